/*
 * Implements RemoteKeysDao, which declares no methods. It only keeps the Room database it is given
 * and reports that it needs no type converters.
 */
package cn.brasazo.paging.data.local;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class RemoteKeysDao_Impl implements RemoteKeysDao {
    private final RoomDatabase __db;

    public RemoteKeysDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * This DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
