/*
 * Holds the metadata of one video moved into the video recycle directory. It carries over the
 * descriptive and processing fields of a live record, plus the time it was recycled, a retention
 * day count and a flag for which kind of record it came from. The two copy constructors take a
 * VideoBean or a VideoWifiBean, point the path at DirSetting's video recycler directory under the
 * same file name, stamp the current time and set retention to 30 days. VideoWifiBean's constructor
 * that takes this bean and a file name goes the other way. The rest is mutable fields behind
 * getters and setters, and Serializable lets the whole record be serialized as one object.
 */
package com.valvolia.storagedb.bean;

import com.valvolia.storagedb.config.DirSetting;

import java.io.Serializable;

public class VideoRecycleBean implements Serializable {
    /**
     * Left null by every constructor here; only setId assigns it, so a freshly built record has no
     * id until something sets one.
     */
    private Integer id;
    /**
     * Preset to "video" and assigned by no constructor, so every record starts with this value;
     * only setMediaType changes it.
     */
    private String mediaType = "video";
    private String company;
    private String appName;
    /**
     * In the copy constructors this is the recycler directory string with the file name appended
     * directly, so it always sits under fileParent.
     */
    private String filePath;
    private String fileParent;
    private String fileName;
    private Integer samplingRate;
    private Integer bitSize;
    private Integer bitRate;
    private String channel;
    private Integer channelNumb;
    private Integer resolution;
    private String videoBitRate;
    private Integer videoFPS;
    private String frameRatio;
    /**
     * Timestamps, duration and size are copied unchanged from the source record; recycling does
     * not restamp createDateTime or modifyDateTime.
     */
    private Long createDateTime;
    private Long modifyDateTime;
    private Long fileDuration;
    private Long fileSize;
    private String fileType;
    private String deviceType;
    private String deviceName;

    //参数
    private boolean isVoiceToText;
    /**
     * These processing settings, with the isVoiceToText flag above, are copied as-is from the
     * source and copied back by VideoWifiBean's restore constructor, so they survive the round
     * trip.
     */
    private String voiceToTextPath;
    private Integer diNoiseGrade;
    private Integer voiceEnhance;
    private Integer lowCut;

    /**
     * No constructor sets this, so it starts false, and neither this class nor VideoWifiBean
     * copies it across when recycling or restoring.
     */
    private boolean choice;

    //回收站相关
    private Long recycleTime;
    /**
     * The copy constructors set releaseDay to 30 and recycleTime (above) to
     * System.currentTimeMillis(); with the full-argument constructor both stay null until their
     * setters run.
     */
    private Integer releaseDay;
    /**
     * False when built from a VideoBean and true when built from a VideoWifiBean, so the entry
     * records which kind of live record it came from.
     */
    private boolean isWifi;

    private String info;

    /**
     * Leaves id and every wrapper and String field null and the booleans false; only mediaType has
     * a value, "video".
     */
    public VideoRecycleBean() {
    }

    /**
     * Builds the entry from a live VideoBean. fileParent is DirSetting's recycler directory, and
     * filePath is that same string with the file name appended by plain concatenation, with no
     * separator added. For example, directory "/r/" and name "a.mp4" give "/r/a.mp4". The source's
     * id and choice are not copied.
     */
    public VideoRecycleBean(VideoBean videoBean) {
        this.company = videoBean.getCompany();
        this.appName = videoBean.getAppName();
        this.filePath = DirSetting.INSTANCE.getVideoRecyclerDir() + videoBean.getFileName();
        this.fileParent = DirSetting.INSTANCE.getVideoRecyclerDir();
        this.fileName = videoBean.getFileName();
        this.samplingRate = videoBean.getSamplingRate();
        this.bitSize = videoBean.getBitSize();
        this.bitRate = videoBean.getBitRate();
        this.channel = videoBean.getChannel();
        this.channelNumb = videoBean.getChannelNumb();
        this.resolution = videoBean.getResolution();
        this.videoBitRate = videoBean.getVideoBitRate();
        this.videoFPS = videoBean.getVideoFPS();
        this.frameRatio = videoBean.getFrameRatio();
        this.createDateTime = videoBean.getCreateDateTime();
        this.modifyDateTime = videoBean.getModifyDateTime();
        this.fileDuration = videoBean.getFileDuration();
        this.fileSize = videoBean.getFileSize();
        this.fileType = videoBean.getFileType();
        this.deviceType = videoBean.getDeviceType();
        this.deviceName = videoBean.getDeviceName();
        this.isVoiceToText = videoBean.isVoiceToText();
        this.voiceToTextPath = videoBean.getVoiceToTextPath();
        this.diNoiseGrade = videoBean.getDiNoiseGrade();
        this.voiceEnhance = videoBean.getVoiceEnhance();
        this.lowCut = videoBean.getLowCut();
        // The recycle time is the construction moment in milliseconds since the epoch, and the
        // 30-day retention is fixed here; neither value comes from the source.
        this.recycleTime = System.currentTimeMillis();
        this.releaseDay = 30;
        // Marks the entry as coming from a VideoBean; the VideoWifiBean constructor below sets
        // true instead.
        isWifi = false;
        info = videoBean.getInfo();
    }

