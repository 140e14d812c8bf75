/*
 * Plugs the IndicesDailyEntity table into CacheEntityDaoBase with six text columns, a
 * row-to-values function and a cursor-to-row function; the base runs the actual reads and writes.
 */
package com.prilatec.owp.db.dao;

import androidx.room.RoomDatabase;

import com.prilatec.owp.db.entity.IndicesDailyEntity;

/**
 * Room access to the IndicesDailyEntity table, written by hand, since Room's annotation processor is
 * not run.
 */
public final class IndicesDailyEntityDao_Impl extends CacheEntityDaoBase<IndicesDailyEntity> implements IndicesDailyEntityDao {
  public IndicesDailyEntityDao_Impl(RoomDatabase __db) {
    // Column names and getter values are paired by position, so reordering one array without the
    // other puts fields into the wrong columns.
    super(__db, "IndicesDailyEntity", new String[]{
        "date", "type", "name", "level", "category", "text"},
        value -> new Object[]{
            value.getDate(), value.getType(), value.getName(), value.getLevel(),
            value.getCategory(), value.getText()},
        cursor -> {
          final IndicesDailyEntity _item = new IndicesDailyEntity();
          _item.setDate(DaoSupport.text(cursor, "date"));
          _item.setType(DaoSupport.text(cursor, "type"));
          _item.setName(DaoSupport.text(cursor, "name"));
          _item.setLevel(DaoSupport.text(cursor, "level"));
          _item.setCategory(DaoSupport.text(cursor, "category"));
          _item.setText(DaoSupport.text(cursor, "text"));
          return _item;
        });
  }
}
