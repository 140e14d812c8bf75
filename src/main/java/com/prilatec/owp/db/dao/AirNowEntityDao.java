/*
 * Room DAO for cached current air-quality rows: replace-on-conflict insert, full or per-location
 * delete, and a read of one location's rows whose time is at or after a given value.
 */
package com.prilatec.owp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilatec.owp.db.entity.AirNowEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface AirNowEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(AirNowEntity airNowEntity);

    @Query("DELETE FROM AirNowEntity")
    Completable deleteAll();

    @Query("DELETE FROM AirNowEntity WHERE location = :locationId")
    Completable deleteByLocation(String locationId);

    /**
     * time is compared as text, so currentTime must use the same fixed format as the stored times.
     */
    @Query("SELECT * FROM AirNowEntity WHERE location = :locationId AND time >= :currentTime")
    Single<List<AirNowEntity>> getData(String locationId, String currentTime);
}
