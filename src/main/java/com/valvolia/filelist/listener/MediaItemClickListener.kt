/*
 * Callbacks for actions on one media item: file operations, playback control and item taps.
 */
package com.valvolia.filelist.listener

interface MediaItemClickListener {

    fun mediaDownloadClick()

    fun mediaShareClick()

    fun mediaItemDeleteClick()

    fun mediaRenameClick()

    fun mediaItemPauseClick()

    fun mediaItemPlayClick()

    fun mediaPlayingStop()

    fun mediaOnItemClick()
}
