/*
 * Extends the shared editing callbacks with five more no-argument handlers.
 */
package com.valvolia.audioeditor.listener

interface AudioSilenceClickListener: AudioEditClickListener {

    fun onSilence33db()

    fun onSilence38db()

    fun onSilence43db()

    fun onSilence48db()

    fun onPreview()

}
