/*
 * Binds CacheEntityDaoBase to the HourlyEntity table. It passes the table name, fourteen column
 * names, a function that turns a row into column values and one that turns a cursor row back into
 * an entity. The base runs the reads and writes; this class only supplies the mapping.
 */
package com.prilatec.owp.db.dao;

import androidx.room.RoomDatabase;

import com.prilatec.owp.db.entity.HourlyEntity;

/**
 * Room access to the HourlyEntity table, written by hand, since Room's annotation processor is
 * not run.
 */
public final class HourlyEntityDao_Impl extends CacheEntityDaoBase<HourlyEntity> implements HourlyEntityDao {
  public HourlyEntityDao_Impl(RoomDatabase __db) {
    // The value array lists the getters in the same order as the column names, one per column, so
    // a new column needs an entry in both arrays and a setter in the cursor lambda.
    super(__db, "HourlyEntity", new String[]{
        "fxTime", "temp", "icon", "text", "wind360", "windDir", "windScale", "windSpeed",
        "humidity", "precip", "pop", "pressure", "cloud", "dew"},
        value -> new Object[]{
            value.getFxTime(), value.getTemp(), value.getIcon(), value.getText(),
            value.getWind360(), value.getWindDir(), value.getWindScale(), value.getWindSpeed(),
            value.getHumidity(), value.getPrecip(), value.getPop(), value.getPressure(),
            value.getCloud(), value.getDew()},
        cursor -> {
          // Builds a new entity for each cursor row and sets each of the fourteen listed columns
          // as text.
          final HourlyEntity _item = new HourlyEntity();
          _item.setFxTime(DaoSupport.text(cursor, "fxTime"));
          _item.setTemp(DaoSupport.text(cursor, "temp"));
          _item.setIcon(DaoSupport.text(cursor, "icon"));
          _item.setText(DaoSupport.text(cursor, "text"));
          _item.setWind360(DaoSupport.text(cursor, "wind360"));
          _item.setWindDir(DaoSupport.text(cursor, "windDir"));
          _item.setWindScale(DaoSupport.text(cursor, "windScale"));
          _item.setWindSpeed(DaoSupport.text(cursor, "windSpeed"));
          _item.setHumidity(DaoSupport.text(cursor, "humidity"));
          _item.setPrecip(DaoSupport.text(cursor, "precip"));
          _item.setPop(DaoSupport.text(cursor, "pop"));
          _item.setPressure(DaoSupport.text(cursor, "pressure"));
          _item.setCloud(DaoSupport.text(cursor, "cloud"));
          _item.setDew(DaoSupport.text(cursor, "dew"));
          return _item;
        });
  }
}
