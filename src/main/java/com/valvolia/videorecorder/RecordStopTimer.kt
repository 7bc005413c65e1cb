/*
 * Suspends for t milliseconds, then stops the activity's video recording.
 */
package com.valvolia.videorecorder

import kotlinx.coroutines.delay

/**
 * 设定录制停止的协程
 */

internal class RecordStopTimer(private val t:Long, private val activity: MainVideoBoyaActivity) {
    suspend fun start() {
        delay(t)
        activity.stopVideoRecord()
    }
}
