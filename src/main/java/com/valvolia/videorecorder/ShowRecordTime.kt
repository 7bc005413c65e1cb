/*
 * Sends the milliseconds elapsed since onRecordStartTime to the view model.
 */
package com.valvolia.videorecorder

suspend fun MainVideoBoyaActivity.showRecordTime() {
    mMainVideoVM.refreshRecordTime(System.currentTimeMillis() - onRecordStartTime)
}
