/*
 * Declares two callbacks with no arguments that an implementer must provide.
 */
package com.valvolia.cfdevice.listener

interface WiTalk19DetailsClick {
    fun onBack()
    fun updateBlinkMeAllDevice()
}
