// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota), shipped only as a local aar and not served:
// the members the app calls, written from those calls.
package com.jieli.jl_bt_ota.model;

/** Options of an OTA run: the firmware image to send. */
public class BluetoothOTAConfigure {
    private String firmwareFilePath;

    public String getFirmwareFilePath() {
        return firmwareFilePath;
    }

    public void setFirmwareFilePath(String firmwareFilePath) {
        this.firmwareFilePath = firmwareFilePath;
    }
}
