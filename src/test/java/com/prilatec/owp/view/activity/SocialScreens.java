package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.prilatec.owp.StandIn;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import accountservice.SignInActivity;

/**
 * For the photo circle's tests, as a rule: a fresh server before each test and its screens closed
 * after it; opening screens, signing in and waiting.
 */
final class SocialScreens extends ExternalResource {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** A stand-in server with its seed posts only, and a new database. */
    @Override
    protected void before() throws Exception {
        StandIn.reset();
        StandIn.start();
        // The screens lay out again on every frame (their app bar listeners set layout params),
        // so frames run only as the clock advances.
        ShadowChoreographer.setPaused(true);
    }

    /** Destroys the screens a test opened, so that they leave EventBus. */
    @Override
    protected void after() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** The feed as the main screen's weather banner opens it. */
    static WeatherImageActivity openFeed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherImageActivity.class)
                .putExtra("WEATHER", "25").putExtra("ICON", "100").putExtra("LAT", "39.90").putExtra("LON", "116.41");
        return open(WeatherImageActivity.class, intent);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Signs in on the sign-in screen, as the account service's own screen would be used. */
    static void signIn() {
        Robolectric.buildActivity(SignInActivity.class).setup().get().findViewById(android.R.id.button1).performClick();
    }

    /** Signs in on the sign-in screen that the activity opened, and hands it the result. */
    static void signInFor(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), request.intent.getComponent().getClassName());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, request.intent).setup().get();
        signIn.findViewById(android.R.id.button1).performClick();
        shadowOf(activity).receiveResult(request.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }
}
