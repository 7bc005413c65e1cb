package com.selteren.jl_upgrade.tool.ota;

import android.bluetooth.BluetoothDevice;

/**
 * Events for scanning and OTA upgrade. The same instance is registered with both the scan
 * presenter and the OTA presenter.
 */
public interface OnJLOtaCallBack {
    /**
     * 超时未连接上蓝牙
     */
    void onScanningTimeOut();

    /**
     * 正在搜索蓝牙设备
     */
    void onScanningBleDevice(BluetoothDevice device);

    /**
     * 开始升级
     */
    void onStartOta();

    /**
     * 升级成功
     */
    void onOtaSuccessful();

    /**
     * 升级进度 100 为升级结束
     */
    void onOtaProgress(int pros);

    /**
     * 错误 key ;
     * 0 升级文件解析错误 ；
     * 1 升级固件错误 ；key 小于0 为回连失败，0表示升级的时候意外断开了连接
     */
    void onError(int code, int codeRor, String errorMsg);

    /**
     * 取消升级
     */
    void onOtaCancel();
}
