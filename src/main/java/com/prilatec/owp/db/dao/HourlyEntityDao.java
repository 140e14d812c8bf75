/*
 * Cache DAO for HourlyEntity rows; it declares nothing beyond CacheEntityDao.
 */
package com.prilatec.owp.db.dao;

import com.prilatec.owp.db.entity.HourlyEntity;

public interface HourlyEntityDao extends CacheEntityDao<HourlyEntity> {
}
