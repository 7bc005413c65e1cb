/*
 * Implements the Room database for the blinkMeTheme table. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, validates and opens the schema, and hands it to
 * the configured SQLite helper factory. createInvalidationTracker registers the one table so
 * observers hear of writes to it. getBlinkMeThemeDao creates the DAO on first use and returns that
 * same instance afterwards. clearAllTables empties the table in a transaction, then checkpoints
 * and vacuums the file. No auto-migrations are declared, and the only converter requirements
 * listed are those the DAO reports.
 */
package com.valvolia.cfblinkme.db;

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
 * Room database BlinkMe.db: the custom TX screen themes, schema version 2 (version 1 lacked the
 * slide columns customThemeType, themePicturePathList and themePicturesSlideTime; MIGRATION_1_2
 * adds them with the same types and default).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlinkMeDatabase_Impl extends BlinkMeDatabase {
  // Holds the DAO once it has been created. The field is volatile so that a thread reading it as
  // non-null outside the lock also sees a fully built instance.
  private volatile BlinkMeThemeDao _blinkMeThemeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. The two strings after the delegate are the identity hash and
    // the legacy hash. On open, Room compares the hash stored in room_master_table with them, and
    // opening fails if the stored hash matches neither one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates the table at the current schema. _id is the only primary key and it
        // autoincrements. Apart from _id, customThemeType is the only NOT NULL column, so an
        // insert that leaves it out stores 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blinkMeTheme` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSystemTheme` INTEGER, `themeName` TEXT, `customThemeType` INTEGER NOT NULL DEFAULT 1, `themeTypePosition` INTEGER, `themeColorType` INTEGER, `themeNameExplain` TEXT, `themePicturePath` TEXT, `themePictureSJPGPath` TEXT, `themePicturePathList` TEXT, `themePicturesSlideTime` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed primary key keeps a single master row. Running this again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b3ee4b99339760abd74ede910a6436b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the theme table. Each registered callback is then told through
        // onDestructiveMigration that its data was lost.
        _db.execSQL("DROP TABLE IF EXISTS `blinkMeTheme`");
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
        // Stores the open handle first. The invalidation tracker then sets up tracking on this
        // connection, and only after that do the user callbacks receive the database.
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
        // Drops FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout column by column, then compares it with the layout read from
        // the file. A difference in type, nullability, primary-key position or default makes
        // validation fail.
        final HashMap<String, TableInfo.Column> _columnsBlinkMeTheme = new HashMap<String, TableInfo.Column>(11);
        // The 1 marks _id as the first primary-key column. Every other column uses 0, meaning it
        // is not part of the key.
        _columnsBlinkMeTheme.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlinkMeTheme.put("isSystemTheme", new TableInfo.Column("isSystemTheme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlinkMeTheme.put("themeName", new TableInfo.Column("themeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL and the default "1" mirror the CREATE statement. A file whose column lacks
        // either of them fails the comparison below.
        _columnsBlinkMeTheme.put("customThemeType", new TableInfo.Column("customThemeType", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsBlinkMeTheme.put("themeTypePosition", new TableInfo.Column("themeTypePosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlinkMeTheme.put("themeColorType", new TableInfo.Column("themeColorType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlinkMeTheme.put("themeNameExplain", new TableInfo.Column("themeNameExplain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlinkMeTheme.put("themePicturePath", new TableInfo.Column("themePicturePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlinkMeTheme.put("themePictureSJPGPath", new TableInfo.Column("themePictureSJPGPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlinkMeTheme.put("themePicturePathList", new TableInfo.Column("themePicturePathList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlinkMeTheme.put("themePicturesSlideTime", new TableInfo.Column("themePicturesSlideTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlinkMeTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlinkMeTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlinkMeTheme = new TableInfo("blinkMeTheme", _columnsBlinkMeTheme, _foreignKeysBlinkMeTheme, _indicesBlinkMeTheme);
        // Reads the live schema of the table from the open database so it can be compared with the
        // expected layout.
        final TableInfo _existingBlinkMeTheme = TableInfo.read(_db, "blinkMeTheme");
        if (!_infoBlinkMeTheme.equals(_existingBlinkMeTheme)) {
          // The message names the entity class and prints both layouts, so a failed check shows
          // which column differs.
          return new RoomOpenHelper.ValidationResult(false, "blinkMeTheme(com.valvolia.cfblinkme.bean.BlinkMeThemeBean).\n"
                  + " Expected:\n" + _infoBlinkMeTheme + "\n"
                  + " Found:\n" + _existingBlinkMeTheme);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b3ee4b99339760abd74ede910a6436b", "6be9a12930d82b4f554f0ad7655a3218");
    // The factory builds the helper from the file name and the Room callback above. With a null
    // name, the database is held in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only blinkMeTheme is tracked. There are no shadow tables or views, so both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "blinkMeTheme");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, because the
    // delete and the vacuum run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Uses DELETE rather than DROP, so the table and its schema stay in place and validation
      // still passes on the next open.
      _db.execSQL("DELETE FROM `blinkMeTheme`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even on failure. A full WAL checkpoint moves the changes
      // into the main file, and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so
      // it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, keyed by the DAO class, so Room can check that
    // each one was supplied.
    _typeConvertersMap.put(BlinkMeThemeDao.class, BlinkMeThemeDao_Impl.getRequiredConverters());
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
    // Returns an empty list because no auto-migrations are declared, just as the spec set above is
    // empty.
    return Arrays.asList();
  }

  @Override
  public BlinkMeThemeDao getBlinkMeThemeDao() {
    // Uses double-checked locking. The fast path skips the lock once the DAO exists. Inside the
    // lock the null check is repeated, so two callers racing here still share one instance.
    if (_blinkMeThemeDao != null) {
      return _blinkMeThemeDao;
    } else {
      synchronized(this) {
        if(_blinkMeThemeDao == null) {
          _blinkMeThemeDao = new BlinkMeThemeDao_Impl(this);
        }
        return _blinkMeThemeDao;
      }
    }
  }
}
