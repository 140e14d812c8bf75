package com.prilatec.owp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilatec.owp.db.entity.LocationEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

@Dao
public interface LocationDao {
    /**
     * Signals EmptyResultSetException when no row has these coordinates, so that the caller falls
     * back to the geo lookup.
     */
    @Query("SELECT * FROM LocationEntity WHERE lat = :lat AND lon = :lon")
    Flowable<LocationEntity> getLocation(String lat, String lon);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertLocation(LocationEntity location);

    @Query("DELETE FROM LocationEntity")
    void deleteAllLocations();
}
