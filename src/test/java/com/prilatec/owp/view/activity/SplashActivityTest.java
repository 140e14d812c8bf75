/*
 * Runs SplashActivity twice: once with its permissions granted beforehand, and once with the first
 * permission denied in the answer. In both cases the splash must finish and hand over to a screen
 * that resolves to MainActivity. That screen must open showing the no-location text.
 */
package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.prilatec.owp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The screen the splash opens, after the ad stand-in has answered "no ad". */
    private static Intent nextScreen(SplashActivity splash) {
        // Idling the main looper runs the posted ad answer, after which the splash must already be
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void assertOpensMainScreen(Intent next) {
        Application app = RuntimeEnvironment.getApplication();
        // The intent is resolved through the package manager, so it may name the main screen by
        // action rather than by class.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView city = main.findViewById(R.id.tv_city);
        // MainActivity is opened with that same intent, and its city field must read
        // main_no_location.
        assertEquals(app.getString(R.string.main_no_location), city.getText().toString());
    }

    @Test
    public void grantedPermissionsLeadToTheMainScreen() {
        // Built without setup, so the activity's own setPermissions() list can be granted before
        // onCreate; with all of them granted, no request is recorded.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(controller.get().setPermissions());
        SplashActivity splash = controller.setup().get();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertOpensMainScreen(nextScreen(splash));
    }

    @Test
    public void deniedPermissionsToastAndStillLeadToTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The first is denied, the others granted.
        int[] denied = new int[request.requestedPermissions.length];
        // new int[] starts as all zeros, which is PERMISSION_GRANTED, so only index 0 needs to be
        // set to PERMISSION_DENIED (-1).
        denied[0] = PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // The toast text is the ad module's ad_title_permissions string, and the main screen still
        // follows.
        assertEquals(splash.getString(cn.rennolor.module_ad.R.string.ad_title_permissions), ShadowToast.getTextOfLatestToast());
        assertOpensMainScreen(nextScreen(splash));
    }
}
