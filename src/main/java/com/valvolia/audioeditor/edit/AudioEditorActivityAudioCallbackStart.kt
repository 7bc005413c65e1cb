/*
 * Forwards the audio start callback to the activity's onPlayStart handler.
 */
package com.valvolia.audioeditor.edit

fun AudioEditorActivity.audioCallbackStart() {
    onPlayStart()
}
