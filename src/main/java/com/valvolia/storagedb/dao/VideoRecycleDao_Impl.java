/*
 * Stores, changes and reads records of the videoRecycleFile table with Room, mapping each
 * VideoRecycleBean to 32 columns. Writes go through three entity adapters and two shared
 * statements that the constructor builds once and the methods reuse; each write runs in its own
 * transaction on the shared RoomDatabase and is rolled back if it throws. Reads acquire a pooled
 * query, walk a Cursor and rebuild each bean: 27 columns go to its constructor and the other five
 * are set afterwards through setters. Lists can be filtered by the isWifi flag, by file name or by
 * file type, and four methods return paging sources that Room invalidates when the table changes.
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

import com.valvolia.storagedb.bean.VideoRecycleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements VideoRecycleDao with blocking calls: every method runs its SQL on the calling thread
 * and returns only when that SQL has finished. The paging-source methods are the exception,
 * because they only prepare a query that the paging library runs later, page by page. The warning
 * suppression covers the raw and deprecated library calls used below and does not change
 * behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoRecycleDao_Impl implements VideoRecycleDao {
  // The database that every adapter, shared statement and query in this class is bound to. Each
  // write method begins and ends its own transaction on it, so a caller that already holds an
  // outer transaction on the same thread has these writes nested inside that outer one.
  private final RoomDatabase __db;

  // Holds the INSERT for a whole bean. Room compiles it once and reuses it for every insert call,
  // so insert and insertMore share one statement whose 32 placeholders are refilled by bind for
  // each bean.
  private final EntityInsertionAdapter<VideoRecycleBean> __insertionAdapterOfVideoRecycleBean;

  // Deletes by primary key only. Of the bean, only its id is read, so two beans that differ in
  // every other field but share an id delete the same row.
  private final EntityDeletionOrUpdateAdapter<VideoRecycleBean> __deletionAdapterOfVideoRecycleBean;

  // Rewrites every column of the row whose _id matches the bean's id. It binds 33 values: 32 for
  // the SET list and one more for the WHERE key.
  private final EntityDeletionOrUpdateAdapter<VideoRecycleBean> __updateAdapterOfVideoRecycleBean;

  // Reusable DELETE keyed on the filepath column. It is acquired and released around each call to
  // deleteVideoByPath so that its one compiled statement can be used again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoByPath;

  // Reusable DELETE with no WHERE clause, used by deleteAllRecycleVideos to empty the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecycleVideos;

  // Only builds the adapters and statements against the given database; no SQL runs here. Each
  // statement's text comes from its createQuery, and the adapters compile it when they first need
  // it. The object is meant to be created once per database and shared, so the compiled statements
  // can be reused.
  public VideoRecycleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind override below fills placeholders 1 to 32 in exactly the column order written in
    // createQuery. Adding, removing or reordering a column means changing the query string and the
    // bind positions together, or values land in the wrong columns.
    this.__insertionAdapterOfVideoRecycleBean = new EntityInsertionAdapter<VideoRecycleBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as inserting a bean whose id already exists,
        // abort this statement and throw. The enclosing method then ends its transaction without
        // marking it successful, so nothing from that call is kept.
        return "INSERT OR ABORT INTO `videoRecycleFile` (`_id`,`company`,`appName`,`mediaType`,`filepath`,`fileParent`,`filename`,`samplingRate`,`bitSize`,`bitrate`,`channel`,`channelNumb`,`resolution`,`videoBitrate`,`videoFps`,`frameRatio`,`createDatetime`,`modifyDatetime`,`fileDuration`,`fileSize`,`filetype`,`recycleTime`,`releaseDay`,`isWifi`,`isVoiceToText`,`voiceToTextPath`,`deviceType`,`deviceName`,`dinoiseGrade`,`voiceEnhance`,`lowCut`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoRecycleBean value) {
        // A null id is written as SQL NULL, so the database picks the key. A bean with id 7 is
        // instead stored with _id 7, and inserting it twice fails on the second call under OR
        // ABORT.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Every nullable String follows the same rule: Java null becomes SQL NULL, not an empty
        // string. The read methods below test isNull before getString, so a null goes in and comes
        // back out as null.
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
        // The Integer-valued getters are widened to long by bindLong; a samplingRate of 48000 is
        // stored as the integer 48000. The getter is called twice, once for the null test and once
        // to bind, so it must return the same value both times.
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
        // bitrate at position 10 is numeric, while videoBitrate at position 14 is bound as a
        // String. The two columns hold different types, and each read method takes them back with
        // getInt and getString respectively.
        if (value.getBitRate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBitRate());
        }
        // channel is textual while channelNumb at position 12 is an Integer, so the two are stored
        // and read back separately and never converted into each other.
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
        if (value.getResolution() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getResolution());
        }
        if (value.getVideoBitRate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoBitRate());
        }
        if (value.getVideoFPS() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getVideoFPS());
        }
        if (value.getFrameRatio() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFrameRatio());
        }
        // The timestamps, duration and size at positions 17 to 20 and the recycle time at 22 are
        // bound as longs. Each read method takes them back with getLong, so their full 64-bit
        // range survives the trip.
        if (value.getCreateDateTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCreateDateTime());
        }
        if (value.getModifyDateTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getModifyDateTime());
        }
        if (value.getFileDuration() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFileDuration());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getFileSize());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFileType());
        }
        if (value.getRecycleTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRecycleTime());
        }
        if (value.getReleaseDay() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getReleaseDay());
        }
        // isWifi has no null branch: the boolean is stored as 1 for true and 0 for false. The
        // queries filtering on isWifi = 0 and isWifi = 1 rely on this, and every row written here
        // falls into exactly one of the two.
        final int _tmp;
        _tmp = value.isWifi() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        // isVoiceToText uses the same 1/0 encoding as isWifi. When the row is read back, any
        // nonzero value becomes true.
        final int _tmp_1;
        _tmp_1 = value.isVoiceToText() ? 1 : 0;
        stmt.bindLong(25, _tmp_1);
        if (value.getVoiceToTextPath() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVoiceToTextPath());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDeviceType());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDeviceName());
        }
        if (value.getDiNoiseGrade() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getDiNoiseGrade());
        }
        if (value.getVoiceEnhance() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getVoiceEnhance());
        }
        if (value.getLowCut() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getLowCut());
        }
        // Position 32 is the last placeholder of the INSERT. The count of bind calls must match
        // the 32 question marks, or the statement fails when it runs.
        if (value.getInfo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getInfo());
        }
      }
    };
    // Only the id is read from the bean. The bean is not changed, even after its row is gone.
    this.__deletionAdapterOfVideoRecycleBean = new EntityDeletionOrUpdateAdapter<VideoRecycleBean>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on _id alone. The count this contributes to delete is 1 if a row with
        // that id existed and 0 otherwise.
        return "DELETE FROM `videoRecycleFile` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoRecycleBean value) {
        // With a null id the WHERE becomes _id = NULL. In SQL that comparison is never true, so a
        // bean that was never given an id deletes nothing and adds 0 to the returned total.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Uses the same per-field null handling and bind positions 1 to 32 as the insertion adapter,
    // then adds one more position for the key.
    this.__updateAdapterOfVideoRecycleBean = new EntityDeletionOrUpdateAdapter<VideoRecycleBean>(__db) {
      @Override
      public String createQuery() {
        // SET includes _id itself. Because positions 1 and 33 both come from getId, the key is
        // rewritten to the value it already has. OR ABORT makes a constraint conflict throw
        // instead of being skipped.
        return "UPDATE OR ABORT `videoRecycleFile` SET `_id` = ?,`company` = ?,`appName` = ?,`mediaType` = ?,`filepath` = ?,`fileParent` = ?,`filename` = ?,`samplingRate` = ?,`bitSize` = ?,`bitrate` = ?,`channel` = ?,`channelNumb` = ?,`resolution` = ?,`videoBitrate` = ?,`videoFps` = ?,`frameRatio` = ?,`createDatetime` = ?,`modifyDatetime` = ?,`fileDuration` = ?,`fileSize` = ?,`filetype` = ?,`recycleTime` = ?,`releaseDay` = ?,`isWifi` = ?,`isVoiceToText` = ?,`voiceToTextPath` = ?,`deviceType` = ?,`deviceName` = ?,`dinoiseGrade` = ?,`voiceEnhance` = ?,`lowCut` = ?,`info` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoRecycleBean value) {
        // Position 1 fills the SET _id term. It must hold the same value as position 33, or the
        // statement would try to move the row to a new key.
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
        if (value.getResolution() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getResolution());
        }
        if (value.getVideoBitRate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoBitRate());
        }
        if (value.getVideoFPS() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getVideoFPS());
        }
        if (value.getFrameRatio() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFrameRatio());
        }
        if (value.getCreateDateTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCreateDateTime());
        }
        if (value.getModifyDateTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getModifyDateTime());
        }
        if (value.getFileDuration() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFileDuration());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getFileSize());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFileType());
        }
        if (value.getRecycleTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRecycleTime());
        }
        if (value.getReleaseDay() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getReleaseDay());
        }
        // The booleans are encoded as 1/0 here as well, so an update can move a row between the
        // isWifi = 0 and isWifi = 1 lists.
        final int _tmp;
        _tmp = value.isWifi() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVoiceToText() ? 1 : 0;
        stmt.bindLong(25, _tmp_1);
        if (value.getVoiceToTextPath() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVoiceToTextPath());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDeviceType());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDeviceName());
        }
        if (value.getDiNoiseGrade() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getDiNoiseGrade());
        }
        if (value.getVoiceEnhance() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getVoiceEnhance());
        }
        if (value.getLowCut() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getLowCut());
        }
        // Position 32 ends the SET list. Everything bound up to here overwrites the stored row
        // entirely, so a null field in the bean clears the matching column instead of leaving it
        // unchanged.
        if (value.getInfo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getInfo());
        }
        // Position 33 is the WHERE key. A null id matches no row, so updating such a bean changes
        // nothing and adds 0 to the returned count.
        if (value.getId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getId());
        }
      }
    };
    // Binding the path happens in deleteVideoByPath. Here only the SQL text is supplied for the
    // shared statement to compile and reuse.
    this.__preparedStmtOfDeleteVideoByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the filepath column exactly. No wildcards are added, so removing "/a/b.mp4" does
        // not touch "/a/b.mp4.bak".
        final String _query = "DELETE FROM videoRecycleFile WHERE filepath = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecycleVideos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed, whatever its isWifi flag.
        final String _query = "DELETE FROM videoRecycleFile";
        return _query;
      }
    };
  }

  // Returns the row id SQLite assigned to the new row. For a bean that already carries an id, this
  // is normally that id.
  @Override
  public long insert(final VideoRecycleBean videoRecycleBean) {
    // Throws if the thread is inside a transaction started by Room's suspending API, where a
    // blocking call like this one must not run.
    __db.assertNotSuspendingTransaction();
    // The begin, mark successful, end sequence makes the insert commit only if it returns
    // normally. If it throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the work back.
    __db.beginTransaction();
    try {
      // Binds the bean through the adapter and runs the INSERT. The id is captured before the
      // transaction is marked successful, so it is returned only when the row is committed.
      long _result = __insertionAdapterOfVideoRecycleBean.insertAndReturnId(videoRecycleBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list as one unit. If the third of five beans conflicts, the exception
  // escapes before setTransactionSuccessful, so the first two inserts are rolled back as well.
  @Override
  public void insertMore(final List<? extends VideoRecycleBean> videoRecycleBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter rebinds and runs the shared INSERT once for each element, in list order. An
      // empty list runs no INSERT and commits an empty transaction.
      __insertionAdapterOfVideoRecycleBean.insert(videoRecycleBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed across all given beans. Calling it with no arguments
  // returns 0 without touching any row.
  @Override
  public int delete(final VideoRecycleBean... videoRecycleBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the per-bean row counts. Deleting beans with ids 3, 4 and 99, where
      // 99 is not stored, returns 2. A duplicate bean adds 1 the first time and 0 the second,
      // because its row is already gone.
      int _total = __deletionAdapterOfVideoRecycleBean.handleMultiple(videoRecycleBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies every bean in one transaction and returns how many rows matched. Beans without a
  // stored row are skipped silently and add 0, so the return value is how a caller can tell that
  // some beans were not found.
  @Override
  public int update(final VideoRecycleBean... videoRecycleBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the counts are summed; updating ids 5 and 6 where both exist returns 2,
      // even if no column value actually changed.
      int _total = __updateAdapterOfVideoRecycleBean.handleMultiple(videoRecycleBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows had exactly this path. Several rows sharing one path are all removed,
  // and a path that is not stored returns 0.
  @Override
  public int deleteVideoByPath(final String filePath) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE for exclusive use by this call. It must be handed back with
    // release in the finally block, whatever happens, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoByPath.acquire();
    int _argIndex = 1;
    // A null path binds SQL NULL, and filepath = NULL is never true, so a null argument deletes
    // nothing and returns 0.
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    // The path is bound before the transaction starts, because binding only fills in the prepared
    // statement and does not touch the database.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed. That count is returned
      // only if the transaction is marked successful first.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction comes before release, so the statement is handed back only after the
      // transaction on this thread has finished.
      __db.endTransaction();
      __preparedStmtOfDeleteVideoByPath.release(_stmt);
    }
  }

  // Empties the table inside one transaction. The number of rows removed is not reported to the
  // caller.
  @Override
  public void deleteAllRecycleVideos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecycleVideos.acquire();
    __db.beginTransaction();
    try {
      // The row count returned by executeUpdateDelete is ignored here. Callers who need it can
      // call getRecycleVideosNumb before clearing the table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecycleVideos.release(_stmt);
    }
  }

  // Returns every stored record, newest first, as a fully loaded list. An empty table gives an
  // empty list, never null.
  @Override
  public List<VideoRecycleBean> getAllRecycleVideos() {
    // SQLite sorts NULL below every value, so with DESC, rows whose createDatetime is NULL come
    // last. For values 300, NULL and 500 the order is 500, 300, NULL. Rows with equal times come
    // back in no defined order.
    final String _sql = "SELECT * FROM videoRecycleFile ORDER BY createDatetime DESC";
    // Takes a pooled query object with no bind arguments. It must be returned to the pool, which
    // the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on this thread, without a cancellation signal and without the copy
    // option, and returns a cursor positioned before the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column's position is looked up once, before the loop, and then reused for every row.
      // getColumnIndexOrThrow throws if a column is missing, so a table that lacks one of these 32
      // columns fails here, before any bean is built.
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
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBitrate");
      final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFps");
      final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
      final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
      final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // The list is sized to the row count up front, so adding the beans never has to grow the
      // backing array.
      final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
      // moveToNext advances one row per pass and returns false after the last row, and straight
      // away for an empty result, so the body runs once per row.
      while(_cursor.moveToNext()) {
        final String _tmpCompany;
        // isNull is checked before each getter so that SQL NULL becomes Java null. The getters
        // themselves do not report NULL that way, so this check is what lets a missing value
        // survive the read.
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
        // The nullable integer columns are read with getInt into Integer, the timestamps, duration
        // and size with getLong into Long, and the text columns with getString. Each reader must
        // match the type its value was bound with in the adapters above.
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
        final Integer _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
        }
        final String _tmpVideoBitRate;
        if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
          _tmpVideoBitRate = null;
        } else {
          _tmpVideoBitRate = _cursor.getString(_cursorIndexOfVideoBitRate);
        }
        final Integer _tmpVideoFPS;
        if (_cursor.isNull(_cursorIndexOfVideoFPS)) {
          _tmpVideoFPS = null;
        } else {
          _tmpVideoFPS = _cursor.getInt(_cursorIndexOfVideoFPS);
        }
        final String _tmpFrameRatio;
        if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
          _tmpFrameRatio = null;
        } else {
          _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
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
        // This boolean is read without an isNull test: the stored integer is compared with 0, so 1
        // becomes true and 0 becomes false. It feeds a constructor argument, whereas isWifi is
        // applied later through a setter.
        final boolean _tmpIsVoiceToText;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVoiceToText);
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
        // The constructor's argument order is not the column order: it takes fileType before
        // fileSize, and deviceType and deviceName before the voice-to-text flag and path.
        // Arguments are passed by position, so any change to the constructor has to be matched in
        // every read method of this class.
        final VideoRecycleBean _item = new VideoRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        // _id, mediaType, recycleTime, releaseDay and isWifi are not constructor parameters. Each
        // is set on the built bean, so none of them keeps a value the constructor may have given
        // it.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          // The key is read with getInt here, although the adapters bind it with bindLong.
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        // mediaType is read here, after the bean exists, rather than alongside the other text
        // columns. The setter call is what carries this column into the bean.
        _item.setMediaType(_tmpMediaType);
        final Long _tmpRecycleTime;
        if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        // recycleTime uses the same nullable Long reading as the other time columns. A NULL column
        // leaves the bean's recycleTime null instead of 0.
        _item.setRecycleTime(_tmpRecycleTime);
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        _item.setReleaseDay(_tmpReleaseDay);
        final boolean _tmpWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
        _tmpWifi = _tmp_1 != 0;
        // isWifi is decoded the same way as isVoiceToText, any nonzero value meaning true, and is
        // applied last, after the other setters.
        _item.setWifi(_tmpWifi);
        // Beans are added in cursor order, so the list keeps the ORDER BY of the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and then returns the query to the pool, even if a
      // column lookup or a getter threw. The query object must not be used after release, because
      // the pool may hand it to another call.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only rows whose isWifi is stored as 0, newest first. With the 1/0 encoding used on
  // write, these and getRecycleVideoWifi together cover every row written through this class.
  @Override
  public List<VideoRecycleBean> getRecycleVideos() {
    // Same column set and ordering as getAllRecycleVideos, plus the filter on the isWifi column.
    // Rows with a NULL createDatetime still come last.
    final String _sql = "SELECT * From videoRecycleFile WHERE isWifi = 0 ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // As in the other list readers, the whole result is read into memory before returning, so a
    // very large table means a list of the same size.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 32 columns are required by name. The SELECT * result is mapped by name, not by
      // position, so the table's physical column order does not matter here.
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
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBitrate");
      final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFps");
      final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
      final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
      final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // An empty result, meaning no row has isWifi = 0, gives a list of capacity zero that is
      // still returned as an empty list.
      final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // samplingRate, bitSize, bitrate, channelNumb, resolution, videoFps and the three audio
        // settings near the end are all nullable Integers, each read with getInt only after the
        // isNull test.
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
        final Integer _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
        }
        // videoBitrate is taken as text, matching its String binding. It is not parsed into a
        // number at any point in this class.
        final String _tmpVideoBitRate;
        if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
          _tmpVideoBitRate = null;
        } else {
          _tmpVideoBitRate = _cursor.getString(_cursorIndexOfVideoBitRate);
        }
        final Integer _tmpVideoFPS;
        if (_cursor.isNull(_cursorIndexOfVideoFPS)) {
          _tmpVideoFPS = null;
        } else {
          _tmpVideoFPS = _cursor.getInt(_cursorIndexOfVideoFPS);
        }
        final String _tmpFrameRatio;
        if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
          _tmpFrameRatio = null;
        } else {
          _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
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
        // The stored integer is turned into a boolean: 0 gives false and any other value gives
        // true.
        final boolean _tmpIsVoiceToText;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVoiceToText);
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
        // The bean gets the same 27 arguments in the same constructor order as in every other read
        // method here. A change to this call must be repeated in each of them.
        final VideoRecycleBean _item = new VideoRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        // mediaType, recycleTime and releaseDay go in through setters, in the same order as in
        // getAllRecycleVideos.
        _item.setMediaType(_tmpMediaType);
        final Long _tmpRecycleTime;
        if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        _item.setRecycleTime(_tmpRecycleTime);
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        _item.setReleaseDay(_tmpReleaseDay);
        final boolean _tmpWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
        _tmpWifi = _tmp_1 != 0;
        // Every bean returned by this method has wifi false, since the WHERE clause only admits
        // rows stored with 0.
        _item.setWifi(_tmpWifi);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released; both happen even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only rows whose isWifi is stored as 1, newest first. The mapping is identical to
  // getRecycleVideos; only the filter value differs.
  @Override
  public List<VideoRecycleBean> getRecycleVideoWifi() {
    // A row stored with 1 is listed here and never by getRecycleVideos. Calling update with wifi
    // changed on a bean moves its row from one list to the other.
    final String _sql = "SELECT * From videoRecycleFile WHERE isWifi = 1 ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs right away on the calling thread and blocks until the cursor is ready.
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
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBitrate");
      final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFps");
      final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
      // createDatetime is looked up here and used for the DESC ordering of the SQL, but the
      // mapping code reads it like any other column.
      final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
      final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final Integer _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
        }
        final String _tmpVideoBitRate;
        if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
          _tmpVideoBitRate = null;
        } else {
          _tmpVideoBitRate = _cursor.getString(_cursorIndexOfVideoBitRate);
        }
        final Integer _tmpVideoFPS;
        if (_cursor.isNull(_cursorIndexOfVideoFPS)) {
          _tmpVideoFPS = null;
        } else {
          _tmpVideoFPS = _cursor.getInt(_cursorIndexOfVideoFPS);
        }
        final String _tmpFrameRatio;
        if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
          _tmpFrameRatio = null;
        } else {
          _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
        }
        // The four long-valued columns, createDatetime, modifyDatetime, fileDuration and fileSize,
        // are read with getLong, so values beyond the int range, such as millisecond timestamps,
        // are kept whole.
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
        final boolean _tmpIsVoiceToText;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVoiceToText);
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
        // fileSize is placed after fileType in this argument list, although its column is looked
        // up before filetype. This follows the constructor's order, not the table's.
        final VideoRecycleBean _item = new VideoRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        final Long _tmpRecycleTime;
        if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          // recycleTime is read with getLong, while releaseDay below is read with getInt. A NULL
          // in either becomes null on the bean.
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        _item.setRecycleTime(_tmpRecycleTime);
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        _item.setReleaseDay(_tmpReleaseDay);
        final boolean _tmpWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
        _tmpWifi = _tmp_1 != 0;
        // Every bean returned here has wifi true, since only rows stored with 1 pass the WHERE
        // clause.
        _item.setWifi(_tmpWifi);
        _result.add(_item);
      }
      // The list may be empty but is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a paging source instead of a list. No SQL runs here; the paging library later loads
  // slices of this query by limit and offset, and convertRows maps each slice.
  @Override
  public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideos() {
    // Same filter and order as getRecycleVideos. The stable DESC order on createDatetime is what
    // lets offset-based pages line up, although rows with equal times have no fixed order between
    // them and can move across page borders.
    final String _sql = "SELECT * From videoRecycleFile WHERE isWifi = 0 ORDER BY createDatetime DESC";
    // The pooled query is acquired here but not released in this method. The paging source keeps
    // it and runs it for each page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the paging source what to watch. Any committed change to
    // videoRecycleFile, including the inserts and deletes in this class, invalidates the source,
    // and the pager must then ask this method for a new one.
    return new LimitOffsetPagingSource<VideoRecycleBean>(_statement, __db, "videoRecycleFile") {
      @Override
      protected List<VideoRecycleBean> convertRows(final Cursor _cursor) {
        // Column positions are looked up again for each page, because every page arrives on a new
        // cursor.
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
        final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
        final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBitrate");
        final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFps");
        final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
        final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
        final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
        final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
        final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
        final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
        final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
        final int _cursorIndexOfVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
        // Sized to the rows of this page only, at most the page size the pager asked for, not the
        // whole table.
        final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
        // The loop walks only the rows of the current page, in the DESC order of the query.
        while(_cursor.moveToNext()) {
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
          final Integer _tmpResolution;
          if (_cursor.isNull(_cursorIndexOfResolution)) {
            _tmpResolution = null;
          } else {
            _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
          }
          final String _tmpVideoBitRate;
          if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
            _tmpVideoBitRate = null;
          } else {
            _tmpVideoBitRate = _cursor.getString(_cursorIndexOfVideoBitRate);
          }
          final Integer _tmpVideoFPS;
          if (_cursor.isNull(_cursorIndexOfVideoFPS)) {
            _tmpVideoFPS = null;
          } else {
            _tmpVideoFPS = _cursor.getInt(_cursorIndexOfVideoFPS);
          }
          final String _tmpFrameRatio;
          if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
            _tmpFrameRatio = null;
          } else {
            _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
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
          final boolean _tmpIsVoiceToText;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVoiceToText);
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
          // The bean is built the same way as in the list readers, so a bean from a page is
          // indistinguishable from one returned by getRecycleVideos.
          final VideoRecycleBean _item = new VideoRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item.setId(null);
          } else {
            _item.setId(_cursor.getInt(_cursorIndexOfId));
          }
          final String _tmpMediaType;
          if (_cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
          }
          _item.setMediaType(_tmpMediaType);
          final Long _tmpRecycleTime;
          if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
            _tmpRecycleTime = null;
          } else {
            _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
          }
          _item.setRecycleTime(_tmpRecycleTime);
          final Integer _tmpReleaseDay;
          if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
            _tmpReleaseDay = null;
          } else {
            _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
          }
          _item.setReleaseDay(_tmpReleaseDay);
          final boolean _tmpWifi;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
          _tmpWifi = _tmp_1 != 0;
          // Beans from this source always have wifi false, because the query only matches rows
          // stored with isWifi 0.
          _item.setWifi(_tmpWifi);
          _result.add(_item);
        }
        // The returned list becomes the data of one page. An empty list means no rows fell within
        // this page's offset.
        return _result;
      }
    };
  }

  // Pages through the rows stored with isWifi 1, newest first. It pairs with
  // pagingSourceRecycleVideos as getRecycleVideoWifi pairs with getRecycleVideos.
  @Override
  public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideoWifi() {
    // The query text matches getRecycleVideoWifi exactly, so a paged list and the full list show
    // the same rows in the same order.
    final String _sql = "SELECT * From videoRecycleFile WHERE isWifi = 1 ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidated by any change to videoRecycleFile, even one that only touches rows stored with
    // isWifi 0.
    return new LimitOffsetPagingSource<VideoRecycleBean>(_statement, __db, "videoRecycleFile") {
      @Override
      protected List<VideoRecycleBean> convertRows(final Cursor _cursor) {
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
        final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
        final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBitrate");
        final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFps");
        final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
        final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
        final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
        final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
        final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
        final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
        final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
        final int _cursorIndexOfVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
        // The list holds only this page's rows.
        final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
        while(_cursor.moveToNext()) {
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
          final Integer _tmpResolution;
          if (_cursor.isNull(_cursorIndexOfResolution)) {
            _tmpResolution = null;
          } else {
            _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
          }
          final String _tmpVideoBitRate;
          if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
            _tmpVideoBitRate = null;
          } else {
            _tmpVideoBitRate = _cursor.getString(_cursorIndexOfVideoBitRate);
          }
          final Integer _tmpVideoFPS;
          if (_cursor.isNull(_cursorIndexOfVideoFPS)) {
            _tmpVideoFPS = null;
          } else {
            _tmpVideoFPS = _cursor.getInt(_cursorIndexOfVideoFPS);
          }
          final String _tmpFrameRatio;
          if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
            _tmpFrameRatio = null;
          } else {
            _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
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
          final boolean _tmpIsVoiceToText;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVoiceToText);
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
          // Uses the same constructor argument order as the list readers, with fileType before
          // fileSize.
          final VideoRecycleBean _item = new VideoRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item.setId(null);
          } else {
            _item.setId(_cursor.getInt(_cursorIndexOfId));
          }
          final String _tmpMediaType;
          if (_cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
          }
          _item.setMediaType(_tmpMediaType);
          final Long _tmpRecycleTime;
          if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
            _tmpRecycleTime = null;
          } else {
            _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
          }
          _item.setRecycleTime(_tmpRecycleTime);
          final Integer _tmpReleaseDay;
          if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
            _tmpReleaseDay = null;
          } else {
            _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
          }
          _item.setReleaseDay(_tmpReleaseDay);
          final boolean _tmpWifi;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
          _tmpWifi = _tmp_1 != 0;
          // Beans from this source always have wifi true.
          _item.setWifi(_tmpWifi);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns the number of rows in the whole table, whatever their isWifi flag, and 0 for an empty
  // table.
  @Override
  public int getRecycleVideosNumb() {
    // COUNT(*) always yields exactly one row, so the answer is in column 0 of the first row.
    final String _sql = "SELECT COUNT(*) FROM videoRecycleFile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch covers a cursor with no first row and returns 0 in that case. For an empty
      // table the count row itself already holds 0.
      if(_cursor.moveToFirst()) {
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

  // Returns the first row whose name and type both match, ignoring ASCII case, or null if none
  // does. Both parts must match, so a name alone is not enough.
  @Override
  public VideoRecycleBean queryRecycleVideoByName(final String fileName, final String fileType) {
    // COLLATE NOCASE makes "CLIP" equal "clip" and "MP4" equal "mp4" for ASCII letters only.
    // Letters outside ASCII are still compared exactly.
    final String _sql = "SELECT * FROM videoRecycleFile where filename = ? COLLATE NOCASE AND filetype = ? COLLATE NOCASE";
    // Acquires a pooled query with room for two bind arguments, filled at positions 1 and 2 below
    // in the order the placeholders appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds SQL NULL, which equals nothing, so the method then returns null whatever
    // the type.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    _argIndex = 2;
    // A null type likewise matches no row and makes the result null.
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is still looked up, even though at most one row is read, so a missing column
      // throws here even when nothing matches.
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
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBitrate");
      final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFps");
      final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
      final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
      final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final VideoRecycleBean _result;
      // Only the first row is read. With no ORDER BY, when several rows share a name and type,
      // which of them comes back is not defined.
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
        final Integer _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
        }
        final String _tmpVideoBitRate;
        if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
          _tmpVideoBitRate = null;
        } else {
          _tmpVideoBitRate = _cursor.getString(_cursorIndexOfVideoBitRate);
        }
        final Integer _tmpVideoFPS;
        if (_cursor.isNull(_cursorIndexOfVideoFPS)) {
          _tmpVideoFPS = null;
        } else {
          _tmpVideoFPS = _cursor.getInt(_cursorIndexOfVideoFPS);
        }
        final String _tmpFrameRatio;
        if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
          _tmpFrameRatio = null;
        } else {
          _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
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
        final boolean _tmpIsVoiceToText;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVoiceToText);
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
        // The single result is built exactly like a list element, including the setters that
        // follow.
        _result = new VideoRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getInt(_cursorIndexOfId));
        }
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _result.setMediaType(_tmpMediaType);
        final Long _tmpRecycleTime;
        if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        _result.setRecycleTime(_tmpRecycleTime);
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        _result.setReleaseDay(_tmpReleaseDay);
        final boolean _tmpWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
        _tmpWifi = _tmp_1 != 0;
        _result.setWifi(_tmpWifi);
      } else {
        // No matching row, so the caller receives null rather than an empty bean and must test for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose file name matches a LIKE pattern, newest first. No wildcards are added, so
  // the caller must supply them: "%clip%" finds any name containing "clip", while "clip" alone
  // matches only names equal to it, ignoring ASCII case.
  @Override
  public List<VideoRecycleBean> queryVideoLikeName(final String fileName) {
    // In a LIKE pattern, % matches any run of characters and _ matches exactly one character, so
    // both keep those meanings inside the argument. A name holding a literal underscore therefore
    // matches more than itself.
    final String _sql = "SELECT * FROM videoRecycleFile WHERE filename like ? COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL, and LIKE NULL is never true, so the result is an empty list, not
    // an exception.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs right away and the whole result is read into memory.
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
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBitrate");
      final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFps");
      final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
      final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
      final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // The list is sized from the cursor's row count, which is zero when the pattern matches
      // nothing.
      final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final Integer _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
        }
        final String _tmpVideoBitRate;
        if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
          _tmpVideoBitRate = null;
        } else {
          _tmpVideoBitRate = _cursor.getString(_cursorIndexOfVideoBitRate);
        }
        final Integer _tmpVideoFPS;
        if (_cursor.isNull(_cursorIndexOfVideoFPS)) {
          _tmpVideoFPS = null;
        } else {
          _tmpVideoFPS = _cursor.getInt(_cursorIndexOfVideoFPS);
        }
        final String _tmpFrameRatio;
        if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
          _tmpFrameRatio = null;
        } else {
          _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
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
        final boolean _tmpIsVoiceToText;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVoiceToText);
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
        // Each match is built the same way as in getAllRecycleVideos, with the five remaining
        // columns set afterwards.
        final VideoRecycleBean _item = new VideoRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        final Long _tmpRecycleTime;
        if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        _item.setRecycleTime(_tmpRecycleTime);
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        _item.setReleaseDay(_tmpReleaseDay);
        final boolean _tmpWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
        _tmpWifi = _tmp_1 != 0;
        _item.setWifi(_tmpWifi);
        _result.add(_item);
      }
      // Returns the list in the DESC creation order of the query, with null creation times last.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through the rows stored with isWifi 0 whose file name contains the given text anywhere.
  // The wildcards are added in SQL, so callers pass plain text.
  @Override
  public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideosLike(
      final String fileName) {
    // The argument is wrapped as '%' || ? || '%', so "rec" matches "MyRecording.mp4". An empty
    // string matches every non-null name. A null argument makes the whole pattern NULL and matches
    // nothing. The isWifi filter is applied before paging.
    final String _sql = "SELECT * FROM videoRecycleFile WHERE isWifi = 0 AND filename like '%' || ? || '%' COLLATE NOCASE ORDER BY createDatetime DESC";
    // The query holds one bind argument, and the paging source runs it with that value for each
    // page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The binding is done once, here, before the paging source is created; every page is loaded
    // with this same search text.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // A new search needs a new call to this method, because the bound text cannot be changed on an
    // existing source. Table changes also invalidate it.
    return new LimitOffsetPagingSource<VideoRecycleBean>(_statement, __db, "videoRecycleFile") {
      @Override
      protected List<VideoRecycleBean> convertRows(final Cursor _cursor) {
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
        final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
        final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBitrate");
        final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFps");
        final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
        final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
        final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
        final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
        final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
        final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
        final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
        final int _cursorIndexOfVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
        // The list holds only the matches within this page.
        final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
        while(_cursor.moveToNext()) {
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
          final Integer _tmpResolution;
          if (_cursor.isNull(_cursorIndexOfResolution)) {
            _tmpResolution = null;
          } else {
            _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
          }
          final String _tmpVideoBitRate;
          if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
            _tmpVideoBitRate = null;
          } else {
            _tmpVideoBitRate = _cursor.getString(_cursorIndexOfVideoBitRate);
          }
          final Integer _tmpVideoFPS;
          if (_cursor.isNull(_cursorIndexOfVideoFPS)) {
            _tmpVideoFPS = null;
          } else {
            _tmpVideoFPS = _cursor.getInt(_cursorIndexOfVideoFPS);
          }
          final String _tmpFrameRatio;
          if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
            _tmpFrameRatio = null;
          } else {
            _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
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
          final boolean _tmpIsVoiceToText;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVoiceToText);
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
          // Beans from this source have wifi false, and each one's file name contains the search
          // text.
          final VideoRecycleBean _item = new VideoRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item.setId(null);
          } else {
            _item.setId(_cursor.getInt(_cursorIndexOfId));
          }
          final String _tmpMediaType;
          if (_cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
          }
          _item.setMediaType(_tmpMediaType);
          final Long _tmpRecycleTime;
          if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
            _tmpRecycleTime = null;
          } else {
            _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
          }
          _item.setRecycleTime(_tmpRecycleTime);
          final Integer _tmpReleaseDay;
          if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
            _tmpReleaseDay = null;
          } else {
            _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
          }
          _item.setReleaseDay(_tmpReleaseDay);
          final boolean _tmpWifi;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
          _tmpWifi = _tmp_1 != 0;
          _item.setWifi(_tmpWifi);
          _result.add(_item);
        }
        // An empty page is returned as an empty list.
        return _result;
      }
    };
  }

  // Same substring search as pagingSourceRecycleVideosLike, but over the rows stored with isWifi
  // 1.
  @Override
  public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideoWifiLike(
      final String fileName) {
    // Only the isWifi value differs from the other search query; the substring wrapping, the
    // ASCII-only NOCASE match and the DESC order are the same.
    final String _sql = "SELECT * FROM videoRecycleFile WHERE isWifi = 1 AND filename like '%' || ? || '%' COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search text yields a pattern of NULL, so every page comes back empty.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // Invalidated by any committed change to videoRecycleFile, whether or not it touches rows
    // stored with isWifi 1.
    return new LimitOffsetPagingSource<VideoRecycleBean>(_statement, __db, "videoRecycleFile") {
      @Override
      protected List<VideoRecycleBean> convertRows(final Cursor _cursor) {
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
        final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
        final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBitrate");
        final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFps");
        final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
        final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
        final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
        final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
        final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
        final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
        final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
        final int _cursorIndexOfVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
        // Sized to this page's rows.
        final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
        while(_cursor.moveToNext()) {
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
          final Integer _tmpResolution;
          if (_cursor.isNull(_cursorIndexOfResolution)) {
            _tmpResolution = null;
          } else {
            _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
          }
          final String _tmpVideoBitRate;
          if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
            _tmpVideoBitRate = null;
          } else {
            _tmpVideoBitRate = _cursor.getString(_cursorIndexOfVideoBitRate);
          }
          final Integer _tmpVideoFPS;
          if (_cursor.isNull(_cursorIndexOfVideoFPS)) {
            _tmpVideoFPS = null;
          } else {
            _tmpVideoFPS = _cursor.getInt(_cursorIndexOfVideoFPS);
          }
          final String _tmpFrameRatio;
          if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
            _tmpFrameRatio = null;
          } else {
            _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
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
          final boolean _tmpIsVoiceToText;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVoiceToText);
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
          // Uses the same constructor argument order as every other reader in this class.
          final VideoRecycleBean _item = new VideoRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item.setId(null);
          } else {
            _item.setId(_cursor.getInt(_cursorIndexOfId));
          }
          final String _tmpMediaType;
          if (_cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
          }
          _item.setMediaType(_tmpMediaType);
          final Long _tmpRecycleTime;
          if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
            _tmpRecycleTime = null;
          } else {
            _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
          }
          _item.setRecycleTime(_tmpRecycleTime);
          final Integer _tmpReleaseDay;
          if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
            _tmpReleaseDay = null;
          } else {
            _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
          }
          _item.setReleaseDay(_tmpReleaseDay);
          final boolean _tmpWifi;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
          _tmpWifi = _tmp_1 != 0;
          // Beans from this source always have wifi true.
          _item.setWifi(_tmpWifi);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns every row whose file type equals the given text, ignoring ASCII case, as a full list.
  // It gives an empty list, never null, when nothing matches or the argument is null.
  @Override
  public List<VideoRecycleBean> queryVideoByType(final String fileType) {
    // Unlike the other list queries this one has no ORDER BY, so the order of the returned beans
    // is not defined and may change between calls.
    final String _sql = "SELECT * FROM videoRecycleFile WHERE filetype = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and filetype = NULL matches no row.
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    __db.assertNotSuspendingTransaction();
    // Runs right away on the calling thread; the finally block below always closes the cursor and
    // releases the query.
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
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBitrate");
      final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFps");
      final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
      final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
      final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Sized to the number of matching rows.
      final List<VideoRecycleBean> _result = new ArrayList<VideoRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final Integer _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getInt(_cursorIndexOfResolution);
        }
        final String _tmpVideoBitRate;
        if (_cursor.isNull(_cursorIndexOfVideoBitRate)) {
          _tmpVideoBitRate = null;
        } else {
          _tmpVideoBitRate = _cursor.getString(_cursorIndexOfVideoBitRate);
        }
        final Integer _tmpVideoFPS;
        if (_cursor.isNull(_cursorIndexOfVideoFPS)) {
          _tmpVideoFPS = null;
        } else {
          _tmpVideoFPS = _cursor.getInt(_cursorIndexOfVideoFPS);
        }
        final String _tmpFrameRatio;
        if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
          _tmpFrameRatio = null;
        } else {
          _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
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
        final boolean _tmpIsVoiceToText;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVoiceToText);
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
        // Each matching row is built exactly as in the other readers, so a later update of such a
        // bean writes back all of its columns.
        final VideoRecycleBean _item = new VideoRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getInt(_cursorIndexOfId));
        }
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        final Long _tmpRecycleTime;
        if (_cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        _item.setRecycleTime(_tmpRecycleTime);
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        _item.setReleaseDay(_tmpReleaseDay);
        final boolean _tmpWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWifi);
        _tmpWifi = _tmp_1 != 0;
        _item.setWifi(_tmpWifi);
        _result.add(_item);
      }
      // The list keeps whatever order the cursor delivered.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this class reads and writes every column with plain string,
  // integer and long bindings and needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
