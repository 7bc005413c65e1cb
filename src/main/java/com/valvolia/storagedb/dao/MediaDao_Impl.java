/*
 * Reads media records from four tables that share one fifteen-column layout and turns each row
 * into a MediaBean. Each query method joins two or four per-table SELECTs with UNION, binds the
 * caller's filters by position, and then either reads the whole result at once or returns a
 * LimitOffsetPagingSource whose convertRows maps one page at a time. Filtered variants differ in
 * which tables they read, whether deviceType must equal or differ from an argument, whether
 * mediaType is tested, and whether rows sort by createDatetime or modifyDatetime. The only shared
 * state is the database given to the constructor.
 */
package com.valvolia.storagedb.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.valvolia.storagedb.bean.MediaBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MediaDao with the SQL written out per method. Each call acquires its own
 * RoomSQLiteQuery and binds it before returning, so the arguments of one call never reach another,
 * and every returned paging source stands on its own.
 */
public final class MediaDao_Impl implements MediaDao {
    /**
     * The database every query runs against. The paging sources receive it as well, so they can
     * watch their listed tables and invalidate themselves when those tables change.
     */
    private final RoomDatabase __db;

    /**
     * Keeps the database exactly as passed. Nothing is opened or checked here, so the database is
     * first used when a query method runs.
     */
    public MediaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * 获取所有文件
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMedia() {
        // All four SELECTs list the same fifteen columns in the same order. UNION needs that to
        // line the columns up, and convertRows relies on it when it reads by fixed position. UNION
        // removes rows that are identical in all fifteen columns, so one record present in two
        // tables appears once, while rows that differ only in _id stay separate. The ORDER BY
        // after the last SELECT sorts the combined result, so the newest createDatetime comes
        // first across all four tables.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioWifiFile UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoWifiFile ORDER BY createDatetime DESC";
        // The SQL has no placeholders, so the query object is acquired with an argument count of 0
        // and nothing is bound before the paging source takes it.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 0);
        // The four table names passed here are the ones the source watches, and they match the
        // FROM clauses, so a write to any of the four invalidates the source. An invalidated
        // source cannot load again, so a pager's factory must call this method anew to get a fresh
        // source.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile", "audioWifiFile", "videoWifiFile") {
            // Maps one page of rows into beans. It runs on every page load and receives a cursor
            // that holds only that page's LIMIT/OFFSET window of the sorted union.
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Column positions are constants rather than name lookups. They hold only because
                // the SELECT lists _id first and deviceName fifteenth. Reordering the SELECT list
                // without updating these constants would put values into the wrong setters without
                // raising any error.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // Presizes the list to the page's row count. An empty page has a count of 0, the
                // loop below never runs, and an empty list is returned rather than null.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                // moveToNext is called before the first read, so the loop expects the cursor to
                // start before its first row. Rows are visited in cursor order, which keeps the
                // createDatetime DESC sort within the page.
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    // Each nullable column is checked with isNull first, because getInt and
                    // getLong return primitives and cannot express absence. A NULL _id therefore
                    // reaches the bean as null rather than as a number.
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    // mediaType, filepath, fileParent and filename are text columns. Each NULL
                    // becomes a null field, and each present value is passed on as the string the
                    // cursor returns.
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    // createDatetime is read with getLong, so the full 64-bit stored value reaches
                    // the bean. It is also the value this query sorted on, so beans in the list
                    // carry non-increasing createDatetime values, apart from nulls.
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    // modifyDatetime is neither filtered nor sorted on in this query, so any
                    // stored value, including NULL, passes through unchanged.
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    // fileDuration and fileSize also use getLong. In this unfiltered query a row
                    // with a NULL duration or size is still returned, with a null field.
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is read without an isNull test and becomes a boolean by comparison
                    // with zero. A stored 1 gives true, 0 gives false, and any other nonzero
                    // value, such as 2, also gives true.
                    final int _tmp;
                    _tmp = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp != 0);
                    // isVoiceToText is decoded the same way, so the bean always receives true or
                    // false here and never null, unlike the nullable fields around it.
                    final int _tmp_1;
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_1 != 0);
                    // voiceToTextPath, deviceType and deviceName return to the isNull pattern, so
                    // a missing value becomes null in the bean.
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Each bean is appended as soon as its row is read, so its position in the
                    // list matches its position in the cursor within the page.
                    _result.add(_item);
                }
                // The list belongs to the caller. The cursor is not closed here; the paging source
                // that supplied it handles its lifetime.
                return _result;
            }
        };
    }

    /**
     * 仅获取音频文件
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaAudio() {
        // Only the two audio tables are read. The column list and its order match
        // pagingSourceMedia exactly, so the same positional mapping applies below. UNION still
        // removes fully identical rows, and the trailing ORDER BY sorts both tables together,
        // newest createDatetime first.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioWifiFile ORDER BY createDatetime DESC";
        // No placeholders appear in this SQL either, so the argument count is 0.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 0);
        // Only audioFile and audioWifiFile are watched, matching the FROM clauses. Writes to the
        // video tables do not invalidate this source, which fits because it never reads them.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "audioWifiFile") {
            // Same page mapping as in pagingSourceMedia. Rows here come only from the audio
            // tables, but nothing in the mapping depends on which table a row came from.
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Fixed positions 0 to 14 again mirror the SELECT order. The constants are
                // repeated in every method, so a column change has to be made in each place.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // A page with no rows yields an empty list; reaching zero rows raises no
                // exception.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                // Iterates once per row of this page, in the createDatetime DESC order of the
                // combined audio tables.
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    // A NULL _id becomes null. _id values come from separate tables, so a row from
                    // audioFile and a row from audioWifiFile can carry the same _id, and both are
                    // returned if any other column differs.
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    // createDatetime is the sort key of this query; a row with NULL createDatetime
                    // arrives with a null field and, because SQLite sorts NULL below every value,
                    // appears after all dated rows.
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is decoded by comparison with zero. No isWifi filter applies in this
                    // query, so rows from either audio table can carry either value.
                    final int _tmp;
                    _tmp = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp != 0);
                    // isVoiceToText follows the same rule; a nonzero stored value always yields
                    // true.
                    final int _tmp_1;
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_1 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Appending in cursor order keeps the list aligned with the page window.
                    _result.add(_item);
                }
                // Returns the page's beans; an empty audio page gives an empty list.
                return _result;
            }
        };
    }

    /**
     * 获取所有文件
     */
    @Override
    public List<MediaBean> getAllMedias() {
        // Same four-table union as pagingSourceMedia, but the result is read in one pass instead
        // of page by page. The returned list therefore holds every row of all four tables at once,
        // and its size grows with them.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioWifiFile UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoWifiFile ORDER BY createDatetime DESC";
        // Acquired with 0 arguments because the SQL has no placeholders. This method owns the
        // query object and releases it itself in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Asks Room to confirm that the call is not inside a suspending transaction before the
        // blocking query starts. The check runs before the cursor is opened, so when it fails
        // there is nothing to close.
        __db.assertNotSuspendingTransaction();
        // Runs the query synchronously on the calling thread. false asks for the cursor not to be
        // copied, and null passes no cancellation signal, so once started the call runs until the
        // query completes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try block begins right after the cursor opens, so the cursor and the query are
        // released even if a getter or setter below throws.
        try {
            // Positions are fixed to the SELECT order. This method reads the cursor directly, so a
            // mismatch would misplace values here just as in the paging variants.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfMediaType = 1;
            final int _cursorIndexOfFilepath = 2;
            final int _cursorIndexOfFileParent = 3;
            final int _cursorIndexOfFilename = 4;
            final int _cursorIndexOfCreateDatetime = 5;
            final int _cursorIndexOfModifyDatetime = 6;
            final int _cursorIndexOfFileDuration = 7;
            final int _cursorIndexOfFileSize = 8;
            final int _cursorIndexOfFiletype = 9;
            final int _cursorIndexOfIsWifi = 10;
            final int _cursorIndexOfIsVoiceToText = 11;
            final int _cursorIndexOfVoiceToTextPath = 12;
            final int _cursorIndexOfDeviceType = 13;
            final int _cursorIndexOfDeviceName = 14;
            // Sized to the full row count. With all four tables empty the count is 0 and the
            // method returns an empty list, never null.
            final List<MediaBean> _result = new ArrayList<MediaBean>(_cursor.getCount());
            // Walks every row of the union in createDatetime DESC order. Unlike the paging
            // variants, no page limit applies.
            while(_cursor.moveToNext()) {
                final MediaBean _item;
                _item = new MediaBean();
                // A NULL _id is stored as null, as in the paging mappings.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.set_id(null);
                } else {
                    _item.set_id(_cursor.getInt(_cursorIndexOfId));
                }
                if (_cursor.isNull(_cursorIndexOfMediaType)) {
                    _item.setMediaType(null);
                } else {
                    _item.setMediaType(_cursor.getString(_cursorIndexOfMediaType));
                }
                if (_cursor.isNull(_cursorIndexOfFilepath)) {
                    _item.setFilepath(null);
                } else {
                    _item.setFilepath(_cursor.getString(_cursorIndexOfFilepath));
                }
                if (_cursor.isNull(_cursorIndexOfFileParent)) {
                    _item.setFileParent(null);
                } else {
                    _item.setFileParent(_cursor.getString(_cursorIndexOfFileParent));
                }
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _item.setFilename(null);
                } else {
                    _item.setFilename(_cursor.getString(_cursorIndexOfFilename));
                }
                // createDatetime arrives as a long and orders the whole list. Rows whose
                // createDatetime is NULL sort after every dated row, because SQLite treats NULL as
                // smaller than any value and the order is descending.
                if (_cursor.isNull(_cursorIndexOfCreateDatetime)) {
                    _item.setCreateDatetime(null);
                } else {
                    _item.setCreateDatetime(_cursor.getLong(_cursorIndexOfCreateDatetime));
                }
                if (_cursor.isNull(_cursorIndexOfModifyDatetime)) {
                    _item.setModifyDatetime(null);
                } else {
                    _item.setModifyDatetime(_cursor.getLong(_cursorIndexOfModifyDatetime));
                }
                if (_cursor.isNull(_cursorIndexOfFileDuration)) {
                    _item.setFileDuration(null);
                } else {
                    _item.setFileDuration(_cursor.getLong(_cursorIndexOfFileDuration));
                }
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _item.setFileSize(null);
                } else {
                    _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
                }
                if (_cursor.isNull(_cursorIndexOfFiletype)) {
                    _item.setFiletype(null);
                } else {
                    _item.setFiletype(_cursor.getString(_cursorIndexOfFiletype));
                }
                // isWifi is decoded by comparison with zero, so 1 becomes true and 0 becomes
                // false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsWifi);
                _item.setWifi(_tmp != 0);
                // isVoiceToText is decoded the same way.
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoiceToText);
                _item.setVoiceToText(_tmp_1 != 0);
                if (_cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                    _item.setVoiceToTextPath(null);
                } else {
                    _item.setVoiceToTextPath(_cursor.getString(_cursorIndexOfVoiceToTextPath));
                }
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _item.setDeviceType(null);
                } else {
                    _item.setDeviceType(_cursor.getString(_cursorIndexOfDeviceType));
                }
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _item.setDeviceName(null);
                } else {
                    _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
                }
                // The bean is added only after all fifteen columns are read, so a failure on one
                // column leaves no half-filled bean in the list.
                _result.add(_item);
            }
            // The return value is computed before finally runs, so the list is complete by the
            // time the cursor is closed.
            return _result;
        } finally {
            // The cursor is closed before the query is released. release hands the query object
            // back to Room's shared pool, where another call may reuse it, so it must not be
            // released while its cursor is still being read.
            _cursor.close();
            // The release runs on every path, including exceptions, so the pooled query object is
            // always returned.
            _statement.release();
        }
    }

    /**
     * 根据条件获取文件
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaNeed(final long shortFileDuration,
            final long longFileDuration, final long needDateTimeShort, final long needDateTimeLong,
            final String needMediaType, final String searchString, final boolean isInAppRecord,
            final boolean isWifiTransfer) {
        // Four SELECTs share one seven-placeholder WHERE: an inclusive fileDuration range, an
        // inclusive createDatetime range, an exact mediaType, a filename substring and an isWifi
        // test. Placeholders are numbered left to right across the whole statement, so audioFile
        // uses 1 to 7, videoFile 8 to 14, audioWifiFile 15 to 21 and videoWifiFile 22 to 28. The
        // two plain tables test isWifi != ? and the two wifi tables test isWifi == ?, so each pair
        // takes its own boolean.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioWifiFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoWifiFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? ORDER BY createDatetime DESC";
        // 28 arguments: 4 SELECTs times 7 placeholders. The count must equal the highest index
        // bound below, and adding a condition to one SELECT shifts every later index.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 28);
        // Binding proceeds strictly in placeholder order. _argIndex is set explicitly before each
        // bind, so each value's position can be checked directly against the SQL.
        int _argIndex = 1;
        // Lower duration bound, inclusive. With shortFileDuration 1000 and longFileDuration 5000,
        // durations 1000 and 5000 both match while 999 does not. If short exceeds long, no row
        // matches. A NULL fileDuration fails the comparison, so such rows are never returned.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 2;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 3;
        // createDatetime bounds are inclusive at both ends. Rows with NULL createDatetime fail
        // both tests and drop out.
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 4;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 5;
        // A null needMediaType is bound as SQL NULL, and mediaType = NULL is never true, so
        // passing null makes every SELECT here return nothing. The overload without needMediaType
        // is the one that skips this test.
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 6;
        // The search text sits between two '%' wildcards, so 'abc' matches any filename containing
        // abc. An empty string matches every non-null filename, while null makes the concatenation
        // NULL and excludes every row. SQLite's LIKE ignores ASCII letter case by default, and a
        // '%' or '_' inside the search text acts as a wildcard rather than a literal.
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        // isInAppRecord feeds audioFile's isWifi != ? test. Traced through: true binds 1 and keeps
        // rows whose isWifi is 0 or any value other than 1; false binds 0 and keeps rows whose
        // isWifi is anything but 0. Rows with NULL isWifi fail either way.
        _argIndex = 7;
        final int _tmp;
        _tmp = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp);
        _argIndex = 8;
        // The same filter values are bound again for videoFile at 8 to 14. A positional
        // placeholder holds a single value, so each SELECT needs its own copies.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 9;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 10;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 11;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        // Index 12 is videoFile's mediaType test, with the same null rule as index 5.
        _argIndex = 12;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        // Index 13 is videoFile's filename search. It must match index 6, or the two plain tables
        // would be searched for different text.
        _argIndex = 13;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        // Index 14 closes the videoFile block with isInAppRecord again, so both plain tables are
        // filtered by the same != comparison.
        _argIndex = 14;
        final int _tmp_1;
        _tmp_1 = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_1);
        _argIndex = 15;
        // From index 15 the values go to audioWifiFile. Its first six conditions repeat those of
        // the plain tables, and only the seventh differs.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 16;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 17;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 18;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 19;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 20;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        // isWifiTransfer feeds the wifi tables' isWifi == ? test. Traced through: true binds 1 and
        // keeps only rows whose isWifi equals 1; false binds 0 and keeps only rows whose isWifi
        // equals 0. This is the opposite comparison from the plain tables' != test, so the same
        // boolean value selects different rows in the two pairs.
        _argIndex = 21;
        final int _tmp_2;
        _tmp_2 = isWifiTransfer ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_2);
        _argIndex = 22;
        // Indexes 22 to 28 fill the videoWifiFile SELECT in the same order as 15 to 21.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 23;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 24;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 25;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 26;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 27;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 28;
        final int _tmp_3;
        _tmp_3 = isWifiTransfer ? 1 : 0;
        // Index 28 is the last placeholder and matches the count given to acquire.
        _sqLiteQuery.bindLong(_argIndex, _tmp_3);
        // All four tables are watched, matching the FROM clauses. A write to any of them
        // invalidates this source even when the written row fails the filter, and the pager's
        // factory then has to call this method again with the same arguments.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile", "audioWifiFile", "videoWifiFile") {
            // The row mapping is the same as in the unfiltered methods; the WHERE clauses above
            // only decide which rows reach it.
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Positions 0 to 14 mirror the column order shared by all four subqueries.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // A page with no matches gives an empty list.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    // Every row here passed mediaType = ?, so mediaType always equals the bound
                    // needMediaType, and the null branch is not reached for these rows.
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    // filename passed the LIKE test, which fails on NULL, so filename is never
                    // null in this result.
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    // createDatetime passed both range tests, so it is non-null and lies between
                    // needDateTimeShort and needDateTimeLong inclusive.
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    // fileDuration passed the range tests as well, so it is non-null and lies
                    // between shortFileDuration and longFileDuration inclusive.
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is decoded by comparison with zero. The bound booleans limit what
                    // arrives here: plain-table rows have an isWifi other than the isInAppRecord
                    // value, and wifi-table rows have exactly the isWifiTransfer value.
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp_4 != 0);
                    // isVoiceToText has no filter in this query, so either value can appear, and
                    // any nonzero value maps to true.
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_5 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Beans are appended in the createDatetime DESC order of the filtered union.
                    _result.add(_item);
                }
                // Returns the page. An empty list can mean an empty page, or filters that match
                // nothing, such as a null needMediaType or inverted ranges.
                return _result;
            }
        };
    }

    /**
     * 根据条件获取文件，文件类型不指定
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaNeed(final long shortFileDuration,
            final long longFileDuration, final long needDateTimeShort, final long needDateTimeLong,
            final String searchString, final boolean isInAppRecord, final boolean isWifiTransfer) {
        // Same four-table union as the overload with needMediaType, with the mediaType test
        // dropped, leaving six placeholders per SELECT: audioFile 1 to 6, videoFile 7 to 12,
        // audioWifiFile 13 to 18, videoWifiFile 19 to 24. Rows of any mediaType, including NULL,
        // pass.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? "
                + " AND createDatetime <= ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? "
                + " AND createDatetime <= ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioWifiFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? "
                + " AND createDatetime <= ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoWifiFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? "
                + " AND createDatetime <= ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? ORDER BY createDatetime DESC";
        // 24 arguments: 4 SELECTs times 6 placeholders.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 24);
        int _argIndex = 1;
        // Duration lower bound, inclusive like every range here. Bounds of 0 and Long.MAX_VALUE,
        // for example, admit every non-null, non-negative duration.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 2;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 3;
        // The date range applies to createDatetime and is inclusive at both ends.
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 4;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 5;
        // Index 5 is now the filename search, not mediaType. The search rules still hold: empty
        // text matches every non-null filename, and null matches nothing.
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 6;
        // Index 6 closes the audioFile block with isInAppRecord for isWifi != ?.
        final int _tmp;
        _tmp = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp);
        _argIndex = 7;
        // The videoFile block runs from 7 to 12 with the same six values.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 8;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 9;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 10;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 11;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 12;
        // Index 12 ends the videoFile block with isInAppRecord again.
        final int _tmp_1;
        _tmp_1 = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_1);
        _argIndex = 13;
        // The audioWifiFile block runs from 13 to 18. Its first five values repeat the plain-table
        // filters.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 14;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 15;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 16;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 17;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 18;
        final int _tmp_2;
        // Index 18 binds isWifiTransfer for audioWifiFile's isWifi == ? test; true keeps only rows
        // with isWifi 1, and false keeps only rows with isWifi 0.
        _tmp_2 = isWifiTransfer ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_2);
        _argIndex = 19;
        // The videoWifiFile block runs from 19 to 24.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 20;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 21;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 22;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 23;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 24;
        final int _tmp_3;
        _tmp_3 = isWifiTransfer ? 1 : 0;
        // Index 24 is the last placeholder and matches the count given to acquire.
        _sqLiteQuery.bindLong(_argIndex, _tmp_3);
        // Watches all four tables, as the union reads all four.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile", "audioWifiFile", "videoWifiFile") {
            // Same mapping as the other filtered variants; only the set of rows that qualify
            // differs.
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Positions 0 to 14 follow the SELECT column order.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // An empty page returns an empty list.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    // With no mediaType filter, this column can hold any value, including NULL,
                    // which becomes null in the bean.
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    // filename is never null here, because the LIKE test rejects NULL filenames.
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    // createDatetime lies within the inclusive date bounds, since it passed both
                    // comparisons.
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is decoded by comparison with zero; the plain and wifi tables
                    // constrain it through different booleans.
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp_4 != 0);
                    // isVoiceToText is unfiltered and decoded as nonzero-means-true.
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_5 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Appended in sorted order.
                    _result.add(_item);
                }
                // Returns the mapped page.
                return _result;
            }
        };
    }

    /**
     * 根据条件从手机获取文件
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaNeedPhone(final long shortFileDuration,
            final long longFileDuration, final long needDateTimeShort, final long needDateTimeLong,
            final String deviceType, final String needMediaType, final String searchString,
            final boolean isInAppRecord) {
        // Reads only audioFile and videoFile, with eight placeholders each: inclusive duration and
        // createDatetime ranges, deviceType = ?, mediaType = ?, a filename substring and isWifi !=
        // ?. audioFile uses 1 to 8 and videoFile 9 to 16. The wifi tables are not part of this
        // query, so no second boolean is taken.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile WHERE fileDuration >= ? AND fileDuration <= ? "
                + "AND createDatetime >= ? AND createDatetime <= ? AND deviceType = ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? "
                + "UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile WHERE fileDuration >= ? AND fileDuration <= ? "
                + "AND createDatetime >= ? AND createDatetime <= ? AND deviceType = ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? ORDER BY createDatetime DESC";
        // 16 arguments: 2 SELECTs times 8 placeholders.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 16);
        int _argIndex = 1;
        // Inclusive duration bounds, as in the four-table variants.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 2;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 3;
        // Inclusive createDatetime bounds.
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 4;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 5;
        // deviceType must equal the argument exactly. A null argument binds NULL, and deviceType =
        // NULL is never true, so no row is returned. The comparison is case-sensitive under
        // SQLite's default binary collation.
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 6;
        // mediaType at index 6, with the same null rule as deviceType.
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 7;
        // Search text at index 7, wrapped in wildcards by the SQL.
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 8;
        final int _tmp;
        // isInAppRecord at index 8 for audioFile's isWifi != ? test; true binds 1 and false binds
        // 0.
        _tmp = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp);
        _argIndex = 9;
        // The videoFile block from 9 to 16 repeats all eight values in the same order.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 10;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 11;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 12;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        // Index 13 is videoFile's deviceType. It must match index 5, or the two tables would be
        // filtered for different devices.
        _argIndex = 13;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        // Index 14 is videoFile's mediaType.
        _argIndex = 14;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        // Index 15 is videoFile's search text.
        _argIndex = 15;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 16;
        final int _tmp_1;
        _tmp_1 = isInAppRecord ? 1 : 0;
        // Index 16, the last, is isInAppRecord for videoFile. Both tables in this query use the
        // same != test.
        _sqLiteQuery.bindLong(_argIndex, _tmp_1);
        // Only the two tables this query reads are watched, so writes to audioWifiFile or
        // videoWifiFile leave this source valid.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile") {
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Positions 0 to 14 match the column order of both SELECTs.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // No matching rows gives an empty list.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    // mediaType always equals needMediaType in this result, because each row
                    // passed the equality test.
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // Rows reach here only if isWifi differs from the bound isInAppRecord value.
                    // With true bound, a row with isWifi 0 decodes to false, while a row with
                    // isWifi 2 would pass the filter and decode to true.
                    final int _tmp_2;
                    _tmp_2 = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp_2 != 0);
                    // isVoiceToText is unfiltered; nonzero maps to true.
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_3 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    // Every row passed deviceType = ?, so deviceType here always equals the bound
                    // argument and is never null.
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Appended in createDatetime DESC order.
                    _result.add(_item);
                }
                // Returns the page for the two plain tables only.
                return _result;
            }
        };
    }

    /**
     * 根据条件从手机获取文件，素材类型不限
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaNeedPhone(final long shortFileDuration,
            final long longFileDuration, final long needDateTimeShort, final long needDateTimeLong,
            final String deviceType, final String searchString, final boolean isInAppRecord) {
        // The same two-table query without the mediaType test: audioFile and videoFile, seven
        // placeholders each, audioFile 1 to 7 and videoFile 8 to 14. The conditions are the
        // duration and createDatetime ranges, deviceType = ?, the filename substring and isWifi !=
        // ?.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile WHERE fileDuration >= ? AND fileDuration <= ? "
                + "AND createDatetime >= ?  AND createDatetime <= ? AND deviceType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? "
                + "UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile WHERE fileDuration >= ? AND fileDuration <= ? "
                + "AND createDatetime >= ?  AND createDatetime <= ? AND deviceType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? ORDER BY createDatetime DESC";
        // 14 arguments: 2 SELECTs times 7 placeholders.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 14);
        int _argIndex = 1;
        // Duration bounds, inclusive.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 2;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 3;
        // createDatetime bounds, inclusive.
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 4;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 5;
        // deviceType at index 5. A null argument empties the result, as deviceType = NULL never
        // holds.
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 6;
        // Search text at index 6. It moved up one place because this overload has no mediaType
        // test.
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 7;
        // isInAppRecord at index 7 for audioFile.
        final int _tmp;
        _tmp = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp);
        _argIndex = 8;
        // The videoFile block from 8 to 14 repeats the same seven values.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 9;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 10;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 11;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 12;
        // Index 12 is videoFile's deviceType, bound from the same argument as index 5.
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 13;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 14;
        final int _tmp_1;
        _tmp_1 = isInAppRecord ? 1 : 0;
        // Index 14 is the last placeholder and matches the count given to acquire.
        _sqLiteQuery.bindLong(_argIndex, _tmp_1);
        // Watches audioFile and videoFile, the only tables in the FROM clauses.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile") {
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Positions 0 to 14 mirror the SELECT column order.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // An empty page gives an empty list.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    // Any mediaType passes here, so rows can carry different mediaType values or
                    // NULL.
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is decoded by comparison with zero; its stored value differs from the
                    // bound isInAppRecord value.
                    final int _tmp_2;
                    _tmp_2 = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp_2 != 0);
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_3 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    // deviceType equals the bound argument for every row returned.
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Appended in sorted order.
                    _result.add(_item);
                }
                // Returns the mapped page.
                return _result;
            }
        };
    }

    /**
     * 根据条件从其他机器获取文件
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaNeedOtherDevice(
            final long shortFileDuration, final long longFileDuration,
            final long needDateTimeShort, final long needDateTimeLong, final String deviceType,
            final String needMediaType, final String searchString, final boolean isInAppRecord,
            final boolean isWifiTransfer) {
        // Same shape as the deviceType-equality query, but with deviceType != ? and over all four
        // tables, eight placeholders each: audioFile 1 to 8, videoFile 9 to 16, audioWifiFile 17
        // to 24, videoWifiFile 25 to 32. A row whose deviceType is NULL fails != as well, so only
        // rows with a non-null deviceType different from the argument are returned.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? "
                + "AND createDatetime <= ? AND deviceType != ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? "
                + "UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile WHERE fileDuration >= ? AND fileDuration <= ? "
                + "AND createDatetime >= ?  AND createDatetime <= ? AND deviceType != ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? "
                + "UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioWifiFile WHERE fileDuration >= ? AND fileDuration <= ? "
                + "AND createDatetime >= ?  AND createDatetime <= ? AND deviceType != ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? "
                + "UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoWifiFile WHERE fileDuration >= ? AND fileDuration <= ? "
                + "AND createDatetime >= ?  AND createDatetime <= ? AND deviceType != ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? ORDER BY createDatetime DESC";
        // 32 arguments: 4 SELECTs times 8 placeholders.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 32);
        int _argIndex = 1;
        // Duration bounds, inclusive.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 2;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 3;
        // createDatetime bounds, inclusive.
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 4;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 5;
        // The deviceType to exclude. A null argument binds NULL, and deviceType != NULL is never
        // true, so null returns no rows at all rather than every row. For example, with 'A' bound,
        // rows with deviceType 'B' pass, while 'A' and NULL do not.
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 6;
        // mediaType at index 6. A null argument also empties the result.
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 7;
        // Search text at index 7.
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 8;
        // isInAppRecord at index 8 for audioFile's != test.
        final int _tmp;
        _tmp = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp);
        _argIndex = 9;
        // The videoFile block from 9 to 16.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 10;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 11;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 12;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 13;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 14;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 15;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 16;
        final int _tmp_1;
        // Index 16 binds isInAppRecord for videoFile.
        _tmp_1 = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_1);
        _argIndex = 17;
        // The audioWifiFile block from 17 to 24. Its first seven values repeat the plain-table
        // filters.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 18;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 19;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 20;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 21;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 22;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 23;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 24;
        // Index 24 binds isWifiTransfer for audioWifiFile's == test, the first use of that
        // argument.
        final int _tmp_2;
        _tmp_2 = isWifiTransfer ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_2);
        _argIndex = 25;
        // The videoWifiFile block from 25 to 32.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 26;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 27;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 28;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 29;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 30;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 31;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 32;
        final int _tmp_3;
        _tmp_3 = isWifiTransfer ? 1 : 0;
        // Index 32 is the last placeholder and matches the count given to acquire.
        _sqLiteQuery.bindLong(_argIndex, _tmp_3);
        // Watches all four tables, as the union reads all four.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile", "audioWifiFile", "videoWifiFile") {
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Positions 0 to 14 follow the shared column order.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // An empty page gives an empty list.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    // mediaType always equals needMediaType here.
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is decoded by comparison with zero; plain-table rows differ from
                    // isInAppRecord and wifi-table rows equal isWifiTransfer.
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp_4 != 0);
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_5 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    // Every row passed deviceType != ?, so this value is non-null and differs from
                    // the argument.
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Appended in createDatetime DESC order.
                    _result.add(_item);
                }
                // Returns the mapped page.
                return _result;
            }
        };
    }

    /**
     * 根据条件从其他机器获取文件，素材类型不限
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaNeedOtherDevice(
            final long shortFileDuration, final long longFileDuration,
            final long needDateTimeShort, final long needDateTimeLong, final String deviceType,
            final String searchString, final boolean isInAppRecord, final boolean isWifiTransfer) {
        // The four-table query that excludes a deviceType, without the mediaType test: seven
        // placeholders per SELECT, audioFile 1 to 7, videoFile 8 to 14, audioWifiFile 15 to 21,
        // videoWifiFile 22 to 28. deviceType != ? still rejects rows whose deviceType is NULL or
        // equal to the argument.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? "
                + "AND createDatetime <= ? AND deviceType != ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? "
                + "UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile WHERE fileDuration >= ? AND fileDuration <= ? "
                + "AND createDatetime >= ?  AND createDatetime <= ? AND deviceType != ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? "
                + "UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioWifiFile WHERE fileDuration >= ? AND fileDuration <= ? "
                + "AND createDatetime >= ?  AND createDatetime <= ? AND deviceType != ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? "
                + "UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoWifiFile WHERE fileDuration >= ? AND fileDuration <= ? "
                + "AND createDatetime >= ?  AND createDatetime <= ? AND deviceType != ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? ORDER BY createDatetime DESC";
        // 28 arguments: 4 SELECTs times 7 placeholders.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 28);
        int _argIndex = 1;
        // Duration bounds, inclusive.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 2;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 3;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 4;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 5;
        // deviceType to exclude, at index 5. Null returns no rows.
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 6;
        // Search text at index 6.
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 7;
        // isInAppRecord at index 7 for audioFile.
        final int _tmp;
        _tmp = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp);
        _argIndex = 8;
        // The videoFile block from 8 to 14.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 9;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 10;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 11;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 12;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 13;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 14;
        final int _tmp_1;
        // Index 14 binds isInAppRecord for videoFile.
        _tmp_1 = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_1);
        _argIndex = 15;
        // The audioWifiFile block from 15 to 21.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 16;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 17;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 18;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 19;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 20;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 21;
        final int _tmp_2;
        // Index 21 binds isWifiTransfer for audioWifiFile's == test.
        _tmp_2 = isWifiTransfer ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_2);
        _argIndex = 22;
        // The videoWifiFile block from 22 to 28.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 23;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 24;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 25;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 26;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 27;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 28;
        final int _tmp_3;
        _tmp_3 = isWifiTransfer ? 1 : 0;
        // Index 28 is the last placeholder.
        _sqLiteQuery.bindLong(_argIndex, _tmp_3);
        // Watches all four tables.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile", "audioWifiFile", "videoWifiFile") {
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Positions 0 to 14 mirror the column order.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // An empty page gives an empty list.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    // No mediaType filter applies, so any value, including NULL, can appear.
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is decoded by comparison with zero.
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp_4 != 0);
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_5 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    // deviceType is non-null and differs from the excluded argument.
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Appended in sorted order.
                    _result.add(_item);
                }
                // Returns the mapped page.
                return _result;
            }
        };
    }

    /**
     * 根据条件获取文件，修改时间进行排序
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaNeedModifyDateTime(
            final long shortFileDuration, final long longFileDuration,
            final long needDateTimeShort, final long needDateTimeLong, final String needMediaType,
            final String searchString, final boolean isInAppRecord, final boolean isWifiTransfer) {
        // Same filters and placeholder layout as the first pagingSourceMediaNeed overload, with 7
        // per SELECT and 28 in all, but the combined result is ordered by modifyDatetime DESC.
        // Filtering still uses createDatetime, so the date bounds limit creation time while the
        // order follows modification time. SQLite treats NULL as smaller than any value, so rows
        // with NULL modifyDatetime come last.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioWifiFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoWifiFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? ORDER BY modifyDatetime DESC";
        // 28 arguments: 4 SELECTs times 7 placeholders.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 28);
        int _argIndex = 1;
        // Duration bounds, inclusive.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 2;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 3;
        // The date bounds apply to createDatetime even though this query sorts by modifyDatetime.
        // A file created before needDateTimeShort is excluded however recently it was modified.
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 4;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 5;
        // A null needMediaType empties the result, as mediaType = NULL never holds.
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 6;
        // Search text at index 6.
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 7;
        // isInAppRecord at index 7 for audioFile's != test.
        final int _tmp;
        _tmp = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp);
        _argIndex = 8;
        // The videoFile block from 8 to 14.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 9;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 10;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 11;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 12;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 13;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 14;
        final int _tmp_1;
        _tmp_1 = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_1);
        _argIndex = 15;
        // The audioWifiFile block from 15 to 21.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 16;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 17;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 18;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 19;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 20;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 21;
        // Index 21 binds isWifiTransfer for audioWifiFile's == test.
        final int _tmp_2;
        _tmp_2 = isWifiTransfer ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_2);
        _argIndex = 22;
        // The videoWifiFile block from 22 to 28.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 23;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 24;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 25;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 26;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 27;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 28;
        final int _tmp_3;
        _tmp_3 = isWifiTransfer ? 1 : 0;
        // Index 28 is the last placeholder.
        _sqLiteQuery.bindLong(_argIndex, _tmp_3);
        // Watches all four tables; an update that changes only modifyDatetime also invalidates the
        // source, so the reloaded pages reflect the new order.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile", "audioWifiFile", "videoWifiFile") {
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Positions 0 to 14 follow the column order.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // An empty page gives an empty list.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    // createDatetime here lies within the date bounds but is not the sort key, so
                    // the values in a page need not be in order.
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    // modifyDatetime is the sort key and is not filtered, so it may be null. Rows
                    // with a null modifyDatetime sit at the end of the DESC order and arrive with
                    // a null field.
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is decoded by comparison with zero.
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp_4 != 0);
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_5 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Appended in modifyDatetime DESC order.
                    _result.add(_item);
                }
                // Returns the mapped page.
                return _result;
            }
        };
    }

    /**
     * 根据条件获取文件，所有文件类型，修改时间进行排序
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaNeedModifyDateTime(
            final long shortFileDuration, final long longFileDuration,
            final long needDateTimeShort, final long needDateTimeLong,
            final String searchString, final boolean isInAppRecord, final boolean isWifiTransfer) {
        // Modification-time ordering over all four tables with no mediaType test: six placeholders
        // per SELECT, 24 in all, laid out as in the second pagingSourceMediaNeed overload. Date
        // bounds still apply to createDatetime.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? "
                + " AND createDatetime <= ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? "
                + " AND createDatetime <= ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioWifiFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? "
                + " AND createDatetime <= ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoWifiFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? "
                + " AND createDatetime <= ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? ORDER BY modifyDatetime DESC";
        // 24 arguments: 4 SELECTs times 6 placeholders.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 24);
        int _argIndex = 1;
        // Duration bounds, inclusive.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 2;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 3;
        // createDatetime bounds, inclusive, not modifyDatetime.
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 4;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 5;
        // Search text at index 5.
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 6;
        // isInAppRecord at index 6 for audioFile.
        final int _tmp;
        _tmp = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp);
        _argIndex = 7;
        // The videoFile block from 7 to 12.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 8;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 9;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 10;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 11;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 12;
        final int _tmp_1;
        _tmp_1 = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_1);
        _argIndex = 13;
        // The audioWifiFile block from 13 to 18.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 14;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 15;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 16;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 17;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 18;
        final int _tmp_2;
        // Index 18 binds isWifiTransfer for audioWifiFile.
        _tmp_2 = isWifiTransfer ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_2);
        _argIndex = 19;
        // The videoWifiFile block from 19 to 24.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 20;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 21;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 22;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 23;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 24;
        final int _tmp_3;
        _tmp_3 = isWifiTransfer ? 1 : 0;
        // Index 24 is the last placeholder.
        _sqLiteQuery.bindLong(_argIndex, _tmp_3);
        // Watches all four tables.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile", "audioWifiFile", "videoWifiFile") {
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Positions 0 to 14 follow the column order.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // An empty page gives an empty list.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    // Any mediaType, including NULL, can appear, since this overload does not test
                    // it.
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    // modifyDatetime drives the order; null values come last and become null in
                    // the bean.
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is decoded by comparison with zero.
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp_4 != 0);
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_5 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Appended in modifyDatetime DESC order.
                    _result.add(_item);
                }
                // Returns the mapped page.
                return _result;
            }
        };
    }

    /**
     * 根据条件从手机获取文件，修改时间进行排序
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaNeedPhoneModifyDateTime(
            final long shortFileDuration, final long longFileDuration,
            final long needDateTimeShort, final long needDateTimeLong, final String deviceType,
            final String needMediaType, final String searchString, final boolean isInAppRecord) {
        // The deviceType-equality query ordered by modifyDatetime: audioFile and videoFile only,
        // eight placeholders each, 16 in all. deviceType must equal the argument and mediaType
        // must equal needMediaType, while the date bounds still apply to createDatetime.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND deviceType = ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND deviceType = ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? ORDER BY modifyDatetime DESC";
        // 16 arguments: 2 SELECTs times 8 placeholders.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 16);
        int _argIndex = 1;
        // Duration bounds, inclusive.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 2;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 3;
        // createDatetime bounds, inclusive.
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 4;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 5;
        // deviceType at index 5. Null returns no rows.
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 6;
        // mediaType at index 6. Null returns no rows.
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 7;
        // Search text at index 7.
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 8;
        final int _tmp;
        // isInAppRecord at index 8 for audioFile's != test.
        _tmp = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp);
        _argIndex = 9;
        // The videoFile block from 9 to 16.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 10;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 11;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 12;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 13;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 14;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 15;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 16;
        final int _tmp_1;
        _tmp_1 = isInAppRecord ? 1 : 0;
        // Index 16, the last, binds isInAppRecord for videoFile.
        _sqLiteQuery.bindLong(_argIndex, _tmp_1);
        // Watches only the two tables in the FROM clauses.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile") {
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Positions 0 to 14 mirror the column order.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // An empty page gives an empty list.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    // modifyDatetime orders the rows; a null value places the row after all dated
                    // rows.
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is decoded by comparison with zero and differs from the bound
                    // isInAppRecord value.
                    final int _tmp_2;
                    _tmp_2 = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp_2 != 0);
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_3 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    // deviceType equals the bound argument for every row.
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Appended in modifyDatetime DESC order.
                    _result.add(_item);
                }
                // Returns the mapped page.
                return _result;
            }
        };
    }

    /**
     * 根据条件从手机获取文件，素材类型不限，修改时间进行排序
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaNeedPhoneModifyDateTime(
            final long shortFileDuration, final long longFileDuration,
            final long needDateTimeShort, final long needDateTimeLong, final String deviceType,
            final String searchString, final boolean isInAppRecord) {
        // The two-table deviceType-equality query without the mediaType test, ordered by
        // modifyDatetime: seven placeholders per SELECT, audioFile 1 to 7 and videoFile 8 to 14.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND deviceType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND deviceType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? ORDER BY modifyDatetime DESC";
        // 14 arguments: 2 SELECTs times 7 placeholders.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 14);
        int _argIndex = 1;
        // Duration bounds, inclusive.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 2;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 3;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 4;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 5;
        // deviceType at index 5. Null returns no rows.
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 6;
        // Search text at index 6.
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 7;
        final int _tmp;
        // isInAppRecord at index 7 for audioFile.
        _tmp = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp);
        _argIndex = 8;
        // The videoFile block from 8 to 14.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 9;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 10;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 11;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 12;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 13;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 14;
        final int _tmp_1;
        _tmp_1 = isInAppRecord ? 1 : 0;
        // Index 14 is the last placeholder.
        _sqLiteQuery.bindLong(_argIndex, _tmp_1);
        // Watches audioFile and videoFile only.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile") {
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Positions 0 to 14 follow the column order.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // An empty page gives an empty list.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    // Any mediaType, including NULL, can appear here.
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    // modifyDatetime is the sort key and may be null.
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is decoded by comparison with zero.
                    final int _tmp_2;
                    _tmp_2 = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp_2 != 0);
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_3 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    // deviceType equals the bound argument.
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Appended in sorted order.
                    _result.add(_item);
                }
                // Returns the mapped page.
                return _result;
            }
        };
    }

    /**
     * 根据条件从其他机器获取文件，修改时间进行排序
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaNeedOtherDeviceModifyDateTime(
            final long shortFileDuration, final long longFileDuration,
            final long needDateTimeShort, final long needDateTimeLong, final String deviceType,
            final String needMediaType, final String searchString, final boolean isInAppRecord,
            final boolean isWifiTransfer) {
        // The four-table query that excludes a deviceType, ordered by modifyDatetime: eight
        // placeholders per SELECT, audioFile 1 to 8, videoFile 9 to 16, audioWifiFile 17 to 24,
        // videoWifiFile 25 to 32. deviceType != ? rejects rows whose deviceType is NULL or equal
        // to the argument.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND deviceType != ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ?  AND createDatetime <= ? AND deviceType != ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioWifiFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ?  AND createDatetime <= ? AND deviceType != ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoWifiFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ?  AND createDatetime <= ? AND deviceType != ? AND mediaType = ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? ORDER BY modifyDatetime DESC";
        // 32 arguments: 4 SELECTs times 8 placeholders.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 32);
        int _argIndex = 1;
        // Duration bounds, inclusive.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 2;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 3;
        // createDatetime bounds, inclusive, even though the sort uses modifyDatetime.
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 4;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 5;
        // The deviceType to exclude. Null returns no rows.
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 6;
        // mediaType at index 6. Null returns no rows.
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 7;
        // Search text at index 7.
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 8;
        final int _tmp;
        // isInAppRecord at index 8 for audioFile.
        _tmp = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp);
        _argIndex = 9;
        // The videoFile block from 9 to 16.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 10;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 11;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 12;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 13;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 14;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 15;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 16;
        final int _tmp_1;
        _tmp_1 = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_1);
        _argIndex = 17;
        // The audioWifiFile block from 17 to 24.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 18;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 19;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 20;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 21;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 22;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 23;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 24;
        final int _tmp_2;
        // Index 24 binds isWifiTransfer for audioWifiFile's == test.
        _tmp_2 = isWifiTransfer ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_2);
        _argIndex = 25;
        // The videoWifiFile block from 25 to 32.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 26;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 27;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 28;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 29;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 30;
        if (needMediaType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, needMediaType);
        }
        _argIndex = 31;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 32;
        final int _tmp_3;
        _tmp_3 = isWifiTransfer ? 1 : 0;
        // Index 32 is the last placeholder.
        _sqLiteQuery.bindLong(_argIndex, _tmp_3);
        // Watches all four tables.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile", "audioWifiFile", "videoWifiFile") {
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Positions 0 to 14 follow the column order.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // An empty page gives an empty list.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    // mediaType always equals needMediaType here.
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    // modifyDatetime orders the rows; null values come last.
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is decoded by comparison with zero.
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp_4 != 0);
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_5 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    // deviceType is non-null and differs from the excluded argument.
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Appended in modifyDatetime DESC order.
                    _result.add(_item);
                }
                // Returns the mapped page.
                return _result;
            }
        };
    }

    /**
     * 根据条件从其他机器获取文件，素材类型不限，修改时间进行排序
     */
    @Override
    public PagingSource<Integer, MediaBean> pagingSourceMediaNeedOtherDeviceModifyDateTime(
            final long shortFileDuration, final long longFileDuration,
            final long needDateTimeShort, final long needDateTimeLong, final String deviceType,
            final String searchString, final boolean isInAppRecord, final boolean isWifiTransfer) {
        // The four-table query that excludes a deviceType, without the mediaType test and ordered
        // by modifyDatetime: seven placeholders per SELECT, audioFile 1 to 7, videoFile 8 to 14,
        // audioWifiFile 15 to 21, videoWifiFile 22 to 28.
        final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ? AND createDatetime <= ? AND deviceType != ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ?  AND createDatetime <= ? AND deviceType != ? AND filename like '%' || ? || '%'"
                + " AND isWifi != ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM audioWifiFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ?  AND createDatetime <= ? AND deviceType != ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, isWifi, isVoiceToText, "
                + "voiceToTextPath, deviceType, deviceName FROM videoWifiFile WHERE fileDuration >= ? AND fileDuration <= ? AND createDatetime >= ?  AND createDatetime <= ? AND deviceType != ? AND filename like '%' || ? || '%'"
                + " AND isWifi == ? ORDER BY modifyDatetime DESC";
        // 28 arguments: 4 SELECTs times 7 placeholders.
        final RoomSQLiteQuery _sqLiteQuery = RoomSQLiteQuery.acquire(_sql, 28);
        int _argIndex = 1;
        // Duration bounds, inclusive.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 2;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 3;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 4;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 5;
        // The deviceType to exclude at index 5. Null returns no rows.
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 6;
        // Search text at index 6.
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 7;
        final int _tmp;
        // isInAppRecord at index 7 for audioFile.
        _tmp = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp);
        _argIndex = 8;
        // The videoFile block from 8 to 14.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 9;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 10;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 11;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 12;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 13;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 14;
        final int _tmp_1;
        _tmp_1 = isInAppRecord ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_1);
        _argIndex = 15;
        // The audioWifiFile block from 15 to 21.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 16;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 17;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 18;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 19;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 20;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 21;
        final int _tmp_2;
        // Index 21 binds isWifiTransfer for audioWifiFile.
        _tmp_2 = isWifiTransfer ? 1 : 0;
        _sqLiteQuery.bindLong(_argIndex, _tmp_2);
        _argIndex = 22;
        // The videoWifiFile block from 22 to 28.
        _sqLiteQuery.bindLong(_argIndex, shortFileDuration);
        _argIndex = 23;
        _sqLiteQuery.bindLong(_argIndex, longFileDuration);
        _argIndex = 24;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeShort);
        _argIndex = 25;
        _sqLiteQuery.bindLong(_argIndex, needDateTimeLong);
        _argIndex = 26;
        if (deviceType == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, deviceType);
        }
        _argIndex = 27;
        if (searchString == null) {
            _sqLiteQuery.bindNull(_argIndex);
        } else {
            _sqLiteQuery.bindString(_argIndex, searchString);
        }
        _argIndex = 28;
        final int _tmp_3;
        _tmp_3 = isWifiTransfer ? 1 : 0;
        // Index 28 is the last placeholder.
        _sqLiteQuery.bindLong(_argIndex, _tmp_3);
        // Watches all four tables.
        return new LimitOffsetPagingSource<MediaBean>(_sqLiteQuery, __db, "audioFile", "videoFile", "audioWifiFile", "videoWifiFile") {
            @Override
            protected List<MediaBean> convertRows(Cursor cursor) {
                // Positions 0 to 14 follow the column order.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfMediaType = 1;
                final int _cursorIndexOfFilepath = 2;
                final int _cursorIndexOfFileParent = 3;
                final int _cursorIndexOfFilename = 4;
                final int _cursorIndexOfCreateDatetime = 5;
                final int _cursorIndexOfModifyDatetime = 6;
                final int _cursorIndexOfFileDuration = 7;
                final int _cursorIndexOfFileSize = 8;
                final int _cursorIndexOfFiletype = 9;
                final int _cursorIndexOfIsWifi = 10;
                final int _cursorIndexOfIsVoiceToText = 11;
                final int _cursorIndexOfVoiceToTextPath = 12;
                final int _cursorIndexOfDeviceType = 13;
                final int _cursorIndexOfDeviceName = 14;
                // An empty page gives an empty list.
                final List<MediaBean> _result = new ArrayList<MediaBean>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final MediaBean _item;
                    _item = new MediaBean();
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _item.set_id(null);
                    } else {
                        _item.set_id(cursor.getInt(_cursorIndexOfId));
                    }
                    // Any mediaType, including NULL, can appear here.
                    if (cursor.isNull(_cursorIndexOfMediaType)) {
                        _item.setMediaType(null);
                    } else {
                        _item.setMediaType(cursor.getString(_cursorIndexOfMediaType));
                    }
                    if (cursor.isNull(_cursorIndexOfFilepath)) {
                        _item.setFilepath(null);
                    } else {
                        _item.setFilepath(cursor.getString(_cursorIndexOfFilepath));
                    }
                    if (cursor.isNull(_cursorIndexOfFileParent)) {
                        _item.setFileParent(null);
                    } else {
                        _item.setFileParent(cursor.getString(_cursorIndexOfFileParent));
                    }
                    if (cursor.isNull(_cursorIndexOfFilename)) {
                        _item.setFilename(null);
                    } else {
                        _item.setFilename(cursor.getString(_cursorIndexOfFilename));
                    }
                    if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                        _item.setCreateDatetime(null);
                    } else {
                        _item.setCreateDatetime(cursor.getLong(_cursorIndexOfCreateDatetime));
                    }
                    // modifyDatetime is the sort key and may be null.
                    if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                        _item.setModifyDatetime(null);
                    } else {
                        _item.setModifyDatetime(cursor.getLong(_cursorIndexOfModifyDatetime));
                    }
                    if (cursor.isNull(_cursorIndexOfFileDuration)) {
                        _item.setFileDuration(null);
                    } else {
                        _item.setFileDuration(cursor.getLong(_cursorIndexOfFileDuration));
                    }
                    if (cursor.isNull(_cursorIndexOfFileSize)) {
                        _item.setFileSize(null);
                    } else {
                        _item.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
                    }
                    if (cursor.isNull(_cursorIndexOfFiletype)) {
                        _item.setFiletype(null);
                    } else {
                        _item.setFiletype(cursor.getString(_cursorIndexOfFiletype));
                    }
                    // isWifi is decoded by comparison with zero.
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsWifi);
                    _item.setWifi(_tmp_4 != 0);
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsVoiceToText);
                    _item.setVoiceToText(_tmp_5 != 0);
                    if (cursor.isNull(_cursorIndexOfVoiceToTextPath)) {
                        _item.setVoiceToTextPath(null);
                    } else {
                        _item.setVoiceToTextPath(cursor.getString(_cursorIndexOfVoiceToTextPath));
                    }
                    // deviceType is non-null and differs from the excluded argument.
                    if (cursor.isNull(_cursorIndexOfDeviceType)) {
                        _item.setDeviceType(null);
                    } else {
                        _item.setDeviceType(cursor.getString(_cursorIndexOfDeviceType));
                    }
                    if (cursor.isNull(_cursorIndexOfDeviceName)) {
                        _item.setDeviceName(null);
                    } else {
                        _item.setDeviceName(cursor.getString(_cursorIndexOfDeviceName));
                    }
                    // Appended in sorted order.
                    _result.add(_item);
                }
                // Returns the mapped page.
                return _result;
            }
        };
    }

    /**
     * Reports that none of these queries needs a type converter: every column is read with getInt,
     * getLong or getString and passed straight to a setter. The returned list is the shared
     * immutable empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
