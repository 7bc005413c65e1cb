/*
 * Callback contract with a back action and a request to update all BlinkMe devices.
 */
package com.valvolia.cfblinkme.btwoadd

interface BTwoAddDetailsClick {
    fun onBack()
    fun updateBlinkMeAllDevice()
}
