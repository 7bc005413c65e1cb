/*
 * Declares four callbacks keyed by an Int position, plus showErrorInfo, which takes an error
 * String.
 */
package com.valvolia.cfdevice.listener

interface WiTalk19EarPhoneItemListener {
    fun singleClick(position: Int)
    fun longClick(position: Int)
    fun releaseLongClick(position: Int)
    fun releaseLongClickEvent(position: Int)
    fun showErrorInfo(error: String)
}
