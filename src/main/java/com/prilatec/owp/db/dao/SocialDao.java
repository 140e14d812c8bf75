/*
 * Room contract for posts in socialrowdb: a list insert that replaces on conflict, a full delete,
 * and a paged read of each post joined with its files and praises. The @Transaction keeps the post
 * query and its related file and praise queries consistent.
 */
package com.prilatec.owp.db.dao;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.prilatec.owp.net.bean.SocialRowDB;
import com.prilatec.owp.net.bean.SocialRowWhiteFile;

import java.util.List;

@Dao
public interface SocialDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SocialRowDB> list);

    @Query("DELETE FROM socialrowdb")
    void deleteAll();

    /**
     * Each post with the files and praises whose circle_id_ is its id_.
     */
    @Transaction
    @Query("SELECT * FROM socialrowdb")
    PagingSource<Integer, SocialRowWhiteFile> getData();
}
