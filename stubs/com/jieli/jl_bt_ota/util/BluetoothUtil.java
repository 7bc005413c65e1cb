// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota), shipped only as a local aar and not served:
// the members the app calls, written from those calls.
package com.jieli.jl_bt_ota.util;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtil {
    public static boolean isBluetoothEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
