package com.valvolia.cfdevice.listener

/**
 * Single tap on an upgrade row.
 */
interface WiTalk24UpgradetemListener {
    fun singleClick(position: Int)
}
