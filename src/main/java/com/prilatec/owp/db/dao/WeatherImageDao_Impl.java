/*
 * Implements the weather image operations on a Room database. One insertion adapter writes all six
 * columns with INSERT OR REPLACE and one deletion adapter removes a row by id; each runs in a
 * transaction when its Completable is subscribed. The read query binds the account id once and is
 * wrapped in an Observable that reruns it whenever the weatherimage table changes, so subscribers
 * receive a fresh list after each insert or delete made through this database.
 */
package com.prilatec.owp.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilatec.owp.db.entity.WeatherImage;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WeatherImageDao_Impl implements WeatherImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeatherImage> __insertionAdapterOfWeatherImage;

  private final EntityDeletionOrUpdateAdapter<WeatherImage> __deletionAdapterOfWeatherImage;

  public WeatherImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherImage = new EntityInsertionAdapter<WeatherImage>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 line up with the bind indexes below; a row that conflicts on a key
        // is replaced.
        return "INSERT OR REPLACE INTO `WeatherImage` (`id`,`url`,`accountId`,`describe`,`time`,`weather`) VALUES (?,?,?,?,?,?)";
      }

      // Binds each field as text at its position, using SQL NULL for null fields since bindString
      // does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherImage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountId());
        }
        if (value.getDescribe() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescribe());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeather());
        }
      }
    };
    // Matches on id alone: the image's other fields are ignored, so an image whose id matches
    // still removes the stored row even if its other fields differ. A null id binds NULL and
    // matches nothing.
    this.__deletionAdapterOfWeatherImage = new EntityDeletionOrUpdateAdapter<WeatherImage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WeatherImage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherImage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * Writes the image in its own transaction on each subscription; an exception leaves the table
   * unchanged and is passed to the subscriber.
   */
  @Override
  public Completable insert(final WeatherImage weatherImage) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeatherImage.insert(weatherImage);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes in a transaction on subscription; the count of removed rows is ignored, so a missing
   * row still completes normally.
   */
  @Override
  public Completable delete(final WeatherImage weatherImage) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWeatherImage.handle(weatherImage);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Filters by exact account id and sorts by time descending; a null account id binds NULL,
   * matches nothing and yields an empty list.
   */
  @Override
  public Observable<List<WeatherImage>> getData(final String accountId) {
    final String _sql = "SELECT * FROM weatherimage WHERE accountId = ? ORDER BY time DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // The table name tells Room what to watch: each committed change to weatherimage reruns the
    // callable and emits a new list until the subscriber disposes. The false flag runs the query
    // outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"weatherimage"}, new Callable<List<WeatherImage>>() {
      @Override
      public List<WeatherImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final List<WeatherImage> _result = new ArrayList<WeatherImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeatherImage _item;
            _item = new WeatherImage();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            final String _tmpDescribe;
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
            _item.setDescribe(_tmpDescribe);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpWeather;
            _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
            _item.setWeather(_tmpWeather);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every rerun of the query reuses this bound statement, so it returns to the pool only when
      // the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because all six columns are handled as strings, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
