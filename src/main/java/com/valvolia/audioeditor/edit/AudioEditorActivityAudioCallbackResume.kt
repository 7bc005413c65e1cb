/*
 * Forwards the audio resume callback to the activity's onPlayResume handler.
 */
package com.valvolia.audioeditor.edit

fun AudioEditorActivity.audioCallbackResume() {
    onPlayResume()
}
