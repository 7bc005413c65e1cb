/*
 * Normalizes a Bluetooth device name so that null or empty input becomes an empty string, and any
 * other name comes back unchanged.
 */
package com.valvolia.zbase;

import android.text.TextUtils;

public class StrUtils {
    /**
     * 格式化蓝牙设备名
     *
     * @param deviceName 蓝牙设备名
     * @return 蓝牙设备名，为空时返回空字符串
     */
    public static String formatDeviceName(String deviceName) {
        if (TextUtils.isEmpty(deviceName)) {
            return "";
        }
        return deviceName;
    }
}