    /**
     * Performs the same field-for-field copy as the VideoBean constructor, with the same recycler
     * path, timestamp and 30-day retention. The only difference is that isWifi becomes true.
     * deviceType and deviceName come from the source, so a VideoWifiBean left at its defaults
     * contributes "wifiTransfer" for both.
     */
    public VideoRecycleBean(VideoWifiBean videoWifiBean) {
        this.company = videoWifiBean.getCompany();
        this.appName = videoWifiBean.getAppName();
        this.filePath = DirSetting.INSTANCE.getVideoRecyclerDir() + videoWifiBean.getFileName();
        this.fileParent = DirSetting.INSTANCE.getVideoRecyclerDir();
        this.fileName = videoWifiBean.getFileName();
        this.samplingRate = videoWifiBean.getSamplingRate();
        this.bitSize = videoWifiBean.getBitSize();
        this.bitRate = videoWifiBean.getBitRate();
        this.channel = videoWifiBean.getChannel();
        this.channelNumb = videoWifiBean.getChannelNumb();
        this.resolution = videoWifiBean.getResolution();
        this.videoBitRate = videoWifiBean.getVideoBitRate();
        this.videoFPS = videoWifiBean.getVideoFPS();
        this.frameRatio = videoWifiBean.getFrameRatio();
        this.createDateTime = videoWifiBean.getCreateDateTime();
        this.modifyDateTime = videoWifiBean.getModifyDateTime();
        this.fileDuration = videoWifiBean.getFileDuration();
        this.fileSize = videoWifiBean.getFileSize();
        this.fileType = videoWifiBean.getFileType();
        this.deviceType = videoWifiBean.getDeviceType();
        this.deviceName = videoWifiBean.getDeviceName();
        this.isVoiceToText = videoWifiBean.isVoiceToText();
        this.voiceToTextPath = videoWifiBean.getVoiceToTextPath();
        this.diNoiseGrade = videoWifiBean.getDiNoiseGrade();
        this.voiceEnhance = videoWifiBean.getVoiceEnhance();
        this.lowCut = videoWifiBean.getLowCut();
        this.recycleTime = System.currentTimeMillis();
        this.releaseDay = 30;
        isWifi = true;
        info = videoWifiBean.getInfo();
    }

