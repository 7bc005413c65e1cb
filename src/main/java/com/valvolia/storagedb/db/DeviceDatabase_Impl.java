/*
 * Builds the Room database for two tables, BleConnected and UnTipBindDevice, and hands out one DAO
 * for each. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop,
 * validate and open the schema. Room invokes those callbacks as the file is created, migrated or
 * opened. onOpen keeps the live connection and starts the invalidation tracker, which watches both
 * tables so their observers hear of writes. Each DAO is built on its first request under a lock
 * and is reused afterwards.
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

import com.valvolia.storagedb.dao.product.BleConnectedDao;
import com.valvolia.storagedb.dao.product.BleConnectedDao_Impl;
import com.valvolia.storagedb.dao.product.UnTipBindDeviceDao;
import com.valvolia.storagedb.dao.product.UnTipBindDeviceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database device.db: BLE devices the app connected to and devices not to offer for binding
 * again, schema version 1, one lazily built DAO per table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDatabase_Impl extends DeviceDatabase {
  // Cached DAO. It is volatile so that a reference written inside the synchronized block of
  // getBleConnectedDao is seen by threads that read it outside the lock.
  private volatile BleConnectedDao _bleConnectedDao;

  // Cached the same way as _bleConnectedDao and read without a lock through getUnTipBindDeviceDao.
  private volatile UnTipBindDeviceDao _unTipBindDeviceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper checks the identity hash stored in the
    // file against the first hash string passed at the end of this constructor to tell whether the
    // file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite never reuse an _id, even after the row holding the highest id
        // is deleted. No column besides _id is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BleConnected` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bleName` TEXT, `bleMAC` TEXT, `bleDeviceString` TEXT, `theLastConnectedTime` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnTipBindDevice` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceName` TEXT, `deviceSN` TEXT, `accountName` TEXT)");
        // room_master_table keeps a single row with id 42. INSERT OR REPLACE overwrites that row's
        // hash, and on later opens it is read back and compared with the hash this class passes
        // in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f77ab49cd73bbfb09006fe665855b0ce')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when Room discards the old schema instead of migrating it. Both tables are
        // dropped, then each registered callback is told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `BleConnected`");
        _db.execSQL("DROP TABLE IF EXISTS `UnTipBindDevice`");
        // mCallbacks is null when no callback was registered on the builder, so the loop is
        // skipped rather than failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables, and forwards the event to
        // each registered callback in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so that the tracker set up next, and the callbacks after
        // it, work on this open database. internalInitInvalidationTracker prepares the tracker's
        // change log on this connection.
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
        // Removes any FTS sync triggers before a migration step. No table in this schema is an FTS
        // table, so none are expected.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration, because neither table uses FTS.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of BleConnected, column by column: name, type, NOT NULL flag, primary-key
        // position (1 for _id, 0 for the others) and no default value.
        final HashMap<String, TableInfo.Column> _columnsBleConnected = new HashMap<String, TableInfo.Column>(5);
        _columnsBleConnected.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBleConnected.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBleConnected.put("bleMAC", new TableInfo.Column("bleMAC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBleConnected.put("bleDeviceString", new TableInfo.Column("bleDeviceString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBleConnected.put("theLastConnectedTime", new TableInfo.Column("theLastConnectedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBleConnected = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBleConnected = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBleConnected = new TableInfo("BleConnected", _columnsBleConnected, _foreignKeysBleConnected, _indicesBleConnected);
        // TableInfo.read reads the columns, foreign keys and indices the file really has. Any
        // difference, such as a missing column or a changed type, makes equals return false.
        final TableInfo _existingBleConnected = TableInfo.read(_db, "BleConnected");
        if (!_infoBleConnected.equals(_existingBleConnected)) {
          // A false result stops the open with an error. Its text places the expected and the
          // found table shapes side by side.
          return new RoomOpenHelper.ValidationResult(false, "BleConnected(com.valvolia.storagedb.bean.productbean.BleConnectedBean).\n"
                  + " Expected:\n" + _infoBleConnected + "\n"
                  + " Found:\n" + _existingBleConnected);
        }
        // The same check for UnTipBindDevice. It runs only when BleConnected matched, so a failure
        // report names just the first table that differs.
        final HashMap<String, TableInfo.Column> _columnsUnTipBindDevice = new HashMap<String, TableInfo.Column>(4);
        _columnsUnTipBindDevice.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnTipBindDevice.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnTipBindDevice.put("deviceSN", new TableInfo.Column("deviceSN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnTipBindDevice.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnTipBindDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnTipBindDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnTipBindDevice = new TableInfo("UnTipBindDevice", _columnsUnTipBindDevice, _foreignKeysUnTipBindDevice, _indicesUnTipBindDevice);
        final TableInfo _existingUnTipBindDevice = TableInfo.read(_db, "UnTipBindDevice");
        if (!_infoUnTipBindDevice.equals(_existingUnTipBindDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "UnTipBindDevice(com.valvolia.storagedb.bean.productbean.UnTipBindDeviceBean).\n"
                  + " Expected:\n" + _infoUnTipBindDevice + "\n"
                  + " Found:\n" + _existingUnTipBindDevice);
        }
        // Both tables match, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f77ab49cd73bbfb09006fe665855b0ce", "34abfb54ede924bb01960810220de590");
    // The file name comes from configuration.name. The callback built above is what the open
    // helper invokes on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses whichever open-helper factory the builder configured.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty, and the tracker
    // watches the two tables named here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BleConnected","UnTipBindDevice");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, because
    // the deletes, checkpoint and VACUUM all block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both DELETEs share one transaction. If either throws, setTransactionSuccessful is never
    // reached and neither table is emptied.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BleConnected`");
      _db.execSQL("DELETE FROM `UnTipBindDevice`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies the log back into the main file
      // so that VACUUM can shrink it. The cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one. In that case the space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so Room
    // can check that they were supplied on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BleConnectedDao.class, BleConnectedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnTipBindDeviceDao.class, UnTipBindDeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations. Any version change must come from migrations added on the
    // builder or from a destructive fallback.
    return Arrays.asList();
  }

  @Override
  public BleConnectedDao getBleConnectedDao() {
    // Double-checked locking: the unlocked read returns quickly once the field is set. The second
    // check inside synchronized(this) keeps two racing threads from each building a DAO, so later
    // callers all get one instance.
    if (_bleConnectedDao != null) {
      return _bleConnectedDao;
    } else {
      synchronized(this) {
        if(_bleConnectedDao == null) {
          _bleConnectedDao = new BleConnectedDao_Impl(this);
        }
        return _bleConnectedDao;
      }
    }
  }

  @Override
  public UnTipBindDeviceDao getUnTipBindDeviceDao() {
    // Same lazy, locked creation as getBleConnectedDao. Both getters lock on the database object,
    // so they serialize with each other.
    if (_unTipBindDeviceDao != null) {
      return _unTipBindDeviceDao;
    } else {
      synchronized(this) {
        if(_unTipBindDeviceDao == null) {
          _unTipBindDeviceDao = new UnTipBindDeviceDao_Impl(this);
        }
        return _unTipBindDeviceDao;
      }
    }
  }
}
