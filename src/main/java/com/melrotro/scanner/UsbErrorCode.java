package com.melrotro.scanner;

/**
 * USB 失败状态
 */
public interface  UsbErrorCode {

    /**
     * 未知失败
     */
    int USB_UNKNOWN_FAIL = -99;

    /**
     * 没有USB权限
     */
    int USB_PERMISSION_FAIL = -1;

    /**
     * 没有找到指定USB设备
     */
    int USB_FIND_THIS_FAIL = -2;

    /**
     * 没有找到任何USB设备
     */
    int USB_FIND_ALL_FAIL = -3;

    /**
     * 打开USB设备失败
     */
    int USB_OPEN_FAIL = -4;

    /**
     * 获取USB通道失败
     */
    int USB_CHANNEL_FAIL = -5;

    /**
     * 发送数据失败
     */
    int USB_SEND_DATA_FAIL = -6;

    /**
     * 读取数据失败
     */
    int USB_READ_DATA_FAIL = -7;

    /**
     * 成功
     */
    int USB_OK = 0;
}
