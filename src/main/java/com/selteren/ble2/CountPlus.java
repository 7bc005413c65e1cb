package com.selteren.ble2;

/**
 * Mutable result cell shared with the BLE writer so the upload thread can poll the outcome of each
 * write.
 */
public class CountPlus {
    /** 0 update ok    1 pause update     -1 hold on   */
    int ret = -1;
}
