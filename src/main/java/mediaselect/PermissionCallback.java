package mediaselect;

import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.fragment.media.MediaSelectionFragment;
import mediaconfig.SelectConfig;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once media access is granted, stores the selection limits and opens the picker; on denial
 * nothing opens.
 */
public class PermissionCallback implements StkPermissionHelper.ACallback {

    private final int minSelectCount;
    private final int maxSelectCount;

    public PermissionCallback(int minSelectCount, int maxSelectCount) {
        this.minSelectCount = minSelectCount;
        this.maxSelectCount = maxSelectCount;
    }

    @Override
    public void onGranted() {
        SelectConfig config = SelectConfig.getInstance();
        config.minSelectCount = minSelectCount;
        config.maxSelectCount = maxSelectCount;
        BaseWithFragmentActivity.startActivity(MediaSelectionFragment.class);
    }
}
