/*
 * Shows a short stop_recording_video_insufficient toast filled with "150M"; it does not stop
 * recording itself.
 */
package com.valvolia.videorecorder

import android.widget.Toast
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast

suspend fun MainVideoBoyaActivity.showInsufficientRecordingToast() {
    ContinueToast.getInstance().show(Application.context, getString(R.string.stop_recording_video_insufficient, "150M"), Toast.LENGTH_SHORT)
}
