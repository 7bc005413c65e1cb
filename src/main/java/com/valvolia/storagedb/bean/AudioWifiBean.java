/*
 * Describes one audio recording received over Wi-Fi, with defaults that mark it as such: isWifi
 * true, and deviceType and deviceName both "wifiTransfer". One constructor restores an
 * AudioRecycleBean into DirSetting's Wi-Fi audio directory under a file name the caller chooses.
 * The all-fields constructor sets the recording values directly, and the no-argument one leaves
 * everything to setters. AudioRecycleBean has the reverse constructor, so a recording can go to
 * the recycle directory and back with its audio, timing, marks and transcript fields carried
 * across.
 */
package com.valvolia.storagedb.bean;

import com.valvolia.storagedb.config.DirSetting;

public class AudioWifiBean {

    /**
     * No constructor sets the id; it stays null until setId is called.
     */
    private Integer id;
    private  String mediaType = "audio";    // 音频
    /**
     * Starts true and no constructor clears it; only setWifi can turn it off.
     */
    private boolean isWifi    = true; // 是否是 wifi 转过来的
    /**
     * Stays false until setChoice is called; toString includes it.
     */
    private boolean choice;
    private boolean isVoiceToText = false; // 是否转过文本
    /**
     * Neither the restoring constructor nor the all-fields constructor assigns the device fields.
     * Every bean built through them keeps "wifiTransfer" in both unless a setter overrides it.
     */
    private String  deviceType    = "wifiTransfer";
    private String  deviceName    = "wifiTransfer";
    private String company;
    private String appName;
    private String fileName;
    private String filePath;
    private String fileParent;
    private Integer samplingRate;
    private Integer bitSize;
    private Integer bitRate;
    private String  channel;
    private Integer channelNumb;
    private Long    createDateTime;
    private Long    modifyDateTime;
    private Long    fileDuration;
    private Long    fileSize;
    private String  fileType;
    private String  marksPath;
    private String  audioPosPath;
    private String  voiceToTextPath; // 转文本文件路径
    private String  info;


    /**
     * Keeps the field defaults: mediaType "audio", isWifi true, isVoiceToText false, both device
     * fields "wifiTransfer", and everything else null or false.
     */
    public AudioWifiBean(){
        super();
    }

    // 从回收站导出的音频
    public AudioWifiBean(AudioRecycleBean audioRecycleBean, String fileName) {
        this.company        = audioRecycleBean.getCompany();
        this.appName        = audioRecycleBean.getAppName();
        this.fileName       = fileName;
        this.filePath       = DirSetting.INSTANCE.getAudioWifiDir() + fileName;
        // fileParent is the same directory, so filePath always equals fileParent followed by
        // fileName.
        this.fileParent     = DirSetting.INSTANCE.getAudioWifiDir();
        this.samplingRate   = audioRecycleBean.getSamplingRate();
        this.bitSize        = audioRecycleBean.getBitSize();
        this.bitRate        = audioRecycleBean.getBitRate();
        this.channel        = audioRecycleBean.getChannel();
        this.channelNumb    = audioRecycleBean.getChannelNumb();
        this.createDateTime = audioRecycleBean.getCreateDateTime();
        this.modifyDateTime = audioRecycleBean.getModifyDateTime();
        this.fileDuration   = audioRecycleBean.getFileDuration();
        this.fileSize       = audioRecycleBean.getFileSize();
        this.fileType       = audioRecycleBean.getFileType();
        this.marksPath      = audioRecycleBean.getMarksPath();
        this.audioPosPath   = audioRecycleBean.getAudioPosPath();
        // Transcript state is copied back, so a transcript made before recycling stays linked to
        // the restored record.
        this.isVoiceToText  = audioRecycleBean.isVoiceToText();
        this.voiceToTextPath = audioRecycleBean.getVoiceToTextPath();
        // The recycled entry's own isWifi value is not read, so this constructor yields a Wi-Fi
        // record whatever the entry's source was. The entry's diNoiseGrade, voiceEnhance and
        // lowCut have no counterpart here and are dropped.
        this.isWifi         = true;
        this.info           = audioRecycleBean.getInfo();
    }


    /**
     * Sets the recording fields only; id, choice, isWifi, mediaType and the device fields keep
     * their initial values. As in AudioRecycleBean, fileType comes before fileSize in the
     * parameter list.
     */
    public AudioWifiBean(String company, String appName,
                         String filePath, String fileParent, String fileName,
                         Integer samplingRate, Integer bitSize, Integer bitRate,
                         String channel, Integer channelNumb, Long createDateTime,
                         Long modifyDateTime, Long fileDuration, String fileType,
                         Long fileSize, String marksPath, String audioPosPath,
                         boolean isVoiceToText, String voiceToTextPath, String info) {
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
        this.createDateTime = createDateTime;
        this.modifyDateTime = modifyDateTime;
        this.fileDuration = fileDuration;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.marksPath = marksPath;
        this.audioPosPath = audioPosPath;
        this.isVoiceToText = isVoiceToText;
        this.voiceToTextPath = voiceToTextPath;
        this.info = info;
    }

    public Integer getId() { return id; }

    public void setId(Integer id) { this.id = id; }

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

    public String getMarksPath() {
        return marksPath;
    }

    public void setMarksPath(String marksPath) {
        this.marksPath = marksPath;
    }

    public String getAudioPosPath() {
        return audioPosPath;
    }

    public void setAudioPosPath(String audioPosPath) {
        this.audioPosPath = audioPosPath;
    }

    /**
     * The isWifi field is exposed as the bean property wifi. AudioRecycleBean reads this bean's
     * recording fields through these accessors when recycling it.
     */
    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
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

    public boolean isVoiceToText() { return isVoiceToText; }

    public void setVoiceToText(boolean voiceToText) { isVoiceToText = voiceToText; }

    public String getVoiceToTextPath() { return voiceToTextPath; }

    public void setVoiceToTextPath(String voiceToTextPath) { this.voiceToTextPath = voiceToTextPath; }

    public String getDeviceType() { return deviceType;  }

    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }

    public String getDeviceName() { return deviceName; }

    public void setDeviceName(String deviceName) { this.deviceName = deviceName;  }


    /**
     * Produces debug text that reports choice. It leaves out isWifi, modifyDateTime, channelNumb,
     * the device fields and the voice-to-text fields.
     */
    @Override
    public String toString() {
        return "AudioWifiBean = {" +
                "    id='" + id + '\'' +
                "  filePath='" + filePath + '\'' +
                ", fileParent='" + fileParent + '\'' +
                ", company='" + company + '\'' +
                ", appName='" + appName + '\'' +
                ", fileName='" + fileName + '\'' +
                ", samplingRate=" + samplingRate +
                ", bitSize=" + bitSize +
                ", bitRate=" + bitRate +
                ", channel=" + channel +
                ", createDateTime=" + createDateTime +
                ", fileDuration=" + fileDuration +
                ", fileSize=" + fileSize +
                ", fileType=" + fileType +
                ", marksPath='" + marksPath + '\'' +
                ", audioPosPath='" + audioPosPath + '\'' +
                ", choice=" + choice +
                ", info='" + info + '\'' +
                '}';
    }

}
