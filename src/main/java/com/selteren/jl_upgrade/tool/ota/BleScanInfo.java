package com.selteren.jl_upgrade.tool.ota;

/**
 * What a scan saw of a device besides the device itself: signal strength and advertising bytes.
 */
public class BleScanInfo {
    private final int rssi;
    private final byte[] rawData;

    public BleScanInfo(int rssi, byte[] rawData) {
        this.rssi = rssi;
        // The array is kept as given, without a copy.
        this.rawData = rawData;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getRawData() {
        return rawData;
    }
}
