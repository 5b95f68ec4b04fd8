// Stand-in for the stark cloud body segmentation service (a remote service, not rebuilt): it answers
// on the main thread with the picture as given, unsegmented.
package stark.common.apis;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.INewReqRetCallback;

public class HumanApi {

    public void hmBodySegBmp(LifecycleOwner owner, Bitmap bitmap, INewReqRetCallback<Bitmap> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bitmap == null || bitmap.isRecycled()) {
                callback.onResult(-1, "no picture", null);
            } else {
                callback.onResult(0, "", bitmap.copy(Bitmap.Config.ARGB_8888, true));
            }
        });
    }
}
