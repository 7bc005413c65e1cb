/*
 * Declares a single callback that receives an Int item position.
 */
package com.valvolia.cfdevice.listener

interface WiTalk24DetailItemListener {
    fun singleClick(position: Int)
}
