/*
 * Gates WeatherImageActivity's image capture on the camera, write-storage and read-storage
 * permissions. getImageWithPermissionCheck calls getImage at once if all three are held; otherwise
 * it either hands the activity a request object so it can explain first, or asks the system
 * directly. The activity must forward onRequestPermissionsResult here, so the result for request
 * code 1 leads to getImage, the never-ask handler or the denied handler.
 */
package com.prilatec.owp.view.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class WeatherImageActivityPermissionsDispatcher {
    private static final int REQUEST_GETIMAGE = 1;

    /**
     * All three are checked together; one missing permission sends the call down the request path.
     */
    private static final String[] PERMISSION_GETIMAGE =
            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private WeatherImageActivityPermissionsDispatcher() {
    }

    static void getImageWithPermissionCheck(WeatherImageActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETIMAGE)) {
            target.getImage();
        } else {
            // When the system suggests explaining first, the activity shows its rationale and
            // later calls proceed or cancel on the request object.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETIMAGE)) {
                target.showRationaleForCamera(new WeatherImageActivityGetImagePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GETIMAGE, REQUEST_GETIMAGE);
            }
        }
    }

    static void onRequestPermissionsResult(WeatherImageActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETIMAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getImage();
                } else {
                    // A denial without the rationale flag is treated as never-ask-again and goes
                    // to showNeverAskForCamera; otherwise it goes to showDeniedForCamera.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETIMAGE)) {
                        target.showNeverAskForCamera();
                    } else {
                        target.showDeniedForCamera();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class WeatherImageActivityGetImagePermissionRequest implements PermissionRequest {
        /**
         * Weak so a pending rationale does not keep a finished activity alive; proceed and cancel
         * do nothing once it has been collected.
         */
        private final WeakReference<WeatherImageActivity> weakTarget;

        private WeatherImageActivityGetImagePermissionRequest(WeatherImageActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            WeatherImageActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GETIMAGE, REQUEST_GETIMAGE);
        }

        @Override
        public void cancel() {
            WeatherImageActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
