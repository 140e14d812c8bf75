/*
 * Opens PoiWeatherActivity for one POI, given by name, coordinates and id, and checks the
 * temperature the server returns. It then waits for that reading to be written to the POI table,
 * edits the saved row and opens the screen again to see the edited value. StandIn.reset() runs
 * after the test.
 */
package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.prilatec.owp.R;
import com.prilatec.owp.StandIn;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.db.dao.POINowEntityDao;
import com.prilatec.owp.net.bean.POINowBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class PoiWeatherActivityTest {

    @After
    public void reset() throws Exception {
        StandIn.reset();
    }

    private static TextView open(Intent intent) throws InterruptedException {
        // The title comes from the NAME extra; waiting on wd means the temperature has arrived,
        // from whichever source the screen used.
        PoiWeatherActivity screen = Robolectric.buildActivity(PoiWeatherActivity.class, intent).setup().get();
        assertEquals("颐和园", screen.getSupportActionBar().getTitle().toString());
        TextView temp = screen.findViewById(R.id.wd);
        StandIn.await(() -> temp.getText().length() > 0);
        return temp;
    }

    private static List<POINowBean> saved(POINowEntityDao dao, String since) {
        // Reads the rows for this POI id that are newer than since, on the io scheduler, blocking
        // until the list is returned.
        return dao.getData("P101010002", since).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The POI's weather comes from the server and is saved; the next open within the hour reads it back. */
    @Test
    public void showsThePoiWeatherThenReadsItFromTheDatabase() throws Exception {
        StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        POINowEntityDao dao = WeatherDatabase.getInstance(app).poiNowEntityDao();
        Intent intent = new Intent(app, PoiWeatherActivity.class).putExtra("NAME", "颐和园")
                .putExtra("LAT", "39.999").putExtra("LON", "116.275").putExtra("POIID", "P101010002");
        String fromServer = open(intent).getText().toString();
        // Checks that the text is an integer followed by ℃: "23℃" parses to 23 and rebuilds to
        // "23℃"; anything else fails or throws NumberFormatException.
        assertEquals(fromServer, Integer.parseInt(fromServer.replace("℃", "")) + "℃");

        // A cutoff one minute back, in epoch milliseconds as text, so the row written by the first
        // open is included.
        String since = String.valueOf(System.currentTimeMillis() - 60_000);
        StandIn.await(() -> saved(dao, since).size() == 1);
        POINowBean row = saved(dao, since).get(0);
        // Changing the temperature to 99 and saving the row again means that "99℃" on the next
        // open can only come from the database.
        row.setTemp("99");
        dao.insert(row).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("99℃", open(intent).getText().toString());
    }
}
