package com.prilatec.owp.db.dao;

import com.prilatec.owp.net.bean.POINowBean;

import io.reactivex.Completable;

/**
 * The POINowBean table; location holds the POI id.
 */
public interface POINowEntityDao extends CacheEntityDao<POINowBean> {
    Completable insert(POINowBean poiNowBean);
}
