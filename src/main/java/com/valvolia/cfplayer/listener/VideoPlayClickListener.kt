/*
 * Click callbacks for back, play/pause, openCloseAsr and the more button.
 */
package com.valvolia.cfplayer.listener

interface VideoPlayClickListener {

    fun onBack()

    fun playPauseVideo()

    fun openCloseAsr()

    fun openMoreClick()

}
