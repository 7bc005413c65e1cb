/*
 * Callback contract for the audio details dialog, exposing rename only.
 */
package com.valvolia.cfplayer.listener

interface AudioDetailsClickListener {

    // 音频重命名
    fun audioRenameClick()
}
