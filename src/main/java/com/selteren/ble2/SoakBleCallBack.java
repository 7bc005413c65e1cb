/*
 * Callback contract for a BLE client built on the fastble library. It receives scan results,
 * connection and disconnection events, notify, read and write outcomes, and signal-strength
 * readings, and library failures arrive as BleException. Implementers get raw bytes from
 * notifications and reads through onCharacteristicChanged and onReadSuccess.
 */
package com.selteren.ble2;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.List;

public interface SoakBleCallBack {

    void onStartConnect();

    void onConnectFail(BleDevice bleDevice, BleException exception);

    void onRssiFailure(BleException exception);

    /**
     * status and gatt come straight from the disconnect, with a flag separating an explicit
     * disconnect from any other.
     */
    void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);

    void onLeScan();

    void onScanStarted(boolean success);

    void scanningBle(BleDevice bleDevice);

    void onScanFinished(List<BleDevice> scanResultList);

    void onCharacteristicChanged(byte[] data);

    void onReadFailure(BleException exception);

    void onReadSuccess(byte[] data);

    void onNotifyFailure();

    void onNotifySuccess();

    void onWriteSuccess(int current, int total, byte[] justWrite);

    void onWriteFailure();

    void onReadWriteCharacteristicsEmpty();

    void connectSuccessful(BleDevice bleDevice, BluetoothGatt gatt, int status);

    void onCFConnectedError(int status);

    void onDestroy();

    void onCFDisConnected();

    void onRssiSuccess(int rssi);

    void onCFHidConnected();
}
