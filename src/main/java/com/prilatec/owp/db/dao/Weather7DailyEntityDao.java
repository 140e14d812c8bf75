/*
 * Cache DAO for Weather7DailyEntity rows; nothing beyond CacheEntityDao.
 */
package com.prilatec.owp.db.dao;

import com.prilatec.owp.db.entity.Weather7DailyEntity;

public interface Weather7DailyEntityDao extends CacheEntityDao<Weather7DailyEntity> {
}
