/*
 * Stores RetrofitDataBean objects in the RetrofitDataBean table through Room, keyed by `_id` and
 * looked up by retrofitDataName. The constructor pairs each write with a SQL string and a binder.
 * insert, delete and update wrap their adapter in a transaction that commits only if the adapter
 * call returns. The readers fill a pooled query, resolve the five column indices by name and
 * rebuild beans with NULL read as null and the login flag read from 0/1; each read closes its
 * cursor and releases its query in finally.
 */
package com.valvolia.storagedb.dao.retrofit;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvolia.storagedb.bean.retrofit.RetrofitDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RetrofitDataDao_Impl implements RetrofitDataDao {
  // The database shared by every adapter and query, and the owner of each transaction opened
  // below.
  private final RoomDatabase db;

  // Binds the five columns of one bean into the INSERT below for each insert call.
  private final EntityInsertionAdapter<RetrofitDataBean> __insertionAdapterOfRetrofitDataBean;

  // Uses only the bean's id; the other fields play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<RetrofitDataBean> __deletionAdapterOfRetrofitDataBean;

  // Rewrites all five columns of the row found by the bean's current id.
  private final EntityDeletionOrUpdateAdapter<RetrofitDataBean> __updateAdapterOfRetrofitDataBean;

  public RetrofitDataDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfRetrofitDataBean = new EntityInsertionAdapter<RetrofitDataBean>(db) {
      @Override
      public String createQuery() {
        // On a constraint conflict OR ABORT fails the statement with an exception, and insert's
        // transaction rolls back. The placeholder order must match bind slots 1 to 5.
        return "INSERT OR ABORT INTO `RetrofitDataBean` (`_id`,`retrofitDataName`,`retrofitDataJsonStr`,`isOfficialLogin`,`refreshTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RetrofitDataBean value) {
        // A null id binds SQL NULL and leaves the database to assign the key; a set id widens from
        // Integer to long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRetrofitDataName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRetrofitDataName());
        }
        if (value.getRetrofitDataJsonStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRetrofitDataJsonStr());
        }
        final int _tmp;
        // Stored as 1 or 0 since SQLite has no boolean type; reads treat any nonzero value as
        // true.
        _tmp = value.isOfficialLogin() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getRefreshTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRefreshTime());
        }
      }
    };
    this.__deletionAdapterOfRetrofitDataBean = new EntityDeletionOrUpdateAdapter<RetrofitDataBean>(db) {
      @Override
      public String createQuery() {
        // A bean with a null id compares `_id` with NULL, matches nothing and adds 0 to the total.
        return "DELETE FROM `RetrofitDataBean` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RetrofitDataBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRetrofitDataBean = new EntityDeletionOrUpdateAdapter<RetrofitDataBean>(db) {
      @Override
      public String createQuery() {
        // `_id` fills slot 1 in SET and slot 6 in WHERE from the same getter, so an update never
        // changes a row's id. Slots 1 to 5 follow the SET order.
        return "UPDATE OR ABORT `RetrofitDataBean` SET `_id` = ?,`retrofitDataName` = ?,`retrofitDataJsonStr` = ?,`isOfficialLogin` = ?,`refreshTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RetrofitDataBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRetrofitDataName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRetrofitDataName());
        }
        if (value.getRetrofitDataJsonStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRetrofitDataJsonStr());
        }
        final int _tmp;
        _tmp = value.isOfficialLogin() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getRefreshTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRefreshTime());
        }
        // Slot 6 locates the row; a null id matches no row and counts 0.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final RetrofitDataBean retrofitDataBean) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the row id of the inserted row; an exception skips setTransactionSuccessful, so
      // endTransaction rolls back.
      final long _result = this.__insertionAdapterOfRetrofitDataBean.insertAndReturnId(retrofitDataBean);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int delete(final RetrofitDataBean... retrofitDataBeans) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      // handleMultiple runs the DELETE per bean and adds up the affected rows in one transaction:
      // two beans with existing ids give 2, and no beans give 0.
      _total +=this.__deletionAdapterOfRetrofitDataBean.handleMultiple(retrofitDataBeans);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(final RetrofitDataBean... retrofitDataBean) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      // One UPDATE per bean, with counts summed and committed together; a bean whose id is missing
      // adds 0.
      _total +=this.__updateAdapterOfRetrofitDataBean.handleMultiple(retrofitDataBean);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<RetrofitDataBean> getAllRetrofitData() {
    // Most recent refreshTime first; NULL counts as lowest in SQLite, so rows with refreshTime
    // null come last.
    final String _sql = "SELECT * FROM RetrofitDataBean ORDER BY refreshTime DESC";
    // No arguments, so 0 bind slots; the query object comes from a pool and is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // Returns the cursor without copying rows into memory, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column indices are looked up by name once, so the loop does not depend on the column order
      // of SELECT *; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRetrofitDataName = CursorUtil.getColumnIndexOrThrow(_cursor, "retrofitDataName");
      final int _cursorIndexOfRetrofitDataJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "retrofitDataJsonStr");
      final int _cursorIndexOfIsOfficialLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficialLogin");
      final int _cursorIndexOfRefreshTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTime");
      // Presized to the row count; no rows gives an empty list, not null.
      final List<RetrofitDataBean> _result = new ArrayList<RetrofitDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RetrofitDataBean _item;
        _item = new RetrofitDataBean();
        final Integer _tmpId;
        // Checking isNull first keeps SQL NULL as Java null instead of reading it as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpRetrofitDataName;
        if (_cursor.isNull(_cursorIndexOfRetrofitDataName)) {
          _tmpRetrofitDataName = null;
        } else {
          _tmpRetrofitDataName = _cursor.getString(_cursorIndexOfRetrofitDataName);
        }
        _item.setRetrofitDataName(_tmpRetrofitDataName);
        final String _tmpRetrofitDataJsonStr;
        if (_cursor.isNull(_cursorIndexOfRetrofitDataJsonStr)) {
          _tmpRetrofitDataJsonStr = null;
        } else {
          _tmpRetrofitDataJsonStr = _cursor.getString(_cursorIndexOfRetrofitDataJsonStr);
        }
        _item.setRetrofitDataJsonStr(_tmpRetrofitDataJsonStr);
        final boolean _tmpIsOfficialLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOfficialLogin);
        // Nonzero means true, matching the 1/0 written by the adapters.
        _tmpIsOfficialLogin = _tmp != 0;
        _item.setOfficialLogin(_tmpIsOfficialLogin);
        final Long _tmpRefreshTime;
        if (_cursor.isNull(_cursorIndexOfRefreshTime)) {
          _tmpRefreshTime = null;
        } else {
          _tmpRefreshTime = _cursor.getLong(_cursorIndexOfRefreshTime);
        }
        _item.setRefreshTime(_tmpRefreshTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query returns to the pool, so a released query is never read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RetrofitDataBean findRetrofitData(final String retrofitDataName) {
    // A null name binds NULL, and `= NULL` never matches in SQL, so a null name always yields
    // null.
    final String _sql = "SELECT * FROM RetrofitDataBean WHERE retrofitDataName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (retrofitDataName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retrofitDataName);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRetrofitDataName = CursorUtil.getColumnIndexOrThrow(_cursor, "retrofitDataName");
      final int _cursorIndexOfRetrofitDataJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "retrofitDataJsonStr");
      final int _cursorIndexOfIsOfficialLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficialLogin");
      final int _cursorIndexOfRefreshTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTime");
      final RetrofitDataBean _result;
      // Only the first row is read; if several rows share the name, with no ORDER BY which one
      // comes first is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new RetrofitDataBean();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpRetrofitDataName;
        if (_cursor.isNull(_cursorIndexOfRetrofitDataName)) {
          _tmpRetrofitDataName = null;
        } else {
          _tmpRetrofitDataName = _cursor.getString(_cursorIndexOfRetrofitDataName);
        }
        _result.setRetrofitDataName(_tmpRetrofitDataName);
        final String _tmpRetrofitDataJsonStr;
        if (_cursor.isNull(_cursorIndexOfRetrofitDataJsonStr)) {
          _tmpRetrofitDataJsonStr = null;
        } else {
          _tmpRetrofitDataJsonStr = _cursor.getString(_cursorIndexOfRetrofitDataJsonStr);
        }
        _result.setRetrofitDataJsonStr(_tmpRetrofitDataJsonStr);
        final boolean _tmpIsOfficialLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOfficialLogin);
        _tmpIsOfficialLogin = _tmp != 0;
        _result.setOfficialLogin(_tmpIsOfficialLogin);
        final Long _tmpRefreshTime;
        if (_cursor.isNull(_cursorIndexOfRefreshTime)) {
          _tmpRefreshTime = null;
        } else {
          _tmpRefreshTime = _cursor.getLong(_cursorIndexOfRefreshTime);
        }
        _result.setRefreshTime(_tmpRefreshTime);
      } else {
        // No matching row returns null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the five columns map to strings, integers and a 0/1 flag with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
