/*
 * Thin adapter that passes each ILocationDataSource call straight to the LocationDao, so matching,
 * conflict handling and threading all come from that DAO. The Flowable and Completable it returns
 * are not subscribed here; callers choose schedulers and start the work.
 */
package com.prilatec.owp.db;

import com.prilatec.owp.db.dao.LocationDao;
import com.prilatec.owp.db.entity.LocationEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public class LocationDataSource implements ILocationDataSource {
    private final LocationDao locationDao;

    public LocationDataSource(LocationDao locationDao) {
        this.locationDao = locationDao;
    }

    @Override
    public Flowable<LocationEntity> getLocation(String lat, String lon) {
        return locationDao.getLocation(lat, lon);
    }

    @Override
    public Completable insertOrUpdateLocation(LocationEntity location) {
        return locationDao.insertLocation(location);
    }

    @Override
    public void deleteAllLocations() {
        locationDao.deleteAllLocations();
    }
}
