/*
 * Location cache contract: a reactive lookup by latitude and longitude text, an insert-or-update
 * returning a Completable, and a bulk delete.
 */
package com.prilatec.owp.db;

import com.prilatec.owp.db.entity.LocationEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface ILocationDataSource {
    Flowable<LocationEntity> getLocation(String lat, String lon);
    Completable insertOrUpdateLocation(LocationEntity location);
    void deleteAllLocations();
}
