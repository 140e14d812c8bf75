/*
 * Declares Room operations for the WeatherNowBaseEntity table: a replacing insert, deleting all
 * rows or one location's rows, and a lookup of one entity for a location whose time is at or after
 * the given value.
 */
package com.prilatec.owp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilatec.owp.db.entity.WeatherNowBaseEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface WeatherNowBaseEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Completable insert(WeatherNowBaseEntity weatherNowBaseEntity);

    @Query("DELETE FROM WeatherNowBaseEntity")
    public Completable deleteAll();
    
    @Query("DELETE FROM WeatherNowBaseEntity WHERE location = :location")
    public Completable deleteByLocation(String location);

    @Query("SELECT * FROM WeatherNowBaseEntity WHERE location = :location AND time >= :time")
    public Single<WeatherNowBaseEntity> getData(String location, String time);
}
