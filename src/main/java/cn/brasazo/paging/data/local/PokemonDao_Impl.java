/*
 * Reads and writes PokemonEntity rows for the paging layer. Writes go through
 * CoroutinesRoom.execute, which suspends the caller and runs the SQL on Room's executor inside a
 * transaction; inserts replace rows with the same name, and clearPokemon deletes rows by
 * remoteName. The two readers return PagingSources backed by LimitOffsetDataSource, which pages a
 * SELECT with LIMIT and OFFSET and, since it watches the PokemonEntity table, is invalidated after
 * those writes so the pager reloads.
 */
package cn.brasazo.paging.data.local;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.brasazo.paging.data.entity.PokemonEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PokemonDao_Impl implements PokemonDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PokemonEntity> __insertionAdapterOfPokemonEntity;
    private final SharedSQLiteStatement __preparedStmtOfClearPokemon;

    public PokemonDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE keys on name, the primary key: inserting name "a" with page 2 while an
        // "a" row from page 1 exists deletes the old row and stores the new one.
        this.__insertionAdapterOfPokemonEntity = new EntityInsertionAdapter<PokemonEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `PokemonEntity` (`name`,`pokemonId`,`page`,`url`,`remoteName`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PokemonEntity value) {
                // Placeholders are 1-based and follow the INSERT's column order; a null String
                // binds SQL NULL, which the NOT NULL columns reject with a constraint error.
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                stmt.bindLong(2, value.getPokemonId());
                stmt.bindLong(3, value.getPage());
                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrl());
                }
                if (value.getRemoteName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getRemoteName());
                }
            }
        };
        // Compiled once and lent out through acquire and release, so repeated clears reuse one
        // statement.
        this.__preparedStmtOfClearPokemon = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM PokemonEntity where remoteName = ?";
            }
        };
    }

    @Override
    public Object insertPokemon(final List<PokemonEntity> pokemonList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                PokemonDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list goes in one transaction, so either every row is stored or, if
                    // one fails, none are.
                    PokemonDao_Impl.this.__insertionAdapterOfPokemonEntity.insert(pokemonList);
                    PokemonDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PokemonDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearPokemon(final String remoteName, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = PokemonDao_Impl.this.__preparedStmtOfClearPokemon.acquire();
                // A null remoteName binds NULL, and remoteName = NULL is never true in SQL, so no
                // rows are deleted.
                if (remoteName == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, remoteName);
                }
                // release sits in finally, after endTransaction, so the statement is handed back
                // even when the delete throws.
                PokemonDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    PokemonDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PokemonDao_Impl.this.__db.endTransaction();
                    PokemonDao_Impl.this.__preparedStmtOfClearPokemon.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, PokemonEntity> getPokemon() {
        // Acquired once here and shared by every data source the factory creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PokemonEntity", 0);
        // The DataSource.Factory is converted with asPagingSourceFactory and invoked at once, so
        // each call returns a fresh PagingSource; with no ORDER BY, rows come in SQLite's scan
        // order.
        return new DataSource.Factory<Integer, PokemonEntity>() {
            @Override
            public LimitOffsetDataSource<PokemonEntity> create() {
                // false means the page query runs without a wrapping transaction; writes to
                // "PokemonEntity" invalidate this source.
                return new LimitOffsetDataSource<PokemonEntity>(PokemonDao_Impl.this.__db, _statement, false, "PokemonEntity") {
                    @Override
                    protected List<PokemonEntity> convertRows(Cursor cursor) {
                        // Indexes are looked up once per page, and each lookup throws if the
                        // column is missing.
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int _cursorIndexOfPokemonId = CursorUtil.getColumnIndexOrThrow(cursor, "pokemonId");
                        int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                        int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int _cursorIndexOfRemoteName = CursorUtil.getColumnIndexOrThrow(cursor, "remoteName");
                        List<PokemonEntity> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String _tmpName = cursor.getString(_cursorIndexOfName);
                            int _tmpPokemonId = cursor.getInt(_cursorIndexOfPokemonId);
                            int _tmpPage = cursor.getInt(_cursorIndexOfPage);
                            String _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                            String _tmpRemoteName = cursor.getString(_cursorIndexOfRemoteName);
                            PokemonEntity _item = new PokemonEntity(_tmpName, _tmpPokemonId, _tmpPage, _tmpUrl, _tmpRemoteName);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        }.asPagingSourceFactory().invoke();
    }

    @Override
    public PagingSource<Integer, PokemonEntity> pokemonInfoByParameter(String name) {
        // The pattern gives a substring match: "chu" finds any name containing "chu", ignoring
        // ASCII case as SQLite's LIKE does by default. A null name makes the whole pattern NULL,
        // matching no row; % or _ in the name act as wildcards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PokemonEntity where name LIKE '%' || ? || '%'", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        return new DataSource.Factory<Integer, PokemonEntity>() {
            @Override
            public LimitOffsetDataSource<PokemonEntity> create() {
                // The name was bound once above, so every data source built after an invalidation
                // repeats the same search.
                return new LimitOffsetDataSource<PokemonEntity>(PokemonDao_Impl.this.__db, _statement, false, "PokemonEntity") {
                    @Override
                    protected List<PokemonEntity> convertRows(Cursor cursor) {
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int _cursorIndexOfPokemonId = CursorUtil.getColumnIndexOrThrow(cursor, "pokemonId");
                        int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                        int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int _cursorIndexOfRemoteName = CursorUtil.getColumnIndexOrThrow(cursor, "remoteName");
                        List<PokemonEntity> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String _tmpName = cursor.getString(_cursorIndexOfName);
                            int _tmpPokemonId = cursor.getInt(_cursorIndexOfPokemonId);
                            int _tmpPage = cursor.getInt(_cursorIndexOfPage);
                            String _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                            String _tmpRemoteName = cursor.getString(_cursorIndexOfRemoteName);
                            PokemonEntity _item = new PokemonEntity(_tmpName, _tmpPokemonId, _tmpPage, _tmpUrl, _tmpRemoteName);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Every column maps to String or int, which need no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
