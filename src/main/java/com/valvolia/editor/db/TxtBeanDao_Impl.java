/*
 * Maps TxtBean objects to and from rows of the SQLite table `table_txt_bean` through Room,
 * covering insert, delete by id, update by id, delete by title, a list query filtered by company
 * and app name, and a single-row lookup by date. The three write adapters and the shared delete
 * statement are built once in the constructor over the same RoomDatabase and reused on every call.
 * Each write runs inside its own database transaction that is committed only when the statement
 * finishes without throwing. The reads bind their arguments into a pooled query, walk the cursor
 * and copy every column into a new TxtBean. Pooled statements and cursors are always handed back
 * in a finally block, so they are returned even when a query throws.
 */
package com.valvolia.editor.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the TxtBeanDao contract, where every method works against the single database passed
 * to the constructor.
 */
public final class TxtBeanDao_Impl implements TxtBeanDao {
  /**
   * Database that owns the transactions and runs the queries in every method below.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 22-column INSERT used by insertTxtBean.
   */
  private final EntityInsertionAdapter<TxtBean> __insertionAdapterOfTxtBean;

  /**
   * Builds and binds the DELETE-by-id statement used by deleteTxtBean.
   */
  private final EntityDeletionOrUpdateAdapter<TxtBean> __deletionAdapterOfTxtBean;

