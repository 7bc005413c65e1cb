/*
 * Plain holder for a feedback media URL plus a video flag that defaults to false.
 */
package com.valvolia.systemsetting.bean;

public class FeedBackIMGBean {
    public String imgURL ;
    public boolean isVideo = false;
}
