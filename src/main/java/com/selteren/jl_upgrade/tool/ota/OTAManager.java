/*
 * Adapts the BleManager singleton to the OTA SDK's BluetoothOTAManager. Each overridden method the
 * SDK calls to look up, connect, disconnect or send goes straight to BleManager. An inner
 * BleEventCallback carries connection changes and notification bytes back into the SDK. The
 * callback is registered in the constructor and removed in release, so until release runs the
 * singleton keeps this manager reachable.
 */
package com.selteren.jl_upgrade.tool.ota;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;

import java.util.UUID;

/**
 * The JieLi OTA manager bound to {@link BleManager}: it reports connections and notifications of
 * the BLE link to the SDK and sends the SDK's data over it.
 */
public class OTAManager extends BluetoothOTAManager {
    private final BleManager bleManager;

    private final BleEventCallback bleEventCallback = new BleEventCallback() {
        @Override
        public void onBleConnection(BluetoothDevice device, int status) {
            // BluetoothProfile states are translated before the SDK sees them.
            onBtDeviceConnection(device, changeConnectStatus(status));
        }

        @Override
        public void onBleDataNotification(BluetoothDevice device, byte[] data) {
            onReceiveDeviceData(device, data);
        }
    };

    public OTAManager(Context context) {
        super(context);
        bleManager = BleManager.getInstance(context);
        bleManager.registerBleEventCallback(bleEventCallback);
    }

    /**
     * BluetoothProfile state to the SDK's: 1 connected, 3 connecting, 0 disconnected.
     */
    public static int changeConnectStatus(int status) {
        // Example: STATE_CONNECTED (2) gives 1 and STATE_CONNECTING (1) gives 3.
        // STATE_DISCONNECTING (3) falls to the default, so the SDK reads it as already
        // disconnected (0).
        switch (status) {
            case BluetoothProfile.STATE_CONNECTED:
                return 1;
            case BluetoothProfile.STATE_CONNECTING:
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return bleManager.getConnectedBtDevice();
    }

    @Override
    public BluetoothGatt getConnectedBluetoothGatt() {
        return bleManager.getConnectedBtGatt();
    }

    @Override
    public void connectBluetoothDevice(BluetoothDevice device) {
        bleManager.connectBleDevice(device);
    }

    @Override
    public void disconnectBluetoothDevice(BluetoothDevice device) {
        bleManager.disconnectBleDevice(device);
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        // The device argument is not used: data always goes to BleManager's current link, and this
        // returns false when there is none.
        return bleManager.writeDataByBle(getConnectedBluetoothGatt(), UUID.fromString(BleManager.OTA_SERVICE_UUID),
                UUID.fromString(BleManager.OTA_WRITE_UUID), data);
    }

    @Override
    public void release() {
        // The SDK releases its own state first, then this manager stops listening to the shared
        // link.
        super.release();
        bleManager.unregisterBleEventCallback(bleEventCallback);
    }
}
