/*
 * Presents one video or audio file in a form ready for display. Besides plain accessors, it turns
 * the creation time, the millisecond duration and the byte size into short strings and, for
 * videos, builds a small rounded preview bitmap. The helpers read the stored fields directly, so
 * createDatetime, fileDuration, fileSize and mediaType must be set first. A null in any of them
 * makes the matching helper throw NullPointerException.
 */
package com.valvolia.storagedb.bean;

import android.graphics.Bitmap;

import com.valvolia.utilskit.Application;
import com.valvolia.utilskit.ImgUtil;
import com.valvolia.utilskit.Utils;
import com.valvolia.utilskit.ui.CUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MediaBean {
    private String mediaType; //  视频：video 音频： audio
    private String filepath;
    private String fileParent;
    private String filename;
    private Long   createDatetime;
    private Long   modifyDatetime;
    private Long   fileDuration;      //  时长，单位：ms
    private Long   fileSize;          //   fileSize 单位：byte
    private String filetype;
    private Integer _id;
    private String  deviceType;//录音笔厂家类型
    private String  deviceName;//录音笔型号

    private boolean isWifi;       // 是否是 wifi 转过来的
    private boolean isVoiceToText;  // 是否转过文本
    private String voiceToTextPath;

    // 多选用的
    private boolean choice = false;

    /**
     * Uses the default time zone and gives minute precision in the form year-month-day
     * hour:minute.
     */
    public String getCreateDateTimeString(){
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(createDatetime));
    }

    public String getFileDurationString(){
        SimpleDateFormat simpleDateFormatMMss  = new SimpleDateFormat("mm:ss");
        SimpleDateFormat simpleDateFormatHHmmss  = new SimpleDateFormat("hh:mm:ss");
        // The duration is treated as an instant after the epoch and formatted in GMT, so the
        // time-of-day fields equal the elapsed time. For example, 125000 ms gives "02:05" and
        // 5400000 ms gives "01:30:00".
        Date date = new Date(fileDuration);
        simpleDateFormatMMss.setTimeZone(TimeZone.getTimeZone("GMT"));
        simpleDateFormatHHmmss.setTimeZone(TimeZone.getTimeZone("GMT"));
        if (fileDuration > 3600000){
            return simpleDateFormatHHmmss.format(date);
        }
        return simpleDateFormatMMss.format(date);
    }

    public String getFileSizeString(){
        // Values under 1024 KB print as KB: 512000 bytes is 500.0 KB, giving "500.00 KB".
        // String.format uses the default locale, so the decimal mark can differ.
        if (fileSize / 1024.0 < 1024){
            return String.format("%.2f", fileSize/1024.0)+" KB";
        }
        // This check uses integer division. For example, 5242880 bytes is 5120 KB, under 1048576,
        // so it prints "5.00 MB"; only sizes of 1073741824 bytes and above reach the GB line.
        if ((fileSize / 1024) < 1024 * 1024){
            return String.format("%.2f", fileSize/ 1024.0/1024.0)+" MB";
        }

        return String.format("%.2f",fileSize/ 1024.0/1024.0/1024.0)+" GB";
    }

    /**
     * Returns null for anything but a video, and also when Utils gives no preview. For a video it
     * asks Utils for a 38dp by 38dp preview, then passes the preview, its size and 8dp to
     * ImgUtil.roundBitmapByShader.
     */
    public Bitmap getThumbnailBitmap(){
        Bitmap thumbBitmap = null;

        if (mediaType.equals("video")){
            Bitmap videoPreview = Utils.getRoundVideoPreview(Application.context, filepath, CUtils.dip2px(38), CUtils.dip2px(38));
            if (videoPreview != null){
                thumbBitmap = ImgUtil.roundBitmapByShader(videoPreview, videoPreview.getWidth(), videoPreview.getHeight(), CUtils.dip2px(8));
            }
            return thumbBitmap;
        }else {
            return null;
        }
    }

    /**
     * This is a case-sensitive match against "video"; any other mediaType, including "audio",
     * counts as not video.
     */
    public boolean isVideo(){
        if(mediaType.equals("video")){
            return true;
        }
        return false;
    }

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFileParent() {
        return fileParent;
    }

    public void setFileParent(String fileParent) {
        this.fileParent = fileParent;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public Long getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(Long createDatetime) {
        this.createDatetime = createDatetime;
    }

    public Long getModifyDatetime() {
        return modifyDatetime;
    }

    public void setModifyDatetime(Long modifyDatetime) {
        this.modifyDatetime = modifyDatetime;
    }

    public Long getFileDuration() {
        return fileDuration;
    }

    public void setFileDuration(Long fileDuration) {
        this.fileDuration = fileDuration;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public boolean isVoiceToText() {
        return isVoiceToText;
    }

    public void setVoiceToText(boolean voiceToText) {
        isVoiceToText = voiceToText;
    }

    public String getVoiceToTextPath() {
        return voiceToTextPath;
    }

    public void setVoiceToTextPath(String voiceToTextPath) {
        this.voiceToTextPath = voiceToTextPath;
    }

    public String getDeviceType() { return deviceType; }

    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }

    public String getDeviceName() { return deviceName; }

    public void setDeviceName(String deviceName) {  this.deviceName = deviceName; }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
