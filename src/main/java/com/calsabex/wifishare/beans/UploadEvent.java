package com.calsabex.wifishare.beans;

/**
 * Event posted after a file or directory is removed; eventType 1 marks a delete.
 */
public class UploadEvent {

    public String uploadPath="";
    public String deletePath="";

    public int eventType;
}
