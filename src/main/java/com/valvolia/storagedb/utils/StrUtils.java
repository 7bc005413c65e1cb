/*
 * Shortens device names for display: null or empty names become "", names of 16 characters or
 * fewer are returned unchanged, and longer names are masked with "***".
 */
package com.valvolia.storagedb.utils;

import android.text.TextUtils;

public class StrUtils {


    /**
     * 格式化设备名称
     *
     * @param deviceName 设备名称
     * @return str
     */
    public static String formatDeviceName(String deviceName) {
        if (TextUtils.isEmpty(deviceName)){
            return "";
        } else if (deviceName.length() > 16) {
            // Example: a 20-character name gives its first six characters, then "***", then
            // substring(13, 19), so the result is 6 + 3 + 6 = 15 characters.
            return deviceName.substring(0, 6) + "***" + deviceName.substring(deviceName.length() - 7, deviceName.length() - 1);
        } else {
            return deviceName;
        }
    }
}
