/*
 * Holds the metadata of one recorded video: file location, owning app, audio and video format,
 * times, size, device, speech-to-text output and audio enhancement settings. A record is built
 * empty, from the full constructor, or from a recycle-bin VideoRecycleBean. The recycle
 * constructor copies that record's fields back and places the file in the directory given by
 * DirSetting.INSTANCE.getVideoRecordDir(). Every constructor leaves mediaType at "video" and the
 * selection flag at false. The class is Serializable, and toString gives a one-line summary of the
 * main fields.
 */
package com.valvolia.storagedb.bean;

import com.valvolia.storagedb.config.DirSetting;

import java.io.Serializable;

public class VideoBean implements Serializable {

    /**
     * Boxed and never set by a constructor, so it stays null until setId.
     */
    private Integer id;
    // 所属应用
    private String company;
    private String appName;
    // 媒体类型
    private String mediaType = "video";
    //视频全路径
    private String filePath;
    //视频父级路径
    private String fileParent;
    //文件名称
    private String fileName;
    //采样率
    private Integer samplingRate;
    //比特大小(位深)
    private Integer bitSize;
    //波特率（原始数据大小）
    private Integer bitRate;
    //声道
    private String channel;
    //声道数
    private Integer channelNumb;
    //视频分辨率
    private Integer resolution;
    //视频码率
    private String videoBitRate;
    //视频帧率
    private Integer videoFPS;

    /**
     * Carried as text, unlike the numeric format fields; both non-empty constructors copy it.
     */
    private String frameRatio;

    //视频创建时间
    private Long createDateTime;
    /**
     * Copied alongside createDateTime by both non-empty constructors; no method here compares the
     * two.
     */
    private Long modifyDateTime;
    //视频时长
    private Long fileDuration;
    //视频文件大小，字节为单位
    private Long fileSize;
    //视频文件类型例如3gp,mp4等
    private String fileType;
    // 是不是 wifi 传输 true 是
    private boolean isWifi = false;
    // 转文字
    private boolean isVoiceToText;
    /**
     * Paired with isVoiceToText; nothing here checks that a path is present when the flag is true.
     */
    private String voiceToTextPath;
    //设备类型
    private String deviceType;
    //设备名称
    private String deviceName;
    //音视频增强：降噪等级
    private Integer diNoiseGrade;
    //音视频增强：语音增强系数
    private Integer voiceEnhance;
    //音视频增强：低切系数
    private Integer lowCut;
    //扩展信息
    private String info;

    /**
     * Starts false, is not a constructor argument, and is printed by toString.
     */
    private boolean choice;

    /**
     * All reference fields stay null except mediaType, which is "video"; both boolean flags stay
     * false.
     */
    public VideoBean() {
    }

    /**
     * Copies twenty-seven arguments into fields, while id, mediaType, isWifi and choice keep their
     * defaults. In the parameter list fileType comes before fileSize, the reverse of the
     * assignment order below.
     */
    public VideoBean(String company, String appName, String filePath, String fileParent, String fileName,
                     Integer samplingRate, Integer bitSize, Integer bitRate, String channel, Integer channelNumb,
                     Integer resolution, String videoBitRate, Integer videoFPS, String frameRatio,
                     Long createDateTime, Long modifyDateTime, Long fileDuration, String fileType, Long fileSize,
                     String deviceType, String deviceName, boolean isVoiceToText, String voiceToTextPath,
                     Integer diNoiseGrade, Integer voiceEnhance, Integer lowCut, String info) {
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
        this.info = info;
    }

    /* 由回收站记录构建，文件路径指向录像目录 */
    public VideoBean(VideoRecycleBean localVideo, String fileName) {
        // Every field is copied unchanged from the recycle record except id, which stays null, and
        // filePath, fileParent, fileName and isWifi, which are set below.
        this.company = localVideo.getCompany();
        this.appName = localVideo.getAppName();
        // The directory string is joined to fileName with no separator added. For filePath to read
        // as fileParent plus fileName, the value from getVideoRecordDir() has to end with a
        // separator.
        this.filePath = DirSetting.INSTANCE.getVideoRecordDir() + fileName;
        this.fileParent = DirSetting.INSTANCE.getVideoRecordDir();
        this.fileName = fileName;
        this.samplingRate = localVideo.getSamplingRate();
        this.bitSize = localVideo.getBitSize();
        this.bitRate = localVideo.getBitRate();
        this.channel = localVideo.getChannel();
        this.channelNumb = localVideo.getChannelNumb();
        this.resolution = localVideo.getResolution();
        this.videoBitRate = localVideo.getVideoBitRate();
        this.videoFPS = localVideo.getVideoFPS();
        this.frameRatio = localVideo.getFrameRatio();
        this.createDateTime = localVideo.getCreateDateTime();
        this.modifyDateTime = localVideo.getModifyDateTime();
        this.fileDuration = localVideo.getFileDuration();
        this.fileSize = localVideo.getFileSize();
        this.fileType = localVideo.getFileType();
        this.deviceType = localVideo.getDeviceType();
        this.deviceName = localVideo.getDeviceName();
        this.isVoiceToText = localVideo.isVoiceToText();
        this.voiceToTextPath = localVideo.getVoiceToTextPath();
        this.diNoiseGrade = localVideo.getDiNoiseGrade();
        this.voiceEnhance = localVideo.getVoiceEnhance();
        this.lowCut = localVideo.getLowCut();
        // Set to false rather than copied, so a restored record reports no WiFi transfer until
        // setWifi is called.
        this.isWifi = false;
        this.info = localVideo.getInfo();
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

    /**
     * Returns "video" unless setMediaType replaced it, since no constructor takes a media type.
     */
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

    /**
     * Primitive, so it is false after both the empty and the full constructor; neither takes a
     * WiFi argument.
     */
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
        // Prints a subset of the fields; bitSize appears under the label format and createDateTime
        // under fileDate, and a null field prints as the text null.
        return "VideoBean = {    id='" + id + "'  filePath='" + filePath + '\'' + ", fileParent='" + fileParent +
                '\'' + ", company='" + company + '\'' + ", appName='" + appName + '\'' + ", fileName='" + fileName +
                '\'' + ", samplingRate=" + samplingRate + ", format=" + bitSize + ", bitRate=" + bitRate + ", " +
                "channel=" + channel + ", fileDate=" + createDateTime + ", fileDuration=" + fileDuration + ", " +
                "fileSize=" + fileSize + ", fileType=" + fileType + ", choice=" + choice + ", info='" + info + '\'' +
                '}';
    }
}
