// Stand-in for the stark user/pay service: a trial gate with no billing; after the free uses it answers unpaid.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class UserSysEventProxy {

    /** Told whether the paid action may go ahead. */
    public interface IPayEventCallback {
        void onPayOk(boolean isOk);
    }

    protected static UserSysEventProxy sInstance = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    /**
     * Lets freeNum uses of eventKey through (counted across restarts); every later call answers
     * unpaid, as no purchase can be made here.
     */
    public void payEventWithFreeNumOfTimes(Activity activity, String eventKey, int freeNum, IPayEventCallback callback) {
        SharedPreferences sp = activity.getSharedPreferences("user_sys_event", Context.MODE_PRIVATE);
        int used = sp.getInt(eventKey, 0);
        boolean free = used < freeNum;
        if (free) {
            sp.edit().putInt(eventKey, used + 1).commit();
        }
        if (callback != null) {
            callback.onPayOk(free);
        }
    }
}
