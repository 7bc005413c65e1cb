/*
 * Maps VideoWifiBean objects to and from rows of the videoWifiFile SQLite table through Room,
 * implementing VideoWifiDao. Writes go through four objects built once in the constructor: an
 * insertion adapter, a delete-by-_id adapter, an update-by-_id adapter and a delete-by-filepath
 * statement. Each write runs in its own Room transaction that commits only if the statement
 * returns without throwing. Reads bind their arguments into a RoomSQLiteQuery and look up all 30
 * columns by name. Each row becomes a bean by passing 27 values to its constructor and then
 * setting _id, mediaType and isWifi through setters. The two paging methods give that same row
 * mapping to a LimitOffsetPagingSource, which loads the query page by page and watches the
 * videoWifiFile table.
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

import com.valvolia.storagedb.bean.VideoWifiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for videoWifiFile. The SQL text, placeholder indexes and bean accessors
 * below must all agree on column order, because every bind and every read is positional or
 * name-based with no other check.
 */
@SuppressWarnings("unchecked")
public final class VideoWifiDao_Impl implements VideoWifiDao {
  /**
   * Database every adapter and query runs against. It also supplies the transaction calls that
   * wrap each write, so all writes share its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 30-column INSERT. It is shared by insert and insertMore, so a change to
   * its column list affects both.
   */
  private final EntityInsertionAdapter<VideoWifiBean> __insertionAdapterOfVideoWifiBean;

