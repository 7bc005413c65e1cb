/*
 * Forwards the audio pause callback to the activity's onPlayPause handler.
 */
package com.valvolia.audioeditor.edit

fun AudioEditorActivity.audioCallbackPause() {
    onPlayPause()
}
