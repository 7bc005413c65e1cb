/*
 * Carries one entry of a recent-message list: sender details (company, app, name, avatar), a
 * preview of the latest message with its time, and three display flags. It can be built empty and
 * filled through setters, or built at once through the ten-argument constructor. It is
 * Serializable, so instances can go through Java serialization.
 */
package com.valvolia.storagedb.bean;

import java.io.Serializable;

public class MessageRecentBean implements Serializable{

    /**
     * Boxed and absent from the full constructor, so it is null until setId is called.
     */
    private Integer id         ;
    private String  company    ;
    private String  appName      ;
    private String  messageType;
    private String  messageName   ;
    private String  messageAvatar ;
    private String  messageRecentInfo;
    /**
     * Kept as a String rather than a numeric timestamp; this class neither parses nor checks its
     * format.
     */
    private String  messageRecentTime   ;
    /**
     * The three primitive flags default to false when the no-argument constructor is used.
     */
    private boolean messageUnread   ;
    private boolean messageUnShow   ;
    private boolean messageShowTop  ;

    /**
     * Leaves every reference field null and every flag false.
     */
    public MessageRecentBean() {
    }

    /**
     * Sets every field except id, by position; seven adjacent String parameters and three booleans
     * share types, so a swapped argument compiles without complaint.
     */
    public MessageRecentBean(String company, String appName, String messageType, String messageName,
                             String messageAvatar, String messageRecentInfo, String messageRecentTime,
                             boolean messageUnread, boolean messageUnShow, boolean messageShowTop) {
        this.company = company;
        this.appName = appName;
        this.messageType = messageType;
        this.messageName = messageName;
        this.messageAvatar = messageAvatar;
        this.messageRecentInfo = messageRecentInfo;
        this.messageRecentTime = messageRecentTime;
        this.messageUnread = messageUnread;
        this.messageUnShow = messageUnShow;
        this.messageShowTop = messageShowTop;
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

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getMessageAvatar() {
        return messageAvatar;
    }

    public void setMessageAvatar(String messageAvatar) {
        this.messageAvatar = messageAvatar;
    }

    public String getMessageRecentInfo() {
        return messageRecentInfo;
    }

    public void setMessageRecentInfo(String messageRecentInfo) {
        this.messageRecentInfo = messageRecentInfo;
    }

    public String getMessageRecentTime() {
        return messageRecentTime;
    }

    public void setMessageRecentTime(String messageRecentTime) {
        this.messageRecentTime = messageRecentTime;
    }

    public boolean isMessageUnread() {
        return messageUnread;
    }

    public void setMessageUnread(boolean messageUnread) {
        this.messageUnread = messageUnread;
    }

    public boolean isMessageUnShow() {
        return messageUnShow;
    }

    public void setMessageUnShow(boolean messageUnShow) {
        this.messageUnShow = messageUnShow;
    }

    public boolean isMessageShowTop() {
        return messageShowTop;
    }

    public void setMessageShowTop(boolean messageShowTop) {
        this.messageShowTop = messageShowTop;
    }
}
