/*
 * Implements the MediaDatabase contract on top of Room's SQLite helpers. It creates seven media
 * tables and, on open, checks an existing file's schema against an expected description of each
 * table. It can also clear all rows in one transaction, and it hands out lazily built DAO
 * instances. createOpenHelper wires a RoomOpenHelper delegate whose createAllTables,
 * onValidateSchema, onOpen and migration hooks run while the file is created, opened or migrated.
 * createInvalidationTracker lists the same seven table names, so change observers cover every
 * table the schema creates. Table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so renaming or adding a table
 * has to touch all five together.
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

import com.valvolia.sr.media.dao.PhotoDao;
import com.valvolia.sr.media.dao.PhotoDao_Impl;
import com.valvolia.storagedb.dao.AudioDao;
import com.valvolia.storagedb.dao.AudioDao_Impl;
import com.valvolia.storagedb.dao.AudioRecycleDao;
import com.valvolia.storagedb.dao.AudioRecycleDao_Impl;
import com.valvolia.storagedb.dao.AudioWifiDao;
import com.valvolia.storagedb.dao.AudioWifiDao_Impl;
import com.valvolia.storagedb.dao.MediaDao;
import com.valvolia.storagedb.dao.MediaDao_Impl;
import com.valvolia.storagedb.dao.MediaRecycleDao;
import com.valvolia.storagedb.dao.MediaRecycleDao_Impl;
import com.valvolia.storagedb.dao.VideoDao;
import com.valvolia.storagedb.dao.VideoDao_Impl;
import com.valvolia.storagedb.dao.VideoRecycleDao;
import com.valvolia.storagedb.dao.VideoRecycleDao_Impl;
import com.valvolia.storagedb.dao.VideoWifiDao;
import com.valvolia.storagedb.dao.VideoWifiDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database bound to schema version 1. mCallbacks, mDatabase, the transaction methods and
 * getOpenHelper are inherited, not declared here. This class supplies schema creation, validation,
 * clearing and DAO construction on top of them.
 */
public final class MediaDatabase_Impl extends MediaDatabase {
  /**
   * Each DAO field stays null until its getter first runs. volatile makes the instance written
   * inside the synchronized block, fully constructed, visible to threads that read the field on
   * the unlocked fast path.
   */
  private volatile AudioDao _audioDao;

  /**
   * Set once by getVideoDao and reused for the life of this database instance.
   */
  private volatile VideoDao _videoDao;

  /**
   * Set once by getAudioRecycleDao; null until that first call.
   */
  private volatile AudioRecycleDao _audioRecycleDao;

  /**
   * Set once by getAudioWifiDao; null until that first call.
   */
  private volatile AudioWifiDao _audioWifiDao;

  /**
   * Set once by getVideoRecycleDao; null until that first call.
   */
  private volatile VideoRecycleDao _videoRecycleDao;

  /**
   * Set once by getVideoWifiDao; null until that first call.
   */
  private volatile VideoWifiDao _videoWifiDao;

  /**
   * Set once by getMediaDao; null until that first call.
   */
  private volatile MediaDao _mediaDao;

  /**
   * Set once by getMediaRecycleDao; null until that first call.
   */
  private volatile MediaRecycleDao _mediaRecycleDao;

  /**
   * Set once by getPhotoDao; null until that first call.
   */
  private volatile PhotoDao _photoDao;

