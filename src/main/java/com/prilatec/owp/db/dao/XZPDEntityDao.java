/*
 * Declares the access contract for the xzpdbean table: RxJava sources that replace-insert one
 * XZPDBean, empty the table, and fetch every row whose men and women both match exactly.
 */
package com.prilatec.owp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilatec.owp.net.bean.XZPDBean;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface XZPDEntityDao {
    //在xzpdbean表中插入星座配对数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(XZPDBean xzpdEntity);

    //清空表
    @Query("DELETE FROM xzpdbean")
    Completable deleteAll();

    //从表中查询相应的配对数据
    @Query("SELECT * FROM xzpdbean WHERE men = :men AND women = :women")
    Single<List<XZPDBean>> getData(String men, String women);
}
