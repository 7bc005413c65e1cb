/*
 * Declares three callbacks keyed by an Int position; setChoice also carries a Boolean choice flag.
 */
package com.valvolia.cfdevice.listener

interface DeviceBindItemListener {
    fun setChoice(position: Int, choice: Boolean)
    fun setNoTip(position: Int)
    fun closeNoTip(position: Int)
}
