/*
 * Describes one stored image: its location, owning app, timestamp, size, MIME type and pixel
 * dimensions, plus a selection flag and a transfer flag. It is built either empty and filled
 * through setters, or through the eleven-argument constructor. That constructor leaves id and
 * frameRatio for the setters.
 */
package com.valvolia.storagedb.bean;

public class PhotoBean{

    /**
     * Null until setId is called; neither constructor assigns it.
     */
    private Integer id;
    private String photoName;
    //图片全路径
    private String photoPath;
    //图片父级路径
    private String photoParent;
    //所属应用
    private String company;
    private String appName;
    //文件创建/修改时间
    private Long fileDate;
    /**
     * Boxed and stored unconverted; the display formatting seen in other beans is not done here.
     */
    private Long fileSize;
    private String mimeType;
    // 是否被选中
    private Boolean isChoice=false;
    // 图片宽度
    private Integer width;
    // 图片高度
    private Integer height;
    // 是否wifi传输
    private Boolean isWifi;
    /**
     * Held as text and set only through setFrameRatio; no constructor takes it.
     */
    private String frameRatio;

    /**
     * With this constructor isWifi stays null, so unboxing getIsWifi() into a boolean throws
     * NullPointerException until setIsWifi is called; isChoice still starts false.
     */
    public PhotoBean() {

    }

    /**
     * Assigns eleven fields by position; the first five Strings, the two Longs and the two
     * Integers sit side by side, so swapped arguments of the same type compile silently.
     */
    public PhotoBean( String photoName, String photoPath,  String photoParent, String company,
                     String appName, Long fileDate, Long fileSize, String mimeType, Integer width,
                     Integer height,Boolean isWifi) {
        this.photoName = photoName;
        this.photoPath = photoPath;
        this.photoParent = photoParent;
        this.company = company;
        this.appName = appName;
        this.fileDate = fileDate;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.isWifi = isWifi;
    }


    public void setId(Integer id) {
        this.id = id;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPhotoParent(String photoParent) {
        this.photoParent = photoParent;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setFileDate(Long fileDate) {
        this.fileDate = fileDate;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setIsChoice(Boolean isChoice) {
        this.isChoice = isChoice;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setIsWifi(Boolean isWifi) {
        this.isWifi = isWifi;
    }

    public Integer getId() {
        return id;
    }

    public String getPhotoName() {
        return photoName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhotoParent() {
        return photoParent;
    }

    public String getCompany() {
        return company;
    }

    public String getAppName() {
        return appName;
    }

    public Long getFileDate() {
        return fileDate;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public String getMimeType() {
        return mimeType;
    }
    /**
     * Returns the boxed value, so after setIsChoice(null) this yields null rather than false.
     */
    public Boolean getIsChoice() {
        return isChoice;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public Boolean getIsWifi() {
        return isWifi;
    }

    public String getFrameRatio() {
        return frameRatio;
    }

    public void setFrameRatio(String frameRatio) {
        this.frameRatio = frameRatio;
    }
}
