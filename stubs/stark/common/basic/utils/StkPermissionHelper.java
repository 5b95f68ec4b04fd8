// Stand-in for the stark permission helper: asks the top activity for the permissions and reports granted or denied.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    /** Pseudo permission for reading the user's pictures and videos. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public interface ACallback {
        void onGranted();

        default void onDenied() {
        }
    }

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    public static class Builder {
        private final List<String> mPermissions = new ArrayList<>();
        private String mDesc;
        private ACallback mCallback;

        Builder(String... permissions) {
            for (String p : permissions) {
                if (ACCESS_IMAGE_VIDEO.equals(p)) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        mPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                        mPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                        mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (Build.VERSION.SDK_INT < 29) mPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } else {
                    mPermissions.add(p);
                }
            }
        }

        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            List<String> missing = new ArrayList<>();
            for (String p : mPermissions) {
                if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            }
            if (missing.isEmpty()) {
                if (mCallback != null) mCallback.onGranted();
                return;
            }
            Activity top = ActivityUtils.getTopActivity();
            if (!(top instanceof FragmentActivity)) {
                if (mCallback != null) mCallback.onDenied();
                return;
            }
            ReqFragment fragment = new ReqFragment();
            fragment.mPermissions = missing.toArray(new String[0]);
            fragment.mCallback = mCallback;
            ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "stk_permission").commitAllowingStateLoss();
        }
    }

    /** Headless fragment that asks for the permissions and hands the answer to the callback. */
    public static class ReqFragment extends Fragment {
        String[] mPermissions;
        ACallback mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (mCallback != null) {
                if (granted) mCallback.onGranted();
                else mCallback.onDenied();
            }
        }
    }
}
