/*
 * Drives WeatherImpl against the app's WeatherDatabase. Each callback of the WeatherInterface
 * listener appends its bean to reports, so a test waits for reports to fill and then reads the
 * first entry. The first test shows that a freshly inserted current-weather row is reported
 * without a server answer. The second shows that a forecast row two hours old gives way to the
 * server's answer, and that this answer is then stored. The third shows that a failing warning
 * request is logged under the "WeatherImpl" tag, with nothing reported or stored. StandIn.reset
 * runs after each test.
 */
package com.prilatec.owp.presenters.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.prilatec.owp.StandIn;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.db.dao.WeatherDailyEntityDao;
import com.prilatec.owp.db.entity.WeatherDailyEntity;
import com.prilatec.owp.db.entity.WeatherNowBaseEntity;
import com.prilatec.owp.presenters.WeatherInterface;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.WarningBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeatherImplTest {
    /**
     * Location id passed to each WeatherImpl call and used as the key of the saved rows.
     */
    private static final String BEIJING = "101010100";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A single database instance from getInstance; the tests use it both to seed rows and to check
     * what WeatherImpl saved.
     */
    private final WeatherDatabase db = WeatherDatabase.getInstance(app);
    /**
     * Collects each bean the listener receives, in arrival order; it stays empty when a request
     * fails.
     */
    private final List<Object> reports = new ArrayList<>();
    private final WeatherImpl weatherImpl = new WeatherImpl(app, new WeatherInterface() {
        @Override
        public void getWeatherNow(WeatherNowBean weatherNowBean) {
            reports.add(weatherNowBean);
        }

        @Override
        public void getWeatherForecast(WeatherDailyBean weatherDailyBean) {
            reports.add(weatherDailyBean);
        }

        @Override
        public void getWeatherHourly(WeatherHourlyBean weatherHourlyBean) {
            reports.add(weatherHourlyBean);
        }

        @Override
        public void getAirNow(AirNowBean airNowBean) {
            reports.add(airNowBean);
        }

        @Override
        public void getIndices(IndicesBean indicesBean) {
            reports.add(indicesBean);
        }

        @Override
        public void getWarning(WarningBean.WarningBeanBase warningBeanBase) {
            reports.add(warningBeanBase);
        }
    });

    @After
    public void tearDown() throws Exception {
        StandIn.reset();
    }

    @Test
    public void aRowOfTheLastHourIsReportedWithoutTheServer() throws Exception {
        WeatherNowBean.NowBaseBean now = new WeatherNowBean.NowBaseBean();
        now.setTemp("99");
        // The insert runs on the io scheduler, and blockingAwait holds the test until it finishes,
        // so the row is present before WeatherImpl reads it.
        db.weatherNowBaseEntityDao().insert(new WeatherNowBaseEntity(now, BEIJING)).subscribeOn(Schedulers.io()).blockingAwait();

        weatherImpl.getWeatherNow(BEIJING);
        // WeatherImpl answers asynchronously, so the test polls until the listener has added a
        // bean.
        StandIn.await(() -> !reports.isEmpty());
        // The temperature 99 comes from the seeded row, which shows the reported bean was built
        // from the database.
        assertEquals("99", ((WeatherNowBean) reports.get(0)).getNow().getTemp());
    }

    @Test
    public void olderRowsGiveWayToTheServersAnswerWhichIsSaved() throws Exception {
        // This test expects a server answer, so StandIn is started before the request.
        StandIn.start();
        WeatherDailyBean.DailyBean day = new WeatherDailyBean.DailyBean();
        day.setFxDate("2000-01-01");
        WeatherDailyEntity old = new WeatherDailyEntity(day, BEIJING);
        // The time is stored as epoch milliseconds in a string; 2 * 3600 * 1000 = 7,200,000 ms
        // puts the row two hours back, older than the fresh row of the first test.
        old.setTime(String.valueOf(System.currentTimeMillis() - 2 * 3600 * 1000));
        WeatherDailyEntityDao dao = db.weatherDailyEntityDao();
        dao.insert(Collections.singletonList(old)).subscribeOn(Schedulers.io()).blockingAwait();

        weatherImpl.getWeatherForecast(BEIJING);
        StandIn.await(() -> !reports.isEmpty());
        List<WeatherDailyBean.DailyBean> days = ((WeatherDailyBean) reports.get(0)).getDaily();
        // The seeded row held a single day, so more than one day shows the bean came from the
        // server.
        assertTrue(days.size() > 1);
        // The second argument is a lower time bound, as the chart test's since value shows; "0"
        // admits rows saved at any time.
        List<WeatherDailyEntity> saved = dao.getData(BEIJING, "0").subscribeOn(Schedulers.io()).blockingGet();
        // The count matches the reported days with no extra entry for the old 2000-01-01 row, and
        // the first date and maximum match, so what was saved is the server's answer.
        assertEquals(days.size(), saved.size());
        assertEquals(days.get(0).getFxDate(), saved.get(0).getFxDate());
        assertEquals(days.get(0).getTempMax(), saved.get(0).getTempMax());
    }

    @Test
    public void aFailureIsLoggedAndNothingReportedOrSaved() throws Exception {
        // StandIn is not started in this test, and the request is expected to fail.
        weatherImpl.getWarning(BEIJING);
        // The only sign of the failure is a log line under the "WeatherImpl" tag, so the test
        // waits for it before checking that nothing else happened.
        StandIn.await(() -> !ShadowLog.getLogsForTag("WeatherImpl").isEmpty());
        assertTrue(reports.isEmpty());
        assertTrue(db.warningBaseEntityDao().getData(BEIJING, "0").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }
}
