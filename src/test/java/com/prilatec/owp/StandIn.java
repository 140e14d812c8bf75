package com.prilatec.owp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** For tests of screens that ask the stand-in server: starting it, and waiting for its answers. */
public final class StandIn {
    private StandIn() {
    }

    /** Starts the stand-in server on the port of the server_host setting. */
    public static void start() throws IOException {
        StandInServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_host)).getPort());
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
