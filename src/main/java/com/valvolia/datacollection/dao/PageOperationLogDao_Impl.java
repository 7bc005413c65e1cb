package com.valvolia.datacollection.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.valvolia.datacollection.beans.PageOperationLogBean;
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
public final class PageOperationLogDao_Impl implements PageOperationLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PageOperationLogBean> __insertionAdapterOfPageOperationLogBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBeans;

  public PageOperationLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageOperationLogBean = new EntityInsertionAdapter<PageOperationLogBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pageOperationLogBeans` (`id`,`consumerName`,`appName`,`appVersion`,`systemName`,`userType`,`reportTime`,`pageMark`,`pageName`,`browseNum`,`timeLength`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PageOperationLogBean entity) {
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
        if (entity.getPageMark() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPageMark());
        }
        if (entity.getPageName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPageName());
        }
        statement.bindLong(10, entity.getBrowseNum());
        statement.bindLong(11, entity.getTimeLength());
      }
    };
    this.__preparedStmtOfDeleteAllBeans = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pageOperationLogBeans";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PageOperationLogBean pageOperationLogBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPageOperationLogBean.insertAndReturnId(pageOperationLogBean);
      __db.setTransactionSuccessful();
      return _result;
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
  public List<PageOperationLogBean> queryAllBeans() {
    final String _sql = "SELECT * FROM pageOperationLogBeans";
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
      final int _cursorIndexOfPageMark = CursorUtil.getColumnIndexOrThrow(_cursor, "pageMark");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfBrowseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "browseNum");
      final int _cursorIndexOfTimeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLength");
      final List<PageOperationLogBean> _result = new ArrayList<PageOperationLogBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PageOperationLogBean _item;
        _item = new PageOperationLogBean();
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
        final String _tmpPageMark;
        if (_cursor.isNull(_cursorIndexOfPageMark)) {
          _tmpPageMark = null;
        } else {
          _tmpPageMark = _cursor.getString(_cursorIndexOfPageMark);
        }
        _item.setPageMark(_tmpPageMark);
        final String _tmpPageName;
        if (_cursor.isNull(_cursorIndexOfPageName)) {
          _tmpPageName = null;
        } else {
          _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        }
        _item.setPageName(_tmpPageName);
        final int _tmpBrowseNum;
        _tmpBrowseNum = _cursor.getInt(_cursorIndexOfBrowseNum);
        _item.setBrowseNum(_tmpBrowseNum);
        final int _tmpTimeLength;
        _tmpTimeLength = _cursor.getInt(_cursorIndexOfTimeLength);
        _item.setTimeLength(_tmpTimeLength);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryAllBeansCount() {
    final String _sql = "SELECT count(*) FROM pageOperationLogBeans";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
