/*
 * Clears the saveAudioStop flag when set, then runs onPlayStop.
 */
package com.valvolia.audioeditor.edit

fun AudioEditorActivity.audioCallbackStop() {
    if (saveAudioStop) {
        saveAudioStop = false
    }
    onPlayStop()
}
