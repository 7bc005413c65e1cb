/*
 * Half a second after a session is created, reapplies the brightness, sets isStartPreView and
 * refreshes the fps.
 */
package com.valvolia.videorecorder

import android.util.Log
import kotlinx.coroutines.delay

suspend fun MainVideoBoyaActivity.onSessionCreatedDelayed() {
    delay(500)
    // A throw skips the remaining steps and is only logged.
    try {
        changeBrightnessNumb(brightness, true)
        Log.d(TAG, "onSessionCreated: ---------onSessionCreated2-----------")
        isStartPreView = true
        Log.d(TAG, "onSessionCreated: $isStartPreView")
        updateFps()
    } catch (e: Exception) {
        Log.e(TAG, "onSessionCreated: error " + e.message)
    }
}
