/*
 * Routes a permission request through the activity and back. permissionsInit either answers at
 * once or parks the callback on the activity and starts the system request. The activity's
 * onRequestPermissionsResult then passes the result here, where the parked callback is taken once
 * and told allGranted or denied.
 */
package cn.rennolor.scyh_account.permission;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions a PermissionActivity names that are not granted yet, then calls
 * allGranted() when every one is granted and denied() otherwise.
 */
public class RequestPermissions {
    /**
     * Results that carry any other request code are ignored here.
     */
    private static final int REQUEST_CODE = 1001;
    private static RequestPermissions instance;

    public static synchronized RequestPermissions getInstance() {
        if (instance == null) {
            instance = new RequestPermissions();
        }
        return instance;
    }

    public void permissionsInit(PermissionActivity activity, OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : activity.setPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing, no dialog is shown and allGranted runs at once.
        if (missing.isEmpty()) {
            callback.allGranted();
            return;
        }
        // The callback is kept on the activity because the result comes back through that
        // activity's onRequestPermissionsResult.
        activity.permissionCallback = callback;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    void onRequestPermissionsResult(PermissionActivity activity, int requestCode, int[] grantResults) {
        OnPermissionCallback callback = activity.permissionCallback;
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        // The callback is cleared before it is called, so a repeated result cannot report twice.
        activity.permissionCallback = null;
        // An empty result means the request was cancelled: nothing was granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // A single denial makes granted false for good. For example, results {granted, denied}
            // lead to denied().
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.allGranted();
        } else {
            callback.denied();
        }
    }

    public interface OnPermissionCallback {
        void allGranted();

        void denied();
    }
}
