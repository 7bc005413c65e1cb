/*
 * Saves and reads UnTipBindDeviceBean records in the Room table UnTipBindDevice, mapping each
 * bean's id, deviceName, deviceSN and accountName to bound parameters and back from cursor rows.
 * The constructor prepares insert, delete-by-id and update adapters plus a reusable
 * delete-by-deviceSN statement, all on one RoomDatabase. Each write runs in its own transaction
 * and is rolled back if it throws. Reads acquire a pooled query and copy named columns into fresh
 * beans. They release the query and close the cursor in finally, and a deviceSN lookup returns
 * null when nothing matches.
 */
package com.valvolia.storagedb.dao.product;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvolia.storagedb.bean.productbean.UnTipBindDeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnTipBindDeviceDao_Impl implements UnTipBindDeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnTipBindDeviceBean> __insertionAdapterOfUnTipBindDeviceBean;

  private final EntityDeletionOrUpdateAdapter<UnTipBindDeviceBean> __deletionAdapterOfUnTipBindDeviceBean;

  private final EntityDeletionOrUpdateAdapter<UnTipBindDeviceBean> __updateAdapterOfUnTipBindDeviceBean;

  // Compiled statement shared across calls to deleteUnTipBindDeviceBeanByDeviceSN; each acquire
  // must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnTipBindDeviceBeanByDeviceSN;

  public UnTipBindDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnTipBindDeviceBean = new EntityInsertionAdapter<UnTipBindDeviceBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite chooses the key. OR ABORT makes a
        // conflicting id throw and roll back the enclosing transaction.
        return "INSERT OR ABORT INTO `UnTipBindDevice` (`_id`,`deviceName`,`deviceSN`,`accountName`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnTipBindDeviceBean value) {
        // Positions follow the column order in createQuery, and each nullable string binds NULL
        // explicitly because bindString takes no null.
        stmt.bindLong(1, value.getId());
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getDeviceSN() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceSN());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountName());
        }
      }
    };
    this.__deletionAdapterOfUnTipBindDeviceBean = new EntityDeletionOrUpdateAdapter<UnTipBindDeviceBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by _id; a bean whose id is absent deletes nothing.
        return "DELETE FROM `UnTipBindDevice` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnTipBindDeviceBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUnTipBindDeviceBean = new EntityDeletionOrUpdateAdapter<UnTipBindDeviceBean>(__db) {
      @Override
      public String createQuery() {
        // _id appears in both SET and WHERE, and positions 1 and 5 both carry the bean's id, so
        // the row keeps its key.
        return "UPDATE OR ABORT `UnTipBindDevice` SET `_id` = ?,`deviceName` = ?,`deviceSN` = ?,`accountName` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnTipBindDeviceBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getDeviceSN() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceSN());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountName());
        }
        // This must equal the id bound at position 1, or the row would be moved to another key.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUnTipBindDeviceBeanByDeviceSN = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UnTipBindDevice WHERE deviceSN= ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UnTipBindDeviceBean unTipBindDeviceBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. A thrown conflict skips setTransactionSuccessful, so
      // endTransaction discards the insert.
      long _result = __insertionAdapterOfUnTipBindDeviceBean.insertAndReturnId(unTipBindDeviceBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final UnTipBindDeviceBean... unTipBindDeviceBean) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows deleted per bean: two beans whose ids both exist give 2, and an empty array
      // gives 0.
      _total += __deletionAdapterOfUnTipBindDeviceBean.handleMultiple(unTipBindDeviceBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUnTipBindDeviceBean(final UnTipBindDeviceBean bleConnectedBean) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the bean's id.
      _total += __updateAdapterOfUnTipBindDeviceBean.handle(bleConnectedBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUnTipBindDeviceBeanByDeviceSN(final String deviceSN) {
    __db.assertNotSuspendingTransaction();
    // The parameter is bound before the transaction opens. The finally block releases the
    // statement after endTransaction, even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnTipBindDeviceBeanByDeviceSN.acquire();
    if (deviceSN == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, deviceSN);
    }
    __db.beginTransaction();
    try {
      // Counts every row with this deviceSN. A null deviceSN binds NULL, which equals nothing in
      // SQL, so the count is 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnTipBindDeviceBeanByDeviceSN.release(_stmt);
    }
  }

  @Override
  public List<UnTipBindDeviceBean> getAllUnTipBindDeviceBeans() {
    // There is no ORDER BY, so the list follows whatever order SQLite yields and callers should
    // not rely on it.
    final String _sql = "SELECT * FROM UnTipBindDevice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceSN = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSN");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      // The list is presized from the cursor count; an empty table gives an empty list rather than
      // null.
      final List<UnTipBindDeviceBean> _result = new ArrayList<UnTipBindDeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnTipBindDeviceBean _item;
        _item = new UnTipBindDeviceBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceSN;
        if (_cursor.isNull(_cursorIndexOfDeviceSN)) {
          _tmpDeviceSN = null;
        } else {
          _tmpDeviceSN = _cursor.getString(_cursorIndexOfDeviceSN);
        }
        _item.setDeviceSN(_tmpDeviceSN);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _item.setAccountName(_tmpAccountName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UnTipBindDeviceBean queryUnTipBindDeviceBeanBySN(final String deviceSN) {
    // A null deviceSN matches no row; when several rows share a deviceSN, only the first the
    // cursor yields is returned.
    final String _sql = "SELECT * FROM UnTipBindDevice WHERE deviceSN = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSN == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSN);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceSN = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSN");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final UnTipBindDeviceBean _result;
      // The method returns null when no row matched.
      if(_cursor.moveToFirst()) {
        _result = new UnTipBindDeviceBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceSN;
        if (_cursor.isNull(_cursorIndexOfDeviceSN)) {
          _tmpDeviceSN = null;
        } else {
          _tmpDeviceSN = _cursor.getString(_cursorIndexOfDeviceSN);
        }
        _result.setDeviceSN(_tmpDeviceSN);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.setAccountName(_tmpAccountName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps directly to an int or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
