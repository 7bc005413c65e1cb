package com.valvolia.storagedb.bean;

/**
 * Display model of a file that came in over Wi-Fi (rows of audioWifiFile and videoWifiFile); it
 * shows the same fields as MediaBean.
 */
public class MediaWifiBean extends MediaBean {
}
