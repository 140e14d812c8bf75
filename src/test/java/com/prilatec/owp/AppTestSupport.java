package com.prilatec.owp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.prilatec.owp.db.WeatherDatabase;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * What tests of the weather screens share: the stand-in server on the server_host port, waiting
 * for answers that arrive on other threads, and a fresh app database for each test.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static void startServer() throws IOException {
        StandInServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_host)).getPort());
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("Timed out waiting");
    }

    /**
     * Closes and forgets WeatherDatabase's instance, which outlives a test's application (and its
     * files) otherwise; stops the server.
     */
    public static void reset() throws Exception {
        StandInServer.stop();
        Field instance = WeatherDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        WeatherDatabase database = (WeatherDatabase) instance.get(null);
        if (database != null) {
            database.close();
        }
        instance.set(null, null);
    }
}
