/*
 * Cache DAO for WarningBaseEntity rows, adding nothing to CacheEntityDao.
 */
package com.prilatec.owp.db.dao;

import com.prilatec.owp.db.entity.WarningBaseEntity;

public interface WarningBaseEntityDao extends CacheEntityDao<WarningBaseEntity> {
}
