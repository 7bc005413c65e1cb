/*
 * Saves, changes, deletes and reads rows of the audioWifiFile table as AudioWifiBean objects on
 * top of a Room database. The constructor builds one insert adapter, one delete-by-id adapter, one
 * update adapter and one shared delete-by-path statement. Each write method runs its work in a
 * single transaction, so a batch either commits as a whole or is rolled back. The read methods
 * bind their arguments into a pooled RoomSQLiteQuery and look up every column index by name. They
 * then turn each cursor row into a bean by passing twenty values to its constructor and setting
 * id, mediaType, isWifi, deviceType and deviceName afterwards. The two paging methods give that
 * same row mapping to a LimitOffsetPagingSource, which reruns the bound query one page at a time.
 */
package com.valvolia.storagedb.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvolia.storagedb.bean.AudioWifiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns off unchecked and deprecation warnings for the whole class; this has no effect at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioWifiDao_Impl implements AudioWifiDao {
  // Database that every adapter, shared statement and query in this class is tied to; it also
  // opens and closes the transactions used by the write methods.
  private final RoomDatabase __db;

  // Binds all 25 columns of a bean, _id included, into an INSERT OR ABORT statement; insert and
  // insertMore both use it.
  private final EntityInsertionAdapter<AudioWifiBean> __insertionAdapterOfAudioWifiBean;

  // Matches rows by primary key only: bind reads nothing but the bean's id, so every other field
  // of the passed bean is ignored.
  private final EntityDeletionOrUpdateAdapter<AudioWifiBean> __deletionAdapterOfAudioWifiBean;

  // Rewrites every column of the row whose _id equals the bean's id; only update uses it.
  private final EntityDeletionOrUpdateAdapter<AudioWifiBean> __updateAdapterOfAudioWifiBean;

  // Reusable compiled DELETE keyed on filepath; each acquire must be paired with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAudioByPath;

  // Only creates the adapter objects and the shared statement around the given database; no SQL is
  // executed here.
  public AudioWifiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The 25 column names in createQuery and the index numbers used in bind below are matched by
    // position, so they must stay in the same order. OR ABORT makes a constraint conflict throw
    // for this statement instead of replacing the existing row.
    this.__insertionAdapterOfAudioWifiBean = new EntityInsertionAdapter<AudioWifiBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `audioWifiFile` (`_id`,`company`,`appName`,`mediaType`,`filepath`,`fileParent`,`filename`,`samplingRate`,`bitSize`,`bitrate`,`channel`,`channelNumb`,`createDatetime`,`modifyDatetime`,`fileDuration`,`fileSize`,`filetype`,`marksPath`,`audioPosPath`,`isWifi`,`isVoiceToText`,`voiceToTextPath`,`info`,`deviceType`,`deviceName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioWifiBean value) {
        // Each nullable getter is checked before binding. NULL is bound in place of a missing
        // value, so every later placeholder keeps its fixed index.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Text fields go through bindString, and a null field becomes SQL NULL rather than an
        // empty string.
        if (value.getCompany() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompany());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppName());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaType());
        }
        // The path bound here is the exact value deleteAudioByPath compares against later, without
        // case folding, so a delete must pass the same string.
        if (value.getFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilePath());
        }
        if (value.getFileParent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileParent());
        }
        // The filename column is what the two LIKE searches and queryAudioByName compare against.
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        // Integer fields such as the sampling rate are widened to long for binding; the readers
        // narrow them back with getInt.
        if (value.getSamplingRate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSamplingRate());
        }
        if (value.getBitSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBitSize());
        }
        if (value.getBitRate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBitRate());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChannel());
        }
        if (value.getChannelNumb() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getChannelNumb());
        }
        // Date-times are stored as plain long numbers, and the newest-first queries sort on these
        // numbers; for example, a row with 1700 is listed above a row with 1600.
        if (value.getCreateDateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreateDateTime());
        }
        if (value.getModifyDateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getModifyDateTime());
        }
        if (value.getFileDuration() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFileDuration());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getFileSize());
        }
        // The filetype column is the one queryAudioByName and queryAudioByType compare with
        // COLLATE NOCASE.
        if (value.getFileType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFileType());
        }
        if (value.getMarksPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMarksPath());
        }
        if (value.getAudioPosPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAudioPosPath());
        }
        // SQLite has no boolean type, so isWifi is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isWifi() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        // isVoiceToText uses the same 1/0 encoding. Because these two values are primitives, they
        // never bind NULL.
        final int _tmp_1;
        _tmp_1 = value.isVoiceToText() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        if (value.getVoiceToTextPath() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVoiceToTextPath());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInfo());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDeviceType());
        }
        // deviceName fills placeholder 25, the last of the 25 question marks in the INSERT.
        if (value.getDeviceName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDeviceName());
        }
      }
    };
    // Deletes by _id. If the bean's id is null, the condition becomes _id = NULL, which is never
    // true in SQL, so nothing is deleted and that bean counts 0.
    this.__deletionAdapterOfAudioWifiBean = new EntityDeletionOrUpdateAdapter<AudioWifiBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `audioWifiFile` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioWifiBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Sets all 25 columns, _id included, and then uses a 26th placeholder as the WHERE key. Both
    // take getId(), so the id is written back unchanged, and a bean with a null id updates no row.
    this.__updateAdapterOfAudioWifiBean = new EntityDeletionOrUpdateAdapter<AudioWifiBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `audioWifiFile` SET `_id` = ?,`company` = ?,`appName` = ?,`mediaType` = ?,`filepath` = ?,`fileParent` = ?,`filename` = ?,`samplingRate` = ?,`bitSize` = ?,`bitrate` = ?,`channel` = ?,`channelNumb` = ?,`createDatetime` = ?,`modifyDatetime` = ?,`fileDuration` = ?,`fileSize` = ?,`filetype` = ?,`marksPath` = ?,`audioPosPath` = ?,`isWifi` = ?,`isVoiceToText` = ?,`voiceToTextPath` = ?,`info` = ?,`deviceType` = ?,`deviceName` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioWifiBean value) {
        // Placeholders 1 to 25 follow the same order as the INSERT, so the two bind methods must
        // change together.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompany());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppName());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaType());
        }
        // A new path written here changes which rows a later deleteAudioByPath call will remove.
        if (value.getFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilePath());
        }
        if (value.getFileParent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileParent());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        if (value.getSamplingRate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSamplingRate());
        }
        if (value.getBitSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBitSize());
        }
        if (value.getBitRate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBitRate());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChannel());
        }
        if (value.getChannelNumb() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getChannelNumb());
        }
        if (value.getCreateDateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreateDateTime());
        }
        if (value.getModifyDateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getModifyDateTime());
        }
        if (value.getFileDuration() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFileDuration());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getFileSize());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFileType());
        }
        if (value.getMarksPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMarksPath());
        }
        if (value.getAudioPosPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAudioPosPath());
        }
        // The 1/0 boolean encoding is repeated here so an update stores the same values an insert
        // would.
        final int _tmp;
        _tmp = value.isWifi() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVoiceToText() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        if (value.getVoiceToTextPath() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVoiceToTextPath());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInfo());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDeviceType());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDeviceName());
        }
        // The WHERE key is bound last, at index 26, separately from index 1. If the SET list gains
        // a column, this index has to move with it.
        if (value.getId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getId());
        }
      }
    };
    // Holds the single-parameter DELETE used by deleteAudioByPath; the shared statement is reused
    // between calls instead of being compiled each time.
    this.__preparedStmtOfDeleteAudioByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audioWifiFile WHERE filepath = ?";
        return _query;
      }
    };
  }

  // Inserts one bean in its own transaction and returns the row id from insertAndReturnId. If the
  // insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is skipped.
  // endTransaction then rolls back and the exception reaches the caller.
  @Override
  public long insert(final AudioWifiBean audioWifiBean) {
    // Throws if this thread is inside a suspending transaction; the check runs before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAudioWifiBean.insertAndReturnId(audioWifiBean);
      // Success is marked only after the insert has returned, so endTransaction commits. An
      // exception before this line leaves the transaction unmarked and undoes it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs in finally, so the transaction is closed on both the normal return and the exception
      // path.
      __db.endTransaction();
    }
  }

  // Inserts every bean in the list inside one transaction and reports no ids. If the adapter
  // aborts on the second bean of three, the exception skips setTransactionSuccessful, and the
  // first bean is rolled back too. An empty list commits an empty transaction.
  @Override
  public void insertMore(final List<? extends AudioWifiBean> audioWifiBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioWifiBean.insert(audioWifiBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each given bean by its id and returns the total number of rows removed. For example,
  // delete(a, b) where a's id exists and b's id is null or absent returns 1. All deletions share
  // one transaction, so an exception on any bean undoes the earlier ones.
  @Override
  public int delete(final AudioWifiBean... audioWifiBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per array element and adds up the
      // affected-row counts.
      int _total = __deletionAdapterOfAudioWifiBean.handleMultiple(audioWifiBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each bean's row by id and returns the total number of rows changed. A bean whose id
  // matches no row adds 0; it is not inserted. For example, update(a) with a.getId() == 7 returns
  // 1 if row 7 exists and 0 otherwise.
  @Override
  public int update(final AudioWifiBean... audioWifiBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs the full 26-parameter UPDATE. Under OR ABORT a constraint conflict
      // throws, and the whole batch is rolled back.
      int _total = __updateAdapterOfAudioWifiBean.handleMultiple(audioWifiBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose filepath equals the argument and returns how many were removed. A null
  // path is bound as NULL and filepath = NULL never matches, so the result is 0. No COLLATE NOCASE
  // is applied, so the column's own collation decides equality.
  @Override
  public int deleteAudioByPath(final String filePath) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It is bound before the transaction starts
    // and given back in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudioByPath.acquire();
    // Index 1 is the only placeholder in the DELETE.
    int _argIndex = 1;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE affected; for example, 2 when
      // two rows store the same path.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // release follows endTransaction inside finally, so the statement goes back for the next
      // call even when the delete throws.
      __preparedStmtOfDeleteAudioByPath.release(_stmt);
    }
  }

  // Loads the whole table into memory, newest createDatetime first. SQLite sorts NULL below every
  // number, so under DESC rows with a null createDatetime come last. An empty table gives an empty
  // list, not null.
  @Override
  public List<AudioWifiBean> getAllAudios() {
    final String _sql = "SELECT * FROM audioWifiFile ORDER BY createDatetime DESC";
    // The second argument 0 is the number of bound parameters. The pooled query object must be
    // released once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal;
    // rows are read straight from this cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name before the loop. If any of these 25 columns is
      // missing, getColumnIndexOrThrow throws before a single row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "fileParent");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingRate");
      final int _cursorIndexOfBitSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bitSize");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfChannelNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumb");
      final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
      final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfMarksPath = CursorUtil.getColumnIndexOrThrow(_cursor, "marksPath");
      final int _cursorIndexOfAudioPosPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPosPath");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      // The initial capacity comes from the cursor's row count, so the list does not need to grow
      // while it fills.
      final List<AudioWifiBean> _result = new ArrayList<AudioWifiBean>(_cursor.getCount());
      // The cursor starts before the first row, so each pass maps exactly one row and an empty
      // cursor skips the loop entirely.
      while(_cursor.moveToNext()) {
        final AudioWifiBean _item;
        final String _tmpCompany;
        // isNull is checked before each read, so a stored NULL becomes a Java null rather than a
        // default value.
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        // Numeric columns are boxed into Integer or Long so that NULL stays null; with a bare
        // getInt it would come back as a number.
        final Integer _tmpSamplingRate;
        if (_cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpBitSize;
        if (_cursor.isNull(_cursorIndexOfBitSize)) {
          _tmpBitSize = null;
        } else {
          _tmpBitSize = _cursor.getInt(_cursorIndexOfBitSize);
        }
        final Integer _tmpBitRate;
        if (_cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final Integer _tmpChannelNumb;
        if (_cursor.isNull(_cursorIndexOfChannelNumb)) {
          _tmpChannelNumb = null;
        } else {
          _tmpChannelNumb = _cursor.getInt(_cursorIndexOfChannelNumb);
        }
        final Long _tmpCreateDateTime;
        if (_cursor.isNull(_cursorIndexOfCreateDateTime)) {
          _tmpCreateDateTime = null;
        } else {
          _tmpCreateDateTime = _cursor.getLong(_cursorIndexOfCreateDateTime);
        }
        final Long _tmpModifyDateTime;
        if (_cursor.isNull(_cursorIndexOfModifyDateTime)) {
          _tmpModifyDateTime = null;
        } else {
          _tmpModifyDateTime = _cursor.getLong(_cursorIndexOfModifyDateTime);
        }
        final Long _tmpFileDuration;
        if (_cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getLong(_cursorIndexOfFileDuration);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpMarksPath;
        if (_cursor.isNull(_cursorIndexOfMarksPath)) {
          _tmpMarksPath = null;
        } else {
          _tmpMarksPath = _cursor.getString(_cursorIndexOfMarksPath);
        }
        final String _tmpAudioPosPath;
        if (_cursor.isNull(_cursorIndexOfAudioPosPath)) {
          _tmpAudioPosPath = null;
        } else {
          _tmpAudioPosPath = _cursor.getString(_cursorIndexOfAudioPosPath);
        }
        // isVoiceToText is read without an isNull check and decoded with != 0. A stored 1 gives
        // true, 0 gives false, and any other non-zero number, such as 2, also gives true.
        final boolean _tmpIsVoiceToText;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsVoiceToText = _tmp != 0;
        final String _tmpVoiceToTextPath;
        if (_cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
          _tmpVoiceToTextPath = null;
        } else {
          _tmpVoiceToTextPath = _cursor.getString(_cursorIndexOfVoiceToTextPath);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // The constructor takes twenty values in its own parameter order, which differs from the
        // table order: fileType is passed before fileSize, while the table stores fileSize first.
        // This order must follow the constructor if either one changes.
        _item = new AudioWifiBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpInfo);
        // Five fields are not constructor parameters: id, mediaType, isWifi, deviceType and
        // deviceName. They are set through setters after construction.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // _id is read with getInt and boxed, so a NULL id reaches the bean as null.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        // isWifi uses the same non-zero-is-true decoding as isVoiceToText, but it reaches the bean
        // through setWifi.
        final boolean _tmpIsWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi = _tmp_1 != 0;
        _item.setWifi(_tmpIsWifi);
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        // Rows are appended in cursor order, which keeps the query's createDatetime DESC sort.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, including an exception
      // thrown while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a paging source over the same newest-first query as getAllAudios. The source adds
  // LIMIT and OFFSET for each page and watches the audioWifiFile table. When that table changes,
  // the source invalidates itself and the pager asks for a new one. Nothing is queried until a
  // page is loaded, and this method makes no suspending-transaction check.
  @Override
  public PagingSource<Integer, AudioWifiBean> pagingSourceAudioWifiBeans() {
    final String _sql = "SELECT * FROM audioWifiFile ORDER BY createDatetime DESC";
    // The statement is not released here; it is passed to the paging source, which reruns it for
    // every page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name given here is the one observed for changes, so an insert, update or delete
    // made through this class invalidates the source.
    return new LimitOffsetPagingSource<AudioWifiBean>(_statement, __db, "audioWifiFile") {
      // Receives each page's cursor and maps only the rows of that page.
      @Override
      protected List<AudioWifiBean> convertRows(Cursor cursor) {
        // Column indexes are resolved again on every call, because each page arrives with its own
        // cursor.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
        final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
        final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
        final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filepath");
        final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(cursor, "fileParent");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
        final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(cursor, "samplingRate");
        final int _cursorIndexOfBitSize = CursorUtil.getColumnIndexOrThrow(cursor, "bitSize");
        final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
        final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
        final int _cursorIndexOfChannelNumb = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumb");
        final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createDatetime");
        final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifyDatetime");
        final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(cursor, "fileDuration");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(cursor, "filetype");
        final int _cursorIndexOfMarksPath = CursorUtil.getColumnIndexOrThrow(cursor, "marksPath");
        final int _cursorIndexOfAudioPosPath = CursorUtil.getColumnIndexOrThrow(cursor, "audioPosPath");
        final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        // Sized to the number of rows in this page, not in the table.
        final List<AudioWifiBean> _result = new ArrayList<AudioWifiBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AudioWifiBean _item;
          final String _tmpCompany;
          if (cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = cursor.getString(_cursorIndexOfCompany);
          }
          final String _tmpAppName;
          if (cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          }
          final String _tmpFilePath;
          if (cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
          }
          final String _tmpFileParent;
          if (cursor.isNull(_cursorIndexOfFileParent)) {
            _tmpFileParent = null;
          } else {
            _tmpFileParent = cursor.getString(_cursorIndexOfFileParent);
          }
          final String _tmpFileName;
          if (cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = cursor.getString(_cursorIndexOfFileName);
          }
          final Integer _tmpSamplingRate;
          if (cursor.isNull(_cursorIndexOfSamplingRate)) {
            _tmpSamplingRate = null;
          } else {
            _tmpSamplingRate = cursor.getInt(_cursorIndexOfSamplingRate);
          }
          final Integer _tmpBitSize;
          if (cursor.isNull(_cursorIndexOfBitSize)) {
            _tmpBitSize = null;
          } else {
            _tmpBitSize = cursor.getInt(_cursorIndexOfBitSize);
          }
          final Integer _tmpBitRate;
          if (cursor.isNull(_cursorIndexOfBitRate)) {
            _tmpBitRate = null;
          } else {
            _tmpBitRate = cursor.getInt(_cursorIndexOfBitRate);
          }
          final String _tmpChannel;
          if (cursor.isNull(_cursorIndexOfChannel)) {
            _tmpChannel = null;
          } else {
            _tmpChannel = cursor.getString(_cursorIndexOfChannel);
          }
          final Integer _tmpChannelNumb;
          if (cursor.isNull(_cursorIndexOfChannelNumb)) {
            _tmpChannelNumb = null;
          } else {
            _tmpChannelNumb = cursor.getInt(_cursorIndexOfChannelNumb);
          }
          final Long _tmpCreateDateTime;
          if (cursor.isNull(_cursorIndexOfCreateDateTime)) {
            _tmpCreateDateTime = null;
          } else {
            _tmpCreateDateTime = cursor.getLong(_cursorIndexOfCreateDateTime);
          }
          final Long _tmpModifyDateTime;
          if (cursor.isNull(_cursorIndexOfModifyDateTime)) {
            _tmpModifyDateTime = null;
          } else {
            _tmpModifyDateTime = cursor.getLong(_cursorIndexOfModifyDateTime);
          }
          final Long _tmpFileDuration;
          if (cursor.isNull(_cursorIndexOfFileDuration)) {
            _tmpFileDuration = null;
          } else {
            _tmpFileDuration = cursor.getLong(_cursorIndexOfFileDuration);
          }
          final Long _tmpFileSize;
          if (cursor.isNull(_cursorIndexOfFileSize)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
          }
          final String _tmpFileType;
          if (cursor.isNull(_cursorIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = cursor.getString(_cursorIndexOfFileType);
          }
          final String _tmpMarksPath;
          if (cursor.isNull(_cursorIndexOfMarksPath)) {
            _tmpMarksPath = null;
          } else {
            _tmpMarksPath = cursor.getString(_cursorIndexOfMarksPath);
          }
          final String _tmpAudioPosPath;
          if (cursor.isNull(_cursorIndexOfAudioPosPath)) {
            _tmpAudioPosPath = null;
          } else {
            _tmpAudioPosPath = cursor.getString(_cursorIndexOfAudioPosPath);
          }
          // Booleans are decoded as in getAllAudios: zero is false, and anything else is true.
          final boolean _tmpIsVoiceToText;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsVoiceToText = _tmp != 0;
          final String _tmpVoiceToTextPath;
          if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
            _tmpVoiceToTextPath = null;
          } else {
            _tmpVoiceToTextPath = cursor.getString(_cursorIndexOfVoiceToTextPath);
          }
          final String _tmpInfo;
          if (cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          // Same twenty-argument constructor order as in every other mapper here, with fileType
          // before fileSize.
          _item = new AudioWifiBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpInfo);
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          // The id and the other four setter-only fields are copied after construction, so the
          // constructor never sees them.
          _item.setId(_tmpId);
          final String _tmpMediaType;
          if (cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
          }
          _item.setMediaType(_tmpMediaType);
          final boolean _tmpIsWifi;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi = _tmp_1 != 0;
          _item.setWifi(_tmpIsWifi);
          final String _tmpDeviceType;
          if (cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          _item.setDeviceType(_tmpDeviceType);
          final String _tmpDeviceName;
          if (cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          _item.setDeviceName(_tmpDeviceName);
          _result.add(_item);
        }
        // The returned list becomes one page. The paging source works out the neighbouring pages'
        // keys from the offset, not from this mapper.
        return _result;
      }
    };
  }

  // Pages through rows whose filename contains the argument anywhere, newest first. For example,
  // "rec" matches "Rec_01" and "my_record". A null argument makes the whole pattern NULL, which
  // matches no row. An empty string gives '%%', which matches every row with a non-null filename.
  @Override
  public PagingSource<Integer, AudioWifiBean> pagingSourceAudioWifiBeanLike(final String fileName) {
    // The pattern is built in SQL by putting % on both sides of the bound value. A % or _ inside
    // the argument therefore acts as a wildcard, so "a_b" also matches "axb". SQLite's LIKE
    // ignores ASCII letter case, so "REC" matches "rec".
    final String _sql = "SELECT * FROM audioWifiFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY createDatetime DESC";
    // The single argument is bound once here and reused unchanged for every page this source
    // loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // Observes only audioWifiFile. Renaming a file through update therefore invalidates pages
    // whose rows may then start or stop matching.
    return new LimitOffsetPagingSource<AudioWifiBean>(_statement, __db, "audioWifiFile") {
      @Override
      protected List<AudioWifiBean> convertRows(Cursor cursor) {
        // Indexes are looked up by name, so the mapping does not depend on the order in which
        // SELECT * returns the columns.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
        final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
        final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
        final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filepath");
        final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(cursor, "fileParent");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
        final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(cursor, "samplingRate");
        final int _cursorIndexOfBitSize = CursorUtil.getColumnIndexOrThrow(cursor, "bitSize");
        final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
        final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
        final int _cursorIndexOfChannelNumb = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumb");
        final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createDatetime");
        final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifyDatetime");
        final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(cursor, "fileDuration");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(cursor, "filetype");
        final int _cursorIndexOfMarksPath = CursorUtil.getColumnIndexOrThrow(cursor, "marksPath");
        final int _cursorIndexOfAudioPosPath = CursorUtil.getColumnIndexOrThrow(cursor, "audioPosPath");
        final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final List<AudioWifiBean> _result = new ArrayList<AudioWifiBean>(cursor.getCount());
        // Each row of the page becomes one bean; rows outside this page are not read here.
        while(cursor.moveToNext()) {
          final AudioWifiBean _item;
          final String _tmpCompany;
          if (cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = cursor.getString(_cursorIndexOfCompany);
          }
          final String _tmpAppName;
          if (cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          }
          final String _tmpFilePath;
          if (cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
          }
          final String _tmpFileParent;
          if (cursor.isNull(_cursorIndexOfFileParent)) {
            _tmpFileParent = null;
          } else {
            _tmpFileParent = cursor.getString(_cursorIndexOfFileParent);
          }
          final String _tmpFileName;
          if (cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = cursor.getString(_cursorIndexOfFileName);
          }
          final Integer _tmpSamplingRate;
          if (cursor.isNull(_cursorIndexOfSamplingRate)) {
            _tmpSamplingRate = null;
          } else {
            _tmpSamplingRate = cursor.getInt(_cursorIndexOfSamplingRate);
          }
          final Integer _tmpBitSize;
          if (cursor.isNull(_cursorIndexOfBitSize)) {
            _tmpBitSize = null;
          } else {
            _tmpBitSize = cursor.getInt(_cursorIndexOfBitSize);
          }
          final Integer _tmpBitRate;
          if (cursor.isNull(_cursorIndexOfBitRate)) {
            _tmpBitRate = null;
          } else {
            _tmpBitRate = cursor.getInt(_cursorIndexOfBitRate);
          }
          final String _tmpChannel;
          if (cursor.isNull(_cursorIndexOfChannel)) {
            _tmpChannel = null;
          } else {
            _tmpChannel = cursor.getString(_cursorIndexOfChannel);
          }
          final Integer _tmpChannelNumb;
          if (cursor.isNull(_cursorIndexOfChannelNumb)) {
            _tmpChannelNumb = null;
          } else {
            _tmpChannelNumb = cursor.getInt(_cursorIndexOfChannelNumb);
          }
          final Long _tmpCreateDateTime;
          if (cursor.isNull(_cursorIndexOfCreateDateTime)) {
            _tmpCreateDateTime = null;
          } else {
            _tmpCreateDateTime = cursor.getLong(_cursorIndexOfCreateDateTime);
          }
          final Long _tmpModifyDateTime;
          if (cursor.isNull(_cursorIndexOfModifyDateTime)) {
            _tmpModifyDateTime = null;
          } else {
            _tmpModifyDateTime = cursor.getLong(_cursorIndexOfModifyDateTime);
          }
          final Long _tmpFileDuration;
          if (cursor.isNull(_cursorIndexOfFileDuration)) {
            _tmpFileDuration = null;
          } else {
            _tmpFileDuration = cursor.getLong(_cursorIndexOfFileDuration);
          }
          final Long _tmpFileSize;
          if (cursor.isNull(_cursorIndexOfFileSize)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
          }
          final String _tmpFileType;
          if (cursor.isNull(_cursorIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = cursor.getString(_cursorIndexOfFileType);
          }
          final String _tmpMarksPath;
          if (cursor.isNull(_cursorIndexOfMarksPath)) {
            _tmpMarksPath = null;
          } else {
            _tmpMarksPath = cursor.getString(_cursorIndexOfMarksPath);
          }
          final String _tmpAudioPosPath;
          if (cursor.isNull(_cursorIndexOfAudioPosPath)) {
            _tmpAudioPosPath = null;
          } else {
            _tmpAudioPosPath = cursor.getString(_cursorIndexOfAudioPosPath);
          }
          // getInt with != 0 decides the flag; a NULL in this column is not separated out with
          // isNull first.
          final boolean _tmpIsVoiceToText;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsVoiceToText = _tmp != 0;
          final String _tmpVoiceToTextPath;
          if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
            _tmpVoiceToTextPath = null;
          } else {
            _tmpVoiceToTextPath = cursor.getString(_cursorIndexOfVoiceToTextPath);
          }
          final String _tmpInfo;
          if (cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          // Arguments follow the bean's constructor order, not the SELECT column order.
          _item = new AudioWifiBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpInfo);
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpMediaType;
          if (cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
          }
          _item.setMediaType(_tmpMediaType);
          final boolean _tmpIsWifi;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi = _tmp_1 != 0;
          // setWifi receives the decoded flag from the same row as the constructor values.
          _item.setWifi(_tmpIsWifi);
          final String _tmpDeviceType;
          if (cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          _item.setDeviceType(_tmpDeviceType);
          final String _tmpDeviceName;
          if (cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          _item.setDeviceName(_tmpDeviceName);
          _result.add(_item);
        }
        // This list is the page for the current load; the filter and the order come from the bound
        // SQL.
        return _result;
      }
    };
  }

  // Finds a row whose filename and filetype both equal the arguments, ignoring ASCII case, and
  // returns it or null. For example, ("Song", "MP3") matches a row stored as "song" and "mp3".
  // There is no ORDER BY, so when several rows match, which one comes back is not fixed. A null
  // argument matches nothing and yields null.
  @Override
  public AudioWifiBean queryAudioByName(final String fileName, final String fileType) {
    // Each comparison has its own COLLATE NOCASE. Without one, that comparison would fall back to
    // the column's own collation.
    final String _sql = "SELECT * FROM audioWifiFile where filename = ? COLLATE NOCASE AND filetype = ? COLLATE NOCASE";
    // Two placeholders: 1 is the file name and 2 is the file type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // The index is set to 2 for the type, matching the second ? in the SQL; swapping the binds
    // would compare the name against filetype.
    _argIndex = 2;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    // The suspending-transaction check comes after binding but before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "fileParent");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingRate");
      final int _cursorIndexOfBitSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bitSize");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfChannelNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumb");
      final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
      final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfMarksPath = CursorUtil.getColumnIndexOrThrow(_cursor, "marksPath");
      final int _cursorIndexOfAudioPosPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPosPath");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      // _result is final and assigned on exactly one branch: the mapped bean when a first row
      // exists, otherwise null.
      final AudioWifiBean _result;
      // moveToFirst reads only the first matching row; any further matches are left unread.
      if(_cursor.moveToFirst()) {
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Integer _tmpSamplingRate;
        if (_cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpBitSize;
        if (_cursor.isNull(_cursorIndexOfBitSize)) {
          _tmpBitSize = null;
        } else {
          _tmpBitSize = _cursor.getInt(_cursorIndexOfBitSize);
        }
        final Integer _tmpBitRate;
        if (_cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final Integer _tmpChannelNumb;
        if (_cursor.isNull(_cursorIndexOfChannelNumb)) {
          _tmpChannelNumb = null;
        } else {
          _tmpChannelNumb = _cursor.getInt(_cursorIndexOfChannelNumb);
        }
        final Long _tmpCreateDateTime;
        if (_cursor.isNull(_cursorIndexOfCreateDateTime)) {
          _tmpCreateDateTime = null;
        } else {
          _tmpCreateDateTime = _cursor.getLong(_cursorIndexOfCreateDateTime);
        }
        final Long _tmpModifyDateTime;
        if (_cursor.isNull(_cursorIndexOfModifyDateTime)) {
          _tmpModifyDateTime = null;
        } else {
          _tmpModifyDateTime = _cursor.getLong(_cursorIndexOfModifyDateTime);
        }
        final Long _tmpFileDuration;
        if (_cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getLong(_cursorIndexOfFileDuration);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpMarksPath;
        if (_cursor.isNull(_cursorIndexOfMarksPath)) {
          _tmpMarksPath = null;
        } else {
          _tmpMarksPath = _cursor.getString(_cursorIndexOfMarksPath);
        }
        final String _tmpAudioPosPath;
        if (_cursor.isNull(_cursorIndexOfAudioPosPath)) {
          _tmpAudioPosPath = null;
        } else {
          _tmpAudioPosPath = _cursor.getString(_cursorIndexOfAudioPosPath);
        }
        // The flag is decoded with getInt and != 0, so a stored 0 gives false and 1 gives true.
        final boolean _tmpIsVoiceToText;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsVoiceToText = _tmp != 0;
        final String _tmpVoiceToTextPath;
        if (_cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
          _tmpVoiceToTextPath = null;
        } else {
          _tmpVoiceToTextPath = _cursor.getString(_cursorIndexOfVoiceToTextPath);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // The bean is built directly into _result, using the same argument order as the list
        // mappers.
        _result = new AudioWifiBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // Setter-only fields are applied after construction, starting with the id.
        _result.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _result.setMediaType(_tmpMediaType);
        final boolean _tmpIsWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi = _tmp_1 != 0;
        _result.setWifi(_tmpIsWifi);
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
      } else {
        // No matching row: callers receive null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, whether a row was found or not.
      _statement.release();
    }
  }

  // Returns every row whose filetype equals the argument, ignoring ASCII case, newest
  // createDatetime first. For example, "wav" returns rows typed "WAV" and "wav" together. A null
  // type matches nothing and yields an empty list; unlike queryAudioByName, this method never
  // returns null.
  @Override
  public List<AudioWifiBean> queryAudioByType(final String fileType) {
    // An exact comparison, not LIKE, so "mp" does not match "mp3".
    final String _sql = "SELECT * FROM audioWifiFile WHERE filetype = ? COLLATE NOCASE ORDER BY createDatetime DESC";
    // One placeholder, filled with the type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups come before the loop, so a missing column fails here with an exception
      // rather than partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "fileParent");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingRate");
      final int _cursorIndexOfBitSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bitSize");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfChannelNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumb");
      final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
      final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfMarksPath = CursorUtil.getColumnIndexOrThrow(_cursor, "marksPath");
      final int _cursorIndexOfAudioPosPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPosPath");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      // With no matching rows the list is created with capacity zero and returned empty.
      final List<AudioWifiBean> _result = new ArrayList<AudioWifiBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioWifiBean _item;
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        // NULL stays null, while a stored 5 arrives as Integer 5.
        final Integer _tmpSamplingRate;
        if (_cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpBitSize;
        if (_cursor.isNull(_cursorIndexOfBitSize)) {
          _tmpBitSize = null;
        } else {
          _tmpBitSize = _cursor.getInt(_cursorIndexOfBitSize);
        }
        final Integer _tmpBitRate;
        if (_cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final Integer _tmpChannelNumb;
        if (_cursor.isNull(_cursorIndexOfChannelNumb)) {
          _tmpChannelNumb = null;
        } else {
          _tmpChannelNumb = _cursor.getInt(_cursorIndexOfChannelNumb);
        }
        final Long _tmpCreateDateTime;
        if (_cursor.isNull(_cursorIndexOfCreateDateTime)) {
          _tmpCreateDateTime = null;
        } else {
          _tmpCreateDateTime = _cursor.getLong(_cursorIndexOfCreateDateTime);
        }
        final Long _tmpModifyDateTime;
        if (_cursor.isNull(_cursorIndexOfModifyDateTime)) {
          _tmpModifyDateTime = null;
        } else {
          _tmpModifyDateTime = _cursor.getLong(_cursorIndexOfModifyDateTime);
        }
        final Long _tmpFileDuration;
        if (_cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getLong(_cursorIndexOfFileDuration);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpMarksPath;
        if (_cursor.isNull(_cursorIndexOfMarksPath)) {
          _tmpMarksPath = null;
        } else {
          _tmpMarksPath = _cursor.getString(_cursorIndexOfMarksPath);
        }
        final String _tmpAudioPosPath;
        if (_cursor.isNull(_cursorIndexOfAudioPosPath)) {
          _tmpAudioPosPath = null;
        } else {
          _tmpAudioPosPath = _cursor.getString(_cursorIndexOfAudioPosPath);
        }
        // Decoded with != 0 and passed to the constructor as a primitive boolean.
        final boolean _tmpIsVoiceToText;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsVoiceToText = _tmp != 0;
        final String _tmpVoiceToTextPath;
        if (_cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
          _tmpVoiceToTextPath = null;
        } else {
          _tmpVoiceToTextPath = _cursor.getString(_cursorIndexOfVoiceToTextPath);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Twenty constructor arguments, with fileType before fileSize, as in every mapper here.
        _item = new AudioWifiBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The id is set after construction, because the constructor does not take it.
        _item.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        final boolean _tmpIsWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi = _tmp_1 != 0;
        // setWifi uses the 1/0 value read just above.
        _item.setWifi(_tmpIsWifi);
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        // Appended in the query's createDatetime DESC order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back to the pool only after the cursor is closed.
      _statement.release();
    }
  }

  // Loads into one list the same substring match on filename that pagingSourceAudioWifiBeanLike
  // pages through, newest first. For example, "01" returns both "take_01" and "01_intro". An empty
  // string returns every row with a non-null filename, and null returns an empty list.
  @Override
  public List<AudioWifiBean> queryAudioLike(final String fileName) {
    // Wildcards in the argument are not escaped, so a search for "50%" treats the % as any run of
    // text.
    final String _sql = "SELECT * FROM audioWifiFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The only placeholder is the search text placed between the two % signs.
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // Checked before the read, so this blocking query never starts while the thread holds a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFileParent = CursorUtil.getColumnIndexOrThrow(_cursor, "fileParent");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfSamplingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingRate");
      final int _cursorIndexOfBitSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bitSize");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfChannelNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumb");
      final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
      final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfMarksPath = CursorUtil.getColumnIndexOrThrow(_cursor, "marksPath");
      final int _cursorIndexOfAudioPosPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPosPath");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final List<AudioWifiBean> _result = new ArrayList<AudioWifiBean>(_cursor.getCount());
      // Each pass maps the row under the cursor, and the loop ends after the last one.
      while(_cursor.moveToNext()) {
        final AudioWifiBean _item;
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Integer _tmpSamplingRate;
        if (_cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpBitSize;
        if (_cursor.isNull(_cursorIndexOfBitSize)) {
          _tmpBitSize = null;
        } else {
          _tmpBitSize = _cursor.getInt(_cursorIndexOfBitSize);
        }
        final Integer _tmpBitRate;
        if (_cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final Integer _tmpChannelNumb;
        if (_cursor.isNull(_cursorIndexOfChannelNumb)) {
          _tmpChannelNumb = null;
        } else {
          _tmpChannelNumb = _cursor.getInt(_cursorIndexOfChannelNumb);
        }
        final Long _tmpCreateDateTime;
        if (_cursor.isNull(_cursorIndexOfCreateDateTime)) {
          _tmpCreateDateTime = null;
        } else {
          _tmpCreateDateTime = _cursor.getLong(_cursorIndexOfCreateDateTime);
        }
        final Long _tmpModifyDateTime;
        if (_cursor.isNull(_cursorIndexOfModifyDateTime)) {
          _tmpModifyDateTime = null;
        } else {
          _tmpModifyDateTime = _cursor.getLong(_cursorIndexOfModifyDateTime);
        }
        final Long _tmpFileDuration;
        if (_cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getLong(_cursorIndexOfFileDuration);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpMarksPath;
        if (_cursor.isNull(_cursorIndexOfMarksPath)) {
          _tmpMarksPath = null;
        } else {
          _tmpMarksPath = _cursor.getString(_cursorIndexOfMarksPath);
        }
        final String _tmpAudioPosPath;
        if (_cursor.isNull(_cursorIndexOfAudioPosPath)) {
          _tmpAudioPosPath = null;
        } else {
          _tmpAudioPosPath = _cursor.getString(_cursorIndexOfAudioPosPath);
        }
        // isVoiceToText is decoded by comparing the stored integer with 0.
        final boolean _tmpIsVoiceToText;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsVoiceToText = _tmp != 0;
        final String _tmpVoiceToTextPath;
        if (_cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
          _tmpVoiceToTextPath = null;
        } else {
          _tmpVoiceToTextPath = _cursor.getString(_cursorIndexOfVoiceToTextPath);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // The constructor receives the twenty values with fileType before fileSize.
        _item = new AudioWifiBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpInfo);
        // The id is set after construction, like mediaType, isWifi, deviceType and deviceName
        // below.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        final boolean _tmpIsWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi = _tmp_1 != 0;
        _item.setWifi(_tmpIsWifi);
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        // Items keep the createDatetime DESC order of the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally after the cursor is closed, including when mapping a row throws.
      _statement.release();
    }
  }

  // Returns an empty list. Every field here binds through bindLong, bindString or bindNull and
  // reads through getInt, getLong or getString, so no converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
