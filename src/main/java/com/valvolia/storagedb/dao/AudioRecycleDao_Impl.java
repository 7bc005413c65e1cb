/*
 * Stores and reads recycle-bin audio records in the SQLite table audioRecycleFile through Room,
 * turning each AudioRecycleBean into 30 column values and back. Writes go through insertion,
 * deletion and update adapters or one of three reusable shared statements. Each write method wraps
 * its work in a transaction that commits only when the statement returns without throwing. Reads
 * either run a one-shot cursor query that is closed and returned to Room's pool before the method
 * returns, or hand a bound query to a LimitOffsetPagingSource that loads pages on demand. All of
 * them share the single RoomDatabase passed to the constructor and the helpers built there.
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

import com.valvolia.storagedb.bean.AudioRecycleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AudioRecycleDao against the RoomDatabase given at construction; the warning
 * suppression covers the generic Room adapter and paging types it builds. The only state is final
 * references created in the constructor, so each method's result depends only on its arguments and
 * on what the table holds at the time of the call.
 */
@SuppressWarnings("unchecked")
public final class AudioRecycleDao_Impl implements AudioRecycleDao {
  /**
   * Database that every method runs against: writes open and close transactions on it, one-shot
   * reads pass it to DBUtil.query, and the paging sources keep it both to load pages and to watch
   * the table for changes that should invalidate them.
   */
  private final RoomDatabase __db;

  /**
   * Turns one bean, or each bean of a list, into a bound INSERT OR ABORT and executes it; created
   * once in the constructor and reused by insert and insertMore, so both methods share exactly the
   * same column-to-placeholder mapping.
   */
  private final EntityInsertionAdapter<AudioRecycleBean> __insertionAdapterOfAudioRecycleBean;

  /**
   * Binds only the bean's id into a DELETE by _id and is used by delete. Every other field of the
   * bean is ignored, so a bean whose id matches a row removes that row even if its other fields no
   * longer agree with what is stored.
   */
  private final EntityDeletionOrUpdateAdapter<AudioRecycleBean> __deletionAdapterOfAudioRecycleBean;

  /**
   * Rewrites every column of the row whose _id equals the bean's id and is used by update. Because
   * the statement sets all 30 columns, any field left null in the bean overwrites the stored value
   * with NULL rather than keeping it.
   */
  private final EntityDeletionOrUpdateAdapter<AudioRecycleBean> __updateAdapterOfAudioRecycleBean;

