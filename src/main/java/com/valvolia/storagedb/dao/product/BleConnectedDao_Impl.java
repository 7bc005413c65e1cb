/*
 * Stores and reads BLE connection records in the Room table BleConnected, turning each
 * BleConnectedBean into bound SQL parameters and each cursor row back into a bean. The constructor
 * builds an insert, a delete and an update adapter plus a reusable delete-by-MAC statement, all
 * tied to one RoomDatabase. Each write method wraps its single statement in a transaction, so a
 * thrown error ends the transaction without marking it successful. Read methods borrow a pooled
 * RoomSQLiteQuery and copy columns by name into new beans. They close the cursor and release the
 * query in finally, and single-row lookups return null when no row matches.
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

import com.valvolia.storagedb.bean.productbean.BleConnectedBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BleConnectedDao_Impl implements BleConnectedDao {
  // Database that owns every statement below; each transaction here begins and ends on it.
  private final RoomDatabase __db;

  // Turns a bean into one INSERT row and hands back the new row id.
  private final EntityInsertionAdapter<BleConnectedBean> __insertionAdapterOfBleConnectedBean;

  // Deletes rows by _id alone; every other field of the bean is ignored.
  private final EntityDeletionOrUpdateAdapter<BleConnectedBean> __deletionAdapterOfBleConnectedBean;

  // Rewrites all columns of the row whose _id matches the bean's id.
  private final EntityDeletionOrUpdateAdapter<BleConnectedBean> __updateAdapterOfBleConnectedBean;

  // Compiled statement reused across calls to deleteBleConnectedBeanByMAC; each acquire must be
  // paired with a release so the next call can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBleConnectedBeanByMAC;

  public BleConnectedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBleConnectedBean = new EntityInsertionAdapter<BleConnectedBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a bean that was never saved lets SQLite fill in
        // the key instead of storing 0. Any other id is stored as given, and OR ABORT makes a
        // conflicting row throw.
        return "INSERT OR ABORT INTO `BleConnected` (`_id`,`bleName`,`bleMAC`,`bleDeviceString`,`theLastConnectedTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BleConnectedBean value) {
        // Positions follow the column order in createQuery. bindString and bindLong take no null,
        // so each nullable field binds NULL explicitly.
        stmt.bindLong(1, value.getId());
        if (value.getBleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBleName());
        }
        if (value.getBleMAC() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBleMAC());
        }
        if (value.getBleDeviceString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBleDeviceString());
        }
        if (value.getTheLastConnectedTime() == null) {
          stmt.bindNull(5);
        } else {
          // theLastConnectedTime is a boxed Long and is unboxed here only after the null check.
          stmt.bindLong(5, value.getTheLastConnectedTime());
        }
      }
    };
    this.__deletionAdapterOfBleConnectedBean = new EntityDeletionOrUpdateAdapter<BleConnectedBean>(__db) {
      @Override
      public String createQuery() {
        // A bean whose id is not in the table deletes nothing and adds 0 to the count.
        return "DELETE FROM `BleConnected` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BleConnectedBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBleConnectedBean = new EntityDeletionOrUpdateAdapter<BleConnectedBean>(__db) {
      @Override
      public String createQuery() {
        // _id is bound twice: position 1 sets it and position 6 finds the row. Both carry the
        // bean's id, so the matched row keeps its key.
        return "UPDATE OR ABORT `BleConnected` SET `_id` = ?,`bleName` = ?,`bleMAC` = ?,`bleDeviceString` = ?,`theLastConnectedTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BleConnectedBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getBleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBleName());
        }
        if (value.getBleMAC() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBleMAC());
        }
        if (value.getBleDeviceString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBleDeviceString());
        }
        if (value.getTheLastConnectedTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTheLastConnectedTime());
        }
        // This must be the same id as position 1; a different value would move the row to a new
        // key.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBleConnectedBeanByMAC = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null MAC the parameter is NULL, and bleMAC = NULL is never true in SQL, so
        // nothing is deleted and the result is 0.
        final String _query = "DELETE FROM BleConnected WHERE bleMAC= ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BleConnectedBean bleConnectedBean) {
    // Room throws here if the call is made inside a suspending transaction, which keeps this
    // blocking call out of that context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If OR ABORT trips, the exception skips setTransactionSuccessful, and endTransaction rolls
      // the insert back.
      long _result = __insertionAdapterOfBleConnectedBean.insertAndReturnId(bleConnectedBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final BleConnectedBean... bleConnectedBean) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per bean and sums the affected rows. Deleting ids 3
      // and 9 when only 3 exists returns 1, and an empty array returns 0.
      _total += __deletionAdapterOfBleConnectedBean.handleMultiple(bleConnectedBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateBleConnectedBean(final BleConnectedBean bleConnectedBean) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the bean's id existed and 0 otherwise.
      _total += __updateAdapterOfBleConnectedBean.handle(bleConnectedBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBleConnectedBeanByMAC(final String bleMAC) {
    __db.assertNotSuspendingTransaction();
    // The parameter is bound before the transaction opens. The finally block releases the
    // statement after endTransaction, so it is returned for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBleConnectedBeanByMAC.acquire();
    if (bleMAC == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, bleMAC);
    }
    __db.beginTransaction();
    try {
      // Counts every row with this MAC, which may be more than one because nothing here keeps MACs
      // unique.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBleConnectedBeanByMAC.release(_stmt);
    }
  }

  @Override
  public List<BleConnectedBean> getAllBleConnectedBeans() {
    // SQLite ranks NULL below every value, so under DESC beans with no connection time come last:
    // times 500, NULL and 900 give 900, 500, NULL.
    final String _sql = "SELECT * FROM BleConnected ORDER BY theLastConnectedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so the column order of SELECT * does not
      // matter; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBleMAC = CursorUtil.getColumnIndexOrThrow(_cursor, "bleMAC");
      final int _cursorIndexOfBleDeviceString = CursorUtil.getColumnIndexOrThrow(_cursor, "bleDeviceString");
      final int _cursorIndexOfTheLastConnectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "theLastConnectedTime");
      // The list is presized from getCount; an empty table yields an empty list, never null.
      final List<BleConnectedBean> _result = new ArrayList<BleConnectedBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BleConnectedBean _item;
        _item = new BleConnectedBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBleName;
        // The isNull check keeps an SQL NULL as a Java null for each nullable column.
        if (_cursor.isNull(_cursorIndexOfBleName)) {
          _tmpBleName = null;
        } else {
          _tmpBleName = _cursor.getString(_cursorIndexOfBleName);
        }
        _item.setBleName(_tmpBleName);
        final String _tmpBleMAC;
        if (_cursor.isNull(_cursorIndexOfBleMAC)) {
          _tmpBleMAC = null;
        } else {
          _tmpBleMAC = _cursor.getString(_cursorIndexOfBleMAC);
        }
        _item.setBleMAC(_tmpBleMAC);
        final String _tmpBleDeviceString;
        if (_cursor.isNull(_cursorIndexOfBleDeviceString)) {
          _tmpBleDeviceString = null;
        } else {
          _tmpBleDeviceString = _cursor.getString(_cursorIndexOfBleDeviceString);
        }
        _item.setBleDeviceString(_tmpBleDeviceString);
        final Long _tmpTheLastConnectedTime;
        // getLong has no way to express NULL, so this check keeps an unset time as null.
        if (_cursor.isNull(_cursorIndexOfTheLastConnectedTime)) {
          _tmpTheLastConnectedTime = null;
        } else {
          _tmpTheLastConnectedTime = _cursor.getLong(_cursorIndexOfTheLastConnectedTime);
        }
        _item.setTheLastConnectedTime(_tmpTheLastConnectedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled query even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String queryBleNameByMAC(final String bleMAC) {
    // Only bleName is selected, so the value is read from column index 0.
    final String _sql = "SELECT bleName FROM BleConnected WHERE bleMAC = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bleMAC == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bleMAC);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // null comes back both when no row has this MAC and when the matching row's bleName is NULL,
      // so callers cannot tell these apart. If several rows share the MAC, only the first the
      // cursor yields is used.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BleConnectedBean queryBleConnectedBeanByMAC(final String bleMAC) {
    // Only the first matching row becomes the bean. A null MAC matches nothing, so the method
    // returns null.
    final String _sql = "SELECT * FROM BleConnected WHERE bleMAC = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bleMAC == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bleMAC);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBleMAC = CursorUtil.getColumnIndexOrThrow(_cursor, "bleMAC");
      final int _cursorIndexOfBleDeviceString = CursorUtil.getColumnIndexOrThrow(_cursor, "bleDeviceString");
      final int _cursorIndexOfTheLastConnectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "theLastConnectedTime");
      final BleConnectedBean _result;
      if(_cursor.moveToFirst()) {
        _result = new BleConnectedBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBleName;
        if (_cursor.isNull(_cursorIndexOfBleName)) {
          _tmpBleName = null;
        } else {
          _tmpBleName = _cursor.getString(_cursorIndexOfBleName);
        }
        _result.setBleName(_tmpBleName);
        final String _tmpBleMAC;
        if (_cursor.isNull(_cursorIndexOfBleMAC)) {
          _tmpBleMAC = null;
        } else {
          _tmpBleMAC = _cursor.getString(_cursorIndexOfBleMAC);
        }
        _result.setBleMAC(_tmpBleMAC);
        final String _tmpBleDeviceString;
        if (_cursor.isNull(_cursorIndexOfBleDeviceString)) {
          _tmpBleDeviceString = null;
        } else {
          _tmpBleDeviceString = _cursor.getString(_cursorIndexOfBleDeviceString);
        }
        _result.setBleDeviceString(_tmpBleDeviceString);
        final Long _tmpTheLastConnectedTime;
        if (_cursor.isNull(_cursorIndexOfTheLastConnectedTime)) {
          _tmpTheLastConnectedTime = null;
        } else {
          _tmpTheLastConnectedTime = _cursor.getLong(_cursorIndexOfTheLastConnectedTime);
        }
        _result.setTheLastConnectedTime(_tmpTheLastConnectedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BleConnectedBean queryTheLastConnectedBean() {
    // The subquery finds the largest time, and the outer query returns every row holding it. An
    // empty table, or one where every time is NULL, makes MAX NULL, which matches no row, so the
    // method returns null.
    final String _sql = "SELECT * FROM BleConnected WHERE theLastConnectedTime = (SELECT MAX(theLastConnectedTime) FROM BleConnected)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBleMAC = CursorUtil.getColumnIndexOrThrow(_cursor, "bleMAC");
      final int _cursorIndexOfBleDeviceString = CursorUtil.getColumnIndexOrThrow(_cursor, "bleDeviceString");
      final int _cursorIndexOfTheLastConnectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "theLastConnectedTime");
      final BleConnectedBean _result;
      // When two rows tie on the newest time, only the first the cursor returns is kept.
      if(_cursor.moveToFirst()) {
        _result = new BleConnectedBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBleName;
        if (_cursor.isNull(_cursorIndexOfBleName)) {
          _tmpBleName = null;
        } else {
          _tmpBleName = _cursor.getString(_cursorIndexOfBleName);
        }
        _result.setBleName(_tmpBleName);
        final String _tmpBleMAC;
        if (_cursor.isNull(_cursorIndexOfBleMAC)) {
          _tmpBleMAC = null;
        } else {
          _tmpBleMAC = _cursor.getString(_cursorIndexOfBleMAC);
        }
        _result.setBleMAC(_tmpBleMAC);
        final String _tmpBleDeviceString;
        if (_cursor.isNull(_cursorIndexOfBleDeviceString)) {
          _tmpBleDeviceString = null;
        } else {
          _tmpBleDeviceString = _cursor.getString(_cursorIndexOfBleDeviceString);
        }
        _result.setBleDeviceString(_tmpBleDeviceString);
        final Long _tmpTheLastConnectedTime;
        if (_cursor.isNull(_cursorIndexOfTheLastConnectedTime)) {
          _tmpTheLastConnectedTime = null;
        } else {
          _tmpTheLastConnectedTime = _cursor.getLong(_cursorIndexOfTheLastConnectedTime);
        }
        _result.setTheLastConnectedTime(_tmpTheLastConnectedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps straight to a string or number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
