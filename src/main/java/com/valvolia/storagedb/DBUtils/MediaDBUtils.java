/*
 * Ties audio and video rows in MediaDatabase to files on disk. Paging sources come from instance
 * methods reached through the lazily created singleton, and all other operations are static. Most
 * file-checked reads drop rows whose file no longer exists: the audio path goes through
 * deleteAudioByPath, while queryAudioById and queryVideoNameExist call the DAO delete directly.
 * The delete methods first call FileUtil.deleteSingleFile and touch the row only when it returns 0
 * or 1002. Any other code is handed back unchanged. Renames change only the stored path and name;
 * no file operation appears in them.
 */
package com.valvolia.storagedb.DBUtils;

import androidx.paging.PagingSource;

import com.valvolia.storagedb.bean.AudioBean;
import com.valvolia.storagedb.bean.VideoBean;
import com.valvolia.storagedb.db.MediaDatabase;
import com.valvolia.utilskit.LogUtils;
import com.valvolia.utilskit.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaDBUtils {
    /**
     * Set when the class loads, before any method runs, and shared by both the static methods and
     * the singleton's instance methods.
     */
    private static final MediaDatabase mMediaDatabase = MediaDatabase.Companion.getInstance();

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization runs once, so concurrent first callers all get the same instance.
     */
    private static class Inner {
        private static MediaDBUtils inner = new MediaDBUtils();
    }

    private MediaDBUtils() {
    }

    public static MediaDBUtils getInstance() {
        return Inner.inner;
    }

    public PagingSource<Integer, AudioBean> pagingSourceAudio() {
        return mMediaDatabase.getAudioDao().pagingSourceAudio();
    }

    public PagingSource<Integer, AudioBean> pagingSourceAudioLike(String fileName) {
        return mMediaDatabase.getAudioDao().pagingSourceAudioLike(fileName);
    }

    /**
     * A null deviceName selects the three-argument DAO overload, which has no device filter;
     * otherwise deviceName is passed as a fourth argument. The boxed Long bounds go through as
     * given.
     */
    public PagingSource<Integer, AudioBean> pagingSourceAudioNeed(Long shortFileSize, Long longFileSize, Long days, String deviceName) {
        if (deviceName == null) {
            return mMediaDatabase.getAudioDao().pagingSourceFileDurationNeed(shortFileSize, longFileSize, days);
        } else {
            return mMediaDatabase.getAudioDao().pagingSourceFileDurationNeed(shortFileSize, longFileSize, days, deviceName);
        }
    }

    public PagingSource<Integer, VideoBean> pagingSourceVideo() {
        return mMediaDatabase.getVideoDao().pagingSourceVideo();
    }

    public PagingSource<Integer, VideoBean> pagingSourceVideoLike(String fileName) {
        return mMediaDatabase.getVideoDao().pagingSourceVideoLike(fileName);
    }

    public PagingSource<Integer, VideoBean> pagingSourceVideoNeed(Long shortFileSize, Long longFileSize, Long days, String deviceName) {
        if (deviceName == null) {
            return mMediaDatabase.getVideoDao().pagingSourceFileDurationNeed(shortFileSize, longFileSize, days);
        } else {
            return mMediaDatabase.getVideoDao().pagingSourceFileDurationNeed(shortFileSize, longFileSize, days, deviceName);
        }
    }

    /**
     * Returns the row id from the DAO and logs it with the file path whatever value comes back.
     */
    public static Long insertAudio(AudioBean audioBean) {
        Long insert = mMediaDatabase.getAudioDao().insert(audioBean);
        LogUtils.e("RowId=" + insert + ",FilePath=" + audioBean.getFilePath() + " --- 保存成功");
        return insert;
    }

    /**
     * Returns null only when the DAO list is null; otherwise it returns a new list of the rows
     * whose file exists at check time. Example: with three rows where the second file is missing,
     * two rows come back, and the second row is removed when deleteSingleFile returns 0 or 1002.
     */
    public static ArrayList<AudioBean> queryAllAudio() {
        List<AudioBean> list = mMediaDatabase.getAudioDao().getAllAudios();
        ArrayList<AudioBean> arrayList = new ArrayList<>();
        if (list != null) {
            for (final AudioBean item : list) {
                File file = new File(item.getFilePath());
                if (file.exists()) {
                    arrayList.add(item);
                } else {
                    deleteAudioByPath(item.getFilePath());
                }
            }
            return arrayList;
        } else {
            return null;
        }
    }

    /**
     * Counts rows in the database without any file check, so the number can exceed the size that
     * queryAllAudio returns.
     */
    public static int queryAllAudioNumb() {
        return mMediaDatabase.getAudioDao().getAllAudioNumb();
    }

    public static ArrayList<AudioBean> queryAudioLike(String fileName) {
        List<AudioBean> list = mMediaDatabase.getAudioDao().queryAudioLike(fileName);
        ArrayList<AudioBean> arrayList = new ArrayList<>();
        if (list != null) {
            for (final AudioBean item : list) {
                File file = new File(item.getFilePath());
                if (file.exists()) {
                    arrayList.add(item);
                } else {
                    deleteAudioByPath(item.getFilePath());
                }
            }
            return arrayList;
        } else {
            return null;
        }
    }

    /**
     * Stops at the first row whose file exists. Rows checked before it that lack a file are
     * cleaned up; rows after it are not examined.
     */
    public static boolean queryAudioExist() {
        List<AudioBean> list = mMediaDatabase.getAudioDao().getAllAudios();
        if (list != null) {
            for (final AudioBean item : list) {
                File file = new File(item.getFilePath());
                if (file.exists()) {
                    return true;
                } else {
                    deleteAudioByPath(item.getFilePath());
                }
            }
            return false;
        } else {
            return false;
        }
    }

    public static boolean queryAudioNameExist(String fileName, String fileEnd) {
        boolean ret;
        AudioBean audioBean = mMediaDatabase.getAudioDao().queryAudioByNameExist(fileName, fileEnd);
        if (audioBean != null) {
            File file = new File(audioBean.getFilePath());
            //判断文件是否存在，如果不存在则删除保存文件的路径
            if (file.exists()) {
                ret = true;
            } else {
                // Cleanup goes through deleteAudioByPath, so the file deletion call is also made
                // for the missing path before the row is removed.
                deleteAudioByPath(audioBean.getFilePath());
                ret = false;
            }
        } else {
            ret = false;
        }
        return ret;
    }

    public static AudioBean queryAudioById(Integer audioID) {
        AudioBean audioBean = mMediaDatabase.getAudioDao().queryAudioById(audioID);
        if (audioBean != null) {
            File file = new File(audioBean.getFilePath());
            if (file.exists()) {
                return audioBean;
            } else {
                // Removes the row through the DAO directly, with no file call, and then falls
                // through to return null.
                mMediaDatabase.getAudioDao().delete(audioBean);
            }
        }
        return null;
    }

    /**
     * Returns -1 for a null path or when no row matched. It returns 0 when the file step gave 0 or
     * 1002 and at least one row was removed. Any other deleteSingleFile code is returned as is,
     * and the row is kept. Example: a file result of 0 with 1 row deleted gives 0.
     */
    public static int deleteAudioByPath(String audioPath) {
        if (audioPath == null) {
            return -1;
        }
        int flag = FileUtil.deleteSingleFile(audioPath);
        if (flag == 0) {
            int count = mMediaDatabase.getAudioDao().deleteAudioByPath(audioPath);
            LogUtils.e("删除数据: " + audioPath + (count == 0 ? " 失败" : " 成功"));
            if (count == 0) {
                return -1;
            } else {
                return 0;
            }
        } else if (flag == 1002) {
            int count = mMediaDatabase.getAudioDao().deleteAudioByPath(audioPath);
            LogUtils.e("删除数据: " + audioPath + (count == 0 ? " 失败" : " 成功"));
            if (count == 0) {
                return -1;
            } else {
                return 0;
            }
        } else {
            return flag;
        }

    }

    /**
     * Same outcome codes as deleteAudioByPath, but the row is removed by passing the bean itself
     * to the DAO delete, not by matching the path.
     */
    public static int deleteAudio(AudioBean audioBean) {
        if (audioBean == null) {
            return -1;
        }
        int flag = FileUtil.deleteSingleFile(audioBean.getFilePath());
        if (flag == 0) {
            int count = mMediaDatabase.getAudioDao().delete(audioBean);
            LogUtils.e("删除数据: " + audioBean.getFilePath() + (count == 0 ? " 失败" : " 成功"));
            if (count == 0) {
                return -1;
            } else {
                return 0;
            }
        } else if (flag == 1002) {
            int count = mMediaDatabase.getAudioDao().delete(audioBean);
            LogUtils.e("删除数据: " + audioBean.getFilePath() + (count == 0 ? " 失败" : " 成功"));
            if (count == 0) {
                return -1;
            } else {
                return 0;
            }
        } else {
            return flag;
        }

    }

    /**
     * The new path is plain string concatenation, with no separator added: a parent of "/a/b/" and
     * a name of "x.mp3" give "/a/b/x.mp3". The bean is changed before the update, so it keeps the
     * new values even when the update returns false.
     */
    public static boolean changeAudioName(AudioBean audioBean, String newName) {
        boolean ret;
        if (newName == null) {
            LogUtils.e("没有输入文件名");
            return false;
        }
        String newPath = audioBean.getFileParent() + newName;
        audioBean.setFilePath(newPath);
        audioBean.setFileName(newName);
        final int count = mMediaDatabase.getAudioDao().update(audioBean);
        LogUtils.e("修改: " + audioBean.getFilePath() + " --> \n" + newPath + (count == 0 ? " 失败" : " 成功"));
        if (count == 0) {
            ret = false;
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * Returns true when the DAO reports at least one updated row; a null bean returns false
     * without touching the database.
     */
    public static boolean updateAudio(AudioBean audioBean) {
        boolean ret;
        if (audioBean == null) {
            LogUtils.e("Audio不能为空");
            return false;
        }
        final int count = mMediaDatabase.getAudioDao().update(audioBean);
        LogUtils.e("更新: " + audioBean.getFilePath() + (count == 0 ? " 失败" : " 成功"));
        if (count == 0) {
            ret = false;
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * Unlike queryAudioNameExist, this does no file check and removes nothing, so the returned row
     * may point to a missing file.
     */
    public static AudioBean queryAudioByName(String newName, String newEnd) {
        if (newName == null || newEnd == null) {
            return null;
        }
        return mMediaDatabase.getAudioDao().queryAudioByNameExist(newName, newEnd);
    }

    //-------------------------------------------------------------------------------video数据

    public static long insertVideo(VideoBean videoBean) {
        // The DAO result is stored in a primitive long, so the row id is unboxed here.
        long insert = mMediaDatabase.getVideoDao().insert(videoBean);
        LogUtils.e("RowId=" + insert + ",FilePath=" + videoBean.getFilePath() + " --- 保存成功");
        return insert;
    }

    public static boolean updateVideo(VideoBean videoBean) {
        boolean ret;
        if (videoBean == null) {
            LogUtils.e("Video不能为空");
            return false;
        }
        // A count of zero means no row matched the bean, and the method returns false.
        final int count = mMediaDatabase.getVideoDao().update(videoBean);
        LogUtils.e("更新: " + videoBean.getFilePath() + (count == 0 ? " 失败" : " 成功"));
        if (count == 0) {
            ret = false;
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * Mirrors queryAllAudio: null only for a null DAO list; otherwise only rows with existing
     * files come back, and rows with missing files are sent to deleteVideoByPath.
     */
    public static ArrayList<VideoBean> queryAllVideo() {
        List<VideoBean> list = mMediaDatabase.getVideoDao().getAllVideos();
        ArrayList<VideoBean> arrayList = new ArrayList<>();
        if (list != null) {
            for (final VideoBean item : list) {
                File file = new File(item.getFilePath());
                if (file.exists()) {
                    arrayList.add(item);
                } else {
                    deleteVideoByPath(item.getFilePath());
                }
            }
            return arrayList;
        } else {
            return null;
        }

    }

    /**
     * Same return codes as deleteAudioByPath: -1 for a null path or no matching row, 0 after a
     * file result of 0 or 1002 with at least one row deleted, and any other file code passed
     * through unchanged.
     */
    public static int deleteVideoByPath(String videoPath) {
        if (videoPath == null) {
            return -1;
        }
        int flag = FileUtil.deleteSingleFile(videoPath);
        if (flag == 0) {
            int count = mMediaDatabase.getVideoDao().deleteVideoByPath(videoPath);
            LogUtils.e("删除数据: " + videoPath + (count == 0 ? " 失败" : " 成功"));
            if (count == 0) {
                return -1;
            } else {
                return 0;
            }
        } else if (flag == 1002) {
            int count = mMediaDatabase.getVideoDao().deleteVideoByPath(videoPath);
            LogUtils.e("删除数据: " + videoPath + (count == 0 ? " 失败" : " 成功"));
            if (count == 0) {
                return -1;
            } else {
                return 0;
            }
        } else {
            return flag;
        }

    }

    /**
     * Builds the path as parent plus name with no separator added, changes the bean in place, and
     * updates only the database row.
     */
    public static boolean changeVideoName(VideoBean fromVideo, String newName) {
        boolean ret;
        if (newName == null) {
            LogUtils.e("没有输入文件名");
            return false;
        }
        String newPath = fromVideo.getFileParent() + newName;
        fromVideo.setFilePath(newPath);
        fromVideo.setFileName(newName);
        final int count = mMediaDatabase.getVideoDao().update(fromVideo);
        LogUtils.e("修改: " + fromVideo.getFilePath() + " --> \n" + newPath + (count == 0 ? " 失败" : " 成功"));
        if (count == 0) {
            ret = false;
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * Returns true at the first existing file. Missing files seen before it are cleaned up through
     * deleteVideoByPath.
     */
    public static boolean queryVideoExist() {
        List<VideoBean> list = mMediaDatabase.getVideoDao().getAllVideos();
        if (list != null) {
            for (final VideoBean item : list) {
                File file = new File(item.getFilePath());
                if (file.exists()) {
                    return true;
                } else {
                    deleteVideoByPath(item.getFilePath());
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * When the stored file is missing, the row is deleted through the DAO directly, with no file
     * call, unlike the audio version, which goes through deleteAudioByPath.
     */
    public static boolean queryVideoNameExist(String newName, String mFileNameWithEnd) {
        boolean ret;
        VideoBean bean = mMediaDatabase.getVideoDao().queryVideoByName(newName, mFileNameWithEnd);
        LogUtils.e("查询:" + (bean == null ? "false" : "true"));
        if (bean != null) {
            File file = new File(bean.getFilePath());
            //判断文件是否存在，如果不存在则删除保存文件的路径
            if (file.exists()) {
                ret = true;
            } else {
                mMediaDatabase.getVideoDao().delete(bean);
                ret = false;
            }
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * Returns the row without checking the file on disk, and null when either argument is null.
     */
    public static VideoBean queryVideoByName(String newName, String newEnd) {
        if (newName == null || newEnd == null) {
            return null;
        }
        return mMediaDatabase.getVideoDao().queryVideoByName(newName, newEnd);
    }

    /**
     * Builds the file-checked list through queryAllVideo, which also clears rows for missing
     * files, and returns its first element, or null when the list is empty.
     */
    public VideoBean getFirstVideo() {
        List<VideoBean> allVideo = queryAllVideo();
        if (allVideo.size() == 0) {
            return null;
        } else {
            return allVideo.get(0);
        }
    }
}
