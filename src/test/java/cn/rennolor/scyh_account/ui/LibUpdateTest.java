/*
 * Tests the LibUpdate screen that SplashActivity opens when AccountService.needUpdate is set, and
 * the buttons of its ignore dialog. ty with "no more reminders" checked stores that choice, opens
 * the main screen and finishes. jj only closes the dialog, and to_update with no store app shows a
 * toast. The After method clears the static needUpdate flag, so later tests are not sent to the
 * update screen.
 */
package cn.rennolor.scyh_account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.prilatec.owp.view.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import accountservice.AccountService;
import cn.rennolor.scyh_account.R;
import cn.rennolor.scyh_account.ScyhAccountLib;
import cn.rennolor.scyh_account.utils.LibSpCache;

@RunWith(RobolectricTestRunner.class)
public class LibUpdateTest {

    @After
    public void noUpdate() {
        AccountService.needUpdate = false;
    }

    /** The screen the splash opens once the ad stand-in has answered "no ad". */
    private static Intent splashOpens() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // These permissions are granted before setup(), so the splash already holds them when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.RECORD_AUDIO);
        SplashActivity splash = controller.setup().get();
        // Runs the work the splash posted to the main looper, so the screen it starts has been
        // started before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was started, and takes the intent off the queue.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void tyStoresNoMoreRemindersAndOpensTheMainScreen() {
        AccountService.needUpdate = true;
        Intent update = splashOpens();
        // The update screen is matched by component class name. The main screen is matched by
        // action: its intent carries getMainActivityFullName() as the action string.
        assertEquals(LibUpdate.class.getName(), update.getComponent().getClassName());
        // Built from the splash's own intent, so it gets whatever extras the splash passed.
        LibUpdate screen = Robolectric.buildActivity(LibUpdate.class, update).setup().get();
        screen.findViewById(R.id.ignore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.no_more_reminders)).setChecked(true);
        dialog.findViewById(R.id.ty).performClick();
        assertFalse(dialog.isShowing());
        // With the box checked, the reminder setting is stored as false. The jj test shows it
        // stays true otherwise.
        assertFalse(LibSpCache.getInstance(screen).getReminderUpdate());
        assertEquals(ScyhAccountLib.getMainActivityFullName(), shadowOf(screen).getNextStartedActivity().getAction());
        assertTrue(screen.isFinishing());
        // The update stays flagged, but the splash now goes to the main screen.
        assertEquals(ScyhAccountLib.getMainActivityFullName(), splashOpens().getAction());
    }

    @Test
    public void jjOnlyClosesTheDialog() {
        LibUpdate screen = Robolectric.buildActivity(LibUpdate.class).setup().get();
        screen.findViewById(R.id.ignore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // jj leaves the screen running, starts nothing and does not change the reminder setting.
        dialog.findViewById(R.id.jj).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(LibSpCache.getInstance(screen).getReminderUpdate());
    }

    @Test
    public void toUpdateWithNoStoreAppToasts() {
        LibUpdate screen = Robolectric.buildActivity(LibUpdate.class).setup().get();
        // No activity on the Robolectric device handles the store request, so the screen shows its
        // str_lib_no_app_m toast and starts nothing.
        screen.findViewById(R.id.to_update).performClick();
        assertEquals(screen.getString(R.string.str_lib_no_app_m), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
