package com.selteren.jl_upgrade.tool.ota;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

/**
 * 数据推送
 */
interface OnWriteDataCallback {

    /**
     * @param device 发送数据的蓝牙设备
     * @param serviceUUID uuid
     * @param characterUUID uuid
     * @param success 发送成功与否
     * @param data 发送的数据
     */
    void onBleResult(BluetoothDevice device,
                            UUID serviceUUID,
                            UUID characterUUID,
                            boolean success,
                            byte[] data);

}
