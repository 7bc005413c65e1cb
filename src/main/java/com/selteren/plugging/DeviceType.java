/*
 * Wraps an optional AudioDeviceInfo with its type code and product name; a non-null info overrides
 * the type argument, while a null info keeps the argument and leaves the name empty.
 */
package com.selteren.plugging;

import android.media.AudioDeviceInfo;

public class DeviceType {
    public AudioDeviceInfo info;
    /**
     * Equals UNDEFINED, but the constructor overwrites it in both branches.
     */
    public int type = -1;
    public String deviceName = "";

    public static int WIRED_HEAD = 3;
    public static int BLUETOOTH_SCO = 7;
    public static int TYPE_USB_DEV = 11;
    public static int BUILTIN_MIC = 15;
    public static int USB_HEAD = 22;
    public static int UNDEFINED = -1;

    public DeviceType(int type, AudioDeviceInfo info) {
        this.info = info;
        if (info != null )
        {
            this.type = info.getType();
            deviceName = info.getProductName().toString();
        }
        else
        {
            this.type = type;
        }
    }

    @Override
    public String toString() {
        return "type:" + type + ", info:" + info + ", deviceName:" + deviceName  ;
    }
}
