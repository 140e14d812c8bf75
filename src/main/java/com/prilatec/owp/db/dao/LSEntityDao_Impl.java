/*
 * Maps the LSEntityDao contract onto DaoSupport helpers for the LSBean table. An insertion adapter
 * built once in the constructor serves every insert. getData runs a parameterised select that
 * turns each cursor row into an LSBean.
 */
package com.prilatec.owp.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.prilatec.owp.net.bean.LSBean;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * Room access to the LSBean table, written by hand, since Room's annotation processor is not run.
 */
public final class LSEntityDao_Impl implements LSEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LSBean> __insertionAdapterOfLSBean;

  public LSEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by every insert; the eight column names and the getter values are kept
    // in the same order.
    this.__insertionAdapterOfLSBean = DaoSupport.adapter(__db, "LSBean", new String[]{
        "_id", "title", "pic", "year", "month", "day", "des", "lunar"},
        value -> new Object[]{
            value.get_id(), value.getTitle(), value.getPic(), value.getYear(), value.getMonth(),
            value.getDay(), value.getDes(), value.getLunar()});
  }

  @Override
  public Completable insert(List<LSBean> lsBeans) {
    // Each call hands the given list and the same shared adapter to DaoSupport.insert.
    return DaoSupport.insert(__db, __insertionAdapterOfLSBean, lsBeans);
  }

  @Override
  public Single<List<LSBean>> getData(int month, int day) {
    // month and day fill the two ? placeholders in that order; year, month and day are read back
    // as numbers, and every other column as text.
    return DaoSupport.queryList(__db, "SELECT * FROM LSBean WHERE month = ? AND day = ?", cursor -> {
      final LSBean _item = new LSBean();
      _item.set_id(DaoSupport.text(cursor, "_id"));
      _item.setTitle(DaoSupport.text(cursor, "title"));
      _item.setPic(DaoSupport.text(cursor, "pic"));
      _item.setYear(DaoSupport.number(cursor, "year"));
      _item.setMonth(DaoSupport.number(cursor, "month"));
      _item.setDay(DaoSupport.number(cursor, "day"));
      _item.setDes(DaoSupport.text(cursor, "des"));
      _item.setLunar(DaoSupport.text(cursor, "lunar"));
      return _item;
    }, month, day);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
