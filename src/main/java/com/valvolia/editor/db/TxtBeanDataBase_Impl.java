/*
 * Opens and checks the SQLite store behind TxtBeanDataBase. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates the table on first run and passes create, open and
 * destructive-migration events on to the registered callbacks. On open, the delegate compares the
 * live table_txt_bean schema with the expected columns and fails validation on any difference. The
 * invalidation tracker watches that one table, clearAllTables empties it, and txtBeanDao hands out
 * a single TxtBeanDao_Impl shared by all callers.
 */
package com.valvolia.editor.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database table_txt_bean: the saved prompter scripts and their display settings (TxtBean),
 * schema version 1, one lazily built DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TxtBeanDataBase_Impl extends TxtBeanDataBase {
  // Volatile, so the unlocked first check in txtBeanDao sees a DAO that another thread published
  // under the lock.
  private volatile TxtBeanDao _txtBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is schema version 1. The two strings at the end are schema hashes that
    // RoomOpenHelper checks against the hash stored in the file. The first must match the value
    // createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // NOT NULL columns hold the primitive fields, and the TEXT columns accept null.
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_txt_bean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `company` TEXT, `appname` TEXT, `titile` TEXT, `sectitile` TEXT, `detiles` TEXT, `picurl` TEXT, `type` INTEGER NOT NULL, `date` INTEGER NOT NULL, `size` INTEGER NOT NULL, `txtcolor` INTEGER NOT NULL, `bgcolor` INTEGER NOT NULL, `txtsize` INTEGER NOT NULL, `txtspeed` INTEGER NOT NULL, `other` TEXT, `bgstyle` INTEGER NOT NULL, `bgEdit` INTEGER NOT NULL, `position` INTEGER NOT NULL, `bgalpha` INTEGER NOT NULL, `bghight` REAL NOT NULL, `angle` INTEGER NOT NULL, `chiose` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in room_master_table row 42, so a later open can tell which
        // schema built this file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b2d3e8f0c4a4f1e9a7d6c3b2a1f0e9d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table during a destructive migration, then tells each callback so it can react
        // to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `table_txt_bean`");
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
        // mDatabase is set before the tracker is initialised and before the callbacks run, since
        // both may work through this database.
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
        // Removes FTS sync triggers before a migration; the schema has no FTS tables, so there are
        // none to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema has 22 columns, each with a name, SQL type, not-null flag and
        // primary-key position; only id has position 1.
        final HashMap<String, TableInfo.Column> _columnsTableTxtBean = new HashMap<String, TableInfo.Column>(22);
        _columnsTableTxtBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("appname", new TableInfo.Column("appname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("titile", new TableInfo.Column("titile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("sectitile", new TableInfo.Column("sectitile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("detiles", new TableInfo.Column("detiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("picurl", new TableInfo.Column("picurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("txtcolor", new TableInfo.Column("txtcolor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("bgcolor", new TableInfo.Column("bgcolor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("txtsize", new TableInfo.Column("txtsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("txtspeed", new TableInfo.Column("txtspeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("other", new TableInfo.Column("other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("bgstyle", new TableInfo.Column("bgstyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("bgEdit", new TableInfo.Column("bgEdit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("bgalpha", new TableInfo.Column("bgalpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("bghight", new TableInfo.Column("bghight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("angle", new TableInfo.Column("angle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTxtBean.put("chiose", new TableInfo.Column("chiose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTxtBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTxtBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTxtBean = new TableInfo("table_txt_bean", _columnsTableTxtBean, _foreignKeysTableTxtBean, _indicesTableTxtBean);
        // TableInfo.read loads the table as it exists on disk. equals compares its columns,
        // foreign keys and indices with the expected ones.
        final TableInfo _existingTableTxtBean = TableInfo.read(_db, "table_txt_bean");
        if (!_infoTableTxtBean.equals(_existingTableTxtBean)) {
          // On a mismatch, the result carries both schemas in its message, and opening the
          // database fails with that text.
          return new RoomOpenHelper.ValidationResult(false, "table_txt_bean(com.valvolia.editor.db.TxtBean).\n"
                  + " Expected:\n" + _infoTableTxtBean + "\n"
                  + " Found:\n" + _existingTableTxtBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b2d3e8f0c4a4f1e9a7d6c3b2a1f0e9d", "c41e0b7a9d2f8e3c6b5a4d1f0e9c8b7a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual SQLite helper, and the RoomOpenHelper callback runs
    // inside it when the file is opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so the tracker watches table_txt_bean alone and
    // notifies observers of queries on it after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_txt_bean");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_txt_bean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction has ended. VACUUM cannot run inside a
      // transaction, so the check skips it while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room reads the converters each DAO needs from this map; TxtBeanDao's list comes from
    // TxtBeanDao_Impl.
    _typeConvertersMap.put(TxtBeanDao.class, TxtBeanDao_Impl.getRequiredConverters());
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
    // Returns an empty list, so Room adds no automatic migrations.
    return Arrays.asList();
  }

  @Override
  public TxtBeanDao txtBeanDao() {
    // Double-checked lazy creation. The fast path reads the volatile field without a lock, and
    // only early callers take the lock. The second null check stops two threads from each building
    // a DAO.
    if (_txtBeanDao != null) {
      return _txtBeanDao;
    } else {
      synchronized(this) {
        if(_txtBeanDao == null) {
          _txtBeanDao = new TxtBeanDao_Impl(this);
        }
        return _txtBeanDao;
      }
    }
  }
}
