// Stand-in for the camera kit's filter panel: holds the listener its host sets.
package com.stark.camera.kit.filter;

import androidx.fragment.app.Fragment;

public class CameraFilterFragment extends Fragment {

    public Object mListener;
}
