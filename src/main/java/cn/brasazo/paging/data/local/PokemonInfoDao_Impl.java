/*
 * Implements PokemonInfoDao, which declares no methods. It only keeps the Room database it is
 * given and reports that it needs no type converters.
 */
package cn.brasazo.paging.data.local;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class PokemonInfoDao_Impl implements PokemonInfoDao {
    private final RoomDatabase __db;

    public PokemonInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * This DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
