/*
 * Declares Room operations on weather images: an insert that replaces a conflicting row, a delete
 * matched on the primary key, and a stream of one account's images ordered by time descending.
 */
package com.prilatec.owp.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilatec.owp.db.entity.WeatherImage;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

@Dao
public interface WeatherImageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Completable insert(WeatherImage weatherImage);

    @Delete
    public Completable delete(WeatherImage weatherImage);

    @Query("SELECT * FROM weatherimage WHERE accountId = :accountId ORDER BY time DESC ")
    public Observable<List<WeatherImage>> getData(String accountId);
}
