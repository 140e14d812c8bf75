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
     * The saved city nearest to these coordinates, within 0.1 degree of each (a saved row holds the
     * city's own coordinates, not the device's). Signals EmptyResultSetException when there is
     * none, so that the caller falls back to the geo lookup.
     */
    @Query("SELECT * FROM LocationEntity WHERE ABS(lat - :lat) <= 0.1 AND ABS(lon - :lon) <= 0.1"
            + " ORDER BY (lat - :lat) * (lat - :lat) + (lon - :lon) * (lon - :lon) LIMIT 1")
    Flowable<LocationEntity> getLocation(String lat, String lon);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertLocation(LocationEntity location);

    @Query("DELETE FROM LocationEntity")
    void deleteAllLocations();

    @Query("DELETE FROM LocationEntity WHERE id = :id")
    Completable deleteLocation(String id);
}
