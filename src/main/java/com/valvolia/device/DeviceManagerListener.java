/*
 * Callback contract for device management: it reports when device attributes are ready, passes
 * refreshed device lists, signals devices going online or offline by physicsId, and reports
 * per-channel update times.
 */
package com.valvolia.device;

import com.valvolia.device.bean.CFDLinkDevice;

import java.util.ArrayList;

public interface DeviceManagerListener {
    /** 设备获取到信息后回调
     * @param isAllDevice 是否所有设备完成获取信息 false：M1等回调
     */
    void onAllDeviceAttributeReadyCallBack(boolean isAllDevice);
    void onDeviceRefreshCallBack(ArrayList<CFDLinkDevice> devices);
    void onNewDeviceOnline(int physicsId, int deviceType, int status);
    void onDeviceOffline(int physicsId, int deviceType, int status);
    void onDeviceUpdateTime(int physicsId, int deviceType, int channelNumber, long updateTime);
}
