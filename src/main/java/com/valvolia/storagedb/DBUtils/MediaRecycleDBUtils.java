/*
 * Keeps the audio and video recycle-bin records in MediaDatabase in step with the files on disk.
 * Most list and existence queries check each record's file and send any record whose file is
 * missing through the matching delete-by-path method, so a query can also remove rows. Release-day
 * methods count down each record's remaining days from its recycle time, and delete the file and
 * the row once the count reaches zero. The paging methods are the only instance methods, reached
 * through the lazily created singleton.
 */
package com.valvolia.storagedb.DBUtils;

import androidx.paging.PagingSource;

import com.valvolia.storagedb.bean.AudioRecycleBean;
import com.valvolia.storagedb.bean.VideoRecycleBean;
import com.valvolia.storagedb.db.MediaDatabase;
import com.valvolia.utilskit.LogUtils;
import com.valvolia.utilskit.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Nearly all members are static; an instance is needed only to reach the paging methods at the
 * end.
 */
public class MediaRecycleDBUtils {

    private MediaRecycleDBUtils() {
    }

    /**
     * Created when the class loads and shared by every static and instance method, so all calls go
     * through one database object.
     */
    private static final MediaDatabase mMediaDatabase = MediaDatabase.Companion.getInstance();

    ////////////////////////////////////////// AUDIO RECYCLE //////////////////////////////////////

    public static MediaRecycleDBUtils getInstance() {
        return MediaRecycleDBUtils.Inner.inner;
    }

    /**
     * Holder class: the JVM builds the instance only when getInstance first touches Inner, and
     * class initialization runs once.
     */
    private static class Inner {
        private static MediaRecycleDBUtils inner = new MediaRecycleDBUtils();
    }


    /**
     * Returns the DAO's row id and writes the success log whatever that id is.
     */
    public static Long insertRecycleAudio(AudioRecycleBean audioRecycleBean) {
        Long id = mMediaDatabase.getAudioRecycleDao().insert(audioRecycleBean);
        LogUtils.e("RowId=" + id + ",FilePath=" + audioRecycleBean.getFilePath() + " --- 保存成功");
        return id;
    }

    public static void insertMoreRecycleAudio(List<AudioRecycleBean> audioRecycleBeans) {
        mMediaDatabase.getAudioRecycleDao().insertMore(audioRecycleBeans);
    }

