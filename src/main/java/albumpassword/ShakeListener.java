package albumpassword;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import flc.ast.R;
import flc.ast.fragment.album.PrivateAlbumFragment;

/**
 * After the wrong-password shake: the first count children of the row go back to empty
 * indicators and the field is cleared for a new try.
 */
public class ShakeListener extends AnimatorListenerAdapter {

    private final PrivateAlbumFragment fragment;
    private final int count;

    public ShakeListener(PrivateAlbumFragment fragment, int count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        for (int i = 0; i < count; i++) {
            View view = fragment.mDataBinding.rootLayout.getChildAt(i);
            if (view instanceof AppCompatImageView) {
                ((AppCompatImageView) view).setImageResource(R.drawable.ic_pwd_empty);
            }
        }
        fragment.mDataBinding.editText.setText("");
    }
}
