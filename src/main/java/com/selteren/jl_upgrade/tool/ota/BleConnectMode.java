/*
 * Two connection modes, AUTO and CHOOSE_BY_USER; BlinkMeJLUpdate defaults to AUTO.
 */
package com.selteren.jl_upgrade.tool.ota;

public enum BleConnectMode {
    AUTO, CHOOSE_BY_USER
}
