package common;

import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.fragment.picEdit.GraffitiFragment;

/**
 * Work posted to a view of its target; the type code picks what runs.
 */
public class ShowFragmentRunnable implements Runnable {

    private final Object target;
    private final int type;

    public ShowFragmentRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 8:
                // Strokes not applied are dropped once the graffiti tool is hidden.
                ((GraffitiFragment) target).mPicEditActivity.mMosaicPaintView.reset();
                break;
            case 15:
                // Once the host's root is laid out, its pending fragment is put on screen.
                BaseWithFragmentActivity host = (BaseWithFragmentActivity) target;
                if (!host.isDestroyed()) host.getSupportFragmentManager().executePendingTransactions();
                break;
            default:
                break;
        }
    }
}
