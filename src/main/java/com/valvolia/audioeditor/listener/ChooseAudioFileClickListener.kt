/*
 * A single-method callback contract, separate from the shared editing callbacks.
 */
package com.valvolia.audioeditor.listener

interface ChooseAudioFileClickListener {
    fun onBack()
}
