package com.prilatec.owp.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The LHLBean table's DAO. Nothing calls it yet, so it holds only what WeatherDatabase_Impl needs.
 */
public final class LHLEntityDao_Impl implements LHLEntityDao {
  private final RoomDatabase __db;

  public LHLEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