  /**
   * Builds and binds the UPDATE-by-id statement used by updateTxtBean; its handle call reports how
   * many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<TxtBean> __updateAdapterOfTxtBean;

  /**
   * One compiled DELETE-by-title statement that is acquired and released around each
   * deleteTxtBeanByTitle call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTxtBeanByTitle;

  /**
   * Creates all four statement helpers up front. Their SQL is only built from createQuery when a
   * statement is first needed, so this constructor does no database work.
   */
  public TxtBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTxtBean = new EntityInsertionAdapter<TxtBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a bean whose id is still 0 is inserted
        // without a fixed key value, while any other id is written as given. OR ABORT means a
        // constraint clash, such as a duplicate id, throws and stops the statement.
        return "INSERT OR ABORT INTO `table_txt_bean` (`id`,`company`,`appname`,`titile`,`sectitile`,`detiles`,`picurl`,`type`,`date`,`size`,`txtcolor`,`bgcolor`,`txtsize`,`txtspeed`,`other`,`bgstyle`,`bgEdit`,`position`,`bgalpha`,`bghight`,`angle`,`chiose`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TxtBean value) {
        // Placeholder order must match the column list in createQuery exactly. Index 1 is id and
        // index 22 is chiose; shifting one bind would write every later field into the wrong
        // column.
        stmt.bindLong(1, value.getId());
        // Each nullable String field is bound as SQL NULL when it is null, because bindString
        // cannot take a null value.
        if (value.getCompany() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompany());
        }
        if (value.getAppname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppname());
        }
        if (value.getTitile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitile());
        }
        if (value.getSectitile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSectitile());
        }
        if (value.getDetiles() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetiles());
        }
        if (value.getPicurl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPicurl());
        }
        // The numeric fields from type through txtspeed are bound as 64-bit integers, whatever
        // their Java width.
        stmt.bindLong(8, value.getType());
        stmt.bindLong(9, value.getDate());
        stmt.bindLong(10, value.getSize());
        stmt.bindLong(11, value.getTxtcolor());
        stmt.bindLong(12, value.getBgcolor());
        stmt.bindLong(13, value.getTxtsize());
        stmt.bindLong(14, value.getTxtspeed());
        if (value.getOther() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOther());
        }
        stmt.bindLong(16, value.getBgstyle());
        stmt.bindLong(17, value.getBgEdit());
        stmt.bindLong(18, value.getPosition());
        stmt.bindLong(19, value.getBgalpha());
        // bghight is the only floating-point column, so it is bound with bindDouble and read back
        // with getDouble.
        stmt.bindDouble(20, value.getBghight());
        stmt.bindLong(21, value.getAngle());
        // The boolean chiose is stored as 1 for true and 0 for false, because SQLite has no
        // boolean type.
        final int _tmp;
        _tmp = value.isChiose() ? 1 : 0;
        stmt.bindLong(22, _tmp);
      }
    };
    this.__deletionAdapterOfTxtBean = new EntityDeletionOrUpdateAdapter<TxtBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the bean passed in play no part in
        // which row is removed.
        return "DELETE FROM `table_txt_bean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TxtBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTxtBean = new EntityDeletionOrUpdateAdapter<TxtBean>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, id included, of the row whose id equals the 23rd placeholder. A
        // bean with no matching row changes nothing.
        return "UPDATE OR ABORT `table_txt_bean` SET `id` = ?,`company` = ?,`appname` = ?,`titile` = ?,`sectitile` = ?,`detiles` = ?,`picurl` = ?,`type` = ?,`date` = ?,`size` = ?,`txtcolor` = ?,`bgcolor` = ?,`txtsize` = ?,`txtspeed` = ?,`other` = ?,`bgstyle` = ?,`bgEdit` = ?,`position` = ?,`bgalpha` = ?,`bghight` = ?,`angle` = ?,`chiose` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TxtBean value) {
        // Placeholders 1 to 22 mirror the insert binding in the same order, and placeholder 23
        // feeds the WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getCompany() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompany());
        }
        if (value.getAppname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppname());
        }
        if (value.getTitile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitile());
        }
        if (value.getSectitile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSectitile());
        }
        if (value.getDetiles() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetiles());
        }
        if (value.getPicurl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPicurl());
        }
        stmt.bindLong(8, value.getType());
        stmt.bindLong(9, value.getDate());
        stmt.bindLong(10, value.getSize());
        stmt.bindLong(11, value.getTxtcolor());
        stmt.bindLong(12, value.getBgcolor());
        stmt.bindLong(13, value.getTxtsize());
        stmt.bindLong(14, value.getTxtspeed());
        if (value.getOther() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOther());
        }
        stmt.bindLong(16, value.getBgstyle());
        stmt.bindLong(17, value.getBgEdit());
        stmt.bindLong(18, value.getPosition());
        stmt.bindLong(19, value.getBgalpha());
        stmt.bindDouble(20, value.getBghight());
        stmt.bindLong(21, value.getAngle());
        final int _tmp;
        _tmp = value.isChiose() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        // The id is bound a second time for the WHERE clause. For a bean with id 5, both
        // placeholder 1 and placeholder 23 receive 5, so the row keeps its id and is the one
        // updated.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTxtBeanByTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null title is bound as NULL, and because `titile = NULL` is never true in SQL, such a
        // call deletes no rows.
        final String _query = "delete from table_txt_bean where titile = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTxtBean(final TxtBean txtBean) {
    // Throws if called from inside a Room coroutine transaction, so this blocking write cannot run
    // there.
    __db.assertNotSuspendingTransaction();
    // Runs the insert in its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTxtBean.insert(txtBean);
      // Marks the transaction for commit. It must come after the insert and before endTransaction,
      // or the row would be discarded.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back the transaction and always runs, so the database is never left with
      // an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTxtBean(final TxtBean txtBean) {
    // Same transaction pattern as insertTxtBean. Deleting a bean whose id is in no row finishes
    // without error and without changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTxtBean.handle(txtBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTxtBean(final TxtBean txtBean) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and gains the number of rows handle reports as changed. That is 1 when a row
    // with the bean's id exists, and 0 when none does.
    int _total = 0;
    __db.beginTransaction();
    try {
      // If the update throws, for example on a constraint clash under OR ABORT, nothing is
      // returned and the finally block rolls the transaction back.
      _total +=__updateAdapterOfTxtBean.handle(txtBean);
      __db.setTransactionSuccessful();
      // The return value is computed before the finally block runs endTransaction, and the commit
      // still takes place before the caller gets the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTxtBeanByTitle(final String titile) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be released after use so later calls can take
    // it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTxtBeanByTitle.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the only argument. It is bound before the transaction opens, which is fine
    // because binding does not touch the database.
    if (titile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, titile);
    }
    // The delete runs in its own transaction. Every row whose title matches is removed, whether
    // that is none, one or many.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction and even when the delete throws, so it is
      // never left taken.
      __preparedStmtOfDeleteTxtBeanByTitle.release(_stmt);
    }
  }

  @Override
  public List<TxtBean> selectAllTxtBean(final String companyName, final String appName) {
    // Both filters use plain equality, so a null companyName or appName matches no rows and the
    // method returns an empty list.
    final String _sql = "select * from table_txt_bean where company = ? and appname = ? ";
    // Takes a pooled query sized for two arguments. It must be released in the finally block so it
    // goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (companyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyName);
    }
    _argIndex = 2;
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    // The check runs after binding but before any read, so a call from a coroutine transaction
    // fails before a cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The cursor is
    // owned here and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, not once per row. A missing column
      // throws at this point instead of yielding a half-filled bean.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfTitile = CursorUtil.getColumnIndexOrThrow(_cursor, "titile");
      final int _cursorIndexOfSectitile = CursorUtil.getColumnIndexOrThrow(_cursor, "sectitile");
      final int _cursorIndexOfDetiles = CursorUtil.getColumnIndexOrThrow(_cursor, "detiles");
      final int _cursorIndexOfPicurl = CursorUtil.getColumnIndexOrThrow(_cursor, "picurl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTxtcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "txtcolor");
      final int _cursorIndexOfBgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgcolor");
      final int _cursorIndexOfTxtsize = CursorUtil.getColumnIndexOrThrow(_cursor, "txtsize");
      final int _cursorIndexOfTxtspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "txtspeed");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfBgstyle = CursorUtil.getColumnIndexOrThrow(_cursor, "bgstyle");
      final int _cursorIndexOfBgEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "bgEdit");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfBgalpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bgalpha");
      final int _cursorIndexOfBghight = CursorUtil.getColumnIndexOrThrow(_cursor, "bghight");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfIsChiose = CursorUtil.getColumnIndexOrThrow(_cursor, "chiose");
      // Presized to the row count, so building the list does not have to grow the array. With no
      // matching rows the loop never runs and an empty list is returned, never null.
      final List<TxtBean> _result = new ArrayList<TxtBean>(_cursor.getCount());
      // Each row becomes a new TxtBean filled field by field through its setters, in the same
      // column order the insert uses.
      while (_cursor.moveToNext()) {
        final TxtBean _item;
        _item = new TxtBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompany;
        // Nullable text columns are checked with isNull first, so a stored NULL comes back as a
        // null field rather than whatever getString would give.
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpAppname;
        if (_cursor.isNull(_cursorIndexOfAppname)) {
          _tmpAppname = null;
        } else {
          _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
        }
        _item.setAppname(_tmpAppname);
        final String _tmpTitile;
        if (_cursor.isNull(_cursorIndexOfTitile)) {
          _tmpTitile = null;
        } else {
          _tmpTitile = _cursor.getString(_cursorIndexOfTitile);
        }
        _item.setTitile(_tmpTitile);
        final String _tmpSectitile;
        if (_cursor.isNull(_cursorIndexOfSectitile)) {
          _tmpSectitile = null;
        } else {
          _tmpSectitile = _cursor.getString(_cursorIndexOfSectitile);
        }
        _item.setSectitile(_tmpSectitile);
        final String _tmpDetiles;
        if (_cursor.isNull(_cursorIndexOfDetiles)) {
          _tmpDetiles = null;
        } else {
          _tmpDetiles = _cursor.getString(_cursorIndexOfDetiles);
        }
        _item.setDetiles(_tmpDetiles);
        final String _tmpPicurl;
        if (_cursor.isNull(_cursorIndexOfPicurl)) {
          _tmpPicurl = null;
        } else {
          _tmpPicurl = _cursor.getString(_cursorIndexOfPicurl);
        }
        _item.setPicurl(_tmpPicurl);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final int _tmpTxtcolor;
        _tmpTxtcolor = _cursor.getInt(_cursorIndexOfTxtcolor);
        _item.setTxtcolor(_tmpTxtcolor);
        final int _tmpBgcolor;
        _tmpBgcolor = _cursor.getInt(_cursorIndexOfBgcolor);
        _item.setBgcolor(_tmpBgcolor);
        final int _tmpTxtsize;
        _tmpTxtsize = _cursor.getInt(_cursorIndexOfTxtsize);
        _item.setTxtsize(_tmpTxtsize);
        final int _tmpTxtspeed;
        _tmpTxtspeed = _cursor.getInt(_cursorIndexOfTxtspeed);
        _item.setTxtspeed(_tmpTxtspeed);
        final String _tmpOther;
        if (_cursor.isNull(_cursorIndexOfOther)) {
          _tmpOther = null;
        } else {
          _tmpOther = _cursor.getString(_cursorIndexOfOther);
        }
        _item.setOther(_tmpOther);
        final int _tmpBgstyle;
        _tmpBgstyle = _cursor.getInt(_cursorIndexOfBgstyle);
        _item.setBgstyle(_tmpBgstyle);
        final int _tmpBgEdit;
        _tmpBgEdit = _cursor.getInt(_cursorIndexOfBgEdit);
        _item.setBgEdit(_tmpBgEdit);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpBgalpha;
        _tmpBgalpha = _cursor.getInt(_cursorIndexOfBgalpha);
        _item.setBgalpha(_tmpBgalpha);
        final double _tmpBghight;
        _tmpBghight = _cursor.getDouble(_cursorIndexOfBghight);
        _item.setBghight(_tmpBghight);
        final int _tmpAngle;
        _tmpAngle = _cursor.getInt(_cursorIndexOfAngle);
        _item.setAngle(_tmpAngle);
        final boolean _tmpIsChiose;
        final int _tmp;
        // Any nonzero stored value reads back as true, so 1 gives true, 0 gives false and, for
        // example, 2 also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsChiose);
        _tmpIsChiose = _tmp != 0;
        _item.setChiose(_tmpIsChiose);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query on every path, including when a column
      // lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TxtBean selectTxtBean(final long date) {
    // The date argument is compared as a 64-bit integer against the `date` column, and only an
    // exact match is returned.
    final String _sql = "select * from table_txt_bean where date =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive long cannot be null, so unlike the String queries there is no null branch.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfTitile = CursorUtil.getColumnIndexOrThrow(_cursor, "titile");
      final int _cursorIndexOfSectitile = CursorUtil.getColumnIndexOrThrow(_cursor, "sectitile");
      final int _cursorIndexOfDetiles = CursorUtil.getColumnIndexOrThrow(_cursor, "detiles");
      final int _cursorIndexOfPicurl = CursorUtil.getColumnIndexOrThrow(_cursor, "picurl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTxtcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "txtcolor");
      final int _cursorIndexOfBgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgcolor");
      final int _cursorIndexOfTxtsize = CursorUtil.getColumnIndexOrThrow(_cursor, "txtsize");
      final int _cursorIndexOfTxtspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "txtspeed");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfBgstyle = CursorUtil.getColumnIndexOrThrow(_cursor, "bgstyle");
      final int _cursorIndexOfBgEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "bgEdit");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfBgalpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bgalpha");
      final int _cursorIndexOfBghight = CursorUtil.getColumnIndexOrThrow(_cursor, "bghight");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfIsChiose = CursorUtil.getColumnIndexOrThrow(_cursor, "chiose");
      final TxtBean _result;
      // Only the first row is read. When several rows share the same date, the query has no ORDER
      // BY, so which one comes back is not fixed.
      if (_cursor.moveToFirst()) {
        final TxtBean _item;
        _item = new TxtBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpAppname;
        if (_cursor.isNull(_cursorIndexOfAppname)) {
          _tmpAppname = null;
        } else {
          _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
        }
        _item.setAppname(_tmpAppname);
        final String _tmpTitile;
        if (_cursor.isNull(_cursorIndexOfTitile)) {
          _tmpTitile = null;
        } else {
          _tmpTitile = _cursor.getString(_cursorIndexOfTitile);
        }
        _item.setTitile(_tmpTitile);
        final String _tmpSectitile;
        if (_cursor.isNull(_cursorIndexOfSectitile)) {
          _tmpSectitile = null;
        } else {
          _tmpSectitile = _cursor.getString(_cursorIndexOfSectitile);
        }
        _item.setSectitile(_tmpSectitile);
        final String _tmpDetiles;
        if (_cursor.isNull(_cursorIndexOfDetiles)) {
          _tmpDetiles = null;
        } else {
          _tmpDetiles = _cursor.getString(_cursorIndexOfDetiles);
        }
        _item.setDetiles(_tmpDetiles);
        final String _tmpPicurl;
        if (_cursor.isNull(_cursorIndexOfPicurl)) {
          _tmpPicurl = null;
        } else {
          _tmpPicurl = _cursor.getString(_cursorIndexOfPicurl);
        }
        _item.setPicurl(_tmpPicurl);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final int _tmpTxtcolor;
        _tmpTxtcolor = _cursor.getInt(_cursorIndexOfTxtcolor);
        _item.setTxtcolor(_tmpTxtcolor);
        final int _tmpBgcolor;
        _tmpBgcolor = _cursor.getInt(_cursorIndexOfBgcolor);
        _item.setBgcolor(_tmpBgcolor);
        final int _tmpTxtsize;
        _tmpTxtsize = _cursor.getInt(_cursorIndexOfTxtsize);
        _item.setTxtsize(_tmpTxtsize);
        final int _tmpTxtspeed;
        _tmpTxtspeed = _cursor.getInt(_cursorIndexOfTxtspeed);
        _item.setTxtspeed(_tmpTxtspeed);
        final String _tmpOther;
        if (_cursor.isNull(_cursorIndexOfOther)) {
          _tmpOther = null;
        } else {
          _tmpOther = _cursor.getString(_cursorIndexOfOther);
        }
        _item.setOther(_tmpOther);
        final int _tmpBgstyle;
        _tmpBgstyle = _cursor.getInt(_cursorIndexOfBgstyle);
        _item.setBgstyle(_tmpBgstyle);
        final int _tmpBgEdit;
        _tmpBgEdit = _cursor.getInt(_cursorIndexOfBgEdit);
        _item.setBgEdit(_tmpBgEdit);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpBgalpha;
        _tmpBgalpha = _cursor.getInt(_cursorIndexOfBgalpha);
        _item.setBgalpha(_tmpBgalpha);
        final double _tmpBghight;
        _tmpBghight = _cursor.getDouble(_cursorIndexOfBghight);
        _item.setBghight(_tmpBghight);
        final int _tmpAngle;
        _tmpAngle = _cursor.getInt(_cursorIndexOfAngle);
        _item.setAngle(_tmpAngle);
        final boolean _tmpIsChiose;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChiose);
        _tmpIsChiose = _tmp != 0;
        _item.setChiose(_tmpIsChiose);
        _result = _item;
      } else {
        // No row with that date gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps straight to a primitive, boolean or String
   * field, so no type converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
