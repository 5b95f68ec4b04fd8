/*
 * Runs a fixed-length PIN screen that guards the hidden album. init builds one indicator image per
 * digit, hands their generated ids to the flow layout and to a PasswordTextWatcher, and masks the
 * input. When no password is stored, each completed entry drives a two-step set-and-confirm flow
 * held in temporaryPassword. Otherwise the entry is compared with the stored value: a match opens
 * AlbumActivity on the hide_album folder and closes this screen, and a miss turns every indicator
 * to the error icon and shakes the row. The static bridges callInputComplete and getPwdLength let
 * outside helper classes reach the private logic.
 */
package flc.ast.fragment.album;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentPrivateAlbumBinding;
import flc.ast.utils.MaskTransformation;

import java.util.ArrayList;
import java.util.List;

import albumpassword.PasswordTextWatcher;
import albumpassword.ShakeListener;

import stark.common.basic.base.BaseNoModelFragment;

public class PrivateAlbumFragment extends BaseNoModelFragment<FragmentPrivateAlbumBinding> {

    /**
     * Sets both the input length cap and the number of indicator images, so changing it changes
     * both together.
     */
    private static int PWD_LENGTH = 6;

    /**
     * Holds the first entry during setup. While it is empty, the next completed entry counts as
     * the first step.
     */
    private String temporaryPassword;

    public static void start() {
        BaseWithFragmentActivity.startActivity(R.string.private_album, PrivateAlbumFragment.class);
    }

    private void init() {
        //显示键盘
        KeyboardUtils.showSoftInput(mDataBinding.editText);

        // Caps the field at PWD_LENGTH characters, so no entry can run past the indicator row.
        mDataBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        //光标隐藏
        mDataBinding.editText.setCursorVisible(false);
        //设置样式
        mDataBinding.editText.setTransformationMethod(new MaskTransformation());

        // One 20dp-square LayoutParams object is shared by every indicator view.
        final ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(SizeUtils.dp2px(20), SizeUtils.dp2px(20));
        // The generated ids are kept in creation order so that the flow and the watcher can
        // address each dot by position.
        final List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < PWD_LENGTH; i++) {
            AppCompatImageView imageView = new AppCompatImageView(mContext);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.ic_pwd_empty);
            int id = View.generateViewId();
            imageView.setId(id);
            ids.add(id);
            mDataBinding.rootLayout.addView(imageView);
        }

        // setReferencedIds needs an int[], so the boxed list is copied across element by element.
        int[] intIds = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            intIds[i] = ids.get(i);
        }
        mDataBinding.flow.setReferencedIds(intIds);
        mDataBinding.editText.addTextChangedListener(new PasswordTextWatcher(this, ids));
    }

    @Override
    public void initView() {
        init();
        // isSetPassword is true when no password is stored, and in that case the prompt asks the
        // user to create one.
        if (isSetPassword()) {
            mDataBinding.textView.setText(R.string.set_your_password);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_private_album;
    }

    private void inputComplete() {
        String pwd = mDataBinding.editText.getText().toString().trim();
        // Setup branch, taken while nothing is stored yet.
        if (isSetPassword()) {
            //设置密码
            if (TextUtils.isEmpty(temporaryPassword)) {
                temporaryPassword = pwd;
                mDataBinding.textView.setText(R.string.repeat_password);
            } else {
                // On a match the album is opened first and the password is saved afterwards. On a
                // mismatch the flow returns to the first step.
                if (pwd.equals(temporaryPassword)) {
                    starEncryptionActivity();
                    SPUtils.getInstance("").put("PASSWORD", pwd);
                } else {
                    ToastUtils.showShort(getString(R.string.repeat_password_error));
                    mDataBinding.textView.setText(R.string.set_your_password);
                    temporaryPassword = null;
                }
            }
            // The field is cleared after every setup step so the next entry starts empty. The
            // verify branch does not clear it here.
            mDataBinding.editText.setText("");
        } else {
            String data = SPUtils.getInstance("").getString("PASSWORD");
            // A stored value that differs in any character, including a shorter entry, leads to
            // wrongPassword.
            if (pwd.equals(data)) {
                starEncryptionActivity();
            } else {
                wrongPassword();
            }
        }
    }

    public static int getPwdLength() {
        return PWD_LENGTH;
    }

    /**
     * Static bridge that lets another class trigger the private inputComplete.
     */
    public static void callInputComplete(PrivateAlbumFragment fragment) {
        fragment.inputComplete();
    }

    private boolean isSetPassword() {
        return TextUtils.isEmpty(SPUtils.getInstance("").getString("PASSWORD"));
    }

    private void starEncryptionActivity() {
        // The album is opened on the hide_album folder under the app's internal files path.
        AlbumActivity.start(getString(R.string.private_album), PathUtils.getInternalAppFilesPath() + "/hide_album");
        View pwdView = mDataBinding.editText;
        // Hides the soft keyboard through the field's window token before the activity finishes.
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(pwdView.getWindowToken(), 0);
        }
        mActivity.finish();
    }

    private void wrongPassword() {
        // Counts every child of rootLayout, not only the indicator images. That count is passed on
        // to ShakeListener.
        final int viewCount = mDataBinding.rootLayout.getChildCount();
        for (int i = 0; i < viewCount; i++) {
            View view = mDataBinding.rootLayout.getChildAt(i);
            if (view instanceof AppCompatImageView) {
                ((AppCompatImageView) view).setImageResource(R.drawable.ic_pwd_error);
            }
        }
        // translationX keyframes in pixels swing with an amplitude shrinking 25, 20, 15, 10, 5 and
        // end at 0, so the row settles back in place over 500 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mDataBinding.rootLayout, "translationX",
                0f, 25f, -25f, 20f, -20f, 15f, -15f, 10f, -10f, 5f, -5f, 0f);
        objectAnimator.setDuration(500L);
        objectAnimator.start();
        // The listener is attached after start, so it still receives the animation's later events
        // such as its end.
        objectAnimator.addListener(new ShakeListener(this, viewCount));
    }
}
