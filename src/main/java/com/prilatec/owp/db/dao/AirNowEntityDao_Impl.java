/*
 * Implements AirNowEntityDao against a RoomDatabase using hand-bound SQLite statements. The
 * constructor prepares one insertion adapter and two reusable delete statements. insert and the
 * deletes wrap these in Completables that run inside a transaction on each subscription. getData
 * binds its two arguments once, and each subscription then runs the query and maps every cursor
 * row, column by column, into a new AirNowEntity. Nothing touches the database until the returned
 * Completable or Single is subscribed, and the caller picks the thread.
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

import com.prilatec.owp.db.entity.AirNowEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AirNowEntityDao_Impl implements AirNowEntityDao {
  // Database used for every transaction, statement and query below.
  private final RoomDatabase __db;

  // Binds an AirNowEntity to the INSERT OR REPLACE statement and executes it.
  private final EntityInsertionAdapter<AirNowEntity> __insertionAdapterOfAirNowEntity;

  // Reusable compiled statement that clears the whole table; each acquire must be paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled statement that deletes one location's rows, with a single parameter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocation;

  public AirNowEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the text from createQuery and calls bind for each entity before
    // executing it.
    this.__insertionAdapterOfAirNowEntity = new EntityInsertionAdapter<AirNowEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the parameter positions 1 to 14 used in bind; a row that clashes
        // on a key or unique column is deleted and the new one written.
        return "INSERT OR REPLACE INTO `AirNowEntity` (`id`,`location`,`time`,`pubTime`,`aqi`,`level`,`category`,`primary`,`pm10`,`pm2p5`,`no2`,`so2`,`co`,`o3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AirNowEntity value) {
        // Each field binds to its column's position; null fields use bindNull because bindString
        // does not accept null, so absent values are stored as SQL NULL.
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
        if (value.getPubTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPubTime());
        }
        if (value.getAqi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAqi());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLevel());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        if (value.getPrimary() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrimary());
        }
        if (value.getPm10() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPm10());
        }
        if (value.getPm2p5() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPm2p5());
        }
        if (value.getNo2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNo2());
        }
        if (value.getSo2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSo2());
        }
        if (value.getCo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCo());
        }
        if (value.getO3() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getO3());
        }
      }
    };
    // Takes no parameters, so one compiled copy serves every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AirNowEntity";
      }
    };
    // The single ? is bound per call in deleteByLocation before execution.
    this.__preparedStmtOfDeleteByLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AirNowEntity WHERE location = ?";
      }
    };
  }

  // fromCallable defers the write, so nothing runs until subscription and every subscription
  // inserts again; an exception from the insert becomes the Completable's error.
  @Override
  public Completable insert(final AirNowEntity airNowEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction commits only if setTransactionSuccessful is reached; an exception skips
        // it, so endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAirNowEntity.insert(airNowEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Clears every air-quality row; the statement is acquired per call and handed back in finally,
  // even when the delete throws.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends so a later call can reuse the same compiled
          // statement.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // Deletes rows whose location equals locationId; a null id binds NULL, and location = NULL
  // matches no row in SQL, so nothing is deleted.
  @Override
  public Completable deleteByLocation(final String locationId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocation.acquire();
        // Statement positions start at 1, matching the first ?.
        int _argIndex = 1;
        if (locationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, locationId);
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

  // Arguments are bound when getData is called, and each subscription reruns that same query; a
  // null locationId yields an empty list for the same SQL NULL reason as in deleteByLocation.
  @Override
  public Single<List<AirNowEntity>> getData(final String locationId, final String currentTime) {
    // Both sides are text, so the comparison is by characters: "10:05" >= "09:30" holds, but
    // "9:30" >= "10:05" also holds, so stored and passed times need one fixed-width format.
    final String _sql = "SELECT * FROM AirNowEntity WHERE location = ? AND time >= ?";
    // Takes a pooled query object sized for two arguments; it goes back to the pool in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    _argIndex = 2;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    // RxRoom.createSingle runs the callable on subscription and emits its list; when no rows
    // match, the list is empty rather than an error.
    return RxRoom.createSingle(new Callable<List<AirNowEntity>>() {
      @Override
      public List<AirNowEntity> call() throws Exception {
        // The cursor is closed in finally even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so the column order of SELECT *
          // does not matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPubTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pubTime");
          final int _cursorIndexOfAqi = CursorUtil.getColumnIndexOrThrow(_cursor, "aqi");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfPm10 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm10");
          final int _cursorIndexOfPm2p5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2p5");
          final int _cursorIndexOfNo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "no2");
          final int _cursorIndexOfSo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "so2");
          final int _cursorIndexOfCo = CursorUtil.getColumnIndexOrThrow(_cursor, "co");
          final int _cursorIndexOfO3 = CursorUtil.getColumnIndexOrThrow(_cursor, "o3");
          // Presized to the cursor's row count.
          final List<AirNowEntity> _result = new ArrayList<AirNowEntity>(_cursor.getCount());
          // Each row becomes a new entity; getString returns null for NULL columns, so absent
          // values come back as null fields.
          while(_cursor.moveToNext()) {
            final AirNowEntity _item;
            _item = new AirNowEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpPubTime;
            _tmpPubTime = _cursor.getString(_cursorIndexOfPubTime);
            _item.setPubTime(_tmpPubTime);
            final String _tmpAqi;
            _tmpAqi = _cursor.getString(_cursorIndexOfAqi);
            _item.setAqi(_tmpAqi);
            final String _tmpLevel;
            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpPrimary;
            _tmpPrimary = _cursor.getString(_cursorIndexOfPrimary);
            _item.setPrimary(_tmpPrimary);
            final String _tmpPm10;
            _tmpPm10 = _cursor.getString(_cursorIndexOfPm10);
            _item.setPm10(_tmpPm10);
            final String _tmpPm2p5;
            _tmpPm2p5 = _cursor.getString(_cursorIndexOfPm2p5);
            _item.setPm2p5(_tmpPm2p5);
            final String _tmpNo2;
            _tmpNo2 = _cursor.getString(_cursorIndexOfNo2);
            _item.setNo2(_tmpNo2);
            final String _tmpSo2;
            _tmpSo2 = _cursor.getString(_cursorIndexOfSo2);
            _item.setSo2(_tmpSo2);
            final String _tmpCo;
            _tmpCo = _cursor.getString(_cursorIndexOfCo);
            _item.setCo(_tmpCo);
            final String _tmpO3;
            _tmpO3 = _cursor.getString(_cursorIndexOfO3);
            _item.setO3(_tmpO3);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because the
      // Single may be subscribed again and needs its bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every column is a plain string, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
