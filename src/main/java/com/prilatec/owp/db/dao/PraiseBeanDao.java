/*
 * Room contract for the PraiseBean table: a list insert replacing rows on key conflict, and a
 * delete emptying the table.
 */
package com.prilatec.owp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilatec.owp.net.bean.PraiseBean;

import java.util.List;

@Dao
public interface PraiseBeanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PraiseBean> praises);

    @Query("DELETE FROM PraiseBean")
    void deleteAll();
}
