package com.valvolia.cfdevice.listener

/**
 * Single tap on an upgrade row.
 */
interface WiTalk19UpgradetemListener {
    fun singleClick(position: Int)
}
