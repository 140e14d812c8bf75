package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.prilatec.owp.R;
import com.prilatec.owp.utils.SpUtils;
import com.qweather.sdk.bean.weather.WeatherDailyBean;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** What the screen tests share: the stand-in server on the server_host port, a saved forecast, and waiting for work. */
final class Screens {
    private Screens() {
    }

    static void startServer() throws IOException {
        StandInServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_host)).getPort());
    }

    /** Saves a forecast of the given number of days (each 5° at most, -3° at least) as the screens do. */
    static void saveForecast(int days) {
        WeatherDailyBean.DailyBean day = new WeatherDailyBean.DailyBean();
        day.setTempMax("5");
        day.setTempMin("-3");
        WeatherDailyBean saved = new WeatherDailyBean();
        saved.setDaily(Collections.nCopies(days, day));
        SpUtils.saveBean(RuntimeEnvironment.getApplication(), "weatherForecast", saved);
    }

    /** Runs the main looper until done holds (work on other threads posts back to it), 10 s at most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
