/*
 * Callbacks for a recycled media item: delete, recover, playback and taps.
 */
package com.valvolia.filelist.listener

interface RecycleMediaItemClick {

    fun mediaItemDelete()

    fun mediaItemRecover()

    fun mediaItemPauseClick()

    fun mediaItemPlayClick()

    fun mediaOnItemClick()
}
