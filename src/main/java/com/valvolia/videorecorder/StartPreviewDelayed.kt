/*
 * After a 200 ms wait, starts the camera preview and logs any exception instead of throwing it.
 */
package com.valvolia.videorecorder

import android.util.Log
import kotlinx.coroutines.delay

suspend fun MainVideoBoyaActivity.startPreviewDelayed() {
    delay(200)
    try {
        cameraView2Manager.startPreView()
    } catch (e: Exception) {
        Log.e(TAG, "onCameraOpened: error" + e.message)
    }
}
