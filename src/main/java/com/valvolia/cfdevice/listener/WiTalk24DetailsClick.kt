/*
 * Declares two callbacks with no arguments that an implementer must provide.
 */
package com.valvolia.cfdevice.listener

interface WiTalk24DetailsClick {
    fun onBack()
    fun updateBlinkMeAllDevice()
}
