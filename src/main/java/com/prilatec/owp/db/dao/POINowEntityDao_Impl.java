/*
 * Plugs the POINowBean table into CacheEntityDaoBase with ten text columns and the two mapping
 * functions. It also adds a single-bean insert on top of the base's list insert.
 */
package com.prilatec.owp.db.dao;

import androidx.room.RoomDatabase;

import com.prilatec.owp.net.bean.POINowBean;

import io.reactivex.Completable;

import java.util.Collections;

/**
 * Room access to the POINowBean table, written by hand, since Room's annotation processor is not
 * run. location holds the POI id.
 */
public final class POINowEntityDao_Impl extends CacheEntityDaoBase<POINowBean> implements POINowEntityDao {
  public POINowEntityDao_Impl(RoomDatabase __db) {
    // Column names and getter values share one order, and the cursor lambda sets the same ten
    // fields, so a column change touches all three lists.
    super(__db, "POINowBean", new String[]{
        "obsTime", "temp", "feelsLike", "icon", "text", "windDir", "windScale", "humidity",
        "precip", "pressure"},
        value -> new Object[]{
            value.getObsTime(), value.getTemp(), value.getFeelsLike(), value.getIcon(),
            value.getText(), value.getWindDir(), value.getWindScale(), value.getHumidity(),
            value.getPrecip(), value.getPressure()},
        cursor -> {
          final POINowBean _item = new POINowBean();
          _item.setObsTime(DaoSupport.text(cursor, "obsTime"));
          _item.setTemp(DaoSupport.text(cursor, "temp"));
          _item.setFeelsLike(DaoSupport.text(cursor, "feelsLike"));
          _item.setIcon(DaoSupport.text(cursor, "icon"));
          _item.setText(DaoSupport.text(cursor, "text"));
          _item.setWindDir(DaoSupport.text(cursor, "windDir"));
          _item.setWindScale(DaoSupport.text(cursor, "windScale"));
          _item.setHumidity(DaoSupport.text(cursor, "humidity"));
          _item.setPrecip(DaoSupport.text(cursor, "precip"));
          _item.setPressure(DaoSupport.text(cursor, "pressure"));
          return _item;
        });
  }

  @Override
  public Completable insert(POINowBean poiNowBean) {
    // A one-element list lets the inherited list insert do the work, so single and batch saves
    // take the same path.
    return insert(Collections.singletonList(poiNowBean));
  }
}
