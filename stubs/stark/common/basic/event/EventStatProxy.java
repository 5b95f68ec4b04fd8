// Stand-in for the stark ad/statistics service: records nothing and shows no ad.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        hide(container);
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        hide(container);
    }

    private static void hide(ViewGroup container) {
        if (container != null) container.setVisibility(View.GONE);
    }
}