  /**
   * Reusable DELETE keyed on filepath; deleteAudioByPath acquires it, binds its single argument,
   * runs it in a transaction and releases it in the finally block so later calls can reuse the
   * same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAudioByPath;

  /**
   * Reusable parameterless DELETE of every row in the table, used by deleteAllRecycleAudios;
   * nothing is bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecycleAudios;

  /**
   * Reusable UPDATE of releaseday filtered by _id; its two placeholders are bound by
   * updateReleaseDay in the order releaseDay first, then id, matching their order in the SQL text.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReleaseDay;

  /**
   * Builds all six write helpers against the given database and keeps them in final fields, so
   * every call reuses the same helper objects instead of creating new ones; the read methods build
   * their queries per call instead.
   */
  public AudioRecycleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion helper whose SQL and binding must stay in step: the column list in createQuery
    // fixes which placeholder index carries which field, and bind below fills indexes 1 to 30 in
    // exactly that order. Changing one without the other silently stores values in the wrong
    // columns.
    this.__insertionAdapterOfAudioRecycleBean = new EntityInsertionAdapter<AudioRecycleBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as a duplicate _id, fail the statement
        // with an exception instead of replacing or skipping the row; the calling method then
        // leaves its transaction unmarked, so nothing from that call is kept. Thirty placeholders
        // match the thirty listed columns.
        return "INSERT OR ABORT INTO `audioRecycleFile` (`_id`,`company`,`appName`,`mediaType`,`filepath`,`fileParent`,`filename`,`samplingRate`,`bitSize`,`bitrate`,`channel`,`channelNumb`,`createDatetime`,`modifyDatetime`,`fileDuration`,`fileSize`,`filetype`,`marksPath`,`audioPosPath`,`recycleTime`,`releaseDay`,`isWifi`,`isVoiceToText`,`voiceToTextPath`,`deviceType`,`deviceName`,`dinoiseGrade`,`voiceEnhance`,`lowCut`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills each placeholder from the bean in column order. Nullable object fields bind SQL NULL
      // when null and their value otherwise; for example a bean with id null, company "x" and
      // isWifi true gets NULL at index 1, 'x' at index 2 and 1 at index 22.
      @Override
      public void bind(SupportSQLiteStatement stmt, AudioRecycleBean value) {
        // Index 1 is _id; a null id is written as NULL rather than as a number, leaving the key
        // value to the table's own column rules.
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
        // Integer fields such as the sampling rate widen to long for bindLong; the stored value is
        // read back with getInt in every row mapper below, so these fields round-trip as Integer.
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
        // Timestamps are Long fields and bind as 64-bit integers; a null one stores NULL and reads
        // back as null rather than as 0.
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
        // The duration is a Long like the timestamps and goes to index 15, just before the size at
        // 16; the column list puts fileSize ahead of filetype even though the bean constructor
        // used by the readers takes them the other way round.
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
        // Indexes 20 and 21 follow audioPosPath: recycleTime as a Long and releaseDay as an
        // Integer, the latter also changed on its own by updateReleaseDay without rewriting the
        // rest of the row.
        if (value.getRecycleTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getRecycleTime());
        }
        if (value.getReleaseDay() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getReleaseDay());
        }
        // The two boolean flags have no null case and are stored as integers: true becomes 1 and
        // false becomes 0. That is why isWifi = 1 in the queries below matches exactly the beans
        // bound with isWifi true, and isWifi = 0 those bound with false.
        final int _tmp;
        _tmp = value.isWifi() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVoiceToText() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        // The voice-to-text path string at 24 sits between the voice-to-text flag at 23 and the
        // device strings at 25 and 26, matching the column list order.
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
        // Indexes 27 to 29 hold three nullable Integer settings bound as longs; the first column
        // is spelled dinoiseGrade in SQL while the bean getter is getDiNoiseGrade, so a search by
        // one spelling will not find the other.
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
        // Index 30 is the last placeholder; adding a column means extending the column list, the
        // placeholder count and this binding sequence together, or every value after the change
        // lands one slot off.
        if (value.getInfo() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInfo());
        }
      }
    };
    // Deletion helper keyed only by primary key; its bind fills a single placeholder.
    this.__deletionAdapterOfAudioRecycleBean = new EntityDeletionOrUpdateAdapter<AudioRecycleBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `audioRecycleFile` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioRecycleBean value) {
        // A null id binds NULL, and because _id = NULL is never true in SQL, such a bean deletes
        // nothing and adds 0 to the count that delete returns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update helper that writes the whole bean back over the row sharing its id.
    this.__updateAdapterOfAudioRecycleBean = new EntityDeletionOrUpdateAdapter<AudioRecycleBean>(__db) {
      @Override
      public String createQuery() {
        // Thirty SET placeholders in the same order as the insert columns, plus a thirty-first for
        // the WHERE clause. UPDATE OR ABORT turns a constraint conflict, such as changing _id to
        // one already used, into an exception that fails the enclosing transaction.
        return "UPDATE OR ABORT `audioRecycleFile` SET `_id` = ?,`company` = ?,`appName` = ?,`mediaType` = ?,`filepath` = ?,`fileParent` = ?,`filename` = ?,`samplingRate` = ?,`bitSize` = ?,`bitrate` = ?,`channel` = ?,`channelNumb` = ?,`createDatetime` = ?,`modifyDatetime` = ?,`fileDuration` = ?,`fileSize` = ?,`filetype` = ?,`marksPath` = ?,`audioPosPath` = ?,`recycleTime` = ?,`releaseDay` = ?,`isWifi` = ?,`isVoiceToText` = ?,`voiceToTextPath` = ?,`deviceType` = ?,`deviceName` = ?,`dinoiseGrade` = ?,`voiceEnhance` = ?,`lowCut` = ?,`info` = ? WHERE `_id` = ?";
      }

      // Indexes 1 to 30 are bound exactly as in the insertion helper, so the two statements agree
      // on column positions and a bean read, edited and updated keeps each value in its own
      // column.
      @Override
      public void bind(SupportSQLiteStatement stmt, AudioRecycleBean value) {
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
        // Same Integer-to-long widening as on insert, so an update stores each number exactly as
        // an insert of the same bean would.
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
        if (value.getRecycleTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getRecycleTime());
        }
        if (value.getReleaseDay() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getReleaseDay());
        }
        // The flags are converted the same way as on insert, so a bean read back, changed and
        // updated keeps the 0 and 1 encoding that the isWifi filters rely on.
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
        // Index 31 repeats the id for WHERE _id = ?; the SET clause also writes _id from index 1,
        // so the row keeps its key. With a null id no row matches and the update changes nothing,
        // counting 0.
        if (value.getId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getId());
        }
      }
    };
    // Shared statement: one compiled DELETE reused across calls rather than compiled again each
    // time; the method using it must release it after use.
    this.__preparedStmtOfDeleteAudioByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audioRecycleFile WHERE filepath = ?";
        return _query;
      }
    };
    // No placeholders, so deleteAllRecycleAudios runs it straight after acquiring it.
    this.__preparedStmtOfDeleteAllRecycleAudios = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audioRecycleFile";
        return _query;
      }
    };
    // The table name is written AudioRecycleFile here and the column releaseday in lower case;
    // SQLite matches table and column names without regard to case, so this reaches the same table
    // and releaseDay column as the other statements.
    this.__preparedStmtOfUpdateReleaseDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AudioRecycleFile SET releaseday = ? WHERE _id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one bean and returns the row id SQLite reports for the new row, obtained from
   * insertAndReturnId inside its own transaction.
   */
  @Override
  public long insert(final AudioRecycleBean audioRecycleBean) {
    // Throws if called on a thread that is inside a suspending Room transaction, where this
    // blocking call could wait on itself; the write methods and the one-shot read methods all
    // check this before using the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an ABORT conflict, control skips
      // setTransactionSuccessful and goes straight to finally, so the transaction ends unmarked,
      // the row is rolled back and the exception reaches the caller instead of an id.
      long _result = __insertionAdapterOfAudioRecycleBean.insertAndReturnId(audioRecycleBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits when the transaction was marked successful and rolls back
      // otherwise; the finally block makes it run on both paths so the connection is never left
      // inside an open transaction after this method.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either all beans are stored or, if any one
   * conflicts or fails, none from this call are kept. An empty list commits with no rows added,
   * and no ids are returned either way.
   */
  @Override
  public void insertMore(final List<? extends AudioRecycleBean> audioRecycleBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element, in list order; a failure on
      // the third of five beans undoes the first two when the transaction ends unmarked.
      __insertionAdapterOfAudioRecycleBean.insert(audioRecycleBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id each bean given and returns the total rows removed. All deletes share one
   * transaction, so a failure part-way rolls back the earlier ones of the same call. Called with
   * no arguments it returns 0 after an empty commit.
   */
  @Override
  public int delete(final AudioRecycleBean... audioRecycleBeans) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the summed per-bean row counts; for example three beans whose ids
      // match only two existing rows give 2, and the unmatched one is skipped without error.
      _total += __deletionAdapterOfAudioRecycleBean.handleMultiple(audioRecycleBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites each given bean's row by id and returns how many rows changed, all inside one
   * transaction that commits only if every update succeeds.
   */
  @Override
  public int update(final AudioRecycleBean... audioRecycleBeans) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Beans whose id matches no row contribute 0 to the total rather than failing; for example
      // updating four beans of which one was already deleted returns 3.
      _total += __updateAdapterOfAudioRecycleBean.handleMultiple(audioRecycleBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose filepath equals the argument and returns the count removed. Unlike the
   * filename queries, this SQL adds no COLLATE NOCASE, so the comparison uses the column's own
   * collation.
   */
  @Override
  public int deleteAudioByPath(final String filePath) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it is paired with release in the finally
    // block so the same statement can be reused by later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudioByPath.acquire();
    int _argIndex = 1;
    // A null path binds NULL, and filepath = NULL matches nothing, so the method then returns 0
    // without deleting any row.
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed; the value is returned
      // only after the transaction is marked successful, so a returned count always belongs to a
      // committed delete.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Runs whether the delete succeeded or threw, after the transaction has ended, handing the
      // shared statement back so the next call reuses it instead of compiling a new one.
      __preparedStmtOfDeleteAudioByPath.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction; how many rows were removed is not reported to the
   * caller.
   */
  @Override
  public void deleteAllRecycleAudios() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecycleAudios.acquire();
    __db.beginTransaction();
    try {
      // The count from executeUpdateDelete is discarded here; a caller that needs it can read
      // getRecycleAudiosNumb before clearing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecycleAudios.release(_stmt);
    }
  }

  /**
   * Sets releaseDay on the row with the given id; both values are plain ints, so there is no null
   * case to bind.
   */
  @Override
  public void updateReleaseDay(final int releaseDay, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReleaseDay.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the SET value and placeholder 2 the WHERE id, matching the order in the
    // shared statement's SQL; swapping the two bindings would write the id as the value and pick
    // the row by the day number.
    _stmt.bindLong(_argIndex, releaseDay);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id that matches no row changes nothing and raises no error, and the caller cannot tell
      // the difference because the affected-row count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReleaseDay.release(_stmt);
    }
  }

  /**
   * Returns a paging source over rows with isWifi = 0, newest createDatetime first. The query is
   * prepared once here; LimitOffsetPagingSource wraps it with a count and LIMIT/OFFSET slices for
   * each page and invalidates itself when the watched table changes, after which callers need a
   * fresh source.
   */
  @Override
  public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudios() {
    final String _sql = "SELECT * FROM audioRecycleFile WHERE isWifi = 0 order by createdatetime desc";
    // Zero arguments because the filter and ordering are fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name given here is what the paging source watches for changes; it must name the
    // table the query reads, or edits to that table would not refresh the loaded pages.
    return new LimitOffsetPagingSource<AudioRecycleBean>(_statement, __db, "audioRecycleFile") {
      @Override
      protected List<AudioRecycleBean> convertRows(Cursor cursor) {
        // Column indexes are looked up by name once per page rather than once per row, so the
        // mapping below does not depend on the column order that SELECT * returns.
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
        final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(cursor, "recycleTime");
        final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDay");
        final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        // Sized to the page's row count so the list does not grow while it is filled.
        final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AudioRecycleBean _item;
          final String _tmpCompany;
          // Each nullable column gets the same test: an absent index or a SQL NULL yields a Java
          // null, anything else is read with the getter matching the field's type.
          if (_cursorIndexOfCompany == -1 || cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = cursor.getString(_cursorIndexOfCompany);
          }
          final String _tmpAppName;
          if (_cursorIndexOfAppName == -1 || cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          }
          final String _tmpFilePath;
          if (_cursorIndexOfFilePath == -1 || cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
          }
          final String _tmpFileParent;
          if (_cursorIndexOfFileParent == -1 || cursor.isNull(_cursorIndexOfFileParent)) {
            _tmpFileParent = null;
          } else {
            _tmpFileParent = cursor.getString(_cursorIndexOfFileParent);
          }
          final String _tmpFileName;
          if (_cursorIndexOfFileName == -1 || cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = cursor.getString(_cursorIndexOfFileName);
          }
          final Integer _tmpSamplingRate;
          if (_cursorIndexOfSamplingRate == -1 || cursor.isNull(_cursorIndexOfSamplingRate)) {
            _tmpSamplingRate = null;
          } else {
            // Read as int and boxed into Integer, matching the bindLong used for Integer fields on
            // the write side.
            _tmpSamplingRate = cursor.getInt(_cursorIndexOfSamplingRate);
          }
          final Integer _tmpBitSize;
          if (_cursorIndexOfBitSize == -1 || cursor.isNull(_cursorIndexOfBitSize)) {
            _tmpBitSize = null;
          } else {
            _tmpBitSize = cursor.getInt(_cursorIndexOfBitSize);
          }
          final Integer _tmpBitRate;
          if (_cursorIndexOfBitRate == -1 || cursor.isNull(_cursorIndexOfBitRate)) {
            _tmpBitRate = null;
          } else {
            _tmpBitRate = cursor.getInt(_cursorIndexOfBitRate);
          }
          final String _tmpChannel;
          if (_cursorIndexOfChannel == -1 || cursor.isNull(_cursorIndexOfChannel)) {
            _tmpChannel = null;
          } else {
            _tmpChannel = cursor.getString(_cursorIndexOfChannel);
          }
          final Integer _tmpChannelNumb;
          if (_cursorIndexOfChannelNumb == -1 || cursor.isNull(_cursorIndexOfChannelNumb)) {
            _tmpChannelNumb = null;
          } else {
            _tmpChannelNumb = cursor.getInt(_cursorIndexOfChannelNumb);
          }
          // Timestamps are read with getLong, matching the 64-bit bind on the write side, so their
          // full value survives the round trip.
          final Long _tmpCreateDateTime;
          if (_cursorIndexOfCreateDateTime == -1 || cursor.isNull(_cursorIndexOfCreateDateTime)) {
            _tmpCreateDateTime = null;
          } else {
            _tmpCreateDateTime = cursor.getLong(_cursorIndexOfCreateDateTime);
          }
          final Long _tmpModifyDateTime;
          if (_cursorIndexOfModifyDateTime == -1 || cursor.isNull(_cursorIndexOfModifyDateTime)) {
            _tmpModifyDateTime = null;
          } else {
            _tmpModifyDateTime = cursor.getLong(_cursorIndexOfModifyDateTime);
          }
          final Long _tmpFileDuration;
          if (_cursorIndexOfFileDuration == -1 || cursor.isNull(_cursorIndexOfFileDuration)) {
            _tmpFileDuration = null;
          } else {
            _tmpFileDuration = cursor.getLong(_cursorIndexOfFileDuration);
          }
          final Long _tmpFileSize;
          if (_cursorIndexOfFileSize == -1 || cursor.isNull(_cursorIndexOfFileSize)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
          }
          final String _tmpFileType;
          if (_cursorIndexOfFileType == -1 || cursor.isNull(_cursorIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = cursor.getString(_cursorIndexOfFileType);
          }
          final String _tmpMarksPath;
          if (_cursorIndexOfMarksPath == -1 || cursor.isNull(_cursorIndexOfMarksPath)) {
            _tmpMarksPath = null;
          } else {
            _tmpMarksPath = cursor.getString(_cursorIndexOfMarksPath);
          }
          final String _tmpAudioPosPath;
          if (_cursorIndexOfAudioPosPath == -1 || cursor.isNull(_cursorIndexOfAudioPosPath)) {
            _tmpAudioPosPath = null;
          } else {
            _tmpAudioPosPath = cursor.getString(_cursorIndexOfAudioPosPath);
          }
          final Long _tmpRecycleTime;
          if (_cursorIndexOfRecycleTime == -1 || cursor.isNull(_cursorIndexOfRecycleTime)) {
            _tmpRecycleTime = null;
          } else {
            _tmpRecycleTime = cursor.getLong(_cursorIndexOfRecycleTime);
          }
          // releaseDay reads back as Integer; a row changed through updateReleaseDay, which binds
          // a plain int, reads here as that same number.
          final Integer _tmpReleaseDay;
          if (_cursorIndexOfReleaseDay == -1 || cursor.isNull(_cursorIndexOfReleaseDay)) {
            _tmpReleaseDay = null;
          } else {
            _tmpReleaseDay = cursor.getInt(_cursorIndexOfReleaseDay);
          }
          // The two flags are read without a null test: a stored 0 gives false and any other
          // integer gives true, so a value of 2 would also read as true.
          final boolean _tmpIsWifi;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi = _tmp != 0;
          final boolean _tmpIsVoiceToText;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsVoiceToText = _tmp_1 != 0;
          final String _tmpVoiceToTextPath;
          if (_cursorIndexOfVoiceToTextPath == -1 || cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
            _tmpVoiceToTextPath = null;
          } else {
            _tmpVoiceToTextPath = cursor.getString(_cursorIndexOfVoiceToTextPath);
          }
          final String _tmpDeviceType;
          if (_cursorIndexOfDeviceType == -1 || cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          final String _tmpDeviceName;
          if (_cursorIndexOfDeviceName == -1 || cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          final Integer _tmpDiNoiseGrade;
          if (_cursorIndexOfDiNoiseGrade == -1 || cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
            _tmpDiNoiseGrade = null;
          } else {
            _tmpDiNoiseGrade = cursor.getInt(_cursorIndexOfDiNoiseGrade);
          }
          final Integer _tmpVoiceEnhance;
          if (_cursorIndexOfVoiceEnhance == -1 || cursor.isNull(_cursorIndexOfVoiceEnhance)) {
            _tmpVoiceEnhance = null;
          } else {
            _tmpVoiceEnhance = cursor.getInt(_cursorIndexOfVoiceEnhance);
          }
          final Integer _tmpLowCut;
          if (_cursorIndexOfLowCut == -1 || cursor.isNull(_cursorIndexOfLowCut)) {
            _tmpLowCut = null;
          } else {
            _tmpLowCut = cursor.getInt(_cursorIndexOfLowCut);
          }
          final String _tmpInfo;
          if (_cursorIndexOfInfo == -1 || cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          // The constructor takes 28 values in its own order, which differs from the column order:
          // fileType comes before fileSize, deviceType and deviceName come before recycleTime, and
          // isVoiceToText, voiceToTextPath and isWifi follow releaseDay. Arguments of the same
          // type, such as the two device strings, would compile even if swapped.
          _item = new AudioRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpRecycleTime,_tmpReleaseDay,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpIsWifi,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
          final Integer _tmpId;
          // Read after construction because the bean takes its id only through setId; a NULL _id
          // leaves the id null.
          if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          // The id set here is what delete and update later bind, so beans from this reader can be
          // passed straight back to those methods.
          _item.setId(_tmpId);
          final String _tmpMediaType;
          if (_cursorIndexOfMediaType == -1 || cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
          }
          // Media type is also not a constructor parameter and is set last; with the constructor
          // and setId this fills all 30 columns of the row.
          _item.setMediaType(_tmpMediaType);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same as pagingSourceRecycleAudios but for rows with isWifi = 1, which hold the beans written
   * with isWifi true.
   */
  @Override
  public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudioWifi() {
    final String _sql = "SELECT * FROM AudioRecycleFile WHERE isWifi = 1 order by createdatetime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The watched table name is spelled AudioRecycleFile here, the same spelling the query text
    // uses for the table it reads.
    return new LimitOffsetPagingSource<AudioRecycleBean>(_statement, __db, "AudioRecycleFile") {
      @Override
      protected List<AudioRecycleBean> convertRows(Cursor cursor) {
        // Same name-based index lookup as in the other readers; renaming a column means changing
        // its name string in every reader in this class as well as in the write statements.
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
        final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(cursor, "recycleTime");
        final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDay");
        final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AudioRecycleBean _item;
          final String _tmpCompany;
          if (_cursorIndexOfCompany == -1 || cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = cursor.getString(_cursorIndexOfCompany);
          }
          final String _tmpAppName;
          if (_cursorIndexOfAppName == -1 || cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          }
          final String _tmpFilePath;
          if (_cursorIndexOfFilePath == -1 || cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
          }
          final String _tmpFileParent;
          if (_cursorIndexOfFileParent == -1 || cursor.isNull(_cursorIndexOfFileParent)) {
            _tmpFileParent = null;
          } else {
            _tmpFileParent = cursor.getString(_cursorIndexOfFileParent);
          }
          final String _tmpFileName;
          if (_cursorIndexOfFileName == -1 || cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = cursor.getString(_cursorIndexOfFileName);
          }
          final Integer _tmpSamplingRate;
          if (_cursorIndexOfSamplingRate == -1 || cursor.isNull(_cursorIndexOfSamplingRate)) {
            _tmpSamplingRate = null;
          } else {
            _tmpSamplingRate = cursor.getInt(_cursorIndexOfSamplingRate);
          }
          final Integer _tmpBitSize;
          if (_cursorIndexOfBitSize == -1 || cursor.isNull(_cursorIndexOfBitSize)) {
            _tmpBitSize = null;
          } else {
            _tmpBitSize = cursor.getInt(_cursorIndexOfBitSize);
          }
          final Integer _tmpBitRate;
          if (_cursorIndexOfBitRate == -1 || cursor.isNull(_cursorIndexOfBitRate)) {
            _tmpBitRate = null;
          } else {
            _tmpBitRate = cursor.getInt(_cursorIndexOfBitRate);
          }
          final String _tmpChannel;
          if (_cursorIndexOfChannel == -1 || cursor.isNull(_cursorIndexOfChannel)) {
            _tmpChannel = null;
          } else {
            _tmpChannel = cursor.getString(_cursorIndexOfChannel);
          }
          final Integer _tmpChannelNumb;
          if (_cursorIndexOfChannelNumb == -1 || cursor.isNull(_cursorIndexOfChannelNumb)) {
            _tmpChannelNumb = null;
          } else {
            _tmpChannelNumb = cursor.getInt(_cursorIndexOfChannelNumb);
          }
          final Long _tmpCreateDateTime;
          if (_cursorIndexOfCreateDateTime == -1 || cursor.isNull(_cursorIndexOfCreateDateTime)) {
            _tmpCreateDateTime = null;
          } else {
            _tmpCreateDateTime = cursor.getLong(_cursorIndexOfCreateDateTime);
          }
          final Long _tmpModifyDateTime;
          if (_cursorIndexOfModifyDateTime == -1 || cursor.isNull(_cursorIndexOfModifyDateTime)) {
            _tmpModifyDateTime = null;
          } else {
            _tmpModifyDateTime = cursor.getLong(_cursorIndexOfModifyDateTime);
          }
          final Long _tmpFileDuration;
          if (_cursorIndexOfFileDuration == -1 || cursor.isNull(_cursorIndexOfFileDuration)) {
            _tmpFileDuration = null;
          } else {
            _tmpFileDuration = cursor.getLong(_cursorIndexOfFileDuration);
          }
          final Long _tmpFileSize;
          if (_cursorIndexOfFileSize == -1 || cursor.isNull(_cursorIndexOfFileSize)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
          }
          final String _tmpFileType;
          if (_cursorIndexOfFileType == -1 || cursor.isNull(_cursorIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = cursor.getString(_cursorIndexOfFileType);
          }
          final String _tmpMarksPath;
          if (_cursorIndexOfMarksPath == -1 || cursor.isNull(_cursorIndexOfMarksPath)) {
            _tmpMarksPath = null;
          } else {
            _tmpMarksPath = cursor.getString(_cursorIndexOfMarksPath);
          }
          final String _tmpAudioPosPath;
          if (_cursorIndexOfAudioPosPath == -1 || cursor.isNull(_cursorIndexOfAudioPosPath)) {
            _tmpAudioPosPath = null;
          } else {
            _tmpAudioPosPath = cursor.getString(_cursorIndexOfAudioPosPath);
          }
          final Long _tmpRecycleTime;
          if (_cursorIndexOfRecycleTime == -1 || cursor.isNull(_cursorIndexOfRecycleTime)) {
            _tmpRecycleTime = null;
          } else {
            _tmpRecycleTime = cursor.getLong(_cursorIndexOfRecycleTime);
          }
          final Integer _tmpReleaseDay;
          if (_cursorIndexOfReleaseDay == -1 || cursor.isNull(_cursorIndexOfReleaseDay)) {
            _tmpReleaseDay = null;
          } else {
            _tmpReleaseDay = cursor.getInt(_cursorIndexOfReleaseDay);
          }
          final boolean _tmpIsWifi;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi = _tmp != 0;
          final boolean _tmpIsVoiceToText;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsVoiceToText = _tmp_1 != 0;
          final String _tmpVoiceToTextPath;
          if (_cursorIndexOfVoiceToTextPath == -1 || cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
            _tmpVoiceToTextPath = null;
          } else {
            _tmpVoiceToTextPath = cursor.getString(_cursorIndexOfVoiceToTextPath);
          }
          final String _tmpDeviceType;
          if (_cursorIndexOfDeviceType == -1 || cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          final String _tmpDeviceName;
          if (_cursorIndexOfDeviceName == -1 || cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          final Integer _tmpDiNoiseGrade;
          if (_cursorIndexOfDiNoiseGrade == -1 || cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
            _tmpDiNoiseGrade = null;
          } else {
            _tmpDiNoiseGrade = cursor.getInt(_cursorIndexOfDiNoiseGrade);
          }
          final Integer _tmpVoiceEnhance;
          if (_cursorIndexOfVoiceEnhance == -1 || cursor.isNull(_cursorIndexOfVoiceEnhance)) {
            _tmpVoiceEnhance = null;
          } else {
            _tmpVoiceEnhance = cursor.getInt(_cursorIndexOfVoiceEnhance);
          }
          final Integer _tmpLowCut;
          if (_cursorIndexOfLowCut == -1 || cursor.isNull(_cursorIndexOfLowCut)) {
            _tmpLowCut = null;
          } else {
            _tmpLowCut = cursor.getInt(_cursorIndexOfLowCut);
          }
          final String _tmpInfo;
          if (_cursorIndexOfInfo == -1 || cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          // Builds the bean with the same argument order as every other reader here; a change to
          // the constructor's parameters has to be repeated in all ten row mappers of this class.
          _item = new AudioRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpRecycleTime,_tmpReleaseDay,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpIsWifi,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
          final Integer _tmpId;
          if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpMediaType;
          if (_cursorIndexOfMediaType == -1 || cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
          }
          _item.setMediaType(_tmpMediaType);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns every row in the table as beans, highest _id first, read fully into memory by one
   * query; an empty table gives an empty list.
   */
  @Override
  public List<AudioRecycleBean> getAllRecycleAudios() {
    // Orders by _id rather than createDatetime, unlike the filtered lists, so the order follows
    // key values rather than creation times.
    final String _sql = "SELECT * FROM AudioRecycleFile ORDER BY _id DESC";
    // Takes a query object from Room's shared pool; it must be released after the cursor closes,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database; false asks for the cursor as returned rather than a
    // copied one, and null means no cancellation signal is attached.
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Presized to the result count; for a table of 150 rows this one call builds all 150 beans,
      // since nothing in this method pages.
      final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioRecycleBean _item;
        final String _tmpCompany;
        if (_cursorIndexOfCompany == -1 || _cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursorIndexOfAppName == -1 || _cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFilePath;
        if (_cursorIndexOfFilePath == -1 || _cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursorIndexOfFileParent == -1 || _cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final String _tmpFileName;
        if (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Integer _tmpSamplingRate;
        if (_cursorIndexOfSamplingRate == -1 || _cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpBitSize;
        if (_cursorIndexOfBitSize == -1 || _cursor.isNull(_cursorIndexOfBitSize)) {
          _tmpBitSize = null;
        } else {
          _tmpBitSize = _cursor.getInt(_cursorIndexOfBitSize);
        }
        final Integer _tmpBitRate;
        if (_cursorIndexOfBitRate == -1 || _cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final String _tmpChannel;
        if (_cursorIndexOfChannel == -1 || _cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final Integer _tmpChannelNumb;
        if (_cursorIndexOfChannelNumb == -1 || _cursor.isNull(_cursorIndexOfChannelNumb)) {
          _tmpChannelNumb = null;
        } else {
          _tmpChannelNumb = _cursor.getInt(_cursorIndexOfChannelNumb);
        }
        final Long _tmpCreateDateTime;
        if (_cursorIndexOfCreateDateTime == -1 || _cursor.isNull(_cursorIndexOfCreateDateTime)) {
          _tmpCreateDateTime = null;
        } else {
          _tmpCreateDateTime = _cursor.getLong(_cursorIndexOfCreateDateTime);
        }
        final Long _tmpModifyDateTime;
        if (_cursorIndexOfModifyDateTime == -1 || _cursor.isNull(_cursorIndexOfModifyDateTime)) {
          _tmpModifyDateTime = null;
        } else {
          _tmpModifyDateTime = _cursor.getLong(_cursorIndexOfModifyDateTime);
        }
        final Long _tmpFileDuration;
        if (_cursorIndexOfFileDuration == -1 || _cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getLong(_cursorIndexOfFileDuration);
        }
        final Long _tmpFileSize;
        if (_cursorIndexOfFileSize == -1 || _cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileType;
        if (_cursorIndexOfFileType == -1 || _cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpMarksPath;
        if (_cursorIndexOfMarksPath == -1 || _cursor.isNull(_cursorIndexOfMarksPath)) {
          _tmpMarksPath = null;
        } else {
          _tmpMarksPath = _cursor.getString(_cursorIndexOfMarksPath);
        }
        final String _tmpAudioPosPath;
        if (_cursorIndexOfAudioPosPath == -1 || _cursor.isNull(_cursorIndexOfAudioPosPath)) {
          _tmpAudioPosPath = null;
        } else {
          _tmpAudioPosPath = _cursor.getString(_cursorIndexOfAudioPosPath);
        }
        final Long _tmpRecycleTime;
        if (_cursorIndexOfRecycleTime == -1 || _cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        final Integer _tmpReleaseDay;
        if (_cursorIndexOfReleaseDay == -1 || _cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        final boolean _tmpIsWifi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi = _tmp != 0;
        final boolean _tmpIsVoiceToText;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsVoiceToText = _tmp_1 != 0;
        final String _tmpVoiceToTextPath;
        if (_cursorIndexOfVoiceToTextPath == -1 || _cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
          _tmpVoiceToTextPath = null;
        } else {
          _tmpVoiceToTextPath = _cursor.getString(_cursorIndexOfVoiceToTextPath);
        }
        final String _tmpDeviceType;
        if (_cursorIndexOfDeviceType == -1 || _cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceName;
        if (_cursorIndexOfDeviceName == -1 || _cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final Integer _tmpDiNoiseGrade;
        if (_cursorIndexOfDiNoiseGrade == -1 || _cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
          _tmpDiNoiseGrade = null;
        } else {
          _tmpDiNoiseGrade = _cursor.getInt(_cursorIndexOfDiNoiseGrade);
        }
        final Integer _tmpVoiceEnhance;
        if (_cursorIndexOfVoiceEnhance == -1 || _cursor.isNull(_cursorIndexOfVoiceEnhance)) {
          _tmpVoiceEnhance = null;
        } else {
          _tmpVoiceEnhance = _cursor.getInt(_cursorIndexOfVoiceEnhance);
        }
        final Integer _tmpLowCut;
        if (_cursorIndexOfLowCut == -1 || _cursor.isNull(_cursorIndexOfLowCut)) {
          _tmpLowCut = null;
        } else {
          _tmpLowCut = _cursor.getInt(_cursorIndexOfLowCut);
        }
        final String _tmpInfo;
        if (_cursorIndexOfInfo == -1 || _cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Same bean construction and argument order as the paging mappers above.
        _item = new AudioRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpRecycleTime,_tmpReleaseDay,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpIsWifi,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursorIndexOfMediaType == -1 || _cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        _result.add(_item);
      }
      // The list is returned from inside try, so the finally block still closes the cursor and
      // releases the query before the caller receives the list.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run whether the mapping succeeded or
      // threw, so a failure part-way through does not leave either open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Full, non-paged list of rows with isWifi = 0, newest createDatetime first.
   */
  @Override
  public List<AudioRecycleBean> getRecycleAudios() {
    // In a descending sort SQLite places NULL values last, so rows with no createDatetime appear
    // at the end of the list.
    final String _sql = "SELECT * FROM AudioRecycleFile WHERE isWifi = 0 order by createDatetime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Everything that uses the cursor sits inside the following try, so the finally block covers
    // both a normal return and an exception during mapping.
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Each cursor row becomes one bean in cursor order, so the list keeps the ordering from the
      // SQL.
      final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioRecycleBean _item;
        final String _tmpCompany;
        if (_cursorIndexOfCompany == -1 || _cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursorIndexOfAppName == -1 || _cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFilePath;
        if (_cursorIndexOfFilePath == -1 || _cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursorIndexOfFileParent == -1 || _cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final String _tmpFileName;
        if (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Integer _tmpSamplingRate;
        if (_cursorIndexOfSamplingRate == -1 || _cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpBitSize;
        if (_cursorIndexOfBitSize == -1 || _cursor.isNull(_cursorIndexOfBitSize)) {
          _tmpBitSize = null;
        } else {
          _tmpBitSize = _cursor.getInt(_cursorIndexOfBitSize);
        }
        final Integer _tmpBitRate;
        if (_cursorIndexOfBitRate == -1 || _cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final String _tmpChannel;
        if (_cursorIndexOfChannel == -1 || _cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final Integer _tmpChannelNumb;
        if (_cursorIndexOfChannelNumb == -1 || _cursor.isNull(_cursorIndexOfChannelNumb)) {
          _tmpChannelNumb = null;
        } else {
          _tmpChannelNumb = _cursor.getInt(_cursorIndexOfChannelNumb);
        }
        final Long _tmpCreateDateTime;
        if (_cursorIndexOfCreateDateTime == -1 || _cursor.isNull(_cursorIndexOfCreateDateTime)) {
          _tmpCreateDateTime = null;
        } else {
          _tmpCreateDateTime = _cursor.getLong(_cursorIndexOfCreateDateTime);
        }
        final Long _tmpModifyDateTime;
        if (_cursorIndexOfModifyDateTime == -1 || _cursor.isNull(_cursorIndexOfModifyDateTime)) {
          _tmpModifyDateTime = null;
        } else {
          _tmpModifyDateTime = _cursor.getLong(_cursorIndexOfModifyDateTime);
        }
        final Long _tmpFileDuration;
        if (_cursorIndexOfFileDuration == -1 || _cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getLong(_cursorIndexOfFileDuration);
        }
        final Long _tmpFileSize;
        if (_cursorIndexOfFileSize == -1 || _cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileType;
        if (_cursorIndexOfFileType == -1 || _cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpMarksPath;
        if (_cursorIndexOfMarksPath == -1 || _cursor.isNull(_cursorIndexOfMarksPath)) {
          _tmpMarksPath = null;
        } else {
          _tmpMarksPath = _cursor.getString(_cursorIndexOfMarksPath);
        }
        final String _tmpAudioPosPath;
        if (_cursorIndexOfAudioPosPath == -1 || _cursor.isNull(_cursorIndexOfAudioPosPath)) {
          _tmpAudioPosPath = null;
        } else {
          _tmpAudioPosPath = _cursor.getString(_cursorIndexOfAudioPosPath);
        }
        final Long _tmpRecycleTime;
        if (_cursorIndexOfRecycleTime == -1 || _cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        final Integer _tmpReleaseDay;
        if (_cursorIndexOfReleaseDay == -1 || _cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        final boolean _tmpIsWifi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi = _tmp != 0;
        final boolean _tmpIsVoiceToText;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsVoiceToText = _tmp_1 != 0;
        final String _tmpVoiceToTextPath;
        if (_cursorIndexOfVoiceToTextPath == -1 || _cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
          _tmpVoiceToTextPath = null;
        } else {
          _tmpVoiceToTextPath = _cursor.getString(_cursorIndexOfVoiceToTextPath);
        }
        final String _tmpDeviceType;
        if (_cursorIndexOfDeviceType == -1 || _cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceName;
        if (_cursorIndexOfDeviceName == -1 || _cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final Integer _tmpDiNoiseGrade;
        if (_cursorIndexOfDiNoiseGrade == -1 || _cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
          _tmpDiNoiseGrade = null;
        } else {
          _tmpDiNoiseGrade = _cursor.getInt(_cursorIndexOfDiNoiseGrade);
        }
        final Integer _tmpVoiceEnhance;
        if (_cursorIndexOfVoiceEnhance == -1 || _cursor.isNull(_cursorIndexOfVoiceEnhance)) {
          _tmpVoiceEnhance = null;
        } else {
          _tmpVoiceEnhance = _cursor.getInt(_cursorIndexOfVoiceEnhance);
        }
        final Integer _tmpLowCut;
        if (_cursorIndexOfLowCut == -1 || _cursor.isNull(_cursorIndexOfLowCut)) {
          _tmpLowCut = null;
        } else {
          _tmpLowCut = _cursor.getInt(_cursorIndexOfLowCut);
        }
        final String _tmpInfo;
        if (_cursorIndexOfInfo == -1 || _cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Constructed with the same argument order as the other readers.
        _item = new AudioRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpRecycleTime,_tmpReleaseDay,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpIsWifi,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The id read from _id lets the caller pass this bean straight back to delete or update.
        _item.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursorIndexOfMediaType == -1 || _cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Full, non-paged list of rows with isWifi = 1, newest first; together with getRecycleAudios it
   * covers every row written through this class, since its binds store only 0 or 1 for the flag.
   */
  @Override
  public List<AudioRecycleBean> getRecycleAudioWifi() {
    // Same ordering rule as getRecycleAudios, with the opposite flag value.
    final String _sql = "SELECT * FROM AudioRecycleFile WHERE isWifi = 1 order by createDatetime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // The count comes from the cursor before iteration, so an empty result yields an empty list,
      // never null.
      final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioRecycleBean _item;
        final String _tmpCompany;
        if (_cursorIndexOfCompany == -1 || _cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursorIndexOfAppName == -1 || _cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFilePath;
        if (_cursorIndexOfFilePath == -1 || _cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursorIndexOfFileParent == -1 || _cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final String _tmpFileName;
        if (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Integer _tmpSamplingRate;
        if (_cursorIndexOfSamplingRate == -1 || _cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpBitSize;
        if (_cursorIndexOfBitSize == -1 || _cursor.isNull(_cursorIndexOfBitSize)) {
          _tmpBitSize = null;
        } else {
          _tmpBitSize = _cursor.getInt(_cursorIndexOfBitSize);
        }
        final Integer _tmpBitRate;
        if (_cursorIndexOfBitRate == -1 || _cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final String _tmpChannel;
        if (_cursorIndexOfChannel == -1 || _cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final Integer _tmpChannelNumb;
        if (_cursorIndexOfChannelNumb == -1 || _cursor.isNull(_cursorIndexOfChannelNumb)) {
          _tmpChannelNumb = null;
        } else {
          _tmpChannelNumb = _cursor.getInt(_cursorIndexOfChannelNumb);
        }
        final Long _tmpCreateDateTime;
        if (_cursorIndexOfCreateDateTime == -1 || _cursor.isNull(_cursorIndexOfCreateDateTime)) {
          _tmpCreateDateTime = null;
        } else {
          _tmpCreateDateTime = _cursor.getLong(_cursorIndexOfCreateDateTime);
        }
        final Long _tmpModifyDateTime;
        if (_cursorIndexOfModifyDateTime == -1 || _cursor.isNull(_cursorIndexOfModifyDateTime)) {
          _tmpModifyDateTime = null;
        } else {
          _tmpModifyDateTime = _cursor.getLong(_cursorIndexOfModifyDateTime);
        }
        final Long _tmpFileDuration;
        if (_cursorIndexOfFileDuration == -1 || _cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getLong(_cursorIndexOfFileDuration);
        }
        final Long _tmpFileSize;
        if (_cursorIndexOfFileSize == -1 || _cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileType;
        if (_cursorIndexOfFileType == -1 || _cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpMarksPath;
        if (_cursorIndexOfMarksPath == -1 || _cursor.isNull(_cursorIndexOfMarksPath)) {
          _tmpMarksPath = null;
        } else {
          _tmpMarksPath = _cursor.getString(_cursorIndexOfMarksPath);
        }
        final String _tmpAudioPosPath;
        if (_cursorIndexOfAudioPosPath == -1 || _cursor.isNull(_cursorIndexOfAudioPosPath)) {
          _tmpAudioPosPath = null;
        } else {
          _tmpAudioPosPath = _cursor.getString(_cursorIndexOfAudioPosPath);
        }
        final Long _tmpRecycleTime;
        if (_cursorIndexOfRecycleTime == -1 || _cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        final Integer _tmpReleaseDay;
        if (_cursorIndexOfReleaseDay == -1 || _cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        final boolean _tmpIsWifi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi = _tmp != 0;
        final boolean _tmpIsVoiceToText;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsVoiceToText = _tmp_1 != 0;
        final String _tmpVoiceToTextPath;
        if (_cursorIndexOfVoiceToTextPath == -1 || _cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
          _tmpVoiceToTextPath = null;
        } else {
          _tmpVoiceToTextPath = _cursor.getString(_cursorIndexOfVoiceToTextPath);
        }
        final String _tmpDeviceType;
        if (_cursorIndexOfDeviceType == -1 || _cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceName;
        if (_cursorIndexOfDeviceName == -1 || _cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final Integer _tmpDiNoiseGrade;
        if (_cursorIndexOfDiNoiseGrade == -1 || _cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
          _tmpDiNoiseGrade = null;
        } else {
          _tmpDiNoiseGrade = _cursor.getInt(_cursorIndexOfDiNoiseGrade);
        }
        final Integer _tmpVoiceEnhance;
        if (_cursorIndexOfVoiceEnhance == -1 || _cursor.isNull(_cursorIndexOfVoiceEnhance)) {
          _tmpVoiceEnhance = null;
        } else {
          _tmpVoiceEnhance = _cursor.getInt(_cursorIndexOfVoiceEnhance);
        }
        final Integer _tmpLowCut;
        if (_cursorIndexOfLowCut == -1 || _cursor.isNull(_cursorIndexOfLowCut)) {
          _tmpLowCut = null;
        } else {
          _tmpLowCut = _cursor.getInt(_cursorIndexOfLowCut);
        }
        final String _tmpInfo;
        if (_cursorIndexOfInfo == -1 || _cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Constructed with the same argument order as the other readers.
        _item = new AudioRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpRecycleTime,_tmpReleaseDay,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpIsWifi,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursorIndexOfMediaType == -1 || _cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the total row count. COUNT(*) yields exactly one row in SQL, so the moveToFirst
   * fallback of 0 only covers a cursor that unexpectedly has no row.
   */
  @Override
  public int getRecycleAudiosNumb() {
    final String _sql = "SELECT COUNT(*) FROM audioRecycleFile ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Column 0 is the single COUNT value; an empty table gives 0.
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

  /**
   * Counts rows whose filename equals the argument ignoring ASCII case, so a result above 0 means
   * the name is already taken. For example stored names Memo and MEMO with the argument memo give
   * 2.
   */
  @Override
  public int queryRecycleAudioNameExist(final String fileName) {
    // COLLATE NOCASE folds only the ASCII letters A to Z; letters outside that range must match
    // case exactly.
    final String _sql = "SELECT COUNT(*) FROM audioRecycleFile WHERE filename = ? COLLATE NOCASE";
    // One argument slot for the name; the result has a single column holding the count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and filename = NULL is never true, so the count is then 0.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  /**
   * Looks up a row by filename and filetype, both compared ignoring ASCII case, and returns it as
   * a bean, or null when no row matches.
   */
  @Override
  public AudioRecycleBean queryRecycleAudioByName(final String fileName, final String fileType) {
    // Both conditions must hold; a null argument binds NULL, which matches no row, so the method
    // then returns null.
    final String _sql = "SELECT * FROM audioRecycleFile where filename = ? COLLATE NOCASE AND filetype = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // Placeholder 2 carries the file type; the index is set explicitly so the two bindings cannot
    // shift into each other's slots.
    _argIndex = 2;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The full set of column indexes is looked up even though at most one row is read, because
      // the bean is built from every column.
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Holds at most one bean: the first row the cursor returns.
      final AudioRecycleBean _result;
      // Only the first row is read; if several rows share the name and type, which one comes back
      // is up to SQLite because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpCompany;
        if (_cursorIndexOfCompany == -1 || _cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursorIndexOfAppName == -1 || _cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFilePath;
        if (_cursorIndexOfFilePath == -1 || _cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursorIndexOfFileParent == -1 || _cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final String _tmpFileName;
        if (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Integer _tmpSamplingRate;
        if (_cursorIndexOfSamplingRate == -1 || _cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpBitSize;
        if (_cursorIndexOfBitSize == -1 || _cursor.isNull(_cursorIndexOfBitSize)) {
          _tmpBitSize = null;
        } else {
          _tmpBitSize = _cursor.getInt(_cursorIndexOfBitSize);
        }
        final Integer _tmpBitRate;
        if (_cursorIndexOfBitRate == -1 || _cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final String _tmpChannel;
        if (_cursorIndexOfChannel == -1 || _cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final Integer _tmpChannelNumb;
        if (_cursorIndexOfChannelNumb == -1 || _cursor.isNull(_cursorIndexOfChannelNumb)) {
          _tmpChannelNumb = null;
        } else {
          _tmpChannelNumb = _cursor.getInt(_cursorIndexOfChannelNumb);
        }
        final Long _tmpCreateDateTime;
        if (_cursorIndexOfCreateDateTime == -1 || _cursor.isNull(_cursorIndexOfCreateDateTime)) {
          _tmpCreateDateTime = null;
        } else {
          _tmpCreateDateTime = _cursor.getLong(_cursorIndexOfCreateDateTime);
        }
        final Long _tmpModifyDateTime;
        if (_cursorIndexOfModifyDateTime == -1 || _cursor.isNull(_cursorIndexOfModifyDateTime)) {
          _tmpModifyDateTime = null;
        } else {
          _tmpModifyDateTime = _cursor.getLong(_cursorIndexOfModifyDateTime);
        }
        final Long _tmpFileDuration;
        if (_cursorIndexOfFileDuration == -1 || _cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getLong(_cursorIndexOfFileDuration);
        }
        final Long _tmpFileSize;
        if (_cursorIndexOfFileSize == -1 || _cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileType;
        if (_cursorIndexOfFileType == -1 || _cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpMarksPath;
        if (_cursorIndexOfMarksPath == -1 || _cursor.isNull(_cursorIndexOfMarksPath)) {
          _tmpMarksPath = null;
        } else {
          _tmpMarksPath = _cursor.getString(_cursorIndexOfMarksPath);
        }
        final String _tmpAudioPosPath;
        if (_cursorIndexOfAudioPosPath == -1 || _cursor.isNull(_cursorIndexOfAudioPosPath)) {
          _tmpAudioPosPath = null;
        } else {
          _tmpAudioPosPath = _cursor.getString(_cursorIndexOfAudioPosPath);
        }
        final Long _tmpRecycleTime;
        if (_cursorIndexOfRecycleTime == -1 || _cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        final Integer _tmpReleaseDay;
        if (_cursorIndexOfReleaseDay == -1 || _cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        final boolean _tmpIsWifi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi = _tmp != 0;
        final boolean _tmpIsVoiceToText;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsVoiceToText = _tmp_1 != 0;
        final String _tmpVoiceToTextPath;
        if (_cursorIndexOfVoiceToTextPath == -1 || _cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
          _tmpVoiceToTextPath = null;
        } else {
          _tmpVoiceToTextPath = _cursor.getString(_cursorIndexOfVoiceToTextPath);
        }
        final String _tmpDeviceType;
        if (_cursorIndexOfDeviceType == -1 || _cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceName;
        if (_cursorIndexOfDeviceName == -1 || _cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final Integer _tmpDiNoiseGrade;
        if (_cursorIndexOfDiNoiseGrade == -1 || _cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
          _tmpDiNoiseGrade = null;
        } else {
          _tmpDiNoiseGrade = _cursor.getInt(_cursorIndexOfDiNoiseGrade);
        }
        final Integer _tmpVoiceEnhance;
        if (_cursorIndexOfVoiceEnhance == -1 || _cursor.isNull(_cursorIndexOfVoiceEnhance)) {
          _tmpVoiceEnhance = null;
        } else {
          _tmpVoiceEnhance = _cursor.getInt(_cursorIndexOfVoiceEnhance);
        }
        final Integer _tmpLowCut;
        if (_cursorIndexOfLowCut == -1 || _cursor.isNull(_cursorIndexOfLowCut)) {
          _tmpLowCut = null;
        } else {
          _tmpLowCut = _cursor.getInt(_cursorIndexOfLowCut);
        }
        final String _tmpInfo;
        if (_cursorIndexOfInfo == -1 || _cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // The single-row path builds the bean exactly as the list readers do.
        _result = new AudioRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpRecycleTime,_tmpReleaseDay,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpIsWifi,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursorIndexOfMediaType == -1 || _cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _result.setMediaType(_tmpMediaType);
      } else {
        // No matching row yields null rather than an exception, so callers must test the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose filetype matches the given number, newest createDatetime first, as a full
   * list.
   */
  @Override
  public List<AudioRecycleBean> queryAudioByType(final int fileType) {
    // Ordering applies only to the returned list; the match itself carries the same NOCASE clause
    // as the name queries.
    final String _sql = "SELECT * FROM audioRecycleFile WHERE filetype = ? COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as an integer value, and its comparison with the filetype column then
    // follows SQLite's type affinity rules for that column.
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    // Runs the bound query; the pooled query object is released in the finally block after the
    // cursor closes.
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // Presized to the match count; no matches give an empty list, never null.
      final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioRecycleBean _item;
        final String _tmpCompany;
        if (_cursorIndexOfCompany == -1 || _cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursorIndexOfAppName == -1 || _cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFilePath;
        if (_cursorIndexOfFilePath == -1 || _cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursorIndexOfFileParent == -1 || _cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final String _tmpFileName;
        if (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Integer _tmpSamplingRate;
        if (_cursorIndexOfSamplingRate == -1 || _cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpBitSize;
        if (_cursorIndexOfBitSize == -1 || _cursor.isNull(_cursorIndexOfBitSize)) {
          _tmpBitSize = null;
        } else {
          _tmpBitSize = _cursor.getInt(_cursorIndexOfBitSize);
        }
        final Integer _tmpBitRate;
        if (_cursorIndexOfBitRate == -1 || _cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final String _tmpChannel;
        if (_cursorIndexOfChannel == -1 || _cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final Integer _tmpChannelNumb;
        if (_cursorIndexOfChannelNumb == -1 || _cursor.isNull(_cursorIndexOfChannelNumb)) {
          _tmpChannelNumb = null;
        } else {
          _tmpChannelNumb = _cursor.getInt(_cursorIndexOfChannelNumb);
        }
        final Long _tmpCreateDateTime;
        if (_cursorIndexOfCreateDateTime == -1 || _cursor.isNull(_cursorIndexOfCreateDateTime)) {
          _tmpCreateDateTime = null;
        } else {
          _tmpCreateDateTime = _cursor.getLong(_cursorIndexOfCreateDateTime);
        }
        final Long _tmpModifyDateTime;
        if (_cursorIndexOfModifyDateTime == -1 || _cursor.isNull(_cursorIndexOfModifyDateTime)) {
          _tmpModifyDateTime = null;
        } else {
          _tmpModifyDateTime = _cursor.getLong(_cursorIndexOfModifyDateTime);
        }
        final Long _tmpFileDuration;
        if (_cursorIndexOfFileDuration == -1 || _cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getLong(_cursorIndexOfFileDuration);
        }
        final Long _tmpFileSize;
        if (_cursorIndexOfFileSize == -1 || _cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileType;
        if (_cursorIndexOfFileType == -1 || _cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpMarksPath;
        if (_cursorIndexOfMarksPath == -1 || _cursor.isNull(_cursorIndexOfMarksPath)) {
          _tmpMarksPath = null;
        } else {
          _tmpMarksPath = _cursor.getString(_cursorIndexOfMarksPath);
        }
        final String _tmpAudioPosPath;
        if (_cursorIndexOfAudioPosPath == -1 || _cursor.isNull(_cursorIndexOfAudioPosPath)) {
          _tmpAudioPosPath = null;
        } else {
          _tmpAudioPosPath = _cursor.getString(_cursorIndexOfAudioPosPath);
        }
        final Long _tmpRecycleTime;
        if (_cursorIndexOfRecycleTime == -1 || _cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        final Integer _tmpReleaseDay;
        if (_cursorIndexOfReleaseDay == -1 || _cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        final boolean _tmpIsWifi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi = _tmp != 0;
        final boolean _tmpIsVoiceToText;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsVoiceToText = _tmp_1 != 0;
        final String _tmpVoiceToTextPath;
        if (_cursorIndexOfVoiceToTextPath == -1 || _cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
          _tmpVoiceToTextPath = null;
        } else {
          _tmpVoiceToTextPath = _cursor.getString(_cursorIndexOfVoiceToTextPath);
        }
        final String _tmpDeviceType;
        if (_cursorIndexOfDeviceType == -1 || _cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceName;
        if (_cursorIndexOfDeviceName == -1 || _cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final Integer _tmpDiNoiseGrade;
        if (_cursorIndexOfDiNoiseGrade == -1 || _cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
          _tmpDiNoiseGrade = null;
        } else {
          _tmpDiNoiseGrade = _cursor.getInt(_cursorIndexOfDiNoiseGrade);
        }
        final Integer _tmpVoiceEnhance;
        if (_cursorIndexOfVoiceEnhance == -1 || _cursor.isNull(_cursorIndexOfVoiceEnhance)) {
          _tmpVoiceEnhance = null;
        } else {
          _tmpVoiceEnhance = _cursor.getInt(_cursorIndexOfVoiceEnhance);
        }
        final Integer _tmpLowCut;
        if (_cursorIndexOfLowCut == -1 || _cursor.isNull(_cursorIndexOfLowCut)) {
          _tmpLowCut = null;
        } else {
          _tmpLowCut = _cursor.getInt(_cursorIndexOfLowCut);
        }
        final String _tmpInfo;
        if (_cursorIndexOfInfo == -1 || _cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Constructed with the same argument order as the other readers.
        _item = new AudioRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpRecycleTime,_tmpReleaseDay,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpIsWifi,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursorIndexOfMediaType == -1 || _cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose filename contains the argument anywhere, ignoring ASCII case, newest
   * createDatetime first.
   */
  @Override
  public List<AudioRecycleBean> queryAudioLike(final String fileName) {
    // The argument is joined between two % wildcards, so "ab" becomes %ab% and matches both "lab1"
    // and "ABC". Any % or _ inside the argument also acts as a wildcard, because the text is
    // placed into the pattern as it is.
    final String _sql = "SELECT * FROM audioRecycleFile WHERE filename like '%' || ? || '%' COLLATE NOCASE ORDER BY createDatetime DESC";
    // One slot for the search text, bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the concatenation NULL, so LIKE matches nothing and the list is empty;
    // an empty string gives %%, which matches every non-null filename.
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
      final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleTime");
      final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDay");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceToText");
      final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceToTextPath");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dinoiseGrade");
      final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceEnhance");
      final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(_cursor, "lowCut");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioRecycleBean _item;
        final String _tmpCompany;
        if (_cursorIndexOfCompany == -1 || _cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final String _tmpAppName;
        if (_cursorIndexOfAppName == -1 || _cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFilePath;
        if (_cursorIndexOfFilePath == -1 || _cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileParent;
        if (_cursorIndexOfFileParent == -1 || _cursor.isNull(_cursorIndexOfFileParent)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(_cursorIndexOfFileParent);
        }
        final String _tmpFileName;
        if (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Integer _tmpSamplingRate;
        if (_cursorIndexOfSamplingRate == -1 || _cursor.isNull(_cursorIndexOfSamplingRate)) {
          _tmpSamplingRate = null;
        } else {
          _tmpSamplingRate = _cursor.getInt(_cursorIndexOfSamplingRate);
        }
        final Integer _tmpBitSize;
        if (_cursorIndexOfBitSize == -1 || _cursor.isNull(_cursorIndexOfBitSize)) {
          _tmpBitSize = null;
        } else {
          _tmpBitSize = _cursor.getInt(_cursorIndexOfBitSize);
        }
        final Integer _tmpBitRate;
        if (_cursorIndexOfBitRate == -1 || _cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final String _tmpChannel;
        if (_cursorIndexOfChannel == -1 || _cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final Integer _tmpChannelNumb;
        if (_cursorIndexOfChannelNumb == -1 || _cursor.isNull(_cursorIndexOfChannelNumb)) {
          _tmpChannelNumb = null;
        } else {
          _tmpChannelNumb = _cursor.getInt(_cursorIndexOfChannelNumb);
        }
        final Long _tmpCreateDateTime;
        if (_cursorIndexOfCreateDateTime == -1 || _cursor.isNull(_cursorIndexOfCreateDateTime)) {
          _tmpCreateDateTime = null;
        } else {
          _tmpCreateDateTime = _cursor.getLong(_cursorIndexOfCreateDateTime);
        }
        final Long _tmpModifyDateTime;
        if (_cursorIndexOfModifyDateTime == -1 || _cursor.isNull(_cursorIndexOfModifyDateTime)) {
          _tmpModifyDateTime = null;
        } else {
          _tmpModifyDateTime = _cursor.getLong(_cursorIndexOfModifyDateTime);
        }
        final Long _tmpFileDuration;
        if (_cursorIndexOfFileDuration == -1 || _cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getLong(_cursorIndexOfFileDuration);
        }
        final Long _tmpFileSize;
        if (_cursorIndexOfFileSize == -1 || _cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileType;
        if (_cursorIndexOfFileType == -1 || _cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpMarksPath;
        if (_cursorIndexOfMarksPath == -1 || _cursor.isNull(_cursorIndexOfMarksPath)) {
          _tmpMarksPath = null;
        } else {
          _tmpMarksPath = _cursor.getString(_cursorIndexOfMarksPath);
        }
        final String _tmpAudioPosPath;
        if (_cursorIndexOfAudioPosPath == -1 || _cursor.isNull(_cursorIndexOfAudioPosPath)) {
          _tmpAudioPosPath = null;
        } else {
          _tmpAudioPosPath = _cursor.getString(_cursorIndexOfAudioPosPath);
        }
        final Long _tmpRecycleTime;
        if (_cursorIndexOfRecycleTime == -1 || _cursor.isNull(_cursorIndexOfRecycleTime)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(_cursorIndexOfRecycleTime);
        }
        final Integer _tmpReleaseDay;
        if (_cursorIndexOfReleaseDay == -1 || _cursor.isNull(_cursorIndexOfReleaseDay)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(_cursorIndexOfReleaseDay);
        }
        final boolean _tmpIsWifi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
        _tmpIsWifi = _tmp != 0;
        final boolean _tmpIsVoiceToText;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoiceToText);
        _tmpIsVoiceToText = _tmp_1 != 0;
        final String _tmpVoiceToTextPath;
        if (_cursorIndexOfVoiceToTextPath == -1 || _cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
          _tmpVoiceToTextPath = null;
        } else {
          _tmpVoiceToTextPath = _cursor.getString(_cursorIndexOfVoiceToTextPath);
        }
        final String _tmpDeviceType;
        if (_cursorIndexOfDeviceType == -1 || _cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpDeviceName;
        if (_cursorIndexOfDeviceName == -1 || _cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final Integer _tmpDiNoiseGrade;
        if (_cursorIndexOfDiNoiseGrade == -1 || _cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
          _tmpDiNoiseGrade = null;
        } else {
          _tmpDiNoiseGrade = _cursor.getInt(_cursorIndexOfDiNoiseGrade);
        }
        final Integer _tmpVoiceEnhance;
        if (_cursorIndexOfVoiceEnhance == -1 || _cursor.isNull(_cursorIndexOfVoiceEnhance)) {
          _tmpVoiceEnhance = null;
        } else {
          _tmpVoiceEnhance = _cursor.getInt(_cursorIndexOfVoiceEnhance);
        }
        final Integer _tmpLowCut;
        if (_cursorIndexOfLowCut == -1 || _cursor.isNull(_cursorIndexOfLowCut)) {
          _tmpLowCut = null;
        } else {
          _tmpLowCut = _cursor.getInt(_cursorIndexOfLowCut);
        }
        final String _tmpInfo;
        if (_cursorIndexOfInfo == -1 || _cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        // Constructed with the same argument order as the other readers.
        _item = new AudioRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpRecycleTime,_tmpReleaseDay,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpIsWifi,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
        final Integer _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpMediaType;
        if (_cursorIndexOfMediaType == -1 || _cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of the contains search, limited to rows with isWifi = 0.
   */
  @Override
  public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudiosLike(
      final String fileName) {
    // Combines the flag filter with the wildcard match; for example the argument "memo" pages only
    // through rows with isWifi 0 whose name contains memo in any ASCII case, newest first.
    final String _sql = "SELECT * FROM audioRecycleFile WHERE isWifi = 0 AND filename like '%' || ? || '%' COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once here; the paging source reuses this bound query for its count and for every page
    // it loads, so the search text stays fixed for the life of the source.
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // Watches audioRecycleFile, so any change to the table invalidates this source even when the
    // change touches no matching row.
    return new LimitOffsetPagingSource<AudioRecycleBean>(_statement, __db, "audioRecycleFile") {
      @Override
      protected List<AudioRecycleBean> convertRows(Cursor cursor) {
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
        final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(cursor, "recycleTime");
        final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDay");
        final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(cursor.getCount());
        // The page cursor starts before its first row, so moveToNext visits every row of the page
        // exactly once.
        while(cursor.moveToNext()) {
          final AudioRecycleBean _item;
          final String _tmpCompany;
          if (_cursorIndexOfCompany == -1 || cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = cursor.getString(_cursorIndexOfCompany);
          }
          final String _tmpAppName;
          if (_cursorIndexOfAppName == -1 || cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          }
          final String _tmpFilePath;
          if (_cursorIndexOfFilePath == -1 || cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
          }
          final String _tmpFileParent;
          if (_cursorIndexOfFileParent == -1 || cursor.isNull(_cursorIndexOfFileParent)) {
            _tmpFileParent = null;
          } else {
            _tmpFileParent = cursor.getString(_cursorIndexOfFileParent);
          }
          final String _tmpFileName;
          if (_cursorIndexOfFileName == -1 || cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = cursor.getString(_cursorIndexOfFileName);
          }
          final Integer _tmpSamplingRate;
          if (_cursorIndexOfSamplingRate == -1 || cursor.isNull(_cursorIndexOfSamplingRate)) {
            _tmpSamplingRate = null;
          } else {
            _tmpSamplingRate = cursor.getInt(_cursorIndexOfSamplingRate);
          }
          final Integer _tmpBitSize;
          if (_cursorIndexOfBitSize == -1 || cursor.isNull(_cursorIndexOfBitSize)) {
            _tmpBitSize = null;
          } else {
            _tmpBitSize = cursor.getInt(_cursorIndexOfBitSize);
          }
          final Integer _tmpBitRate;
          if (_cursorIndexOfBitRate == -1 || cursor.isNull(_cursorIndexOfBitRate)) {
            _tmpBitRate = null;
          } else {
            _tmpBitRate = cursor.getInt(_cursorIndexOfBitRate);
          }
          final String _tmpChannel;
          if (_cursorIndexOfChannel == -1 || cursor.isNull(_cursorIndexOfChannel)) {
            _tmpChannel = null;
          } else {
            _tmpChannel = cursor.getString(_cursorIndexOfChannel);
          }
          final Integer _tmpChannelNumb;
          if (_cursorIndexOfChannelNumb == -1 || cursor.isNull(_cursorIndexOfChannelNumb)) {
            _tmpChannelNumb = null;
          } else {
            _tmpChannelNumb = cursor.getInt(_cursorIndexOfChannelNumb);
          }
          final Long _tmpCreateDateTime;
          if (_cursorIndexOfCreateDateTime == -1 || cursor.isNull(_cursorIndexOfCreateDateTime)) {
            _tmpCreateDateTime = null;
          } else {
            _tmpCreateDateTime = cursor.getLong(_cursorIndexOfCreateDateTime);
          }
          final Long _tmpModifyDateTime;
          if (_cursorIndexOfModifyDateTime == -1 || cursor.isNull(_cursorIndexOfModifyDateTime)) {
            _tmpModifyDateTime = null;
          } else {
            _tmpModifyDateTime = cursor.getLong(_cursorIndexOfModifyDateTime);
          }
          final Long _tmpFileDuration;
          if (_cursorIndexOfFileDuration == -1 || cursor.isNull(_cursorIndexOfFileDuration)) {
            _tmpFileDuration = null;
          } else {
            _tmpFileDuration = cursor.getLong(_cursorIndexOfFileDuration);
          }
          final Long _tmpFileSize;
          if (_cursorIndexOfFileSize == -1 || cursor.isNull(_cursorIndexOfFileSize)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
          }
          final String _tmpFileType;
          if (_cursorIndexOfFileType == -1 || cursor.isNull(_cursorIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = cursor.getString(_cursorIndexOfFileType);
          }
          final String _tmpMarksPath;
          if (_cursorIndexOfMarksPath == -1 || cursor.isNull(_cursorIndexOfMarksPath)) {
            _tmpMarksPath = null;
          } else {
            _tmpMarksPath = cursor.getString(_cursorIndexOfMarksPath);
          }
          final String _tmpAudioPosPath;
          if (_cursorIndexOfAudioPosPath == -1 || cursor.isNull(_cursorIndexOfAudioPosPath)) {
            _tmpAudioPosPath = null;
          } else {
            _tmpAudioPosPath = cursor.getString(_cursorIndexOfAudioPosPath);
          }
          final Long _tmpRecycleTime;
          if (_cursorIndexOfRecycleTime == -1 || cursor.isNull(_cursorIndexOfRecycleTime)) {
            _tmpRecycleTime = null;
          } else {
            _tmpRecycleTime = cursor.getLong(_cursorIndexOfRecycleTime);
          }
          final Integer _tmpReleaseDay;
          if (_cursorIndexOfReleaseDay == -1 || cursor.isNull(_cursorIndexOfReleaseDay)) {
            _tmpReleaseDay = null;
          } else {
            _tmpReleaseDay = cursor.getInt(_cursorIndexOfReleaseDay);
          }
          final boolean _tmpIsWifi;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi = _tmp != 0;
          final boolean _tmpIsVoiceToText;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsVoiceToText = _tmp_1 != 0;
          final String _tmpVoiceToTextPath;
          if (_cursorIndexOfVoiceToTextPath == -1 || cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
            _tmpVoiceToTextPath = null;
          } else {
            _tmpVoiceToTextPath = cursor.getString(_cursorIndexOfVoiceToTextPath);
          }
          final String _tmpDeviceType;
          if (_cursorIndexOfDeviceType == -1 || cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          final String _tmpDeviceName;
          if (_cursorIndexOfDeviceName == -1 || cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          final Integer _tmpDiNoiseGrade;
          if (_cursorIndexOfDiNoiseGrade == -1 || cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
            _tmpDiNoiseGrade = null;
          } else {
            _tmpDiNoiseGrade = cursor.getInt(_cursorIndexOfDiNoiseGrade);
          }
          final Integer _tmpVoiceEnhance;
          if (_cursorIndexOfVoiceEnhance == -1 || cursor.isNull(_cursorIndexOfVoiceEnhance)) {
            _tmpVoiceEnhance = null;
          } else {
            _tmpVoiceEnhance = cursor.getInt(_cursorIndexOfVoiceEnhance);
          }
          final Integer _tmpLowCut;
          if (_cursorIndexOfLowCut == -1 || cursor.isNull(_cursorIndexOfLowCut)) {
            _tmpLowCut = null;
          } else {
            _tmpLowCut = cursor.getInt(_cursorIndexOfLowCut);
          }
          final String _tmpInfo;
          if (_cursorIndexOfInfo == -1 || cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          // Constructed with the same argument order as the other readers.
          _item = new AudioRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpRecycleTime,_tmpReleaseDay,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpIsWifi,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
          final Integer _tmpId;
          if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpMediaType;
          if (_cursorIndexOfMediaType == -1 || cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
          }
          _item.setMediaType(_tmpMediaType);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Paged contains search limited to rows with isWifi = 1.
   */
  @Override
  public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudioWifiLike(
      final String fileName) {
    // Same pattern rules as pagingSourceRecycleAudiosLike: a null argument matches nothing, and an
    // empty string matches every non-null filename.
    final String _sql = "SELECT * FROM audioRecycleFile WHERE isWifi = 1 AND filename like '%' || ? || '%' COLLATE NOCASE ORDER BY createDatetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    // A new source is created on each call; once this one is invalidated by a table change, the
    // caller has to call again to get a fresh source with the same search text.
    return new LimitOffsetPagingSource<AudioRecycleBean>(_statement, __db, "audioRecycleFile") {
      @Override
      protected List<AudioRecycleBean> convertRows(Cursor cursor) {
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
        final int _cursorIndexOfRecycleTime = CursorUtil.getColumnIndexOrThrow(cursor, "recycleTime");
        final int _cursorIndexOfReleaseDay = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDay");
        final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(cursor, "isWifi");
        final int _cursorIndexOfIsVoiceToText = CursorUtil.getColumnIndexOrThrow(cursor, "isVoiceToText");
        final int _cursorIndexOfVoiceToTextPath = CursorUtil.getColumnIndexOrThrow(cursor, "voiceToTextPath");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
        final int _cursorIndexOfDiNoiseGrade = CursorUtil.getColumnIndexOrThrow(cursor, "dinoiseGrade");
        final int _cursorIndexOfVoiceEnhance = CursorUtil.getColumnIndexOrThrow(cursor, "voiceEnhance");
        final int _cursorIndexOfLowCut = CursorUtil.getColumnIndexOrThrow(cursor, "lowCut");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "info");
        final List<AudioRecycleBean> _result = new ArrayList<AudioRecycleBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AudioRecycleBean _item;
          final String _tmpCompany;
          if (_cursorIndexOfCompany == -1 || cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = cursor.getString(_cursorIndexOfCompany);
          }
          final String _tmpAppName;
          if (_cursorIndexOfAppName == -1 || cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          }
          final String _tmpFilePath;
          if (_cursorIndexOfFilePath == -1 || cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
          }
          final String _tmpFileParent;
          if (_cursorIndexOfFileParent == -1 || cursor.isNull(_cursorIndexOfFileParent)) {
            _tmpFileParent = null;
          } else {
            _tmpFileParent = cursor.getString(_cursorIndexOfFileParent);
          }
          final String _tmpFileName;
          if (_cursorIndexOfFileName == -1 || cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = cursor.getString(_cursorIndexOfFileName);
          }
          final Integer _tmpSamplingRate;
          if (_cursorIndexOfSamplingRate == -1 || cursor.isNull(_cursorIndexOfSamplingRate)) {
            _tmpSamplingRate = null;
          } else {
            _tmpSamplingRate = cursor.getInt(_cursorIndexOfSamplingRate);
          }
          final Integer _tmpBitSize;
          if (_cursorIndexOfBitSize == -1 || cursor.isNull(_cursorIndexOfBitSize)) {
            _tmpBitSize = null;
          } else {
            _tmpBitSize = cursor.getInt(_cursorIndexOfBitSize);
          }
          final Integer _tmpBitRate;
          if (_cursorIndexOfBitRate == -1 || cursor.isNull(_cursorIndexOfBitRate)) {
            _tmpBitRate = null;
          } else {
            _tmpBitRate = cursor.getInt(_cursorIndexOfBitRate);
          }
          final String _tmpChannel;
          if (_cursorIndexOfChannel == -1 || cursor.isNull(_cursorIndexOfChannel)) {
            _tmpChannel = null;
          } else {
            _tmpChannel = cursor.getString(_cursorIndexOfChannel);
          }
          final Integer _tmpChannelNumb;
          if (_cursorIndexOfChannelNumb == -1 || cursor.isNull(_cursorIndexOfChannelNumb)) {
            _tmpChannelNumb = null;
          } else {
            _tmpChannelNumb = cursor.getInt(_cursorIndexOfChannelNumb);
          }
          final Long _tmpCreateDateTime;
          if (_cursorIndexOfCreateDateTime == -1 || cursor.isNull(_cursorIndexOfCreateDateTime)) {
            _tmpCreateDateTime = null;
          } else {
            _tmpCreateDateTime = cursor.getLong(_cursorIndexOfCreateDateTime);
          }
          final Long _tmpModifyDateTime;
          if (_cursorIndexOfModifyDateTime == -1 || cursor.isNull(_cursorIndexOfModifyDateTime)) {
            _tmpModifyDateTime = null;
          } else {
            _tmpModifyDateTime = cursor.getLong(_cursorIndexOfModifyDateTime);
          }
          final Long _tmpFileDuration;
          if (_cursorIndexOfFileDuration == -1 || cursor.isNull(_cursorIndexOfFileDuration)) {
            _tmpFileDuration = null;
          } else {
            _tmpFileDuration = cursor.getLong(_cursorIndexOfFileDuration);
          }
          final Long _tmpFileSize;
          if (_cursorIndexOfFileSize == -1 || cursor.isNull(_cursorIndexOfFileSize)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
          }
          final String _tmpFileType;
          if (_cursorIndexOfFileType == -1 || cursor.isNull(_cursorIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = cursor.getString(_cursorIndexOfFileType);
          }
          final String _tmpMarksPath;
          if (_cursorIndexOfMarksPath == -1 || cursor.isNull(_cursorIndexOfMarksPath)) {
            _tmpMarksPath = null;
          } else {
            _tmpMarksPath = cursor.getString(_cursorIndexOfMarksPath);
          }
          final String _tmpAudioPosPath;
          if (_cursorIndexOfAudioPosPath == -1 || cursor.isNull(_cursorIndexOfAudioPosPath)) {
            _tmpAudioPosPath = null;
          } else {
            _tmpAudioPosPath = cursor.getString(_cursorIndexOfAudioPosPath);
          }
          final Long _tmpRecycleTime;
          if (_cursorIndexOfRecycleTime == -1 || cursor.isNull(_cursorIndexOfRecycleTime)) {
            _tmpRecycleTime = null;
          } else {
            _tmpRecycleTime = cursor.getLong(_cursorIndexOfRecycleTime);
          }
          final Integer _tmpReleaseDay;
          if (_cursorIndexOfReleaseDay == -1 || cursor.isNull(_cursorIndexOfReleaseDay)) {
            _tmpReleaseDay = null;
          } else {
            _tmpReleaseDay = cursor.getInt(_cursorIndexOfReleaseDay);
          }
          final boolean _tmpIsWifi;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsWifi);
          _tmpIsWifi = _tmp != 0;
          final boolean _tmpIsVoiceToText;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsVoiceToText);
          _tmpIsVoiceToText = _tmp_1 != 0;
          final String _tmpVoiceToTextPath;
          if (_cursorIndexOfVoiceToTextPath == -1 || cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
            _tmpVoiceToTextPath = null;
          } else {
            _tmpVoiceToTextPath = cursor.getString(_cursorIndexOfVoiceToTextPath);
          }
          final String _tmpDeviceType;
          if (_cursorIndexOfDeviceType == -1 || cursor.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
          }
          final String _tmpDeviceName;
          if (_cursorIndexOfDeviceName == -1 || cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
          }
          final Integer _tmpDiNoiseGrade;
          if (_cursorIndexOfDiNoiseGrade == -1 || cursor.isNull(_cursorIndexOfDiNoiseGrade)) {
            _tmpDiNoiseGrade = null;
          } else {
            _tmpDiNoiseGrade = cursor.getInt(_cursorIndexOfDiNoiseGrade);
          }
          final Integer _tmpVoiceEnhance;
          if (_cursorIndexOfVoiceEnhance == -1 || cursor.isNull(_cursorIndexOfVoiceEnhance)) {
            _tmpVoiceEnhance = null;
          } else {
            _tmpVoiceEnhance = cursor.getInt(_cursorIndexOfVoiceEnhance);
          }
          final Integer _tmpLowCut;
          if (_cursorIndexOfLowCut == -1 || cursor.isNull(_cursorIndexOfLowCut)) {
            _tmpLowCut = null;
          } else {
            _tmpLowCut = cursor.getInt(_cursorIndexOfLowCut);
          }
          final String _tmpInfo;
          if (_cursorIndexOfInfo == -1 || cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
          }
          // Constructed with the same argument order as the other readers.
          _item = new AudioRecycleBean(_tmpCompany,_tmpAppName,_tmpFilePath,_tmpFileParent,_tmpFileName,_tmpSamplingRate,_tmpBitSize,_tmpBitRate,_tmpChannel,_tmpChannelNumb,_tmpCreateDateTime,_tmpModifyDateTime,_tmpFileDuration,_tmpFileType,_tmpFileSize,_tmpMarksPath,_tmpAudioPosPath,_tmpDeviceType,_tmpDeviceName,_tmpRecycleTime,_tmpReleaseDay,_tmpIsVoiceToText,_tmpVoiceToTextPath,_tmpIsWifi,_tmpDiNoiseGrade,_tmpVoiceEnhance,_tmpLowCut,_tmpInfo);
          final Integer _tmpId;
          if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpMediaType;
          if (_cursorIndexOfMediaType == -1 || cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
          }
          _item.setMediaType(_tmpMediaType);
          _result.add(_item);
        }
        // Holds only the current page's beans; which earlier pages stay loaded is left to the
        // paging library.
        return _result;
      }
    };
  }

  /**
   * Returns no converter classes because every column maps directly to a String, Integer, Long or
   * boolean field, which the binds and cursor reads above handle without conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
