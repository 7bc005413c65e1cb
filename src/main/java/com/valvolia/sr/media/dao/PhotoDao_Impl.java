/*
 * Stores PhotoBean objects as rows of photoFile and reads them back. The constructor builds
 * reusable statement adapters for insert, delete by id and update by id, plus one shared
 * delete-by-path statement. Each write wraps its statement in a transaction that commits only once
 * setTransactionSuccessful is reached. Every read binds at most one argument, runs a SELECT *
 * query and copies the thirteen columns into new PhotoBeans, turning SQL NULL into Java null and
 * the 0/1 isWifi column into a Boolean. Single-row lookups return the first match or null.
 */
package com.valvolia.sr.media.dao;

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

import com.valvolia.storagedb.bean.PhotoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the `photoFile` table of media.db (entity PhotoBean; isChoice is not
 * stored). Newest first means by fileDate, the file's creation or change time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
  // Every statement, query and transaction of this class runs on this one database.
  private final RoomDatabase __db;

  // INSERT OR IGNORE: a bean that breaks a uniqueness or not-null rule of the table is skipped
  // without an error, and the rest of the batch still goes in.
  private final EntityInsertionAdapter<PhotoBean> __insertionAdapterOfPhotoBean;

  // Deletes match on id alone; every other field of the bean is ignored.
  private final EntityDeletionOrUpdateAdapter<PhotoBean> __deletionAdapterOfPhotoBean;

  // UPDATE OR REPLACE: if the new values clash with a unique value held by another row, SQLite
  // deletes that other row so that the update can go through.
  private final EntityDeletionOrUpdateAdapter<PhotoBean> __updateAdapterOfPhotoBean;

  // Compiled once and shared, so each use must acquire it and hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeletePhotoByPath;

  // Builds all four statement objects once per DAO; each keeps its compiled SQL, so repeated calls
  // skip compiling it again.
  public PhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs one SQL text with a bind step that copies bean fields into its
    // placeholders.
    this.__insertionAdapterOfPhotoBean = new EntityInsertionAdapter<PhotoBean>(__db) {
      @Override
      public String createQuery() {
        // The nth placeholder fills the nth column named here, and bind below must keep the same
        // order, from id at 1 to isWifi at 13.
        return "INSERT OR IGNORE INTO `photoFile` (`id`,`photoName`,`photoPath`,`photoParent`,`company`,`appName`,`fileDate`,`fileSize`,`mimeType`,`frameRatio`,`width`,`height`,`isWifi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoBean value) {
        // Each nullable field has its own null branch because bindLong and bindString take only
        // non-null values. A null id leaves the stored value to the table's definition.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id is widened to the long that bindLong takes, so no value is lost.
          stmt.bindLong(1, value.getId());
        }
        if (value.getPhotoName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhotoName());
        }
        if (value.getPhotoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoPath());
        }
        if (value.getPhotoParent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoParent());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompany());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppName());
        }
        if (value.getFileDate() == null) {
          stmt.bindNull(7);
        } else {
          // fileDate is kept as a long, and this raw number is what the newest-first queries sort
          // on.
          stmt.bindLong(7, value.getFileDate());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFileSize());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMimeType());
        }
        if (value.getFrameRatio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFrameRatio());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(11);
        } else {
          // width and height are bound as whole numbers; a null one stays NULL rather than
          // becoming 0.
          stmt.bindLong(11, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getHeight());
        }
        if (value.getIsWifi() == null) {
          stmt.bindNull(13);
        } else {
          // The Boolean is stored as 1 or 0, and the readers below treat any nonzero value as
          // true.
          stmt.bindLong(13, value.getIsWifi() ? 1 : 0);
        }
      }
    };
    this.__deletionAdapterOfPhotoBean = new EntityDeletionOrUpdateAdapter<PhotoBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `photoFile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoBean value) {
        // A bean with a null id binds NULL, and `id = NULL` is never true in SQL, so that bean
        // deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPhotoBean = new EntityDeletionOrUpdateAdapter<PhotoBean>(__db) {
      @Override
      public String createQuery() {
        // There are fourteen placeholders: thirteen for the SET list and a last one for the WHERE.
        // The same id goes into 1 and 14, so a row keeps its id.
        return "UPDATE OR REPLACE `photoFile` SET `id` = ?,`photoName` = ?,`photoPath` = ?,`photoParent` = ?,`company` = ?,`appName` = ?,`fileDate` = ?,`fileSize` = ?,`mimeType` = ?,`frameRatio` = ?,`width` = ?,`height` = ?,`isWifi` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPhotoName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhotoName());
        }
        if (value.getPhotoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoPath());
        }
        if (value.getPhotoParent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoParent());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompany());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppName());
        }
        if (value.getFileDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileDate());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFileSize());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMimeType());
        }
        if (value.getFrameRatio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFrameRatio());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getHeight());
        }
        if (value.getIsWifi() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIsWifi() ? 1 : 0);
        }
        // Placeholder 14 picks the row. A bean whose id matches no row changes nothing, since this
        // is an update and not an insert.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
    // Unlike the adapters, this statement has no bind step of its own; deletePhotoByPath binds the
    // path on each use.
    this.__preparedStmtOfDeletePhotoByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the path exactly as stored, so a path spelled any other way, for example with a
        // trailing slash, matches no row.
        final String _query = "DELETE FROM photoFile WHERE photoPath = ?";
        return _query;
      }
    };
  }

  // All beans go in under one transaction, so if any bind or insert throws, nothing of the batch
  // is kept. Rows skipped by OR IGNORE don't count as failures. An empty call commits an empty
  // transaction.
  @Override
  public void insertPhotoBean(final PhotoBean... photoBeans) {
    // Throws instead of running when this blocking call is made from the coroutine context of a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The prepared INSERT runs once per bean, in array order.
      __insertionAdapterOfPhotoBean.insert(photoBeans);
      // Marking success before endTransaction is what commits. An exception skips this line, and
      // endTransaction in the finally block then rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per bean inside the one transaction. Its count of deleted
  // rows is dropped, so callers can't tell whether any bean matched.
  @Override
  public void deletePhotoBean(final PhotoBean... photoBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoBean.handleMultiple(photoBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // As in deletePhotoBean, the per-bean row counts are discarded. Beans are written in array
  // order, so when ids repeat, the last bean wins.
  @Override
  public void update(final PhotoBean... photoBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPhotoBean.handleMultiple(photoBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows had this path: for example 2 when two rows share it, and 0 when none
  // does or the path is null, since `photoPath = NULL` matches nothing.
  @Override
  public int deletePhotoByPath(final String photoPath) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and bound here. It is handed back in
    // the finally block even when the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotoByPath.acquire();
    int _argIndex = 1;
    // A null path can't go through bindString, so it takes the NULL branch.
    if (photoPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, photoPath);
    }
    // beginTransaction nests inside a transaction the caller already has open, and that outer
    // transaction then decides the commit. When no transaction is open, this delete commits on its
    // own.
    __db.beginTransaction();
    try {
      // The number of rows removed is returned after endTransaction in the finally block has
      // committed the delete.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePhotoByPath.release(_stmt);
    }
  }

  // Reads one row by exact path, outside any transaction. A null path binds NULL and so returns
  // null. When several rows share the path, only the first row SQLite yields comes back, in no set
  // order.
  @Override
  public PhotoBean getPhotoBeanByPhotoPath(final String photoPath) {
    final String _sql = "SELECT * FROM photoFile WHERE photoPath = ?";
    // A pooled query with one argument slot; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (photoPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photoPath);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is passed, so the
    // read can't be stopped once it has started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. A missing column throws here
      // instead of yielding a half-filled bean.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "photoName");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfPhotoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "photoParent");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDate");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final PhotoBean _result;
      // Only the first row is read. moveToFirst is false on an empty result, which leads to the
      // null return below.
      if(_cursor.moveToFirst()) {
        _result = new PhotoBean();
        final Integer _tmpId;
        // Each column is checked for NULL before it is read, because getInt and getLong would turn
        // NULL into 0 and hide a missing value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // id is read back as an int into the Integer field, the reverse of bindLong on insert.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpPhotoName;
        if (_cursor.isNull(_cursorIndexOfPhotoName)) {
          _tmpPhotoName = null;
        } else {
          _tmpPhotoName = _cursor.getString(_cursorIndexOfPhotoName);
        }
        _result.setPhotoName(_tmpPhotoName);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _result.setPhotoPath(_tmpPhotoPath);
        final String _tmpPhotoParent;
        if (_cursor.isNull(_cursorIndexOfPhotoParent)) {
          _tmpPhotoParent = null;
        } else {
          _tmpPhotoParent = _cursor.getString(_cursorIndexOfPhotoParent);
        }
        _result.setPhotoParent(_tmpPhotoParent);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _result.setCompany(_tmpCompany);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        _result.setAppName(_tmpAppName);
        final Long _tmpFileDate;
        if (_cursor.isNull(_cursorIndexOfFileDate)) {
          _tmpFileDate = null;
        } else {
          _tmpFileDate = _cursor.getLong(_cursorIndexOfFileDate);
        }
        _result.setFileDate(_tmpFileDate);
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        _result.setFileSize(_tmpFileSize);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
        final String _tmpFrameRatio;
        if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
          _tmpFrameRatio = null;
        } else {
          _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
        }
        _result.setFrameRatio(_tmpFrameRatio);
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        _result.setWidth(_tmpWidth);
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _result.setHeight(_tmpHeight);
        final Boolean _tmpIsWifi;
        if (_cursor.isNull(_cursorIndexOfIsWifi)) {
          _tmpIsWifi = null;
        } else {
          // Any nonzero number reads as true, for example 1 or 2. 0 reads as false and NULL stays
          // null, so all three states survive the round trip.
          _tmpIsWifi = _cursor.getInt(_cursorIndexOfIsWifi) != 0;
        }
        _result.setIsWifi(_tmpIsWifi);
      } else {
        // With no matching row, callers get null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping a column throws.
      _cursor.close();
      // Releasing returns the query object to Room's pool, so it must not be used after this.
      _statement.release();
    }
  }

  // Same lookup as by path, but on photoName. When several rows match the name, only the first row
  // SQLite yields comes back, in no set order.
  @Override
  public PhotoBean getPhotoBeanByPhotoName(final String photoName) {
    final String _sql = "SELECT * FROM photoFile WHERE photoName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL and finds nothing, since = never matches NULL.
    if (photoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photoName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column-by-name lookup as the path query; each read repeats it rather than keeping
      // positions between calls.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "photoName");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfPhotoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "photoParent");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDate");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final PhotoBean _result;
      // Same single-row rule: later rows with the same name are skipped.
      if(_cursor.moveToFirst()) {
        _result = new PhotoBean();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpPhotoName;
        if (_cursor.isNull(_cursorIndexOfPhotoName)) {
          _tmpPhotoName = null;
        } else {
          _tmpPhotoName = _cursor.getString(_cursorIndexOfPhotoName);
        }
        _result.setPhotoName(_tmpPhotoName);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _result.setPhotoPath(_tmpPhotoPath);
        final String _tmpPhotoParent;
        if (_cursor.isNull(_cursorIndexOfPhotoParent)) {
          _tmpPhotoParent = null;
        } else {
          _tmpPhotoParent = _cursor.getString(_cursorIndexOfPhotoParent);
        }
        _result.setPhotoParent(_tmpPhotoParent);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _result.setCompany(_tmpCompany);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        _result.setAppName(_tmpAppName);
        final Long _tmpFileDate;
        if (_cursor.isNull(_cursorIndexOfFileDate)) {
          _tmpFileDate = null;
        } else {
          _tmpFileDate = _cursor.getLong(_cursorIndexOfFileDate);
        }
        _result.setFileDate(_tmpFileDate);
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        _result.setFileSize(_tmpFileSize);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
        final String _tmpFrameRatio;
        if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
          _tmpFrameRatio = null;
        } else {
          _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
        }
        _result.setFrameRatio(_tmpFrameRatio);
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        _result.setWidth(_tmpWidth);
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _result.setHeight(_tmpHeight);
        final Boolean _tmpIsWifi;
        if (_cursor.isNull(_cursorIndexOfIsWifi)) {
          _tmpIsWifi = null;
        } else {
          _tmpIsWifi = _cursor.getInt(_cursorIndexOfIsWifi) != 0;
        }
        _result.setIsWifi(_tmpIsWifi);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by id. The argument is a primitive long, so unlike the string lookups there is no
  // null branch, and an id with no row returns null.
  @Override
  public PhotoBean getPhotoBeanById(final long id) {
    final String _sql = "SELECT * FROM photoFile WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "photoName");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfPhotoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "photoParent");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDate");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final PhotoBean _result;
      if(_cursor.moveToFirst()) {
        // The bean's id is filled from the row, even though the caller already passed it.
        _result = new PhotoBean();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpPhotoName;
        if (_cursor.isNull(_cursorIndexOfPhotoName)) {
          _tmpPhotoName = null;
        } else {
          _tmpPhotoName = _cursor.getString(_cursorIndexOfPhotoName);
        }
        _result.setPhotoName(_tmpPhotoName);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _result.setPhotoPath(_tmpPhotoPath);
        final String _tmpPhotoParent;
        if (_cursor.isNull(_cursorIndexOfPhotoParent)) {
          _tmpPhotoParent = null;
        } else {
          _tmpPhotoParent = _cursor.getString(_cursorIndexOfPhotoParent);
        }
        _result.setPhotoParent(_tmpPhotoParent);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _result.setCompany(_tmpCompany);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        _result.setAppName(_tmpAppName);
        final Long _tmpFileDate;
        if (_cursor.isNull(_cursorIndexOfFileDate)) {
          _tmpFileDate = null;
        } else {
          _tmpFileDate = _cursor.getLong(_cursorIndexOfFileDate);
        }
        _result.setFileDate(_tmpFileDate);
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        _result.setFileSize(_tmpFileSize);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
        final String _tmpFrameRatio;
        if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
          _tmpFrameRatio = null;
        } else {
          _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
        }
        _result.setFrameRatio(_tmpFrameRatio);
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        _result.setWidth(_tmpWidth);
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _result.setHeight(_tmpHeight);
        final Boolean _tmpIsWifi;
        if (_cursor.isNull(_cursorIndexOfIsWifi)) {
          _tmpIsWifi = null;
        } else {
          _tmpIsWifi = _cursor.getInt(_cursorIndexOfIsWifi) != 0;
        }
        _result.setIsWifi(_tmpIsWifi);
      } else {
        _result = null;
      }
      // null when no row has this id, for example after deletePhotoBean has removed it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through all photos, newest first. The source watches photoFile, so any write to that
  // table invalidates it, and the Pager must create a fresh source through its factory.
  @Override
  public PagingSource<Integer, PhotoBean> pagingSourcePhoto() {
    // DESC puts the largest fileDate first. With 1700 and 1500 stored, the row at 1700 comes
    // first, and a row with a NULL fileDate comes after both, since SQLite orders NULL below every
    // number.
    final String _sql = "SELECT * FROM photoFile ORDER BY fileDate DESC";
    // There are no arguments, so the pooled query gets zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // For each page the base query is wrapped with LIMIT and OFFSET, and it is also counted to
    // give the Pager the total number of rows.
    return new LimitOffsetPagingSource<PhotoBean>(_statement, __db, "photoFile") {
      // Called once per loaded page, with a cursor that holds only that page's window of rows.
      @Override
      protected List<PhotoBean> convertRows(Cursor _cursor) {
        // Column positions are resolved again for each page's cursor.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "photoName");
        final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
        final int _cursorIndexOfPhotoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "photoParent");
        final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
        final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
        final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDate");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
        final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
        final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
        // Sized to the rows in this page's cursor, so the list never grows while it fills.
        final List<PhotoBean> _result = new ArrayList<PhotoBean>(_cursor.getCount());
        // The cursor starts before its first row, so moveToNext visits every row, and none when
        // the page is empty.
        while(_cursor.moveToNext()) {
          final PhotoBean _item;
          _item = new PhotoBean();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpPhotoName;
          if (_cursor.isNull(_cursorIndexOfPhotoName)) {
            _tmpPhotoName = null;
          } else {
            _tmpPhotoName = _cursor.getString(_cursorIndexOfPhotoName);
          }
          _item.setPhotoName(_tmpPhotoName);
          final String _tmpPhotoPath;
          if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
            _tmpPhotoPath = null;
          } else {
            _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
          }
          _item.setPhotoPath(_tmpPhotoPath);
          final String _tmpPhotoParent;
          if (_cursor.isNull(_cursorIndexOfPhotoParent)) {
            _tmpPhotoParent = null;
          } else {
            _tmpPhotoParent = _cursor.getString(_cursorIndexOfPhotoParent);
          }
          _item.setPhotoParent(_tmpPhotoParent);
          final String _tmpCompany;
          if (_cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
          }
          _item.setCompany(_tmpCompany);
          final String _tmpAppName;
          if (_cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
          }
          _item.setAppName(_tmpAppName);
          final Long _tmpFileDate;
          if (_cursor.isNull(_cursorIndexOfFileDate)) {
            _tmpFileDate = null;
          } else {
            _tmpFileDate = _cursor.getLong(_cursorIndexOfFileDate);
          }
          _item.setFileDate(_tmpFileDate);
          final Long _tmpFileSize;
          if (_cursor.isNull(_cursorIndexOfFileSize)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
          }
          _item.setFileSize(_tmpFileSize);
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          _item.setMimeType(_tmpMimeType);
          final String _tmpFrameRatio;
          if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
            _tmpFrameRatio = null;
          } else {
            _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
          }
          _item.setFrameRatio(_tmpFrameRatio);
          final Integer _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          }
          _item.setWidth(_tmpWidth);
          final Integer _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          }
          _item.setHeight(_tmpHeight);
          final Boolean _tmpIsWifi;
          if (_cursor.isNull(_cursorIndexOfIsWifi)) {
            _tmpIsWifi = null;
          } else {
            // Same 0/1 reading as the lookups: nonzero is true.
            _tmpIsWifi = _cursor.getInt(_cursorIndexOfIsWifi) != 0;
          }
          _item.setIsWifi(_tmpIsWifi);
          // Rows are appended in cursor order, which keeps the newest-first order of the query
          // within the page.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Hands out the open cursor over every photo without reading it. The caller owns the cursor and
  // must close it.
  @Override
  public Cursor getPhotoBeanCursor() {
    // Same newest-first query as the paging source, but the whole result comes back through one
    // cursor.
    final String _sql = "SELECT * FROM photoFile ORDER BY fileDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  // Loads every row into memory in one pass, in whatever order SQLite returns, since there is no
  // ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<PhotoBean> getAllPhotoBeans() {
    final String _sql = "SELECT * FROM photoFile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "photoName");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfPhotoParent = CursorUtil.getColumnIndexOrThrow(_cursor, "photoParent");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfFileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDate");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfFrameRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRatio");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfIsWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifi");
      final List<PhotoBean> _result = new ArrayList<PhotoBean>(_cursor.getCount());
      // Each row becomes its own new bean, and the list keeps them in cursor order.
      while(_cursor.moveToNext()) {
        final PhotoBean _item;
        _item = new PhotoBean();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPhotoName;
        if (_cursor.isNull(_cursorIndexOfPhotoName)) {
          _tmpPhotoName = null;
        } else {
          _tmpPhotoName = _cursor.getString(_cursorIndexOfPhotoName);
        }
        _item.setPhotoName(_tmpPhotoName);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _item.setPhotoPath(_tmpPhotoPath);
        final String _tmpPhotoParent;
        if (_cursor.isNull(_cursorIndexOfPhotoParent)) {
          _tmpPhotoParent = null;
        } else {
          _tmpPhotoParent = _cursor.getString(_cursorIndexOfPhotoParent);
        }
        _item.setPhotoParent(_tmpPhotoParent);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        _item.setAppName(_tmpAppName);
        final Long _tmpFileDate;
        if (_cursor.isNull(_cursorIndexOfFileDate)) {
          _tmpFileDate = null;
        } else {
          _tmpFileDate = _cursor.getLong(_cursorIndexOfFileDate);
        }
        _item.setFileDate(_tmpFileDate);
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        _item.setFileSize(_tmpFileSize);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final String _tmpFrameRatio;
        if (_cursor.isNull(_cursorIndexOfFrameRatio)) {
          _tmpFrameRatio = null;
        } else {
          _tmpFrameRatio = _cursor.getString(_cursorIndexOfFrameRatio);
        }
        _item.setFrameRatio(_tmpFrameRatio);
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        _item.setWidth(_tmpWidth);
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final Boolean _tmpIsWifi;
        if (_cursor.isNull(_cursorIndexOfIsWifi)) {
          _tmpIsWifi = null;
        } else {
          // The isWifi column is read as before: nonzero is true, and NULL stays null.
          _tmpIsWifi = _cursor.getInt(_cursorIndexOfIsWifi) != 0;
        }
        _item.setIsWifi(_tmpIsWifi);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released on every path, as in the single-row lookups.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a type SQLite binds directly, so no TypeConverter class is needed and the
  // list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
