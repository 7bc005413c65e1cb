// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota), shipped only as a local aar and not served:
// the members the app calls, written from those calls.
package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_bt_ota.model.base.CommandBase;

/** Connection and command events of the OTA manager; status 1 means connected. */
public abstract class BtEventCallback {
    public void onConnection(BluetoothDevice device, int status) {
    }

    public void onMandatoryUpgrade(BluetoothDevice device) {
    }

    public void onReceiveCommand(BluetoothDevice device, CommandBase<?, ?> command) {
    }
}
