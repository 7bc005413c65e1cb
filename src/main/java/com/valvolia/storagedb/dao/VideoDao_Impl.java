/*
 * Implements the VideoDao contract over a Room database for the videoFile table. Write methods
 * bind a VideoBean's thirty fields into prepared INSERT, UPDATE and DELETE statements and run them
 * inside a database transaction. Read methods run a SELECT, look up each column index by name and
 * rebuild one VideoBean per cursor row. The constructor prepares the adapters and the shared
 * delete statement once, and each write method reuses one of them. List and single-row queries
 * open, drain and close their cursor before returning, while the paging methods hand a bound query
 * to a LimitOffsetPagingSource that runs it page by page later and reloads when videoFile changes.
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

import com.valvolia.storagedb.bean.VideoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one prepared adapter per write shape and one shared delete-by-path statement, all tied to
 * the database passed in. They are created in the constructor and only read afterwards, so one
 * instance can serve many calls. The read methods build their query objects on each call and keep
 * nothing between calls, so every read sees the table as it is at that moment, including rows
 * written a moment earlier through this same instance.
 */
public final class VideoDao_Impl implements VideoDao {
  /**
   * The Room database that every statement, cursor and transaction in this class goes through. The
   * adapters below are bound to the same instance, so a write made by one method is visible to the
   * next read, and a write here is what the paging sources' invalidation tracking reacts to.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the thirty-column INSERT used by both insert and insertMore. The adapter
   * compiles its statement the first time it is needed and reuses it afterwards, rebinding all
   * thirty positions for each bean, so several inserts in a row do not recompile the SQL.
   */
  private final EntityInsertionAdapter<VideoBean> __insertionAdapterOfVideoBean;

  /**
   * Deletes rows by primary key only. The delete method passes it every bean and it matches each
   * one on _id alone, so the other twenty-nine fields of a bean, including its path and name, play
   * no part in choosing which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<VideoBean> __deletionAdapterOfVideoBean;

  /**
   * Rewrites every column of the row whose _id equals the bean's id. A bean whose id matches no
   * row changes nothing and counts zero in the total that update returns, rather than being
   * inserted as a new row.
   */
  private final EntityDeletionOrUpdateAdapter<VideoBean> __updateAdapterOfVideoBean;

