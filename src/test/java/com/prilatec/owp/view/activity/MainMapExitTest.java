/*
 * Drives MainActivity under Robolectric through four areas. The first is the map page's JavaScript
 * interface: the city shown, the chart launch, map visibility, the window background and removing
 * a saved place. The others are the overlay-model popup, the back-button exit dialog with ads on
 * and off, and the answers to the record permission request. Tests that need network replies call
 * StandIn.start() before opening the screen, then wait on the UI through StandIn.await. Two
 * statics are shared across tests, AccountService.showAd and ContentUtil.COVER_TYPE. tearDown puts
 * both back and calls StandIn.reset(), so a value one test changes is not seen by the next.
 */
package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaRecorder;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import accountservice.AccountService;
import cn.rennolor.module_ad.exit.ExitAdActivity;
import cn.rennolor.scyh_account.ScyhAccountLib;

import com.prilatec.owp.StandIn;
import com.prilatec.owp.R;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.db.entity.LocationEntity;
import com.prilatec.owp.pj.WebInter;
import com.prilatec.owp.utils.ContentUtil;
import com.prilatec.owp.utils.SpUtils;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The main screen's weather map, exit dialog and record permission. */
@RunWith(RobolectricTestRunner.class)
public class MainMapExitTest {
    /**
     * Passed as the permission array to onRequestPermissionsResult; each result array in these
     * tests has three entries that match it position by position, and the exit test grants all
     * three up front.
     */
    private static final String[] RECORD = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @After
    public void tearDown() throws Exception {
        // The exit test sets this to false for its last case; setting it back to true here keeps
        // later tests on the ad path.
        AccountService.showAd = true;
        // The model test changes the cover type to "tcdc"; resetting the static keeps that choice
        // out of the next test.
        ContentUtil.COVER_TYPE = "tmp";
        StandIn.reset();
    }

