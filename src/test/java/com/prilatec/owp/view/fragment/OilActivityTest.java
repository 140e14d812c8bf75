/*
 * Robolectric test of OilActivity's oil-price chart, fed by StandInServer and a fresh
 * WeatherDatabase. The open helper checks what every opening must show: four bar series, one entry
 * per city, and x-axis labels naming the cities in the server's order. The screen is opened three
 * times. Two online opens must leave one saved OilBean row per city, and a third open, after the
 * server is stopped, must build the same chart from those rows alone.
 */
package com.prilatec.owp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.prilatec.owp.R;
import com.prilatec.owp.StandIn;
import com.prilatec.owp.bean.OilBean;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.net.NetWorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class OilActivityTest {

    /** Opens the screen and checks that its chart holds each city once, in the server's order. */
    private static HorizontalBarChart open(List<OilBean> cities) throws InterruptedException {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the chart is looked up.
        HorizontalBarChart chart = Robolectric.buildActivity(OilActivity.class).setup().get().findViewById(R.id.chart);
        // The chart's data comes in asynchronously from the network or the database, so the test
        // polls until it is set.
        StandIn.await(() -> chart.getData() != null);
        assertEquals(4, chart.getData().getDataSets().size());
        for (BarDataSet set : chart.getData().getDataSets()) {
            assertEquals(cities.size(), set.getEntries().size());
        }
        for (int city = 0; city < cities.size(); city++) {
            // Labels are centred on each city's slot, so city 0's label is read at 0.5, city 1's
            // at 1.5, and so on.
            assertEquals(cities.get(city).getCity(), chart.getXAxis().valueFormatter.getFormattedValue(city + 0.5f));
        }
        return chart;
    }

    private static int savedRows() {
        try (Cursor rows = WeatherDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT id FROM OilBean")) {
            // The try-with-resources block closes the cursor once its row count has been read.
            return rows.getCount();
        }
    }

    @Test
    public void drawsOneGroupOfFourBarsPerCityOnceHoweverOftenItIsOpened() throws Exception {
        // A new database, so that the offline open below shows only what these opens saved.
        StandIn.reset();
        StandIn.start();
        // Fetching the list directly from the server gives the expected order and prices
        // independently of the screen.
        List<OilBean> cities = NetWorkManager.getRequest3c_jh().grtYJ().blockingFirst().getResult();
        HorizontalBarChart chart = open(cities);
        for (BarDataSet set : chart.getData().getDataSets()) {
            for (int city = 0; city < cities.size(); city++) {
                float x = set.getEntries().get(city).getX();
                // Grouped bars shift every series' entry for city i to a point strictly inside (i,
                // i+1), so the four bars of a city never leave its slot.
                assertTrue(x > city && x < city + 1);
            }
        }
        // Series 1 is expected to hold the 95 price, so city 2's bar must equal that price
        // exactly, with zero tolerance.
        assertEquals(Float.parseFloat(cities.get(2).get_95h()), chart.getData().getDataSets().get(1).getEntries().get(2).getY(), 0);

        // Opened again the same day, a city's row is saved over, not added; and once more offline,
        // from the rows the opens saved.
        open(cities);
        // Waiting for two successful save logs, one per online open, keeps the row count from
        // running before the second save finishes.
        StandIn.await(() -> ShadowLog.getLogsForTag("OilActivity").stream().filter(log -> log.msg.equals("SaveDataToDb: 成功")).count() >= 2);
        assertEquals(cities.size(), savedRows());
        // With the server stopped, the third open can only draw from the saved rows, and open
        // still checks every city and its order.
        StandInServer.stop();
        open(cities);
    }
}
