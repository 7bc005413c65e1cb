/*
 * Sets up a Room database at schema version 1 with two tables, RetrofitDataBean and
 * DeviceRetrofitDataBean. createOpenHelper wraps a RoomOpenHelper delegate in the SQLite helper
 * built by the configured factory. That helper then calls the delegate to create, drop, validate
 * and open the tables, and the delegate passes each of these events on to any registered
 * callbacks. The invalidation tracker watches the same two tables, and clearAllTables empties both
 * in one transaction. Each DAO getter lazily builds one shared instance, using double-checked
 * locking on the database object.
 */
package com.valvolia.storagedb.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valvolia.storagedb.dao.retrofit.DeviceRetrofitDataDao;
import com.valvolia.storagedb.dao.retrofit.DeviceRetrofitDataDao_Impl;
import com.valvolia.storagedb.dao.retrofit.RetrofitDataDao;
import com.valvolia.storagedb.dao.retrofit.RetrofitDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RetrofitDatabase_Impl extends RetrofitDatabase {
  // Volatile so that a DAO assigned inside the synchronized block is seen fully built by threads
  // that read it on the unlocked fast path of the getter.
  private volatile RetrofitDataDao _retrofitDataDao;

  private volatile DeviceRetrofitDataDao _deviceRetrofitDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The two hash strings passed after the delegate are the identity
    // hash and the legacy hash, which RoomOpenHelper compares on open against what is stored in
    // the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT on `_id` stops SQLite from reusing ids of deleted rows. isOfficialLogin is
        // the only NOT NULL column, which matches the single true notNull flag in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RetrofitDataBean` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `retrofitDataName` TEXT, `retrofitDataJsonStr` TEXT, `isOfficialLogin` INTEGER NOT NULL, `refreshTime` INTEGER)");
        // Repeats the five RetrofitDataBean columns and adds four TEXT columns. Any change here
        // must be mirrored in onValidateSchema, or validation fails when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceRetrofitDataBean` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `retrofitDataName` TEXT, `retrofitDataJsonStr` TEXT, `isOfficialLogin` INTEGER NOT NULL, `refreshTime` INTEGER, `deviceName` TEXT, `pid` TEXT, `vid` TEXT, `sn` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, and later opens read it
        // back to detect a schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e38a2d36633ba0569b375e15117bf101')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays. Callbacks are then told
        // through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `RetrofitDataBean`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceRetrofitDataBean`");
        // The null check covers the case where no callback list has been set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialized, so the tracker and later
        // database calls both use this opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes FTS sync triggers from the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema is built by hand. Each Column takes a name, a type, notNull, a
        // primary-key position (1 for _id, 0 for the rest), a default (null) and an origin.
        // TableInfo.read loads the real schema, and equals compares the two.
        final HashMap<String, TableInfo.Column> _columnsRetrofitDataBean = new HashMap<String, TableInfo.Column>(5);
        _columnsRetrofitDataBean.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetrofitDataBean.put("retrofitDataName", new TableInfo.Column("retrofitDataName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetrofitDataBean.put("retrofitDataJsonStr", new TableInfo.Column("retrofitDataJsonStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetrofitDataBean.put("isOfficialLogin", new TableInfo.Column("isOfficialLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetrofitDataBean.put("refreshTime", new TableInfo.Column("refreshTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetrofitDataBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetrofitDataBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetrofitDataBean = new TableInfo("RetrofitDataBean", _columnsRetrofitDataBean, _foreignKeysRetrofitDataBean, _indicesRetrofitDataBean);
        final TableInfo _existingRetrofitDataBean = TableInfo.read(_db, "RetrofitDataBean");
        // A mismatch returns a failed result whose message shows the expected and found schema,
        // and RoomOpenHelper throws on it. The database therefore fails to open rather than
        // reading a table of the wrong shape.
        if (!_infoRetrofitDataBean.equals(_existingRetrofitDataBean)) {
          return new RoomOpenHelper.ValidationResult(false, "RetrofitDataBean(com.valvolia.storagedb.bean.retrofit.RetrofitDataBean).\n"
                  + " Expected:\n" + _infoRetrofitDataBean + "\n"
                  + " Found:\n" + _existingRetrofitDataBean);
        }
        // The same check for the device table with nine columns. It is reached only if the first
        // table matched, because the first mismatch returns early.
        final HashMap<String, TableInfo.Column> _columnsDeviceRetrofitDataBean = new HashMap<String, TableInfo.Column>(9);
        _columnsDeviceRetrofitDataBean.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRetrofitDataBean.put("retrofitDataName", new TableInfo.Column("retrofitDataName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRetrofitDataBean.put("retrofitDataJsonStr", new TableInfo.Column("retrofitDataJsonStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRetrofitDataBean.put("isOfficialLogin", new TableInfo.Column("isOfficialLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRetrofitDataBean.put("refreshTime", new TableInfo.Column("refreshTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRetrofitDataBean.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRetrofitDataBean.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRetrofitDataBean.put("vid", new TableInfo.Column("vid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRetrofitDataBean.put("sn", new TableInfo.Column("sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceRetrofitDataBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceRetrofitDataBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceRetrofitDataBean = new TableInfo("DeviceRetrofitDataBean", _columnsDeviceRetrofitDataBean, _foreignKeysDeviceRetrofitDataBean, _indicesDeviceRetrofitDataBean);
        final TableInfo _existingDeviceRetrofitDataBean = TableInfo.read(_db, "DeviceRetrofitDataBean");
        if (!_infoDeviceRetrofitDataBean.equals(_existingDeviceRetrofitDataBean)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceRetrofitDataBean(com.valvolia.storagedb.bean.retrofit.DeviceRetrofitDataBean).\n"
                  + " Expected:\n" + _infoDeviceRetrofitDataBean + "\n"
                  + " Found:\n" + _existingDeviceRetrofitDataBean);
        }
        // Reached only when both tables match their expected schema.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e38a2d36633ba0569b375e15117bf101", "3573b3b1aa4f723503d015995c0b1e99");
    // The file name comes from configuration.name, and the callback routes open events into the
    // delegate above. The factory from the configuration then decides which SQLite implementation
    // backs the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, meaning no FTS shadow tables and no views, so only the two named tables
    // are tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RetrofitDataBean","DeviceRetrofitDataBean");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RetrofitDataBean`");
      _db.execSQL("DELETE FROM `DeviceRetrofitDataBean`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends even when a DELETE throws, and in that case it rolls back because
      // setTransactionSuccessful was never reached. A FULL WAL checkpoint then writes logged pages
      // into the main file. VACUUM, which shrinks the file, is skipped while an outer transaction
      // is still open, since SQLite refuses VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so Room
    // can match them against converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RetrofitDataDao.class, RetrofitDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceRetrofitDataDao.class, DeviceRetrofitDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no auto-migration specs are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto migrations, so a move past version 1 relies on migrations or destructive
    // fallback configured on the builder.
    return Arrays.asList();
  }

  @Override
  public RetrofitDataDao getRetrofitDataDao() {
    // Fast path without a lock once the DAO exists.
    if (_retrofitDataDao != null) {
      return _retrofitDataDao;
    } else {
      synchronized(this) {
        // The re-check under the lock means two threads that both saw null build only one
        // RetrofitDataDao_Impl.
        if(_retrofitDataDao == null) {
          _retrofitDataDao = new RetrofitDataDao_Impl(this);
        }
        return _retrofitDataDao;
      }
    }
  }

  @Override
  public DeviceRetrofitDataDao getDeviceRetrofitDataDao() {
    // Same lazy pattern as getRetrofitDataDao. The unlocked read first, then the re-check under
    // the lock, yields a single DeviceRetrofitDataDao_Impl.
    if (_deviceRetrofitDataDao != null) {
      return _deviceRetrofitDataDao;
    } else {
      synchronized(this) {
        if(_deviceRetrofitDataDao == null) {
          _deviceRetrofitDataDao = new DeviceRetrofitDataDao_Impl(this);
        }
        return _deviceRetrofitDataDao;
      }
    }
  }
}
