/*
 * Stores and reads daily weather rows in the WeatherDailyEntity table of a Room database, wrapping
 * each operation in an RxJava Completable or Single so no SQL runs until the result is subscribed.
 * The constructor builds one insertion adapter and two shared delete statements from the same
 * database handle. The methods borrow these objects, run writes inside a transaction, and hand the
 * shared statements back afterwards. Inserts replace conflicting rows, deletes clear the whole
 * table or one location, and the query returns a location's rows whose time is at or after a given
 * value, with every column read back as a string.
 */
package com.prilatec.owp.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilatec.owp.db.entity.WeatherDailyEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WeatherDailyEntityDao_Impl implements WeatherDailyEntityDao {
  /**
   * Database handle shared by the adapter and both statements; every transaction and query in this
   * class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds it once for each entity in a list.
   */
  private final EntityInsertionAdapter<WeatherDailyEntity> __insertionAdapterOfWeatherDailyEntity;

  /**
   * Reusable compiled delete for the whole table; each use must acquire it and release it
   * afterwards so it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable delete with one parameter; deleteByLocation binds the location each time before
   * executing, so no earlier value is used.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocation;

  /**
   * Only creates the statement holders from the given database; nothing is executed here.
   */
  public WeatherDailyEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherDailyEntity = new EntityInsertionAdapter<WeatherDailyEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 29 placeholders must stay in the same order as the bind indexes
        // below. A row that conflicts on a key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `WeatherDailyEntity` (`id`,`location`,`time`,`fxDate`,`sunrise`,`sunset`,`moonRise`,`moonSet`,`moonPhase`,`tempMax`,`tempMin`,`iconDay`,`textDay`,`iconNight`,`textNight`,`wind360Day`,`windDirDay`,`windScaleDay`,`windSpeedDay`,`wind360Night`,`windDirNight`,`windScaleNight`,`windSpeedNight`,`humidity`,`precip`,`pressure`,`vis`,`cloud`,`uvIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each getter into its 1-based placeholder: id to 1, location to 2, and so on up to
      // uvIndex at 29. A null field is bound as SQL NULL because bindString does not accept null.
      // Every field, temperatures and wind values included, is bound as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherDailyEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocation());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getFxDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFxDate());
        }
        if (value.getSunrise() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSunrise());
        }
        if (value.getSunset() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSunset());
        }
        if (value.getMoonRise() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMoonRise());
        }
        if (value.getMoonSet() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMoonSet());
        }
        if (value.getMoonPhase() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMoonPhase());
        }
        if (value.getTempMax() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTempMax());
        }
        if (value.getTempMin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTempMin());
        }
        if (value.getIconDay() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIconDay());
        }
        if (value.getTextDay() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTextDay());
        }
        if (value.getIconNight() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIconNight());
        }
        if (value.getTextNight() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTextNight());
        }
        if (value.getWind360Day() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWind360Day());
        }
        if (value.getWindDirDay() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWindDirDay());
        }
        if (value.getWindScaleDay() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWindScaleDay());
        }
        if (value.getWindSpeedDay() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWindSpeedDay());
        }
        if (value.getWind360Night() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWind360Night());
        }
        if (value.getWindDirNight() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWindDirNight());
        }
        if (value.getWindScaleNight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWindScaleNight());
        }
        if (value.getWindSpeedNight() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getWindSpeedNight());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHumidity());
        }
        if (value.getPrecip() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPrecip());
        }
        if (value.getPressure() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPressure());
        }
        if (value.getVis() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVis());
        }
        if (value.getCloud() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCloud());
        }
        if (value.getUvIndex() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUvIndex());
        }
      }
    };
    // Deletes every row regardless of location; acquire and release let repeated calls reuse one
    // compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM WeatherDailyEntity";
      }
    };
    // Its single parameter at index 1 is the location, bound by the caller before executing.
    this.__preparedStmtOfDeleteByLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM WeatherDailyEntity WHERE location = ?";
      }
    };
  }

  /**
   * Inserts the whole list in one transaction when the Completable is subscribed. If any insert
   * throws, no row is kept and the error reaches the subscriber. An empty list commits an empty
   * transaction and completes normally. The list is read at subscription time, so changes made to
   * it before then are what get written.
   */
  @Override
  public Completable insert(final List<WeatherDailyEntity> weatherDailyEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeatherDailyEntity.insert(weatherDailyEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Ending the transaction without the success mark, as happens when an exception skips
          // setTransactionSuccessful, rolls back every row of the batch.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Clears the table in a transaction on each subscription; subscribing twice runs the delete
   * twice.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Borrows the shared statement before the transaction starts; the finally block hands it
        // back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released in finally so a failed delete does not keep the shared statement checked out.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Removes every row for one location, binding it at subscription time. A null location binds SQL
   * NULL, and location = NULL is never true in SQL, so nothing is deleted and the Completable
   * still completes.
   */
  @Override
  public Completable deleteByLocation(final String location) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocation.acquire();
        if (location == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, location);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByLocation.release(_stmt);
        }
      }
    });
  }

  /**
   * Builds and binds the query once, when this method is called, then returns a Single that runs
   * it on each subscription. Rows must match the location exactly and have time greater than or
   * equal to the argument. Both arguments are bound as text, so when time is stored as text the
   * comparison goes by characters: "9" counts as later than "10". No matching rows gives an empty
   * list, not an error.
   */
  @Override
  public Single<List<WeatherDailyEntity>> getData(final String location, final String time) {
    final String _sql = "SELECT * FROM WeatherDailyEntity WHERE location = ? AND time >= ?";
    // Takes a statement from Room's pool sized for two arguments; finalize below returns it, not
    // the query, because every subscription reuses this bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null arguments bind SQL NULL, and comparisons with NULL are never true, so either one being
    // null yields an empty list.
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    _argIndex = 2;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    // The Single runs this callable when subscribed and emits the returned list; an exception
    // inside, such as a missing column, becomes an error on the Single.
    return RxRoom.createSingle(new Callable<List<WeatherDailyEntity>>() {
      @Override
      public List<WeatherDailyEntity> call() throws Exception {
        // The false argument turns off copying the cursor into memory, so the live cursor has to
        // be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the mapping holds
          // whatever order SELECT * returns. If any name is absent the lookup throws and the
          // Single fails instead of emitting partial rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFxDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fxDate");
          final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
          final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
          final int _cursorIndexOfMoonRise = CursorUtil.getColumnIndexOrThrow(_cursor, "moonRise");
          final int _cursorIndexOfMoonSet = CursorUtil.getColumnIndexOrThrow(_cursor, "moonSet");
          final int _cursorIndexOfMoonPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "moonPhase");
          final int _cursorIndexOfTempMax = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMax");
          final int _cursorIndexOfTempMin = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMin");
          final int _cursorIndexOfIconDay = CursorUtil.getColumnIndexOrThrow(_cursor, "iconDay");
          final int _cursorIndexOfTextDay = CursorUtil.getColumnIndexOrThrow(_cursor, "textDay");
          final int _cursorIndexOfIconNight = CursorUtil.getColumnIndexOrThrow(_cursor, "iconNight");
          final int _cursorIndexOfTextNight = CursorUtil.getColumnIndexOrThrow(_cursor, "textNight");
          final int _cursorIndexOfWind360Day = CursorUtil.getColumnIndexOrThrow(_cursor, "wind360Day");
          final int _cursorIndexOfWindDirDay = CursorUtil.getColumnIndexOrThrow(_cursor, "windDirDay");
          final int _cursorIndexOfWindScaleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "windScaleDay");
          final int _cursorIndexOfWindSpeedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "windSpeedDay");
          final int _cursorIndexOfWind360Night = CursorUtil.getColumnIndexOrThrow(_cursor, "wind360Night");
          final int _cursorIndexOfWindDirNight = CursorUtil.getColumnIndexOrThrow(_cursor, "windDirNight");
          final int _cursorIndexOfWindScaleNight = CursorUtil.getColumnIndexOrThrow(_cursor, "windScaleNight");
          final int _cursorIndexOfWindSpeedNight = CursorUtil.getColumnIndexOrThrow(_cursor, "windSpeedNight");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfPrecip = CursorUtil.getColumnIndexOrThrow(_cursor, "precip");
          final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
          final int _cursorIndexOfVis = CursorUtil.getColumnIndexOrThrow(_cursor, "vis");
          final int _cursorIndexOfCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud");
          final int _cursorIndexOfUvIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uvIndex");
          // Presized to the row count so adding rows never grows the list; a count of zero still
          // returns an empty list.
          final List<WeatherDailyEntity> _result = new ArrayList<WeatherDailyEntity>(_cursor.getCount());
          // Builds a fresh entity per row and sets every field from its column; getString gives
          // null for a NULL cell, so fields stored as NULL come back null.
          while(_cursor.moveToNext()) {
            final WeatherDailyEntity _item;
            _item = new WeatherDailyEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpFxDate;
            _tmpFxDate = _cursor.getString(_cursorIndexOfFxDate);
            _item.setFxDate(_tmpFxDate);
            final String _tmpSunrise;
            _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
            _item.setSunrise(_tmpSunrise);
            final String _tmpSunset;
            _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
            _item.setSunset(_tmpSunset);
            final String _tmpMoonRise;
            _tmpMoonRise = _cursor.getString(_cursorIndexOfMoonRise);
            _item.setMoonRise(_tmpMoonRise);
            final String _tmpMoonSet;
            _tmpMoonSet = _cursor.getString(_cursorIndexOfMoonSet);
            _item.setMoonSet(_tmpMoonSet);
            final String _tmpMoonPhase;
            _tmpMoonPhase = _cursor.getString(_cursorIndexOfMoonPhase);
            _item.setMoonPhase(_tmpMoonPhase);
            final String _tmpTempMax;
            _tmpTempMax = _cursor.getString(_cursorIndexOfTempMax);
            _item.setTempMax(_tmpTempMax);
            final String _tmpTempMin;
            _tmpTempMin = _cursor.getString(_cursorIndexOfTempMin);
            _item.setTempMin(_tmpTempMin);
            final String _tmpIconDay;
            _tmpIconDay = _cursor.getString(_cursorIndexOfIconDay);
            _item.setIconDay(_tmpIconDay);
            final String _tmpTextDay;
            _tmpTextDay = _cursor.getString(_cursorIndexOfTextDay);
            _item.setTextDay(_tmpTextDay);
            final String _tmpIconNight;
            _tmpIconNight = _cursor.getString(_cursorIndexOfIconNight);
            _item.setIconNight(_tmpIconNight);
            final String _tmpTextNight;
            _tmpTextNight = _cursor.getString(_cursorIndexOfTextNight);
            _item.setTextNight(_tmpTextNight);
            final String _tmpWind360Day;
            _tmpWind360Day = _cursor.getString(_cursorIndexOfWind360Day);
            _item.setWind360Day(_tmpWind360Day);
            final String _tmpWindDirDay;
            _tmpWindDirDay = _cursor.getString(_cursorIndexOfWindDirDay);
            _item.setWindDirDay(_tmpWindDirDay);
            final String _tmpWindScaleDay;
            _tmpWindScaleDay = _cursor.getString(_cursorIndexOfWindScaleDay);
            _item.setWindScaleDay(_tmpWindScaleDay);
            final String _tmpWindSpeedDay;
            _tmpWindSpeedDay = _cursor.getString(_cursorIndexOfWindSpeedDay);
            _item.setWindSpeedDay(_tmpWindSpeedDay);
            final String _tmpWind360Night;
            _tmpWind360Night = _cursor.getString(_cursorIndexOfWind360Night);
            _item.setWind360Night(_tmpWind360Night);
            final String _tmpWindDirNight;
            _tmpWindDirNight = _cursor.getString(_cursorIndexOfWindDirNight);
            _item.setWindDirNight(_tmpWindDirNight);
            final String _tmpWindScaleNight;
            _tmpWindScaleNight = _cursor.getString(_cursorIndexOfWindScaleNight);
            _item.setWindScaleNight(_tmpWindScaleNight);
            final String _tmpWindSpeedNight;
            _tmpWindSpeedNight = _cursor.getString(_cursorIndexOfWindSpeedNight);
            _item.setWindSpeedNight(_tmpWindSpeedNight);
            final String _tmpHumidity;
            _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
            _item.setHumidity(_tmpHumidity);
            final String _tmpPrecip;
            _tmpPrecip = _cursor.getString(_cursorIndexOfPrecip);
            _item.setPrecip(_tmpPrecip);
            final String _tmpPressure;
            _tmpPressure = _cursor.getString(_cursorIndexOfPressure);
            _item.setPressure(_tmpPressure);
            final String _tmpVis;
            _tmpVis = _cursor.getString(_cursorIndexOfVis);
            _item.setVis(_tmpVis);
            final String _tmpCloud;
            _tmpCloud = _cursor.getString(_cursorIndexOfCloud);
            _item.setCloud(_tmpCloud);
            final String _tmpUvIndex;
            _tmpUvIndex = _cursor.getString(_cursorIndexOfUvIndex);
            _item.setUvIndex(_tmpUvIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a lookup or row read throws.
          _cursor.close();
        }
      }

      // The bound statement serves every subscription of this Single, so it goes back to the pool
      // only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column is read and written as a plain string, so no type converters are
   * involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
