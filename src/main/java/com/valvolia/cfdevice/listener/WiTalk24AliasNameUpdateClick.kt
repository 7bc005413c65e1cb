/*
 * Declares three callbacks; only onSave carries a value, an Int status.
 */
package com.valvolia.cfdevice.listener

interface WiTalk24AliasNameUpdateClick {
    fun onBack()
    fun updateBlinkMeAllDevice()
    fun onSave(status: Int)
}
