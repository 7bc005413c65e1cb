/*
 * Package-private contract: write bytes to a GATT service's characteristic, returning a boolean,
 * and report the BLE MTU.
 */
package com.selteren.jl_upgrade.tool.ota;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

interface IBleOp {

    boolean writeDataByBle(BluetoothGatt mBluetoothGatt,
                           UUID serviceUUID,
                           UUID characterUUID,
                           byte[] data);
    int getBleMtu();
}
