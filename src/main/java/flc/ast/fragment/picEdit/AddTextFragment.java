/*
 * Provides the add-text tool of the picture editor. It works on the TextStickerView owned by the
 * host activity, embeds a ColorFragment whose choice arrives through a ColorCallback, and watches
 * the input field with a TextChangeListener. apply hides the keyboard and then runs
 * AddTextCallback through RxUtil behind a processing dialog. The sticker view is visible only
 * while this tool is visible.
 */
package flc.ast.fragment.picEdit;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.imgedit.view.TextStickerView;

import callback.ColorCallback;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.databinding.FragmentEditPicTextBinding;

import stark.common.basic.utils.RxUtil;

public class AddTextFragment extends BasePictureEditFragment<FragmentEditPicTextBinding> {

    private TextStickerView mTextStickerView;

    @Override
    public void initView() {
        // The sticker view belongs to the host activity. This field only holds a reference to it.
        mTextStickerView = mPicEditActivity.mTextStickerView;

        ColorFragment colorFragment = new ColorFragment();
        colorFragment.setCallback(new ColorCallback(this, 2));
        // The color list is placed inside this fragment's container view as a child fragment.
        FragmentUtils.add(getChildFragmentManager(),
            colorFragment, mDataBinding.container.getId());

        mDataBinding.inputText.addTextChangedListener(new TextChangeListener(this, 0));
    }

    /**
     * Static accessor that lets helper classes reach the sticker view.
     */
    public static TextStickerView getTextStickerView(AddTextFragment fragment) {
        return fragment.mTextStickerView;
    }

    @Override
    public void initData() {

    }

    @Override
    public void apply() {
        // The keyboard is hidden before the text is rendered onto the image.
        View pwdView = mDataBinding.inputText;
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(pwdView.getWindowToken(), 0);
        }
        applyTextImage();
    }

    public void applyTextImage() {
        // The dialog is shown before AddTextCallback starts. Nothing in this method dismisses it.
        showDialog(getString(R.string.str_handing));
        RxUtil.create(new AddTextCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_text;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mTextStickerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
