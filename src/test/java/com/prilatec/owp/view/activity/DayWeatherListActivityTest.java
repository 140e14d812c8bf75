/*
 * Opens DayWeatherListActivity with LOCATION and CTN extras and checks its forecast list, in which
 * each day takes a header row and four detail rows. One test loads seven days from the server,
 * then clicks a header to collapse and expand its day, checking the item counts and the rotation
 * of the iv_state arrow. The other test checks the fallback to a forecast saved under
 * "weatherForecast" when the request fails, and checks that no adapter is set when nothing is
 * saved. saveForecast is shared with the chart screen's test to seed that fallback.
 */
package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.StandIn;
import com.prilatec.owp.utils.SpUtils;
import com.qweather.sdk.bean.weather.WeatherDailyBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;


@RunWith(RobolectricTestRunner.class)
public class DayWeatherListActivityTest {

    /**
     * Runs before each test so that server answers are available; the unknown location in the
     * fallback test still fails.
     */
    @Before
    public void server() throws Exception {
        StandIn.start();
    }

    /**
     * Takes the screen through setup with LOCATION and CTN; the caller does any waiting for data.
     */
    private static DayWeatherListActivity screen(String location) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayWeatherListActivity.class)
                .putExtra("LOCATION", location).putExtra("CTN", "北京");
        return Robolectric.buildActivity(DayWeatherListActivity.class, intent).setup().get();
    }

    /**
     * Opens the screen, checks the city title, and waits until the list gets an adapter, which
     * happens once data arrives.
     */
    private static RecyclerView open(String location) throws InterruptedException {
        DayWeatherListActivity screen = screen(location);
        assertEquals("北京", ((TextView) screen.findViewById(R.id.tv_location)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_forecast);
        StandIn.await(() -> list.getAdapter() != null);
        return list;
    }

    /** Seven expanded days of four rows each; a header click closes its day, a second one opens it. */
    @Test
    public void showsTheWeekAndHeadersCollapseAndExpand() throws Exception {
        RecyclerView list = open("101010100");
        // Seven days of five rows each, one header and four details, give 35 items.
        assertEquals(7 * 5, list.getAdapter().getItemCount());
        assertEquals("今天", header(list, 0).<TextView>findViewById(R.id.tv_week).getText().toString());
        // Position 5 is the second day's header, since the first day fills positions 0 to 4.
        header(list, 5).performClick();
        // Collapsing removes that day's four detail rows: 35 - 4 = 31.
        assertEquals(7 * 5 - 4, list.getAdapter().getItemCount());
        // The arrow rests at 0° when its day is closed and turns to 90° when it is open.
        assertEquals(0f, header(list, 5).findViewById(R.id.iv_state).getRotation(), 0);
        header(list, 5).performClick();
        assertEquals(7 * 5, list.getAdapter().getItemCount());
        assertEquals(90f, header(list, 5).findViewById(R.id.iv_state).getRotation(), 0);
    }

    /** The row at position, once the list has laid its rows out. */
    private static View header(RecyclerView list, int position) {
        // Idling the main looper lets layout run after a click or a data change, so the holder at
        // this position is current.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Saves a forecast of the given number of days (each -3° to 5°) as the screens do. */
    static void saveForecast(int days) {
        // nCopies shares one bean across all days, so each saved day has a maximum of 5 and a
        // minimum of -3.
        WeatherDailyBean.DailyBean day = new WeatherDailyBean.DailyBean();
        day.setTempMax("5");
        day.setTempMin("-3");
        WeatherDailyBean saved = new WeatherDailyBean();
        saved.setDaily(Collections.nCopies(days, day));
        // Stored through SpUtils under "weatherForecast", the key the screens read as their
        // fallback.
        SpUtils.saveBean(RuntimeEnvironment.getApplication(), "weatherForecast", saved);
    }

    /** When the server fails (here: an unknown location), the forecast saved last is shown; with none, nothing. */
    @Test
    public void showsTheSavedForecastWhenTheServerFails() throws Exception {
        // Clearing the "owp" preferences removes any saved forecast, so the first screen has
        // nothing to fall back on.
        RuntimeEnvironment.getApplication().getSharedPreferences("owp", Context.MODE_PRIVATE).edit().clear().commit();
        RecyclerView empty = screen("nowhere").findViewById(R.id.rv_forecast);
        // The failure is logged under "sky"; waiting for that log makes sure the request was
        // handled before the adapter is checked.
        StandIn.await(() -> !ShadowLog.getLogsForTag("sky").isEmpty());
        assertNull(empty.getAdapter());

        saveForecast(2);
        RecyclerView list = open("nowhere");
        // Two saved days of five rows each give 10 items.
        assertEquals(2 * 5, list.getAdapter().getItemCount());
    }
}
