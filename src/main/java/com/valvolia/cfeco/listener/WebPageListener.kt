/*
 * Callbacks for a web page screen: back, more options, collect, play/pause, hiding the video title
 * and share.
 */
package com.valvolia.cfeco.listener

interface WebPageListener {
    fun onBack()
    fun onMoreSelectClick()
    fun onCollectClick()
    fun onPlayPauseClick()
    fun onVideoHideTitleClick()
    fun onShareClick()
}
