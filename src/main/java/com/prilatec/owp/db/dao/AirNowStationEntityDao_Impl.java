/*
 * Room access to AirNowStationEntity, built on CacheEntityDaoBase. It names the table and its
 * twelve own columns, maps an entity to values in that same order, and reads each column back as
 * text. The base adds the shared id, location and time columns.
 */
package com.prilatec.owp.db.dao;

import androidx.room.RoomDatabase;

import com.prilatec.owp.db.entity.AirNowStationEntity;

/**
 * Room access to the AirNowStationEntity table, written by hand, since Room's annotation processor is
 * not run.
 */
public final class AirNowStationEntityDao_Impl extends CacheEntityDaoBase<AirNowStationEntity> implements AirNowStationEntityDao {
  public AirNowStationEntityDao_Impl(RoomDatabase __db) {
    // The column names and the values array must stay in the same order, because values are bound
    // by position. For example, the fifth name, category, pairs with getCategory() and lands at
    // bind position 8 after the base's three columns.
    super(__db, "AirNowStationEntity", new String[]{
        "pubTime", "name", "aqi", "level", "category", "primary", "pm10", "pm2p5", "no2", "so2",
        "co", "o3"},
        value -> new Object[]{
            value.getPubTime(), value.getName(), value.getAqi(), value.getLevel(),
            value.getCategory(), value.getPrimary(), value.getPm10(), value.getPm2p5(),
            value.getNo2(), value.getSo2(), value.getCo(), value.getO3()},
        cursor -> {
          // Only the twelve own columns are read here; the base sets id, location and time on this
          // item after it returns.
          final AirNowStationEntity _item = new AirNowStationEntity();
          _item.setPubTime(DaoSupport.text(cursor, "pubTime"));
          _item.setName(DaoSupport.text(cursor, "name"));
          _item.setAqi(DaoSupport.text(cursor, "aqi"));
          _item.setLevel(DaoSupport.text(cursor, "level"));
          _item.setCategory(DaoSupport.text(cursor, "category"));
          _item.setPrimary(DaoSupport.text(cursor, "primary"));
          _item.setPm10(DaoSupport.text(cursor, "pm10"));
          _item.setPm2p5(DaoSupport.text(cursor, "pm2p5"));
          _item.setNo2(DaoSupport.text(cursor, "no2"));
          _item.setSo2(DaoSupport.text(cursor, "so2"));
          _item.setCo(DaoSupport.text(cursor, "co"));
          _item.setO3(DaoSupport.text(cursor, "o3"));
          return _item;
        });
  }
}
