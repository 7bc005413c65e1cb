/*
 * Holds the metadata of one audio recording that has been moved into the recycle directory, and is
 * Serializable so it can be passed or stored as a whole. The two converting constructors take an
 * AudioBean or an AudioWifiBean and keep the recording's audio and timing fields. They point
 * filePath and fileParent at DirSetting's recycle directory, stamp recycleTime with the current
 * clock and start releaseDay at 30, while isWifi records which source type the entry came from.
 * The all-fields constructor rebuilds an entry from saved values, and AudioWifiBean's matching
 * constructor turns an entry back into a Wi-Fi audio record.
 */
package com.valvolia.storagedb.bean;

import com.valvolia.storagedb.config.DirSetting;

import java.io.Serializable;

public class AudioRecycleBean implements Serializable {
    /**
     * No constructor assigns this field, so an entry has no id until setId is called from outside.
     */
    private Integer id;
    /**
     * Initialised to "audio" and set by no constructor, so it changes only through setMediaType.
     */
    private  String mediaType = "audio";    // 音频
    /**
     * Public and read or written directly by callers. There is no getter or setter for it, no
     * constructor touches it, and toString reports it.
     */
    public Boolean isChoice = false;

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
    private String  deviceType;//录音笔厂家类型
    private String  deviceName;//录音笔型号
    /**
     * Holds milliseconds since the epoch, taken from System.currentTimeMillis in the converting
     * constructors.
     */
    private Long    recycleTime;    // 回收站时间
    /**
     * Both converting constructors start this at 30. Nothing in this class lowers it, so any
     * countdown has to go through setReleaseDay.
     */
    private Integer releaseDay;     // 还剩多少天
    private boolean isVoiceToText;  // 是否转过文本
    private String  voiceToTextPath;
    private Integer diNoiseGrade; // 降噪等级
    private Integer voiceEnhance; // 人声增强
    private Integer lowCut; // 低频过滤
    private boolean isWifi;        // audioWifi 转的
    private String  info;

    /**
     * Keeps the field defaults: mediaType "audio", isChoice false, the primitive booleans false
     * and every other field null.
     */
    public AudioRecycleBean(){
        super();
    }

    /**
     * Recycles a regular recording. The file name is kept, but its location is rebuilt under the
     * recycle directory, and the source's original path is not stored anywhere in this object.
     */
    public AudioRecycleBean(AudioBean audioBean){
        this.company            = audioBean.getCompany();
        this.appName            = audioBean.getAppName();
        this.fileName           = audioBean.getFileName();
        // This is plain string concatenation, so the directory string must already end in a
        // separator. For example, a directory "/rec/" and a name "a.wav" give "/rec/a.wav".
        this.filePath           = DirSetting.INSTANCE.getAudioRecyclerDir() + audioBean.getFileName();
        // After either converting constructor, filePath always equals fileParent followed by
        // fileName.
        this.fileParent         = DirSetting.INSTANCE.getAudioRecyclerDir();
        this.samplingRate       = audioBean.getSamplingRate();
        this.bitSize            = audioBean.getBitSize();
        this.bitRate            = audioBean.getBitRate();
        this.channel            = audioBean.getChannel();
        this.channelNumb        = audioBean.getChannelNumb();
        this.createDateTime     = audioBean.getCreateDateTime();
        this.modifyDateTime     = audioBean.getModifyDateTime();
        this.fileDuration       = audioBean.getFileDuration();
        this.fileSize           = audioBean.getFileSize();
        this.fileType           = audioBean.getFileType();
        this.marksPath          = audioBean.getMarksPath();
        this.audioPosPath       = audioBean.getAudioPosPath();
        this.deviceType         = audioBean.getDeviceType();
        this.deviceName         = audioBean.getDeviceName();
        // The time is taken when the bean is built and is not copied from the source.
        this.recycleTime        = System.currentTimeMillis();
        this.releaseDay         = 30;
        // Transcript state travels with the entry, so AudioWifiBean's constructor from this class
        // can hand the same transcript path back.
        this.isVoiceToText      = audioBean.isVoiceToText();
        this.voiceToTextPath    = audioBean.getVoiceToTextPath();
        this.diNoiseGrade       = audioBean.getDiNoiseGrade();
        this.voiceEnhance       = audioBean.getVoiceEnhance();
        this.lowCut             = audioBean.getLowCut();
        // Marks the source as an AudioBean; the AudioWifiBean constructor sets true instead.
        this.isWifi             = false;
        this.info               = audioBean.getInfo();
    }

