/*
 * Opens DayWeatherChartActivity with a location id and a city name in the intent and checks its
 * seven-day list, in which each day's row draws a strip of hourly columns. The first test loads
 * the week from the server and checks how the hours split between today and tomorrow. It then
 * edits the saved rows and reopens the screen to show they are read back, and checks that iv_loc
 * starts DayWeatherListActivity. The second test covers a failed request, first with no forecast
 * saved in preferences and then with one. It also feeds hand-made hours to getWeatherHourly to
 * check the split at midnight. row flushes the main looper before reading a view holder, and hours
 * turns a row's strip width back into a count of columns.
 */
package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.StandIn;
import com.prilatec.owp.db.dao.Weather7DailyEntityDao;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.db.entity.Weather7DailyEntity;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class DayWeatherChartActivityTest {

    @After
    public void reset() throws Exception {
        StandIn.reset();
    }
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the screen through setup with the extras LOCATION and CTN; the CTN value is what
     * tv_location shows.
     */
    private DayWeatherChartActivity open(String location) {
        Intent intent = new Intent(app, DayWeatherChartActivity.class).putExtra("LOCATION", location).putExtra("CTN", "北京");
        return Robolectric.buildActivity(DayWeatherChartActivity.class, intent).setup().get();
    }

    /** The row of a day, once the list has laid its rows out. */
    private static View row(DayWeatherChartActivity screen, int day) {
        // Idling the main looper runs pending layout so that a view holder exists for the
        // position; without it findViewHolderForAdapterPosition may return null.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) screen.findViewById(R.id.list)).findViewHolderForAdapterPosition(day).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** How many hours a day's row draws (one column of 56 dp each). */
    private int hours(View row) {
        // Divides the width in pixels by 56 dp in pixels. With density 1.0, a 280 px strip gives
        // 280 / 56 = 5 hours, and Math.round absorbs rounding in the measured width.
        return Math.round(row.findViewById(R.id.hourly).getMeasuredWidth() / (56 * app.getResources().getDisplayMetrics().density));
    }

    /**
     * The seven days, each row with its hours of the 168-hour forecast; the days
     * are saved, and the next open within the hour reads them back. iv_loc opens the list.
     */
    @Test
    public void showsTheWeekWithTheHoursThenReadsTheDatabase() throws Exception {
        StandIn.start();
        Weather7DailyEntityDao dao = WeatherDatabase.getInstance(app).weather7DailyEntityDao();
        DayWeatherChartActivity screen = open("101010100");
        assertEquals("北京", ((TextView) screen.findViewById(R.id.tv_location)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.list);
        // Waits both for seven days and for the first row to have hours, since the hourly answer
        // may arrive after the daily one.
        StandIn.await(() -> list.getAdapter().getItemCount() == 7 && hours(row(screen, 0)) > 0);
        // The current hour on the device clock sets how many hours remain today: at 15:00 the
        // first row holds 24 - 15 = 9 columns.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        assertEquals("今天", text(row(screen, 0), R.id.tv_week));
        assertEquals(24 - hour, hours(row(screen, 0)));
        // A later day holds all 24 hours.
        assertEquals(24, hours(row(screen, 1)));

        // One minute before now: rows written during this test are newer than this, so the query
        // sees only them.
        String since = String.valueOf(System.currentTimeMillis() - 60_000);
        // The screen saves the days asynchronously after showing them, so the test polls until all
        // seven rows are in the database.
        StandIn.await(() -> dao.getData("101010100", since).subscribeOn(Schedulers.io()).blockingGet().size() == 7);
        List<Weather7DailyEntity> rows = dao.getData("101010100", since).subscribeOn(Schedulers.io()).blockingGet();
        for (Weather7DailyEntity saved : rows) {
            // A marker value: seeing it on the second screen shows that the screen read these
            // rows.
            saved.setTempMax("99");
        }
        // The edited rows are written back and awaited before the second screen opens.
        dao.insert(rows).subscribeOn(Schedulers.io()).blockingAwait();
        DayWeatherChartActivity again = open("101010100");
        StandIn.await(() -> ((RecyclerView) again.findViewById(R.id.list)).getAdapter().getItemCount() == 7);
        // The row shows the maximum with a degree sign added, so 99 appears as "99°".
        StandIn.await(() -> text(row(again, 0), R.id.tv_max).equals("99°"));

        // Clicking iv_loc starts the day list screen and passes on the same LOCATION.
        again.findViewById(R.id.iv_loc).performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(DayWeatherListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101010100", next.getStringExtra("LOCATION"));
    }

    /**
     * An hour with only its forecast time and a temperature set; the temperature gives the row
     * something to draw.
     */
    private static WeatherHourlyBean.HourlyBean hourAt(String fxTime) {
        WeatherHourlyBean.HourlyBean hour = new WeatherHourlyBean.HourlyBean();
        hour.setFxTime(fxTime);
        hour.setTemp("1");
        return hour;
    }

    /**
     * Hours split at midnight into one list a day, the last day's too; an unparsable time is
     * skipped. The days come from the saved forecast when the request fails.
     */
    @Test
    public void splitsTheHoursByDay() throws Exception {
        // With no forecast saved, a failed request leaves the week empty.
        app.getSharedPreferences("owp", Context.MODE_PRIVATE).edit().clear().commit();
        // "nowhere" is a location the server does not know, so the request fails.
        DayWeatherChartActivity empty = open("nowhere");
        // The failure is logged under the "sky" tag; waiting for that log makes sure the request
        // was handled before the empty list is checked.
        StandIn.await(() -> !ShadowLog.getLogsForTag("sky").isEmpty());
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.list)).getAdapter().getItemCount());

        // Three saved days, so the fallback list below must show exactly three rows.
        DayWeatherListActivityTest.saveForecast(3);
        // An unknown location: the forecast comes from the saved one, and no hours come.
        DayWeatherChartActivity screen = open("nowhere");
        StandIn.await(() -> ((RecyclerView) screen.findViewById(R.id.list)).getAdapter().getItemCount() == 3);

        // Only the date and the T separator are formatted; each test time then adds an hour and a
        // +08:00 offset.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        String today = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String after = format.format(calendar.getTime());
        // Six hours: two today, the unparsable "soon", two tomorrow, and midnight of the day
        // after. Splitting at midnight gives 2, 2 and 1 hours, and the skipped one is counted
        // nowhere.
        List<WeatherHourlyBean.HourlyBean> hourly = new ArrayList<>(Arrays.asList(hourAt(today + "22:00+08:00"),
                hourAt(today + "23:00+08:00"), hourAt("soon"), hourAt(tomorrow + "00:00+08:00"),
                hourAt(tomorrow + "01:00+08:00"), hourAt(after + "00:00+08:00")));
        WeatherHourlyBean bean = new WeatherHourlyBean();
        bean.setHourly(hourly);
        // Calls the hourly callback directly on the screen, so the split uses these hours and not
        // a server answer.
        screen.getWeatherHourly(bean);
        assertEquals(2, hours(row(screen, 0)));
        assertEquals(2, hours(row(screen, 1)));
        // The third day keeps its single hour even though no later midnight closes that day.
        assertEquals(1, hours(row(screen, 2)));
    }
}
