package com.selteren.jl_upgrade.tool.ota;

import android.bluetooth.BluetoothDevice;

/**
 * Events of {@link BleManager}; status in onBleConnection is a BluetoothProfile state.
 */
public abstract class BleEventCallback {
    /**
     * Every method is empty, so a subscriber overrides only the events it needs.
     */
    public void onAdapterChange(boolean bEnabled) {
    }

    public void onDiscoveryBleChange(boolean bStart) {
    }

    public void onDiscoveryBle(BluetoothDevice device, BleScanInfo bleScanMessage) {
    }

    public void onBleConnection(BluetoothDevice device, int status) {
    }

    public void onBleDataNotification(BluetoothDevice device, byte[] data) {
    }
}
