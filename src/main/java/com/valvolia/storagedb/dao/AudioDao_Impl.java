/*
 * Stores and reads audio-file records in the SQLite table `audioFile` through Room. Writes use
 * three entity adapters and one shared statement, all built in the constructor. Each adapter binds
 * the 28 columns of an AudioBean by position, and each public write method wraps its work in its
 * own transaction. Reads go one of two ways: they fill a List or a single bean straight from a
 * cursor and free the cursor and query in finally, or they give the bound query to a
 * LimitOffsetPagingSource that maps each page through convertRows. Every read finds columns by
 * name, builds the bean from 25 constructor values, then sets the id, media type and Wi-Fi flag
 * through setters.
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

import com.valvolia.storagedb.bean.AudioBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AudioDao against one RoomDatabase. All five fields are final and set once in the
 * constructor, so the object holds no state that changes between calls. Each method acquires its
 * own statement or cursor and frees it before returning, except the paging methods, which give
 * their statement to the paging source they return.
 */
@SuppressWarnings("unchecked")
public final class AudioDao_Impl implements AudioDao {
  /**
   * The database that every call goes through. Its beginTransaction, setTransactionSuccessful and
   * endTransaction calls wrap each write, and its assertNotSuspendingTransaction guard runs before
   * each blocking statement.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT covering all 28 columns of a bean. It is shared by insert, which wants the new
   * row id back, and insertMore, which discards ids and inserts a whole list in one go.
   */
  private final EntityInsertionAdapter<AudioBean> __insertionAdapterOfAudioBean;

  /**
   * DELETE keyed only by `_id`. The other 27 fields of the bean passed in play no part, so a bean
   * whose other fields are stale still removes the row with its id.
   */
  private final EntityDeletionOrUpdateAdapter<AudioBean> __deletionAdapterOfAudioBean;

  /**
   * Full-row UPDATE keyed by `_id`. Every column, including the key itself, is overwritten from
   * the bean, so a partly filled bean writes NULL into each column whose field is null.
   */
  private final EntityDeletionOrUpdateAdapter<AudioBean> __updateAdapterOfAudioBean;

