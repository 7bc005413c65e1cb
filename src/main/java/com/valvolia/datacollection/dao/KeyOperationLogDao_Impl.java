package com.valvolia.datacollection.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.valvolia.datacollection.beans.KeyOperationLogBean;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyOperationLogDao_Impl implements KeyOperationLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyOperationLogBean> __insertionAdapterOfKeyOperationLogBean;

  private final EntityDeletionOrUpdateAdapter<KeyOperationLogBean> __updateAdapterOfKeyOperationLogBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBeans;

  public KeyOperationLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyOperationLogBean = new EntityInsertionAdapter<KeyOperationLogBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `keyOperationLogBeans` (`id`,`consumerName`,`appName`,`appVersion`,`systemName`,`userType`,`reportTime`,`keyMark`,`keyName`,`clickNum`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final KeyOperationLogBean entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getConsumerName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getConsumerName());
        }
        if (entity.getAppName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAppName());
        }
        if (entity.getAppVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAppVersion());
        }
        if (entity.getSystemName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSystemName());
        }
        if (entity.getUserType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserType());
        }
        if (entity.getReportTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReportTime());
        }
        if (entity.getKeyMark() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getKeyMark());
        }
        if (entity.getKeyName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getKeyName());
        }
        statement.bindLong(10, entity.getClickNum());
      }
    };
    this.__updateAdapterOfKeyOperationLogBean = new EntityDeletionOrUpdateAdapter<KeyOperationLogBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `keyOperationLogBeans` SET `id` = ?,`consumerName` = ?,`appName` = ?,`appVersion` = ?,`systemName` = ?,`userType` = ?,`reportTime` = ?,`keyMark` = ?,`keyName` = ?,`clickNum` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final KeyOperationLogBean entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getConsumerName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getConsumerName());
        }
        if (entity.getAppName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAppName());
        }
        if (entity.getAppVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAppVersion());
        }
        if (entity.getSystemName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSystemName());
        }
        if (entity.getUserType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserType());
        }
        if (entity.getReportTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReportTime());
        }
        if (entity.getKeyMark() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getKeyMark());
        }
        if (entity.getKeyName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getKeyName());
        }
        statement.bindLong(10, entity.getClickNum());
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllBeans = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM keyOperationLogBeans";
        return _query;
      }
    };
  }

  @Override
  public long insert(final KeyOperationLogBean keyOperationLogBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfKeyOperationLogBean.insertAndReturnId(keyOperationLogBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateBean(final KeyOperationLogBean keyOperationLogBean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfKeyOperationLogBean.handle(keyOperationLogBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBeans() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBeans.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllBeans.release(_stmt);
    }
  }

  @Override
  public List<KeyOperationLogBean> queryAllBeans() {
    final String _sql = "SELECT * FROM keyOperationLogBeans";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConsumerName = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerName");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfSystemName = CursorUtil.getColumnIndexOrThrow(_cursor, "systemName");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTime");
      final int _cursorIndexOfKeyMark = CursorUtil.getColumnIndexOrThrow(_cursor, "keyMark");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyName");
      final int _cursorIndexOfClickNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clickNum");
      final List<KeyOperationLogBean> _result = new ArrayList<KeyOperationLogBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KeyOperationLogBean _item;
        _item = new KeyOperationLogBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpConsumerName;
        if (_cursor.isNull(_cursorIndexOfConsumerName)) {
          _tmpConsumerName = null;
        } else {
          _tmpConsumerName = _cursor.getString(_cursorIndexOfConsumerName);
        }
        _item.setConsumerName(_tmpConsumerName);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        _item.setAppName(_tmpAppName);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        _item.setAppVersion(_tmpAppVersion);
        final String _tmpSystemName;
        if (_cursor.isNull(_cursorIndexOfSystemName)) {
          _tmpSystemName = null;
        } else {
          _tmpSystemName = _cursor.getString(_cursorIndexOfSystemName);
        }
        _item.setSystemName(_tmpSystemName);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        final String _tmpReportTime;
        if (_cursor.isNull(_cursorIndexOfReportTime)) {
          _tmpReportTime = null;
        } else {
          _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
        }
        _item.setReportTime(_tmpReportTime);
        final String _tmpKeyMark;
        if (_cursor.isNull(_cursorIndexOfKeyMark)) {
          _tmpKeyMark = null;
        } else {
          _tmpKeyMark = _cursor.getString(_cursorIndexOfKeyMark);
        }
        _item.setKeyMark(_tmpKeyMark);
        final String _tmpKeyName;
        if (_cursor.isNull(_cursorIndexOfKeyName)) {
          _tmpKeyName = null;
        } else {
          _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        }
        _item.setKeyName(_tmpKeyName);
        final int _tmpClickNum;
        _tmpClickNum = _cursor.getInt(_cursorIndexOfClickNum);
        _item.setClickNum(_tmpClickNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KeyOperationLogBean queryBeanByKeyMark(final String keyMark) {
    final String _sql = "SELECT * FROM keyOperationLogBeans where keyMark = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyMark == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyMark);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConsumerName = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerName");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfSystemName = CursorUtil.getColumnIndexOrThrow(_cursor, "systemName");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTime");
      final int _cursorIndexOfKeyMark = CursorUtil.getColumnIndexOrThrow(_cursor, "keyMark");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyName");
      final int _cursorIndexOfClickNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clickNum");
      final KeyOperationLogBean _result;
      if (_cursor.moveToFirst()) {
        _result = new KeyOperationLogBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpConsumerName;
        if (_cursor.isNull(_cursorIndexOfConsumerName)) {
          _tmpConsumerName = null;
        } else {
          _tmpConsumerName = _cursor.getString(_cursorIndexOfConsumerName);
        }
        _result.setConsumerName(_tmpConsumerName);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        _result.setAppName(_tmpAppName);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        _result.setAppVersion(_tmpAppVersion);
        final String _tmpSystemName;
        if (_cursor.isNull(_cursorIndexOfSystemName)) {
          _tmpSystemName = null;
        } else {
          _tmpSystemName = _cursor.getString(_cursorIndexOfSystemName);
        }
        _result.setSystemName(_tmpSystemName);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _result.setUserType(_tmpUserType);
        final String _tmpReportTime;
        if (_cursor.isNull(_cursorIndexOfReportTime)) {
          _tmpReportTime = null;
        } else {
          _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
        }
        _result.setReportTime(_tmpReportTime);
        final String _tmpKeyMark;
        if (_cursor.isNull(_cursorIndexOfKeyMark)) {
          _tmpKeyMark = null;
        } else {
          _tmpKeyMark = _cursor.getString(_cursorIndexOfKeyMark);
        }
        _result.setKeyMark(_tmpKeyMark);
        final String _tmpKeyName;
        if (_cursor.isNull(_cursorIndexOfKeyName)) {
          _tmpKeyName = null;
        } else {
          _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        }
        _result.setKeyName(_tmpKeyName);
        final int _tmpClickNum;
        _tmpClickNum = _cursor.getInt(_cursorIndexOfClickNum);
        _result.setClickNum(_tmpClickNum);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
