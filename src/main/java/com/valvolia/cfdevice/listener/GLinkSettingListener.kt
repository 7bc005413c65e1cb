/*
 * Declares six callbacks with no arguments that an implementing class must provide.
 */
package com.valvolia.cfdevice.listener

interface GLinkSettingListener {
    fun onBack()
    fun onSoundModelClick()
    fun onNoiseReduceModelClick()
    fun onBackgroundTimeModelClick()
    fun onPickDate()
    fun onPickTime()
}
