/*
 * Two upgrade modes, EXACTLY and ALMOST; BlinkMeJLUpdate defaults to EXACTLY.
 */
package com.selteren.jl_upgrade.tool.ota;

public enum UpgradeMode {
    EXACTLY, ALMOST
}
