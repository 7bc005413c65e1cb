/*
 * Holds one audio recording's metadata: where the file is stored, its encoding parameters,
 * timestamps, duration and size, paths to related JSON files for marks, playback positions and
 * speech-to-text, hardware name and type, processing settings, plus UI state for selection, WiFi
 * origin and media type. It is built field by field with setters, through the long constructor, or
 * from an AudioRecycleBean plus a new ID, which places the file under DirSetting's audio record
 * directory with that ID as its name. toString prints a subset of fields for logging.
 */
package com.valvolia.storagedb.bean;

import com.valvolia.storagedb.config.DirSetting;

import java.io.Serializable;

public class AudioBean implements Serializable {
    /**
     * Copies each metadata field from the source bean but renames and relocates the file to
     * newAudioID; id stays null, choice false and mediaType "audio" because field initializers run
     * before this body.
     */
    public AudioBean(AudioRecycleBean bean,String newAudioID) {
        this.company = bean.getCompany();//market
        this.appName = bean.getAppName();//app

        this.fileName = newAudioID;
        // Plain concatenation with no separator added: a directory "/rec/" and ID "a1.wav" give
        // "/rec/a1.wav", so the path is well formed only if the directory string ends with its own
        // separator.
        this.filePath = DirSetting.INSTANCE.getAudioRecordDir()+newAudioID;//实际存储路径
        // Same directory string as used in filePath, so fileParent + fileName reproduces filePath.
        this.fileParent =DirSetting.INSTANCE.getAudioRecordDir();

        this.samplingRate = bean.getSamplingRate();
        this.bitSize = bean.getBitSize();
        this.bitRate = bean.getBitRate();
        this.channel = bean.getChannel();
        this.channelNumb = bean.getChannelNumb();
        this.createDateTime = bean.getCreateDateTime();
        this.modifyDateTime = bean.getModifyDateTime();
        this.fileDuration = bean.getFileDuration();
        this.fileSize = bean.getFileSize();
        this.fileType = bean.getFileType();
        this.marksPath = bean.getMarksPath();
        this.audioPosPath= bean.getAudioPosPath();
        this.deviceType = bean.getDeviceType();
        this.deviceName = bean.getDeviceName();
        this.isVoiceToText = bean.isVoiceToText();
        this.voiceToTextPath = bean.getVoiceToTextPath();
        this.diNoiseGrade = bean.getDiNoiseGrade();
        this.voiceEnhance = bean.getVoiceEnhance();
        this.lowCut = bean.getLowCut();
        // Set explicitly to false regardless of the source bean.
        this.isWifi = false;//wifi
        this.info = bean.getInfo();
    }

    /**
     * Parameter order differs from field order in places (filePath, fileParent, fileName come
     * early; fileType precedes fileSize), so positional callers must follow this list; id, choice,
     * isWifi and mediaType have no parameter and keep null, false, false and "audio".
     */
    public AudioBean(String company, String appName, String filePath,String fileParent,String fileName, Integer samplingRate, Integer bitSize, Integer bitRate, String channel, Integer channelNumb, Long createDateTime, Long modifyDateTime, Long fileDuration, String fileType, Long fileSize, String marksPath, String audioPosPath, String deviceType, String deviceName, boolean isVoiceToText, String voiceToTextPath, Integer diNoiseGrade, Integer voiceEnhance, Integer lowCut, String info) {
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
        this.isVoiceToText = isVoiceToText;
        this.voiceToTextPath = voiceToTextPath;
        this.diNoiseGrade = diNoiseGrade;
        this.voiceEnhance = voiceEnhance;
        this.lowCut = lowCut;
        this.info = info;
    }

    /**
     * Leaves every field at its initializer or Java default, for population through the setters.
     */
    public AudioBean() {

    }

    //业务相关字段集合
    private String mediaType = "audio" ;//媒体类型
    /**
     * UI selection state only; neither constructor sets it, so it starts false.
     */
    private boolean choice;//is Selected 选中状态，打钩
    private boolean isWifi = false;     //是否属于WiFi 传输，默认false

