package com.prilatec.owp.db.dao;

import androidx.room.Dao;

/**
 * The LHLBean table. Nothing reads or writes it yet.
 */
@Dao
public interface LHLEntityDao {
}
