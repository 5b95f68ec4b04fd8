package flc.ast;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.PictureEditActivity;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * A tool of PictureEditActivity: it reads and replaces the editor's main bitmap and commits its
 * work in apply().
 */
public abstract class BasePictureEditFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public PictureEditActivity mPicEditActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mPicEditActivity = (PictureEditActivity) context;
    }

    public Bitmap getMainBit() {
        return mPicEditActivity.getMainBit();
    }

    public void changeMainBitmap(Bitmap bitmap) {
        mPicEditActivity.changeMainBitmap(bitmap);
    }

    /** Shows the main bitmap again, dropping a preview. */
    public void setMainImageBitmap() {
        setMainImageBitmap(getMainBit());
    }

    public void setMainImageBitmap(Bitmap bitmap) {
        mPicEditActivity.mImgView.setImageBitmap(bitmap);
    }

    public abstract void apply();
}
