/*
 * Callback for a tap on a row, given by its list position.
 */
package com.valvolia.cfdevice.listener

/**
 * Single tap on an upgrade row.
 */
interface WiTalk24UpgradeItemListener {
    fun singleClick(position: Int)
}
