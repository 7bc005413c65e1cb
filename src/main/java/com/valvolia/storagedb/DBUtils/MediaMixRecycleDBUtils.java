/*
 * Treats the audio and video recycle tables as one bin. It reads merged MediaRecycleBean rows for
 * paging and listing, and routes single-entry work to MediaRecycleDBUtils by mediaType. Deleting
 * audio entries also removes the three side files recorded on their recycle row. Restoring an
 * entry writes a new live row into the app or Wi-Fi table chosen by its wifi flag, then removes
 * the recycle row and file. Listing and restoring are synchronized on the class.
 */
package com.valvolia.storagedb.DBUtils;

import androidx.paging.PagingSource;

import com.valvolia.storagedb.bean.AudioBean;
import com.valvolia.storagedb.bean.AudioRecycleBean;
import com.valvolia.storagedb.bean.AudioWifiBean;
import com.valvolia.storagedb.bean.MediaBean;
import com.valvolia.storagedb.bean.MediaRecycleBean;
import com.valvolia.storagedb.bean.VideoBean;
import com.valvolia.storagedb.bean.VideoRecycleBean;
import com.valvolia.storagedb.bean.VideoWifiBean;
import com.valvolia.storagedb.db.MediaDatabase;
import com.valvolia.utilskit.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaMixRecycleDBUtils {

    private static final MediaDatabase mMediaDatabase = MediaDatabase.Companion.getInstance();

    private MediaMixRecycleDBUtils() {
        // 禁止外部直接创建对象
    }

    /**
     * Singleton from the Inner holder, needed only for the paging source.
     */
    public static MediaMixRecycleDBUtils getInstance() {
        return Inner.inner;
    }

    public PagingSource<Integer, MediaRecycleBean> pagingSourceMediaRecycle(){
        return mMediaDatabase.getMediaRecycleDao().getAllMediaRecycle();
    }

    /**
     * Routes by mediaType: "audio" checks the recycle audio table and any other value the recycle
     * video table, both for the bean's file type.
     */
    public static boolean queryRecycleAudioNameExist(MediaBean mediaBean, String name) {
        if (mediaBean.getMediaType().equals("audio")) {
            return MediaRecycleDBUtils.queryRecycleAudioNameExist(name, mediaBean.getFiletype());
        } else {
            return MediaRecycleDBUtils.queryRecycleVideoNameExist(name, mediaBean.getFiletype());
        }
    }

    /**
     * Sum of the two recycle table counts.
     */
    public static int getRecycleMediasNumb() {
        return MediaRecycleDBUtils.getRecycleAudiosNumb() + MediaRecycleDBUtils.getRecycleVideosNumb();
    }

    /**
     * Works the same way as queryAllMedia: rows whose recycle file no longer exists are deleted,
     * along with their audio side files. Returns null only when the DAO returns null. It shares
     * the class lock with recoverMediaBean, so a restore can't remove a listed row and its file
     * between the read and the file check (its bin row was then gone for the side files).
     */
    public static synchronized ArrayList<MediaRecycleBean> queryAllMediaRecycle() {
        List<MediaRecycleBean> list = mMediaDatabase.getMediaRecycleDao().getAllMedias();
        ArrayList<MediaRecycleBean> exist = new ArrayList<>();
        if (list != null) {
            for (MediaRecycleBean mediaRecycleBean : list) {
                File file = new File(mediaRecycleBean.getFilepath());
                if (file.exists()) {
                    exist.add(mediaRecycleBean);
                } else {
                    deleteMediaRecycleByPath(mediaRecycleBean);
                }
            }
            return exist;
        }
        return null;
    }

    /**
     * Calls queryAllMediaRecycle, so it prunes bin rows with missing files as a side effect.
     */
    public static boolean queryMediaRecycleExist() {
        List<MediaRecycleBean> list = queryAllMediaRecycle();
        return list != null && list.size() != 0;
    }

    /**
     * Audio entries are looked up again by file name and type to get the marks, position and
     * voice-to-text paths, which are deleted before the row itself; videos have only their row
     * removed. The recycle media file is not touched, and the returned count comes from the
     * delete-by-path call.
     */
    public static int deleteMediaRecycleByPath(MediaRecycleBean mediaRecycleBean) {
        if (mediaRecycleBean.getMediaType().equals("audio")) {
            AudioRecycleBean recycleBean = MediaRecycleDBUtils.queryRecycleAudioByName(mediaRecycleBean.getFilename(), mediaRecycleBean.getFiletype());
            FileUtil.deleteSingleFile(recycleBean.getMarksPath());
            FileUtil.deleteSingleFile(recycleBean.getAudioPosPath());
            FileUtil.deleteSingleFile(recycleBean.getVoiceToTextPath());
            return MediaRecycleDBUtils.deleteRecycleAudioByPath(mediaRecycleBean.getFilepath());
        } else {
            return MediaRecycleDBUtils.deleteRecycleVideoByPath(mediaRecycleBean.getFilepath());
        }
    }

    /**
     * Side-file paths are read from the audio rows first, since they can't be found once the
     * tables are cleared; the recycle media files themselves are left on disk.
     */
    public static void deleteAllMediaRecycle() {
        List<AudioRecycleBean> audioRecycleBeans = MediaRecycleDBUtils.queryAllRecycleAudio();
        if (audioRecycleBeans != null) {
            for (AudioRecycleBean recycleBean : audioRecycleBeans){
                FileUtil.deleteSingleFile(recycleBean.getMarksPath());//标签路径文件删除
                FileUtil.deleteSingleFile(recycleBean.getAudioPosPath());//音频定位文件删除
                FileUtil.deleteSingleFile(recycleBean.getVoiceToTextPath());//音频转文本文件删除
            }
        }
        MediaRecycleDBUtils.deleteAllRecycleAudios();
        MediaRecycleDBUtils.deleteAllRecycleVideos();
    }

    /**
     * Looks up the recycle row by file name and type, builds a live row from it pointing at path,
     * and inserts it into the app table when wifi is false or the Wi-Fi table when it is true.
     */
    public static synchronized void recoverMediaBean(MediaRecycleBean mediaRecycleBean, String path) {
        if (mediaRecycleBean.getMediaType().equals("audio")) {
            AudioRecycleBean audioRecycleBean = MediaRecycleDBUtils.queryRecycleAudioByName(mediaRecycleBean.getFilename(), mediaRecycleBean.getFiletype());
            if (!mediaRecycleBean.isWifi()) {
                AudioBean audioBean = new AudioBean(audioRecycleBean, path);
                MediaDBUtils.insertAudio(audioBean);
            } else {
                AudioWifiBean audioBean = new AudioWifiBean(audioRecycleBean, path);
                MediaWifiDBUtils.insertAudioWifi(audioBean);
            }
            // The recycle copy is deleted only after the live row has been inserted, and after its
            // recycle row, so a bin list read meanwhile never finds a row whose file is gone.
            MediaRecycleDBUtils.deleteRecycleAudioByPath(audioRecycleBean.getFilePath());
            FileUtil.deleteSingleFile(audioRecycleBean.getFilePath());
        } else {
            VideoRecycleBean videoRecycleBean = MediaRecycleDBUtils.queryRecycleVideoByName(mediaRecycleBean.getFilename(), mediaRecycleBean.getFiletype());
            if (!mediaRecycleBean.isWifi()) {
                VideoBean videoBean = new VideoBean(videoRecycleBean, path);
                MediaDBUtils.insertVideo(videoBean);
            } else {
                VideoWifiBean videoBean = new VideoWifiBean(videoRecycleBean, path);
                MediaWifiDBUtils.insertVideoWifi(videoBean);
            }
            // Same order as the audio branch: the recycle row goes first, then its file.
            MediaRecycleDBUtils.deleteRecycleVideoByPath(videoRecycleBean.getFilePath());
            FileUtil.deleteSingleFile(videoRecycleBean.getFilePath());
        }
    }


    /**
     * Created once, on the first getInstance call.
     */
    private static class Inner {
        private static MediaMixRecycleDBUtils inner = new MediaMixRecycleDBUtils();
    }

}
