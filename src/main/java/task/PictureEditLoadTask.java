/*
 * Loads the editor's picture on the background thread in two decoding passes, then on the result
 * side shows it and hands it to the activity through its access methods. The first pass reads only
 * the picture's size; the second decodes it with a power-of-two sample size, so neither side ends
 * up above 2048 px.
 */
package task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PictureEditActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the editor's picture off the main thread (sampled down to at most 2048 px a side), shows
 * it, makes it the main bitmap and opens the tool passed as "content".
 */
public final class PictureEditLoadTask implements RxUtil.Callback<Bitmap> {

    private static final int MAX_SIDE = 2048;
    public final PictureEditActivity activity;

    public PictureEditLoadTask(PictureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        String path = PictureEditActivity.accessImgPath(activity);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        // The sample size doubles while the longer side divided by it is still above 2048. For a
        // 5000 x 3000 picture, 5000/2 is 2500, so it doubles again, and 5000/4 is 1250, giving a
        // sample of 4. When the size cannot be read, BitmapFactory reports -1 for both sides and
        // the sample stays 1.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        emitter.onNext(decode(path, options));
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // A file that cannot be opened becomes an unchecked exception, which ends the
            // background step without emitting anything.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void accept(Bitmap bitmap) {
        // RxUtil hands a failed load on as null.
        if (bitmap == null) {
            ToastUtils.showShort(R.string.err_img);
            return;
        }
        activity.mImgView.setImageBitmap(bitmap);
        PictureEditActivity.accessSetRetBitmap(activity, bitmap);
        PictureEditActivity.accessShowFragment(activity, (Class) activity.getIntent().getSerializableExtra("content"));
    }
}