    /**
     * Assigns each argument to its field as given, without consulting DirSetting. In the signature
     * fileType comes before fileSize, the reverse of the field order, so positional callers must
     * follow the signature. id stays null and isWifi and choice stay false.
     */
    public VideoRecycleBean(String company, String appName, String filePath, String fileParent, String fileName, Integer samplingRate, Integer bitSize, Integer bitRate, String channel, Integer channelNumb, Integer resolution, String videoBitRate, Integer videoFPS, String frameRatio, Long createDateTime, Long modifyDateTime, Long fileDuration, String fileType, Long fileSize, String deviceType, String deviceName, boolean isVoiceToText, String voiceToTextPath, Integer diNoiseGrade, Integer voiceEnhance, Integer lowCut, String info) {
        this.company = company;
        this.appName = appName;
        this.filePath = filePath;
        this.fileParent = fileParent;
        this.fileName = fileName;
        this.samplingRate = samplingRate;
        this.bitSize = bitSize;
        this.bitRate = bitRate;
        this.channel = channel;
        this.channelNumb = channelNumb;
        this.resolution = resolution;
        this.videoBitRate = videoBitRate;
        this.videoFPS = videoFPS;
        this.frameRatio = frameRatio;
        this.createDateTime = createDateTime;
        this.modifyDateTime = modifyDateTime;
        this.fileDuration = fileDuration;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.isVoiceToText = isVoiceToText;
        this.voiceToTextPath = voiceToTextPath;
        this.diNoiseGrade = diNoiseGrade;
        this.voiceEnhance = voiceEnhance;
        this.lowCut = lowCut;
        // recycleTime and releaseDay are not parameters here, so after these lines both still hold
        // null.
        this.recycleTime = recycleTime;
        this.releaseDay = releaseDay;
        this.info = info;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileParent() {
        return fileParent;
    }

    public void setFileParent(String fileParent) {
        this.fileParent = fileParent;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }


    public Integer getSamplingRate() {
        return samplingRate;
    }

    public void setSamplingRate(Integer samplingRate) {
        this.samplingRate = samplingRate;
    }

    public Integer getBitSize() {
        return bitSize;
    }

    public void setBitSize(Integer bitSize) {
        this.bitSize = bitSize;
    }

    public Integer getBitRate() {
        return bitRate;
    }

    public void setBitRate(Integer bitRate) {
        this.bitRate = bitRate;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Integer getChannelNumb() {
        return channelNumb;
    }

    public void setChannelNumb(Integer channelNumb) {
        this.channelNumb = channelNumb;
    }

    public Integer getResolution() {
        return resolution;
    }

    public void setResolution(Integer resolution) {
        this.resolution = resolution;
    }

    public String getVideoBitRate() {
        return videoBitRate;
    }

    public void setVideoBitRate(String videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    public Integer getVideoFPS() {
        return videoFPS;
    }

    public void setVideoFPS(Integer videoFPS) {
        this.videoFPS = videoFPS;
    }

    public String getFrameRatio() {
        return frameRatio;
    }

    public void setFrameRatio(String frameRatio) {
        this.frameRatio = frameRatio;
    }

    public Long getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(Long createDateTime) {
        this.createDateTime = createDateTime;
    }

    public Long getModifyDateTime() {
        return modifyDateTime;
    }

    public void setModifyDateTime(Long modifyDateTime) {
        this.modifyDateTime = modifyDateTime;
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

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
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

    /**
     * Stores the day count as given; nothing in this class checks it against recycleTime or bounds
     * its range.
     */
    public void setReleaseDay(Integer releaseDay) {
        this.releaseDay = releaseDay;
    }

    /**
     * Under JavaBeans naming, the isWifi/setWifi pair exposes this flag as the property "wifi",
     * not "isWifi".
     */
    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    /**
     * Likewise, this pair exposes the flag as the property "voiceToText".
     */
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

    public Integer getDiNoiseGrade() {
        return diNoiseGrade;
    }

    public void setDiNoiseGrade(Integer diNoiseGrade) {
        this.diNoiseGrade = diNoiseGrade;
    }

    public Integer getVoiceEnhance() {
        return voiceEnhance;
    }

    public void setVoiceEnhance(Integer voiceEnhance) {
        this.voiceEnhance = voiceEnhance;
    }

    public Integer getLowCut() {
        return lowCut;
    }

    public void setLowCut(Integer lowCut) {
        this.lowCut = lowCut;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    @Override
    public String toString() {
        // Reports only part of the record. bitSize is labelled "format" and createDateTime
        // "fileDate". mediaType, modifyDateTime, the video, device and processing fields are left
        // out. The first two entries are separated by spaces only, and the other entries by
        // commas.
        return "VideoRecycleBean = {" +
                "    id='" + id + '\'' +
                "  filePath='" + filePath + '\'' +
                ", fileParent='" + fileParent + '\'' +
                ", company='" + company + '\'' +
                ", appName='" + appName + '\'' +
                ", fileName='" + fileName + '\'' +
                ", samplingRate=" + samplingRate +
                ", format=" + bitSize +
                ", bitRate=" + bitRate +
                ", channel=" + channel +
                ", fileDate=" + createDateTime +
                ", fileDuration=" + fileDuration +
                ", fileSize=" + fileSize +
                ", fileType=" + fileType +
                ", choice=" + choice +
                ", recycleTime='" + recycleTime + '\'' +
                ", releaseDay='" + releaseDay + '\'' +
                ", isWifi='" + isWifi + '\'' +
                ", info='" + info + '\'' +
                '}';
    }
}
