/*
 * Caches geo lookup results in the LocationEntity table and finds the saved city nearest to given
 * coordinates. The constructor builds one insertion adapter and two shared delete statements, and
 * every call reuses them. getLocation returns a Flowable that reruns its query whenever Room
 * reports a change to LocationEntity. A later insert or delete therefore gives an active
 * subscriber a fresh result. The inserts and the single-row delete return Completables, while the
 * full delete works within the call.
 */
package com.prilatec.owp.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.prilatec.owp.db.entity.LocationEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the LocationEntity table, written by hand, since Room's annotation processor is
 * not run.
 */
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  /**
   * Compiled once and reused by every deleteAllLocations call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLocations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocation;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationEntity = DaoSupport.adapter(__db, "LocationEntity", new String[]{
        "name", "id", "lat", "lon", "adm2", "adm1", "country", "tz", "utcOffset", "isDst", "type",
        "rank", "fxLink"},
        value -> new Object[]{
            value.getName(), value.getId(), value.getLat(), value.getLon(), value.getAdm2(),
            value.getAdm1(), value.getCountry(), value.getTz(), value.getUtcOffset(),
            value.getIsDst(), value.getType(), value.getRank(), value.getFxLink()});
    this.__preparedStmtOfDeleteAllLocations = DaoSupport.statement(__db, "DELETE FROM LocationEntity");
    this.__preparedStmtOfDeleteLocation = DaoSupport.statement(__db, "DELETE FROM LocationEntity WHERE id = ?");
  }

  @Override
  public Flowable<LocationEntity> getLocation(final String lat, final String lon) {
    // Numbered placeholders ?1 and ?2 let each coordinate appear several times while only two
    // arguments are bound. Example: for 39.95, 116.40, a row at 39.90, 116.41 passes the 0.1 box
    // (differences 0.05 and 0.01) with squared distance 0.0026. It beats a row at 40.02, 116.40
    // (0.0049), and a row at 40.10 is excluded, since 0.15 exceeds 0.1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocationEntity WHERE ABS(lat - ?1) <= 0.1 AND ABS(lon - ?2) <= 0.1"
        + " ORDER BY (lat - ?1) * (lat - ?1) + (lon - ?2) * (lon - ?2) LIMIT 1", 2);
    DaoSupport.bind(_statement, lat, lon);
    // false means the query runs outside a transaction; the table array tells Room which table's
    // changes rerun call().
    return RxRoom.createFlowable(__db, false, new String[]{"LocationEntity"}, new Callable<LocationEntity>() {
      @Override
      public LocationEntity call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A Flowable cannot emit null, so no row fails the stream and the caller's error
          // branch runs the geo lookup.
          if (!cursor.moveToFirst()) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          final LocationEntity _result = new LocationEntity();
          _result.setName(DaoSupport.text(cursor, "name"));
          _result.setId(DaoSupport.text(cursor, "id"));
          _result.setLat(DaoSupport.text(cursor, "lat"));
          _result.setLon(DaoSupport.text(cursor, "lon"));
          _result.setAdm2(DaoSupport.text(cursor, "adm2"));
          _result.setAdm1(DaoSupport.text(cursor, "adm1"));
          _result.setCountry(DaoSupport.text(cursor, "country"));
          _result.setTz(DaoSupport.text(cursor, "tz"));
          _result.setUtcOffset(DaoSupport.text(cursor, "utcOffset"));
          _result.setIsDst(DaoSupport.text(cursor, "isDst"));
          _result.setType(DaoSupport.text(cursor, "type"));
          _result.setRank(DaoSupport.text(cursor, "rank"));
          _result.setFxLink(DaoSupport.text(cursor, "fxLink"));
          return _result;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun of call() uses the same acquired statement, so it is released only when the
        // callable itself is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertLocation(LocationEntity location) {
    // Wraps the single city in a one-element list so that it can reuse the list insert.
    return DaoSupport.insert(__db, __insertionAdapterOfLocationEntity, Collections.singletonList(location));
  }

  @Override
  public void deleteAllLocations() {
    // The void signature gives the caller nothing to subscribe to, so this uses the immediate
    // variant instead of execute.
    DaoSupport.executeNow(__db, __preparedStmtOfDeleteAllLocations);
  }

  @Override
  public Completable deleteLocation(String id) {
    // id is bound to the single ? of the shared DELETE statement, and the work comes back as a
    // Completable.
    return DaoSupport.execute(__db, __preparedStmtOfDeleteLocation, id);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
