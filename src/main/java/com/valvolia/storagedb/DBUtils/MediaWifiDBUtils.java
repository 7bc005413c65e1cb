/*
 * Keeps the database records of audio and video files received over Wi-Fi in step with the files
 * on disk, using the shared MediaDatabase instance. The query methods check the file path of each
 * returned record and delete any record whose file is gone, so reading can also write. The delete
 * methods remove the file first, and remove the record only when FileUtil returns 0 or 1002; the
 * WifiShare variants skip the file. Most methods are static; only the Paging 3 sources need the
 * lazily created singleton from getInstance.
 */
package com.valvolia.storagedb.DBUtils;

import androidx.paging.PagingSource;

import com.valvolia.storagedb.bean.AudioWifiBean;
import com.valvolia.storagedb.bean.VideoWifiBean;
import com.valvolia.storagedb.db.MediaDatabase;
import com.valvolia.utilskit.LogUtils;
import com.valvolia.utilskit.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaWifiDBUtils {
    /**
     * Resolved once when the class loads and shared by every static and instance method; all
     * database work below goes through the DAOs it hands out.
     */
    private final static MediaDatabase mMediaDatabase = MediaDatabase.Companion.getInstance();

    private MediaWifiDBUtils() {
    }

    public static MediaWifiDBUtils getInstance() {
        // Inner is loaded only on the first call here, so the single instance is built lazily
        // without explicit locking.
        return Inner.inner;
    }

    private static class Inner {
        private static MediaWifiDBUtils inner = new MediaWifiDBUtils();
    }

    /**
     * 添加一条 Wifi 音频文件信息
     *
     * @param mAudioBean mAudioBean
     * @return Long   插入数据库的行 id
     */
    public static Long insertAudioWifi(AudioWifiBean mAudioBean) {
        // Returns whatever row id the DAO insert produces, and the log line says saved regardless
        // of that value.
        Long aLong = mMediaDatabase.getAudioWifiDao().insert(mAudioBean);
        LogUtils.e("RowId=" + aLong + ",FilePath=" + mAudioBean.getFilePath() + " --- 保存成功");
        return aLong;
    }

    /**
     * 查询所有 Wifi 音频文件
     *
     * @return ArrayList<AudioWifiBean>
     */
    public static ArrayList<AudioWifiBean> queryAllAudioWifi() {
        List<AudioWifiBean> allAudio = mMediaDatabase.getAudioWifiDao().getAllAudios();
        ArrayList<AudioWifiBean> audioLinkedList = new ArrayList<>();
        // Null from the DAO is passed on as null, while an empty result gives an empty ArrayList,
        // so callers must handle both.
        if (allAudio != null) {
            for (AudioWifiBean audio : allAudio) {
                File mFile = new File(audio.getFilePath());
                // Each missing file triggers deleteAudioWifiByPath, which removes the row, so a
                // stale record is gone after this call and will not appear in the next query.
                if (mFile.exists()) {
                    audioLinkedList.add(audio);
                } else {
                    // 数据库中存的 音频 不存在则删除
                    deleteAudioWifiByPath(audio.getFilePath());
                }
            }
            return audioLinkedList;
        } else {
            return null;
        }
    }

    /**
     * 模糊查询所有音频文件
     *
     * @return ArrayList<AudioWifiBean>
     */
    public static ArrayList<AudioWifiBean> queryAudioWifiLike(String search) {
        // Same pruning as queryAllAudioWifi, but only over the rows that the DAO's like query
        // returns for search; rows outside the match are not checked.
        List<AudioWifiBean> allAudio = mMediaDatabase.getAudioWifiDao().queryAudioLike(search);
        ArrayList<AudioWifiBean> audioLinkedList = new ArrayList<>();
        if (allAudio != null) {
            for (AudioWifiBean audio : allAudio) {
                File mFile = new File(audio.getFilePath());
                if (mFile.exists()) {
                    audioLinkedList.add(audio);
                } else {
                    // 数据库中存的 音频 不存在则删除
                    deleteAudioWifiByPath(audio.getFilePath());
                }
            }
            return audioLinkedList;
        } else {
            return null;
        }
    }


    /**
     * 判断数据库是否含有文件的地址
     *
     * @return true 存在 false 不存在
     */
    public static boolean queryAudioWifiExist() {
        List<AudioWifiBean> allAudio = mMediaDatabase.getAudioWifiDao().getAllAudios();
        if (allAudio != null) {
            // Stops at the first record whose file exists, so only stale rows before it are
            // pruned: with rows A (missing), B (present) and C (missing), A is deleted, true is
            // returned and C is left.
            for (AudioWifiBean audio : allAudio) {
                File mFile = new File(audio.getFilePath());
                if (mFile.exists()) {
                    return true;
                } else {
                    // 数据库中存的 音频 不存在则删除
                    deleteAudioWifiByPath(audio.getFilePath());
                }
            }
        }
        return false;
    }

    /**
     * 判断数据库是否含有该名字
     *
     * @param audioName 音频文件名
     * @param audioType 音频文件类型
     * @return true 存在 false 不存在
     */
    public static boolean queryAudioNameExistWifi(String audioName, String audioType) {
        // Unlike queryAudioWifiByName, name and type go to the DAO without a null check; a found
        // row whose file is missing is deleted and false is returned.
        AudioWifiBean audio = mMediaDatabase.getAudioWifiDao().queryAudioByName(audioName, audioType);
        if (audio != null) {
            File mFile = new File(audio.getFilePath());
            if (mFile.exists()) {
                return true;
            } else {
                // 数据库中存的 音频 不存在则删除
                deleteAudioWifiByPath(audio.getFilePath());
            }
        }
        return false;
    }

    /**
     * 根据地址删除音频
     *
     * @param path 文件地址
     * @return 0为删除成功，-1为删除失败，其他为文件删除的错误码
     */
    public static int deleteAudioWifiByPath(String path) {
        // A null path returns -1 without touching the disk or the database.
        if (path != null) {
            int singleFile = FileUtil.deleteSingleFile(path);
            // Results 0 and 1002 both go on to remove the row; any other FileUtil code is returned
            // unchanged and the row is kept, so a caller can tell a file error from a record
            // error.
            if (singleFile == 0) {
                // 删除文件成功
                int i = mMediaDatabase.getAudioWifiDao().deleteAudioByPath(path);
                LogUtils.e("删除数据: " + path + (i != 0 ? " 成功" : " 失败"));
                // Maps the DAO's deleted-row count to the status: one row removed gives 0, and no
                // matching row gives -1.
                return i == 0 ? -1 : 0;
            } else if (singleFile == 1002) {
                // 文件不存在
                int i = mMediaDatabase.getAudioWifiDao().deleteAudioByPath(path);
                LogUtils.e("删除数据: " + path + (i != 0 ? " 成功" : " 失败"));
                return i == 0 ? -1 : 0;
            } else {
                //不做处理 文件删除失败
                return singleFile;
            }
        }
        return -1;
    }

    /**
     * 根据地址删除音频
     *
     * @param path 文件地址
     */
    public static void deleteAudioWifiByPathWifiShare(String path) {
        if (path == null) {
            return;
        }
        // Removes only the row and leaves the file on disk, unlike deleteAudioWifiByPath.
        mMediaDatabase.getAudioWifiDao().deleteAudioByPath(path);
    }

    /**
     * 传参删除文件
     *
     * @param mAudioBean 要删除的音频对象
     * @return 0为删除成功，-1为删除失败，其他为文件删除的错误码
     */
    public static int deleteAudioWifi(AudioWifiBean mAudioBean) {
        if (mAudioBean == null) {
            return -1;
        }
        // Follows the same status rules as deleteAudioWifiByPath, but removes the row through the
        // bean itself rather than by its path.
        int singleFile = FileUtil.deleteSingleFile(mAudioBean.getFilePath());
        if (singleFile == 0) {
            // 删除文件成功
            int i = mMediaDatabase.getAudioWifiDao().delete(mAudioBean);
            LogUtils.e("删除数据: " + mAudioBean.getFilePath() + (i != 0 ? " 成功" : " 失败"));
            return i == 0 ? -1 : 0;
        } else if (singleFile == 1002) {
            // 文件不存在
            int i = mMediaDatabase.getAudioWifiDao().delete(mAudioBean);
            LogUtils.e("删除数据: " + mAudioBean.getFilePath() + (i != 0 ? " 成功" : " 失败"));
            return i == 0 ? -1 : 0;
        } else {
            //不做处理 文件删除失败
            return singleFile;
        }
    }

    /**
     * 修改一条 音频信息的文件名
     *
     * @param mNativeAudioBean 要修改的音频对象
     * @param name             新的文件名
     * @return false 修改失败 true 修改成功
     */
    public static boolean changeAudioWifiName(AudioWifiBean mNativeAudioBean, String name) {
        int update = 0;
        if (name != null) {
            String oldPath = mNativeAudioBean.getFilePath();
            // The new path is the parent value joined to name with no separator added, so
            // getFileParent must already end with one: "/music/" + "a.mp3" gives "/music/a.mp3".
            String changeName = mNativeAudioBean.getFileParent() + name;
            // The bean is changed before the update, so it keeps the new name and path even when
            // update returns 0; the file on disk is not renamed here.
            mNativeAudioBean.setFilePath(changeName);
            mNativeAudioBean.setFileName(name);
            update = mMediaDatabase.getAudioWifiDao().update(mNativeAudioBean);
            LogUtils.e("修改: " + oldPath + " --> \n" + changeName +
                    (update == 0 ? " 失败" : " 成功"));
        } else {
            LogUtils.e("没有输入文件名");
        }
        // True only when the DAO reports at least one updated row; a null name returns false
        // without any write.
        return update != 0;
    }


    /**
     * 更新一条 音频信息
     *
     * @param mNativeAudioBean 需要更改的内容
     * @return false 修改失败 true 修改成功
     */
    public static boolean updateAudioWifi(AudioWifiBean mNativeAudioBean) {
        int update = 0;
        if (mNativeAudioBean != null) {
            update = mMediaDatabase.getAudioWifiDao().update(mNativeAudioBean);
            LogUtils.e("更新: " + mNativeAudioBean.getFilePath() +
                    (update == 0 ? " 失败" : " 成功"));
        } else {
            LogUtils.e("Audio不能为空");
        }
        return update != 0;
    }

    /**
     * 根据名字及类型查找 音频信息
     *
     * @param name 音频文件名称
     * @param type 音频文件类型
     * @return AudioWifiBean
     */
    public static AudioWifiBean queryAudioWifiByName(String name, String type) {
        // Either argument being null returns null without a query; a query that matches no row can
        // also return null.
        if (name != null && type != null) {
            return mMediaDatabase.getAudioWifiDao().queryAudioByName(name, type);
        }
        return null;
    }

    //------------------------------------------- WiFi 视频 ------------------------------------------

    /**
     * 添加一条 视频文件信息
     *
     * @param mVideoWifiBean mVideoWifiBean
     * @return long   插入数据库的行 id
     */
    public static long insertVideoWifi(VideoWifiBean mVideoWifiBean) {
        // Returns the DAO's row id for the inserted video record.
        long i = mMediaDatabase.getVideoWifiDao().insert(mVideoWifiBean);
        LogUtils.e("RowId=" + i + ",FilePath=" + mVideoWifiBean.getFilePath() + " --- 保存成功");
        return i;
    }

    /**
     * 更新一条 视频信息
     *
     * @param mVideoWifiBean 需要更改的内容
     * @return false 修改失败 true 修改成功
     */
    public static boolean updateVideoWifi(VideoWifiBean mVideoWifiBean) {
        int update = 0;
        if (mVideoWifiBean != null) {
            update = mMediaDatabase.getVideoWifiDao().update(mVideoWifiBean);
            LogUtils.e("更新: " + mVideoWifiBean.getFilePath() +
                    (update == 0 ? " 失败" : " 成功"));
        } else {
            LogUtils.e("Video不能为空");
        }
        return update != 0;
    }

    /**
     * 根据地址删除视频
     *
     * @param path 文件地址
     * @return 0为删除成功，-1为删除失败，其他为文件删除的错误码
     */
    public static int deleteVideoWifiByPath(String path) {
        if (path != null) {
            // Follows the same rules as deleteAudioWifiByPath on the video table: 0 and 1002
            // remove the row, and other file codes are returned with the row kept.
            int singleFile = FileUtil.deleteSingleFile(path);
            if (singleFile == 0) {
                // 删除文件成功
                int i = mMediaDatabase.getVideoWifiDao().deleteVideoByPath(path);
                LogUtils.e("删除数据: " + path + (i != 0 ? " 成功" : " 失败"));
                return i == 0 ? -1 : 0;
            } else if (singleFile == 1002) {
                // 文件不存在
                int i = mMediaDatabase.getVideoWifiDao().deleteVideoByPath(path);
                LogUtils.e("删除数据: " + path + (i != 0 ? " 成功" : " 失败"));
                return i == 0 ? -1 : 0;
            } else {
                //不做处理 文件删除失败
                return singleFile;
            }
        }
        return -1;
    }


    /**
     * 根据地址删除视频
     *
     * @param path 文件地址
     */
    public static void deleteVideoWifiByPathWifiShare(String path) {
        if (path == null) {
            return;
        }
        // Removes only the video row; the file on disk stays.
        mMediaDatabase.getVideoWifiDao().deleteVideoByPath(path);
    }


    /**
     * 查询所有Videos
     *
     * @return ArrayList<VideoWifiBean>
     */
    public static ArrayList<VideoWifiBean> queryAllVideoWifi() {
        List<VideoWifiBean> allVideos = mMediaDatabase.getVideoWifiDao().getAllVideos();
        ArrayList<VideoWifiBean> videoBeans = new ArrayList<>();
        if (allVideos != null) {
            for (VideoWifiBean video : allVideos) {
                // A missing file removes its row through deleteVideoWifiByPath, so only videos
                // whose files exist are returned and stale rows are gone afterwards.
                File mFile = new File(video.getFilePath());
                if (mFile.exists()) {
                    videoBeans.add(video);
                } else {
                    // 数据库中存的视频文件 不存在则删除
                    deleteVideoWifiByPath(video.getFilePath());
                }
            }
            return videoBeans;
        } else {
            return null;
        }
    }


    /**
     * 修改一条 视频信息的文件名
     *
     * @param mNativeVideoBean 要修改的视频对象
     * @param name             新的文件名
     * @return false 修改失败 true 修改成功
     */
    public static boolean changeVideoWifiName(VideoWifiBean mNativeVideoBean, String name) {
        int update = 0;
        if (name != null) {
            String oldPath = mNativeVideoBean.getFilePath();
            // Same path rule as changeAudioWifiName: the parent value must end with a separator,
            // and the bean keeps the new values even if the update fails.
            String changeName = mNativeVideoBean.getFileParent() + name;
            mNativeVideoBean.setFilePath(changeName);
            mNativeVideoBean.setFileName(name);
            update = mMediaDatabase.getVideoWifiDao().update(mNativeVideoBean);
            LogUtils.e("修改: " + oldPath + " --> \n" + changeName +
                    (update == 0 ? " 失败" : " 成功"));

        } else {
            LogUtils.e("没有输入文件名");
        }
        return update != 0;
    }

    /**
     * 根据名字及类型查找 视频信息
     *
     * @param name 视频文件名称
     * @param type 视频文件类型
     * @return VideoWifiBean
     */
    public static VideoWifiBean queryVideoWifiByName(String name, String type) {
        if (name != null && type != null) {
            return mMediaDatabase.getVideoWifiDao().queryVideoByName(name, type);
        }
        return null;
    }

    /**
     * 判断数据库是否含有视频的地址
     *
     * @return true 存在 false 不存在
     */
    public static boolean queryVideoWifiExist() {
        List<VideoWifiBean> allVideos = mMediaDatabase.getVideoWifiDao().getAllVideos();
        if (allVideos != null) {
            // Returns at the first existing file, so stale rows after it are not pruned on this
            // call.
            for (VideoWifiBean video : allVideos) {
                File mFile = new File(video.getFilePath());
                if (mFile.exists()) {
                    return true;
                } else {
                    // 数据库中存的视频文件 不存在则删除
                    deleteVideoWifiByPath(video.getFilePath());
                }
            }
        }
        return false;
    }

    /**
     * 判断数据库是否含有该名字
     *
     * @param videoName 视频文件名
     * @param videoType 视频文件类型
     * @return true 存在 false 不存在
     */
    public static boolean queryVideoNameExistWifi(String videoName, String videoType) {
        // No null check on the arguments here; a stale match is deleted and reported as absent.
        VideoWifiBean video = mMediaDatabase.getVideoWifiDao().queryVideoByName(videoName, videoType);
        if (video != null) {
            File mFile = new File(video.getFilePath());
            if (mFile.exists()) {
                return true;
            } else {
                // 数据库中存的视频文件 不存在则删除
                deleteVideoWifiByPath(video.getFilePath());
            }
        }
        return false;
    }

    //----------------- paging3 Audio Wifi --------------------------

    public PagingSource<Integer, AudioWifiBean> pagingSourceAudioWifiBeans() {
        // Instance method reached through getInstance(); the DAO's source is returned as is,
        // without the file-existence pruning the list queries do.
        return mMediaDatabase.getAudioWifiDao().pagingSourceAudioWifiBeans();
    }

    public PagingSource<Integer, AudioWifiBean> pagingSourceAudioWifiBeanLike(String audioName) {
        return mMediaDatabase.getAudioWifiDao().pagingSourceAudioWifiBeanLike(audioName);
    }


    //----------------- paging3 Video Wifi --------------------------
    public PagingSource<Integer, VideoWifiBean> pagingSourceVideoWifiBeans() {
        return mMediaDatabase.getVideoWifiDao().pagingSourceVideoWifiBeans();
    }

    public PagingSource<Integer, VideoWifiBean> pagingSourceVideoWifiBeanLike(String videoName) {
        return mMediaDatabase.getVideoWifiDao().pagingSourceVideoWifiBeanLike(videoName);
    }


}
