/*
 * Cache DAO for IndicesDailyEntity rows; nothing added beyond CacheEntityDao.
 */
package com.prilatec.owp.db.dao;

import com.prilatec.owp.db.entity.IndicesDailyEntity;

public interface IndicesDailyEntityDao extends CacheEntityDao<IndicesDailyEntity> {
}
