/*
 * Holds one home page request as twelve private String fields, each reached only through its own
 * getter and setter. Every field starts null, and no method checks, trims or converts a value. The
 * caller fills just the fields a given request needs, and the rest stay null. Codes such as
 * language, user type and category travel as text, so "1" and "01" are different values here.
 */
package com.valvolia.storagedb.bean.homepagebean;

/**
 * Body of the home page requests: the media list of one category, and collect, share and click
 * logs of an article or video.
 */
public class HomePostBean {
    private String consumerName;
    private String appName;
    private String appVersion;
    private String systemName;
    private String languageType; // "1" 中文, "2" 英文
    private String videoType; // 分类编号
    private String sortType;
    private String userType; // "0" 正式用户, "1" 游客
    private String collectContent; // 收藏的文章或视频 id
    private String collectType;
    private String clickContent; // 点击的文章或视频 id
    private String clickType;

    /**
     * Each setter stores the given reference as it is, null included, and each getter returns it
     * unchanged. Calling a setter again simply replaces the earlier value.
     */
    public String getConsumerName() { return consumerName; }

    public void setConsumerName(String consumerName) { this.consumerName = consumerName; }

    public String getAppName() { return appName; }

    public void setAppName(String appName) { this.appName = appName; }

    public String getAppVersion() { return appVersion; }

    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }

    public String getSystemName() { return systemName; }

    public void setSystemName(String systemName) { this.systemName = systemName; }

    public String getLanguageType() { return languageType; }

    public void setLanguageType(String languageType) { this.languageType = languageType; }

    public String getVideoType() { return videoType; }

    public void setVideoType(String videoType) { this.videoType = videoType; }

    public String getSortType() { return sortType; }

    public void setSortType(String sortType) { this.sortType = sortType; }

    public String getUserType() { return userType; }

    public void setUserType(String userType) { this.userType = userType; }

    public String getCollectContent() { return collectContent; }

    public void setCollectContent(String collectContent) { this.collectContent = collectContent; }

    public String getCollectType() { return collectType; }

    public void setCollectType(String collectType) { this.collectType = collectType; }

    public String getClickContent() { return clickContent; }

    public void setClickContent(String clickContent) { this.clickContent = clickContent; }

    public String getClickType() { return clickType; }

    public void setClickType(String clickType) { this.clickType = clickType; }
}