    /**
     * Recycles a Wi-Fi transferred recording the same way, with isWifi set to true. deviceType,
     * deviceName, diNoiseGrade, voiceEnhance and lowCut are not read from the source, so they stay
     * null.
     */
    public AudioRecycleBean(AudioWifiBean audioWifiBean){
        this.company            = audioWifiBean.getCompany();
        this.appName            = audioWifiBean.getAppName();
        this.fileName           = audioWifiBean.getFileName();
        this.filePath           = DirSetting.INSTANCE.getAudioRecyclerDir() + audioWifiBean.getFileName();
        this.fileParent         = DirSetting.INSTANCE.getAudioRecyclerDir();
        this.samplingRate       = audioWifiBean.getSamplingRate();
        this.bitSize            = audioWifiBean.getBitSize();
        this.bitRate            = audioWifiBean.getBitRate();
        this.channel            = audioWifiBean.getChannel();
        this.channelNumb        = audioWifiBean.getChannelNumb();
        this.createDateTime     = audioWifiBean.getCreateDateTime();
        this.modifyDateTime     = audioWifiBean.getModifyDateTime();
        this.fileDuration       = audioWifiBean.getFileDuration();
        this.fileSize           = audioWifiBean.getFileSize();
        this.fileType           = audioWifiBean.getFileType();
        this.marksPath          = audioWifiBean.getMarksPath();
        this.audioPosPath       = audioWifiBean.getAudioPosPath();
        // Uses the same clock stamp and 30-day start as the AudioBean constructor.
        this.recycleTime        = System.currentTimeMillis();
        this.releaseDay         = 30;
        this.isVoiceToText      = audioWifiBean.isVoiceToText();
        this.voiceToTextPath    = audioWifiBean.getVoiceToTextPath();
        this.isWifi             = true;
        this.info               = audioWifiBean.getInfo();
    }


    /**
     * Rebuilds an entry from saved values and sets every field except id, mediaType and isChoice.
     * The parameter order differs from the field order: fileType comes before fileSize, and isWifi
     * sits between voiceToTextPath and diNoiseGrade.
     */
    public AudioRecycleBean(String company, String appName,
                            String filePath, String fileParent, String fileName,
                            Integer samplingRate, Integer bitSize, Integer bitRate,
                            String channel, Integer channelNumb, Long createDateTime,
                            Long modifyDateTime, Long fileDuration, String fileType,
                            Long fileSize, String marksPath, String audioPosPath,
                            String deviceType, String deviceName, Long recycleTime,
                            Integer releaseDay, boolean isVoiceToText, String voiceToTextPath,
                            Boolean isWifi, Integer diNoiseGrade, Integer voiceEnhance,
                            Integer lowCut, String info) {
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
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.info = info;
        this.recycleTime = recycleTime;
        this.releaseDay = releaseDay;
        this.isVoiceToText = isVoiceToText;
        this.voiceToTextPath = voiceToTextPath;
        this.diNoiseGrade = diNoiseGrade;
        this.voiceEnhance = voiceEnhance;
        this.lowCut = lowCut;
        // isWifi arrives as a Boolean and is unboxed into the primitive field, so passing null
        // here throws NullPointerException.
        this.isWifi = isWifi;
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

    /**
     * The isWifi field is exposed as the bean property wifi. Apart from the constructors, setWifi
     * is the only way to change it.
     */
    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isVoiceToText() { return isVoiceToText; }

    public void setVoiceToText(boolean voiceToText) { isVoiceToText = voiceToText; }

    public String getVoiceToTextPath() { return voiceToTextPath; }

    public void setVoiceToTextPath(String voiceToTextPath) { this.voiceToTextPath = voiceToTextPath; }

    public Integer getDiNoiseGrade() { return diNoiseGrade; }

    public void setDiNoiseGrade(Integer diNoiseGrade) { this.diNoiseGrade = diNoiseGrade; }

    public Integer getVoiceEnhance() { return voiceEnhance; }

    public void setVoiceEnhance(Integer voiceEnhance) { this.voiceEnhance = voiceEnhance; }

    public Integer getLowCut() { return lowCut; }

    public void setLowCut(Integer lowCut) { this.lowCut = lowCut; }

    /**
     * Produces debug text with the main fields plus the public isChoice flag. It leaves out
     * modifyDateTime, channelNumb, the device fields, the voice-to-text fields and the three
     * processing levels.
     */
    @Override
    public String toString() {
        return "AudioRecycleBean = {" +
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
                ", recycleTime='" + recycleTime + '\'' +
                ", releaseDay='" + releaseDay + '\'' +
                ", isWifi='" + isWifi + '\'' +
                ", isChoice=" + isChoice +
                ", info='" + info + '\'' +
                '}';
    }
}
