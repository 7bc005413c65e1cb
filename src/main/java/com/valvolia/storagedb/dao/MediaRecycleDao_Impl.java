/*
 * Lists recycled media by merging two tables, audioRecycleFile and videoRecycleFile, into one
 * result ordered by recycleTime, newest first. getAllMedias loads the whole result at once into a
 * list. getAllMediaRecycle returns a paging source over the same SQL that loads it page by page.
 * Both map rows to MediaRecycleBean by column position, in the order of the SELECT list.
 */
package com.valvolia.storagedb.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.valvolia.storagedb.bean.MediaRecycleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaRecycleDao_Impl implements MediaRecycleDao {
  // Database both queries run on; the paging source also watches it for changes to the two tables.
  private final RoomDatabase db;

  public MediaRecycleDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  @Override
  public List<MediaRecycleBean> getAllMedias() {
    // UNION (not UNION ALL) drops rows that match in all 17 columns across or within the two
    // tables. ORDER BY recycleTime DESC sorts the merged result, so a newer audio item can come
    // before an older video item.
    final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, recycleTime, releaseDay, isWifi, isVoiceToText, voiceToTextPath, deviceType, deviceName FROM audioRecycleFile UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype,recycleTime, releaseDay, isWifi, isVoiceToText, voiceToTextPath, deviceType, deviceName FROM videoRecycleFile ORDER BY recycleTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // Runs with no cursor copy and no cancellation signal; the cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Presized from the row count; no rows gives an empty list.
      final List<MediaRecycleBean> _result = new ArrayList<MediaRecycleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaRecycleBean _item;
        _item = new MediaRecycleBean();
        final Integer _tmpId;
        // Columns are read by position 0 to 16, which is the SELECT list order; reordering or
        // inserting a column in the SQL shifts every index below. Unlike the login table, _id is
        // an Integer here and may be null.
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(0);
        }
        _item.set_id(_tmpId);
        final String _tmpMediaType;
        if (_cursor.isNull(1)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(1);
        }
        _item.setMediaType(_tmpMediaType);
        final String _tmpFilepath;
        if (_cursor.isNull(2)) {
          _tmpFilepath = null;
        } else {
          _tmpFilepath = _cursor.getString(2);
        }
        _item.setFilepath(_tmpFilepath);
        final String _tmpFileParent;
        if (_cursor.isNull(3)) {
          _tmpFileParent = null;
        } else {
          _tmpFileParent = _cursor.getString(3);
        }
        _item.setFileParent(_tmpFileParent);
        final String _tmpFilename;
        if (_cursor.isNull(4)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(4);
        }
        _item.setFilename(_tmpFilename);
        final Long _tmpCreateDatetime;
        if (_cursor.isNull(5)) {
          _tmpCreateDatetime = null;
        } else {
          _tmpCreateDatetime = _cursor.getLong(5);
        }
        _item.setCreateDatetime(_tmpCreateDatetime);
        final Long _tmpModifyDatetime;
        if (_cursor.isNull(6)) {
          _tmpModifyDatetime = null;
        } else {
          _tmpModifyDatetime = _cursor.getLong(6);
        }
        _item.setModifyDatetime(_tmpModifyDatetime);
        final Long _tmpFileDuration;
        if (_cursor.isNull(7)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getLong(7);
        }
        _item.setFileDuration(_tmpFileDuration);
        final Long _tmpFileSize;
        if (_cursor.isNull(8)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(8);
        }
        _item.setFileSize(_tmpFileSize);
        final String _tmpFiletype;
        if (_cursor.isNull(9)) {
          _tmpFiletype = null;
        } else {
          _tmpFiletype = _cursor.getString(9);
        }
        _item.setFiletype(_tmpFiletype);
        final Long _tmpRecycleTime;
        if (_cursor.isNull(10)) {
          _tmpRecycleTime = null;
        } else {
          _tmpRecycleTime = _cursor.getLong(10);
        }
        _item.setRecycleTime(_tmpRecycleTime);
        final Integer _tmpReleaseDay;
        if (_cursor.isNull(11)) {
          _tmpReleaseDay = null;
        } else {
          _tmpReleaseDay = _cursor.getInt(11);
        }
        _item.setReleaseDay(_tmpReleaseDay);
        // isWifi and isVoiceToText are stored as integers: any nonzero value becomes true and 0
        // becomes false. There is no NULL check here.
        final boolean _tmpIsWifi;
        final int _tmp;
        _tmp = _cursor.getInt(12);
        _tmpIsWifi = _tmp != 0;
        _item.setWifi(_tmpIsWifi);
        final boolean _tmpIsVoiceToText;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(13);
        _tmpIsVoiceToText = _tmp_1 != 0;
        _item.setVoiceToText(_tmpIsVoiceToText);
        final String _tmpVoiceToTextPath;
        if (_cursor.isNull(14)) {
          _tmpVoiceToTextPath = null;
        } else {
          _tmpVoiceToTextPath = _cursor.getString(14);
        }
        _item.setVoiceToTextPath(_tmpVoiceToTextPath);
        final String _tmpDeviceType;
        if (_cursor.isNull(15)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(15);
        }
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpDeviceName;
        if (_cursor.isNull(16)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(16);
        }
        _item.setDeviceName(_tmpDeviceName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and query object returned to Room's pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, MediaRecycleBean> getAllMediaRecycle() {
    // Same SQL as getAllMedias, so the paged view and the full list return the same rows in the
    // same order.
    final String _sql = "SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype, recycleTime, releaseDay, isWifi, isVoiceToText, voiceToTextPath, deviceType, deviceName FROM audioRecycleFile UNION SELECT _id, mediaType, filepath, fileParent, filename, createDatetime, modifyDatetime, fileDuration, fileSize, filetype,recycleTime, releaseDay, isWifi, isVoiceToText, voiceToTextPath, deviceType, deviceName FROM videoRecycleFile ORDER BY recycleTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page. It
    // invalidates itself when either named table changes, so both tables in the UNION must be
    // listed. The source owns the statement, which is not released here.
    return new LimitOffsetPagingSource<MediaRecycleBean>(_statement, db, "audioRecycleFile", "videoRecycleFile") {
      @Override
      protected List<MediaRecycleBean> convertRows(final Cursor cursor) {
        final List<MediaRecycleBean> _result = new ArrayList<MediaRecycleBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final MediaRecycleBean _item;
          _item = new MediaRecycleBean();
          final Integer _tmpId;
          if (cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(0);
          }
          _item.set_id(_tmpId);
          final String _tmpMediaType;
          if (cursor.isNull(1)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = cursor.getString(1);
          }
          _item.setMediaType(_tmpMediaType);
          final String _tmpFilepath;
          if (cursor.isNull(2)) {
            _tmpFilepath = null;
          } else {
            _tmpFilepath = cursor.getString(2);
          }
          _item.setFilepath(_tmpFilepath);
          final String _tmpFileParent;
          if (cursor.isNull(3)) {
            _tmpFileParent = null;
          } else {
            _tmpFileParent = cursor.getString(3);
          }
          _item.setFileParent(_tmpFileParent);
          final String _tmpFilename;
          if (cursor.isNull(4)) {
            _tmpFilename = null;
          } else {
            _tmpFilename = cursor.getString(4);
          }
          _item.setFilename(_tmpFilename);
          final Long _tmpCreateDatetime;
          if (cursor.isNull(5)) {
            _tmpCreateDatetime = null;
          } else {
            _tmpCreateDatetime = cursor.getLong(5);
          }
          _item.setCreateDatetime(_tmpCreateDatetime);
          final Long _tmpModifyDatetime;
          if (cursor.isNull(6)) {
            _tmpModifyDatetime = null;
          } else {
            _tmpModifyDatetime = cursor.getLong(6);
          }
          _item.setModifyDatetime(_tmpModifyDatetime);
          final Long _tmpFileDuration;
          if (cursor.isNull(7)) {
            _tmpFileDuration = null;
          } else {
            _tmpFileDuration = cursor.getLong(7);
          }
          _item.setFileDuration(_tmpFileDuration);
          final Long _tmpFileSize;
          if (cursor.isNull(8)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = cursor.getLong(8);
          }
          _item.setFileSize(_tmpFileSize);
          final String _tmpFiletype;
          if (cursor.isNull(9)) {
            _tmpFiletype = null;
          } else {
            _tmpFiletype = cursor.getString(9);
          }
          _item.setFiletype(_tmpFiletype);
          final Long _tmpRecycleTime;
          if (cursor.isNull(10)) {
            _tmpRecycleTime = null;
          } else {
            _tmpRecycleTime = cursor.getLong(10);
          }
          _item.setRecycleTime(_tmpRecycleTime);
          final Integer _tmpReleaseDay;
          if (cursor.isNull(11)) {
            _tmpReleaseDay = null;
          } else {
            _tmpReleaseDay = cursor.getInt(11);
          }
          _item.setReleaseDay(_tmpReleaseDay);
          final boolean _tmpIsWifi;
          final int _tmp;
          _tmp = cursor.getInt(12);
          _tmpIsWifi = _tmp != 0;
          _item.setWifi(_tmpIsWifi);
          final boolean _tmpIsVoiceToText;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(13);
          _tmpIsVoiceToText = _tmp_1 != 0;
          _item.setVoiceToText(_tmpIsVoiceToText);
          final String _tmpVoiceToTextPath;
          if (cursor.isNull(14)) {
            _tmpVoiceToTextPath = null;
          } else {
            _tmpVoiceToTextPath = cursor.getString(14);
          }
          _item.setVoiceToTextPath(_tmpVoiceToTextPath);
          final String _tmpDeviceType;
          if (cursor.isNull(15)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = cursor.getString(15);
          }
          _item.setDeviceType(_tmpDeviceType);
          final String _tmpDeviceName;
          if (cursor.isNull(16)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = cursor.getString(16);
          }
          _item.setDeviceName(_tmpDeviceName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Empty list: none of the mapped fields needs a Room type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