  /**
   * Shared DELETE-by-path statement. Its acquire and release calls in deleteVideoByPath hand out
   * one compiled statement; it must be released after each use, otherwise it stays marked as in
   * use and later calls get freshly compiled copies instead of the shared one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoByPath;

  /**
   * Creates the adapters and the shared statement but runs no SQL yet; each createQuery is called
   * later, when its adapter first needs a compiled statement. The database must stay open for as
   * long as this object is used, because every adapter keeps a reference to it and compiles
   * against it lazily.
   */
  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter: createQuery supplies the SQL text and bind fills the thirty
    // placeholders from one bean, in exactly the order the column list names them.
    this.__insertionAdapterOfVideoBean = new EntityInsertionAdapter<VideoBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a repeated _id, abort this statement and
        // surface as an exception; the calling method's transaction then ends without being marked
        // successful, so the write is rolled back. Columns and placeholders must stay in step:
        // thirty names, thirty question marks, and bind fills positions 1 to 30 in this same
        // order.
        return "INSERT OR ABORT INTO `videoFile` (`_id`,`company`,`appName`,`mediaType`,`filepath`,`fileParent`,`filename`,`samplingRate`,`bitSize`,`bitrate`,`channel`,`channelNumb`,`resolution`,`videoBitrate`,`videoFps`,`frameRatio`,`createDatetime`,`modifyDatetime`,`fileDuration`,`fileSize`,`filetype`,`isWifi`,`isVoiceToText`,`voiceToTextPath`,`deviceType`,`deviceName`,`dinoiseGrade`,`voiceEnhance`,`lowCut`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoBean value) {
        // A null id binds NULL into _id, so the stored key then depends on how the table defines
        // that column. A bean that already carries an id is written with that id as given, and
        // inserting it while a row with the same _id exists conflicts and aborts.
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
        // filepath is the column deleteVideoByPath matches on, so the exact string written here,
        // character for character, is what a later delete by path has to pass to remove this row.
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
        // filename feeds the name lookups: queryVideoByName compares it ignoring ASCII letter
        // case, and the two LIKE searches look for the search text anywhere inside it.
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        // Integer fields widen to long for bindLong; a sampling rate of 48000 is stored as the
        // integer 48000 and read back with getInt, which returns the same value for anything
        // within the int range.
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
        // videoBitrate is bound as text, unlike the numeric bitrate at position 10. Each
        // position's binder has to match its getter's type, so changing a field's type in the bean
        // means changing the binder here, in the update adapter and in every reader below.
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
        // Create and modify times are Long values bound unchanged. The date-based paging filters
        // compare these stored numbers directly against the long arguments they receive, so
        // whatever unit is written here is the unit those filters must be called with.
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
        // fileDuration is the column the three duration paging filters compare; a row stored with
        // a null duration falls outside every duration window because comparisons with NULL are
        // never true.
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
        // filetype is matched ignoring ASCII case by queryVideoByName and queryVideoByType, so
        // "MP4" written here is found by a search for "mp4".
        if (value.getFileType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFileType());
        }
        // Primitive booleans cannot be null, so no null check is needed: true is stored as 1 and
        // false as 0. The readers turn any non-zero value back into true, so a stored 1 reads as
        // true and a stored 0 as false.
        final int _tmp;
        _tmp = value.isWifi() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVoiceToText() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        // Position 24 follows the two flags. Inserting a new column earlier in the list would
        // shift every later index, so the column list in createQuery and these positions must
        // always change together.
        if (value.getVoiceToTextPath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVoiceToTextPath());
        }
        // deviceType is the value the four-argument duration filter compares, ignoring ASCII case,
        // when a caller narrows results to one device type.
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
        // Positions 27 to 29 hold boxed integers and follow the same null-or-long pattern as the
        // other numeric fields, so an unset value stays NULL instead of becoming 0.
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
        // Position 30 closes the list. Because the compiled statement is reused across beans, all
        // thirty positions are rebound for each bean, which keeps a value from the previous row
        // from carrying over into the next insert.
        if (value.getInfo() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInfo());
        }
      }
    };
    // Deletion adapter whose statement takes a single placeholder; handleMultiple binds it once
    // per bean, runs it, and adds up the affected-row counts into one total.
    this.__deletionAdapterOfVideoBean = new EntityDeletionOrUpdateAdapter<VideoBean>(__db) {
      @Override
      public String createQuery() {
        // Deleting by _id alone means that two beans with the same id remove one row between them:
        // the first delete finds it, and the second finds nothing and counts zero.
        return "DELETE FROM `videoFile` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoBean value) {
        // A bean without an id binds NULL, and since _id = NULL is never true in SQL, such a bean
        // deletes nothing and adds 0 to the total instead of raising an error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter reused by update. It writes every column back, so a field left null in the
    // bean overwrites the stored value with NULL rather than keeping what was there; callers
    // wanting a partial change must start from a bean read from the table.
    this.__updateAdapterOfVideoBean = new EntityDeletionOrUpdateAdapter<VideoBean>(__db) {
      @Override
      public String createQuery() {
        // Thirty SET placeholders plus one in the WHERE clause make thirty-one. The first thirty
        // follow the same column order as the insert, and _id is set to the same value it is
        // matched on, so the key itself does not change during an update.
        return "UPDATE OR ABORT `videoFile` SET `_id` = ?,`company` = ?,`appName` = ?,`mediaType` = ?,`filepath` = ?,`fileParent` = ?,`filename` = ?,`samplingRate` = ?,`bitSize` = ?,`bitrate` = ?,`channel` = ?,`channelNumb` = ?,`resolution` = ?,`videoBitrate` = ?,`videoFps` = ?,`frameRatio` = ?,`createDatetime` = ?,`modifyDatetime` = ?,`fileDuration` = ?,`fileSize` = ?,`filetype` = ?,`isWifi` = ?,`isVoiceToText` = ?,`voiceToTextPath` = ?,`deviceType` = ?,`deviceName` = ?,`dinoiseGrade` = ?,`voiceEnhance` = ?,`lowCut` = ?,`info` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoBean value) {
        // Positions 1 to 30 are bound exactly as in the insertion adapter; any change to one
        // binder must be mirrored in the other, or inserts and updates will write different values
        // into the same column.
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
        // The stored path is replaced along with everything else, so updating a bean with a new
        // path moves the row out of reach of deletes that still use the old path.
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
        // The same 1/0 encoding for the flags as on insert, so a row that round-trips through a
        // read and an update keeps the meaning readers give it.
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
        // Position 31 feeds the WHERE clause; binding the id a second time is what selects the
        // row. A null id binds NULL here, matches nothing, and that bean adds 0 to the update
        // count.
        if (value.getId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getId());
        }
      }
    };
    // Shared statement for deleteVideoByPath. It takes the path as its only argument and has no
    // bind method of its own, so the caller binds the path after acquiring it and before running
    // it.
    this.__preparedStmtOfDeleteVideoByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No COLLATE clause is given here, unlike the name and type lookups, so the match uses the
        // filepath column's own collation instead of ignoring case. Every row with an equal path
        // is removed, not just the first.
        final String _query = "DELETE FROM videoFile WHERE filepath = ? ";
        return _query;
      }
    };
  }

  /**
   * Inserts one bean inside its own transaction and returns the rowid SQLite reports for the new
   * row, taken from insertAndReturnId. A constraint conflict throws instead of returning a value,
   * and the finally block then ends the transaction without success, so nothing from the failed
   * insert is kept.
   */
  @Override
  public long insert(final VideoBean videoBean) {
    // Fails fast if the calling thread is inside a suspending Room transaction, since this method
    // blocks and opens its own transaction; the same check opens every blocking method in this
    // class.
    __db.assertNotSuspendingTransaction();
    // A transaction is opened even for a single row so that the write and its commit happen
    // together. If the caller already holds a transaction on this thread, this one nests inside it
    // and nothing is committed until the outer one ends successfully.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVideoBean.insertAndReturnId(videoBean);
      // Marked successful only after the insert has returned; an exception skips this line, so
      // endTransaction rolls the write back instead of committing it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, success or exception, so the transaction is never left open on this
      // thread.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction: either every bean is stored, or, if any row
   * conflicts and throws, none are. An empty list runs no insert and commits an empty transaction.
   * Unlike insert, the new row ids are not returned, so callers who need them must read the rows
   * back.
   */
  @Override
  public void insertMore(final List<? extends VideoBean> videoBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement and rebinds it for each element in list order.
      // If the third bean fails, the first two are still uncommitted and are rolled back together
      // with the rest.
      __insertionAdapterOfVideoBean.insert(videoBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given bean by id and returns how many rows went in total. With three beans, one
   * holding a null id and one whose id matches no row, the result is 1. Calling it with no beans
   * returns 0 and changes nothing.
   */
  @Override
  public int delete(final VideoBean... videoBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per bean and sums the affected counts. All
      // of it sits in one transaction, so an exception partway through undoes the deletes already
      // made.
      final int _total = __deletionAdapterOfVideoBean.handleMultiple(videoBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each bean's row by id and returns the number of rows changed, summed over all
   * arguments. A bean whose id is missing from the table, or null, contributes 0 without raising
   * an error, so a return smaller than the number of beans means some ids matched nothing.
   */
  @Override
  public int update(final VideoBean... videoBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every bean is updated inside the same transaction, so a constraint failure on a later bean
      // rolls back earlier updates too; OR ABORT turns that failure into an exception rather than
      // a silent skip.
      final int _total = __updateAdapterOfVideoBean.handleMultiple(videoBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose filepath equals the argument and returns the count, which is 0 when
   * none match and more than 1 when several rows share a path. Unlike the adapter-based writes, it
   * binds before opening the transaction and hands the shared statement back once the transaction
   * is over.
   */
  @Override
  public int deleteVideoByPath(final String filePath) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. If another caller still holds it, acquire creates a
    // separate statement instead, so two concurrent calls never overwrite each other's bound path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoByPath.acquire();
    int _argIndex = 1;
    // A null path becomes SQL NULL, and filepath = NULL is never true, so deleteVideoByPath(null)
    // removes nothing and returns 0.
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    // The transaction starts only after binding, since binding touches no table data; only the
    // execute below needs to sit inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed, for example 2 when two
      // stored entries carry the same path.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is free for the next call; skipping this
      // would keep it marked in use and force later calls to compile fresh copies.
      __preparedStmtOfDeleteVideoByPath.release(_stmt);
    }
  }

  /**
   * Reads the whole table into memory, largest createDatetime first, and returns an empty list,
   * never null, when there are no rows. One bean is built per cursor row, and the cursor is closed
   * before returning, so the list stays usable after the method ends.
   */
  @Override
  public List<VideoBean> getAllVideos() {
    // DESC on createDatetime puts the largest timestamp first. SQLite sorts NULL as smaller than
    // any number, so rows without a create time come last, and rows with equal times have no
    // guaranteed order between them.
    final String _sql = "SELECT * FROM videoFile ORDER BY createDatetime DESC";
    // Takes a pooled query object sized for zero arguments; it has to be released once the cursor
    // is done with, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query right away on the calling thread. The false argument asks for the cursor as
    // it is, without a copy, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, so each row reads by index.
      // getColumnIndexOrThrow throws if any of the thirty columns is absent from the result, which
      // exposes a mismatch between this code and the table at once instead of reading wrong
      // columns.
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
      // Sized to the row count up front so adding rows never has to grow the backing array.
      final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
      // The cursor starts before its first row, so moveToNext runs the body once per row and not
      // at all for an empty table.
      while(_cursor.moveToNext()) {
        final String _tmpCompany;
        // Each nullable column is tested with isNull first, because getInt and getLong return 0
        // for SQL NULL; without the check a missing sampling rate would come back as 0 instead of
        // null.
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
        // The boxed Integer keeps the difference between an unknown value, null, and a real one
        // such as 44100, which a primitive int could not express.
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
        // videoBitrate is read as a String because it was bound as text; reading it with getInt
        // would not match what insert and update store.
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
        // Time and size columns are read with getLong so values beyond the int range come back
        // intact.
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
        final boolean _tmpIsWifi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsWifi = _tmp != 0;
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
        // The constructor takes twenty-seven values in its own parameter order, which differs from
        // the column order: fileType comes before fileSize here, and deviceType and deviceName
        // come before the boolean argument. Reordering arguments to follow the columns would swap
        // fields.
        final VideoBean _item = new VideoBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsWifi,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        // Id and media type are not constructor parameters, so they are read here and applied
        // through setters once the object exists.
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
        final boolean _tmpIsWifi_1;
        final int _tmp_1;
        // The isWifi column is read here and applied through setWifi after construction; any
        // non-zero value counts as true, so a stored 1 yields true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi_1 = _tmp_1 != 0;
        _item.setWifi(_tmpIsWifi_1);
        // Rows are appended in cursor order, so the list keeps the newest-first ordering from the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or a read
      // throws, so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a paging source over the same newest-first query as getAllVideos without touching the
   * database now; rows are read only when Paging loads a page. The source invalidates itself when
   * videoFile changes, after which Paging needs a new source from this method.
   */
  @Override
  public PagingSource<Integer, VideoBean> pagingSourceVideo() {
    // The paging source cuts pages from this query by position with LIMIT and OFFSET; the ORDER BY
    // is what keeps those positions meaning the same rows from one page load to the next.
    final String _sql = "SELECT * FROM videoFile ORDER BY createDatetime DESC";
    // The query object is handed to the paging source and used for the source's whole lifetime, so
    // it is not released in this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // "videoFile" names the table watched for invalidation: an insert, update or delete on that
    // table through this database marks the source invalid.
    return new LimitOffsetPagingSource<VideoBean>(_statement,__db,"videoFile") {
      @Override
      protected List<VideoBean> convertRows(final Cursor cursor) {
        // Indices are looked up again on every page because each page comes from a new cursor;
        // lookup is by name, so the column order that SELECT * returns does not matter.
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
        // Holds at most as many beans as the page cursor has rows; an empty page yields an empty
        // list rather than null.
        final List<VideoBean> _result = new ArrayList<VideoBean>(cursor.getCount());
        // Walks only the rows of this page, starting from before its first row.
        while(cursor.moveToNext()) {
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
          final boolean _tmpIsWifi;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsWifi = _tmp != 0;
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
          // Same field mapping as getAllVideos: twenty-seven constructor values first, then id,
          // media type and the wifi flag through setters.
          final VideoBean _item = new VideoBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsWifi,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpIsWifi_1;
          final int _tmp_1;
          // The isWifi column goes into the bean through setWifi, after the constructor has run,
          // just as in getAllVideos.
          _tmp_1 = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi_1 = _tmp_1 != 0;
          _item.setWifi(_tmpIsWifi_1);
          _result.add(_item);
        }
        // The returned list becomes this page's data; the paging source works out the neighbouring
        // page keys from the offset it used and the total row count.
        return _result;
      }
    };
  }

  /**
   * Looks up one video by file name and file type, ignoring ASCII case in both, and returns null
   * when nothing matches. If several rows match, only the first row the cursor delivers is
   * returned, and since the query has no ORDER BY, which row that is is not fixed.
   */
  @Override
  public VideoBean queryVideoByName(final String fileName, final String fileType) {
    // COLLATE NOCASE applies to each equality, so the arguments ("Clip", "MP4") match a row stored
    // as ("clip", "mp4"). SQLite's NOCASE folds only ASCII letters, so names with other letters
    // must match in their exact case.
    final String _sql = "SELECT * FROM videoFile where filename = ? COLLATE NOCASE AND filetype = ? COLLATE NOCASE";
    // Two placeholders, bound in the order they appear in the SQL: file name first, then file
    // type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL, and filename = NULL is never true, so a null argument always leads
    // to a null result; the same holds for a null type below.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    _argIndex = 2;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the cursor is closed in the finally block whether a row is found
    // or not.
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
      final VideoBean _result;
      // moveToFirst returns false on an empty result, which is the only route to the null return
      // below; any further matching rows are never read.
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
        final boolean _tmpIsWifi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsWifi = _tmp != 0;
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
        // Built from the first row only, with the constructor taking values in its own order,
        // fileType before fileSize.
        _result = new VideoBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsWifi,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The id comes from the row and is set after construction, so a bean returned here can be
        // passed straight to update or delete, which both match on that id.
        _result.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _result.setMediaType(_tmpMediaType);
        final boolean _tmpIsWifi_1;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi_1 = _tmp_1 != 0;
        // The isWifi column is applied last, through setWifi, after the constructor and the other
        // setters.
        _result.setWifi(_tmpIsWifi_1);
      } else {
        // With no match the method returns null rather than throwing, so callers must check the
        // result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the match and no-match paths and also when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds every video whose file name contains the given text anywhere, ignoring ASCII case,
   * newest first. Returns an empty list, never null, when nothing matches; a null argument also
   * yields an empty list.
   */
  @Override
  public List<VideoBean> queryVideoLikeName(final String name) {
    // The pattern is built in SQL as '%' || ? || '%', so "cat" becomes %cat% and matches
    // "Concat.mp4" and "CAT_2". The characters % and _ in the argument keep their wildcard
    // meaning, so "a_b" also matches "axb"; callers wanting a literal match must account for that.
    final String _sql = "SELECT * FROM videoFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY createDatetime DESC";
    // One placeholder, the search text itself; the wildcards are added by the SQL, not by the
    // caller.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name makes the concatenated pattern NULL, and LIKE against NULL is never true, so no
    // rows come back.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // Executes immediately and returns a cursor; nothing is cached, so a second call with the same
    // text reads the table again.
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
      // Sized to the number of matches before any of them is read.
      final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
      // One bean per matching row, appended in the newest-first order the query sets.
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
        final boolean _tmpIsWifi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsWifi = _tmp != 0;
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
        // Built the same way as in getAllVideos, with the setters for id, media type and wifi
        // following the constructor.
        final VideoBean _item = new VideoBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsWifi,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
        final boolean _tmpIsWifi_1;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi_1 = _tmp_1 != 0;
        _item.setWifi(_tmpIsWifi_1);
        _result.add(_item);
      }
      // Empty when no file name contains the text; never null.
      return _result;
    } finally {
      // Released even if a row fails to convert, so the pooled query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paging counterpart of queryVideoLikeName: the same contains-text filter, bound once now, with
   * rows read page by page later. The bound text is fixed for the life of this source, so a
   * different search text needs a new call.
   */
  @Override
  public PagingSource<Integer, VideoBean> pagingSourceVideoLike(final String name) {
    // Same LIKE pattern and newest-first order as queryVideoLikeName; the paging source adds LIMIT
    // and OFFSET around it for each page, and the ORDER BY keeps those offsets consistent.
    final String _sql = "SELECT * FROM videoFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before the source exists, so a null name produces a source whose every page
    // is empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Watches videoFile for changes; once a newly inserted matching file invalidates this source,
    // the replacement source includes it.
    return new LimitOffsetPagingSource<VideoBean>(_statement,__db,"videoFile") {
      @Override
      protected List<VideoBean> convertRows(final Cursor cursor) {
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
        // Capacity equals the page cursor's row count.
        final List<VideoBean> _result = new ArrayList<VideoBean>(cursor.getCount());
        while(cursor.moveToNext()) {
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
          final boolean _tmpIsWifi;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsWifi = _tmp != 0;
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
          // Constructor values follow the bean's parameter order, then id, media type and wifi
          // come in through setters.
          final VideoBean _item = new VideoBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsWifi,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpIsWifi_1;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi_1 = _tmp_1 != 0;
          _item.setWifi(_tmpIsWifi_1);
          _result.add(_item);
        }
        // The page's beans, newest first within the page and across consecutive pages.
        return _result;
      }
    };
  }

  /**
   * Returns every video whose file type equals the argument, ignoring ASCII case, in whatever
   * order SQLite yields, since the query has no ORDER BY. An empty list comes back when nothing
   * matches or the type is null.
   */
  @Override
  public List<VideoBean> queryVideoByType(final String fileType) {
    // COLLATE NOCASE makes "MP4", "mp4" and "Mp4" all select the same rows.
    final String _sql = "SELECT * FROM videoFile WHERE filetype = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL never equals anything, so passing null returns an empty list, not the rows whose type
    // is unset.
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    __db.assertNotSuspendingTransaction();
    // Executed at once on the calling thread and fully read before returning.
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
      // Sized from getCount so every matching row fits without regrowth.
      final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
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
        final boolean _tmpIsWifi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsWifi = _tmp != 0;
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
        // Same mapping as the other readers: constructor first, then id, media type and wifi
        // through setters.
        final VideoBean _item = new VideoBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsWifi,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
        final boolean _tmpIsWifi_1;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi_1 = _tmp_1 != 0;
        _item.setWifi(_tmpIsWifi_1);
        _result.add(_item);
      }
      // The list follows the cursor's order, which is not fixed because the query gives no ORDER
      // BY and may differ as the table changes.
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paging source over videos whose createDatetime is strictly greater than date, newest first.
   * With date = 1000, a row created at 1000 is excluded and one created at 1001 is included; rows
   * with a NULL create time never match.
   */
  @Override
  public PagingSource<Integer, VideoBean> pagingSourceFileDateNeed(final long date) {
    // The comparison is on the stored long values, and the ORDER BY on the same column means each
    // page continues in time order from where the previous offset stopped.
    final String _sql = "SELECT * FROM videoFile WHERE createDatetime > ? COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // date is a primitive long, so it always binds a value and this filter has no null case.
    _statement.bindLong(_argIndex, date);
    // Tied to videoFile, so a row added later with a create time above date appears once this
    // invalidated source is replaced.
    return new LimitOffsetPagingSource<VideoBean>(_statement,__db,"videoFile") {
      @Override
      protected List<VideoBean> convertRows(final Cursor cursor) {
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
        // One slot per row of this page.
        final List<VideoBean> _result = new ArrayList<VideoBean>(cursor.getCount());
        while(cursor.moveToNext()) {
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
          final boolean _tmpIsWifi;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsWifi = _tmp != 0;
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
          // Bean built in constructor parameter order, with fileType before fileSize, then
          // completed by the setters below.
          final VideoBean _item = new VideoBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsWifi,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpIsWifi_1;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi_1 = _tmp_1 != 0;
          _item.setWifi(_tmpIsWifi_1);
          _result.add(_item);
        }
        // Page contents, newest created first.
        return _result;
      }
    };
  }

  /**
   * Paging source over videos created strictly between startDate and endDate, both bounds
   * excluded, newest first. For startDate = 100 and endDate = 200, rows at 101 through 199 match
   * while 100 and 200 do not. If startDate is not below endDate, every page is empty.
   */
  @Override
  public PagingSource<Integer, VideoBean> pagingSourceFileDateNeed(final long startDate,
      final long endDate) {
    // Both bounds are compared against the same createDatetime column, so the two placeholders
    // must be bound lower bound first and upper bound second.
    final String _sql = "SELECT * FROM videoFile WHERE createDatetime > ? AND createDatetime < ? COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 holds the exclusive lower bound.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    // Position 2 holds the exclusive upper bound; passing the two dates in reverse gives an empty
    // result, not a reversed range.
    _statement.bindLong(_argIndex, endDate);
    // Any write to videoFile invalidates this source, including writes to rows outside the date
    // window.
    return new LimitOffsetPagingSource<VideoBean>(_statement,__db,"videoFile") {
      @Override
      protected List<VideoBean> convertRows(final Cursor cursor) {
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
        // Page list sized from the page cursor's row count.
        final List<VideoBean> _result = new ArrayList<VideoBean>(cursor.getCount());
        while(cursor.moveToNext()) {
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
          final boolean _tmpIsWifi;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsWifi = _tmp != 0;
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
          // Constructed with the shared field mapping; id, media type and wifi follow through
          // setters.
          final VideoBean _item = new VideoBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsWifi,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpIsWifi_1;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi_1 = _tmp_1 != 0;
          _item.setWifi(_tmpIsWifi_1);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Paging source over videos whose fileDuration lies strictly between shortTime and longTime,
   * newest created first. With shortTime = 5000 and longTime = 60000, durations 5001 to 59999
   * match and both endpoints are left out; rows with a NULL duration never match.
   */
  @Override
  public PagingSource<Integer, VideoBean> pagingSourceFileDurationNeed(final long shortTime,
      final long longTime) {
    // The filter is on duration but the sort is on createDatetime, so pages come in order of when
    // rows were created, not by duration.
    final String _sql = "SELECT * FROM videoFile WHERE fileDuration > ? AND fileDuration < ? COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // First placeholder: the exclusive lower duration bound.
    _statement.bindLong(_argIndex, shortTime);
    _argIndex = 2;
    // Second placeholder: the exclusive upper duration bound; a longTime at or below shortTime
    // yields no rows.
    _statement.bindLong(_argIndex, longTime);
    // Pages reload when videoFile changes, whether or not the changed row falls inside the
    // duration window.
    return new LimitOffsetPagingSource<VideoBean>(_statement,__db,"videoFile") {
      @Override
      protected List<VideoBean> convertRows(final Cursor cursor) {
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
        // Holds this page's rows.
        final List<VideoBean> _result = new ArrayList<VideoBean>(cursor.getCount());
        while(cursor.moveToNext()) {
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
          final boolean _tmpIsWifi;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsWifi = _tmp != 0;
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
          // Rows become beans through the same mapping used throughout, then id, media type and
          // wifi are set.
          final VideoBean _item = new VideoBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsWifi,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpIsWifi_1;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi_1 = _tmp_1 != 0;
          _item.setWifi(_tmpIsWifi_1);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Combines the duration window with a creation cutoff: a row needs shortTime < fileDuration <
   * longTime and createDatetime > dateTime. For (5000, 60000, 1000), a row with duration 30000
   * created at 1500 matches, while the same row created at 1000 does not.
   */
  @Override
  public PagingSource<Integer, VideoBean> pagingSourceFileDurationNeed(final long shortTime,
      final long longTime, final long dateTime) {
    // All three conditions are joined by AND, so a row failing any one is skipped. The
    // placeholders are positional and follow the order in which the conditions appear in the SQL
    // text.
    final String _sql = "SELECT * FROM videoFile WHERE fileDuration > ? AND fileDuration < ? AND createDatetime > ? COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bindings follow placeholder order: positions 1 and 2 bound the duration, and position 3 is
    // the creation cutoff.
    _statement.bindLong(_argIndex, shortTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, longTime);
    _argIndex = 3;
    // The cutoff is exclusive, so a row created exactly at dateTime is left out.
    _statement.bindLong(_argIndex, dateTime);
    // Invalidated by any change to videoFile, like the other paging sources in this class.
    return new LimitOffsetPagingSource<VideoBean>(_statement,__db,"videoFile") {
      @Override
      protected List<VideoBean> convertRows(final Cursor cursor) {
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
        // Sized to the current page.
        final List<VideoBean> _result = new ArrayList<VideoBean>(cursor.getCount());
        while(cursor.moveToNext()) {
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
          final boolean _tmpIsWifi;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsWifi = _tmp != 0;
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
          // Same bean construction as the other readers: constructor, then id, media type and wifi
          // setters.
          final VideoBean _item = new VideoBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsWifi,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpIsWifi_1;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi_1 = _tmp_1 != 0;
          _item.setWifi(_tmpIsWifi_1);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Adds a device type match to the three-condition filter: duration strictly between shortTime
   * and longTime, created after dateTime, and deviceType equal to the argument ignoring ASCII
   * case. Passing null for deviceType yields a source with no rows, since NULL equals nothing.
   */
  @Override
  public PagingSource<Integer, VideoBean> pagingSourceFileDurationNeed(final long shortTime,
      final long longTime, final long dateTime, final String deviceType) {
    // COLLATE NOCASE sits right after the deviceType comparison, so "ABC" and "abc" select the
    // same rows; it binds to that comparison only, leaving the numeric conditions before it as
    // plain comparisons of stored values.
    final String _sql = "SELECT * FROM videoFile WHERE fileDuration > ? AND fileDuration < ? AND createDatetime > ? AND deviceType = ? COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shortTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, longTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dateTime);
    _argIndex = 4;
    // Only the fourth argument is nullable; null binds NULL and the equality then fails for every
    // row.
    if (deviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceType);
    }
    // Bound once with all four values; changing any of the filters means requesting a new source
    // from this method.
    return new LimitOffsetPagingSource<VideoBean>(_statement,__db,"videoFile") {
      @Override
      protected List<VideoBean> convertRows(final Cursor cursor) {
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
        // List sized to the page.
        final List<VideoBean> _result = new ArrayList<VideoBean>(cursor.getCount());
        while(cursor.moveToNext()) {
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
          final boolean _tmpIsWifi;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsWifi = _tmp != 0;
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
          // Converted with the shared mapping, constructor first and setters after, as in every
          // other reader in this class.
          final VideoBean _item = new VideoBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpResolution,_tmpVideoBitRate,_tmpVideoFPS,_tmpFrameRatio,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpDeviceType,_tmpDeviceName,_tmpIsWifi,_tmpVoiceToTextPath,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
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
          final boolean _tmpIsWifi_1;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi_1 = _tmp_1 != 0;
          _item.setWifi(_tmpIsWifi_1);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Reports that this DAO needs no type converters: every field is bound and read with the
   * built-in string and integer calls, so the returned list is empty, and Collections.emptyList
   * gives an immutable list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