    /**
     * new Intent(String) sets the action, so the screen is started by the account library's
     * main-activity name; setup() creates, starts and resumes it and makes it visible before
     * returning.
     */
    private static ActivityController<MainActivity> open() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(ScyhAccountLib.getMainActivityFullName())).setup();
    }

    /**
     * Casts the found view, so the id must belong to a TextView or a ClassCastException follows.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theMapPagesCallsReachTheScreen() throws Exception {
        StandIn.start();
        MainActivity main = open().get();
        WebView map = main.findViewById(R.id.web_view);
        // The object the screen registered under "androidClient"; calling its methods here has the
        // same effect as the map page calling them from JavaScript.
        WebInter page = (WebInter) shadowOf(map).getJavascriptInterface("androidClient");

        page.getData("{\"id\":\"101280101\",\"name\":\"广州\"}");
        // Waits for both the city name and a non-empty air reading, so the network reply for this
        // id has been applied before the chart is checked.
        StandIn.await(() -> text(main, R.id.tv_city).equals("广州") && text(main, R.id.tv_air).length() > 0);
        assertShows(main, "101280101", "广州");
        // Kept so the next wait can detect the second reply: a change in the air text shows that
        // setCid's lookup finished. setCid passes only an id, yet the screen must then show 北京 for
        // it.
        String guangzhou = text(main, R.id.tv_air);
        page.setCid("101010100");
        StandIn.await(() -> !text(main, R.id.tv_air).equals(guangzhou));
        assertShows(main, "101010100", "北京");

        // Hidden first so that the wait proves moveMap made the map visible; if it were already
        // visible, the condition would hold at once.
        map.setVisibility(View.GONE);
        page.moveMap();
        StandIn.await(() -> map.getVisibility() == View.VISIBLE);

        // A 4x4 PNG written to the cache directory gives changeBack a real file path to decode;
        // the wait passes once the window background is a BitmapDrawable.
        File background = new File(main.getCacheDir(), "back.png");
        try (FileOutputStream out = new FileOutputStream(background)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.changeBack(background.getPath());
        StandIn.await(() -> main.getWindow().getDecorView().getBackground() instanceof BitmapDrawable);

        // The row is inserted on the io scheduler and blocked on, so it exists before deleteId is
        // called.
        LocationEntity saved = new LocationEntity();
        saved.setId("101020100");
        WeatherDatabase.getInstance(main).locationDao().insertLocation(saved).subscribeOn(Schedulers.io()).blockingAwait();
        // The id is passed as an int; 101020100 is below Integer.MAX_VALUE (2147483647), so it
        // fits.
        page.deleteId(101020100);
        // savedPlaces counts every row of the table, so reaching 0 also requires that no other
        // saved place exists at this point.
        StandIn.await(() -> savedPlaces(main) == 0);
    }

    /** The screen shows the city's name, and its forecast days open the city's chart. */
    private static void assertShows(MainActivity main, String id, String name) {
        assertEquals(name, text(main, R.id.tv_city));
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call of this
        // helper checks only the chart its own click started.
        main.findViewById(R.id.ll_daily).performClick();
        Intent chart = shadowOf(main).getNextStartedActivity();
        assertEquals(DayWeatherChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals(id, chart.getStringExtra("LOCATION"));
        assertEquals(name, chart.getStringExtra("CTN"));
    }

    private static int savedPlaces(MainActivity main) {
        // Raw SQL goes through the database's open helper; try-with-resources closes the cursor
        // after the count is read.
        try (Cursor places = WeatherDatabase.getInstance(main).getOpenHelper().getReadableDatabase()
                .query("SELECT id FROM LocationEntity")) {
            return places.getCount();
        }
    }

    @Test
    public void aModelChoiceIsStoredAndReloadsTheMapWithIt() {
        MainActivity main = open().get();
        // The popup's content view is a RecyclerView; it has no child rows until it is measured
        // and laid out, here into a 400 by 1000 box.
        main.findViewById(R.id.btn_model).performClick();
        PopupWindow models = shadowOf(main.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) models.getContentView();
        list.measure(0, 0);
        list.layout(0, 0, 400, 1000);
        // The third row must read 云量 and map to the overlay key "tcdc", which then appears in the
        // "cover_type" preference, in the static and in the reloaded map URL.
        list.getChildAt(2).performClick();

        assertEquals("云量", ((TextView) list.getChildAt(2).findViewById(R.id.text)).getText().toString());
        assertFalse(models.isShowing());
        assertEquals("tcdc", SpUtils.getString(main, "cover_type", null));
        assertEquals("tcdc", ContentUtil.COVER_TYPE);
        String url = shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The trailing & checks that the overlay value ends there, not only that it starts with
        // tcdc.
        assertTrue(url, url.contains("overlay=tcdc&"));
    }

    /** Backs out of the screen and answers the exit dialog with the button of that id. */
    private static MainActivity backAndAnswer(int button) {
        MainActivity main = open().get();
        // Back on this screen opens the exit dialog instead of finishing it; each call opens a
        // fresh MainActivity, so the three answers in the exit test never share a screen.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return main;
    }

    @Test
    public void theExitDialogsCancelStaysAndItsOkExitsThroughTheExitAdWithAdsOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD);
        // The cancel button, whose id is spelled negtive, leaves the screen running and starts
        // nothing.
        MainActivity stays = backAndAnswer(cn.rennolor.module_ad.R.id.negtive);
        assertFalse(stays.isFinishing());
        assertNull(shadowOf(stays).getNextStartedActivity());

        // With showAd true, OK finishes the screen and starts ExitAdActivity.
        MainActivity exits = backAndAnswer(cn.rennolor.module_ad.R.id.positive);
        assertTrue(exits.isFinishing());
        assertEquals(ExitAdActivity.class.getName(), shadowOf(exits).getNextStartedActivity().getComponent().getClassName());

        // With showAd false, OK still finishes the screen but starts no activity.
        AccountService.showAd = false;
        exits = backAndAnswer(cn.rennolor.module_ad.R.id.positive);
        assertTrue(exits.isFinishing());
        assertNull(shadowOf(exits).getNextStartedActivity());
    }

    @Test
    public void theRecordPermissionGrantedPreparesTheRecorderUntilTheScreenCloses() {
        // The controller is kept so that the screen can be destroyed later in this test.
        ActivityController<MainActivity> controller = open();
        MainActivity main = controller.get();
        // Opening the screen makes it ask for permissions with RECORD_AUDIO first; the answer
        // below reuses the request code it asked with.
        int code = shadowOf(main).getLastRequestedPermission().requestCode;
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        int granted = PackageManager.PERMISSION_GRANTED;
        // With all three granted, the screen's mediaRecorder must be prepared, take the microphone
        // as its source and write into the cache directory.
        main.onRequestPermissionsResult(code, RECORD, new int[]{granted, granted, granted});
        ShadowMediaRecorder recorder = shadowOf(main.mediaRecorder);
        assertEquals(ShadowMediaRecorder.STATE_PREPARED, recorder.getState());
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(main.getCacheDir(), new File(recorder.getOutputPath()).getParentFile());

        // Destroying the screen must release that same recorder.
        controller.destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
    }

    @Test
    public void theRecordPermissionDeniedToasts() {
        MainActivity main = open().get();
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        // Request code 0 is passed directly, so the screen must handle 0 for any toast to appear;
        // one denial among three gives the 再次获取权限 toast.
        main.onRequestPermissionsResult(0, RECORD, new int[]{granted, denied, granted});
        assertEquals("再次获取权限", ShadowToast.getTextOfLatestToast());

        // With the rationale flag set for RECORD_AUDIO and all three denied, the other toast is
        // expected and no recorder is created.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        main.onRequestPermissionsResult(0, RECORD, new int[]{denied, denied, denied});
        assertEquals("权限被拒绝，无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertNull(main.mediaRecorder);
    }
}
