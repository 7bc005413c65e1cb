/*
 * Callback interface with one method for confirming and one for cancelling.
 */
package com.valvolia.uikit.widget.clicklistener

interface DeviceChooseDialogListener {
    fun clickOK()
    fun clickCancel()
}
