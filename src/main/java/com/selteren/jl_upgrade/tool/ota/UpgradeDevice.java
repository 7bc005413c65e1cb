/*
 * Three upgrade device targets, JL_RX, JL_TX and ALL; BlinkMeJLUpdate defaults to ALL.
 */
package com.selteren.jl_upgrade.tool.ota;

public enum UpgradeDevice {
    JL_RX, JL_TX, ALL
}
