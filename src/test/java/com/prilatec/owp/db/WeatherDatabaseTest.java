/*
 * Exercises the DAOs of WeatherDatabase on an in-memory Room database that is built before each
 * test and closed after it. It covers the point-weather cache with its time cutoff, location
 * lookup by coordinates, and the life-helper tables. It also covers feed rows returned with their
 * joined files and praises. Queries on the main thread are allowed, so every Rx result can be
 * taken with blocking calls on the test thread.
 */
package com.prilatec.owp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;
import androidx.room.EmptyResultSetException;
import androidx.room.Room;

import com.prilatec.owp.bean.OilBean;
import com.prilatec.owp.db.entity.LocationEntity;
import com.prilatec.owp.net.bean.FileBean;
import com.prilatec.owp.net.bean.LSBean;
import com.prilatec.owp.net.bean.POINowBean;
import com.prilatec.owp.net.bean.PraiseBean;
import com.prilatec.owp.net.bean.SocialRowDB;
import com.prilatec.owp.net.bean.SocialRowWhiteFile;
import com.prilatec.owp.net.bean.StarBean;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.poiweather.WeatherPoiNowBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherDatabaseTest {
    private WeatherDatabase db;

    @Before
    public void open() {
        // Opening runs createAllTables and then onValidateSchema, which throws on any mismatch.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WeatherDatabase.class)
                .allowMainThreadQueries().build();
        // Asking for the writable database forces the open now. A schema error therefore fails in
        // open(), not partway through a test.
        db.getOpenHelper().getWritableDatabase();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void cachedRowsOfTheLastHourAreReadBackAndOlderOnesDropped() {
        WeatherPoiNowBean.NowBean now = new WeatherPoiNowBean.NowBean();
        now.setTemp("21");
        // The time is set by hand only further down. As built, the row is recent enough to pass a
        // one-hour cutoff.
        POINowBean row = new POINowBean(now, "poi1");
        db.poiNowEntityDao().insert(row).blockingAwait();
        db.poiNowEntityDao().insert(new POINowBean(now, "poi2")).blockingAwait();
        // The cutoff is one hour back, in epoch milliseconds as a string. getData returns the
        // location's rows newer than it; a row stamped two hours back falls before it.
        String cutoff = String.valueOf(System.currentTimeMillis() - 3600 * 1000);
        assertEquals("21", db.poiNowEntityDao().getData("poi1", cutoff).blockingGet().get(0).convert().getTemp());

        row.setTime(String.valueOf(System.currentTimeMillis() - 2 * 3600 * 1000));
        // Inserting the same row with an older time replaces it rather than adding a second row.
        // If it added a row, the recent one would still match.
        db.poiNowEntityDao().insert(row).blockingAwait();
        assertTrue(db.poiNowEntityDao().getData("poi1", cutoff).blockingGet().isEmpty());

        db.poiNowEntityDao().deleteByLocation("poi2").blockingAwait();
        // A cutoff of "0" lets any time through, so an empty result means deleteByLocation removed
        // the poi2 row.
        assertTrue(db.poiNowEntityDao().getData("poi2", "0").blockingGet().isEmpty());
    }

    @Test
    public void locationIsFoundByItsCoordinatesAndAMissIsAnError() {
        GeoBean.LocationBean city = new GeoBean.LocationBean();
        city.setId("101010100");
        city.setName("Beijing");
        city.setLat("39.9");
        city.setLon("116.4");
        ILocationDataSource source = new LocationDataSource(db.locationDao());
        source.insertOrUpdateLocation(new LocationEntity(city)).blockingAwait();

        // The row is found by the same lat and lon strings it was saved with.
        assertEquals("Beijing", source.getLocation("39.9", "116.4").blockingFirst().toLocationBean().getName());
        // DataSourceImp runs the geo lookup on this error.
        source.getLocation("1.0", "2.0").test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(EmptyResultSetException.class);
    }

    @Test
    public void lifeHelperTablesAnswerTheirScreensQueries() {
        LSBean event = new LSBean();
        event.set_id("e1");
        event.setTitle("event");
        event.setMonth(3);
        event.setDay(5);
        db.lsEntityDao().insert(Collections.singletonList(event)).blockingAwait();
        // getData filters on month and day, so day 6 finds nothing.
        assertEquals("event", db.lsEntityDao().getData(3, 5).blockingGet().get(0).getTitle());
        assertTrue(db.lsEntityDao().getData(3, 6).blockingGet().isEmpty());

        StarBean star = new StarBean();
        star.setId("s1");
        star.setName("白羊座");
        star.setDatetime("2026年12月01日");
        star.setAll("80");
        star.setError_code(0);
        // Star rows are read by name and date string together, while deleteByName removes them by
        // name alone.
        db.starEntityDao().insert(star).blockingAwait();
        assertEquals("80", db.starEntityDao().getData("白羊座", "2026年12月01日").blockingGet().get(0).getAll());
        db.starEntityDao().deleteByName("白羊座").blockingAwait();
        assertTrue(db.starEntityDao().getData("白羊座", "2026年12月01日").blockingGet().isEmpty());

        OilBean oil = new OilBean();
        oil.setId("o1");
        oil.setDate("2026-12-01");
        oil.set_92h("7.5");
        db.oilEntityDao().insert(Collections.singletonList(oil)).blockingAwait();
        // Oil rows are read back by their date string.
        assertEquals("7.5", db.oilEntityDao().getData("2026-12-01").blockingGet().get(0).get_92h());
    }

    @Test
    public void feedRowsComeBackWithTheirFilesAndPraises() throws Exception {
        // All three tables are written in one transaction, so the social row lands together with
        // its file and praise.
        db.runInTransaction(() -> {
            db.fileDao().insert(Arrays.asList(new FileBean("f1", "post1", "http://x/a.png"),
                    new FileBean("f2", "other", "http://x/b.png")));
            db.praiseBeanDao().insert(Collections.singletonList(
                    new PraiseBean("p1", "post1", "acc", "nice", 1, "nick", "now")));
            // post1 links this row to file f1 and praise p1, while f2 belongs to another post.
            db.socialDao().insert(Collections.singletonList(new SocialRowDB("post1", "app", "acc",
                    "nick", "text", 1, 1, 1, null, null, "now", null, "0", 2)));
        });

        PagingSource<Integer, SocialRowWhiteFile> source = db.socialDao().getData();
        // PagingSource.load is a suspend function, so Java calls it through runBlocking and passes
        // the continuation itself.
        PagingSource.LoadResult<Integer, SocialRowWhiteFile> result = BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> source.load(new PagingSource.LoadParams.Refresh<>(null, 10, false), continuation));
        SocialRowWhiteFile post = ((PagingSource.LoadResult.Page<Integer, SocialRowWhiteFile>) result).getData().get(0);
        assertEquals("http://x/a.png", post.getFiles().get(0).getUrl());
        // Only f1 comes back: the relation picks files by their post, which leaves out f2.
        assertEquals(1, post.getFiles().size());
        assertEquals("nice", post.getPraises().get(0).getContent_());

        db.runInTransaction(() -> {
            db.socialDao().deleteAll();
            db.fileDao().deleteAll();
            db.praiseBeanDao().deleteAll();
        });
        // Raw counts on the open database show that deleteAll emptied the file and praise tables.
        assertEquals(0, db.query("SELECT * FROM FileBean", null).getCount()
                + db.query("SELECT * FROM PraiseBean", null).getCount());
    }
}
