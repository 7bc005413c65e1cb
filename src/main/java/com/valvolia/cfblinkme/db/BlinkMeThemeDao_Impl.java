/*
 * Stores, updates, deletes and reads BlinkMeThemeBean objects as rows of the blinkMeTheme table
 * through one RoomDatabase. The constructor builds three statement adapters once, and each binds a
 * bean's fields to positional SQL parameters: one inserts, one deletes by _id, and one rewrites
 * every column of the row with a matching _id. Each write method wraps its adapter call in a
 * transaction and commits only if the call returns normally. Each read runs a fixed SELECT, looks
 * up column indexes by name, and copies every cursor row into a new bean, keeping SQL NULL as Java
 * null and turning the stored integer flag back into a Boolean. The paging method passes the same
 * row copying to a LimitOffsetPagingSource, which loads the table one page at a time.
 */
package com.valvolia.cfblinkme.db;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvolia.cfblinkme.bean.BlinkMeThemeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BlinkMeThemeDao against the database passed to the constructor; all state is final
 * and set once in that constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlinkMeThemeDao_Impl implements BlinkMeThemeDao {
    // Database that every adapter and query here runs against; it also supplies the begin,
    // mark-successful and end transaction calls used by the write methods.
    private final RoomDatabase __db;

    // Insert adapter using INSERT OR ABORT, so a conflicting row makes the statement fail and the
    // surrounding transaction roll back instead of replacing the existing row.
    private final EntityInsertionAdapter<BlinkMeThemeBean> __insertionAdapterOfBlinkMeThemeBean;

    // Delete adapter that matches rows on _id alone; every other field of the bean passed in is
    // ignored.
    private final EntityDeletionOrUpdateAdapter<BlinkMeThemeBean> __deletionAdapterOfBlinkMeThemeBean;

    // Update adapter that overwrites all eleven columns of the row whose _id equals the bean's id.
    private final EntityDeletionOrUpdateAdapter<BlinkMeThemeBean> __updateAdapterOfBlinkMeThemeBean;


    // Each adapter is built with the same database instance, so the field must be assigned before
    // the adapters are created; the adapters hold only their SQL and binding rules until a write
    // method calls them.
    public BlinkMeThemeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBlinkMeThemeBean = new EntityInsertionAdapter<BlinkMeThemeBean>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the parameter order that bind must follow: 1 is _id, 2
                // isSystemTheme, and so on through 11 themePicturesSlideTime. Adding or reordering
                // a column means changing this SQL, both bind methods and all three row readers
                // together.
                return "INSERT OR ABORT INTO `blinkMeTheme` (`_id`,`isSystemTheme`,`themeName`,`customThemeType`,`themeTypePosition`,`themeColorType`,`themeNameExplain`,`themePicturePath`,`themePictureSJPGPath`,`themePicturePathList`,`themePicturesSlideTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlinkMeThemeBean value) {
                // A null id is bound as SQL NULL rather than skipped, so all eleven placeholders
                // are always filled.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }

                final Integer _tmp;
                // The Boolean flag is stored as an integer: true binds 1, false binds 0, and null
                // binds NULL. The readers reverse this, so the three states survive a round trip.
                _tmp = value.getSystemTheme() == null ? null : (value.getSystemTheme() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                if (value.getThemeName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getThemeName());
                }
                // Integer fields are widened to long for bindLong; since the bean holds Integer
                // values, every one fits without loss.
                if (value.getCustomThemeType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getCustomThemeType());
                }
                if (value.getThemeTypePosition() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getThemeTypePosition());
                }
                if (value.getThemeColorType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getThemeColorType());
                }
                if (value.getThemeNameExplain() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getThemeNameExplain());
                }
                if (value.getThemePicturePath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getThemePicturePath());
                }
                if (value.getThemePictureSJPGPath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getThemePictureSJPGPath());
                }
                // The picture path list is stored and read back as one string, with no splitting
                // or joining here, so any list format belongs to the bean's callers.
                if (value.getThemePicturePathList() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getThemePicturePathList());
                }
                if (value.getThemePicturesSlideTime() == null) {
                    stmt.bindNull(11);
                } else {
                    // Slide time is written with bindLong and read back with getInt; since the
                    // bean holds an Integer, every value written comes back unchanged.
                    stmt.bindLong(11, value.getThemePicturesSlideTime());
                }
            }
        };
        this.__deletionAdapterOfBlinkMeThemeBean = new EntityDeletionOrUpdateAdapter<BlinkMeThemeBean>(__db) {
            @Override
            public String createQuery() {
                // Deletes by primary column only. Several beans with the same id remove the row
                // once, and later matches count zero.
                return "DELETE FROM `blinkMeTheme` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlinkMeThemeBean value) {
                // A null id binds NULL, and in SQL `_id = NULL` is never true, so deleting a bean
                // without an id removes nothing and adds 0 to the count.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfBlinkMeThemeBean = new EntityDeletionOrUpdateAdapter<BlinkMeThemeBean>(__db) {
            @Override
            public String createQuery() {
                // _id appears both in SET and in WHERE, and both take the bean's id, so the key is
                // rewritten with its own value and does not change; parameter 12 is the WHERE
                // value.
                return "UPDATE OR ABORT `blinkMeTheme` SET `_id` = ?,`isSystemTheme` = ?,`themeName` = ?,`customThemeType` = ?,`themeTypePosition` = ?,`themeColorType` = ?,`themeNameExplain` = ?,`themePicturePath` = ?,`themePictureSJPGPath` = ?,`themePicturePathList` = ?,`themePicturesSlideTime` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlinkMeThemeBean value) {
                // Parameters 1 to 11 follow the same order and null handling as the insert
                // binding, so both must change together.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }

                final Integer _tmp;
                _tmp = value.getSystemTheme() == null ? null : (value.getSystemTheme() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                if (value.getThemeName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getThemeName());
                }
                if (value.getCustomThemeType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getCustomThemeType());
                }
                if (value.getThemeTypePosition() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getThemeTypePosition());
                }
                if (value.getThemeColorType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getThemeColorType());
                }
                if (value.getThemeNameExplain() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getThemeNameExplain());
                }
                if (value.getThemePicturePath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getThemePicturePath());
                }
                if (value.getThemePictureSJPGPath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getThemePictureSJPGPath());
                }
                if (value.getThemePicturePathList() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getThemePicturePathList());
                }
                if (value.getThemePicturesSlideTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getThemePicturesSlideTime());
                }
                // Parameter 12 selects the row to update. A null id matches no row, so the update
                // changes nothing and reports 0.
                if (value.getId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getId());
                }
            }
        };
    }

    @Override
    public long insert(final BlinkMeThemeBean blinkMeThemeBean) {
        // Refuses to run while the caller is inside a suspending transaction, before a blocking
        // transaction is opened on this thread.
        __db.assertNotSuspendingTransaction();
        // The transaction is marked successful only after the adapter returns. If the insert
        // throws, for example on an ABORT conflict, the finally block ends the transaction without
        // success, so it rolls back and the exception reaches the caller.
        __db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the new row, which the caller can store back
            // on the bean.
            long _result = __insertionAdapterOfBlinkMeThemeBean.insertAndReturnId(blinkMeThemeBean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final BlinkMeThemeBean... blinkMeThemeBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // For example, deleting three beans of which only two ids exist in the table returns
            // 2.
            int _result = __deletionAdapterOfBlinkMeThemeBean.handleMultiple(blinkMeThemeBean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateBlinkMeThemeBean(final BlinkMeThemeBean blinkMeThemeBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds this one bean and runs the UPDATE once, inside the transaction opened
            // above.
            int _result = __updateAdapterOfBlinkMeThemeBean.handle(blinkMeThemeBean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<BlinkMeThemeBean> getAllBlinkMeThemeBean() {
        // Descending _id puts the rows with the largest ids first.
        final String _sql = "SELECT * FROM blinkMeTheme ORDER BY _id DESC";
        // Acquires a pooled query object with zero arguments; the finally block must release it
        // back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without a cancellation signal and without copying the cursor into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once before the loop, so the column order that
            // SELECT * returns does not matter. A missing column throws instead of silently
            // reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfSystemTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemTheme");
            final int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
            final int _cursorIndexOfCustomThemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "customThemeType");
            final int _cursorIndexOfThemeTypePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "themeTypePosition");
            final int _cursorIndexOfThemeColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColorType");
            final int _cursorIndexOfThemeNameExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNameExplain");
            final int _cursorIndexOfThemePicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "themePicturePath");
            final int _cursorIndexOfThemePictureSJPGPath = CursorUtil.getColumnIndexOrThrow(_cursor, "themePictureSJPGPath");
            final int _cursorIndexOfThemePicturePathList = CursorUtil.getColumnIndexOrThrow(_cursor, "themePicturePathList");
            final int _cursorIndexOfThemePicturesSlideTime = CursorUtil.getColumnIndexOrThrow(_cursor, "themePicturesSlideTime");
            // The list is sized from the row count. An empty table yields an empty list, never
            // null.
            final List<BlinkMeThemeBean> _result = new ArrayList<BlinkMeThemeBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BlinkMeThemeBean _item;
                _item = new BlinkMeThemeBean();
                final Integer _tmpId;
                // isNull is checked before getInt because getInt has no way to report NULL.
                // Without this check, a NULL id would become an ordinary integer instead of
                // staying null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfSystemTheme)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfSystemTheme);
                }
                final Boolean _tmpSystemTheme;
                // Any nonzero stored value reads as true: 1 becomes true, 0 becomes false, NULL
                // becomes null, and a stray 2 would also become true.
                _tmpSystemTheme = _tmp == null ? null : _tmp != 0;
                _item.setSystemTheme(_tmpSystemTheme);
                final String _tmpThemeName;
                if (_cursor.isNull(_cursorIndexOfThemeName)) {
                    _tmpThemeName = null;
                } else {
                    _tmpThemeName = _cursor.getString(_cursorIndexOfThemeName);
                }
                _item.setThemeName(_tmpThemeName);
                final Integer _tmpCustomThemeType;
                if (_cursor.isNull(_cursorIndexOfCustomThemeType)) {
                    _tmpCustomThemeType = null;
                } else {
                    _tmpCustomThemeType = _cursor.getInt(_cursorIndexOfCustomThemeType);
                }
                _item.setCustomThemeType(_tmpCustomThemeType);
                final Integer _tmpThemeTypePosition;
                if (_cursor.isNull(_cursorIndexOfThemeTypePosition)) {
                    _tmpThemeTypePosition = null;
                } else {
                    _tmpThemeTypePosition = _cursor.getInt(_cursorIndexOfThemeTypePosition);
                }
                _item.setThemeTypePosition(_tmpThemeTypePosition);
                final Integer _tmpThemeColorType;
                if (_cursor.isNull(_cursorIndexOfThemeColorType)) {
                    _tmpThemeColorType = null;
                } else {
                    _tmpThemeColorType = _cursor.getInt(_cursorIndexOfThemeColorType);
                }
                _item.setThemeColorType(_tmpThemeColorType);
                final String _tmpThemeNameExplain;
                if (_cursor.isNull(_cursorIndexOfThemeNameExplain)) {
                    _tmpThemeNameExplain = null;
                } else {
                    _tmpThemeNameExplain = _cursor.getString(_cursorIndexOfThemeNameExplain);
                }
                _item.setThemeNameExplain(_tmpThemeNameExplain);
                final String _tmpThemePicturePath;
                if (_cursor.isNull(_cursorIndexOfThemePicturePath)) {
                    _tmpThemePicturePath = null;
                } else {
                    _tmpThemePicturePath = _cursor.getString(_cursorIndexOfThemePicturePath);
                }
                _item.setThemePicturePath(_tmpThemePicturePath);
                final String _tmpThemePictureSJPGPath;
                if (_cursor.isNull(_cursorIndexOfThemePictureSJPGPath)) {
                    _tmpThemePictureSJPGPath = null;
                } else {
                    _tmpThemePictureSJPGPath = _cursor.getString(_cursorIndexOfThemePictureSJPGPath);
                }
                _item.setThemePictureSJPGPath(_tmpThemePictureSJPGPath);
                final String _tmpThemePicturePathList;
                if (_cursor.isNull(_cursorIndexOfThemePicturePathList)) {
                    _tmpThemePicturePathList = null;
                } else {
                    _tmpThemePicturePathList = _cursor.getString(_cursorIndexOfThemePicturePathList);
                }
                _item.setThemePicturePathList(_tmpThemePicturePathList);
                final Integer _tmpThemePicturesSlideTime;
                if (_cursor.isNull(_cursorIndexOfThemePicturesSlideTime)) {
                    _tmpThemePicturesSlideTime = null;
                } else {
                    _tmpThemePicturesSlideTime = _cursor.getInt(_cursorIndexOfThemePicturesSlideTime);
                }
                _item.setThemePicturesSlideTime(_tmpThemePicturesSlideTime);
                // Rows are added in cursor order, so the list keeps the descending _id order of
                // the query.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and releases the pooled statement even when mapping a row throws;
            // skipping either would leak database resources.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BlinkMeThemeBean> getWallPaperBlinkMeThemeBean() {
        // Only rows whose customThemeType is exactly 1 are returned, newest id first. Rows with
        // NULL or any other value in that column are left out.
        final String _sql = "SELECT * FROM blinkMeTheme WHERE customThemeType = 1 ORDER BY _id DESC";
        // The rest of this method follows getAllBlinkMeThemeBean step for step; only the WHERE
        // clause differs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query runs directly on the calling thread with no transaction, like the other list
        // reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfSystemTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemTheme");
            final int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
            final int _cursorIndexOfCustomThemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "customThemeType");
            final int _cursorIndexOfThemeTypePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "themeTypePosition");
            final int _cursorIndexOfThemeColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColorType");
            final int _cursorIndexOfThemeNameExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNameExplain");
            final int _cursorIndexOfThemePicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "themePicturePath");
            final int _cursorIndexOfThemePictureSJPGPath = CursorUtil.getColumnIndexOrThrow(_cursor, "themePictureSJPGPath");
            final int _cursorIndexOfThemePicturePathList = CursorUtil.getColumnIndexOrThrow(_cursor, "themePicturePathList");
            final int _cursorIndexOfThemePicturesSlideTime = CursorUtil.getColumnIndexOrThrow(_cursor, "themePicturesSlideTime");
            // If no row has customThemeType 1, the loop never runs and an empty list is returned.
            final List<BlinkMeThemeBean> _result = new ArrayList<BlinkMeThemeBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BlinkMeThemeBean _item;
                _item = new BlinkMeThemeBean();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfSystemTheme)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfSystemTheme);
                }
                final Boolean _tmpSystemTheme;
                _tmpSystemTheme = _tmp == null ? null : _tmp != 0;
                _item.setSystemTheme(_tmpSystemTheme);
                final String _tmpThemeName;
                if (_cursor.isNull(_cursorIndexOfThemeName)) {
                    _tmpThemeName = null;
                } else {
                    _tmpThemeName = _cursor.getString(_cursorIndexOfThemeName);
                }
                _item.setThemeName(_tmpThemeName);
                final Integer _tmpCustomThemeType;
                if (_cursor.isNull(_cursorIndexOfCustomThemeType)) {
                    _tmpCustomThemeType = null;
                } else {
                    _tmpCustomThemeType = _cursor.getInt(_cursorIndexOfCustomThemeType);
                }
                _item.setCustomThemeType(_tmpCustomThemeType);
                final Integer _tmpThemeTypePosition;
                if (_cursor.isNull(_cursorIndexOfThemeTypePosition)) {
                    _tmpThemeTypePosition = null;
                } else {
                    _tmpThemeTypePosition = _cursor.getInt(_cursorIndexOfThemeTypePosition);
                }
                _item.setThemeTypePosition(_tmpThemeTypePosition);
                final Integer _tmpThemeColorType;
                if (_cursor.isNull(_cursorIndexOfThemeColorType)) {
                    _tmpThemeColorType = null;
                } else {
                    _tmpThemeColorType = _cursor.getInt(_cursorIndexOfThemeColorType);
                }
                _item.setThemeColorType(_tmpThemeColorType);
                final String _tmpThemeNameExplain;
                if (_cursor.isNull(_cursorIndexOfThemeNameExplain)) {
                    _tmpThemeNameExplain = null;
                } else {
                    _tmpThemeNameExplain = _cursor.getString(_cursorIndexOfThemeNameExplain);
                }
                _item.setThemeNameExplain(_tmpThemeNameExplain);
                final String _tmpThemePicturePath;
                if (_cursor.isNull(_cursorIndexOfThemePicturePath)) {
                    _tmpThemePicturePath = null;
                } else {
                    _tmpThemePicturePath = _cursor.getString(_cursorIndexOfThemePicturePath);
                }
                _item.setThemePicturePath(_tmpThemePicturePath);
                final String _tmpThemePictureSJPGPath;
                if (_cursor.isNull(_cursorIndexOfThemePictureSJPGPath)) {
                    _tmpThemePictureSJPGPath = null;
                } else {
                    _tmpThemePictureSJPGPath = _cursor.getString(_cursorIndexOfThemePictureSJPGPath);
                }
                _item.setThemePictureSJPGPath(_tmpThemePictureSJPGPath);
                final String _tmpThemePicturePathList;
                if (_cursor.isNull(_cursorIndexOfThemePicturePathList)) {
                    _tmpThemePicturePathList = null;
                } else {
                    _tmpThemePicturePathList = _cursor.getString(_cursorIndexOfThemePicturePathList);
                }
                _item.setThemePicturePathList(_tmpThemePicturePathList);
                final Integer _tmpThemePicturesSlideTime;
                if (_cursor.isNull(_cursorIndexOfThemePicturesSlideTime)) {
                    _tmpThemePicturesSlideTime = null;
                } else {
                    _tmpThemePicturesSlideTime = _cursor.getInt(_cursorIndexOfThemePicturesSlideTime);
                }
                _item.setThemePicturesSlideTime(_tmpThemePicturesSlideTime);
                // The order and null handling match the full listing, so a bean from either method
                // carries the same field values for the same row.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public PagingSource<Integer, BlinkMeThemeBean> pagingSourceBlinkMeThemeBean() {
        // The base query has no LIMIT; the paging source adds LIMIT and OFFSET for each page it
        // loads.
        final String _sql = "SELECT * FROM blinkMeTheme ORDER BY _id DESC";
        // This statement is passed to the paging source, which runs and releases it itself, so
        // there is no finally block here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passing the table name makes the paging source watch blinkMeTheme, so a write through
        // this DAO invalidates it and the pager must create a fresh source to show the change.
        return new LimitOffsetPagingSource<BlinkMeThemeBean>(_statement, __db, "blinkMeTheme") {
            @Override
            protected List<BlinkMeThemeBean> convertRows(Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                final int _cursorIndexOfSystemTheme = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemTheme");
                final int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(cursor, "themeName");
                final int _cursorIndexOfCustomThemeType = CursorUtil.getColumnIndexOrThrow(cursor, "customThemeType");
                final int _cursorIndexOfThemeTypePosition = CursorUtil.getColumnIndexOrThrow(cursor, "themeTypePosition");
                final int _cursorIndexOfThemeColorType = CursorUtil.getColumnIndexOrThrow(cursor, "themeColorType");
                final int _cursorIndexOfThemeNameExplain = CursorUtil.getColumnIndexOrThrow(cursor, "themeNameExplain");
                final int _cursorIndexOfThemePicturePath = CursorUtil.getColumnIndexOrThrow(cursor, "themePicturePath");
                final int _cursorIndexOfThemePictureSJPGPath = CursorUtil.getColumnIndexOrThrow(cursor, "themePictureSJPGPath");
                final int _cursorIndexOfThemePicturePathList = CursorUtil.getColumnIndexOrThrow(cursor, "themePicturePathList");
                final int _cursorIndexOfThemePicturesSlideTime = CursorUtil.getColumnIndexOrThrow(cursor, "themePicturesSlideTime");
                // The list is sized to the rows in this page only, not to the whole table.
                final List<BlinkMeThemeBean> _result = new ArrayList<BlinkMeThemeBean>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final BlinkMeThemeBean _item;
                    _item = new BlinkMeThemeBean();
                    final Integer _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                    }
                    _item.setId(_tmpId);
                    final Integer _tmp;
                    if (cursor.isNull(_cursorIndexOfSystemTheme)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getInt(_cursorIndexOfSystemTheme);
                    }
                    final Boolean _tmpSystemTheme;
                    _tmpSystemTheme = _tmp == null ? null : _tmp != 0;
                    _item.setSystemTheme(_tmpSystemTheme);
                    final String _tmpThemeName;
                    if (cursor.isNull(_cursorIndexOfThemeName)) {
                        _tmpThemeName = null;
                    } else {
                        _tmpThemeName = cursor.getString(_cursorIndexOfThemeName);
                    }
                    _item.setThemeName(_tmpThemeName);
                    final Integer _tmpCustomThemeType;
                    if (cursor.isNull(_cursorIndexOfCustomThemeType)) {
                        _tmpCustomThemeType = null;
                    } else {
                        _tmpCustomThemeType = cursor.getInt(_cursorIndexOfCustomThemeType);
                    }
                    _item.setCustomThemeType(_tmpCustomThemeType);
                    final Integer _tmpThemeTypePosition;
                    if (cursor.isNull(_cursorIndexOfThemeTypePosition)) {
                        _tmpThemeTypePosition = null;
                    } else {
                        _tmpThemeTypePosition = cursor.getInt(_cursorIndexOfThemeTypePosition);
                    }
                    _item.setThemeTypePosition(_tmpThemeTypePosition);
                    final Integer _tmpThemeColorType;
                    if (cursor.isNull(_cursorIndexOfThemeColorType)) {
                        _tmpThemeColorType = null;
                    } else {
                        _tmpThemeColorType = cursor.getInt(_cursorIndexOfThemeColorType);
                    }
                    _item.setThemeColorType(_tmpThemeColorType);
                    final String _tmpThemeNameExplain;
                    if (cursor.isNull(_cursorIndexOfThemeNameExplain)) {
                        _tmpThemeNameExplain = null;
                    } else {
                        _tmpThemeNameExplain = cursor.getString(_cursorIndexOfThemeNameExplain);
                    }
                    _item.setThemeNameExplain(_tmpThemeNameExplain);
                    final String _tmpThemePicturePath;
                    if (cursor.isNull(_cursorIndexOfThemePicturePath)) {
                        _tmpThemePicturePath = null;
                    } else {
                        _tmpThemePicturePath = cursor.getString(_cursorIndexOfThemePicturePath);
                    }
                    _item.setThemePicturePath(_tmpThemePicturePath);
                    final String _tmpThemePictureSJPGPath;
                    if (cursor.isNull(_cursorIndexOfThemePictureSJPGPath)) {
                        _tmpThemePictureSJPGPath = null;
                    } else {
                        _tmpThemePictureSJPGPath = cursor.getString(_cursorIndexOfThemePictureSJPGPath);
                    }
                    _item.setThemePictureSJPGPath(_tmpThemePictureSJPGPath);
                    final String _tmpThemePicturePathList;
                    if (cursor.isNull(_cursorIndexOfThemePicturePathList)) {
                        _tmpThemePicturePathList = null;
                    } else {
                        _tmpThemePicturePathList = cursor.getString(_cursorIndexOfThemePicturePathList);
                    }
                    _item.setThemePicturePathList(_tmpThemePicturePathList);
                    final Integer _tmpThemePicturesSlideTime;
                    if (cursor.isNull(_cursorIndexOfThemePicturesSlideTime)) {
                        _tmpThemePicturesSlideTime = null;
                    } else {
                        _tmpThemePicturesSlideTime = cursor.getInt(_cursorIndexOfThemePicturesSlideTime);
                    }
                    _item.setThemePicturesSlideTime(_tmpThemePicturesSlideTime);
                    _result.add(_item);
                }
                // Returns this page's beans in the cursor's descending _id order; offsets between
                // pages are handled by the paging source.
                return _result;
            }
        };
    }

    @Override
    public int queryBlinkMeThemeNameHasSame(final int id, final String blinkMeThemeName) {
        // Counts other rows with the same name, leaving out the row with the given id. For rows
        // (1,"A"), (2,"A") and (3,"B"), id 1 with name "A" returns 1, and id 3 with name "B"
        // returns 0. An id not in the table counts every row with that name.
        final String _sql = "SELECT COUNT(*) FROM blinkMeTheme WHERE themeName = ? AND _id != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null name binds NULL, and `themeName = NULL` is never true, so a null name always
        // yields 0, even if rows with NULL names exist.
        if (blinkMeThemeName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, blinkMeThemeName);
        }
        _argIndex = 2;
        // The int id is widened to long for binding; the parameter order matches the two
        // placeholders in the SQL text.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) always returns exactly one row, so moveToFirst succeeds normally and the 0
            // fallback covers only an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Closes the cursor and releases the statement whether reading the count succeeded or
            // threw.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed because the only non-primitive mapping, Boolean to integer, is
    // written inline in the adapters and readers above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
