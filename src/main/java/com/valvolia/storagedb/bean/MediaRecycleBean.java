/*
 * Holds one recycle-bin media record as plain fields with getters and setters, plus three
 * formatters that turn stored numbers into display text. The formatters read createDatetime,
 * fileDuration and fileSize and unbox each Long. The matching field must therefore be set before
 * its formatter runs, or a NullPointerException follows. isVideo classifies the record by its
 * mediaType string alone.
 */
package com.valvolia.storagedb.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MediaRecycleBean {

    /**
     * Boxed, so it stays null until set_id is called; nothing else in this class assigns it.
     */
    private Integer _id;
    /**
     * Compared against the exact, case-sensitive string "video" by isVideo, so it must be non-null
     * before that call.
     */
    private String mediaType;

    private String filepath;
    private String fileParent;
    private String filename;
    /**
     * Epoch milliseconds: getCreateDateTimeString passes it straight to new Date(long).
     */
    private Long createDatetime;
    private Long modifyDatetime;

    /**
     * Read as milliseconds by getFileDurationString, which wraps it in a Date.
     */
    private Long fileDuration;
    /**
     * Bytes; getFileSizeString divides by 1024 once per unit step.
     */
    private Long fileSize;
    private String filetype;

    private Integer releaseDay;//保留天数
    //计时开始时间
    private Long recycleTime;
    //是否wifi传输
    private boolean isWifi = false;

    private boolean isVoiceToText;
    private String voiceToTextPath;

    private String deviceType;
    private String deviceName;
    /**
     * Plain selection flag that starts false; no other method here reads it.
     */
    private boolean choice = false;

    // 文件创建时间格式化
    public String getCreateDateTimeString() {
         // Formats in the default time zone, unlike getFileDurationString, which pins GMT; a new
         // formatter per call avoids sharing a SimpleDateFormat between callers.
         return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(createDatetime));
    }

    // 录制时长格式化
    public String getFileDurationString() {
        SimpleDateFormat simpleDateFormatM = new SimpleDateFormat("mm:ss");
        SimpleDateFormat simpleDateFormatH = new SimpleDateFormat("hh:mm:ss");
        // The duration becomes a Date that far past the epoch, so formatting it shows the elapsed
        // hours, minutes and seconds.
        Date date = new Date(fileDuration);
        // Both formatters are pinned to GMT, so the duration is read as a plain span rather than a
        // wall-clock time.
        simpleDateFormatM.setTimeZone(TimeZone.getTimeZone("GMT"));
        simpleDateFormatH.setTimeZone(TimeZone.getTimeZone("GMT"));

        // One hour is 3,600,000 ms; above it the hour field is shown, e.g. 5,400,000 ms gives
        // 01:30:00, while 90,000 ms falls to mm:ss and gives 01:30.
        if (fileDuration > 1000 * 60 * 60) {
            return simpleDateFormatH.format(date);
        } else {
            return simpleDateFormatM.format(date);
        }
    }

    // 录制文件大小格式化
    public String getFileSizeString() {
        // Cast to double before dividing so fractional kilobytes survive; without it 1,536 bytes
        // would give 1 instead of 1.50.
        double fileSizeK = (double) fileSize / 1024;
        double fileSizeM = fileSizeK / 1024;
        double fileSizeG = fileSizeM / 1024;

        // Example: 1,572,864 bytes is 1536 KB, so this test fails; the next test uses long
        // division, 1,572,864 / 1024 = 1536, below 1,048,576, so the result is "1.50 MB".
        // String.format uses the default locale, so the decimal separator can differ.
        if (fileSizeK < 1024) {
            return String.format("%.2f", fileSizeK) + " KB";
        } else if (fileSize / 1024 < 1024 * 1024) {
            return String.format("%.2f", fileSizeM) + " MB";
        } else {
            return String.format("%.2f", fileSizeG) + " GB";
        }
    }


    /**
     * Returns true only on an exact "video" match; "Video" or any other value gives false.
     */
    public boolean isVideo(){
        if (this.mediaType.equals("video")) return true;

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

    public Long getRecycleTime() {
        return recycleTime;
    }

    public void setRecycleTime(Long recycleTime) {
        this.recycleTime = recycleTime;
    }

    public Integer getReleaseDay() {
        return releaseDay;
    }

    public void setReleaseDay(Integer releaseDay) {
        this.releaseDay = releaseDay;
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

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

}
