package com.calsabex.wifishare.beans;

/**
 * Event posted after a file is uploaded (eventType 0, uploadPath) or a file or directory is removed
 * (eventType 1, deletePath).
 */
public class UploadEvent {

    public String uploadPath="";
    public String deletePath="";

    public int eventType;
}
