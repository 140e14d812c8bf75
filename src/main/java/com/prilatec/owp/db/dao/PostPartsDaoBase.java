package com.prilatec.owp.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * The tables of a post's files and praises. SocialRemoteMediator fills and clears them inside its
 * own runInTransaction, so both methods block.
 */
abstract class PostPartsDaoBase<T> {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<T> __insertionAdapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  PostPartsDaoBase(RoomDatabase __db, String table, String[] columns, DaoSupport.Values<T> values) {
    this.__db = __db;
    this.__insertionAdapter = DaoSupport.adapter(__db, table, columns, values);
    this.__preparedStmtOfDeleteAll = DaoSupport.statement(__db, "DELETE FROM " + table);
  }

  public void insert(List<T> rows) {
    DaoSupport.insertNow(__db, __insertionAdapter, rows);
  }

  public void deleteAll() {
    DaoSupport.executeNow(__db, __preparedStmtOfDeleteAll);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
