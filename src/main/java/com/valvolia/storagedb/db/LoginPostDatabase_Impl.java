/*
 * Builds the Room database that holds the single LoginPostBean table and hands out its one DAO.
 * createOpenHelper supplies RoomOpenHelper with callbacks that create, drop and validate the
 * 24-column table, and open the file. Room uses them to decide between creating, migrating or
 * accepting the file. onOpen keeps the connection and starts invalidation tracking for the table.
 * clearAllTables empties the table and then compacts the file. The DAO is created lazily on first
 * use and shared afterwards.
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

import com.valvolia.storagedb.dao.LoginPostDao;
import com.valvolia.storagedb.dao.LoginPostDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database loginPost.db: the login requests last sent, schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginPostDatabase_Impl extends LoginPostDatabase {
  // Volatile so that a DAO published inside getLoginPostDao's lock is fully visible to threads
  // taking the unlocked fast path.
  private volatile LoginPostDao _loginPostDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. The pair of hash strings at the end of this
    // constructor is what RoomOpenHelper checks the file's stored hash against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The 24 columns are all nullable except _id, so a row may hold only a subset of fields,
        // such as one request that sets a password and another that sets thirdKey and thirdType.
        // userId is the only column besides _id stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginPostBean` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER, `consumerName` TEXT, `password` TEXT, `code` TEXT, `type` TEXT, `appName` TEXT, `appVersion` TEXT, `mobileSystem` TEXT, `mobileModel` TEXT, `ipAddress` TEXT, `location` TEXT, `areaType` TEXT, `country` TEXT, `province` TEXT, `city` TEXT, `token` TEXT, `opToken` TEXT, `operator` TEXT, `thirdKey` TEXT, `thirdType` TEXT, `nickName` TEXT, `sex` TEXT, `headimgUrl` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed to RoomOpenHelper below. A file written
        // under any other schema holds a different hash, and Room refuses to open it unchanged.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40d7c54e6491cd60c79f51f1b0fad37f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called instead of a migration when Room discards the old schema, so every stored row is
        // lost before the registered callbacks hear onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `LoginPostBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once when the file is first created, after the table exists, so a callback here can
        // already write to LoginPostBean.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is assigned before tracker setup and callbacks so that both can query
        // through this database object.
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
        // Clears FTS sync triggers before migrating. LoginPostBean is a plain table, so none are
        // expected.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 24 matches the 24 columns put below, so the map never needs to grow.
        final HashMap<String, TableInfo.Column> _columnsLoginPostBean = new HashMap<String, TableInfo.Column>(24);
        // _id is the only column with primary-key position 1 and NOT NULL set to true. Every other
        // column uses position 0, false and no default.
        _columnsLoginPostBean.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("consumerName", new TableInfo.Column("consumerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("mobileSystem", new TableInfo.Column("mobileSystem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("mobileModel", new TableInfo.Column("mobileModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("areaType", new TableInfo.Column("areaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("opToken", new TableInfo.Column("opToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("operator", new TableInfo.Column("operator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("thirdKey", new TableInfo.Column("thirdKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("thirdType", new TableInfo.Column("thirdType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPostBean.put("headimgUrl", new TableInfo.Column("headimgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginPostBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginPostBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginPostBean = new TableInfo("LoginPostBean", _columnsLoginPostBean, _foreignKeysLoginPostBean, _indicesLoginPostBean);
        // Reads the columns, foreign keys and indices the file really has for LoginPostBean. A
        // renamed, missing or retyped column makes the comparison fail.
        final TableInfo _existingLoginPostBean = TableInfo.read(_db, "LoginPostBean");
        if (!_infoLoginPostBean.equals(_existingLoginPostBean)) {
          // A failed check aborts the open. The message lists the expected shape and then the
          // found one, which helps to spot the column that differs.
          return new RoomOpenHelper.ValidationResult(false, "LoginPostBean(com.valvolia.storagedb.bean.accountbean.LoginPostBean).\n"
                  + " Expected:\n" + _infoLoginPostBean + "\n"
                  + " Found:\n" + _existingLoginPostBean);
        }
        // The table matches the expected shape, so Room continues opening the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "40d7c54e6491cd60c79f51f1b0fad37f", "b251996ec09a68e8f01476105645ff44");
    // The name given to the builder becomes the file name, and the callback above receives the
    // open helper's lifecycle events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Delegates creation of the actual open helper to the factory carried in configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker's only watched table is
    // LoginPostBean.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LoginPostBean");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries. The delete,
    // checkpoint and VACUUM below all touch disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The DELETE runs in a transaction. If it throws, setTransactionSuccessful is skipped and
    // endTransaction rolls it back, leaving the rows in place.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LoginPostBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint merges the write-ahead log into the database file first, so the
      // following VACUUM works on all the data. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it runs only when no outer transaction held by
      // the caller remains after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LoginPostDao is the only DAO, so the map has one entry, taken from the list
    // LoginPostDao_Impl reports.
    _typeConvertersMap.put(LoginPostDao.class, LoginPostDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs, so the returned set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // With no auto-migrations, moving past version 1 needs builder migrations or a destructive
    // fallback.
    return Arrays.asList();
  }

  @Override
  public LoginPostDao getLoginPostDao() {
    // The fast path skips the lock once the DAO exists. The recheck inside synchronized(this)
    // keeps two threads that both saw null from creating two instances.
    if (_loginPostDao != null) {
      return _loginPostDao;
    } else {
      synchronized(this) {
        if(_loginPostDao == null) {
          _loginPostDao = new LoginPostDao_Impl(this);
        }
        return _loginPostDao;
      }
    }
  }
}
