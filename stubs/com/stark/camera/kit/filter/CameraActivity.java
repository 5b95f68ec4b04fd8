// Stand-in for the camera kit's filter camera screen (a device): it keeps the filter applied last.
package com.stark.camera.kit.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.filter.Filter;

public class CameraActivity extends AppCompatActivity {

    public Filter mFilter;

    public static void applyFilter(CameraActivity activity, Filter filter) {
        if (activity != null) {
            activity.mFilter = filter;
        }
    }
}
