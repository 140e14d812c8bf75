/*
 * Opens MainActivity at a faked last-known GPS position, with fine location granted and StandIn
 * started before each test. shown waits until every section of the screen has content, then
 * gathers all texts under ll_main in view-tree order, so two screens can be compared as strings.
 * The tests check the located city's weather, and the same screen again from the database after
 * StandInServer stops. They also check the failure text for a position with no city, the allergy
 * index card, the intents for the chart and the POI list, and the banner's intent to the photo
 * screen.
 */
package com.prilatec.owp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.scyh_account.ScyhAccountLib;

import com.prilatec.owp.StandIn;
import com.prilatec.owp.R;
import com.prilatec.owp.view.fragment.AgActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Granted before any screen opens, so the screen may read the device position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        StandIn.reset();
    }

    /** The main screen as the splash opens it, with the device last located at lat, lon. */
    private MainActivity openAt(double lat, double lon) {
        // The position is set as the GPS provider's last known location before the screen is
        // built.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The name from ScyhAccountLib is passed as the intent's action, and Robolectric builds
        // MainActivity with that intent.
        return Robolectric.buildActivity(MainActivity.class, new Intent(ScyhAccountLib.getMainActivityFullName())).setup().get();
    }

    /** Waits until every section is filled, then gives the screen's texts. */
    private static String shown(MainActivity main) throws InterruptedException {
        // Each condition covers one section: the current temperature, the air text, a visible
        // warning, and at least one child in each of the daily, hourly and indices rows.
        StandIn.await(() -> text(main, R.id.tv_now_temp).length() > 0 && text(main, R.id.tv_air).length() > 0
                && main.findViewById(R.id.tv_warning).getVisibility() == View.VISIBLE
                && ((ViewGroup) main.findViewById(R.id.ll_daily)).getChildCount() > 0
                && ((ViewGroup) main.findViewById(R.id.ll_hourly)).getChildCount() > 0
                && ((ViewGroup) main.findViewById(R.id.ll_indices)).getChildCount() > 0);
        StringBuilder texts = new StringBuilder();
        collect(main.findViewById(R.id.ll_main), texts);
        return texts.toString();
    }

    /**
     * Depth-first walk: each TextView adds its text and a newline, and only view groups are
     * descended, so images add nothing.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLocatedCitysWeatherAndAgainFromTheDatabaseWithTheServerStopped() throws Exception {
        String first = shown(openAt(23.1, 113.3));
        // The position 23.1, 113.3 should resolve to 广州, the first text on the screen; the
        // assertion message prints all texts on failure.
        assertTrue(first, first.startsWith("广州\n"));
        assertTrue(first, first.contains("广州市气象台发布暴雨黄色预警"));

        // With the server stopped, the second screen must build the same texts from what the first
        // one saved.
        StandInServer.stop();
        assertEquals(first, shown(openAt(23.1, 113.3)));
    }

    @Test
    public void aPlaceWithNoCityShowsTheFailure() throws Exception {
        // 0, 0 is a position with no city, so tv_city should end up showing the main_no_city
        // string.
        MainActivity main = openAt(0, 0);
        StandIn.await(() -> text(main, R.id.tv_city).equals(main.getString(R.string.main_no_city)));
    }

    @Test
    public void anIndexOpensItsCardWithItsValues() throws Exception {
        MainActivity main = openAt(39.9, 116.4);
        shown(main);
        LinearLayout indices = main.findViewById(R.id.ll_indices);
        TextView allergy = null;
        for (int i = 0; i < indices.getChildCount(); i++) {
            // An index row is a TextView whose text starts with the index name and a full-width
            // colon; 过敏指数 is the allergy index.
            if (((TextView) indices.getChildAt(i)).getText().toString().startsWith("过敏指数：")) {
                allergy = (TextView) indices.getChildAt(i);
            }
        }
        allergy.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AgActivity.class.getName(), opened.getComponent().getClassName());

        AgActivity card = Robolectric.buildActivity(AgActivity.class, opened).setup().get();
        assertEquals("过敏指数", text(card, R.id.tv_5));
        // The card's value is the row text after the name and colon: for a row 过敏指数：X the card
        // shows X.
        assertEquals(allergy.getText().toString().substring("过敏指数：".length()), text(card, R.id.tv_6));
        assertTrue(text(card, R.id.tv_2).length() > 0);
        // The card's weather line is "天气：" followed by the current condition text from the main
        // screen.
        assertEquals("天气：" + text(main, R.id.tv_now_text), text(card, R.id.tv_3));
    }

    @Test
    public void opensTheSevenDayChartForTheCityAndThePoiListForTheLocation() throws Exception {
        MainActivity main = openAt(39.9, 116.4);
        // Waits for the city name, so the intents below carry the resolved city.
        StandIn.await(() -> text(main, R.id.tv_city).equals("北京"));
        main.findViewById(R.id.ll_daily).performClick();
        Intent chart = shadowOf(main).getNextStartedActivity();
        assertEquals(DayWeatherChartActivity.class.getName(), chart.getComponent().getClassName());
        // 101010100 is the same id the chart test pairs with 北京.
        assertEquals("101010100", chart.getStringExtra("LOCATION"));
        assertEquals("北京", chart.getStringExtra("CTN"));
        main.findViewById(R.id.tv_poi).performClick();
        Intent pois = shadowOf(main).getNextStartedActivity();
        assertEquals(PoiWeatherListActivity.class.getName(), pois.getComponent().getClassName());
        // The POI list gets the coordinates given to openAt as strings, under the keys Longitude
        // and Latitude.
        assertEquals("116.4", pois.getStringExtra("Longitude"));
        assertEquals("39.9", pois.getStringExtra("Latitude"));
    }

    @Test
    public void theWeatherBannerOpensThePhotoCircleWithTheWeatherShown() throws Exception {
        MainActivity main = openAt(39.9, 116.4);
        StandIn.await(() -> text(main, R.id.tv_now_temp).length() > 0);
        // The banner's ViewPager2 holds its pages in a RecyclerView as its first child; the test
        // clicks the first page.
        RecyclerView pages = (RecyclerView) ((Banner) main.findViewById(R.id.banner_weather)).getViewPager2().getChildAt(0);
        StandIn.await(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent feed = shadowOf(main).getNextStartedActivity();
        assertEquals(WeatherImageActivity.class.getName(), feed.getComponent().getClassName());
        // Formatting the WEATHER extra through main_temp gives exactly the text in tv_now_temp, so
        // the extra carries the value that tv_now_temp shows.
        assertEquals(text(main, R.id.tv_now_temp), main.getString(R.string.main_temp, feed.getStringExtra("WEATHER")));
        assertEquals("39.9", feed.getStringExtra("LAT"));
        assertEquals("116.4", feed.getStringExtra("LON"));
    }
}
