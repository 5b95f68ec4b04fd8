package revision;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.IDPhotoActivity;
import flc.ast.activity.PictureEditActivity;

import stark.common.basic.inf.IRetCallback;

/**
 * Takes a picked picture's path on: type 0 makes an ID photo of it, type 1 opens the picture
 * editor. The host is the fragment or activity the pick started from.
 */
public class MediaSourceCallback implements IRetCallback<String> {

    private final Object host;
    private final int type;

    public MediaSourceCallback(Object host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void onResult(String path) {
        Activity activity = host instanceof Fragment ? ((Fragment) host).getActivity() : (Activity) host;
        if (activity == null) {
            return;
        }
        switch (type) {
            case 0:
                Bitmap bitmap = ImageUtils.getBitmap(FileIOUtils.readFile2BytesByStream(path), 0, 1080, 1920);
                if (bitmap != null) {
                    IDPhotoActivity.start(activity, bitmap);
                }
                break;
            case 1:
                PictureEditActivity.start(activity, path);
                break;
        }
    }
}
