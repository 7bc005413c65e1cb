package com.valvolia.datacollection.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.valvolia.datacollection.dao.KeyOperationLogDao;
import com.valvolia.datacollection.dao.KeyOperationLogDao_Impl;
import com.valvolia.datacollection.dao.PageOperationLogDao;
import com.valvolia.datacollection.dao.PageOperationLogDao_Impl;
import com.valvolia.datacollection.dao.ParameterSettingLogDao;
import com.valvolia.datacollection.dao.ParameterSettingLogDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataCollectionDatabase_Impl extends DataCollectionDatabase {
  private volatile ParameterSettingLogDao _parameterSettingLogDao;

  private volatile PageOperationLogDao _pageOperationLogDao;

  private volatile KeyOperationLogDao _keyOperationLogDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `parameterSettingLogBeans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `consumerName` TEXT, `appName` TEXT, `appVersion` TEXT, `systemName` TEXT, `userType` TEXT, `reportTime` TEXT, `parameterMark` TEXT NOT NULL, `parameterName` TEXT, `parameterValue` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `keyOperationLogBeans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `consumerName` TEXT, `appName` TEXT, `appVersion` TEXT, `systemName` TEXT, `userType` TEXT, `reportTime` TEXT, `keyMark` TEXT NOT NULL, `keyName` TEXT, `clickNum` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pageOperationLogBeans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `consumerName` TEXT, `appName` TEXT, `appVersion` TEXT, `systemName` TEXT, `userType` TEXT, `reportTime` TEXT, `pageMark` TEXT, `pageName` TEXT, `browseNum` INTEGER NOT NULL, `timeLength` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0fce800820371d3652a46114d02e647')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `parameterSettingLogBeans`");
        db.execSQL("DROP TABLE IF EXISTS `keyOperationLogBeans`");
        db.execSQL("DROP TABLE IF EXISTS `pageOperationLogBeans`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsParameterSettingLogBeans = new HashMap<String, TableInfo.Column>(10);
        _columnsParameterSettingLogBeans.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameterSettingLogBeans.put("consumerName", new TableInfo.Column("consumerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameterSettingLogBeans.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameterSettingLogBeans.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameterSettingLogBeans.put("systemName", new TableInfo.Column("systemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameterSettingLogBeans.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameterSettingLogBeans.put("reportTime", new TableInfo.Column("reportTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameterSettingLogBeans.put("parameterMark", new TableInfo.Column("parameterMark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameterSettingLogBeans.put("parameterName", new TableInfo.Column("parameterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameterSettingLogBeans.put("parameterValue", new TableInfo.Column("parameterValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParameterSettingLogBeans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParameterSettingLogBeans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParameterSettingLogBeans = new TableInfo("parameterSettingLogBeans", _columnsParameterSettingLogBeans, _foreignKeysParameterSettingLogBeans, _indicesParameterSettingLogBeans);
        final TableInfo _existingParameterSettingLogBeans = TableInfo.read(db, "parameterSettingLogBeans");
        if (!_infoParameterSettingLogBeans.equals(_existingParameterSettingLogBeans)) {
          return new RoomOpenHelper.ValidationResult(false, "parameterSettingLogBeans(com.valvolia.datacollection.beans.ParameterSettingLogBean).\n"
                  + " Expected:\n" + _infoParameterSettingLogBeans + "\n"
                  + " Found:\n" + _existingParameterSettingLogBeans);
        }
        final HashMap<String, TableInfo.Column> _columnsKeyOperationLogBeans = new HashMap<String, TableInfo.Column>(10);
        _columnsKeyOperationLogBeans.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyOperationLogBeans.put("consumerName", new TableInfo.Column("consumerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyOperationLogBeans.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyOperationLogBeans.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyOperationLogBeans.put("systemName", new TableInfo.Column("systemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyOperationLogBeans.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyOperationLogBeans.put("reportTime", new TableInfo.Column("reportTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyOperationLogBeans.put("keyMark", new TableInfo.Column("keyMark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyOperationLogBeans.put("keyName", new TableInfo.Column("keyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyOperationLogBeans.put("clickNum", new TableInfo.Column("clickNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyOperationLogBeans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyOperationLogBeans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyOperationLogBeans = new TableInfo("keyOperationLogBeans", _columnsKeyOperationLogBeans, _foreignKeysKeyOperationLogBeans, _indicesKeyOperationLogBeans);
        final TableInfo _existingKeyOperationLogBeans = TableInfo.read(db, "keyOperationLogBeans");
        if (!_infoKeyOperationLogBeans.equals(_existingKeyOperationLogBeans)) {
          return new RoomOpenHelper.ValidationResult(false, "keyOperationLogBeans(com.valvolia.datacollection.beans.KeyOperationLogBean).\n"
                  + " Expected:\n" + _infoKeyOperationLogBeans + "\n"
                  + " Found:\n" + _existingKeyOperationLogBeans);
        }
        final HashMap<String, TableInfo.Column> _columnsPageOperationLogBeans = new HashMap<String, TableInfo.Column>(11);
        _columnsPageOperationLogBeans.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageOperationLogBeans.put("consumerName", new TableInfo.Column("consumerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageOperationLogBeans.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageOperationLogBeans.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageOperationLogBeans.put("systemName", new TableInfo.Column("systemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageOperationLogBeans.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageOperationLogBeans.put("reportTime", new TableInfo.Column("reportTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageOperationLogBeans.put("pageMark", new TableInfo.Column("pageMark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageOperationLogBeans.put("pageName", new TableInfo.Column("pageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageOperationLogBeans.put("browseNum", new TableInfo.Column("browseNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageOperationLogBeans.put("timeLength", new TableInfo.Column("timeLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageOperationLogBeans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageOperationLogBeans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageOperationLogBeans = new TableInfo("pageOperationLogBeans", _columnsPageOperationLogBeans, _foreignKeysPageOperationLogBeans, _indicesPageOperationLogBeans);
        final TableInfo _existingPageOperationLogBeans = TableInfo.read(db, "pageOperationLogBeans");
        if (!_infoPageOperationLogBeans.equals(_existingPageOperationLogBeans)) {
          return new RoomOpenHelper.ValidationResult(false, "pageOperationLogBeans(com.valvolia.datacollection.beans.PageOperationLogBean).\n"
                  + " Expected:\n" + _infoPageOperationLogBeans + "\n"
                  + " Found:\n" + _existingPageOperationLogBeans);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c0fce800820371d3652a46114d02e647", "83ee883dbd65da6ef9a580c456ec9496");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "parameterSettingLogBeans","keyOperationLogBeans","pageOperationLogBeans");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `parameterSettingLogBeans`");
      _db.execSQL("DELETE FROM `keyOperationLogBeans`");
      _db.execSQL("DELETE FROM `pageOperationLogBeans`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ParameterSettingLogDao.class, ParameterSettingLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PageOperationLogDao.class, PageOperationLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeyOperationLogDao.class, KeyOperationLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ParameterSettingLogDao getParameterSettingLogDao() {
    if (_parameterSettingLogDao != null) {
      return _parameterSettingLogDao;
    } else {
      synchronized(this) {
        if(_parameterSettingLogDao == null) {
          _parameterSettingLogDao = new ParameterSettingLogDao_Impl(this);
        }
        return _parameterSettingLogDao;
      }
    }
  }

  @Override
  public PageOperationLogDao getPageOperationLogDao() {
    if (_pageOperationLogDao != null) {
      return _pageOperationLogDao;
    } else {
      synchronized(this) {
        if(_pageOperationLogDao == null) {
          _pageOperationLogDao = new PageOperationLogDao_Impl(this);
        }
        return _pageOperationLogDao;
      }
    }
  }

  @Override
  public KeyOperationLogDao getKeyOperationLogDao() {
    if (_keyOperationLogDao != null) {
      return _keyOperationLogDao;
    } else {
      synchronized(this) {
        if(_keyOperationLogDao == null) {
          _keyOperationLogDao = new KeyOperationLogDao_Impl(this);
        }
        return _keyOperationLogDao;
      }
    }
  }
}
