/*
 * Builds, checks and empties a SQLite schema of nineteen tables through Room, and hands out
 * nineteen DAO objects that are created lazily. createOpenHelper wraps a RoomOpenHelper delegate
 * in the platform open helper. Table creation, destructive drops, schema validation and the open
 * callbacks therefore all run through that delegate when the helper opens the database. The same
 * table list appears in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a table added or removed in one place must
 * change in all five. The DAO getters share the instance lock and cache each DAO in its own
 * volatile field.
 */
package com.prilatec.owp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.prilatec.owp.db.dao.AirNowEntityDao;
import com.prilatec.owp.db.dao.AirNowEntityDao_Impl;
import com.prilatec.owp.db.dao.AirNowStationEntityDao;
import com.prilatec.owp.db.dao.AirNowStationEntityDao_Impl;
import com.prilatec.owp.db.dao.FileDao;
import com.prilatec.owp.db.dao.FileDao_Impl;
import com.prilatec.owp.db.dao.HourlyEntityDao;
import com.prilatec.owp.db.dao.HourlyEntityDao_Impl;
import com.prilatec.owp.db.dao.IndicesDailyEntityDao;
import com.prilatec.owp.db.dao.IndicesDailyEntityDao_Impl;
import com.prilatec.owp.db.dao.LHLEntityDao;
import com.prilatec.owp.db.dao.LHLEntityDao_Impl;
import com.prilatec.owp.db.dao.LSEntityDao;
import com.prilatec.owp.db.dao.LSEntityDao_Impl;
import com.prilatec.owp.db.dao.LocationDao;
import com.prilatec.owp.db.dao.LocationDao_Impl;
import com.prilatec.owp.db.dao.OilEntityDao;
import com.prilatec.owp.db.dao.OilEntityDao_Impl;
import com.prilatec.owp.db.dao.POINowEntityDao;
import com.prilatec.owp.db.dao.POINowEntityDao_Impl;
import com.prilatec.owp.db.dao.PraiseBeanDao;
import com.prilatec.owp.db.dao.PraiseBeanDao_Impl;
import com.prilatec.owp.db.dao.SocialDao;
import com.prilatec.owp.db.dao.SocialDao_Impl;
import com.prilatec.owp.db.dao.StarEntityDao;
import com.prilatec.owp.db.dao.StarEntityDao_Impl;
import com.prilatec.owp.db.dao.WarningBaseEntityDao;
import com.prilatec.owp.db.dao.WarningBaseEntityDao_Impl;
import com.prilatec.owp.db.dao.Weather7DailyEntityDao;
import com.prilatec.owp.db.dao.Weather7DailyEntityDao_Impl;
import com.prilatec.owp.db.dao.WeatherDailyEntityDao;
import com.prilatec.owp.db.dao.WeatherDailyEntityDao_Impl;
import com.prilatec.owp.db.dao.WeatherImageDao;
import com.prilatec.owp.db.dao.WeatherImageDao_Impl;
import com.prilatec.owp.db.dao.WeatherNowBaseEntityDao;
import com.prilatec.owp.db.dao.WeatherNowBaseEntityDao_Impl;
import com.prilatec.owp.db.dao.XZPDEntityDao;
import com.prilatec.owp.db.dao.XZPDEntityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends WeatherDatabase and fills in the hooks Room calls on a concrete database: the open
 * helper, the invalidation tracker, clearing all tables, the required type converters and one
 * accessor per DAO. The class is final, so a schema change is made by editing these members
 * together. That includes the identity hash that appears both in createAllTables and in the
 * createOpenHelper call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDatabase_Impl extends WeatherDatabase {
  // Each DAO field starts null and is set at most once by its getter inside synchronized(this).
  // volatile lets the getter's unlocked first read see a fully built object that another thread
  // published. This field backs locationDao().
  private volatile LocationDao _locationDao;

  // Backs hourlyEntityDao(). It stays null until that getter first runs, and the same object is
  // then returned for the life of this database instance.
  private volatile HourlyEntityDao _hourlyEntityDao;

  // Backs indicesDailyEntityDao(). It is written only inside that getter's locked block, never
  // elsewhere in this class.
  private volatile IndicesDailyEntityDao _indicesDailyEntityDao;

  // Backs airNowEntityDao(). Like every DAO field here it is never reset, so clearAllTables and
  // destructive migrations keep the same DAO object.
  private volatile AirNowEntityDao _airNowEntityDao;

  // Backs airNowStationEntityDao(). It is filled lazily on the first call, not at construction.
  private volatile AirNowStationEntityDao _airNowStationEntityDao;

  // Backs warningBaseEntityDao(). It is written once under the instance lock.
  private volatile WarningBaseEntityDao _warningBaseEntityDao;

  // Backs weatherDailyEntityDao(). It is separate from the field for weather7DailyEntityDao(),
  // even though the two tables have identical columns.
  private volatile WeatherDailyEntityDao _weatherDailyEntityDao;

  // Backs weatherNowBaseEntityDao(). It is null until the first call.
  private volatile WeatherNowBaseEntityDao _weatherNowBaseEntityDao;

  // Backs starEntityDao(). It is written once under the instance lock.
  private volatile StarEntityDao _starEntityDao;

  // Backs lhlEntityDao(). The field name keeps the capitalised prefix of the DAO type.
  private volatile LHLEntityDao _lHLEntityDao;

  // Backs xzpdEntityDao(). It is filled lazily on the first call.
  private volatile XZPDEntityDao _xZPDEntityDao;

  // Backs lsEntityDao(). It is written once under the instance lock.
  private volatile LSEntityDao _lSEntityDao;

  // Backs oilEntityDao(). It is null until the first call.
  private volatile OilEntityDao _oilEntityDao;

  // Backs weather7DailyEntityDao(). It is cached for the life of this database instance.
  private volatile Weather7DailyEntityDao _weather7DailyEntityDao;

  // Backs poiNowEntityDao(). It is written once under the instance lock.
  private volatile POINowEntityDao _pOINowEntityDao;

  // Backs weatherImageDao(). It is filled lazily on the first call.
  private volatile WeatherImageDao _weatherImageDao;

  // Backs socialDao(). It is null until the first call, then reused.
  private volatile SocialDao _socialDao;

  // Backs fileDao(). It is written once under the instance lock.
  private volatile FileDao _fileDao;

  // Backs praiseBeanDao(). It is the last of the nineteen cached DAO fields.
  private volatile PraiseBeanDao _praiseBeanDao;

  // Room calls this during setup with the builder's configuration. It returns a helper whose
  // callback is the RoomOpenHelper built below. The delegate methods run from that callback when
  // the helper opens the database, not when this method returns.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 14 given to the Delegate is the schema version, which RoomOpenHelper compares with the
    // version stored in the file to choose creation, migration or a destructive rebuild. The first
    // of the two strings closing this call is the same literal that createAllTables writes into
    // room_master_table. If the two ever differ, Room rejects the database on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs on a new file, and after dropAllTables during a destructive rebuild. IF NOT EXISTS
      // makes each statement do nothing when the table is already present. Every entity table has
      // a single-column TEXT primary key declared NOT NULL. No foreign keys or indices are
      // declared, which matches the empty sets that onValidateSchema expects.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is NOT NULL. The other twelve columns accept null, matching the notNull=false
        // flags for this table in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationEntity` (`name` TEXT, `id` TEXT NOT NULL, `lat` TEXT, `lon` TEXT, `adm2` TEXT, `adm1` TEXT, `country` TEXT, `tz` TEXT, `utcOffset` TEXT, `isDst` TEXT, `type` TEXT, `rank` TEXT, `fxLink` TEXT, PRIMARY KEY(`id`))");
        // Seventeen columns, all TEXT. Only the key is NOT NULL, so a row needs nothing but an id
        // to be inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HourlyEntity` (`id` TEXT NOT NULL, `location` TEXT, `time` TEXT, `fxTime` TEXT, `temp` TEXT, `icon` TEXT, `text` TEXT, `wind360` TEXT, `windDir` TEXT, `windScale` TEXT, `windSpeed` TEXT, `humidity` TEXT, `precip` TEXT, `pop` TEXT, `pressure` TEXT, `cloud` TEXT, `dew` TEXT, PRIMARY KEY(`id`))");
        // Nine TEXT columns keyed by id. Inserting a second row with an existing id fails with a
        // constraint error unless the DAO statement resolves the conflict itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IndicesDailyEntity` (`id` TEXT NOT NULL, `location` TEXT, `time` TEXT, `date` TEXT, `type` TEXT, `name` TEXT, `level` TEXT, `category` TEXT, `text` TEXT, PRIMARY KEY(`id`))");
        // primary is wrapped in backticks because PRIMARY is an SQL keyword. Unquoted, the
        // statement would not parse, and the same applies to any hand-written query on this
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AirNowEntity` (`id` TEXT NOT NULL, `location` TEXT, `time` TEXT, `pubTime` TEXT, `aqi` TEXT, `level` TEXT, `category` TEXT, `primary` TEXT, `pm10` TEXT, `pm2p5` TEXT, `no2` TEXT, `so2` TEXT, `co` TEXT, `o3` TEXT, PRIMARY KEY(`id`))");
        // Has the same columns as AirNowEntity plus name, fifteen in all. It is a separate table,
        // so rows in one never appear in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AirNowStationEntity` (`id` TEXT NOT NULL, `location` TEXT, `time` TEXT, `pubTime` TEXT, `name` TEXT, `aqi` TEXT, `level` TEXT, `category` TEXT, `primary` TEXT, `pm10` TEXT, `pm2p5` TEXT, `no2` TEXT, `so2` TEXT, `co` TEXT, `o3` TEXT, PRIMARY KEY(`id`))");
        // Fourteen columns keyed by id. related and typeName are plain nullable TEXT with no link
        // to other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WarningBaseEntity` (`id` TEXT NOT NULL, `location` TEXT, `time` TEXT, `pubTime` TEXT, `title` TEXT, `startTime` TEXT, `endTime` TEXT, `status` TEXT, `level` TEXT, `type` TEXT, `text` TEXT, `sender` TEXT, `typeName` TEXT, `related` TEXT, PRIMARY KEY(`id`))");
        // Twenty-nine columns, all TEXT, so values such as tempMax or humidity are stored as
        // strings and any numeric meaning is up to the code that reads them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherDailyEntity` (`id` TEXT NOT NULL, `location` TEXT, `time` TEXT, `fxDate` TEXT, `sunrise` TEXT, `sunset` TEXT, `moonRise` TEXT, `moonSet` TEXT, `moonPhase` TEXT, `tempMax` TEXT, `tempMin` TEXT, `iconDay` TEXT, `textDay` TEXT, `iconNight` TEXT, `textNight` TEXT, `wind360Day` TEXT, `windDirDay` TEXT, `windScaleDay` TEXT, `windSpeedDay` TEXT, `wind360Night` TEXT, `windDirNight` TEXT, `windScaleNight` TEXT, `windSpeedNight` TEXT, `humidity` TEXT, `precip` TEXT, `pressure` TEXT, `vis` TEXT, `cloud` TEXT, `uvIndex` TEXT, PRIMARY KEY(`id`))");
        // Eighteen TEXT columns keyed by id. Compared with POINowBean it also has wind360,
        // windSpeed, vis, cloud and dew.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherNowBaseEntity` (`id` TEXT NOT NULL, `location` TEXT, `time` TEXT, `obsTime` TEXT, `temp` TEXT, `feelsLike` TEXT, `icon` TEXT, `text` TEXT, `wind360` TEXT, `windDir` TEXT, `windScale` TEXT, `windSpeed` TEXT, `humidity` TEXT, `precip` TEXT, `pressure` TEXT, `vis` TEXT, `cloud` TEXT, `dew` TEXT, PRIMARY KEY(`id`))");
        // error_code is the only INTEGER column and is NOT NULL, so every insert must supply a
        // number for it. all is backticked because ALL is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StarBean` (`id` TEXT NOT NULL, `date` TEXT, `name` TEXT, `QFriend` TEXT, `color` TEXT, `datetime` TEXT, `health` TEXT, `love` TEXT, `work` TEXT, `money` TEXT, `number` TEXT, `summary` TEXT, `all` TEXT, `resultcode` TEXT, `error_code` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Eleven TEXT columns keyed by id, all except the key nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LHLBean` (`id` TEXT NOT NULL, `date` TEXT, `yangli` TEXT, `yinli` TEXT, `wuxing` TEXT, `chongsha` TEXT, `baiji` TEXT, `jishen` TEXT, `yi` TEXT, `xiongshen` TEXT, `ji` TEXT, PRIMARY KEY(`id`))");
        // Ten TEXT columns keyed by id, with no date or time column of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `XZPDBean` (`id` TEXT NOT NULL, `men` TEXT, `women` TEXT, `zhishu` TEXT, `bizhong` TEXT, `xiangyue` TEXT, `tcdj` TEXT, `jieguo` TEXT, `lianai` TEXT, `zhuyi` TEXT, PRIMARY KEY(`id`))");
        // The key column is _id, not id. year, month and day are INTEGER NOT NULL, so an insert
        // that leaves any of them null is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LSBean` (`_id` TEXT NOT NULL, `title` TEXT, `pic` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `des` TEXT, `lunar` TEXT, PRIMARY KEY(`_id`))");
        // Seven TEXT columns. The four underscore-prefixed column names are used exactly as
        // written, and a query must spell them the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OilBean` (`id` TEXT NOT NULL, `date` TEXT, `city` TEXT, `_92h` TEXT, `_95h` TEXT, `_98h` TEXT, `_0h` TEXT, PRIMARY KEY(`id`))");
        // Declared with exactly the same twenty-nine columns as WeatherDailyEntity. A column
        // change to one needs the matching change here and in both validation blocks if the two
        // are to stay alike.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Weather7DailyEntity` (`id` TEXT NOT NULL, `location` TEXT, `time` TEXT, `fxDate` TEXT, `sunrise` TEXT, `sunset` TEXT, `moonRise` TEXT, `moonSet` TEXT, `moonPhase` TEXT, `tempMax` TEXT, `tempMin` TEXT, `iconDay` TEXT, `textDay` TEXT, `iconNight` TEXT, `textNight` TEXT, `wind360Day` TEXT, `windDirDay` TEXT, `windScaleDay` TEXT, `windSpeedDay` TEXT, `wind360Night` TEXT, `windDirNight` TEXT, `windScaleNight` TEXT, `windSpeedNight` TEXT, `humidity` TEXT, `precip` TEXT, `pressure` TEXT, `vis` TEXT, `cloud` TEXT, `uvIndex` TEXT, PRIMARY KEY(`id`))");
        // Thirteen TEXT columns, a subset of WeatherNowBaseEntity's without wind360, windSpeed,
        // vis, cloud or dew.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `POINowBean` (`id` TEXT NOT NULL, `location` TEXT, `time` TEXT, `obsTime` TEXT, `temp` TEXT, `feelsLike` TEXT, `icon` TEXT, `text` TEXT, `windDir` TEXT, `windScale` TEXT, `humidity` TEXT, `precip` TEXT, `pressure` TEXT, PRIMARY KEY(`id`))");
        // Six TEXT columns keyed by id. The image itself is not stored here, only the url text
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherImage` (`id` TEXT NOT NULL, `url` TEXT, `accountId` TEXT, `describe` TEXT, `time` TEXT, `weather` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id_. count_content_, count_praise_, is_show_ and page are INTEGER NOT NULL,
        // while is_praise_ is nullable TEXT despite its flag-like name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SocialRowDB` (`id_` TEXT NOT NULL, `app_id_` TEXT, `account_id_` TEXT, `nick_name_` TEXT, `content_` TEXT, `count_content_` INTEGER NOT NULL, `count_praise_` INTEGER NOT NULL, `is_show_` INTEGER NOT NULL, `lat_` TEXT, `lon_` TEXT, `time_` TEXT, `portrait_` TEXT, `is_praise_` TEXT, `page` INTEGER NOT NULL, PRIMARY KEY(`id_`))");
        // Keyed by id_. type_ is the only INTEGER column and must not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PraiseBean` (`id_` TEXT NOT NULL, `circle_id_` TEXT, `account_id_` TEXT, `content_` TEXT, `type_` INTEGER NOT NULL, `nick_name_` TEXT, `time_` TEXT, PRIMARY KEY(`id_`))");
        // The primary key is url, which is NOT NULL, while id is nullable and not unique. Two rows
        // may share an id or both lack one, but never share a url.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FileBean` (`id` TEXT, `circle_id_` TEXT, `url` TEXT NOT NULL, PRIMARY KEY(`url`))");
        // Room's bookkeeping table. dropAllTables leaves it in place, so after a destructive
        // rebuild this statement finds it already there and skips it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the primary key keeps a single row for this id, so running
        // createAllTables again overwrites the stored hash instead of failing on a duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '520fdb8e47cbc5ca218e7ef3c811c97f')");
      }

      // Used when Room rebuilds the schema destructively. It drops the nineteen entity tables with
      // all their rows, then notifies each registered callback. room_master_table is not dropped
      // here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing when an older file never had this table.
        _db.execSQL("DROP TABLE IF EXISTS `LocationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HourlyEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `IndicesDailyEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AirNowEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AirNowStationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WarningBaseEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WeatherDailyEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WeatherNowBaseEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StarBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LHLBean`");
        _db.execSQL("DROP TABLE IF EXISTS `XZPDBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LSBean`");
        _db.execSQL("DROP TABLE IF EXISTS `OilBean`");
        _db.execSQL("DROP TABLE IF EXISTS `Weather7DailyEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `POINowBean`");
        _db.execSQL("DROP TABLE IF EXISTS `WeatherImage`");
        _db.execSQL("DROP TABLE IF EXISTS `SocialRowDB`");
        _db.execSQL("DROP TABLE IF EXISTS `PraiseBean`");
        _db.execSQL("DROP TABLE IF EXISTS `FileBean`");
        // mCallbacks is the inherited list of RoomDatabase callbacks and is null when none were
        // registered, so the loop is skipped in that case.
        if (mCallbacks != null) {
          // The size is read once and the callbacks are called by index in list order, only after
          // every table has been dropped.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback receives the same connection the tables were dropped on.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once after createAllTables builds a new file. It only forwards to the registered
      // callbacks, so any initial rows come from those callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are called in list order with the freshly created database.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the helper opens the database, after any creation or migration has
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the inherited mDatabase field first, so that the tracker set-up
        // and the callbacks that follow find the database set.
        mDatabase = _db;
        // Initialises the invalidation tracker built by createInvalidationTracker on this
        // connection. It runs before the user callbacks, so they run with the tracker already
        // prepared.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // User onOpen callbacks come last, after both the field and the tracker are ready.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes any FTS sync triggers from the connection so that
      // migration steps can alter tables without them. The shadow-table map in
      // createInvalidationTracker is empty, so no FTS tables are registered with this database.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Has no body, so nothing extra happens once migrations complete.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this to confirm that the tables match what the entities declare. For
      // each table it builds the expected TableInfo, reads the live one with TableInfo.read and
      // compares the two. The first mismatch returns a failed result naming the table with both
      // descriptions, and the tables after it are not checked. Success is returned only when all
      // nineteen match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 13 equals LocationEntity's column count. The Column arguments are name,
        // SQL type, notNull flag, primary-key position (1 for the single key column, 0 otherwise),
        // default value and origin.
        final HashMap<String, TableInfo.Column> _columnsLocationEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsLocationEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only entry with notNull true and key position 1, mirroring NOT NULL and
        // PRIMARY KEY(`id`) in createAllTables.
        _columnsLocationEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("adm2", new TableInfo.Column("adm2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("adm1", new TableInfo.Column("adm1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("tz", new TableInfo.Column("tz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("utcOffset", new TableInfo.Column("utcOffset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("isDst", new TableInfo.Column("isDst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("rank", new TableInfo.Column("rank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationEntity.put("fxLink", new TableInfo.Column("fxLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets. TableInfo equality compares these too, so a live table
        // carrying an index or foreign key would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationEntity = new HashSet<TableInfo.Index>(0);
        // The expected description, assembled from the column map and the two empty sets.
        final TableInfo _infoLocationEntity = new TableInfo("LocationEntity", _columnsLocationEntity, _foreignKeysLocationEntity, _indicesLocationEntity);
        // Reads the live table's columns, keys and indices from the open connection. For a table
        // that does not exist it yields a description that will not equal the expected one.
        final TableInfo _existingLocationEntity = TableInfo.read(_db, "LocationEntity");
        // A changed type, null flag or key position, or a missing or extra column, makes equals
        // false.
        if (! _infoLocationEntity.equals(_existingLocationEntity)) {
          // The message lists the expected description before the found one so a failure shows
          // which part differs. RoomOpenHelper turns a false result into an exception during open.
          return new RoomOpenHelper.ValidationResult(false, "LocationEntity(com.prilatec.owp.db.entity.LocationEntity).\n"
                  + " Expected:\n" + _infoLocationEntity + "\n"
                  + " Found:\n" + _existingLocationEntity);
        }
        // Seventeen entries, matching the CREATE statement. Every column except id is nullable
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsHourlyEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsHourlyEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("fxTime", new TableInfo.Column("fxTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("temp", new TableInfo.Column("temp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("wind360", new TableInfo.Column("wind360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("windDir", new TableInfo.Column("windDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("windScale", new TableInfo.Column("windScale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("windSpeed", new TableInfo.Column("windSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("humidity", new TableInfo.Column("humidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("precip", new TableInfo.Column("precip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("pop", new TableInfo.Column("pop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("pressure", new TableInfo.Column("pressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("cloud", new TableInfo.Column("cloud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyEntity.put("dew", new TableInfo.Column("dew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHourlyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHourlyEntity = new HashSet<TableInfo.Index>(0);
        // Named HourlyEntity, so it is compared against the live table of exactly that name.
        final TableInfo _infoHourlyEntity = new TableInfo("HourlyEntity", _columnsHourlyEntity, _foreignKeysHourlyEntity, _indicesHourlyEntity);
        final TableInfo _existingHourlyEntity = TableInfo.read(_db, "HourlyEntity");
        if (! _infoHourlyEntity.equals(_existingHourlyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HourlyEntity(com.prilatec.owp.db.entity.HourlyEntity).\n"
                  + " Expected:\n" + _infoHourlyEntity + "\n"
                  + " Found:\n" + _existingHourlyEntity);
        }
        // Nine entries for IndicesDailyEntity, with id as key position 1 and everything else
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsIndicesDailyEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsIndicesDailyEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesDailyEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesDailyEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesDailyEntity.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesDailyEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesDailyEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesDailyEntity.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesDailyEntity.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesDailyEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndicesDailyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndicesDailyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndicesDailyEntity = new TableInfo("IndicesDailyEntity", _columnsIndicesDailyEntity, _foreignKeysIndicesDailyEntity, _indicesIndicesDailyEntity);
        final TableInfo _existingIndicesDailyEntity = TableInfo.read(_db, "IndicesDailyEntity");
        if (! _infoIndicesDailyEntity.equals(_existingIndicesDailyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "IndicesDailyEntity(com.prilatec.owp.db.entity.IndicesDailyEntity).\n"
                  + " Expected:\n" + _infoIndicesDailyEntity + "\n"
                  + " Found:\n" + _existingIndicesDailyEntity);
        }
        // Fourteen entries. The map key primary needs no quoting here because it is only a string,
        // not SQL.
        final HashMap<String, TableInfo.Column> _columnsAirNowEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsAirNowEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("pubTime", new TableInfo.Column("pubTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("aqi", new TableInfo.Column("aqi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("primary", new TableInfo.Column("primary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("pm10", new TableInfo.Column("pm10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("pm2p5", new TableInfo.Column("pm2p5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("no2", new TableInfo.Column("no2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("so2", new TableInfo.Column("so2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("co", new TableInfo.Column("co", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowEntity.put("o3", new TableInfo.Column("o3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirNowEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAirNowEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAirNowEntity = new TableInfo("AirNowEntity", _columnsAirNowEntity, _foreignKeysAirNowEntity, _indicesAirNowEntity);
        final TableInfo _existingAirNowEntity = TableInfo.read(_db, "AirNowEntity");
        if (! _infoAirNowEntity.equals(_existingAirNowEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AirNowEntity(com.prilatec.owp.db.entity.AirNowEntity).\n"
                  + " Expected:\n" + _infoAirNowEntity + "\n"
                  + " Found:\n" + _existingAirNowEntity);
        }
        // Fifteen entries: AirNowEntity's fourteen plus name, listed after pubTime.
        final HashMap<String, TableInfo.Column> _columnsAirNowStationEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsAirNowStationEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("pubTime", new TableInfo.Column("pubTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("aqi", new TableInfo.Column("aqi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("primary", new TableInfo.Column("primary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("pm10", new TableInfo.Column("pm10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("pm2p5", new TableInfo.Column("pm2p5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("no2", new TableInfo.Column("no2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("so2", new TableInfo.Column("so2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("co", new TableInfo.Column("co", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirNowStationEntity.put("o3", new TableInfo.Column("o3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirNowStationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAirNowStationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAirNowStationEntity = new TableInfo("AirNowStationEntity", _columnsAirNowStationEntity, _foreignKeysAirNowStationEntity, _indicesAirNowStationEntity);
        final TableInfo _existingAirNowStationEntity = TableInfo.read(_db, "AirNowStationEntity");
        if (! _infoAirNowStationEntity.equals(_existingAirNowStationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AirNowStationEntity(com.prilatec.owp.db.entity.AirNowStationEntity).\n"
                  + " Expected:\n" + _infoAirNowStationEntity + "\n"
                  + " Found:\n" + _existingAirNowStationEntity);
        }
        // Fourteen entries for WarningBaseEntity, all TEXT.
        final HashMap<String, TableInfo.Column> _columnsWarningBaseEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsWarningBaseEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("pubTime", new TableInfo.Column("pubTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarningBaseEntity.put("related", new TableInfo.Column("related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWarningBaseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWarningBaseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWarningBaseEntity = new TableInfo("WarningBaseEntity", _columnsWarningBaseEntity, _foreignKeysWarningBaseEntity, _indicesWarningBaseEntity);
        final TableInfo _existingWarningBaseEntity = TableInfo.read(_db, "WarningBaseEntity");
        if (! _infoWarningBaseEntity.equals(_existingWarningBaseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WarningBaseEntity(com.prilatec.owp.db.entity.WarningBaseEntity).\n"
                  + " Expected:\n" + _infoWarningBaseEntity + "\n"
                  + " Found:\n" + _existingWarningBaseEntity);
        }
        // Twenty-nine entries, the largest map here, kept identical to the Weather7DailyEntity map
        // below.
        final HashMap<String, TableInfo.Column> _columnsWeatherDailyEntity = new HashMap<String, TableInfo.Column>(29);
        _columnsWeatherDailyEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("fxDate", new TableInfo.Column("fxDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("sunrise", new TableInfo.Column("sunrise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("sunset", new TableInfo.Column("sunset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("moonRise", new TableInfo.Column("moonRise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("moonSet", new TableInfo.Column("moonSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("moonPhase", new TableInfo.Column("moonPhase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("tempMax", new TableInfo.Column("tempMax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("tempMin", new TableInfo.Column("tempMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("iconDay", new TableInfo.Column("iconDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("textDay", new TableInfo.Column("textDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("iconNight", new TableInfo.Column("iconNight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("textNight", new TableInfo.Column("textNight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("wind360Day", new TableInfo.Column("wind360Day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("windDirDay", new TableInfo.Column("windDirDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("windScaleDay", new TableInfo.Column("windScaleDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("windSpeedDay", new TableInfo.Column("windSpeedDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("wind360Night", new TableInfo.Column("wind360Night", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("windDirNight", new TableInfo.Column("windDirNight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("windScaleNight", new TableInfo.Column("windScaleNight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("windSpeedNight", new TableInfo.Column("windSpeedNight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("humidity", new TableInfo.Column("humidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("precip", new TableInfo.Column("precip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("pressure", new TableInfo.Column("pressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("vis", new TableInfo.Column("vis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("cloud", new TableInfo.Column("cloud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherDailyEntity.put("uvIndex", new TableInfo.Column("uvIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherDailyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherDailyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherDailyEntity = new TableInfo("WeatherDailyEntity", _columnsWeatherDailyEntity, _foreignKeysWeatherDailyEntity, _indicesWeatherDailyEntity);
        final TableInfo _existingWeatherDailyEntity = TableInfo.read(_db, "WeatherDailyEntity");
        if (! _infoWeatherDailyEntity.equals(_existingWeatherDailyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WeatherDailyEntity(com.prilatec.owp.db.entity.WeatherDailyEntity).\n"
                  + " Expected:\n" + _infoWeatherDailyEntity + "\n"
                  + " Found:\n" + _existingWeatherDailyEntity);
        }
        // Eighteen entries for WeatherNowBaseEntity, all TEXT with only id non-null.
        final HashMap<String, TableInfo.Column> _columnsWeatherNowBaseEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsWeatherNowBaseEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("obsTime", new TableInfo.Column("obsTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("temp", new TableInfo.Column("temp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("feelsLike", new TableInfo.Column("feelsLike", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("wind360", new TableInfo.Column("wind360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("windDir", new TableInfo.Column("windDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("windScale", new TableInfo.Column("windScale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("windSpeed", new TableInfo.Column("windSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("humidity", new TableInfo.Column("humidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("precip", new TableInfo.Column("precip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("pressure", new TableInfo.Column("pressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("vis", new TableInfo.Column("vis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("cloud", new TableInfo.Column("cloud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherNowBaseEntity.put("dew", new TableInfo.Column("dew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherNowBaseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherNowBaseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherNowBaseEntity = new TableInfo("WeatherNowBaseEntity", _columnsWeatherNowBaseEntity, _foreignKeysWeatherNowBaseEntity, _indicesWeatherNowBaseEntity);
        final TableInfo _existingWeatherNowBaseEntity = TableInfo.read(_db, "WeatherNowBaseEntity");
        if (! _infoWeatherNowBaseEntity.equals(_existingWeatherNowBaseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WeatherNowBaseEntity(com.prilatec.owp.db.entity.WeatherNowBaseEntity).\n"
                  + " Expected:\n" + _infoWeatherNowBaseEntity + "\n"
                  + " Found:\n" + _existingWeatherNowBaseEntity);
        }
        // Fifteen entries. This is the first map with an INTEGER column.
        final HashMap<String, TableInfo.Column> _columnsStarBean = new HashMap<String, TableInfo.Column>(15);
        _columnsStarBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("QFriend", new TableInfo.Column("QFriend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("health", new TableInfo.Column("health", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("love", new TableInfo.Column("love", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("work", new TableInfo.Column("work", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("money", new TableInfo.Column("money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("all", new TableInfo.Column("all", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarBean.put("resultcode", new TableInfo.Column("resultcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // error_code is INTEGER with notNull true. A live table where this column allowed null, or
        // had another type, fails the comparison.
        _columnsStarBean.put("error_code", new TableInfo.Column("error_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStarBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStarBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStarBean = new TableInfo("StarBean", _columnsStarBean, _foreignKeysStarBean, _indicesStarBean);
        // If this read or any later one finds a difference, the tables before it have already
        // passed, but the overall result is still a failure.
        final TableInfo _existingStarBean = TableInfo.read(_db, "StarBean");
        if (! _infoStarBean.equals(_existingStarBean)) {
          return new RoomOpenHelper.ValidationResult(false, "StarBean(com.prilatec.owp.net.bean.StarBean).\n"
                  + " Expected:\n" + _infoStarBean + "\n"
                  + " Found:\n" + _existingStarBean);
        }
        // Eleven entries for LHLBean, all nullable TEXT except id.
        final HashMap<String, TableInfo.Column> _columnsLHLBean = new HashMap<String, TableInfo.Column>(11);
        _columnsLHLBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLHLBean.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLHLBean.put("yangli", new TableInfo.Column("yangli", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLHLBean.put("yinli", new TableInfo.Column("yinli", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLHLBean.put("wuxing", new TableInfo.Column("wuxing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLHLBean.put("chongsha", new TableInfo.Column("chongsha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLHLBean.put("baiji", new TableInfo.Column("baiji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLHLBean.put("jishen", new TableInfo.Column("jishen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLHLBean.put("yi", new TableInfo.Column("yi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLHLBean.put("xiongshen", new TableInfo.Column("xiongshen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLHLBean.put("ji", new TableInfo.Column("ji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLHLBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLHLBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLHLBean = new TableInfo("LHLBean", _columnsLHLBean, _foreignKeysLHLBean, _indicesLHLBean);
        final TableInfo _existingLHLBean = TableInfo.read(_db, "LHLBean");
        if (! _infoLHLBean.equals(_existingLHLBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LHLBean(com.prilatec.owp.net.bean.LHLBean).\n"
                  + " Expected:\n" + _infoLHLBean + "\n"
                  + " Found:\n" + _existingLHLBean);
        }
        // Ten entries for XZPDBean. Validation stops at this table if its column set has drifted.
        final HashMap<String, TableInfo.Column> _columnsXZPDBean = new HashMap<String, TableInfo.Column>(10);
        _columnsXZPDBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXZPDBean.put("men", new TableInfo.Column("men", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXZPDBean.put("women", new TableInfo.Column("women", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXZPDBean.put("zhishu", new TableInfo.Column("zhishu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXZPDBean.put("bizhong", new TableInfo.Column("bizhong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXZPDBean.put("xiangyue", new TableInfo.Column("xiangyue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXZPDBean.put("tcdj", new TableInfo.Column("tcdj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXZPDBean.put("jieguo", new TableInfo.Column("jieguo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXZPDBean.put("lianai", new TableInfo.Column("lianai", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXZPDBean.put("zhuyi", new TableInfo.Column("zhuyi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXZPDBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXZPDBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXZPDBean = new TableInfo("XZPDBean", _columnsXZPDBean, _foreignKeysXZPDBean, _indicesXZPDBean);
        final TableInfo _existingXZPDBean = TableInfo.read(_db, "XZPDBean");
        if (! _infoXZPDBean.equals(_existingXZPDBean)) {
          return new RoomOpenHelper.ValidationResult(false, "XZPDBean(com.prilatec.owp.net.bean.XZPDBean).\n"
                  + " Expected:\n" + _infoXZPDBean + "\n"
                  + " Found:\n" + _existingXZPDBean);
        }
        // Eight entries. The key column is _id, so the entry marked with key position 1 is _id
        // rather than id.
        final HashMap<String, TableInfo.Column> _columnsLSBean = new HashMap<String, TableInfo.Column>(8);
        _columnsLSBean.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLSBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLSBean.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // year, month and day are INTEGER with notNull true, in line with the CREATE statement.
        _columnsLSBean.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLSBean.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLSBean.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLSBean.put("des", new TableInfo.Column("des", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLSBean.put("lunar", new TableInfo.Column("lunar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLSBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLSBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLSBean = new TableInfo("LSBean", _columnsLSBean, _foreignKeysLSBean, _indicesLSBean);
        final TableInfo _existingLSBean = TableInfo.read(_db, "LSBean");
        if (! _infoLSBean.equals(_existingLSBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LSBean(com.prilatec.owp.net.bean.LSBean).\n"
                  + " Expected:\n" + _infoLSBean + "\n"
                  + " Found:\n" + _existingLSBean);
        }
        // Seven entries for OilBean, with the underscore-prefixed names matching the CREATE
        // statement character for character.
        final HashMap<String, TableInfo.Column> _columnsOilBean = new HashMap<String, TableInfo.Column>(7);
        _columnsOilBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOilBean.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOilBean.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOilBean.put("_92h", new TableInfo.Column("_92h", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOilBean.put("_95h", new TableInfo.Column("_95h", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOilBean.put("_98h", new TableInfo.Column("_98h", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOilBean.put("_0h", new TableInfo.Column("_0h", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOilBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOilBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOilBean = new TableInfo("OilBean", _columnsOilBean, _foreignKeysOilBean, _indicesOilBean);
        final TableInfo _existingOilBean = TableInfo.read(_db, "OilBean");
        if (! _infoOilBean.equals(_existingOilBean)) {
          return new RoomOpenHelper.ValidationResult(false, "OilBean(com.prilatec.owp.bean.OilBean).\n"
                  + " Expected:\n" + _infoOilBean + "\n"
                  + " Found:\n" + _existingOilBean);
        }
        // Twenty-nine entries, copied from the WeatherDailyEntity map. The two tables are still
        // validated separately.
        final HashMap<String, TableInfo.Column> _columnsWeather7DailyEntity = new HashMap<String, TableInfo.Column>(29);
        _columnsWeather7DailyEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("fxDate", new TableInfo.Column("fxDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("sunrise", new TableInfo.Column("sunrise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("sunset", new TableInfo.Column("sunset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("moonRise", new TableInfo.Column("moonRise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("moonSet", new TableInfo.Column("moonSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("moonPhase", new TableInfo.Column("moonPhase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("tempMax", new TableInfo.Column("tempMax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("tempMin", new TableInfo.Column("tempMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("iconDay", new TableInfo.Column("iconDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("textDay", new TableInfo.Column("textDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("iconNight", new TableInfo.Column("iconNight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("textNight", new TableInfo.Column("textNight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("wind360Day", new TableInfo.Column("wind360Day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("windDirDay", new TableInfo.Column("windDirDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("windScaleDay", new TableInfo.Column("windScaleDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("windSpeedDay", new TableInfo.Column("windSpeedDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("wind360Night", new TableInfo.Column("wind360Night", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("windDirNight", new TableInfo.Column("windDirNight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("windScaleNight", new TableInfo.Column("windScaleNight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("windSpeedNight", new TableInfo.Column("windSpeedNight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("humidity", new TableInfo.Column("humidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("precip", new TableInfo.Column("precip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("pressure", new TableInfo.Column("pressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("vis", new TableInfo.Column("vis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("cloud", new TableInfo.Column("cloud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather7DailyEntity.put("uvIndex", new TableInfo.Column("uvIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeather7DailyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeather7DailyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeather7DailyEntity = new TableInfo("Weather7DailyEntity", _columnsWeather7DailyEntity, _foreignKeysWeather7DailyEntity, _indicesWeather7DailyEntity);
        final TableInfo _existingWeather7DailyEntity = TableInfo.read(_db, "Weather7DailyEntity");
        if (! _infoWeather7DailyEntity.equals(_existingWeather7DailyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "Weather7DailyEntity(com.prilatec.owp.db.entity.Weather7DailyEntity).\n"
                  + " Expected:\n" + _infoWeather7DailyEntity + "\n"
                  + " Found:\n" + _existingWeather7DailyEntity);
        }
        // Thirteen entries for POINowBean. Adding a column to the entity without adding it here
        // and to the CREATE statement would make this comparison fail.
        final HashMap<String, TableInfo.Column> _columnsPOINowBean = new HashMap<String, TableInfo.Column>(13);
        _columnsPOINowBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINowBean.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINowBean.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINowBean.put("obsTime", new TableInfo.Column("obsTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINowBean.put("temp", new TableInfo.Column("temp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINowBean.put("feelsLike", new TableInfo.Column("feelsLike", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINowBean.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINowBean.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINowBean.put("windDir", new TableInfo.Column("windDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINowBean.put("windScale", new TableInfo.Column("windScale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINowBean.put("humidity", new TableInfo.Column("humidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINowBean.put("precip", new TableInfo.Column("precip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINowBean.put("pressure", new TableInfo.Column("pressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPOINowBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPOINowBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPOINowBean = new TableInfo("POINowBean", _columnsPOINowBean, _foreignKeysPOINowBean, _indicesPOINowBean);
        final TableInfo _existingPOINowBean = TableInfo.read(_db, "POINowBean");
        if (! _infoPOINowBean.equals(_existingPOINowBean)) {
          return new RoomOpenHelper.ValidationResult(false, "POINowBean(com.prilatec.owp.net.bean.POINowBean).\n"
                  + " Expected:\n" + _infoPOINowBean + "\n"
                  + " Found:\n" + _existingPOINowBean);
        }
        // Six entries for WeatherImage, all TEXT.
        final HashMap<String, TableInfo.Column> _columnsWeatherImage = new HashMap<String, TableInfo.Column>(6);
        _columnsWeatherImage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherImage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherImage.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherImage.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherImage.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherImage.put("weather", new TableInfo.Column("weather", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherImage = new TableInfo("WeatherImage", _columnsWeatherImage, _foreignKeysWeatherImage, _indicesWeatherImage);
        final TableInfo _existingWeatherImage = TableInfo.read(_db, "WeatherImage");
        if (! _infoWeatherImage.equals(_existingWeatherImage)) {
          return new RoomOpenHelper.ValidationResult(false, "WeatherImage(com.prilatec.owp.db.entity.WeatherImage).\n"
                  + " Expected:\n" + _infoWeatherImage + "\n"
                  + " Found:\n" + _existingWeatherImage);
        }
        // Fourteen entries, keyed by id_ rather than id.
        final HashMap<String, TableInfo.Column> _columnsSocialRowDB = new HashMap<String, TableInfo.Column>(14);
        _columnsSocialRowDB.put("id_", new TableInfo.Column("id_", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialRowDB.put("app_id_", new TableInfo.Column("app_id_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialRowDB.put("account_id_", new TableInfo.Column("account_id_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialRowDB.put("nick_name_", new TableInfo.Column("nick_name_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialRowDB.put("content_", new TableInfo.Column("content_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // count_content_, count_praise_, is_show_ and page are the INTEGER columns marked notNull.
        _columnsSocialRowDB.put("count_content_", new TableInfo.Column("count_content_", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialRowDB.put("count_praise_", new TableInfo.Column("count_praise_", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialRowDB.put("is_show_", new TableInfo.Column("is_show_", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialRowDB.put("lat_", new TableInfo.Column("lat_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialRowDB.put("lon_", new TableInfo.Column("lon_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialRowDB.put("time_", new TableInfo.Column("time_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialRowDB.put("portrait_", new TableInfo.Column("portrait_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialRowDB.put("is_praise_", new TableInfo.Column("is_praise_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialRowDB.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialRowDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocialRowDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocialRowDB = new TableInfo("SocialRowDB", _columnsSocialRowDB, _foreignKeysSocialRowDB, _indicesSocialRowDB);
        final TableInfo _existingSocialRowDB = TableInfo.read(_db, "SocialRowDB");
        if (! _infoSocialRowDB.equals(_existingSocialRowDB)) {
          return new RoomOpenHelper.ValidationResult(false, "SocialRowDB(com.prilatec.owp.net.bean.SocialRowDB).\n"
                  + " Expected:\n" + _infoSocialRowDB + "\n"
                  + " Found:\n" + _existingSocialRowDB);
        }
        // Seven entries, keyed by id_. type_ is the INTEGER column marked notNull.
        final HashMap<String, TableInfo.Column> _columnsPraiseBean = new HashMap<String, TableInfo.Column>(7);
        _columnsPraiseBean.put("id_", new TableInfo.Column("id_", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPraiseBean.put("circle_id_", new TableInfo.Column("circle_id_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPraiseBean.put("account_id_", new TableInfo.Column("account_id_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPraiseBean.put("content_", new TableInfo.Column("content_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPraiseBean.put("type_", new TableInfo.Column("type_", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPraiseBean.put("nick_name_", new TableInfo.Column("nick_name_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPraiseBean.put("time_", new TableInfo.Column("time_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPraiseBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPraiseBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPraiseBean = new TableInfo("PraiseBean", _columnsPraiseBean, _foreignKeysPraiseBean, _indicesPraiseBean);
        final TableInfo _existingPraiseBean = TableInfo.read(_db, "PraiseBean");
        if (! _infoPraiseBean.equals(_existingPraiseBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PraiseBean(com.prilatec.owp.net.bean.PraiseBean).\n"
                  + " Expected:\n" + _infoPraiseBean + "\n"
                  + " Found:\n" + _existingPraiseBean);
        }
        // Three entries. Unlike every other table, the key position 1 sits on url while id is
        // nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsFileBean = new HashMap<String, TableInfo.Column>(3);
        _columnsFileBean.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileBean.put("circle_id_", new TableInfo.Column("circle_id_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileBean.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileBean = new TableInfo("FileBean", _columnsFileBean, _foreignKeysFileBean, _indicesFileBean);
        final TableInfo _existingFileBean = TableInfo.read(_db, "FileBean");
        if (! _infoFileBean.equals(_existingFileBean)) {
          return new RoomOpenHelper.ValidationResult(false, "FileBean(com.prilatec.owp.net.bean.FileBean).\n"
                  + " Expected:\n" + _infoFileBean + "\n"
                  + " Found:\n" + _existingFileBean);
        }
        // Reached only after all nineteen comparisons match, and the success result carries no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "520fdb8e47cbc5ca218e7ef3c811c97f", "80ed24a60fe3c55888d0042fc325dc22");
    // Combines the context and database name from Room's configuration with the callback above.
    // That callback links open, create and upgrade events to the delegate methods.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is built by whatever factory the configuration carries, so the open-helper
    // factory chosen on Room's builder is the one used.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Lists every table that observers may watch. Observing a table name not given here fails, so a
  // new table needs its name added. Both maps are empty because there are no FTS shadow tables and
  // no views to expand into base tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names are passed in the same order as in createAllTables, though the tracker does
    // not depend on that order.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocationEntity","HourlyEntity","IndicesDailyEntity","AirNowEntity","AirNowStationEntity","WarningBaseEntity","WeatherDailyEntity","WeatherNowBaseEntity","StarBean","LHLBean","XZPDBean","LSBean","OilBean","Weather7DailyEntity","POINowBean","WeatherImage","SocialRowDB","PraiseBean","FileBean");
  }

  // Deletes every row of all nineteen tables in one transaction, keeping the schema and
  // room_master_table, then checkpoints and compacts the file.
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed on the builder, because the
    // deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    // Opens the database for writing if it is not already open, which runs any pending creation or
    // migration first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through RoomDatabase rather than _db directly, so Room's own begin
      // and end calls stay paired with endTransaction in the finally block.
      super.beginTransaction();
      // The deletion order does not matter because no table declares a foreign key.
      _db.execSQL("DELETE FROM `LocationEntity`");
      _db.execSQL("DELETE FROM `HourlyEntity`");
      _db.execSQL("DELETE FROM `IndicesDailyEntity`");
      _db.execSQL("DELETE FROM `AirNowEntity`");
      _db.execSQL("DELETE FROM `AirNowStationEntity`");
      _db.execSQL("DELETE FROM `WarningBaseEntity`");
      _db.execSQL("DELETE FROM `WeatherDailyEntity`");
      _db.execSQL("DELETE FROM `WeatherNowBaseEntity`");
      _db.execSQL("DELETE FROM `StarBean`");
      _db.execSQL("DELETE FROM `LHLBean`");
      _db.execSQL("DELETE FROM `XZPDBean`");
      _db.execSQL("DELETE FROM `LSBean`");
      _db.execSQL("DELETE FROM `OilBean`");
      _db.execSQL("DELETE FROM `Weather7DailyEntity`");
      _db.execSQL("DELETE FROM `POINowBean`");
      _db.execSQL("DELETE FROM `WeatherImage`");
      _db.execSQL("DELETE FROM `SocialRowDB`");
      _db.execSQL("DELETE FROM `PraiseBean`");
      _db.execSQL("DELETE FROM `FileBean`");
      // Without this mark, endTransaction rolls back every delete. An exception from any DELETE
      // skips it, so the clear is all-or-nothing.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or threw, committing them or rolling them back.
      super.endTransaction();
      // Forces a full WAL checkpoint so that pages changed by the deletes are written back from
      // the write-ahead log into the main file before VACUUM. The cursor is closed immediately
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above closed only the inner level, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to reclaim the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation says it needs, and Room
  // checks these against the converters supplied on the builder. A new DAO needs an entry here as
  // well as a getter.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No initial capacity is given, unlike the schema maps above. The map is filled with nineteen
    // entries, one per DAO type.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HourlyEntityDao.class, HourlyEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IndicesDailyEntityDao.class, IndicesDailyEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AirNowEntityDao.class, AirNowEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AirNowStationEntityDao.class, AirNowStationEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WarningBaseEntityDao.class, WarningBaseEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherDailyEntityDao.class, WeatherDailyEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherNowBaseEntityDao.class, WeatherNowBaseEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StarEntityDao.class, StarEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LHLEntityDao.class, LHLEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(XZPDEntityDao.class, XZPDEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LSEntityDao.class, LSEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OilEntityDao.class, OilEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Weather7DailyEntityDao.class, Weather7DailyEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(POINowEntityDao.class, POINowEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherImageDao.class, WeatherImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SocialDao.class, SocialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PraiseBeanDao.class, PraiseBeanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking. The unlocked read serves the common case, and the second null check
  // inside synchronized(this) stops two threads that both saw null from building two instances.
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          // The DAO is built with this database, so its queries run through this instance's open
          // helper and transactions.
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  // Same lazy pattern as locationDao(). Only the first call, or a few racing first calls, take the
  // lock.
  @Override
  public HourlyEntityDao hourlyEntityDao() {
    if (_hourlyEntityDao != null) {
      return _hourlyEntityDao;
    } else {
      // All getters lock the same object, so first calls to different DAOs on different threads
      // wait for each other briefly.
      synchronized(this) {
        if(_hourlyEntityDao == null) {
          _hourlyEntityDao = new HourlyEntityDao_Impl(this);
        }
        return _hourlyEntityDao;
      }
    }
  }

  // After the first call this returns without locking, because the volatile read sees the stored
  // DAO.
  @Override
  public IndicesDailyEntityDao indicesDailyEntityDao() {
    if (_indicesDailyEntityDao != null) {
      return _indicesDailyEntityDao;
    } else {
      synchronized(this) {
        if(_indicesDailyEntityDao == null) {
          _indicesDailyEntityDao = new IndicesDailyEntityDao_Impl(this);
        }
        return _indicesDailyEntityDao;
      }
    }
  }

  // Returns the same AirNowEntityDao_Impl on every call for this database instance.
  @Override
  public AirNowEntityDao airNowEntityDao() {
    if (_airNowEntityDao != null) {
      return _airNowEntityDao;
    } else {
      synchronized(this) {
        if(_airNowEntityDao == null) {
          _airNowEntityDao = new AirNowEntityDao_Impl(this);
        }
        return _airNowEntityDao;
      }
    }
  }

  // The inner null check matters when another thread created the DAO while this one waited for the
  // lock. It then returns that thread's object.
  @Override
  public AirNowStationEntityDao airNowStationEntityDao() {
    if (_airNowStationEntityDao != null) {
      return _airNowStationEntityDao;
    } else {
      synchronized(this) {
        if(_airNowStationEntityDao == null) {
          _airNowStationEntityDao = new AirNowStationEntityDao_Impl(this);
        }
        return _airNowStationEntityDao;
      }
    }
  }

  // Lazily builds WarningBaseEntityDao_Impl once and caches it.
  @Override
  public WarningBaseEntityDao warningBaseEntityDao() {
    if (_warningBaseEntityDao != null) {
      return _warningBaseEntityDao;
    } else {
      synchronized(this) {
        if(_warningBaseEntityDao == null) {
          _warningBaseEntityDao = new WarningBaseEntityDao_Impl(this);
        }
        return _warningBaseEntityDao;
      }
    }
  }

  // Returns the cached WeatherDailyEntityDao_Impl, building it under the lock on the first call.
  @Override
  public WeatherDailyEntityDao weatherDailyEntityDao() {
    if (_weatherDailyEntityDao != null) {
      return _weatherDailyEntityDao;
    } else {
      synchronized(this) {
        if(_weatherDailyEntityDao == null) {
          _weatherDailyEntityDao = new WeatherDailyEntityDao_Impl(this);
        }
        return _weatherDailyEntityDao;
      }
    }
  }

  // Same double-checked pattern; the constructor runs at most once per database instance.
  @Override
  public WeatherNowBaseEntityDao weatherNowBaseEntityDao() {
    if (_weatherNowBaseEntityDao != null) {
      return _weatherNowBaseEntityDao;
    } else {
      synchronized(this) {
        if(_weatherNowBaseEntityDao == null) {
          _weatherNowBaseEntityDao = new WeatherNowBaseEntityDao_Impl(this);
        }
        return _weatherNowBaseEntityDao;
      }
    }
  }

  // The value is returned from inside the synchronized block, so the caller gets the object
  // written under the lock.
  @Override
  public StarEntityDao starEntityDao() {
    if (_starEntityDao != null) {
      return _starEntityDao;
    } else {
      synchronized(this) {
        if(_starEntityDao == null) {
          _starEntityDao = new StarEntityDao_Impl(this);
        }
        return _starEntityDao;
      }
    }
  }

  // The accessor is named lhlEntityDao while the field keeps the _lHLEntityDao spelling. Both
  // refer to the same cached DAO.
  @Override
  public LHLEntityDao lhlEntityDao() {
    if (_lHLEntityDao != null) {
      return _lHLEntityDao;
    } else {
      synchronized(this) {
        if(_lHLEntityDao == null) {
          _lHLEntityDao = new LHLEntityDao_Impl(this);
        }
        return _lHLEntityDao;
      }
    }
  }

  // Lazily builds XZPDEntityDao_Impl once and returns it from then on.
  @Override
  public XZPDEntityDao xzpdEntityDao() {
    if (_xZPDEntityDao != null) {
      return _xZPDEntityDao;
    } else {
      synchronized(this) {
        if(_xZPDEntityDao == null) {
          _xZPDEntityDao = new XZPDEntityDao_Impl(this);
        }
        return _xZPDEntityDao;
      }
    }
  }

  // Same pattern; the DAO persists across clearAllTables calls since only rows are deleted.
  @Override
  public LSEntityDao lsEntityDao() {
    if (_lSEntityDao != null) {
      return _lSEntityDao;
    } else {
      synchronized(this) {
        if(_lSEntityDao == null) {
          _lSEntityDao = new LSEntityDao_Impl(this);
        }
        return _lSEntityDao;
      }
    }
  }

  // Returns the cached OilEntityDao_Impl, creating it on the first call under the instance lock.
  @Override
  public OilEntityDao oilEntityDao() {
    if (_oilEntityDao != null) {
      return _oilEntityDao;
    } else {
      synchronized(this) {
        if(_oilEntityDao == null) {
          _oilEntityDao = new OilEntityDao_Impl(this);
        }
        return _oilEntityDao;
      }
    }
  }

  // Separate cache from weatherDailyEntityDao(), so each daily table has its own DAO object.
  @Override
  public Weather7DailyEntityDao weather7DailyEntityDao() {
    if (_weather7DailyEntityDao != null) {
      return _weather7DailyEntityDao;
    } else {
      synchronized(this) {
        if(_weather7DailyEntityDao == null) {
          _weather7DailyEntityDao = new Weather7DailyEntityDao_Impl(this);
        }
        return _weather7DailyEntityDao;
      }
    }
  }

  // The accessor is named poiNowEntityDao and caches its DAO in _pOINowEntityDao.
  @Override
  public POINowEntityDao poiNowEntityDao() {
    if (_pOINowEntityDao != null) {
      return _pOINowEntityDao;
    } else {
      synchronized(this) {
        if(_pOINowEntityDao == null) {
          _pOINowEntityDao = new POINowEntityDao_Impl(this);
        }
        return _pOINowEntityDao;
      }
    }
  }

  // Lazily builds WeatherImageDao_Impl under the shared instance lock.
  @Override
  public WeatherImageDao weatherImageDao() {
    if (_weatherImageDao != null) {
      return _weatherImageDao;
    } else {
      synchronized(this) {
        if(_weatherImageDao == null) {
          _weatherImageDao = new WeatherImageDao_Impl(this);
        }
        return _weatherImageDao;
      }
    }
  }

  // Same double-checked pattern; the first unlocked read avoids locking on every call.
  @Override
  public SocialDao socialDao() {
    if (_socialDao != null) {
      return _socialDao;
    } else {
      synchronized(this) {
        if(_socialDao == null) {
          _socialDao = new SocialDao_Impl(this);
        }
        return _socialDao;
      }
    }
  }

  // Returns the cached FileDao_Impl, built once per database instance.
  @Override
  public FileDao fileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  // The last of the nineteen getters. It follows the same volatile read, lock, recheck and
  // construct sequence as the rest.
  @Override
  public PraiseBeanDao praiseBeanDao() {
    if (_praiseBeanDao != null) {
      return _praiseBeanDao;
    } else {
      synchronized(this) {
        if(_praiseBeanDao == null) {
          _praiseBeanDao = new PraiseBeanDao_Impl(this);
        }
        return _praiseBeanDao;
      }
    }
  }
}
