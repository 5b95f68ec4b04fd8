package camera;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.fragment.revision.IdShotFragment;
import flc.ast.fragment.revision.ShotResultsFragment;

/**
 * Camera listener of the ID shot screen (type 3): the taken picture is decoded and shown on the
 * results screen.
 */
public class CameraEventListener extends CameraListener implements BitmapCallback {

    public CameraEventListener(IdShotFragment fragment, int type) {
    }

    @Override
    public void onPictureTaken(@NonNull PictureResult result) {
        result.toBitmap(this);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        ShotResultsFragment.start(bitmap);
    }
}
