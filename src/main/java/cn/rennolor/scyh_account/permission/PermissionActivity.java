package cn.rennolor.scyh_account.permission;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that names the permissions it needs; RequestPermissions asks for them and reports the
 * user's answer to the callback it was given.
 */
public abstract class PermissionActivity extends AppCompatActivity {
    RequestPermissions.OnPermissionCallback permissionCallback;

    protected abstract String[] setPermissions();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RequestPermissions.getInstance().onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
