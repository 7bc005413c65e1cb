/*
 * Starts a file recording only when the given free space is at least the activity's limit;
 * otherwise it shows a short toast and does not record.
 */
package com.valvolia.audiorecorder

import android.widget.Toast
import com.valvolia.utilskit.ContinueToast

fun checkSdCardSpace(sdCardAvailSize: Long, activity: MainAudioActivity) {
    if (sdCardAvailSize < activity.MEMORY_LIMIT2) {
        val messStop = activity.getString(R.string.stop_recording_audio_insufficient, "150M")
        ContinueToast.instance.show(activity, messStop, Toast.LENGTH_SHORT)
    } else {
        activity.startFileRecord()
    }
}