    /**
     * Returns only records whose file still exists, or null when the DAO returns null. Missing
     * files are pruned while iterating. For example, rows for a.mp3 (present) and b.mp3 (gone)
     * yield [a.mp3], and b.mp3's row is removed if deleteRecycleAudioByPath succeeds.
     */
    public static ArrayList<AudioRecycleBean> queryAllRecycleAudio() {
        List<AudioRecycleBean> list = mMediaDatabase.getAudioRecycleDao().getAllRecycleAudios();
        ArrayList<AudioRecycleBean> realList = new ArrayList<>();
        if (list != null) {
            for (AudioRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    realList.add(bean);
                } else {
                    // Removal is best effort: the row stays when FileUtil.deleteSingleFile reports
                    // a code other than 0 or 1002, and that record may show up again on a later
                    // query.
                    deleteRecycleAudioByPath(bean.getFilePath());
                }
            }
            return realList;
        }
        return null;
    }

    /**
     * Same filter and prune as queryAllRecycleAudio, over the DAO's getRecycleAudios result
     * instead.
     */
    public static ArrayList<AudioRecycleBean> queryRecycleAudio() {
        List<AudioRecycleBean> list = mMediaDatabase.getAudioRecycleDao().getRecycleAudios();
        ArrayList<AudioRecycleBean> realList = new ArrayList<>();
        if (list != null) {
            for (AudioRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    realList.add(bean);
                } else {
                    deleteRecycleAudioByPath(bean.getFilePath());
                }
            }
            return realList;
        }
        return null;
    }

    /**
     * Same filter and prune, over the DAO's Wi-Fi audio list.
     */
    public static ArrayList<AudioRecycleBean> queryRecycleAudioWifi() {
        List<AudioRecycleBean> list = mMediaDatabase.getAudioRecycleDao().getRecycleAudioWifi();
        ArrayList<AudioRecycleBean> realList = new ArrayList<>();
        if (list != null) {
            for (AudioRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    realList.add(bean);
                } else {
                    deleteRecycleAudioByPath(bean.getFilePath());
                }
            }
            return realList;
        }
        return null;
    }

    /**
     * Count comes straight from the DAO, with no check that the files exist, so it can be higher
     * than the size of queryRecycleAudio.
     */
    public static int getRecycleAudiosNumb() {
        return mMediaDatabase.getAudioRecycleDao().getRecycleAudiosNumb();
    }

    /**
     * Returns true at the first record whose file exists. Records after that one are not checked
     * or pruned; records before it with missing files are.
     */
    public static boolean queryRecycleAudioExist() {
        List<AudioRecycleBean> list = mMediaDatabase.getAudioRecycleDao().getRecycleAudios();
        if (list != null) {
            for (AudioRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    return true;
                } else {
                    deleteRecycleAudioByPath(bean.getFilePath());
                }
            }
        }
        return false;
    }

    /**
     * Same early-exit check as queryRecycleAudioExist, over the Wi-Fi audio list.
     */
    public static boolean queryRecycleAudioWifiExist() {
        List<AudioRecycleBean> list = mMediaDatabase.getAudioRecycleDao().getRecycleAudioWifi();
        if (list != null) {
            for (AudioRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    return true;
                } else {
                    deleteRecycleAudioByPath(bean.getFilePath());
                }
            }
        }
        return false;
    }

    /**
     * Unlike queryRecycleAudioByName, name and type go to the DAO without a null check. A found
     * record whose file is missing is pruned and reported as false.
     */
    public static boolean queryRecycleAudioNameExist(String audioRecycleName, String audioRecycleType) {
        AudioRecycleBean bean = mMediaDatabase.getAudioRecycleDao().queryRecycleAudioByName(audioRecycleName, audioRecycleType);
        if (bean != null) {
            if (new File(bean.getFilePath()).exists()) {
                return true;
            } else {
                deleteRecycleAudioByPath(bean.getFilePath());
            }
        }
        return false;
    }


    /**
     * Removes rows only; no file is deleted here.
     */
    public static void deleteAllRecycleAudios() {
        mMediaDatabase.getAudioRecycleDao().deleteAllRecycleAudios();
    }

    /**
     * Returns -1 for a null path or when no row was removed, 0 when a row was removed, and
     * otherwise FileUtil's code unchanged.
     */
    public static int deleteRecycleAudioByPath(String path) {
        if (path == null) {
            return -1;
        }
        // The file is deleted first, and the row is touched only when the result is 0 or 1002.
        int Msg = FileUtil.deleteSingleFile(path);
        if (Msg == 0 || Msg == 1002) {
            int value = mMediaDatabase.getAudioRecycleDao().deleteAudioByPath(path);
            LogUtils.e("删除数据: " + path + (value == 0 ? " 失败" : " 成功"));
            // value is the DAO's count of removed rows, so 0 means no row had this path.
            if (value == 0)
                return -1;
            else
                return 0;
        } else {
            return Msg;
        }
    }

    /**
     * Only the database record changes; this method does not rename or move any file on disk.
     */
    public static boolean changeRecycleAudioName(AudioRecycleBean audio, String newName) {
        if (newName == null) {
            LogUtils.e("没有输入文件名");
            return false;
        }
        // Plain concatenation with no separator added, so a parent of "/r/" and a name of "a.mp3"
        // give "/r/a.mp3", but a parent of "/r" gives "/ra.mp3".
        String newPath = audio.getFileParent() + newName;
        // The caller's bean is changed before the update, so it keeps the new path and name even
        // when the update returns 0.
        audio.setFilePath(newPath);
        audio.setFileName(newName);
        int i = mMediaDatabase.getAudioRecycleDao().update(audio);
        LogUtils.e("修改: " + audio.getFilePath() + " --> \n" + newPath + (i == 0 ? " 失败" : " 成功"));
        return i != 0;
    }

    /**
     * Null name or type returns null without a query. Unlike queryRecycleAudioNameExist, the file
     * is not checked for existence.
     */
    public static AudioRecycleBean queryRecycleAudioByName(String name, String type) {
        if (name == null || type == null) {
            return null;
        }
        return mMediaDatabase.getAudioRecycleDao().queryRecycleAudioByName(name, type);
    }

    /**
     * releaseDay is the full retention period in days; each record's stored release day becomes
     * what is left of it.
     */
    public static void changeRecycleAudioReleaseDay(int releaseDay) {
        // Runs the prune pass first, so records with missing files are deleted before the
        // countdown.
        List<AudioRecycleBean> list = MediaRecycleDBUtils.queryAllRecycleAudio();
        if (list.size() > 0) {
            Long currentTime = System.currentTimeMillis();
            for (AudioRecycleBean bean : list) {
                // Whole days since recycling, rounded down: 86,400,000 ms per day, so 3.5 days
                // elapsed gives 3.
                int day = (int) ((currentTime - bean.getRecycleTime()) / (1000 * 60 * 60 * 24));
                // With releaseDay 7: 3 days elapsed leaves 4 and the row is updated; 7 or more
                // days elapsed gives 0 or less and the record expires.
                int newReleaseDay = releaseDay - day;
                if (newReleaseDay > 0) {
                    bean.setReleaseDay(newReleaseDay);
                    mMediaDatabase.getAudioRecycleDao().update(bean);
                } else {
                    // Expired: remove the recycled file, the attached files and the record
                    FileUtil.deleteSingleFile(bean.getFilePath());
                    FileUtil.deleteSingleFile(bean.getMarksPath());
                    FileUtil.deleteSingleFile(bean.getAudioPosPath());
                    FileUtil.deleteSingleFile(bean.getVoiceToTextPath());
                    mMediaDatabase.getAudioRecycleDao().delete(bean);
                }
            }
        }
    }


    ////////////////////////////////////////// VIDEO RECYCLE //////////////////////////////////////

    public static Long insertRecycleVideo(VideoRecycleBean vedioRecycleBean) {
        // Returns the DAO's row id and logs success whatever that id is.
        Long id = mMediaDatabase.getVideoRecycleDao().insert(vedioRecycleBean);
        LogUtils.e("RowId=" + id + ",FilePath=" + vedioRecycleBean.getFilePath() + " --- 保存成功");
        return id;
    }

    public static void insertMoreRecycleVideo(List<VideoRecycleBean> vedioRecycleBeans) {
        mMediaDatabase.getVideoRecycleDao().insertMore(vedioRecycleBeans);
    }

    /**
     * Video counterpart of queryAllRecycleAudio: keeps records whose file exists, prunes the rest,
     * and returns null when the DAO list is null.
     */
    public static ArrayList<VideoRecycleBean> queryAllRecycleVideo() {
        List<VideoRecycleBean> list = mMediaDatabase.getVideoRecycleDao().getAllRecycleVideos();
        ArrayList<VideoRecycleBean> realList = new ArrayList<>();
        if (list != null) {
            for (VideoRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    realList.add(bean);
                } else {
                    deleteRecycleVideoByPath(bean.getFilePath());
                }
            }
            return realList;
        } else
            return null;
    }


    /**
     * Same filter and prune over the DAO's getRecycleVideos result.
     */
    public static ArrayList<VideoRecycleBean> queryRecycleVideo() {
        List<VideoRecycleBean> list = mMediaDatabase.getVideoRecycleDao().getRecycleVideos();
        ArrayList<VideoRecycleBean> realList = new ArrayList<>();
        if (list != null) {
            for (VideoRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    realList.add(bean);
                } else {
                    deleteRecycleVideoByPath(bean.getFilePath());
                }
            }
            return realList;
        }
        return null;
    }

    /**
     * Same filter and prune over the DAO's Wi-Fi video list.
     */
    public static ArrayList<VideoRecycleBean> queryRecycleVideoWifi() {
        List<VideoRecycleBean> list = mMediaDatabase.getVideoRecycleDao().getRecycleVideoWifi();
        ArrayList<VideoRecycleBean> realList = new ArrayList<>();
        if (list != null) {
            for (VideoRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    realList.add(bean);
                } else {
                    deleteRecycleVideoByPath(bean.getFilePath());
                }
            }
            return realList;
        }
        return null;
    }

    /**
     * DAO count only, with no file existence check.
     */
    public static int getRecycleVideosNumb() {
        return mMediaDatabase.getVideoRecycleDao().getRecycleVideosNumb();
    }

    /**
     * Clears video rows only; no files are deleted.
     */
    public static void deleteAllRecycleVideos() {
        mMediaDatabase.getVideoRecycleDao().deleteAllRecycleVideos();
    }

    /**
     * Stops at the first existing file, so later records are not pruned.
     */
    public static boolean queryRecycleVideoExist() {
        List<VideoRecycleBean> list = mMediaDatabase.getVideoRecycleDao().getRecycleVideos();
        if (list != null) {
            for (VideoRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    return true;
                } else {
                    deleteRecycleVideoByPath(bean.getFilePath());
                }
            }
        }
        return false;
    }

    public static boolean queryRecycleVideoWifiExist() {
        List<VideoRecycleBean> list = mMediaDatabase.getVideoRecycleDao().getRecycleVideoWifi();
        if (list != null) {
            for (VideoRecycleBean bean : list) {
                if (new File(bean.getFilePath()).exists()) {
                    return true;
                } else {
                    deleteRecycleVideoByPath(bean.getFilePath());
                }
            }
        }
        return false;
    }

    /**
     * name and type are passed to the DAO unchecked; a record whose file is missing is pruned and
     * reported as false.
     */
    public static boolean queryRecycleVideoNameExist(String videoRecycleName, String videoRecycleType) {
        VideoRecycleBean bean = mMediaDatabase.getVideoRecycleDao().queryRecycleVideoByName(videoRecycleName, videoRecycleType);
        if (bean != null) {
            if (new File(bean.getFilePath()).exists()) {
                return true;
            } else {
                deleteRecycleVideoByPath(bean.getFilePath());
            }
        }
        return false;
    }

    /**
     * Null arguments short-circuit to null; the file is not checked.
     */
    public static VideoRecycleBean queryRecycleVideoByName(String name, String type) {
        if (name == null || type == null) {
            return null;
        }
        return mMediaDatabase.getVideoRecycleDao().queryRecycleVideoByName(name, type);
    }

    /**
     * Same return codes as deleteRecycleAudioByPath: -1 for a null path or no row removed, 0 on
     * success, otherwise FileUtil's code with the row kept.
     */
    public static int deleteRecycleVideoByPath(String path) {
        if (path == null) {
            return -1;
        }
        int Msg = FileUtil.deleteSingleFile(path);
        if (Msg == 0 || Msg == 1002) {
            int value = mMediaDatabase.getVideoRecycleDao().deleteVideoByPath(path);
            LogUtils.e("删除数据: " + path + (value == 0 ? " 失败" : " 成功"));
            if (value == 0)
                return -1;
            else
                return 0;
        } else {
            return Msg;
        }
    }


    /**
     * Updates only the record, not the file on disk, and changes the passed bean before the DAO
     * call.
     */
    public static boolean changeRecycleVideoName(VideoRecycleBean video, String newName) {
        if (newName == null) {
            LogUtils.e("没有输入文件名");
            return false;
        }
        // The name is appended to getFileParent with no separator inserted.
        String newPath = video.getFileParent() + newName;
        video.setFilePath(newPath);
        video.setFileName(newName);
        int i = mMediaDatabase.getVideoRecycleDao().update(video);
        LogUtils.e("修改: " + video.getFilePath() + " --> \n" + newPath + (i == 0 ? " 失败" : " 成功"));
        return i != 0;
    }


    /**
     * Unlike the audio version, an expired video has only its recycled file and its row removed. No
     * attached files are deleted here.
     */
    public static void changeRecycleVideoReleaseDay(int releaseDay) {
        // Pruning runs before the countdown, as in the audio version.
        List<VideoRecycleBean> list = MediaRecycleDBUtils.queryAllRecycleVideo();
        if (list.size() > 0) {
            Long currentTime = System.currentTimeMillis();
            for (VideoRecycleBean bean : list) {
                // Whole elapsed days, rounded down by long division before the int cast.
                int day = (int) ((currentTime - bean.getRecycleTime()) / (1000 * 60 * 60 * 24));
                int newReleaseDay = releaseDay - day;
                if (newReleaseDay > 0) {
                    bean.setReleaseDay(newReleaseDay);
                    mMediaDatabase.getVideoRecycleDao().update(bean);
                } else {
                    FileUtil.deleteSingleFile(bean.getFilePath());
                    mMediaDatabase.getVideoRecycleDao().delete(bean);
                }
            }
        }
    }


    ///////////////////////////////// RECYCLE PAGING SOURCE //////////////////////////////////////

    public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudios() {
        // Passed straight through from the DAO. A PagingSource cannot be reused once invalidated,
        // so a pager's factory should call this method again for each new source.
        return mMediaDatabase.getAudioRecycleDao().pagingSourceRecycleAudios();
    }

    public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudioWifi() {
        return mMediaDatabase.getAudioRecycleDao().pagingSourceRecycleAudioWifi();
    }

    /**
     * fileName goes to the DAO as given; any wildcard wrapping is up to the DAO's query.
     */
    public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudiosLike(String fileName) {
        return mMediaDatabase.getAudioRecycleDao().pagingSourceRecycleAudiosLike(fileName);
    }

    public PagingSource<Integer, AudioRecycleBean> pagingSourceRecycleAudioWifiLike(String fileName) {
        return mMediaDatabase.getAudioRecycleDao().pagingSourceRecycleAudioWifiLike(fileName);
    }

    /**
     * Video paging sources follow the same pass-through pattern, one per DAO query.
     */
    public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideos() {
        return mMediaDatabase.getVideoRecycleDao().pagingSourceRecycleVideos();
    }

    public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideoWifi() {
        return mMediaDatabase.getVideoRecycleDao().pagingSourceRecycleVideoWifi();
    }

    public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideosLike(String fileName) {
        return mMediaDatabase.getVideoRecycleDao().pagingSourceRecycleVideosLike(fileName);
    }

    public PagingSource<Integer, VideoRecycleBean> pagingSourceRecycleVideoWifiLike(String fileName) {
        return mMediaDatabase.getVideoRecycleDao().pagingSourceRecycleVideoWifiLike(fileName);
    }
}
