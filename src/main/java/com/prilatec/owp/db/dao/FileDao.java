/*
 * Room contract for the FileBean table: list insert replacing rows on key conflict, and a delete
 * emptying the table.
 */
package com.prilatec.owp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilatec.owp.net.bean.FileBean;

import java.util.List;

@Dao
public interface FileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FileBean> files);

    @Query("DELETE FROM FileBean")
    void deleteAll();
}
