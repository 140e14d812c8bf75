package com.prilatec.owp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilatec.owp.bean.OilBean;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface OilEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(List<OilBean> oilBeans);

    /** One row per city of the date: the one saved last, in the order the rows were saved. */
    @Query("SELECT * FROM OilBean WHERE rowid IN (SELECT MAX(rowid) FROM OilBean WHERE date = :date GROUP BY city) ORDER BY rowid")
    Single<List<OilBean>> getData(String date);
}
