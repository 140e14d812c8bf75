package com.prilatec.owp.db.dao;

import com.prilatec.owp.db.entity.CacheEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The methods of a cached weather table, as WeatherDailyEntityDao has them. A row that
 * clashes with a stored key replaces it.
 */
public interface CacheEntityDao<T extends CacheEntity> {
    Completable insert(List<T> rows);

    Completable deleteAll();

    /**
     * A null location deletes nothing, since `= NULL` never matches.
     */
    Completable deleteByLocation(String location);

    /**
     * The location's rows saved at time or later. time is epoch milliseconds as text; all such
     * values have 13 digits, so text order is time order.
     */
    Single<List<T>> getData(String location, String time);
}
