/*
 * Combines the app-recorded and Wi-Fi-transferred audio and video tables of MediaDatabase behind
 * one MediaBean view. Paged lists come from the media DAO through instance methods on a lazily
 * built singleton. The static methods take a MediaBean, branch on its mediaType ("audio", or any
 * other value treated as video) and its wifi flag, and forward to MediaDBUtils or
 * MediaWifiDBUtils. Those helpers find typed rows again by file name and file type, so that pair
 * has to identify one row per table. Listing all media also prunes rows whose file is gone from
 * disk.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaMixDBUtils {

    /**
     * Taken once when the class is first initialised, so MediaDatabase's instance must be
     * available by then; every method here shares it.
     */
    private static final MediaDatabase mMediaDatabase = MediaDatabase.Companion.getInstance();

    private MediaMixDBUtils() {
        // 禁止外部直接创建对象
    }

    /**
     * Returns the one instance built by the Inner holder; it is only needed for the paging
     * methods, since the rest are static.
     */
    public static MediaMixDBUtils getInstance() {
        return Inner.inner;
    }

    public PagingSource<Integer, MediaBean> pagingSourceMedia() {
        return mMediaDatabase.getMediaDao().pagingSourceMedia();
    }

    public  PagingSource<Integer, MediaBean> pagingSourceMediaAudio(){
        return mMediaDatabase.getMediaDao().pagingSourceMediaAudio();
    }

    /**
     * Picks one of twelve DAO queries from three choices. orderBy equal to
     * "ORDER_BY_CREATE_DATETIME" sorts by creation time, and any other value by last modification
     * time. The other choices are whether fileTypes is null, and whether fileLanguage is null,
     * "mobilePhone" or anything else. Duration and date bounds and searchString pass through
     * unchanged. orderBy must be non-null because equals is called on it. Example:
     * "ORDER_BY_CREATE_DATETIME", fileTypes "mp3" and fileLanguage "mobilePhone" reach
     * pagingSourceMediaNeedPhone with fileTypes.
     */
    public  PagingSource<Integer, MediaBean> pagingSourceMediaNeed(Long fileDurationNeedShort, Long fileDurationNeedLong, Long fileCreateDateNeedShort, Long fileCreateDateNeedLong, String fileTypes, String fileLanguage, String sourceOfFiles, String orderBy, String searchString){


        boolean source_recordInApp = true;
        boolean source_wifiTransfer = true;
        // sourceOfFiles becomes two flags: "source_recordInApp" leaves only the in-app flag on,
        // and "source_wifiTransfer" only the Wi-Fi flag. Any other value, null included, leaves
        // both on.
        if (Objects.equals(sourceOfFiles, "source_recordInApp")){
            source_recordInApp = true;
            source_wifiTransfer = false;
        } else if (Objects.equals(sourceOfFiles, "source_wifiTransfer")) {
            source_recordInApp = false;
            source_wifiTransfer = true;
        }else {
            source_recordInApp = true;
            source_wifiTransfer = true;
        }

       if (orderBy.equals("ORDER_BY_CREATE_DATETIME")){//创建时间
           if (fileTypes == null){
               // The phone variants get no Wi-Fi flag; the other-device variants get the literal
               // "mobilePhone" together with both flags.
               if (fileLanguage == null){
                   return mMediaDatabase.getMediaDao().pagingSourceMediaNeed(fileDurationNeedShort, fileDurationNeedLong, fileCreateDateNeedShort, fileCreateDateNeedLong, searchString,source_recordInApp,source_wifiTransfer);
               }else if (fileLanguage.equals("mobilePhone")){
                   return mMediaDatabase.getMediaDao().pagingSourceMediaNeedPhone(fileDurationNeedShort, fileDurationNeedLong, fileCreateDateNeedShort, fileCreateDateNeedLong,"mobilePhone",searchString,source_recordInApp);
               }else {
                   return mMediaDatabase.getMediaDao().pagingSourceMediaNeedOtherDevice(fileDurationNeedShort, fileDurationNeedLong, fileCreateDateNeedShort, fileCreateDateNeedLong,"mobilePhone",searchString,source_recordInApp,source_wifiTransfer);
               }
           }else {
               if (fileLanguage == null){
                   return mMediaDatabase.getMediaDao().pagingSourceMediaNeed(fileDurationNeedShort, fileDurationNeedLong, fileCreateDateNeedShort, fileCreateDateNeedLong, fileTypes, searchString,source_recordInApp,source_wifiTransfer);
               }else if (fileLanguage.equals("mobilePhone")){
                   return mMediaDatabase.getMediaDao().pagingSourceMediaNeedPhone(fileDurationNeedShort, fileDurationNeedLong, fileCreateDateNeedShort, fileCreateDateNeedLong,"mobilePhone",fileTypes, searchString,source_recordInApp);
               }else {
                   return mMediaDatabase.getMediaDao().pagingSourceMediaNeedOtherDevice(fileDurationNeedShort, fileDurationNeedLong, fileCreateDateNeedShort, fileCreateDateNeedLong,"mobilePhone",fileTypes, searchString,source_recordInApp,source_wifiTransfer);
               }
           }
       }else {//最后编辑时间
           // Mirrors the creation-time branch case for case, using the ModifyDateTime DAO
           // variants.
           if (fileTypes == null){
               if (fileLanguage == null){
                   return mMediaDatabase.getMediaDao().pagingSourceMediaNeedModifyDateTime(fileDurationNeedShort, fileDurationNeedLong, fileCreateDateNeedShort, fileCreateDateNeedLong, searchString,source_recordInApp,source_wifiTransfer);
               }else if (fileLanguage.equals("mobilePhone")){
                   return mMediaDatabase.getMediaDao().pagingSourceMediaNeedPhoneModifyDateTime(fileDurationNeedShort, fileDurationNeedLong, fileCreateDateNeedShort, fileCreateDateNeedLong,"mobilePhone",searchString,source_recordInApp);
               }else {
                   return mMediaDatabase.getMediaDao().pagingSourceMediaNeedOtherDeviceModifyDateTime(fileDurationNeedShort, fileDurationNeedLong, fileCreateDateNeedShort, fileCreateDateNeedLong,"mobilePhone",searchString,source_recordInApp,source_wifiTransfer);
               }
           }else {
               if (fileLanguage == null){
                   return mMediaDatabase.getMediaDao().pagingSourceMediaNeedModifyDateTime(fileDurationNeedShort, fileDurationNeedLong, fileCreateDateNeedShort, fileCreateDateNeedLong, fileTypes, searchString,source_recordInApp,source_wifiTransfer);
               }else if (fileLanguage.equals("mobilePhone")){
                   return mMediaDatabase.getMediaDao().pagingSourceMediaNeedPhoneModifyDateTime(fileDurationNeedShort, fileDurationNeedLong, fileCreateDateNeedShort, fileCreateDateNeedLong,"mobilePhone",fileTypes, searchString,source_recordInApp);
               }else {
                   return mMediaDatabase.getMediaDao().pagingSourceMediaNeedOtherDeviceModifyDateTime(fileDurationNeedShort, fileDurationNeedLong, fileCreateDateNeedShort, fileCreateDateNeedLong,"mobilePhone",fileTypes, searchString,source_recordInApp,source_wifiTransfer);
               }
           }

       }

    }

    /**
     * Goes through queryAllMedia, so checking for media also deletes rows whose files are missing;
     * false when the DAO returns null or nothing remains.
     */
    public static boolean queryMediaExist() {
        ArrayList<MediaBean> list = queryAllMedia();
        return list != null && list.size() != 0;
    }

    /**
     * Reads every merged row and keeps those whose filepath still exists on disk; each missing one
     * is removed from its own table through deleteMediaByPath during the loop. Returns null only
     * when the DAO returns null, and an empty list when rows exist but none of their files do.
     */
    public static ArrayList<MediaBean> queryAllMedia() {
        List<MediaBean> list = mMediaDatabase.getMediaDao().getAllMedias();
        ArrayList<MediaBean> exist = new ArrayList<>();
        if (list != null) {
            for (MediaBean mediaBean : list) {
                File file = new File(mediaBean.getFilepath());
                if (file.exists()) {
                    exist.add(mediaBean);
                } else {
                    deleteMediaByPath(mediaBean);
                }
            }
            return exist;
        }
        return null;
    }

    /**
     * True when the name is taken for this file type in any of the four tables, checked in order
     * Wi-Fi audio, app audio, Wi-Fi video, app video, stopping at the first hit. The bean's own
     * media type and source are not used, so an audio name that clashes with a video of the same
     * file type also counts.
     */
    public static boolean queryMediaNameExist(MediaBean mediaBean, String name) {
        return MediaWifiDBUtils.queryAudioNameExistWifi(name, mediaBean.getFiletype())
                || MediaDBUtils.queryAudioNameExist(name, mediaBean.getFiletype())
                || MediaWifiDBUtils.queryVideoNameExistWifi(name, mediaBean.getFiletype())
                || MediaDBUtils.queryVideoNameExist(name, mediaBean.getFiletype());
    }

    /**
     * Same four-table check for a bin entry, using only its file type.
     */
    public static boolean queryMediaNameExist(MediaRecycleBean mediaRecycleBean, String name) {
        return MediaWifiDBUtils.queryAudioNameExistWifi(name, mediaRecycleBean.getFiletype())
                || MediaDBUtils.queryAudioNameExist(name, mediaRecycleBean.getFiletype())
                || MediaWifiDBUtils.queryVideoNameExistWifi(name, mediaRecycleBean.getFiletype())
                || MediaDBUtils.queryVideoNameExist(name, mediaRecycleBean.getFiletype());
    }

    /**
     * Returns whatever count the chosen table's delete-by-path gives back; mediaType must be
     * non-null, and any value but "audio" goes to the video tables.
     */
    public static int deleteMediaByPath(MediaBean mediaBean) {
        if (mediaBean.getMediaType().equals("audio")) {
            if (mediaBean.isWifi()) {
                return MediaWifiDBUtils.deleteAudioWifiByPath(mediaBean.getFilepath());
            } else {
                return MediaDBUtils.deleteAudioByPath(mediaBean.getFilepath());
            }
        } else {
            if (mediaBean.isWifi()) {
                return MediaWifiDBUtils.deleteVideoWifiByPath(mediaBean.getFilepath());
            } else {
                return MediaDBUtils.deleteVideoByPath(mediaBean.getFilepath());
            }
        }
    }

    /**
     * Finds the typed row by the bean's current file name and type, then renames it through that
     * table's helper and returns that helper's result.
     */
    public static boolean changeMediaName(MediaBean mediaBean, String toName) {
        if (mediaBean.getMediaType().equals("audio")) {
            if (mediaBean.isWifi()) {
                AudioWifiBean fileBean = MediaWifiDBUtils.queryAudioWifiByName(mediaBean.getFilename(), mediaBean.getFiletype());
                return MediaWifiDBUtils.changeAudioWifiName(fileBean, toName);
            } else {
                AudioBean fileBean = MediaDBUtils.queryAudioByName(mediaBean.getFilename(), mediaBean.getFiletype());
                return MediaDBUtils.changeAudioName(fileBean, toName);
            }
        } else {
            if (mediaBean.isWifi()) {
                VideoWifiBean fileBean = MediaWifiDBUtils.queryVideoWifiByName(mediaBean.getFilename(), mediaBean.getFiletype());
                return MediaWifiDBUtils.changeVideoWifiName(fileBean, toName);
            } else {
                VideoBean fileBean = MediaDBUtils.queryVideoByName(mediaBean.getFilename(), mediaBean.getFiletype());
                return MediaDBUtils.changeVideoName(fileBean, toName);
            }
        }
    }

    /**
     * Copies the matching typed row into a recycle row whose file name becomes recyclePath. Its
     * path is the recycle row's parent joined to recyclePath by plain string concatenation, e.g.
     * parent "/bin/" and "a.mp3" give "/bin/a.mp3". The live row is not deleted here.
     */
    public static void insertMediaToRecycle(MediaBean mediaBean, String recyclePath) {
        if (mediaBean.getMediaType().equals("audio")) {
            if (mediaBean.isWifi()) {
                AudioWifiBean fileBean = MediaWifiDBUtils.queryAudioWifiByName(mediaBean.getFilename(), mediaBean.getFiletype());
                AudioRecycleBean recycleBean = new AudioRecycleBean(fileBean);
                recycleBean.setFileName(recyclePath);
                recycleBean.setFilePath(recycleBean.getFileParent() + recyclePath);
                MediaRecycleDBUtils.insertRecycleAudio(recycleBean);
            } else {
                AudioBean fileBean = MediaDBUtils.queryAudioByName(mediaBean.getFilename(), mediaBean.getFiletype());
                AudioRecycleBean recycleBean = new AudioRecycleBean(fileBean);
                recycleBean.setFileName(recyclePath);
                recycleBean.setFilePath(recycleBean.getFileParent() + recyclePath);
                MediaRecycleDBUtils.insertRecycleAudio(recycleBean);
            }
        } else {
            // Both video sources go into the one recycle video table, just as both audio sources
            // above go into the recycle audio table.
            if (mediaBean.isWifi()) {
                VideoWifiBean fileBean = MediaWifiDBUtils.queryVideoWifiByName(mediaBean.getFilename(), mediaBean.getFiletype());
                VideoRecycleBean recycleBean = new VideoRecycleBean(fileBean);
                recycleBean.setFileName(recyclePath);
                recycleBean.setFilePath(recycleBean.getFileParent() + recyclePath);
                MediaRecycleDBUtils.insertRecycleVideo(recycleBean);
            } else {
                VideoBean fileBean = MediaDBUtils.queryVideoByName(mediaBean.getFilename(), mediaBean.getFiletype());
                VideoRecycleBean recycleBean = new VideoRecycleBean(fileBean);
                recycleBean.setFileName(recyclePath);
                recycleBean.setFilePath(recycleBean.getFileParent() + recyclePath);
                MediaRecycleDBUtils.insertRecycleVideo(recycleBean);
            }
        }

    }

    /**
     * These four lookups skip the mediaType and wifi checks, so the caller picks the one that
     * matches the bean; each searches its own table by file name and type.
     */
    public static AudioBean getAudioBean(MediaBean mediaBean) {
        return  MediaDBUtils.queryAudioByName(mediaBean.getFilename(), mediaBean.getFiletype());
    }

    public static AudioWifiBean getAudioWifiBean(MediaBean mediaBean) {
        return MediaWifiDBUtils.queryAudioWifiByName(mediaBean.getFilename(), mediaBean.getFiletype());
    }

    public static VideoBean getVideoBean(MediaBean mediaBean) {
        return MediaDBUtils.queryVideoByName(mediaBean.getFilename(), mediaBean.getFiletype());
    }

    public static VideoWifiBean getVideoWifiBean(MediaBean mediaBean) {
        return MediaWifiDBUtils.queryVideoWifiByName(mediaBean.getFilename(), mediaBean.getFiletype());
    }


    /**
     * Holder class: inner is created when Inner is first touched, at the first getInstance call,
     * and JVM class initialisation makes that creation happen once.
     */
    private static class Inner {
        private static MediaMixDBUtils inner = new MediaMixDBUtils();
    }

}
