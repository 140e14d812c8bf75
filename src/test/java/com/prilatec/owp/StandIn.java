package com.prilatec.owp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import com.prilatec.owp.db.WeatherDatabase;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * For tests of screens that ask the stand-in server: starting it, waiting for its answers, and a
 * fresh app database for each test.
 */
public final class StandIn {
    private StandIn() {
    }

    /** Starts the stand-in server on the port of the server_host setting. */
    public static void start() throws IOException {
        StandInServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_host)).getPort());
    }

    /**
     * Runs the main looper, and the frames of a paused choreographer, until the condition holds,
     * for at most ten seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * Closes and forgets WeatherDatabase's instance, which outlives a test's application otherwise,
     * and deletes its file and the current application's, so that no rows and no unfinished work of
     * an earlier test reach the next one (a view model may open the database under the sandbox's
     * first application, which the view model factory keeps); stops the server.
     */
    public static void reset() throws Exception {
        StandInServer.stop();
        Field instance = WeatherDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        WeatherDatabase database = (WeatherDatabase) instance.get(null);
        if (database != null) {
            String path = database.getOpenHelper().getWritableDatabase().getPath();
            database.close();
            SQLiteDatabase.deleteDatabase(new File(path));
        }
        instance.set(null, null);
        RuntimeEnvironment.getApplication().deleteDatabase("Data.db");
    }
}
