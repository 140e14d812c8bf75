package com.prilatec.owp.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.prilatec.owp.db.entity.CacheEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * What the DAOs of the cached weather tables share: every row carries its key, its location id
 * and its save time (the columns id, location and time), and is read back from a cutoff time on,
 * with the SQL of WeatherDailyEntityDao_Impl.
 */
abstract class CacheEntityDaoBase<T extends CacheEntity> implements CacheEntityDao<T> {
  final RoomDatabase __db;

  final EntityInsertionAdapter<T> __insertionAdapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocation;

  private final String table;

  private final DaoSupport.RowReader<T> reader;

  /**
   * columns and values are the table's own columns, after id, location and time; reader builds a
   * row from them, and the three shared columns are set here.
   */
  CacheEntityDaoBase(RoomDatabase __db, String table, String[] columns,
      final DaoSupport.Values<T> values, final DaoSupport.RowReader<T> reader) {
    this.__db = __db;
    this.table = table;
    final String[] all = new String[columns.length + 3];
    all[0] = "id";
    all[1] = "location";
    all[2] = "time";
    System.arraycopy(columns, 0, all, 3, columns.length);
    this.__insertionAdapter = DaoSupport.adapter(__db, table, all, value -> {
      final Object[] own = values.of(value);
      final Object[] row = new Object[own.length + 3];
      row[0] = value.getId();
      row[1] = value.getLocation();
      row[2] = value.getTime();
      System.arraycopy(own, 0, row, 3, own.length);
      return row;
    });
    this.reader = cursor -> {
      final T _item = reader.read(cursor);
      _item.setId(DaoSupport.text(cursor, "id"));
      _item.setLocation(DaoSupport.text(cursor, "location"));
      _item.setTime(DaoSupport.text(cursor, "time"));
      return _item;
    };
    this.__preparedStmtOfDeleteAll = DaoSupport.statement(__db, "DELETE FROM " + table);
    this.__preparedStmtOfDeleteByLocation = DaoSupport.statement(__db, "DELETE FROM " + table + " WHERE location = ?");
  }

  @Override
  public Completable insert(List<T> rows) {
    return DaoSupport.insert(__db, __insertionAdapter, rows);
  }

  @Override
  public Completable deleteAll() {
    return DaoSupport.execute(__db, __preparedStmtOfDeleteAll);
  }

  @Override
  public Completable deleteByLocation(String location) {
    return DaoSupport.execute(__db, __preparedStmtOfDeleteByLocation, location);
  }

  @Override
  public Single<List<T>> getData(String location, String time) {
    return DaoSupport.queryList(__db, "SELECT * FROM " + table + " WHERE location = ? AND time >= ?",
        reader, location, time);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
