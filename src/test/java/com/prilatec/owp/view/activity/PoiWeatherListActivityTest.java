/*
 * Opens PoiWeatherListActivity at a given longitude and latitude and waits for three POIs from the
 * server. It checks that they are listed nearest first, and that tapping one opens
 * PoiWeatherActivity with that POI's id, name and coordinates as string extras.
 */
package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoiWeatherListActivityTest {

    /** The scenic POIs within 50 km of the location, nearest first; a tap opens that POI's weather. */
    @Test
    public void listsNearbyPoisNearestFirstAndOpensOne() throws Exception {
        StandIn.start();
        // Both coordinates are passed as strings, under the keys Longitude and Latitude.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiWeatherListActivity.class)
                .putExtra("Longitude", "116.30").putExtra("Latitude", "39.99");
        PoiWeatherListActivity screen = Robolectric.buildActivity(PoiWeatherListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.poi);
        StandIn.await(() -> list.getChildCount() == 3);
        String[] nearestFirst = {"颐和园", "故宫", "八达岭长城"};
        for (int i = 0; i < 3; i++) {
            assertEquals(nearestFirst[i], ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        // The second row is 故宫 at 39.916, 116.397. That is about 0.074 degrees of latitude and
        // 0.097 of longitude from 39.99, 116.30, roughly 12 km away and well inside 50 km.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(PoiWeatherActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("P101010001", opened.getStringExtra("POIID"));
        assertEquals("故宫", opened.getStringExtra("NAME"));
        assertEquals("39.916", opened.getStringExtra("LAT"));
        assertEquals("116.397", opened.getStringExtra("LON"));
    }
}
