/*
 * Only when isLimit is true, stops recording and shows the stop_recording_video_insufficient toast
 * filled with "4g"; otherwise does nothing.
 */
package com.valvolia.videorecorder

import android.widget.Toast
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast

suspend fun MainVideoBoyaActivity.notifyRecordComplete(isLimit: Boolean) {
    if (isLimit) {
        stopVideoRecord()
        ContinueToast.getInstance().show(Application.context, getString(R.string.stop_recording_video_insufficient, "4g"), Toast.LENGTH_SHORT)
    }
}
