/*
 * Logs at error level whether saving the points to file succeeded.
 */
package com.valvolia.cfplayer.audioplayer

import android.util.Log

internal object OnStopSavePointsLogger : (Boolean) -> Unit {

    override fun invoke(saved: Boolean) {
        Log.e("AudioPlay", "savePoints2File: $saved")
    }
}
