/*
 * Plugs the WarningBaseEntity table into CacheEntityDaoBase by passing eleven text columns with
 * two functions: one maps an entity to column values and one maps a cursor row back to an entity.
 * The base carries out the reads and writes.
 */
package com.prilatec.owp.db.dao;

import androidx.room.RoomDatabase;

import com.prilatec.owp.db.entity.WarningBaseEntity;

/**
 * Room access to the WarningBaseEntity table, written by hand, since Room's annotation processor is
 * not run.
 */
public final class WarningBaseEntityDao_Impl extends CacheEntityDaoBase<WarningBaseEntity> implements WarningBaseEntityDao {
  public WarningBaseEntityDao_Impl(RoomDatabase __db) {
    // The column names, getter values and cursor setters follow one order, so adding a warning
    // field means extending all three.
    super(__db, "WarningBaseEntity", new String[]{
        "pubTime", "title", "startTime", "endTime", "status", "level", "type", "text", "sender",
        "typeName", "related"},
        value -> new Object[]{
            value.getPubTime(), value.getTitle(), value.getStartTime(), value.getEndTime(),
            value.getStatus(), value.getLevel(), value.getType(), value.getText(),
            value.getSender(), value.getTypeName(), value.getRelated()},
        cursor -> {
          // Each cursor row yields a new entity, with every column read as text.
          final WarningBaseEntity _item = new WarningBaseEntity();
          _item.setPubTime(DaoSupport.text(cursor, "pubTime"));
          _item.setTitle(DaoSupport.text(cursor, "title"));
          _item.setStartTime(DaoSupport.text(cursor, "startTime"));
          _item.setEndTime(DaoSupport.text(cursor, "endTime"));
          _item.setStatus(DaoSupport.text(cursor, "status"));
          _item.setLevel(DaoSupport.text(cursor, "level"));
          _item.setType(DaoSupport.text(cursor, "type"));
          _item.setText(DaoSupport.text(cursor, "text"));
          _item.setSender(DaoSupport.text(cursor, "sender"));
          _item.setTypeName(DaoSupport.text(cursor, "typeName"));
          _item.setRelated(DaoSupport.text(cursor, "related"));
          return _item;
        });
  }
}
