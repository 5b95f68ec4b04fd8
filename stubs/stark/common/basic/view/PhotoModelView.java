// Stand-in for the stark framework's photo model view: a FrameLayout whose bottom layer shows the photo.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoModelView extends FrameLayout {

    private final ImageView mTfImgView;

    public PhotoModelView(Context context) {
        this(context, null);
    }

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTfImgView = new AppCompatImageView(context);
        mTfImgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mTfImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The image view that shows the photo. */
    public ImageView getTfImgView() {
        return mTfImgView;
    }
}
