package com.prilatec.owp.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The steps that the hand-written DAOs of this package share, in the order Room's generated code
 * takes them: each write runs in its own transaction, a shared statement is released after it,
 * and nothing runs until the returned Completable or Single is subscribed.
 */
final class DaoSupport {
  private DaoSupport() {
  }

  /**
   * Gives one row's values in the column order of its adapter.
   */
  interface Values<T> {
    Object[] of(T value);
  }

  /**
   * Builds one row from the cursor's current position.
   */
  interface RowReader<T> {
    T read(Cursor cursor);
  }

  /**
   * Binds the values to positions 1, 2, ...: null as NULL, a number as an integer, anything
   * else as text.
   */
  static void bind(SupportSQLiteProgram stmt, Object... values) {
    for (int i = 0; i < values.length; i++) {
      if (values[i] == null) {
        stmt.bindNull(i + 1);
      } else if (values[i] instanceof Number) {
        stmt.bindLong(i + 1, ((Number) values[i]).longValue());
      } else {
        stmt.bindString(i + 1, values[i].toString());
      }
    }
  }

  static String text(Cursor cursor, String column) {
    return cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  static int number(Cursor cursor, String column) {
    return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  /**
   * INSERT OR REPLACE of the given columns, so a row whose key is stored already replaces it.
   */
  static <T> EntityInsertionAdapter<T> adapter(RoomDatabase db, final String table,
      final String[] columns, final Values<T> values) {
    return new EntityInsertionAdapter<T>(db) {
      @Override
      public String createQuery() {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (String column : columns) {
          names.append(names.length() == 0 ? "`" : ",`").append(column).append('`');
          marks.append(marks.length() == 0 ? "?" : ",?");
        }
        return "INSERT OR REPLACE INTO `" + table + "` (" + names + ") VALUES (" + marks + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, T value) {
        DaoSupport.bind(stmt, values.of(value));
      }
    };
  }

  static SharedSQLiteStatement statement(RoomDatabase db, final String sql) {
    return new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  static <T> void insertNow(RoomDatabase db, EntityInsertionAdapter<T> adapter, Iterable<? extends T> rows) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      adapter.insert(rows);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  static <T> Completable insert(final RoomDatabase db, final EntityInsertionAdapter<T> adapter,
      final Iterable<? extends T> rows) {
    return Completable.fromAction(() -> insertNow(db, adapter, rows));
  }

  static void executeNow(RoomDatabase db, SharedSQLiteStatement statement, Object... args) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    bind(_stmt, args);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      statement.release(_stmt);
    }
  }

  static Completable execute(final RoomDatabase db, final SharedSQLiteStatement statement,
      final Object... args) {
    return Completable.fromAction(() -> executeNow(db, statement, args));
  }

  /**
   * Every row the query returns; no row gives an empty list, not an error.
   */
  static <T> Single<List<T>> queryList(final RoomDatabase db, String sql, final RowReader<T> reader,
      Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bind(_statement, args);
    return RxRoom.createSingle(new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(reader.read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused by every subscription, so it goes back to the pool only when
      // this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
