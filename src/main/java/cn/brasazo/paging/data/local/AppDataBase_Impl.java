/*
 * Builds and opens the SQLite database behind AppDataBase with three tables, PokemonEntity,
 * RemoteKeysEntity and PokemonInfoEntity, and hands out one lazily built DAO of each kind.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks Room invokes to create, drop,
 * validate and open the schema, then builds the platform helper from the configuration's factory.
 * onOpen stores the opened handle in mDatabase and starts the invalidation tracker that
 * createInvalidationTracker prepared for the same three tables, so observers of those tables hear
 * about writes. clearAllTables empties every table in one transaction and then compacts the file.
 */
package cn.brasazo.paging.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Volatile so the unlocked null check in each accessor sees a DAO that another thread fully
     * constructed; each field is set at most once, under the lock on this.
     */
    private volatile PokemonDao _pokemonDao;
    private volatile PokemonInfoDao _pokemonInfoDao;
    private volatile RemoteKeysDao _remoteKeysDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Schema version 2 goes to the delegate; the two strings after the delegate are the
        // expected identity hash and a legacy hash, which RoomOpenHelper checks against the value
        // stored in room_master_table to catch a schema that changed without a version bump.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Called when the file is first created and after a destructive drop; IF NOT
                // EXISTS keeps it harmless if a table is already present. name is the primary key,
                // so two rows with the same name cannot coexist.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PokemonEntity` (`name` TEXT NOT NULL, `pokemonId` INTEGER NOT NULL, `page` INTEGER NOT NULL, `url` TEXT NOT NULL, `remoteName` TEXT NOT NULL, PRIMARY KEY(`name`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `RemoteKeysEntity` (`remoteName` TEXT NOT NULL, `nextKey` INTEGER, PRIMARY KEY(`remoteName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PokemonInfoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `height` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `experience` INTEGER NOT NULL, `types` TEXT NOT NULL, `stats` TEXT NOT NULL, `backDefault` TEXT NOT NULL, `backFemale` TEXT NOT NULL, `backShiny` TEXT NOT NULL, `backShinyFemale` TEXT NOT NULL, `frontDefault` TEXT NOT NULL, `frontfemale` TEXT NOT NULL, `frontShiny` TEXT NOT NULL, `frontShinyFemale` TEXT NOT NULL)");
                // room_master_table keeps one row, id 42, holding the identity hash; INSERT OR
                // REPLACE overwrites that row, so repeated creation still leaves a single row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b744890b52053002d5f24e077c8a9e7b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped; room_master_table stays. Afterwards
                // each registered callback's onDestructiveMigration runs in list order.
                _db.execSQL("DROP TABLE IF EXISTS `PokemonEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `RemoteKeysEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `PokemonInfoEntity`");
                // mCallbacks may be null, hence the guard before reading its size.
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int _size = AppDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int _size = AppDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the invalidation tracker is initialized on it before
                // user callbacks run, so those callbacks see a database whose change tracking is
                // already active.
                AppDataBase_Impl.this.mDatabase = _db;
                AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int _size = AppDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text-search sync triggers through DBUtil before a migration
                // runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each table is described as the entities expect it (columns, no foreign keys, no
                // indices) and compared with what TableInfo.read finds in the file; the first
                // mismatch returns a failed result showing both, which RoomOpenHelper turns into
                // an exception instead of opening.
                HashMap<String, TableInfo.Column> _columnsPokemonEntity = new HashMap<>(5);
                // Column arguments are name, type affinity, not-null flag, position in the primary
                // key (1 for the sole key column, 0 otherwise), default value (none) and origin.
                _columnsPokemonEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonEntity.put("pokemonId", new TableInfo.Column("pokemonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonEntity.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonEntity.put("remoteName", new TableInfo.Column("remoteName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysPokemonEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPokemonEntity = new HashSet<>(0);
                TableInfo _infoPokemonEntity = new TableInfo("PokemonEntity", _columnsPokemonEntity, _foreignKeysPokemonEntity, _indicesPokemonEntity);
                TableInfo _existingPokemonEntity = TableInfo.read(_db, "PokemonEntity");
                // The comparison covers each column's type, nullability and key position, so a
                // migration that, say, leaves name nullable fails here.
                if (!_infoPokemonEntity.equals(_existingPokemonEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PokemonEntity(cn.brasazo.paging.data.entity.PokemonEntity).\n Expected:\n" + _infoPokemonEntity + "\n Found:\n" + _existingPokemonEntity);
                }
                HashMap<String, TableInfo.Column> _columnsRemoteKeysEntity = new HashMap<>(2);
                _columnsRemoteKeysEntity.put("remoteName", new TableInfo.Column("remoteName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Checked case by case, nextKey is the only nullable column in the schema,
                // matching the INTEGER without NOT NULL in createAllTables.
                _columnsRemoteKeysEntity.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysRemoteKeysEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesRemoteKeysEntity = new HashSet<>(0);
                TableInfo _infoRemoteKeysEntity = new TableInfo("RemoteKeysEntity", _columnsRemoteKeysEntity, _foreignKeysRemoteKeysEntity, _indicesRemoteKeysEntity);
                TableInfo _existingRemoteKeysEntity = TableInfo.read(_db, "RemoteKeysEntity");
                if (!_infoRemoteKeysEntity.equals(_existingRemoteKeysEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "RemoteKeysEntity(cn.brasazo.paging.data.entity.RemoteKeysEntity).\n Expected:\n" + _infoRemoteKeysEntity + "\n Found:\n" + _existingRemoteKeysEntity);
                }
                HashMap<String, TableInfo.Column> _columnsPokemonInfoEntity = new HashMap<>(15);
                _columnsPokemonInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("experience", new TableInfo.Column("experience", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("types", new TableInfo.Column("types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("stats", new TableInfo.Column("stats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("backDefault", new TableInfo.Column("backDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("backFemale", new TableInfo.Column("backFemale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("backShiny", new TableInfo.Column("backShiny", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("backShinyFemale", new TableInfo.Column("backShinyFemale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("frontDefault", new TableInfo.Column("frontDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("frontfemale", new TableInfo.Column("frontfemale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("frontShiny", new TableInfo.Column("frontShiny", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPokemonInfoEntity.put("frontShinyFemale", new TableInfo.Column("frontShinyFemale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysPokemonInfoEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPokemonInfoEntity = new HashSet<>(0);
                TableInfo _infoPokemonInfoEntity = new TableInfo("PokemonInfoEntity", _columnsPokemonInfoEntity, _foreignKeysPokemonInfoEntity, _indicesPokemonInfoEntity);
                TableInfo _existingPokemonInfoEntity = TableInfo.read(_db, "PokemonInfoEntity");
                if (!_infoPokemonInfoEntity.equals(_existingPokemonInfoEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PokemonInfoEntity(cn.brasazo.paging.data.entity.PokemonInfoEntity).\n Expected:\n" + _infoPokemonInfoEntity + "\n Found:\n" + _existingPokemonInfoEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b744890b52053002d5f24e077c8a9e7b", "c3f803fbb58a5aa38f3020cdb3195723");
        // File name and SQLite implementation both come from the builder's configuration; a null
        // name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(callback).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so both maps are empty and only the three named tables
        // are watched.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PokemonEntity", "RemoteKeysEntity", "PokemonInfoEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, since the deletes and
        // VACUUM below can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes commit together or roll back together.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `PokemonEntity`");
            _db.execSQL("DELETE FROM `RemoteKeysEntity`");
            _db.execSQL("DELETE FROM `PokemonInfoEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // endTransaction sits in finally so the transaction closes even if a DELETE throws;
            // the full WAL checkpoint then moves logged changes into the main file, and its result
            // cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one; otherwise it rebuilds the file to return freed pages.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps each DAO interface to the converter classes its implementation reports;
        // PokemonDao_Impl reports an empty list.
        _typeConvertersMap.put(PokemonDao.class, PokemonDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RemoteKeysDao.class, RemoteKeysDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PokemonInfoDao.class, PokemonInfoDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public PokemonDao pokemonDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // recheck under the lock stops two threads from each building one, so every call returns
        // the same instance. The other two accessors repeat this with their own field.
        if (this._pokemonDao != null) {
            return this._pokemonDao;
        }
        synchronized (this) {
            if (this._pokemonDao == null) {
                this._pokemonDao = new PokemonDao_Impl(this);
            }
            return this._pokemonDao;
        }
    }

    @Override
    public RemoteKeysDao remoteKeysDao() {
        if (this._remoteKeysDao != null) {
            return this._remoteKeysDao;
        }
        synchronized (this) {
            if (this._remoteKeysDao == null) {
                this._remoteKeysDao = new RemoteKeysDao_Impl(this);
            }
            return this._remoteKeysDao;
        }
    }

    @Override
    public PokemonInfoDao pokemonInfoDao() {
        if (this._pokemonInfoDao != null) {
            return this._pokemonInfoDao;
        }
        synchronized (this) {
            if (this._pokemonInfoDao == null) {
                this._pokemonInfoDao = new PokemonInfoDao_Impl(this);
            }
            return this._pokemonInfoDao;
        }
    }
}
