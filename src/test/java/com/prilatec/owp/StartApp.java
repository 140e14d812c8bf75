package com.prilatec.owp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilatec.owp.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import accountservice.AccountService;
import standin.StandInServer;

/**
 * The start command (README), the host's part only: starts the stand-in server, launches the splash
 * screen as the launcher does, follows it to the screen it opens, prints that screen's visible texts
 * and saves it as target/start.png. The device stands at -Dlat= -Dlon= (default: in Beijing, a
 * city of the stand-in server). -Ddeny=true answers the permission request with "deny";
 * -Dupdate=true makes the account service report a newer version; -Dagain=true stops the server
 * and opens the screen a second time (target/start-again.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        StandInServer.start(Uri.parse(app.getString(R.string.server_host)).getPort());
        AccountService.needUpdate = Boolean.getBoolean("update");
        String[] asked = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (!Boolean.getBoolean("deny")) {
            shadowOf(app).grantPermissions(asked);
        }
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(Double.parseDouble(System.getProperty("lat", "39.91")));
        here.setLongitude(Double.parseDouble(System.getProperty("lon", "116.40")));
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            int[] denied = new int[request.requestedPermissions.length];
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
            System.out.println("Permissions denied; toast: " + ShadowToast.getTextOfLatestToast());
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        String name = app.getPackageManager().resolveActivity(next, 0).activityInfo.name;
        Activity screen = show(name, next, "target/start.png");
        if (Boolean.getBoolean("again")) {
            StandInServer.stop();
            screen.finish();
            System.out.println("Stand-in server stopped; the screen opened again:");
            show(name, next, "target/start-again.png");
        }
    }

    /** Opens the screen, waits for it to settle, prints its visible texts and saves it as png. */
    private static Activity show(String name, Intent intent, String png) throws Exception {
        Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        View root = screen.getWindow().getDecorView();
        System.out.println(name + " shows:" + settle(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
        return screen;
    }

    /**
     * Runs the main looper until the screen's visible texts have stayed the same for five seconds
     * (answers of the server and the database come in meanwhile), thirty seconds at most.
     */
    private static String settle(View root) throws InterruptedException {
        String shown = null;
        long start = System.currentTimeMillis();
        long changed = start;
        for (long now = start; now - changed < 5000 && now - start < 30000; now = System.currentTimeMillis()) {
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            if (!texts.toString().equals(shown)) {
                shown = texts.toString();
                changed = now;
            }
            Thread.sleep(50);
        }
        return shown;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
