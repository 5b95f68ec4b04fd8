/*
 * Sets each indicator after every edit and tells the fragment when the password length is reached.
 * The indicators are looked up by id in the fragment's root layout.
 */
package albumpassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import flc.ast.R;
import flc.ast.fragment.album.PrivateAlbumFragment;

import java.util.List;

/**
 * Fills one indicator per typed digit of the private album's password; the sixth digit completes
 * the input.
 */
public class PasswordTextWatcher implements TextWatcher {

    private final PrivateAlbumFragment fragment;
    private final List<Integer> ids;

    public PasswordTextWatcher(PrivateAlbumFragment fragment, List<Integer> ids) {
        this.fragment = fragment;
        this.ids = ids;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = 0; i < ids.size(); i++) {
            ImageView view = fragment.mDataBinding.rootLayout.findViewById(ids.get(i));
            // Index i is filled while i is below the text length. With three digits typed,
            // indicators 0 to 2 are filled and the rest are empty.
            view.setImageResource(i < s.length() ? R.drawable.ic_pwd_filled : R.drawable.ic_pwd_empty);
        }
        // This runs on every edit, so completion fires each time the length equals the password
        // length exactly.
        if (s.length() == PrivateAlbumFragment.getPwdLength()) {
            PrivateAlbumFragment.callInputComplete(fragment);
        }
    }
}
