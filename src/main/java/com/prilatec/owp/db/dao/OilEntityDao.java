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

    @Query("SELECT * FROM OilBean WHERE date = :date")
    Single<List<OilBean>> getData(String date);
}
