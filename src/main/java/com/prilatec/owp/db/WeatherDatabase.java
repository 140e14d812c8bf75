/*
 * Room database for the app's cached weather, air-quality, location and related tables, with one
 * abstract accessor per DAO that Room implements. getInstance hands out one process-wide instance,
 * built lazily on first use. Every DAO, including the location DAO used by Injection, is obtained
 * from that instance.
 */
package com.prilatec.owp.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilatec.owp.db.dao.AirNowEntityDao;
import com.prilatec.owp.db.dao.AirNowStationEntityDao;
import com.prilatec.owp.db.dao.FileDao;
import com.prilatec.owp.db.dao.HourlyEntityDao;
import com.prilatec.owp.db.dao.IndicesDailyEntityDao;
import com.prilatec.owp.db.dao.LHLEntityDao;
import com.prilatec.owp.db.dao.LSEntityDao;
import com.prilatec.owp.db.dao.LocationDao;
import com.prilatec.owp.db.dao.OilEntityDao;
import com.prilatec.owp.db.dao.POINowEntityDao;
import com.prilatec.owp.db.dao.PraiseBeanDao;
import com.prilatec.owp.db.dao.SocialDao;
import com.prilatec.owp.db.dao.StarEntityDao;
import com.prilatec.owp.db.dao.WarningBaseEntityDao;
import com.prilatec.owp.db.dao.Weather7DailyEntityDao;
import com.prilatec.owp.db.dao.WeatherDailyEntityDao;
import com.prilatec.owp.db.dao.WeatherImageDao;
import com.prilatec.owp.db.dao.WeatherNowBaseEntityDao;
import com.prilatec.owp.db.dao.XZPDEntityDao;

public abstract class WeatherDatabase extends RoomDatabase {

    /**
     * volatile, so a thread that sees a non-null INSTANCE also sees it fully built, which the
     * unlocked first check relies on.
     */
    private static volatile WeatherDatabase INSTANCE;


    public abstract WeatherNowBaseEntityDao weatherNowBaseEntityDao();
    public abstract WeatherDailyEntityDao weatherDailyEntityDao();
    public abstract AirNowEntityDao airNowEntityDao();
    public abstract AirNowStationEntityDao airNowStationEntityDao();
    public abstract Weather7DailyEntityDao weather7DailyEntityDao();
    public abstract HourlyEntityDao hourlyEntityDao();
    public abstract IndicesDailyEntityDao indicesDailyEntityDao();
    public abstract LocationDao locationDao();
    public abstract PraiseBeanDao praiseBeanDao();
    public abstract WarningBaseEntityDao warningBaseEntityDao();
    public abstract WeatherImageDao weatherImageDao();
    public abstract FileDao fileDao();
    public abstract SocialDao socialDao();
    public abstract POINowEntityDao poiNowEntityDao();
    public abstract StarEntityDao starEntityDao();
    public abstract LSEntityDao lsEntityDao();
    public abstract LHLEntityDao lhlEntityDao();
    public abstract OilEntityDao oilEntityDao();
    public abstract XZPDEntityDao xzpdEntityDao();

    public static WeatherDatabase getInstance(Context context) {
        // Checked once without the lock as a fast path and again inside it, so two threads racing
        // on first use build only one database.
        if (INSTANCE == null) {
            synchronized (WeatherDatabase.class) {
                if (INSTANCE == null) {
                    // Uses the application context so the singleton keeps no activity alive; the
                    // database file is named Data.db.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    WeatherDatabase.class, "Data.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