  /**
   * Binds only the bean's id into a DELETE keyed on _id. The other fields of the bean play no part
   * in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<VideoWifiBean> __deletionAdapterOfVideoWifiBean;

  /**
   * Rewrites every column of the row whose _id equals the bean's id. It needs 31 bound values: the
   * 30 new column values plus the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<VideoWifiBean> __updateAdapterOfVideoWifiBean;

  /**
   * Compiled DELETE by file path, reused across calls. A caller must pair each acquire with a
   * release, which deleteVideoByPath does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoByPath;

  /**
   * Only stores the database and creates the adapter objects with their SQL. No SQL runs here;
   * each statement is compiled when an adapter first needs it.
   */
  public VideoWifiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs createQuery, which gives the SQL, with bind, which fills one
    // statement from one bean. Room calls bind once per bean inserted.
    this.__insertionAdapterOfVideoWifiBean = new EntityInsertionAdapter<VideoWifiBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholder N is filled by bind index N, so the column list order is the binding
        // contract: _id is 1, filepath is 5, isWifi is 22, info is 30. OR ABORT means a constraint
        // conflict throws and ends the statement, and the caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `videoWifiFile` (`_id`,`company`,`appName`,`mediaType`,`filepath`,`fileParent`,`filename`,`samplingRate`,`bitSize`,`bitrate`,`channel`,`channelNumb`,`resolution`,`videoBitrate`,`videoFps`,`frameRatio`,`createDatetime`,`modifyDatetime`,`fileDuration`,`fileSize`,`filetype`,`isWifi`,`isVoiceToText`,`voiceToTextPath`,`deviceType`,`deviceName`,`dinoiseGrade`,`voiceEnhance`,`lowCut`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable wrapper getters are checked first and bound as SQL NULL, because bindLong and
      // bindString cannot take null. Only the two primitive booleans skip that check.
      @Override
      public void bind(SupportSQLiteStatement stmt, VideoWifiBean value) {
        // A bean that has not been stored yet may have a null id. It is then inserted with NULL in
        // _id, and whatever value the table gives it comes back from insertAndReturnId.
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
        // Integer getters such as sampling rate are widened to long for bindLong. SQLite stores
        // them as INTEGER, and the read side narrows them back with getInt.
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
        // Channel is bound as text, while channelNumb at index 12 is numeric. The two columns are
        // kept separate and are not derived from each other here.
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
        // The video bitrate column is bound as a string, unlike the audio bitrate at index 10,
        // which is a number. Readers use getString for it to match.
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
        // Create and modify times are Long values bound as 64-bit integers. getAllVideos and both
        // paging queries sort by createDatetime, so this column decides the order of lists.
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
        // SQLite has no boolean type, so each flag is stored as 1 or 0. For example, isWifi true
        // binds 1 at index 22. Readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isWifi() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVoiceToText() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        // The voice-to-text path is stored next to the isVoiceToText flag but is bound on its own.
        // A null path is accepted even when the flag is true.
        if (value.getVoiceToTextPath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVoiceToTextPath());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDeviceType());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDeviceName());
        }
        // The noise grade, voice enhance and low-cut settings are nullable integers. A null is
        // stored as NULL, so reading it back gives null again rather than 0.
        if (value.getDiNoiseGrade() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getDiNoiseGrade());
        }
        if (value.getVoiceEnhance() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getVoiceEnhance());
        }
        if (value.getLowCut() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getLowCut());
        }
        // Info fills the last placeholder, 30. If a column is added, the INSERT text, this chain
        // and the UPDATE adapter must all grow together.
        if (value.getInfo() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInfo());
        }
      }
    };
    // Deletion adapter whose bind writes only placeholder 1. handleMultiple runs it once per bean
    // and adds up the rows each run removed.
    this.__deletionAdapterOfVideoWifiBean = new EntityDeletionOrUpdateAdapter<VideoWifiBean>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id only. A bean whose other fields differ from the stored row still deletes
        // that row, as long as the ids match.
        return "DELETE FROM `videoWifiFile` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoWifiBean value) {
        // A null id binds NULL, and `_id = NULL` is never true in SQL. Such a bean deletes nothing
        // and adds 0 to the total.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter that rewrites the full row. Fields left null in the bean overwrite stored
    // values with NULL; they do not keep the old values.
    this.__updateAdapterOfVideoWifiBean = new EntityDeletionOrUpdateAdapter<VideoWifiBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 30 are the new values in the same order as the INSERT, and placeholder
        // 31 is the WHERE key. OR ABORT makes a constraint conflict throw, which rolls back the
        // whole update call.
        return "UPDATE OR ABORT `videoWifiFile` SET `_id` = ?,`company` = ?,`appName` = ?,`mediaType` = ?,`filepath` = ?,`fileParent` = ?,`filename` = ?,`samplingRate` = ?,`bitSize` = ?,`bitrate` = ?,`channel` = ?,`channelNumb` = ?,`resolution` = ?,`videoBitrate` = ?,`videoFps` = ?,`frameRatio` = ?,`createDatetime` = ?,`modifyDatetime` = ?,`fileDuration` = ?,`fileSize` = ?,`filetype` = ?,`isWifi` = ?,`isVoiceToText` = ?,`voiceToTextPath` = ?,`deviceType` = ?,`deviceName` = ?,`dinoiseGrade` = ?,`voiceEnhance` = ?,`lowCut` = ?,`info` = ? WHERE `_id` = ?";
      }

      // Fills all 31 placeholders for one bean. Room calls it once per bean in update's varargs.
      @Override
      public void bind(SupportSQLiteStatement stmt, VideoWifiBean value) {
        // Placeholders 1 to 30 repeat the insert binding exactly, so the SET list and the INSERT
        // column list must keep the same order.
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
        // Booleans are encoded as 1/0 here as in insert, so updated rows read back the same way as
        // inserted ones.
        final int _tmp;
        _tmp = value.isWifi() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVoiceToText() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        if (value.getVoiceToTextPath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVoiceToTextPath());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDeviceType());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDeviceName());
        }
        if (value.getDiNoiseGrade() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getDiNoiseGrade());
        }
        if (value.getVoiceEnhance() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getVoiceEnhance());
        }
        if (value.getLowCut() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getLowCut());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInfo());
        }
        // The id is bound again as placeholder 31 to select the row. Since SET also writes the
        // same id, the row keeps its key. A null id matches no row, so the update changes nothing
        // and counts 0.
        if (value.getId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getId());
        }
      }
    };
    // Shared statement for deleteVideoByPath. Its SQL is compiled once and reused while it is not
    // in use by another caller.
    this.__preparedStmtOfDeleteVideoByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose filepath equals the argument exactly, so duplicate paths are all
        // removed in one call.
        final String _query = "DELETE FROM videoWifiFile WHERE filepath = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one bean and returns the row id SQLite reports for it. A constraint conflict throws
   * from the adapter, and the transaction then ends without commit.
   */
  @Override
  public long insert(final VideoWifiBean videoWifiBean) {
    // Room throws here if the call is made from inside a suspending transaction's context. This
    // keeps blocking work from joining a coroutine transaction on the wrong thread.
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in a transaction so that it takes part correctly if the caller
    // already holds an outer one.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the bean, runs executeInsert and returns the new
      // row id. For example, it returns 7 if SQLite assigned rowid 7.
      long _result = __insertionAdapterOfVideoWifiBean.insertAndReturnId(videoWifiBean);
      // Marked successful only after the insert returned. If an exception skips this line, the
      // finally block still ends the transaction, and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction. Whether it commits depends only on whether
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Inserts a whole list in one transaction. If any bean fails, every insert made by this call is
   * undone; an empty list inserts nothing and still commits.
   */
  @Override
  public void insertMore(final List<? extends VideoWifiBean> videoWifiBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reuses one bound statement for each bean in list order. New ids are not returned, so
      // callers needing them must query afterwards or use insert.
      __insertionAdapterOfVideoWifiBean.insert(videoWifiBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes rows matching each bean's id and returns how many rows were removed in total. An empty
   * argument array returns 0.
   */
  @Override
  public int delete(final VideoWifiBean... videoWifiBeans) {
    // The running total starts at 0 and receives the single sum from handleMultiple.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean and sums the affected counts. For example,
      // beans with ids 3, 3 and 9, where only 3 exists, give 1 + 0 + 0 = 1, because the second run
      // finds the row already gone.
      _total += __deletionAdapterOfVideoWifiBean.handleMultiple(videoWifiBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites rows by id for each bean and returns the total number of rows changed. All beans
   * are applied in one transaction.
   */
  @Override
  public int update(final VideoWifiBean... videoWifiBeans) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected counts are summed per bean. Two beans whose ids both exist give 2; a bean
      // with an unknown id adds 0 and raises no error.
      _total += __updateAdapterOfVideoWifiBean.handleMultiple(videoWifiBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose filepath equals filePath and returns the number removed, which is 0
   * when nothing matches.
   */
  @Override
  public int deleteVideoByPath(final String filePath) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be released in the finally block below so the
    // next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoByPath.acquire();
    int _argIndex = 1;
    // A null path binds NULL, and `filepath = NULL` matches no row, so the method returns 0.
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    // The binding above happens outside the transaction. Only executing the statement needs the
    // transaction, which then commits or rolls back as a unit.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed. That number is passed
      // back to the caller unchanged.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the same finally block. The statement goes back to the
      // shared slot even when the delete throws.
      __preparedStmtOfDeleteVideoByPath.release(_stmt);
    }
  }

  /**
   * Loads every row into memory at once, newest first by createDatetime. Large tables may be
   * better served by pagingSourceVideoWifiBeans.
   */
  @Override
  public List<VideoWifiBean> getAllVideos() {
    // SQLite sorts NULL below any value, so with DESC, rows with a null createDatetime come last.
    // Times 300, 100 and null come back in that order.
    final String _sql = "SELECT * FROM videoWifiFile ORDER BY createDatetime DESC";
    // The query has no placeholders, so it is acquired with zero arguments. Releasing it in the
    // finally block returns it to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly without copying the cursor. The cursor stays open until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column makes
      // CursorUtil throw instead of returning a bad index.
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
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // The list is presized to the row count so that adding every row never needs to grow it.
      final List<VideoWifiBean> _result = new ArrayList<VideoWifiBean>(_cursor.getCount());
      // Each step of moveToNext reads one row. On an empty table the loop does not run, and an
      // empty list is returned.
      while(_cursor.moveToNext()) {
        final VideoWifiBean _item;
        final String _tmpCompany;
        // Each nullable column is checked with isNull before it is read, so NULL stays null in the
        // bean instead of becoming an empty string or 0.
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
        // Numeric columns are read with getInt into Integer fields, which matches the Integer
        // getters that the insert binding widened to long.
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
        // Time, duration and size columns use getLong, keeping the full 64-bit range they were
        // bound with.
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
        // The voice-to-text flag is read without an isNull check. Any non-zero stored value gives
        // true, and 0 gives false.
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
        // Arguments follow the constructor's parameter order, not the table's column order. For
        // example, fileType comes before fileSize, and deviceType and deviceName come before
        // isVoiceToText. Reordering the values to match the SELECT would misassign fields.
        _item = new VideoWifiBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        // _id, mediaType and isWifi are not constructor parameters, so they are read after
        // construction and set through setters.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // Setting the id from the row lets the returned bean be passed to update or delete later,
        // since both adapters key on it.
        _item.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        // mediaType is read and set like the other nullable strings; null stays null.
        _item.setMediaType(_tmpMediaType);
        // isWifi gets the same non-zero-means-true conversion as isVoiceToText, but it goes
        // through setWifi instead of the constructor.
        final boolean _tmpIsWifi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi = _tmp_1 != 0;
        _item.setWifi(_tmpIsWifi);
        _result.add(_item);
      }
      // The list comes back in cursor order, that is newest createDatetime first.
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a paging source over the same newest-first query as getAllVideos. Rows are loaded page
   * by page instead of all at once.
   */
  @Override
  public PagingSource<Integer, VideoWifiBean> pagingSourceVideoWifiBeans() {
    // Same SQL as getAllVideos. The paging source adds LIMIT and OFFSET to it for each page it
    // loads.
    final String _sql = "SELECT * FROM videoWifiFile ORDER BY createDatetime DESC";
    // Bound with no arguments. The paging source keeps and reuses this statement for every page
    // load.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name ties the source to videoWifiFile. A write to that table invalidates the
    // source, so the paging consumer creates a fresh one and reloads.
    return new LimitOffsetPagingSource<VideoWifiBean>(_statement, __db, "videoWifiFile") {
      @Override
      protected List<VideoWifiBean> convertRows(Cursor cursor) {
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
        final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
        final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(cursor, "videoBitrate");
        final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(cursor, "videoFps");
        final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(cursor, "frameRatio");
        final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createDatetime");
        final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifyDatetime");
        final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(cursor, "fileDuration");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(cursor, "filetype");
        final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        // Presized to the rows in this page only, not the whole table.
        final List<VideoWifiBean> _result = new ArrayList<VideoWifiBean>(cursor.getCount());
        // Rows arrive in the query's descending createDatetime order, limited to the current page
        // window.
        while(cursor.moveToNext()) {
          final VideoWifiBean _item;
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
          final Integer _tmpResolution;
          if (cursor.isNull(_cursorIndexOfResolution)) {
            _tmpResolution = null;
          } else {
            _tmpResolution = cursor.getInt(_cursorIndexOfResolution);
          }
          final String _tmpVideoBitRate;
          if (cursor.isNull(_cursorIndexOfVideoBitRate)) {
            _tmpVideoBitRate = null;
          } else {
            _tmpVideoBitRate = cursor.getString(_cursorIndexOfVideoBitRate);
          }
          final Integer _tmpVideoFPS;
          if (cursor.isNull(_cursorIndexOfVideoFPS)) {
            _tmpVideoFPS = null;
          } else {
            _tmpVideoFPS = cursor.getInt(_cursorIndexOfVideoFPS);
          }
          final String _tmpFrameRatio;
          if (cursor.isNull(_cursorIndexOfFrameRatio)) {
            _tmpFrameRatio = null;
          } else {
            _tmpFrameRatio = cursor.getString(_cursorIndexOfFrameRatio);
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
          // Same argument order as the other readers, with fileType before fileSize in the
          // constructor call.
          _item = new VideoWifiBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          // The id is set after construction, as in the other readers, so items from a page can be
          // updated or deleted directly.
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
          _result.add(_item);
        }
        // Returns only this page's beans. The paging source works out the page keys on its own.
        return _result;
      }
    };
  }

  /**
   * Looks up one row by file name and file type together. Both comparisons ignore ASCII case, and
   * the method returns null when no row matches.
   */
  @Override
  public VideoWifiBean queryVideoByName(final String fileName, final String fileType) {
    // COLLATE NOCASE folds only ASCII letters. So "Clip" matches "CLIP", but accented letters must
    // match exactly.
    final String _sql = "SELECT * FROM videoWifiFile where filename = ? COLLATE NOCASE AND filetype = ? COLLATE NOCASE";
    // Two placeholders: 1 is the file name and 2 is the file type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL, which never equals any filename, so the method returns null.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // The index moves to 2 for the second placeholder. Swapping the two bindings would compare the
    // name against filetype.
    _argIndex = 2;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor; it is closed in the finally block below.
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
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final VideoWifiBean _result;
      // Only the first row is read. The SQL has no ORDER BY, so if several rows match, which one
      // comes back is not fixed.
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
        // Built with the same constructor argument order as the list readers, so this row maps the
        // same way as rows in getAllVideos.
        _result = new VideoWifiBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // Only reached when a row exists, so the setters never run on a null result.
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
      } else {
        // No matching row gives null, not an empty bean, so callers must check for null.
        _result = null;
      }
      // The bean, or null, is returned after the finally block has released the cursor and
      // statement.
      return _result;
    } finally {
      // Closed on both the found and not-found paths, and also when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds rows whose filename contains name anywhere, newest first. It reads the whole match set
   * into memory.
   */
  @Override
  public List<VideoWifiBean> queryVideoLikeName(final String name) {
    // The argument is wrapped as '%name%'. For example, "cat" matches "Concat.mp4" and "CATALOG".
    // '%' and '_' inside name are not escaped, so they act as wildcards. An empty name matches
    // every row whose filename is not null.
    final String _sql = "SELECT * FROM videoWifiFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name makes '%' || NULL || '%' evaluate to NULL, and LIKE NULL matches nothing, so the
    // list is empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read in full inside the try block and closed in the finally block.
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
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Presized to the match count. An empty match set returns an empty list, never null.
      final List<VideoWifiBean> _result = new ArrayList<VideoWifiBean>(_cursor.getCount());
      // Matches are read in descending createDatetime order, with null times last.
      while(_cursor.moveToNext()) {
        final VideoWifiBean _item;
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
        // The constructor argument order is the same as in every other reader here; a change to
        // the bean constructor must be made in all copies.
        _item = new VideoWifiBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The id is set through the setter because it is not a constructor parameter.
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
        _result.add(_item);
      }
      // The list keeps the query's newest-first order.
      return _result;
    } finally {
      // Closing here frees the cursor even if converting a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of queryVideoLikeName. The name is bound once when the source is built, so a new
   * search needs a new source.
   */
  @Override
  public PagingSource<Integer, VideoWifiBean> pagingSourceVideoWifiBeanLike(final String name) {
    // Same substring pattern as queryVideoLikeName, with '%' and '_' acting as wildcards, and
    // paged with LIMIT and OFFSET.
    final String _sql = "SELECT * FROM videoWifiFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL, so every page is empty.
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Watches videoWifiFile for writes and invalidates itself, so the consumer must ask this
    // method for a new source after each invalidation.
    return new LimitOffsetPagingSource<VideoWifiBean>(_statement, __db, "videoWifiFile") {
      @Override
      protected List<VideoWifiBean> convertRows(Cursor cursor) {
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
        final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
        final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(cursor, "videoBitrate");
        final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(cursor, "videoFps");
        final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(cursor, "frameRatio");
        final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createDatetime");
        final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifyDatetime");
        final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(cursor, "fileDuration");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(cursor, "filetype");
        final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        // Sized to the current page's row count.
        final List<VideoWifiBean> _result = new ArrayList<VideoWifiBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final VideoWifiBean _item;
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
          final Integer _tmpResolution;
          if (cursor.isNull(_cursorIndexOfResolution)) {
            _tmpResolution = null;
          } else {
            _tmpResolution = cursor.getInt(_cursorIndexOfResolution);
          }
          final String _tmpVideoBitRate;
          if (cursor.isNull(_cursorIndexOfVideoBitRate)) {
            _tmpVideoBitRate = null;
          } else {
            _tmpVideoBitRate = cursor.getString(_cursorIndexOfVideoBitRate);
          }
          final Integer _tmpVideoFPS;
          if (cursor.isNull(_cursorIndexOfVideoFPS)) {
            _tmpVideoFPS = null;
          } else {
            _tmpVideoFPS = cursor.getInt(_cursorIndexOfVideoFPS);
          }
          final String _tmpFrameRatio;
          if (cursor.isNull(_cursorIndexOfFrameRatio)) {
            _tmpFrameRatio = null;
          } else {
            _tmpFrameRatio = cursor.getString(_cursorIndexOfFrameRatio);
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
          // Same 27-argument order as the other readers, with fileType at position 18 and fileSize
          // at 19.
          _item = new VideoWifiBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          // Sets the stored id so items from this page can be passed to update or delete.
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
          _result.add(_item);
        }
        // Returns this page's matches in descending createDatetime order.
        return _result;
      }
    };
  }

  /**
   * Returns every row whose filetype equals fileType, ignoring ASCII case. Rows come back in no
   * fixed order because the SQL has no ORDER BY.
   */
  @Override
  public List<VideoWifiBean> queryVideoByType(final String fileType) {
    // For example, "MP4" and "mp4" select the same rows, because NOCASE folds ASCII letters before
    // comparing.
    final String _sql = "SELECT * FROM videoWifiFile WHERE filetype = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and `= NULL` matches no row, so the result is an empty list.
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
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBitrate");
      final int _cursorIndexOfVideoFPS = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFps");
      final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
      final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDatetime");
      final int _cursorIndexOfModifyDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyDatetime");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Presized to the number of matching rows; no match gives an empty list.
      final List<VideoWifiBean> _result = new ArrayList<VideoWifiBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoWifiBean _item;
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
        // Constructed like the beans in the other readers, so beans from a type query carry the
        // same fields as those from getAllVideos.
        _item = new VideoWifiBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // Sets the id as in the other readers, so these beans can be updated or deleted too.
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
        _result.add(_item);
      }
      // Returned in whatever order SQLite produced the rows.
      return _result;
    } finally {
      // Closing here frees the cursor on every path out of the try block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps straight to a string, a number or a 0/1 flag,
   * so Room needs no type converters for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