  /**
   * DELETE by path, held as a SharedSQLiteStatement. Each use must pair acquire with release so
   * the compiled statement goes back to the holder for the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAudioByPath;

  /**
   * Defines only SQL text and binders. Creating these adapter objects runs no statement against
   * the database; nothing executes until one of the DAO methods below is called.
   */
  public AudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: if a constraint fails, for example a duplicate value in a unique or key
    // column, the statement is abandoned with an exception. The existing row stays untouched and
    // the change is not replaced or ignored.
    this.__insertionAdapterOfAudioBean = new EntityInsertionAdapter<AudioBean>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order that bind relies on: placeholder n receives
        // column n. Adding, removing or moving a column means editing this list, the update
        // statement and every index in both bind methods together, or values land in the wrong
        // column.
        return "INSERT OR ABORT INTO `audioFile` (`_id`,`company`,`appName`,`mediaType`,`filepath`,`fileParent`,`filename`,`samplingRate`,`bitSize`,`bitrate`,`channel`,`channelNumb`,`createDatetime`,`modifyDatetime`,`fileDuration`,`fileSize`,`filetype`,`marksPath`,`audioPosPath`,`isWifi`,`isVoiceToText`,`voiceToTextPath`,`deviceType`,`deviceName`,`dinoiseGrade`,`voiceEnhance`,`lowCut`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioBean value) {
        // Each boxed, nullable field is checked before binding because bindLong takes a primitive
        // long. Unboxing a null Integer or Long would throw NullPointerException, so a missing
        // value is written as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // A non-null id is written as given. Nothing here clears it before inserting, so a bean
          // that already carries an id inserts with that same key.
          stmt.bindLong(1, value.getId());
        }
        // Positions 2 to 7 take the text fields company, appName, mediaType, filepath, fileParent
        // and filename in that order, each with the same null-or-bindString choice.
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
        // Positions 8 to 16 are numeric and all go through bindLong, so Integer fields such as the
        // sampling rate are widened to 64 bits. For example, 48000 is bound as 48000L, and readers
        // narrow it back with getInt.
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
        // `channel` is text and `channelNumb` beside it is numeric. Each is bound from its own
        // getter, and neither is computed from the other here.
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
        // `filetype` sits at position 17, straight after `fileSize` at 16. The AudioBean
        // constructor used by the readers takes these two the other way round, so this order and
        // the constructor order must not be mixed up.
        if (value.getFileType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFileType());
        }
        // The two path columns at positions 18 and 19 are stored exactly as the bean holds them.
        // Nothing here checks or normalises the paths.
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
        // The two flags are primitive booleans, so they cannot be null. True is stored as 1 and
        // false as 0, which means these two columns always receive a value, unlike the boxed
        // fields around them.
        final int _tmp;
        _tmp = value.isWifi() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVoiceToText() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        // Positions 22 to 24 return to nullable text: the voice-to-text path, the device type and
        // the device name.
        if (value.getVoiceToTextPath() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVoiceToTextPath());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeviceType());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDeviceName());
        }
        // The last three numeric fields may be null. A null leaves the column NULL rather than 0,
        // and the readers turn that NULL back into a null Integer, so "not set" and zero stay
        // distinct.
        if (value.getDiNoiseGrade() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getDiNoiseGrade());
        }
        if (value.getVoiceEnhance() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getVoiceEnhance());
        }
        if (value.getLowCut() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getLowCut());
        }
        // `info` fills the 28th and last placeholder. If the VALUES list and the binds ever
        // disagree in count, SQLite treats any placeholder left unbound as NULL rather than
        // failing.
        if (value.getInfo() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getInfo());
        }
      }
    };
    // The bean only carries its id here. A bean with a null id binds NULL, and `_id = NULL` is
    // never true in SQL, so such a bean deletes nothing and adds 0 to the returned count.
    this.__deletionAdapterOfAudioBean = new EntityDeletionOrUpdateAdapter<AudioBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `audioFile` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Has 29 placeholders: the first 28 follow the insert column order and the 29th fills the
    // WHERE clause. UPDATE OR ABORT makes a constraint failure throw and undo that statement.
    this.__updateAdapterOfAudioBean = new EntityDeletionOrUpdateAdapter<AudioBean>(__db) {
      @Override
      public String createQuery() {
        // `_id` appears in both SET and WHERE, and both receive the bean's id. The key is
        // therefore rewritten to the same value, and the row to change is picked only by the WHERE
        // placeholder.
        return "UPDATE OR ABORT `audioFile` SET `_id` = ?,`company` = ?,`appName` = ?,`mediaType` = ?,`filepath` = ?,`fileParent` = ?,`filename` = ?,`samplingRate` = ?,`bitSize` = ?,`bitrate` = ?,`channel` = ?,`channelNumb` = ?,`createDatetime` = ?,`modifyDatetime` = ?,`fileDuration` = ?,`fileSize` = ?,`filetype` = ?,`marksPath` = ?,`audioPosPath` = ?,`isWifi` = ?,`isVoiceToText` = ?,`voiceToTextPath` = ?,`deviceType` = ?,`deviceName` = ?,`dinoiseGrade` = ?,`voiceEnhance` = ?,`lowCut` = ?,`info` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioBean value) {
        // Positions 1 to 28 repeat the insertion binder exactly. Keep the two binders in step
        // whenever a column changes, or an update will write a value into a different column than
        // an insert would.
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
        // Both flags are always written during an update. A primitive false becomes 0 and cannot
        // mean "leave unchanged", so updating from a bean with default flags clears them in the
        // row.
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
        if (value.getDeviceType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeviceType());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDeviceName());
        }
        if (value.getDiNoiseGrade() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getDiNoiseGrade());
        }
        if (value.getVoiceEnhance() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getVoiceEnhance());
        }
        if (value.getLowCut() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getLowCut());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getInfo());
        }
        // Position 29 is the WHERE key. With a null id the clause matches no row, so that bean's
        // update reports 0 instead of failing.
        if (value.getId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getId());
        }
      }
    };
    // The query names `filePath`, while the other statements spell it `filepath`. SQLite column
    // names are not case-sensitive, so both refer to the same column. Every row whose path matches
    // is removed, not just the first.
    this.__preparedStmtOfDeleteAudioByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no COLLATE clause, so the path comparison uses SQLite's default binary
        // collation and is case-sensitive. The filename and filetype lookups further down ignore
        // ASCII case instead.
        final String _query = "DELETE FROM audioFile WHERE filePath= ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one bean in its own transaction and returns the id reported for the new row. If the
   * insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back,
   * so no partial row is left.
   */
  @Override
  public long insert(final AudioBean audioBean) {
    // Room throws here if this blocking call is made while a suspending (coroutine) transaction is
    // open on the database. The same guard opens every method in this class that runs SQL
    // directly.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the try block, so the finally clause only ends a
    // transaction that actually began.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid SQLite reports for the inserted row. That is the value
      // callers should use as the record's key.
      long _result = __insertionAdapterOfAudioBean.insertAndReturnId(audioBean);
      // Marking success must be the last step inside try. Any exception thrown before it leaves
      // the transaction unmarked, and endTransaction then discards the work.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on success and on failure alike. Without it the connection would stay
      // inside an open transaction, and later work on this thread would silently join it.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every bean of the list in one transaction. If the third of five beans trips the ABORT
   * rule, the exception also rolls back the first two. An empty list commits an empty transaction,
   * and no ids are returned.
   */
  @Override
  public void insertMore(final List<? extends AudioBean> audioBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the INSERT once per element, in list order. Bind failures,
      // such as an element being null, surface here and undo the whole batch.
      __insertionAdapterOfAudioBean.insert(audioBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the DELETE once per bean and adds up the rows each run affected. For
   * example, beans with ids 4, 9 and null return 2 when ids 4 and 9 exist. An empty argument list
   * returns 0, and passing the same bean twice counts its row only once, because the second run
   * finds nothing.
   */
  @Override
  public int delete(final AudioBean... audioBean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total is accumulated inside the transaction and returned only after success is marked.
      // A throw partway through discards both the deletions and the count.
      _total +=__deletionAdapterOfAudioBean.handleMultiple(audioBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites each bean's row, matched by `_id`, in one transaction and returns the number of
   * rows matched. SQLite counts a matched row even when its values were already equal, so the
   * result shows which ids exist, not which rows changed. Beans with unknown or null ids add 0.
   */
  @Override
  public int update(final AudioBean... audioBean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // An ABORT on any bean rolls back the updates of every earlier bean in the same call,
      // because they all share this transaction.
      _total +=__updateAdapterOfAudioBean.handleMultiple(audioBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose path equals the argument exactly, case included, and returns how many
   * went. A path shared by three rows returns 3; an unknown path returns 0.
   */
  @Override
  public int deleteAudioByPath(final String path) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try and released in its finally. It goes back to
    // the holder even if binding or execution throws, and it is never left checked out between
    // calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudioByPath.acquire();
    try {
      int _argIndex = 1;
      // A null path binds NULL, and `filePath = NULL` matches no row, so the call returns 0 and
      // deletes nothing.
      if (path == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, path);
      }
      // Binding happens outside the transaction; only the execution sits inside it. That keeps the
      // transaction as short as the single DELETE.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows SQLite reports as changed by this DELETE.
        // That count becomes the method's result once the transaction commits.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally, after endTransaction, means the statement is handed back
      // only when the database work is fully over.
      __preparedStmtOfDeleteAudioByPath.release(_stmt);
    }
  }

  /**
   * Reads every row into memory at once, newest `createDatetime` first. Rows with a NULL create
   * time come last, because SQLite ranks NULL below every value and DESC reverses that. For large
   * tables, pagingSourceAudio reads the same order one page at a time.
   */
  @Override
  public List<AudioBean> getAllAudios() {
    final String _sql = "SELECT * FROM audioFile ORDER BY createDatetime DESC";
    // RoomSQLiteQuery objects come from a pool and are picked by argument count, here 0. The
    // release in finally returns the object, so every acquire needs a matching release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The blocking read is refused inside a suspending transaction, the same guard the write
    // methods use.
    __db.assertNotSuspendingTransaction();
    // The trailing arguments ask DBUtil for no cursor copy and no cancellation signal. The cursor
    // therefore reads straight from the query and cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once per query rather than once per row, so the column
      // order of `SELECT *` does not matter. A column missing from the table makes
      // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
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
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // The list is sized from the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<AudioBean> _result = new ArrayList<AudioBean>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and tests. The loop
      // body runs exactly once per result row.
      while(_cursor.moveToNext()) {
        final AudioBean _item;
        final String _tmpCompany;
        // Checking isNull first keeps a NULL column as a Java null, instead of whatever getString
        // or getInt would return for a NULL value. Every nullable field below follows this
        // pattern.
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
        // Sampling rate, bit size, bit rate and the channel count are read with getInt into
        // Integer, matching the bindLong used on the way in for values within int range.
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
        // The two date columns, duration and file size are read with getLong into Long. Values
        // larger than an int therefore come back whole.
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
        // The voice-to-text flag has no null check and is read as a plain int. Any non-zero value
        // counts as true, so 1 gives true and 0 gives false.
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
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final Integer _tmpDiNoiseGrade;
        if (_cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
          _tmpDiNoiseGrade = null;
        } else {
          _tmpDiNoiseGrade = _cursor.getInt(_cursorIndexOfDiNoiseGrade);
        }
        final Integer _tmpVoiceEnhance;
        if (_cursor.isNull(_cursorIndexOfVoiceEnhance)) {
          _tmpVoiceEnhance = null;
        } else {
          _tmpVoiceEnhance = _cursor.getInt(_cursorIndexOfVoiceEnhance);
        }
        final Integer _tmpLowCut;
        if (_cursor.isNull(_cursorIndexOfLowCut)) {
          _tmpLowCut = null;
        } else {
          _tmpLowCut = _cursor.getInt(_cursorIndexOfLowCut);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // The constructor is positional, and its order differs from the table's: fileType comes
        // before fileSize, and deviceType and deviceName come before the voice-to-text flag.
        // Swapping two String arguments such as deviceType and deviceName would still compile but
        // would mix up the values.
        _item = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        // The id, media type and Wi-Fi flag are not constructor parameters, so they are applied
        // after construction. Leaving out one of these setter calls would leave that field at
        // whatever the constructor gives it.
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
        // The Wi-Fi flag is decoded like the voice-to-text flag: no null check, and any non-zero
        // int becomes true.
        final boolean _tmpWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
        _tmpWifi = _tmp_1 != 0;
        _item.setWifi(_tmpWifi);
        // Rows are appended in cursor order, so the list keeps the newest-first order of the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps sit in
      // finally, so a throw while mapping rows still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same SQL as getAllAudios but runs nothing yet. Room's LimitOffsetPagingSource adds
   * LIMIT and OFFSET for each page it loads. Naming `audioFile` makes the source watch that table
   * and become invalid when it changes, at which point the caller needs a fresh source from this
   * method.
   */
  @Override
  public PagingSource<Integer, AudioBean> pagingSourceAudio() {
    // The ordering lives in the SQL, so every page keeps the same newest-first order, and offsets
    // stay consistent until the table changes.
    final String _sql = "SELECT * FROM audioFile ORDER BY createDatetime DESC";
    // The query object is not released in this method; it is handed to the paging source, which
    // keeps using it for each page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The source is built per call. Each call therefore produces an independent source with its
    // own query, and none of them share state through this DAO.
    return new LimitOffsetPagingSource<AudioBean>(_statement, __db, "audioFile") {
      @Override
      protected List<AudioBean> convertRows(Cursor cursor) {
        // Indexes are found again for every page rather than cached on the source. This costs one
        // name lookup per column per page, which is small next to the row mapping.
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
        final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        // The list capacity is the page's row count, not the table's, because this cursor is
        // already limited to one page.
        final List<AudioBean> _result = new ArrayList<AudioBean>(cursor.getCount());
        // Only this page's rows are visited. Page boundaries and the order within each page come
        // from the query's LIMIT, OFFSET and ORDER BY, not from this loop.
        while(cursor.moveToNext()) {
          final AudioBean _item;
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
          // The voice-to-text flag is again decoded as "non-zero means true". A stored 0 and a
          // stored NULL both produce false here.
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
          final String _tmpDeviceType;
          if (cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          final String _tmpDeviceName;
          if (cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          final Integer _tmpDiNoiseGrade;
          if (cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
            _tmpDiNoiseGrade = null;
          } else {
            _tmpDiNoiseGrade = cursor.getInt(_cursorIndexOfDiNoiseGrade);
          }
          final Integer _tmpVoiceEnhance;
          if (cursor.isNull(_cursorIndexOfVoiceEnhance)) {
            _tmpVoiceEnhance = null;
          } else {
            _tmpVoiceEnhance = cursor.getInt(_cursorIndexOfVoiceEnhance);
          }
          final Integer _tmpLowCut;
          if (cursor.isNull(_cursorIndexOfLowCut)) {
            _tmpLowCut = null;
          } else {
            _tmpLowCut = cursor.getInt(_cursorIndexOfLowCut);
          }
          final String _tmpInfo;
          if (cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          // This is the reverse of the binders above, but in constructor order, not column order.
          // Adding a column means updating the binders, the index lookups and this argument list
          // together.
          _item = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          // The id is read with getInt, so the bean receives an Integer key even though the
          // binders write it with bindLong.
          _item.setId(_tmpId);
          final String _tmpMediaType;
          if (cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
          }
          _item.setMediaType(_tmpMediaType);
          final boolean _tmpWifi;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfWifi);
          _tmpWifi = _tmp_1 != 0;
          _item.setWifi(_tmpWifi);
          // The page list is returned to the paging source, which hands it on as that page's data.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns the number of rows in the table. COUNT(*) counts every row, including rows with NULLs
   * in any column, so an empty table gives 0 and five records give 5.
   */
  @Override
  public int getAllAudioNumb() {
    final String _sql = "SELECT COUNT(*) FROM audioFile ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so moveToFirst is expected to succeed. The else
      // branch falls back to 0 rather than reading from an empty cursor.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column of this result; it holds the count.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a record by filename and file type together, both compared without regard to ASCII
   * letter case. For example, "Meeting" with "WAV" matches a row holding "meeting" and "wav".
   * Returns the first matching row, or null when none matches or when either argument is null,
   * because `= NULL` never matches.
   */
  @Override
  public AudioBean queryAudioByNameExist(final String fileName, final String fileType) {
    final String _sql = "SELECT * FROM audioFile where filename = ? COLLATE NOCASE AND filetype = ? COLLATE NOCASE";
    // Two placeholders means the pooled query must be acquired with a count of 2. Binding to an
    // index above that count would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // The second placeholder takes the file type. If the clause order ever changes, these indexes
    // must be swapped with it.
    _argIndex = 2;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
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
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final AudioBean _result;
      // moveToFirst returns false on an empty result, which yields null. When several rows match,
      // only the first is mapped, and because the query has no ORDER BY, which row comes first is
      // up to SQLite.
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
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final Integer _tmpDiNoiseGrade;
        if (_cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
          _tmpDiNoiseGrade = null;
        } else {
          _tmpDiNoiseGrade = _cursor.getInt(_cursorIndexOfDiNoiseGrade);
        }
        final Integer _tmpVoiceEnhance;
        if (_cursor.isNull(_cursorIndexOfVoiceEnhance)) {
          _tmpVoiceEnhance = null;
        } else {
          _tmpVoiceEnhance = _cursor.getInt(_cursorIndexOfVoiceEnhance);
        }
        final Integer _tmpLowCut;
        if (_cursor.isNull(_cursorIndexOfLowCut)) {
          _tmpLowCut = null;
        } else {
          _tmpLowCut = _cursor.getInt(_cursorIndexOfLowCut);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // A single bean is built in the same way as one element of the list readers, with the same
        // constructor order and the same three setters afterwards.
        _result = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _result.setMediaType(_tmpMediaType);
        final boolean _tmpWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
        _tmpWifi = _tmp_1 != 0;
        _result.setWifi(_tmpWifi);
      } else {
        // No match yields null rather than an empty bean, so callers must check for null before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a record up by filename alone, ignoring ASCII case. It returns one bean or null, with
   * the same first-row-wins rule as the lookup by name and type. Two rows named "a.wav" with
   * different types both match, and only one of them is returned.
   */
  @Override
  public AudioBean queryAudioName(final String fileName) {
    // COLLATE NOCASE folds only the letters A to Z. Names that differ only in non-ASCII letter
    // case are treated as different.
    final String _sql = "SELECT * FROM audioFile WHERE filename = ? COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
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
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final AudioBean _result;
      // Only the first row is read; the rest of the result is never fetched before the cursor is
      // closed.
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
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final Integer _tmpDiNoiseGrade;
        if (_cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
          _tmpDiNoiseGrade = null;
        } else {
          _tmpDiNoiseGrade = _cursor.getInt(_cursorIndexOfDiNoiseGrade);
        }
        final Integer _tmpVoiceEnhance;
        if (_cursor.isNull(_cursorIndexOfVoiceEnhance)) {
          _tmpVoiceEnhance = null;
        } else {
          _tmpVoiceEnhance = _cursor.getInt(_cursorIndexOfVoiceEnhance);
        }
        final Integer _tmpLowCut;
        if (_cursor.isNull(_cursorIndexOfLowCut)) {
          _tmpLowCut = null;
        } else {
          _tmpLowCut = _cursor.getInt(_cursorIndexOfLowCut);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _result.setMediaType(_tmpMediaType);
        final boolean _tmpWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
        _tmpWifi = _tmp_1 != 0;
        _result.setWifi(_tmpWifi);
      } else {
        // A null file name binds NULL, matches nothing and ends up here, returning null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every record whose file type equals the argument, ignoring ASCII case, newest first. A
   * type with no rows gives an empty list, and a null argument also gives an empty list, because
   * `filetype = NULL` never matches.
   */
  @Override
  public List<AudioBean> queryAudioByType(final String type) {
    // The extra space before COLLATE changes nothing. The collation applies to the filetype
    // comparison, and the ORDER BY is unaffected by it.
    final String _sql = "SELECT * FROM audioFile WHERE filetype = ?  COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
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
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Presized from the matched-row count, so the list never grows while it is filled.
      final List<AudioBean> _result = new ArrayList<AudioBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioBean _item;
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
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final Integer _tmpDiNoiseGrade;
        if (_cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
          _tmpDiNoiseGrade = null;
        } else {
          _tmpDiNoiseGrade = _cursor.getInt(_cursorIndexOfDiNoiseGrade);
        }
        final Integer _tmpVoiceEnhance;
        if (_cursor.isNull(_cursorIndexOfVoiceEnhance)) {
          _tmpVoiceEnhance = null;
        } else {
          _tmpVoiceEnhance = _cursor.getInt(_cursorIndexOfVoiceEnhance);
        }
        final Integer _tmpLowCut;
        if (_cursor.isNull(_cursorIndexOfLowCut)) {
          _tmpLowCut = null;
        } else {
          _tmpLowCut = _cursor.getInt(_cursorIndexOfLowCut);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Each bean gets the same post-construction setters as in the other readers. Keep all the
        // mapping copies in step when the bean changes.
        _item = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
        final boolean _tmpWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
        _tmpWifi = _tmp_1 != 0;
        _item.setWifi(_tmpWifi);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the record with the given id, or null if none exists. The argument is a primitive int,
   * so there is no null case, and it is bound as a long.
   */
  @Override
  public AudioBean queryAudioById(final int id) {
    // The collation only affects text comparisons. With an integer bound to the placeholder, the
    // match on `_id` is numeric: 7 finds the row whose id is 7.
    final String _sql = "SELECT * FROM audioFile WHERE _id = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindLong widens the int, so every int id, negative values included, is passed through
    // unchanged.
    _statement.bindLong(_argIndex, id);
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
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final AudioBean _result;
      // At most one row is mapped. If several rows carried the same id, only the first would be
      // returned.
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
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final Integer _tmpDiNoiseGrade;
        if (_cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
          _tmpDiNoiseGrade = null;
        } else {
          _tmpDiNoiseGrade = _cursor.getInt(_cursorIndexOfDiNoiseGrade);
        }
        final Integer _tmpVoiceEnhance;
        if (_cursor.isNull(_cursorIndexOfVoiceEnhance)) {
          _tmpVoiceEnhance = null;
        } else {
          _tmpVoiceEnhance = _cursor.getInt(_cursorIndexOfVoiceEnhance);
        }
        final Integer _tmpLowCut;
        if (_cursor.isNull(_cursorIndexOfLowCut)) {
          _tmpLowCut = null;
        } else {
          _tmpLowCut = _cursor.getInt(_cursorIndexOfLowCut);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _result.setMediaType(_tmpMediaType);
        final boolean _tmpWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
        _tmpWifi = _tmp_1 != 0;
        _result.setWifi(_tmpWifi);
      } else {
        // An unknown id ends here and returns null, so callers should treat null as "no such
        // record".
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists records whose filename contains the argument anywhere, newest first. SQLite's LIKE
   * ignores ASCII case by default, so "rec" finds "Record1.wav" and "my_REC.wav". There is no
   * ESCAPE clause, so `%` and `_` in the argument act as wildcards: "a_b" also matches "aXb".
   */
  @Override
  public List<AudioBean> queryAudioLike(final String nameFind) {
    // The pattern is built in SQL by concatenating the bound text with `%` on both sides. An empty
    // string becomes `%%`, which matches every row whose filename is not NULL.
    final String _sql = "SELECT * FROM audioFile WHERE filename like '%' || ? || '%'  COLLATE NOCASE  ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `'%' || NULL || '%'` is NULL, so the LIKE matches nothing
    // and the method returns an empty list.
    if (nameFind == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameFind);
    }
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
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Rows are mapped in the order returned by the ORDER BY on the create time, not in order of
      // how well the name matches.
      final List<AudioBean> _result = new ArrayList<AudioBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioBean _item;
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
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final Integer _tmpDiNoiseGrade;
        if (_cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
          _tmpDiNoiseGrade = null;
        } else {
          _tmpDiNoiseGrade = _cursor.getInt(_cursorIndexOfDiNoiseGrade);
        }
        final Integer _tmpVoiceEnhance;
        if (_cursor.isNull(_cursorIndexOfVoiceEnhance)) {
          _tmpVoiceEnhance = null;
        } else {
          _tmpVoiceEnhance = _cursor.getInt(_cursorIndexOfVoiceEnhance);
        }
        final Integer _tmpLowCut;
        if (_cursor.isNull(_cursorIndexOfLowCut)) {
          _tmpLowCut = null;
        } else {
          _tmpLowCut = _cursor.getInt(_cursorIndexOfLowCut);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
        final boolean _tmpWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
        _tmpWifi = _tmp_1 != 0;
        _item.setWifi(_tmpWifi);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The paged form of queryAudioLike, with the same substring and wildcard rules. The search text
   * is bound once here, so a new search needs a new source from a new call.
   */
  @Override
  public PagingSource<Integer, AudioBean> pagingSourceAudioLike(final String nameFind) {
    // Rows whose filename is NULL never match, because LIKE against NULL is NULL, not true.
    final String _sql = "SELECT * FROM audioFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nameFind == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameFind);
    }
    // The source watches `audioFile`, so inserting a record whose name contains the search text
    // invalidates the current source, and the caller must create a new one to see the new row.
    return new LimitOffsetPagingSource<AudioBean>(_statement, __db, "audioFile") {
      @Override
      protected List<AudioBean> convertRows(Cursor cursor) {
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
        final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        final List<AudioBean> _result = new ArrayList<AudioBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AudioBean _item;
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
          final String _tmpDeviceType;
          if (cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          final String _tmpDeviceName;
          if (cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          final Integer _tmpDiNoiseGrade;
          if (cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
            _tmpDiNoiseGrade = null;
          } else {
            _tmpDiNoiseGrade = cursor.getInt(_cursorIndexOfDiNoiseGrade);
          }
          final Integer _tmpVoiceEnhance;
          if (cursor.isNull(_cursorIndexOfVoiceEnhance)) {
            _tmpVoiceEnhance = null;
          } else {
            _tmpVoiceEnhance = cursor.getInt(_cursorIndexOfVoiceEnhance);
          }
          final Integer _tmpLowCut;
          if (cursor.isNull(_cursorIndexOfLowCut)) {
            _tmpLowCut = null;
          } else {
            _tmpLowCut = cursor.getInt(_cursorIndexOfLowCut);
          }
          final String _tmpInfo;
          if (cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          _item = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpWifi;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfWifi);
          _tmpWifi = _tmp_1 != 0;
          _item.setWifi(_tmpWifi);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages records created strictly after the given time, newest first. With datetime 1000, a row
   * at 1000 is excluded and a row at 1001 is included. Rows with a NULL create time never match.
   */
  @Override
  public PagingSource<Integer, AudioBean> pagingSourceFileDateNeed(final long datetime) {
    // COLLATE applies only to the bound operand of a text comparison. The create time is bound
    // with bindLong and compared as a number, so the collation has no effect here.
    final String _sql = "SELECT * FROM audioFile WHERE createDatetime > ? COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, datetime);
    // The cut-off is fixed when the source is built. To move it, call the method again for a new
    // source.
    return new LimitOffsetPagingSource<AudioBean>(_statement, __db, "audioFile") {
      @Override
      protected List<AudioBean> convertRows(Cursor cursor) {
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
        final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        final List<AudioBean> _result = new ArrayList<AudioBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AudioBean _item;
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
          final String _tmpDeviceType;
          if (cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          final String _tmpDeviceName;
          if (cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          final Integer _tmpDiNoiseGrade;
          if (cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
            _tmpDiNoiseGrade = null;
          } else {
            _tmpDiNoiseGrade = cursor.getInt(_cursorIndexOfDiNoiseGrade);
          }
          final Integer _tmpVoiceEnhance;
          if (cursor.isNull(_cursorIndexOfVoiceEnhance)) {
            _tmpVoiceEnhance = null;
          } else {
            _tmpVoiceEnhance = cursor.getInt(_cursorIndexOfVoiceEnhance);
          }
          final Integer _tmpLowCut;
          if (cursor.isNull(_cursorIndexOfLowCut)) {
            _tmpLowCut = null;
          } else {
            _tmpLowCut = cursor.getInt(_cursorIndexOfLowCut);
          }
          final String _tmpInfo;
          if (cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          _item = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpWifi;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfWifi);
          _tmpWifi = _tmp_1 != 0;
          _item.setWifi(_tmpWifi);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages records whose create time lies strictly between the two bounds, newest first. Start 100
   * and end 200 keep rows from 101 to 199 and drop both bounds. If start is not below end, no row
   * can satisfy both conditions and the source stays empty.
   */
  @Override
  public PagingSource<Integer, AudioBean> pagingSourceFileDateNeed(final long startDatetime,
      final long endDatetime) {
    // The COLLATE clause attaches only to the second comparison's operand. Both comparisons are
    // numeric, so it changes neither.
    final String _sql = "SELECT * FROM audioFile WHERE createDatetime > ? AND createDatetime < ? COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDatetime);
    _argIndex = 2;
    // Index 2 takes the upper bound. The two bindings must follow the left-to-right order of the
    // placeholders, or the range is inverted and yields nothing.
    _statement.bindLong(_argIndex, endDatetime);
    return new LimitOffsetPagingSource<AudioBean>(_statement, __db, "audioFile") {
      @Override
      protected List<AudioBean> convertRows(Cursor cursor) {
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
        final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        final List<AudioBean> _result = new ArrayList<AudioBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AudioBean _item;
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
          final String _tmpDeviceType;
          if (cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          final String _tmpDeviceName;
          if (cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          final Integer _tmpDiNoiseGrade;
          if (cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
            _tmpDiNoiseGrade = null;
          } else {
            _tmpDiNoiseGrade = cursor.getInt(_cursorIndexOfDiNoiseGrade);
          }
          final Integer _tmpVoiceEnhance;
          if (cursor.isNull(_cursorIndexOfVoiceEnhance)) {
            _tmpVoiceEnhance = null;
          } else {
            _tmpVoiceEnhance = cursor.getInt(_cursorIndexOfVoiceEnhance);
          }
          final Integer _tmpLowCut;
          if (cursor.isNull(_cursorIndexOfLowCut)) {
            _tmpLowCut = null;
          } else {
            _tmpLowCut = cursor.getInt(_cursorIndexOfLowCut);
          }
          final String _tmpInfo;
          if (cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          _item = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpWifi;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfWifi);
          _tmpWifi = _tmp_1 != 0;
          _item.setWifi(_tmpWifi);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages records whose duration lies strictly between the two bounds, but still orders them by
   * create time, newest first, not by length. With bounds 10 and 60, durations 10 and 60 are
   * excluded and 11 to 59 are kept. Rows with a NULL duration never match.
   */
  @Override
  public PagingSource<Integer, AudioBean> pagingSourceFileDurationNeed(final long shortTime,
      final long longTime) {
    // Filtering is on `fileDuration` while ordering is on `createDatetime`, so neighbouring items
    // on a page can have very different durations.
    final String _sql = "SELECT * FROM audioFile WHERE fileDuration > ? AND fileDuration < ? COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shortTime);
    _argIndex = 2;
    // As with the date range, the lower bound goes to index 1 and the upper bound to index 2,
    // matching the placeholders from left to right.
    _statement.bindLong(_argIndex, longTime);
    return new LimitOffsetPagingSource<AudioBean>(_statement, __db, "audioFile") {
      @Override
      protected List<AudioBean> convertRows(Cursor cursor) {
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
        final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        final List<AudioBean> _result = new ArrayList<AudioBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AudioBean _item;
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
          final String _tmpDeviceType;
          if (cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          final String _tmpDeviceName;
          if (cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          final Integer _tmpDiNoiseGrade;
          if (cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
            _tmpDiNoiseGrade = null;
          } else {
            _tmpDiNoiseGrade = cursor.getInt(_cursorIndexOfDiNoiseGrade);
          }
          final Integer _tmpVoiceEnhance;
          if (cursor.isNull(_cursorIndexOfVoiceEnhance)) {
            _tmpVoiceEnhance = null;
          } else {
            _tmpVoiceEnhance = cursor.getInt(_cursorIndexOfVoiceEnhance);
          }
          final Integer _tmpLowCut;
          if (cursor.isNull(_cursorIndexOfLowCut)) {
            _tmpLowCut = null;
          } else {
            _tmpLowCut = cursor.getInt(_cursorIndexOfLowCut);
          }
          final String _tmpInfo;
          if (cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          _item = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpWifi;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfWifi);
          _tmpWifi = _tmp_1 != 0;
          _item.setWifi(_tmpWifi);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Combines the open duration range with a strict "created after" cut-off; all three conditions
   * must hold. For example, bounds 10 and 60 with datetime 1000 keep a 30-unit record created at
   * 1500 and drop the same record created at 900.
   */
  @Override
  public PagingSource<Integer, AudioBean> pagingSourceFileDurationNeed(final long shortTime,
      final long longTime, final long datetime) {
    // All three comparisons are numeric, so the trailing collation changes none of them.
    final String _sql = "SELECT * FROM audioFile WHERE fileDuration > ? AND fileDuration < ? AND createDatetime > ? COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shortTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, longTime);
    _argIndex = 3;
    // The third placeholder is the create-time cut-off and the first two are the duration bounds.
    // The argument order in the signature matches the placeholders from left to right.
    _statement.bindLong(_argIndex, datetime);
    return new LimitOffsetPagingSource<AudioBean>(_statement, __db, "audioFile") {
      @Override
      protected List<AudioBean> convertRows(Cursor cursor) {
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
        final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        final List<AudioBean> _result = new ArrayList<AudioBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AudioBean _item;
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
          final String _tmpDeviceType;
          if (cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          final String _tmpDeviceName;
          if (cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          final Integer _tmpDiNoiseGrade;
          if (cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
            _tmpDiNoiseGrade = null;
          } else {
            _tmpDiNoiseGrade = cursor.getInt(_cursorIndexOfDiNoiseGrade);
          }
          final Integer _tmpVoiceEnhance;
          if (cursor.isNull(_cursorIndexOfVoiceEnhance)) {
            _tmpVoiceEnhance = null;
          } else {
            _tmpVoiceEnhance = cursor.getInt(_cursorIndexOfVoiceEnhance);
          }
          final Integer _tmpLowCut;
          if (cursor.isNull(_cursorIndexOfLowCut)) {
            _tmpLowCut = null;
          } else {
            _tmpLowCut = cursor.getInt(_cursorIndexOfLowCut);
          }
          final String _tmpInfo;
          if (cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          _item = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpWifi;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfWifi);
          _tmpWifi = _tmp_1 != 0;
          _item.setWifi(_tmpWifi);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Adds an exact device-type filter to the duration and date conditions. Unlike the numeric
   * comparisons, this one is text, so the collation makes it ignore ASCII case: "Phone" matches a
   * stored "PHONE".
   */
  @Override
  public PagingSource<Integer, AudioBean> pagingSourceFileDurationNeed(final long shortTime,
      final long longTime, final long datetime, final String deviceType) {
    // Here COLLATE NOCASE attaches to the deviceType operand and so does take effect. Moving the
    // device condition elsewhere in the clause without its COLLATE would make the match
    // case-sensitive.
    final String _sql = "SELECT * FROM audioFile WHERE fileDuration > ? AND fileDuration < ? AND createDatetime > ? AND deviceType = ? COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shortTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, longTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, datetime);
    _argIndex = 4;
    // A null device type binds NULL, and `deviceType = NULL` is never true, so the source returns
    // no rows at all rather than ignoring the device filter.
    if (deviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceType);
    }
    return new LimitOffsetPagingSource<AudioBean>(_statement, __db, "audioFile") {
      @Override
      protected List<AudioBean> convertRows(Cursor cursor) {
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
        final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        final List<AudioBean> _result = new ArrayList<AudioBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AudioBean _item;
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
          final String _tmpDeviceType;
          if (cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          final String _tmpDeviceName;
          if (cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          final Integer _tmpDiNoiseGrade;
          if (cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
            _tmpDiNoiseGrade = null;
          } else {
            _tmpDiNoiseGrade = cursor.getInt(_cursorIndexOfDiNoiseGrade);
          }
          final Integer _tmpVoiceEnhance;
          if (cursor.isNull(_cursorIndexOfVoiceEnhance)) {
            _tmpVoiceEnhance = null;
          } else {
            _tmpVoiceEnhance = cursor.getInt(_cursorIndexOfVoiceEnhance);
          }
          final Integer _tmpLowCut;
          if (cursor.isNull(_cursorIndexOfLowCut)) {
            _tmpLowCut = null;
          } else {
            _tmpLowCut = cursor.getInt(_cursorIndexOfLowCut);
          }
          final String _tmpInfo;
          if (cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          _item = new AudioBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpWifi;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfWifi);
          _tmpWifi = _tmp_1 != 0;
          _item.setWifi(_tmpWifi);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns an empty list: every column maps to a string, an integer type or a boolean, so reading
   * and writing this table needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
