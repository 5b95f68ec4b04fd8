// Test stand-in for the camera device: hands a JPEG picture to a CameraView's listeners through the view's own dispatch.
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

public final class ShotStandIn {

    public static void takePicture(CameraView view, byte[] jpeg, int width, int height) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(width, height);
        stub.facing = Facing.FRONT;
        stub.isSnapshot = true;
        view.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}
