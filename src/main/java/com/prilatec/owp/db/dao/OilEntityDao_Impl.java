/*
 * Stores OilBean rows and reads back one row per city for a given date. Inserts go through one
 * insertion adapter built in the constructor. getData runs the grouped select and maps each cursor
 * row to an OilBean, reading every column as text.
 */
package com.prilatec.owp.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.prilatec.owp.bean.OilBean;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * Room access to the OilBean table, written by hand, since Room's annotation processor is not
 * run.
 */
public final class OilEntityDao_Impl implements OilEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OilBean> __insertionAdapterOfOilBean;

  public OilEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOilBean = DaoSupport.adapter(__db, "OilBean", new String[]{
        "id", "date", "city", "_92h", "_95h", "_98h", "_0h"},
        value -> new Object[]{
            value.getId(), value.getDate(), value.getCity(), value.get_92h(), value.get_95h(),
            value.get_98h(), value.get_0h()});
  }

  @Override
  public Completable insert(List<OilBean> oilBeans) {
    return DaoSupport.insert(__db, __insertionAdapterOfOilBean, oilBeans);
  }

  @Override
  public Single<List<OilBean>> getData(String date) {
    // Example: rows saved as rowid 1 (city A), 2 (city B) and 3 (city A), all with the queried
    // date, give MAX(rowid) 3 for A and 2 for B, so the result is B then A. Rows with other dates
    // never enter the grouping.
    return DaoSupport.queryList(__db, "SELECT * FROM OilBean WHERE rowid IN (SELECT MAX(rowid) FROM OilBean WHERE date = ? GROUP BY city) ORDER BY rowid", cursor -> {
      final OilBean _item = new OilBean();
      _item.setId(DaoSupport.text(cursor, "id"));
      _item.setDate(DaoSupport.text(cursor, "date"));
      _item.setCity(DaoSupport.text(cursor, "city"));
      _item.set_92h(DaoSupport.text(cursor, "_92h"));
      _item.set_95h(DaoSupport.text(cursor, "_95h"));
      _item.set_98h(DaoSupport.text(cursor, "_98h"));
      _item.set_0h(DaoSupport.text(cursor, "_0h"));
      return _item;
    }, date);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
