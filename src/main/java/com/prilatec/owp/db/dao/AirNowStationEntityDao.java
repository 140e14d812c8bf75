/*
 * Room DAO for cached air-quality station rows: a list insert, full or per-location delete, and a
 * read of one location's rows whose time is at or after a given value.
 */
package com.prilatec.owp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilatec.owp.db.entity.AirNowStationEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface AirNowStationEntityDao {
    /**
     * Inserts the whole list in one call; a row that clashes on a key replaces the stored one
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(List<AirNowStationEntity> airNowStationEntities);

    @Query("DELETE FROM AirNowStationEntity")
    Completable deleteAll();

    @Query("DELETE FROM AirNowStationEntity WHERE location = :locationId")
    Completable deleteByLocation(String locationId);

    /**
     * time is compared as text, so currentTime must share the stored time format.
     */
    @Query("SELECT * FROM AirNowStationEntity WHERE location = :locationId AND time >= :currentTime")
    Single<List<AirNowStationEntity>> getData(String locationId, String currentTime);
}
