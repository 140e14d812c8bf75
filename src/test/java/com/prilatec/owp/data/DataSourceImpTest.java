/*
 * Tests DataSourceImp.getCity against the test server and the app database. The first lookup goes
 * over the network, answers the listener and saves the city. Once the server has stopped, a lookup
 * at nearby coordinates is answered from the saved row. The listener records each answer in order,
 * either a name or a Throwable, and StandIn.reset stops the server and clears the database
 * afterwards.
 */
package com.prilatec.owp.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.prilatec.owp.StandIn;
import com.prilatec.owp.db.ILocationDataSource;
import com.prilatec.owp.db.Injection;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.view.QWeather;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DataSourceImpTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> answers = new ArrayList<>();
    private final QWeather.OnResultGeoListener listener = new QWeather.OnResultGeoListener() {
        @Override
        public void onError(Throwable throwable) {
            answers.add(throwable);
        }

        @Override
        public void onSuccess(GeoBean geoBean) {
            answers.add(geoBean.getLocationBean().get(0).getName());
        }
    };

    @After
    public void tearDown() throws Exception {
        StandIn.reset();
    }

    @Test
    public void aCityFromTheNetworkIsSavedAndThenAnsweredFromTheDatabaseNearby() throws Exception {
        StandIn.start();
        new DataSourceImp(Injection.provideLocationDataSource(app), app).getCity(31.25, 121.45, listener);
        StandIn.await(() -> !answers.isEmpty());
        assertEquals("上海", answers.get(0));

        // Saved with the city's own coordinates.
        ILocationDataSource rows = Injection.provideLocationDataSource(app);
        // Saving happens asynchronously, so the test waits until getLocation finds the row. A miss
        // arrives as an error, which is mapped to false so the wait goes on.
        StandIn.await(() -> rows.getLocation("31.23", "121.47").map(row -> true).onErrorReturnItem(false).blockingFirst());
        StandInServer.stop();
        // These coordinates differ from the saved ones and the server is down, so the answer can
        // only come from a nearby saved row.
        new DataSourceImp(Injection.provideLocationDataSource(app), app).getCity(31.2, 121.5, listener);
        StandIn.await(() -> answers.size() == 2);
        assertEquals("上海", answers.get(1));
    }
}
