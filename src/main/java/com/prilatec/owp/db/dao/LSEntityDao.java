/*
 * Room contract for LSBean rows: a Completable list insert that replaces conflicting rows, and a
 * lookup of all rows for one month and day.
 */
package com.prilatec.owp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilatec.owp.net.bean.LSBean;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface LSEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(List<LSBean> lsBeans);

    @Query("SELECT * FROM LSBean WHERE month = :month AND day = :day")
    Single<List<LSBean>> getData(int month, int day);
}
