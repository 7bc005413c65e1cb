/*
 * Maps DeviceRetrofitDataBean objects to rows of the DeviceRetrofitDataBean table and back through
 * Room, over one shared RoomDatabase. The constructor builds three statement adapters: insert,
 * delete by `_id`, and a full-row update keyed by `_id`. The write methods run these adapters
 * inside their own transactions. The two read methods fill a pooled RoomSQLiteQuery, resolve
 * column indices once, and copy each row field by field into a new bean, turning SQL NULL into
 * Java null and the 0/1 login flag into a boolean; each read closes its cursor and releases its
 * query in a finally block.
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

import com.valvolia.storagedb.bean.retrofit.DeviceRetrofitDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceRetrofitDataDao_Impl implements DeviceRetrofitDataDao {
  // The database that all three adapters and both queries go through, including every transaction
  // begin and end below.
  private final RoomDatabase db;

  // Runs the INSERT below for one bean per call, binding all nine slots from the bean's getters.
  private final EntityInsertionAdapter<DeviceRetrofitDataBean> __insertionAdapterOfDeviceRetrofitDataBean;

  // Deletes by `_id` alone; every other field of the passed bean is ignored.
  private final EntityDeletionOrUpdateAdapter<DeviceRetrofitDataBean> __deletionAdapterOfDeviceRetrofitDataBean;

  // Rewrites every column of the row whose `_id` equals the bean's own id.
  private final EntityDeletionOrUpdateAdapter<DeviceRetrofitDataBean> __updateAdapterOfDeviceRetrofitDataBean;

  // No SQL runs here; each adapter only pairs a SQL string with a binder that fills its
  // placeholders from a bean.
  public DeviceRetrofitDataDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfDeviceRetrofitDataBean = new EntityInsertionAdapter<DeviceRetrofitDataBean>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception, which the
        // transaction in insert then rolls back. The nine placeholders must stay in the same order
        // as bind indices 1 to 9 below.
        return "INSERT OR ABORT INTO `DeviceRetrofitDataBean` (`_id`,`retrofitDataName`,`retrofitDataJsonStr`,`isOfficialLogin`,`refreshTime`,`deviceName`,`pid`,`vid`,`sn`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceRetrofitDataBean value) {
        // A null id binds SQL NULL so the database assigns the key; otherwise the boxed Integer
        // widens to long.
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
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read paths turn any
        // nonzero value back into true.
        _tmp = value.isOfficialLogin() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Nullable Long: a refreshTime of 42 binds 42, and null binds SQL NULL, which sorts last
        // in the newest-first listing.
        if (value.getRefreshTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRefreshTime());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceName());
        }
        if (value.getPid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPid());
        }
        if (value.getVid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVid());
        }
        if (value.getSn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSn());
        }
      }
    };
    this.__deletionAdapterOfDeviceRetrofitDataBean = new EntityDeletionOrUpdateAdapter<DeviceRetrofitDataBean>(db) {
      @Override
      public String createQuery() {
        // With a null id the WHERE compares against NULL, which is never true, so nothing is
        // deleted and that bean adds 0 to the count.
        return "DELETE FROM `DeviceRetrofitDataBean` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceRetrofitDataBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDeviceRetrofitDataBean = new EntityDeletionOrUpdateAdapter<DeviceRetrofitDataBean>(db) {
      @Override
      public String createQuery() {
        // The id fills two slots: slot 1 sets `_id` and slot 10 finds the row, both from the same
        // getter, so this path never moves a row to a new id. Slots 1 to 9 must follow the SET
        // order exactly.
        return "UPDATE OR ABORT `DeviceRetrofitDataBean` SET `_id` = ?,`retrofitDataName` = ?,`retrofitDataJsonStr` = ?,`isOfficialLogin` = ?,`refreshTime` = ?,`deviceName` = ?,`pid` = ?,`vid` = ?,`sn` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceRetrofitDataBean value) {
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
        if (value.getDeviceName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceName());
        }
        if (value.getPid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPid());
        }
        if (value.getVid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVid());
        }
        if (value.getSn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSn());
        }
        // Slot 10 is the WHERE key; a null id matches no row, so that bean adds 0 to update's
        // count.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
  }

  // Returns the row id of the new row; the transaction means a failed insert leaves nothing
  // behind.
  @Override
  public long insert(final DeviceRetrofitDataBean deviceRetrofitDataBean) {
    // Throws if called from inside a suspending Room transaction, where this blocking call must
    // not run.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfDeviceRetrofitDataBean.insertAndReturnId(deviceRetrofitDataBean);
      // Reached only after the insert returns; if it throws, this line is skipped and
      // endTransaction rolls the insert back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int delete(final DeviceRetrofitDataBean... deviceRetrofitDataBeans) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean and sums the affected row counts, all in one
      // transaction, so either every delete commits or none does; an empty array returns 0.
      _total +=this.__deletionAdapterOfDeviceRetrofitDataBean.handleMultiple(deviceRetrofitDataBeans);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(final DeviceRetrofitDataBean... deviceRetrofitDataBean) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      // Same pattern as delete: one UPDATE per bean, counts summed and committed together; three
      // beans where one id has no row return 2.
      _total +=this.__updateAdapterOfDeviceRetrofitDataBean.handleMultiple(deviceRetrofitDataBean);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<DeviceRetrofitDataBean> getAllDeviceRetrofitData() {
    // Newest refreshTime first; SQLite orders NULL below every number, so times 300, null and 100
    // come back as 300, 100, null.
    final String _sql = "SELECT * FROM DeviceRetrofitDataBean ORDER BY refreshTime DESC";
    // The 0 is the number of bind slots; the pooled query must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // The false argument hands back the cursor without copying its rows into memory, and null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Indices are looked up by name once before the loop, so the column order of SELECT * does
      // not matter; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRetrofitDataName = CursorUtil.getColumnIndexOrThrow(_cursor, "retrofitDataName");
      final int _cursorIndexOfRetrofitDataJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "retrofitDataJsonStr");
      final int _cursorIndexOfIsOfficialLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficialLogin");
      final int _cursorIndexOfRefreshTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTime");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<DeviceRetrofitDataBean> _result = new ArrayList<DeviceRetrofitDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceRetrofitDataBean _item;
        _item = new DeviceRetrofitDataBean();
        final Integer _tmpId;
        // Each nullable column is checked with isNull before reading, so SQL NULL becomes Java
        // null instead of 0.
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
        // Any nonzero stored value reads as true, which matches the 1/0 the adapters write.
        _tmpIsOfficialLogin = _tmp != 0;
        _item.setOfficialLogin(_tmpIsOfficialLogin);
        final Long _tmpRefreshTime;
        if (_cursor.isNull(_cursorIndexOfRefreshTime)) {
          _tmpRefreshTime = null;
        } else {
          _tmpRefreshTime = _cursor.getLong(_cursorIndexOfRefreshTime);
        }
        _item.setRefreshTime(_tmpRefreshTime);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        _item.setPid(_tmpPid);
        final String _tmpVid;
        if (_cursor.isNull(_cursorIndexOfVid)) {
          _tmpVid = null;
        } else {
          _tmpVid = _cursor.getString(_cursorIndexOfVid);
        }
        _item.setVid(_tmpVid);
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        _item.setSn(_tmpSn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, so nothing still reads from a
      // released query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceRetrofitDataBean findDeviceRetrofitData(final String retrofitDataName,
      final String deviceName, final String vid, final String pid, final String sn) {
    // Each argument is compared with =, and NULL = NULL is not true in SQL, so a null argument
    // makes the query match no row and the method return null.
    final String _sql = "SELECT * FROM DeviceRetrofitDataBean WHERE retrofitDataName = ? AND deviceName = ? AND vid = ? AND pid = ? AND sn = ?";
    // Five slots filled in placeholder order: name, deviceName, vid, pid, sn, with vid before pid
    // even though the table lists pid first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (retrofitDataName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retrofitDataName);
    }
    _argIndex = 2;
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    _argIndex = 3;
    if (vid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vid);
    }
    _argIndex = 4;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    _argIndex = 5;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRetrofitDataName = CursorUtil.getColumnIndexOrThrow(_cursor, "retrofitDataName");
      final int _cursorIndexOfRetrofitDataJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "retrofitDataJsonStr");
      final int _cursorIndexOfIsOfficialLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficialLogin");
      final int _cursorIndexOfRefreshTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTime");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final DeviceRetrofitDataBean _result;
      // Only the first matching row is read; with no ORDER BY, which of several equal matches
      // comes first is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new DeviceRetrofitDataBean();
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
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        _result.setPid(_tmpPid);
        final String _tmpVid;
        if (_cursor.isNull(_cursorIndexOfVid)) {
          _tmpVid = null;
        } else {
          _tmpVid = _cursor.getString(_cursorIndexOfVid);
        }
        _result.setVid(_tmpVid);
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        _result.setSn(_tmpSn);
      } else {
        // No match gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps straight to a string, an integer or the 0/1 flag with no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
