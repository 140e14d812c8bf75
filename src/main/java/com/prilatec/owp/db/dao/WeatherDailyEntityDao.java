/*
 * Declares Room operations on the WeatherDailyEntity table: a replacing batch insert, full or
 * per-location deletes, and a read of one location's rows with time at or after a bound, each
 * deferred as an RxJava Completable or Single.
 */
package com.prilatec.owp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilatec.owp.db.entity.WeatherDailyEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface WeatherDailyEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(List<WeatherDailyEntity> weatherDailyEntities);

    @Query("DELETE FROM WeatherDailyEntity")
    Completable deleteAll();

    @Query("DELETE FROM WeatherDailyEntity WHERE location = :location")
    Completable deleteByLocation(String location);

    @Query("SELECT * FROM WeatherDailyEntity WHERE location = :location AND time >= :time")
    Single<List<WeatherDailyEntity>> getData(String location, String time);
}