  /**
   * Builds the SQLite open helper. The RoomOpenHelper callback carries all schema logic, and the
   * factory from the configuration picks the concrete helper, so the same hooks run whichever
   * SQLite backend is configured.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two strings after the delegate are the identity
    // hash and a legacy hash; the first equals the value createAllTables writes into
    // room_master_table. RoomOpenHelper compares the stored value with these on open, so if the
    // two copies of the first string diverge, even a freshly created file fails that check as soon
    // as it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Called when the file is first created, and again after dropAllTables when a migration
      // falls back to recreating the schema. Every statement uses IF NOT EXISTS, so a table that
      // already exists is left as it is, rows included.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // audioFile has 28 columns. _id is an AUTOINCREMENT key, so ids of deleted rows are never
        // handed out again. isWifi and isVoiceToText are the only NOT NULL columns; every other
        // column accepts NULL. The column names and types here must match the 28 entries checked
        // for this table in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audioFile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `company` TEXT, `appName` TEXT, `mediaType` TEXT, `filepath` TEXT, `fileParent` TEXT, `filename` TEXT, `samplingRate` INTEGER, `bitSize` INTEGER, `bitrate` INTEGER, `channel` TEXT, `channelNumb` INTEGER, `createDatetime` INTEGER, `modifyDatetime` INTEGER, `fileDuration` INTEGER, `fileSize` INTEGER, `filetype` TEXT, `marksPath` TEXT, `audioPosPath` TEXT, `isWifi` INTEGER NOT NULL, `isVoiceToText` INTEGER NOT NULL, `voiceToTextPath` TEXT, `deviceType` TEXT, `deviceName` TEXT, `dinoiseGrade` INTEGER, `voiceEnhance` INTEGER, `lowCut` INTEGER, `info` TEXT)");
        // videoFile takes the audio columns minus marksPath and audioPosPath. It adds resolution,
        // videoBitrate as TEXT, videoFps and frameRatio as TEXT, giving the 30 columns checked
        // later.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `videoFile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `company` TEXT, `appName` TEXT, `mediaType` TEXT, `filepath` TEXT, `fileParent` TEXT, `filename` TEXT, `samplingRate` INTEGER, `bitSize` INTEGER, `bitrate` INTEGER, `channel` TEXT, `channelNumb` INTEGER, `resolution` INTEGER, `videoBitrate` TEXT, `videoFps` INTEGER, `frameRatio` TEXT, `createDatetime` INTEGER, `modifyDatetime` INTEGER, `fileDuration` INTEGER, `fileSize` INTEGER, `filetype` TEXT, `isWifi` INTEGER NOT NULL, `isVoiceToText` INTEGER NOT NULL, `voiceToTextPath` TEXT, `deviceType` TEXT, `deviceName` TEXT, `dinoiseGrade` INTEGER, `voiceEnhance` INTEGER, `lowCut` INTEGER, `info` TEXT)");
        // audioRecycleFile is audioFile plus recycleTime and releaseDay, placed after
        // audioPosPath. The validator collects columns into a map keyed by name, so where a column
        // sits inside this statement does not affect that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audioRecycleFile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `company` TEXT, `appName` TEXT, `mediaType` TEXT, `filepath` TEXT, `fileParent` TEXT, `filename` TEXT, `samplingRate` INTEGER, `bitSize` INTEGER, `bitrate` INTEGER, `channel` TEXT, `channelNumb` INTEGER, `createDatetime` INTEGER, `modifyDatetime` INTEGER, `fileDuration` INTEGER, `fileSize` INTEGER, `filetype` TEXT, `marksPath` TEXT, `audioPosPath` TEXT, `recycleTime` INTEGER, `releaseDay` INTEGER, `isWifi` INTEGER NOT NULL, `isVoiceToText` INTEGER NOT NULL, `voiceToTextPath` TEXT, `deviceType` TEXT, `deviceName` TEXT, `dinoiseGrade` INTEGER, `voiceEnhance` INTEGER, `lowCut` INTEGER, `info` TEXT)");
        // audioWifiFile has 25 columns. It lacks dinoiseGrade, voiceEnhance and lowCut, and lists
        // info before deviceType and deviceName.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audioWifiFile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `company` TEXT, `appName` TEXT, `mediaType` TEXT, `filepath` TEXT, `fileParent` TEXT, `filename` TEXT, `samplingRate` INTEGER, `bitSize` INTEGER, `bitrate` INTEGER, `channel` TEXT, `channelNumb` INTEGER, `createDatetime` INTEGER, `modifyDatetime` INTEGER, `fileDuration` INTEGER, `fileSize` INTEGER, `filetype` TEXT, `marksPath` TEXT, `audioPosPath` TEXT, `isWifi` INTEGER NOT NULL, `isVoiceToText` INTEGER NOT NULL, `voiceToTextPath` TEXT, `info` TEXT, `deviceType` TEXT, `deviceName` TEXT)");
        // videoRecycleFile is videoFile plus recycleTime and releaseDay after filetype, 32 columns
        // in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `videoRecycleFile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `company` TEXT, `appName` TEXT, `mediaType` TEXT, `filepath` TEXT, `fileParent` TEXT, `filename` TEXT, `samplingRate` INTEGER, `bitSize` INTEGER, `bitrate` INTEGER, `channel` TEXT, `channelNumb` INTEGER, `resolution` INTEGER, `videoBitrate` TEXT, `videoFps` INTEGER, `frameRatio` TEXT, `createDatetime` INTEGER, `modifyDatetime` INTEGER, `fileDuration` INTEGER, `fileSize` INTEGER, `filetype` TEXT, `recycleTime` INTEGER, `releaseDay` INTEGER, `isWifi` INTEGER NOT NULL, `isVoiceToText` INTEGER NOT NULL, `voiceToTextPath` TEXT, `deviceType` TEXT, `deviceName` TEXT, `dinoiseGrade` INTEGER, `voiceEnhance` INTEGER, `lowCut` INTEGER, `info` TEXT)");
        // videoWifiFile has the same 30 columns as videoFile, in the same order, under a separate
        // table name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `videoWifiFile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `company` TEXT, `appName` TEXT, `mediaType` TEXT, `filepath` TEXT, `fileParent` TEXT, `filename` TEXT, `samplingRate` INTEGER, `bitSize` INTEGER, `bitrate` INTEGER, `channel` TEXT, `channelNumb` INTEGER, `resolution` INTEGER, `videoBitrate` TEXT, `videoFps` INTEGER, `frameRatio` TEXT, `createDatetime` INTEGER, `modifyDatetime` INTEGER, `fileDuration` INTEGER, `fileSize` INTEGER, `filetype` TEXT, `isWifi` INTEGER NOT NULL, `isVoiceToText` INTEGER NOT NULL, `voiceToTextPath` TEXT, `deviceType` TEXT, `deviceName` TEXT, `dinoiseGrade` INTEGER, `voiceEnhance` INTEGER, `lowCut` INTEGER, `info` TEXT)");
        // photoFile differs from the other six tables. Its key column is named id rather than _id.
        // Its isWifi is a nullable INTEGER, so rows here may hold NULL in a column the audio and
        // video tables require.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photoFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photoName` TEXT, `photoPath` TEXT, `photoParent` TEXT, `company` TEXT, `appName` TEXT, `fileDate` INTEGER, `fileSize` INTEGER, `mimeType` TEXT, `frameRatio` TEXT, `width` INTEGER, `height` INTEGER, `isWifi` INTEGER)");
        // Bookkeeping table that RoomOpenHelper reads on open to find the stored identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so repeating this step
        // overwrites the hash instead of adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2281730b7a8ab75c548ab80c8501f1fc')");
      }

      // Drops the seven data tables but leaves room_master_table in place. Each DROP uses IF
      // EXISTS, so a file missing some of the tables does not abort the sequence. Callbacks hear
      // about the destructive migration only after all drops have run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `audioFile`");
        _db.execSQL("DROP TABLE IF EXISTS `videoFile`");
        _db.execSQL("DROP TABLE IF EXISTS `audioRecycleFile`");
        _db.execSQL("DROP TABLE IF EXISTS `audioWifiFile`");
        _db.execSQL("DROP TABLE IF EXISTS `videoRecycleFile`");
        _db.execSQL("DROP TABLE IF EXISTS `videoWifiFile`");
        _db.execSQL("DROP TABLE IF EXISTS `photoFile`");
        // mCallbacks is null when no callbacks were registered. The indexed loop calls them in
        // list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the creation event to callbacks. RoomOpenHelper runs createAllTables before
      // this hook, so the tables already exist when callbacks see the connection.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration work has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the inherited mDatabase first, so the tracker setup and
        // callbacks that reach the database through this instance find it set.
        mDatabase = _db;
        // Initialises change tracking on this connection before user callbacks run, so the tracker
        // is ready by the time they execute.
        internalInitInvalidationTracker(_db);
        // User callbacks are notified last, in list order, with the same connection.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; it removes FTS sync triggers. None of the CREATE statements
      // in createAllTables define FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables in this schema there are no sync triggers to recreate after
      // a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of each table, reads the real one from the file, and
      // returns at the first table that differs, so the message names only that table. A valid
      // result comes back only after all seven match. A column added to a CREATE statement also
      // needs a matching put here, or validation fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals this table's column count, 28.
        final HashMap<String, TableInfo.Column> _columnsAudioFile = new HashMap<String, TableInfo.Column>(28);
        // Column arguments are name, declared type, notNull, primary key position and default
        // value. 1 marks _id as the first and only key column, 0 means not part of the key, and
        // the null default matches columns declared without DEFAULT.
        _columnsAudioFile.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("fileParent", new TableInfo.Column("fileParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("samplingRate", new TableInfo.Column("samplingRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("bitSize", new TableInfo.Column("bitSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("channelNumb", new TableInfo.Column("channelNumb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("createDatetime", new TableInfo.Column("createDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("modifyDatetime", new TableInfo.Column("modifyDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("fileDuration", new TableInfo.Column("fileDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("filetype", new TableInfo.Column("filetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("marksPath", new TableInfo.Column("marksPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("audioPosPath", new TableInfo.Column("audioPosPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true is the notNull flag, matching NOT NULL in the CREATE statement. Changing only one
        // side makes the comparison fail for this table.
        _columnsAudioFile.put("isWifi", new TableInfo.Column("isWifi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("isVoiceToText", new TableInfo.Column("isVoiceToText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("voiceToTextPath", new TableInfo.Column("voiceToTextPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("dinoiseGrade", new TableInfo.Column("dinoiseGrade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("voiceEnhance", new TableInfo.Column("voiceEnhance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("lowCut", new TableInfo.Column("lowCut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioFile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets because the schema declares no foreign keys or indices for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioFile = new HashSet<TableInfo.Index>(0);
        // Expected shape of audioFile, built only from the entries above.
        final TableInfo _infoAudioFile = new TableInfo("audioFile", _columnsAudioFile, _foreignKeysAudioFile, _indicesAudioFile);
        // Reads the columns, foreign keys and indices actually present in the open file under the
        // same table name.
        final TableInfo _existingAudioFile = TableInfo.read(_db, "audioFile");
        // On mismatch the result carries both descriptions. RoomOpenHelper rejects the open with
        // this text, which names the table, the bean class tied to it, and the expected and found
        // layouts.
        if (! _infoAudioFile.equals(_existingAudioFile)) {
          return new RoomOpenHelper.ValidationResult(false, "audioFile(com.valvolia.storagedb.bean.AudioBean).\n"
                  + " Expected:\n" + _infoAudioFile + "\n"
                  + " Found:\n" + _existingAudioFile);
        }
        // videoFile check, capacity 30 for its 30 columns, using the same steps as audioFile.
        final HashMap<String, TableInfo.Column> _columnsVideoFile = new HashMap<String, TableInfo.Column>(30);
        _columnsVideoFile.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("fileParent", new TableInfo.Column("fileParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("samplingRate", new TableInfo.Column("samplingRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("bitSize", new TableInfo.Column("bitSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("channelNumb", new TableInfo.Column("channelNumb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four video-only columns start here: resolution and videoFps are INTEGER, while
        // videoBitrate and frameRatio are TEXT.
        _columnsVideoFile.put("resolution", new TableInfo.Column("resolution", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("videoBitrate", new TableInfo.Column("videoBitrate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("videoFps", new TableInfo.Column("videoFps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("frameRatio", new TableInfo.Column("frameRatio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("createDatetime", new TableInfo.Column("createDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("modifyDatetime", new TableInfo.Column("modifyDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("fileDuration", new TableInfo.Column("fileDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("filetype", new TableInfo.Column("filetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("isWifi", new TableInfo.Column("isWifi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("isVoiceToText", new TableInfo.Column("isVoiceToText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("voiceToTextPath", new TableInfo.Column("voiceToTextPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("dinoiseGrade", new TableInfo.Column("dinoiseGrade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("voiceEnhance", new TableInfo.Column("voiceEnhance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("lowCut", new TableInfo.Column("lowCut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoFile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoFile = new TableInfo("videoFile", _columnsVideoFile, _foreignKeysVideoFile, _indicesVideoFile);
        final TableInfo _existingVideoFile = TableInfo.read(_db, "videoFile");
        if (! _infoVideoFile.equals(_existingVideoFile)) {
          return new RoomOpenHelper.ValidationResult(false, "videoFile(com.valvolia.storagedb.bean.VideoBean).\n"
                  + " Expected:\n" + _infoVideoFile + "\n"
                  + " Found:\n" + _existingVideoFile);
        }
        // audioRecycleFile check. Capacity 30 covers the 28 audio columns plus recycleTime and
        // releaseDay.
        final HashMap<String, TableInfo.Column> _columnsAudioRecycleFile = new HashMap<String, TableInfo.Column>(30);
        _columnsAudioRecycleFile.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("fileParent", new TableInfo.Column("fileParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("samplingRate", new TableInfo.Column("samplingRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("bitSize", new TableInfo.Column("bitSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("channelNumb", new TableInfo.Column("channelNumb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("createDatetime", new TableInfo.Column("createDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("modifyDatetime", new TableInfo.Column("modifyDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("fileDuration", new TableInfo.Column("fileDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("filetype", new TableInfo.Column("filetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("marksPath", new TableInfo.Column("marksPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("audioPosPath", new TableInfo.Column("audioPosPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two extra columns are nullable INTEGERs like most columns here; only isWifi and
        // isVoiceToText below are flagged notNull.
        _columnsAudioRecycleFile.put("recycleTime", new TableInfo.Column("recycleTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("releaseDay", new TableInfo.Column("releaseDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("isWifi", new TableInfo.Column("isWifi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("isVoiceToText", new TableInfo.Column("isVoiceToText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("voiceToTextPath", new TableInfo.Column("voiceToTextPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("dinoiseGrade", new TableInfo.Column("dinoiseGrade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("voiceEnhance", new TableInfo.Column("voiceEnhance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("lowCut", new TableInfo.Column("lowCut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioRecycleFile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioRecycleFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioRecycleFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioRecycleFile = new TableInfo("audioRecycleFile", _columnsAudioRecycleFile, _foreignKeysAudioRecycleFile, _indicesAudioRecycleFile);
        final TableInfo _existingAudioRecycleFile = TableInfo.read(_db, "audioRecycleFile");
        if (! _infoAudioRecycleFile.equals(_existingAudioRecycleFile)) {
          return new RoomOpenHelper.ValidationResult(false, "audioRecycleFile(com.valvolia.storagedb.bean.AudioRecycleBean).\n"
                  + " Expected:\n" + _infoAudioRecycleFile + "\n"
                  + " Found:\n" + _existingAudioRecycleFile);
        }
        // audioWifiFile check with 25 columns. It has no dinoiseGrade, voiceEnhance or lowCut
        // entries, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAudioWifiFile = new HashMap<String, TableInfo.Column>(25);
        _columnsAudioWifiFile.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("fileParent", new TableInfo.Column("fileParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("samplingRate", new TableInfo.Column("samplingRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("bitSize", new TableInfo.Column("bitSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("channelNumb", new TableInfo.Column("channelNumb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("createDatetime", new TableInfo.Column("createDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("modifyDatetime", new TableInfo.Column("modifyDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("fileDuration", new TableInfo.Column("fileDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("filetype", new TableInfo.Column("filetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("marksPath", new TableInfo.Column("marksPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("audioPosPath", new TableInfo.Column("audioPosPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("isWifi", new TableInfo.Column("isWifi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("isVoiceToText", new TableInfo.Column("isVoiceToText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("voiceToTextPath", new TableInfo.Column("voiceToTextPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // info comes before deviceType here, as in the CREATE statement, though map comparison
        // does not depend on order.
        _columnsAudioWifiFile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioWifiFile.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioWifiFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioWifiFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioWifiFile = new TableInfo("audioWifiFile", _columnsAudioWifiFile, _foreignKeysAudioWifiFile, _indicesAudioWifiFile);
        final TableInfo _existingAudioWifiFile = TableInfo.read(_db, "audioWifiFile");
        if (! _infoAudioWifiFile.equals(_existingAudioWifiFile)) {
          return new RoomOpenHelper.ValidationResult(false, "audioWifiFile(com.valvolia.storagedb.bean.AudioWifiBean).\n"
                  + " Expected:\n" + _infoAudioWifiFile + "\n"
                  + " Found:\n" + _existingAudioWifiFile);
        }
        // videoRecycleFile check, 32 columns: the video set plus recycleTime and releaseDay.
        final HashMap<String, TableInfo.Column> _columnsVideoRecycleFile = new HashMap<String, TableInfo.Column>(32);
        _columnsVideoRecycleFile.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("fileParent", new TableInfo.Column("fileParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("samplingRate", new TableInfo.Column("samplingRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("bitSize", new TableInfo.Column("bitSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("channelNumb", new TableInfo.Column("channelNumb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("resolution", new TableInfo.Column("resolution", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("videoBitrate", new TableInfo.Column("videoBitrate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("videoFps", new TableInfo.Column("videoFps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("frameRatio", new TableInfo.Column("frameRatio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("createDatetime", new TableInfo.Column("createDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("modifyDatetime", new TableInfo.Column("modifyDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("fileDuration", new TableInfo.Column("fileDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("filetype", new TableInfo.Column("filetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Recycle-only columns, nullable INTEGERs as in the CREATE statement.
        _columnsVideoRecycleFile.put("recycleTime", new TableInfo.Column("recycleTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("releaseDay", new TableInfo.Column("releaseDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("isWifi", new TableInfo.Column("isWifi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("isVoiceToText", new TableInfo.Column("isVoiceToText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("voiceToTextPath", new TableInfo.Column("voiceToTextPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("dinoiseGrade", new TableInfo.Column("dinoiseGrade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("voiceEnhance", new TableInfo.Column("voiceEnhance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("lowCut", new TableInfo.Column("lowCut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecycleFile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoRecycleFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoRecycleFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoRecycleFile = new TableInfo("videoRecycleFile", _columnsVideoRecycleFile, _foreignKeysVideoRecycleFile, _indicesVideoRecycleFile);
        final TableInfo _existingVideoRecycleFile = TableInfo.read(_db, "videoRecycleFile");
        if (! _infoVideoRecycleFile.equals(_existingVideoRecycleFile)) {
          return new RoomOpenHelper.ValidationResult(false, "videoRecycleFile(com.valvolia.storagedb.bean.VideoRecycleBean).\n"
                  + " Expected:\n" + _infoVideoRecycleFile + "\n"
                  + " Found:\n" + _existingVideoRecycleFile);
        }
        // videoWifiFile check, using the same 30 column descriptions as videoFile under another
        // table name.
        final HashMap<String, TableInfo.Column> _columnsVideoWifiFile = new HashMap<String, TableInfo.Column>(30);
        _columnsVideoWifiFile.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("fileParent", new TableInfo.Column("fileParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("samplingRate", new TableInfo.Column("samplingRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("bitSize", new TableInfo.Column("bitSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("channelNumb", new TableInfo.Column("channelNumb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("resolution", new TableInfo.Column("resolution", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("videoBitrate", new TableInfo.Column("videoBitrate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("videoFps", new TableInfo.Column("videoFps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("frameRatio", new TableInfo.Column("frameRatio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("createDatetime", new TableInfo.Column("createDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("modifyDatetime", new TableInfo.Column("modifyDatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("fileDuration", new TableInfo.Column("fileDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("filetype", new TableInfo.Column("filetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("isWifi", new TableInfo.Column("isWifi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("isVoiceToText", new TableInfo.Column("isVoiceToText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("voiceToTextPath", new TableInfo.Column("voiceToTextPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("dinoiseGrade", new TableInfo.Column("dinoiseGrade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("voiceEnhance", new TableInfo.Column("voiceEnhance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("lowCut", new TableInfo.Column("lowCut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoWifiFile.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoWifiFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoWifiFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoWifiFile = new TableInfo("videoWifiFile", _columnsVideoWifiFile, _foreignKeysVideoWifiFile, _indicesVideoWifiFile);
        final TableInfo _existingVideoWifiFile = TableInfo.read(_db, "videoWifiFile");
        if (! _infoVideoWifiFile.equals(_existingVideoWifiFile)) {
          return new RoomOpenHelper.ValidationResult(false, "videoWifiFile(com.valvolia.storagedb.bean.VideoWifiBean).\n"
                  + " Expected:\n" + _infoVideoWifiFile + "\n"
                  + " Found:\n" + _existingVideoWifiFile);
        }
        // photoFile check, 13 columns, with a layout of its own rather than the shared media
        // columns.
        final HashMap<String, TableInfo.Column> _columnsPhotoFile = new HashMap<String, TableInfo.Column>(13);
        // The key column is id here, not _id; it still sits at primary key position 1.
        _columnsPhotoFile.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoFile.put("photoName", new TableInfo.Column("photoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoFile.put("photoPath", new TableInfo.Column("photoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoFile.put("photoParent", new TableInfo.Column("photoParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoFile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoFile.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoFile.put("fileDate", new TableInfo.Column("fileDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoFile.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoFile.put("frameRatio", new TableInfo.Column("frameRatio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoFile.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoFile.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike the other six tables, isWifi is expected nullable here, with false as the notNull
        // flag, matching the photoFile CREATE statement.
        _columnsPhotoFile.put("isWifi", new TableInfo.Column("isWifi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoFile = new TableInfo("photoFile", _columnsPhotoFile, _foreignKeysPhotoFile, _indicesPhotoFile);
        final TableInfo _existingPhotoFile = TableInfo.read(_db, "photoFile");
        if (! _infoPhotoFile.equals(_existingPhotoFile)) {
          return new RoomOpenHelper.ValidationResult(false, "photoFile(com.valvolia.storagedb.bean.PhotoBean).\n"
                  + " Expected:\n" + _infoPhotoFile + "\n"
                  + " Found:\n" + _existingPhotoFile);
        }
        // Reached only when all seven tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2281730b7a8ab75c548ab80c8501f1fc", "11b71a656bb00f77192252435714a274");
    // Passes the configured database name, which the helper uses for the file; the callback is
    // what makes the create, open and migrate hooks above run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides the concrete helper. The file is not opened here; the hooks
    // run later, when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells the tracker which tables to watch, so observers and invalidated queries are notified
   * when rows change.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS tables needing shadow-table mapping and
    // declares no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The seven names must match the CREATE TABLE names exactly; a table left out of this list
    // would not notify observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "audioFile","videoFile","audioRecycleFile","audioWifiFile","videoRecycleFile","videoWifiFile","photoFile");
  }

  /**
   * Deletes every row from all seven tables in one transaction, then checkpoints and compacts the
   * file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called from the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Gets the writable connection. If the file was not yet opened, this is where the create,
    // migrate and open hooks above run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own transaction methods rather than _db's, so the invalidation tracker
      // takes part at the start and end of the transaction.
      super.beginTransaction();
      // DELETE without WHERE empties the table but leaves the AUTOINCREMENT counters in
      // sqlite_sequence. New rows keep numbering after the highest id ever used; for example,
      // after rows up to _id 7 are cleared, the next insert gets 8.
      _db.execSQL("DELETE FROM `audioFile`");
      _db.execSQL("DELETE FROM `videoFile`");
      _db.execSQL("DELETE FROM `audioRecycleFile`");
      _db.execSQL("DELETE FROM `audioWifiFile`");
      _db.execSQL("DELETE FROM `videoRecycleFile`");
      _db.execSQL("DELETE FROM `videoWifiFile`");
      _db.execSQL("DELETE FROM `photoFile`");
      // Marks the transaction for commit only after all seven deletes succeed. If any of them
      // throws, endTransaction rolls all of them back together.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction level is closed even when a delete fails.
      super.endTransaction();
      // Forces a full WAL checkpoint and closes the returned cursor immediately, moving pending
      // pages into the main file before the VACUUM below.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables was called within an outer
      // transaction, endTransaction only closed the nested level and this check skips the VACUUM.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space freed by the deletes is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the nine DAO interfaces to the converter classes its implementation reports. The
   * base class can then check that every converter the DAO code needs was supplied.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AudioDao.class, AudioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioRecycleDao.class, AudioRecycleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioWifiDao.class, AudioWifiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoRecycleDao.class, VideoRecycleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoWifiDao.class, VideoWifiDao_Impl.getRequiredConverters());
    // MediaDao and MediaRecycleDao are registered like the others, although no table of their own
    // is created in this schema.
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaRecycleDao.class, MediaRecycleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoDao.class, PhotoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs exist for this schema, so an empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list. Moving to a later schema version must therefore use migrations supplied
   * through the builder, or the destructive path that calls dropAllTables then createAllTables.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO once it is set, so only
   * callers racing on the first use ever take the lock.
   */
  @Override
  public AudioDao getAudioDao() {
    if (_audioDao != null) {
      return _audioDao;
    } else {
      // Locks on the database instance. The other eight getters use the same monitor, so
      // first-time creation of different DAOs is serialized.
      synchronized(this) {
        // Re-checks inside the lock, because another thread may have created the DAO between the
        // first read and acquiring the lock; without this, two instances could be built.
        if(_audioDao == null) {
          // The DAO receives this database, so its queries use the same open helper, transactions
          // and invalidation tracker.
          _audioDao = new AudioDao_Impl(this);
        }
        // Returns while still holding the lock, so the caller gets the instance this block either
        // found or created.
        return _audioDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getAudioDao, caching into _videoDao.
   */
  @Override
  public VideoDao getVideoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getAudioDao, caching into _audioRecycleDao.
   */
  @Override
  public AudioRecycleDao getAudioRecycleDao() {
    if (_audioRecycleDao != null) {
      return _audioRecycleDao;
    } else {
      synchronized(this) {
        if(_audioRecycleDao == null) {
          _audioRecycleDao = new AudioRecycleDao_Impl(this);
        }
        return _audioRecycleDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getAudioDao, caching into _audioWifiDao.
   */
  @Override
  public AudioWifiDao getAudioWifiDao() {
    if (_audioWifiDao != null) {
      return _audioWifiDao;
    } else {
      synchronized(this) {
        if(_audioWifiDao == null) {
          _audioWifiDao = new AudioWifiDao_Impl(this);
        }
        return _audioWifiDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getAudioDao, caching into _videoRecycleDao.
   */
  @Override
  public VideoRecycleDao getVideoRecycleDao() {
    if (_videoRecycleDao != null) {
      return _videoRecycleDao;
    } else {
      synchronized(this) {
        if(_videoRecycleDao == null) {
          _videoRecycleDao = new VideoRecycleDao_Impl(this);
        }
        return _videoRecycleDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getAudioDao, caching into _videoWifiDao.
   */
  @Override
  public VideoWifiDao getVideoWifiDao() {
    if (_videoWifiDao != null) {
      return _videoWifiDao;
    } else {
      synchronized(this) {
        if(_videoWifiDao == null) {
          _videoWifiDao = new VideoWifiDao_Impl(this);
        }
        return _videoWifiDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getAudioDao, caching into _mediaDao.
   */
  @Override
  public MediaDao getMediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getAudioDao, caching into _mediaRecycleDao.
   */
  @Override
  public MediaRecycleDao getMediaRecycleDao() {
    if (_mediaRecycleDao != null) {
      return _mediaRecycleDao;
    } else {
      synchronized(this) {
        if(_mediaRecycleDao == null) {
          _mediaRecycleDao = new MediaRecycleDao_Impl(this);
        }
        return _mediaRecycleDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getAudioDao, caching into _photoDao, whose interface lives in a
   * different package from the other eight.
   */
  @Override
  public PhotoDao getPhotoDao() {
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }
}
