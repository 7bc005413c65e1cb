/*
 * Stores and reads login records in the SQLite table LoginPostBean through Room, and every
 * operation here runs against the one RoomDatabase passed to the constructor. Writes go through
 * two prepared-statement helpers built once in the constructor: an insertion adapter that binds a
 * LoginPostBean's 24 fields to an INSERT, and a shared DELETE statement. Reads compile their SQL
 * on each call and map cursor rows back to beans column by column. Insert and delete each run in
 * their own transaction. Each read releases its cursor and query object in a finally block, so
 * they are freed even if mapping throws.
 */
package com.valvolia.storagedb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvolia.storagedb.bean.accountbean.LoginPostBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginPostDao_Impl implements LoginPostDao {
  // Database every statement runs on; insert and deleteAllBeans begin, commit and end their
  // transactions on it.
  private final RoomDatabase db;

  // Built once and reused for each insert; it compiles the INSERT from createQuery and fills it
  // through bind.
  private final EntityInsertionAdapter<LoginPostBean> __insertionAdapterOfLoginPostBean;

  // Reusable DELETE statement; deleteAllBeans must acquire it and later release it so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBeans;

  public LoginPostDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLoginPostBean = new EntityInsertionAdapter<LoginPostBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next row id; for example
        // getId() 0 stores a new row id, while getId() 5 stores _id 5. OR ABORT makes a clash on
        // an existing _id throw and undo the statement.
        return "INSERT OR ABORT INTO `LoginPostBean` (`_id`,`userId`,`consumerName`,`password`,`code`,`type`,`appName`,`appVersion`,`mobileSystem`,`mobileModel`,`ipAddress`,`location`,`areaType`,`country`,`province`,`city`,`token`,`opToken`,`operator`,`thirdKey`,`thirdType`,`nickName`,`sex`,`headimgUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginPostBean value) {
        // The id is bound with no null check, unlike the nullable columns below; the value 0 takes
        // the nullif path above.
        stmt.bindLong(1, value.getId());
        // Each nullable field binds SQL NULL when absent, otherwise its value; parameter numbers
        // follow the column order in createQuery (2 is userId, 24 is headimgUrl), so both lists
        // must change together.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getConsumerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConsumerName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppName());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppVersion());
        }
        if (value.getMobileSystem() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobileSystem());
        }
        if (value.getMobileModel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMobileModel());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIpAddress());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocation());
        }
        if (value.getAreaType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAreaType());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountry());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCity());
        }
        if (value.getToken() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getToken());
        }
        if (value.getOpToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOpToken());
        }
        if (value.getOperator() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOperator());
        }
        if (value.getThirdKey() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getThirdKey());
        }
        if (value.getThirdType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThirdType());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNickName());
        }
        if (value.getSex() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSex());
        }
        if (value.getHeadimgUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHeadimgUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAllBeans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Having no WHERE clause, this removes every row but keeps the table.
        final String _query = "DELETE FROM LoginPostBean";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LoginPostBean loginPostBean) {
    // Room check that throws if this blocking call runs while a suspending (coroutine) transaction
    // is active on another thread.
    this.db.assertNotSuspendingTransaction();
    // The single insert is wrapped in a transaction; if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    this.db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row; with an id of 0 this is the id the database just
      // assigned.
      final long _result = this.__insertionAdapterOfLoginPostBean.insertAndReturnId(loginPostBean);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally so the transaction is always closed; it commits only if
      // setTransactionSuccessful was reached.
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAllBeans() {
    this.db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally only after endTransaction, so
    // the shared statement goes back even when the delete fails.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllBeans.acquire();
    this.db.beginTransaction();
    try {
      // Returns the number of rows removed, but the method discards it; an empty table is not an
      // error.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAllBeans.release(_stmt);
    }
  }

  @Override
  public List<LoginPostBean> queryAllBeans() {
    // Selects all columns, so mapping below finds them by name rather than by position.
    final String _sql = "SELECT * FROM LoginPostBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal; the cursor must be closed in
    // finally.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws if the
      // table lacks a named column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConsumerName = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfMobileSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileSystem");
      final int _cursorIndexOfMobileModel = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileModel");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "areaType");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfOpToken = CursorUtil.getColumnIndexOrThrow(_cursor, "opToken");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
      final int _cursorIndexOfThirdKey = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdKey");
      final int _cursorIndexOfThirdType = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdType");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfHeadimgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headimgUrl");
      // The row count presizes the list; an empty table gives an empty list, never null.
      final List<LoginPostBean> _result = new ArrayList<LoginPostBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoginPostBean _item;
        _item = new LoginPostBean();
        final int _tmpId;
        // _id is read as a plain int with no NULL check, unlike the other columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        // userId is a Long so that a stored NULL stays null instead of becoming 0.
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpConsumerName;
        if (_cursor.isNull(_cursorIndexOfConsumerName)) {
          _tmpConsumerName = null;
        } else {
          _tmpConsumerName = _cursor.getString(_cursorIndexOfConsumerName);
        }
        _item.setConsumerName(_tmpConsumerName);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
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
        final String _tmpMobileSystem;
        if (_cursor.isNull(_cursorIndexOfMobileSystem)) {
          _tmpMobileSystem = null;
        } else {
          _tmpMobileSystem = _cursor.getString(_cursorIndexOfMobileSystem);
        }
        _item.setMobileSystem(_tmpMobileSystem);
        final String _tmpMobileModel;
        if (_cursor.isNull(_cursorIndexOfMobileModel)) {
          _tmpMobileModel = null;
        } else {
          _tmpMobileModel = _cursor.getString(_cursorIndexOfMobileModel);
        }
        _item.setMobileModel(_tmpMobileModel);
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        _item.setIpAddress(_tmpIpAddress);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final String _tmpAreaType;
        if (_cursor.isNull(_cursorIndexOfAreaType)) {
          _tmpAreaType = null;
        } else {
          _tmpAreaType = _cursor.getString(_cursorIndexOfAreaType);
        }
        _item.setAreaType(_tmpAreaType);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        _item.setProvince(_tmpProvince);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final String _tmpOpToken;
        if (_cursor.isNull(_cursorIndexOfOpToken)) {
          _tmpOpToken = null;
        } else {
          _tmpOpToken = _cursor.getString(_cursorIndexOfOpToken);
        }
        _item.setOpToken(_tmpOpToken);
        final String _tmpOperator;
        if (_cursor.isNull(_cursorIndexOfOperator)) {
          _tmpOperator = null;
        } else {
          _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
        }
        _item.setOperator(_tmpOperator);
        final String _tmpThirdKey;
        if (_cursor.isNull(_cursorIndexOfThirdKey)) {
          _tmpThirdKey = null;
        } else {
          _tmpThirdKey = _cursor.getString(_cursorIndexOfThirdKey);
        }
        _item.setThirdKey(_tmpThirdKey);
        final String _tmpThirdType;
        if (_cursor.isNull(_cursorIndexOfThirdType)) {
          _tmpThirdType = null;
        } else {
          _tmpThirdType = _cursor.getString(_cursorIndexOfThirdType);
        }
        _item.setThirdType(_tmpThirdType);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmpNickName);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _item.setSex(_tmpSex);
        final String _tmpHeadimgUrl;
        if (_cursor.isNull(_cursorIndexOfHeadimgUrl)) {
          _tmpHeadimgUrl = null;
        } else {
          _tmpHeadimgUrl = _cursor.getString(_cursorIndexOfHeadimgUrl);
        }
        _item.setHeadimgUrl(_tmpHeadimgUrl);
        // One bean per row, added in cursor order; the SELECT has no ORDER BY, so no order is
        // guaranteed.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to Room's shared pool; the statement must
      // not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryAllBeansCount() {
    // COUNT(*) always yields exactly one row, even for an empty table, where it is 0.
    final String _sql = "SELECT COUNT(*) FROM LoginPostBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _result;
      // The else branch is a fallback in case the cursor is empty; it returns 0 rather than
      // throwing.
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

  // Empty list: none of the mapped fields needs a Room type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