    //数据库表结构管理
    private Integer id; //数据库原生主键，每一条记录的唯一标识
    private String company; //market
    private String appName; //app
    //导出相关字段集
    private String filePath;//该文件在手机里的绝对路径，包含文件名
    private String fileParent;//只包含父路径
    private String fileName;//存储名
    private Integer samplingRate;//采样率
    private Integer bitSize;//采样大小
    private Integer bitRate;//比特率
    /**
     * channelNumb is a count and channel a string label; both are stored independently and nothing
     * here checks that they agree.
     */
    private Integer channelNumb;//声道数
    private String channel;//声道类型
    /**
     * Boxed numeric fields stay null when built by the no-argument constructor, so callers
     * unboxing getter results must handle null.
     */
    private Long createDateTime; //录音文件创建时间
    private Long modifyDateTime; //录音文件修改时间
    private Long fileDuration;//录音长度 时长
    private String fileType;  //格式类型 MP3,WAV等
    private Long fileSize;  //文件大小
    private String marksPath; //标记列表json文件路径
    private String audioPosPath;//文件播放位置列表json文件路径
    private String deviceType;//硬件型号
    private String deviceName;//硬件名称
    /**
     * Primitive boolean, read by isVoiceToText() and written by setVoiceToText().
     */
    private boolean isVoiceToText;//是否语音转文字
    private String voiceToTextPath;//语音转文字json存储路径
    private Integer diNoiseGrade;//降噪等级
    private Integer voiceEnhance;//人声增强
    private Integer lowCut;//低切
    private String info;//备注

    public boolean isChoice() {
        return choice;
    }
    public void setChoice(boolean choice) {
        this.choice = choice;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    public void setFileParent(String fileParent) {
        this.fileParent = fileParent;
    }
    public void setCompany(String company) {
        this.company = company;
    }
    public void setAppName(String appName) {
        this.appName = appName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public void setSamplingRate(Integer samplingRate) {
        this.samplingRate = samplingRate;
    }
    public void setBitSize(Integer bitSize) {
        this.bitSize = bitSize;
    }
    public void setBitRate(Integer bitRate) {
        this.bitRate = bitRate;
    }
    public void setChannel(String channel) {
        this.channel = channel;
    }
    public void setCreateDateTime(Long createDateTime) {
        this.createDateTime = createDateTime;
    }
    public void setFileDuration(Long fileDuration) {
        this.fileDuration = fileDuration;
    }
    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
    public void setMarksPath(String marksPath) {
        this.marksPath = marksPath;
    }
    public void setAudioPosPath(String audioPosPath) {
        this.audioPosPath = audioPosPath;
    }
    public void setInfo(String info) {
        this.info = info;
    }
    public Integer getId() {
        return id;
    }
    public String getFilePath() {
        return filePath;
    }
    public String getFileParent() {
        return fileParent;
    }
    public String getCompany() {
        return company;
    }
    public String getAppName() {
        return appName;
    }
    public String getFileName() {
        return fileName;
    }
    public Integer getSamplingRate() {
        return samplingRate;
    }
    public Integer getBitSize() {
        return bitSize;
    }
    public Integer getBitRate() {
        return bitRate;
    }
    public String getChannel() {
        return channel;
    }
    public Long getCreateDateTime() {
        return createDateTime;
    }
    public Long getFileDuration() {
        return fileDuration;
    }
    public Long getFileSize() {
        return fileSize;
    }
    public String getFileType() {
        return fileType;
    }
    public String getMarksPath() {
        return marksPath;
    }
    public String getAudioPosPath() {
        return audioPosPath;
    }
    public String getInfo() {
        return info;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public Integer getChannelNumb() {
        return channelNumb;
    }

    public void setChannelNumb(Integer channelNumb) {
        this.channelNumb = channelNumb;
    }

    public Long getModifyDateTime() {
        return modifyDateTime;
    }

    public void setModifyDateTime(Long modifyDateTime) {
        this.modifyDateTime = modifyDateTime;
    }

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

    @Override
    public String toString() {
        // Labels bitSize as "format" and createDateTime as "fileDate", and omits channelNumb,
        // modifyDateTime, device fields, voice-to-text, noise, enhance, low-cut, mediaType and
        // isWifi; null fields print as "null".
        return "AudioBean = {"+
                "    id='" + id + "\'" +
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
                ", marks='" + marksPath + '\'' +
                ", audioPositions='" + audioPosPath + '\'' +
                ", choice=" + choice +
                ", info='" + info + '\'' +
                '}';
    }
}
