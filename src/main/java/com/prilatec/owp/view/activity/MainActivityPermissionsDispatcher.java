/*
 * Guards MainActivity.initMediaRecorder behind the record-audio and two external-storage
 * permissions. initMediaRecorderWithPermissionCheck runs it at once when all of them are held.
 * Otherwise it hands a PermissionRequest to the activity's rationale callback, or asks the system
 * directly. MainActivity must pass its permission result to onRequestPermissionsResult, where
 * request code 0 leads to initMediaRecorder or to one of the two denial callbacks.
 */
package com.prilatec.owp.view.activity;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
    /**
     * The same array is used to check, to test for a rationale and to request, so the recorder
     * runs only when all three entries are granted.
     */
    private static final String[] PERMISSION_INITMEDIARECORDER =
            new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Results with any other request code fall to the default branch and are ignored.
     */
    private static final int REQUEST_INITMEDIARECORDER = 0;

    private MainActivityPermissionsDispatcher() {
    }

    static void initMediaRecorderWithPermissionCheck(@NonNull MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITMEDIARECORDER)) {
            target.initMediaRecorder();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITMEDIARECORDER)) {
            // On this path nothing is requested yet. The activity must call proceed() to ask the
            // system, or cancel() to be sent to showDeniedForCamera.
            target.showRationaleForCamera(new MainActivityInitMediaRecorderPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITMEDIARECORDER, REQUEST_INITMEDIARECORDER);
        }
    }

    static void onRequestPermissionsResult(@NonNull MainActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITMEDIARECORDER:
                // Only when verifyPermissions accepts the grant results does the recorder start.
                // Otherwise the code picks between the two denial callbacks.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initMediaRecorder();
                } else {
                    // A denial where no rationale is called for is treated as "never ask again"
                    // and sent to showNeverAskForCamera. A denial that still allows a rationale
                    // goes to showDeniedForCamera.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITMEDIARECORDER)) {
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

    private static final class MainActivityInitMediaRecorderPermissionRequest implements PermissionRequest {
        /**
         * The activity is held weakly, so a pending request does not keep a destroyed activity
         * alive. proceed and cancel do nothing once it has been collected.
         */
        private final WeakReference<MainActivity> weakTarget;

        private MainActivityInitMediaRecorderPermissionRequest(MainActivity target) {
            this.weakTarget = new WeakReference<MainActivity>(target);
        }

        @Override
        public void proceed() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_INITMEDIARECORDER, REQUEST_INITMEDIARECORDER);
        }

        @Override
        public void cancel() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
