/*
 * Starts saving only when the given free space is at least MEMORY_LIMIT2; below that, a short
 * toast reports insufficient space instead.
 */
package com.valvolia.audioeditor.edit

import android.widget.Toast
import com.valvolia.audioeditor.R
import com.valvolia.utilskit.ContinueToast

fun AudioEditorActivity.checkDisk(sdCardAvailSize: Long) {
    if (sdCardAvailSize < MEMORY_LIMIT2) {
        ContinueToast.getInstance().show(this, getString(R.string.stop_upload_audio_insufficient), Toast.LENGTH_SHORT)
    } else {
        saveAudio()
    }

}
