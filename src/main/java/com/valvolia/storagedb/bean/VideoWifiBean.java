/*
 * Describes one video record whose defaults mark it as a wifi record: isWifi is true and device
 * type and name are "wifiTransfer". It can be built field by field or restored from a
 * VideoRecycleBean. On restore, the path is rebuilt under DirSetting's video wifi directory with a
 * file name chosen by the caller. VideoRecycleBean's constructor taking this type is the other
 * half of the round trip. Media and processing fields travel both ways, while id, choice and the
 * recycle time and retention do not.
 */
package com.valvolia.storagedb.bean;

import com.valvolia.storagedb.config.DirSetting;

import java.io.Serializable;

public class VideoWifiBean implements Serializable {
    /**
     * No constructor sets this, including the restore constructor, so a restored record starts
     * without an id.
     */
    private Integer id;
    private String mediaType = "video";
    /**
     * True for every new instance. The restore constructor sets it true again, so only setWifi can
     * make it false.
     */
    private boolean isWifi = true;
    /**
     * These device defaults hold only with the no-argument constructor. Both other constructors
     * overwrite them, with an argument or with the recycle entry's values, even when those are
     * null.
     */
    private String deviceType = "wifiTransfer";
    private String deviceName = "wifiTransfer";
    private String company;
    private String appName;
    /**
     * The restore constructor builds this as the wifi directory string with the file name appended
     * by plain concatenation, with no separator added.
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
    private Long createDateTime;
    private Long modifyDateTime;
    private Long fileDuration;
    private Long fileSize;
    private String fileType;

    //参数
    private boolean isVoiceToText;

    /**
     * Processing settings copied straight from a recycle entry on restore, so they match what the
     * record had before it was recycled.
     */
    private String voiceToTextPath;

    private Integer diNoiseGrade;
    private Integer voiceEnhance;
    private Integer lowCut;

    /**
     * Starts false and is not taken from a recycle entry on restore.
     */
    private boolean choice;

    private String info;

    /**
     * Leaves the wrapper and String fields null except the declared defaults: mediaType "video",
     * isWifi true and both device strings "wifiTransfer".
     */
    public VideoWifiBean() {
    }

    /**
     * Copies each argument into its field. fileType precedes fileSize in the signature, as in
     * VideoRecycleBean's full constructor. The deviceType and deviceName arguments replace the
     * "wifiTransfer" defaults even when null, while isWifi keeps its default of true.
     */
    public VideoWifiBean(String company, String appName, String filePath, String fileParent, String fileName, Integer samplingRate, Integer bitSize, Integer bitRate, String channel, Integer channelNumb, Integer resolution, String videoBitRate, Integer videoFPS, String frameRatio, Long createDateTime, Long modifyDateTime, Long fileDuration, String fileType, Long fileSize, String deviceType, String deviceName, boolean isVoiceToText, String voiceToTextPath, Integer diNoiseGrade, Integer voiceEnhance, Integer lowCut, String info) {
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

    /**
     * Rebuilds a record from a recycle entry under the name passed in, not the entry's own
     * fileName. fileParent is DirSetting's video wifi directory, and filePath is that string plus
     * the name. For example, directory "/w/" and name "b.mp4" give "/w/b.mp4". The entry's
     * recycler path, recycleTime and releaseDay are dropped.
     */
    public VideoWifiBean(VideoRecycleBean videoRecycleBean, String fileName) {
        this.company = videoRecycleBean.getCompany();
        this.appName = videoRecycleBean.getAppName();
        this.filePath = DirSetting.INSTANCE.getVideoWifiDir() + fileName;
        this.fileParent = DirSetting.INSTANCE.getVideoWifiDir();
        this.fileName = fileName;
        this.samplingRate = videoRecycleBean.getSamplingRate();
        this.bitSize = videoRecycleBean.getBitSize();
        this.bitRate = videoRecycleBean.getBitRate();
        this.channel = videoRecycleBean.getChannel();
        this.channelNumb = videoRecycleBean.getChannelNumb();
        this.resolution = videoRecycleBean.getResolution();
        this.videoBitRate = videoRecycleBean.getVideoBitRate();
        this.videoFPS = videoRecycleBean.getVideoFPS();
        this.frameRatio = videoRecycleBean.getFrameRatio();
        this.createDateTime = videoRecycleBean.getCreateDateTime();
        this.modifyDateTime = videoRecycleBean.getModifyDateTime();
        this.fileDuration = videoRecycleBean.getFileDuration();
        this.fileSize = videoRecycleBean.getFileSize();
        this.fileType = videoRecycleBean.getFileType();
        // Device fields come from the entry, replacing the "wifiTransfer" defaults, so an entry
        // built from a VideoBean brings that bean's device values back.
        this.deviceType = videoRecycleBean.getDeviceType();
        this.deviceName = videoRecycleBean.getDeviceName();
        this.isVoiceToText = videoRecycleBean.isVoiceToText();
        this.voiceToTextPath = videoRecycleBean.getVoiceToTextPath();
        this.diNoiseGrade = videoRecycleBean.getDiNoiseGrade();
        this.voiceEnhance = videoRecycleBean.getVoiceEnhance();
        this.lowCut = videoRecycleBean.getLowCut();
        // Forced true whatever the entry's own isWifi says, so even an entry that came from a
        // VideoBean is restored as a wifi record.
        this.isWifi = true;
        this.info = videoRecycleBean.getInfo();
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

    /**
     * Under JavaBeans naming, this pair exposes the flag as the property "wifi".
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
        // Uses the same layout as VideoRecycleBean's toString, without the recycle fields and
        // isWifi. bitSize appears as "format" and createDateTime as "fileDate", and the device,
        // video and processing fields are left out.
        return "VideoWifiBean = {" +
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
                ", info='" + info + '\'' +
                '}';
    }
}
