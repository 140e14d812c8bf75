/*
 * Writes, deletes and reads rows of the WeatherNowBaseEntity table, whose eighteen columns are all
 * handled as strings, through a RoomDatabase. Each operation is returned as an RxJava Completable
 * or Single that touches the database only when subscribed. The constructor builds one insertion
 * adapter and two shared delete statements, and the write methods reuse them on every call. Each
 * write runs inside its own transaction and hands its shared statement back afterwards. getData
 * binds its query up front, maps at most one matching row onto a new entity, and fails with
 * EmptyResultSetException when nothing matches.
 */
package com.prilatec.owp.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilatec.owp.db.entity.WeatherNowBaseEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherNowBaseEntityDao_Impl implements WeatherNowBaseEntityDao {
  // Database on which every statement here is compiled and every transaction begins and ends.
  private final RoomDatabase __db;

  // Writes one entity with INSERT OR REPLACE, so a row that collides with a stored row on its
  // primary key or a unique column replaces that row instead of failing.
  private final EntityInsertionAdapter<WeatherNowBaseEntity> __insertionAdapterOfWeatherNowBaseEntity;

  // Compiled once and shared between calls; each user acquires it before running it and releases
  // it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared like the delete-all statement; its single placeholder takes the location and is bound
  // again on every run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocation;

  public WeatherNowBaseEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherNowBaseEntity = new EntityInsertionAdapter<WeatherNowBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // The eighteen placeholders are filled by position in bind, so this column order must stay
        // in step with the indexes 1 to 18 used there.
        return "INSERT OR REPLACE INTO `WeatherNowBaseEntity` (`id`,`location`,`time`,`obsTime`,`temp`,`feelsLike`,`icon`,`text`,`wind360`,`windDir`,`windScale`,`windSpeed`,`humidity`,`precip`,`pressure`,`vis`,`cloud`,`dew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherNowBaseEntity value) {
        // Every column is bound as text; a null getter result is bound as SQL NULL because
        // bindString is not given null.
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
        if (value.getObsTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObsTime());
        }
        if (value.getTemp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTemp());
        }
        if (value.getFeelsLike() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeelsLike());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIcon());
        }
        if (value.getText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getText());
        }
        if (value.getWind360() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWind360());
        }
        if (value.getWindDir() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWindDir());
        }
        if (value.getWindScale() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWindScale());
        }
        if (value.getWindSpeed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWindSpeed());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHumidity());
        }
        if (value.getPrecip() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrecip());
        }
        if (value.getPressure() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPressure());
        }
        if (value.getVis() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVis());
        }
        if (value.getCloud() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCloud());
        }
        if (value.getDew() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDew());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM WeatherNowBaseEntity";
      }
    };
    this.__preparedStmtOfDeleteByLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM WeatherNowBaseEntity WHERE location = ?";
      }
    };
  }

  // Nothing runs until the Completable is subscribed, and each subscription inserts the entity
  // again; with the same key values REPLACE turns the repeat into an overwrite rather than a
  // conflict.
  @Override
  public Completable insert(final WeatherNowBaseEntity weatherNowBaseEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
        // rolls the write back and the exception reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeatherNowBaseEntity.insert(weatherNowBaseEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in finally only after endTransaction, so
        // the statement is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteByLocation(final String location) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocation.acquire();
        // A null location is bound as NULL, and location = NULL is never true in SQL, so such a
        // call deletes no rows.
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

  @Override
  public Single<WeatherNowBaseEntity> getData(final String location, final String time) {
    // time>=? keeps rows whose time does not sort before the argument under SQLite comparison; for
    // text values this goes character by character, so '9' >= '10' holds.
    final String _sql = "SELECT * FROM WeatherNowBaseEntity WHERE location=? AND time>=?";
    // The query is acquired and bound here, when getData is called rather than at subscription,
    // and every subscription reruns the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null location binds NULL, which matches no row, so the Single then fails with
    // EmptyResultSetException.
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
    return RxRoom.createSingle(new Callable<WeatherNowBaseEntity>() {
      @Override
      public WeatherNowBaseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name; getColumnIndexOrThrow fails the Single if the
          // result lacks any of the eighteen columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfObsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obsTime");
          final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
          final int _cursorIndexOfFeelsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "feelsLike");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfWind360 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind360");
          final int _cursorIndexOfWindDir = CursorUtil.getColumnIndexOrThrow(_cursor, "windDir");
          final int _cursorIndexOfWindScale = CursorUtil.getColumnIndexOrThrow(_cursor, "windScale");
          final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "windSpeed");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfPrecip = CursorUtil.getColumnIndexOrThrow(_cursor, "precip");
          final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
          final int _cursorIndexOfVis = CursorUtil.getColumnIndexOrThrow(_cursor, "vis");
          final int _cursorIndexOfCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud");
          final int _cursorIndexOfDew = CursorUtil.getColumnIndexOrThrow(_cursor, "dew");
          final WeatherNowBaseEntity _result;
          // Only the first row is read; the query has no ORDER BY, so when several rows match,
          // which one comes back is up to SQLite.
          if (_cursor.moveToFirst()) {
            _result = new WeatherNowBaseEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _result.setLocation(_tmpLocation);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _result.setTime(_tmpTime);
            final String _tmpObsTime;
            _tmpObsTime = _cursor.getString(_cursorIndexOfObsTime);
            _result.setObsTime(_tmpObsTime);
            final String _tmpTemp;
            _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
            _result.setTemp(_tmpTemp);
            final String _tmpFeelsLike;
            _tmpFeelsLike = _cursor.getString(_cursorIndexOfFeelsLike);
            _result.setFeelsLike(_tmpFeelsLike);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _result.setIcon(_tmpIcon);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _result.setText(_tmpText);
            final String _tmpWind360;
            _tmpWind360 = _cursor.getString(_cursorIndexOfWind360);
            _result.setWind360(_tmpWind360);
            final String _tmpWindDir;
            _tmpWindDir = _cursor.getString(_cursorIndexOfWindDir);
            _result.setWindDir(_tmpWindDir);
            final String _tmpWindScale;
            _tmpWindScale = _cursor.getString(_cursorIndexOfWindScale);
            _result.setWindScale(_tmpWindScale);
            final String _tmpWindSpeed;
            _tmpWindSpeed = _cursor.getString(_cursorIndexOfWindSpeed);
            _result.setWindSpeed(_tmpWindSpeed);
            final String _tmpHumidity;
            _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
            _result.setHumidity(_tmpHumidity);
            final String _tmpPrecip;
            _tmpPrecip = _cursor.getString(_cursorIndexOfPrecip);
            _result.setPrecip(_tmpPrecip);
            final String _tmpPressure;
            _tmpPressure = _cursor.getString(_cursorIndexOfPressure);
            _result.setPressure(_tmpPressure);
            final String _tmpVis;
            _tmpVis = _cursor.getString(_cursorIndexOfVis);
            _result.setVis(_tmpVis);
            final String _tmpCloud;
            _tmpCloud = _cursor.getString(_cursorIndexOfCloud);
            _result.setCloud(_tmpCloud);
            final String _tmpDew;
            _tmpDew = _cursor.getString(_cursorIndexOfDew);
            _result.setDew(_tmpDew);
          } else {
            _result = null;
          }
          // An empty result becomes EmptyResultSetException, which the Single passes to its
          // subscriber as an error instead of emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed on both success and failure, including when the empty-result exception is
          // thrown.
          _cursor.close();
        }
      }

      // The pooled query is released only once this callable is garbage collected, because any
      // later subscription may still run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column is a plain string needing no type conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
