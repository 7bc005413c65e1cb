/*
 * After the delay, hides the brightness bar only if firstTime is over a second old and no change
 * is ongoing.
 */
package com.valvolia.videorecorder

import kotlinx.coroutines.delay

suspend fun MainVideoBoyaActivity.dismissBrightBar(delayTime: Long) {
    delay(delayTime)
    if (System.currentTimeMillis() - firstTime > 1000 && !isBrightBarChanging) {
        binding.faceView.setItDismiss()
        mMainVideoVM.brightnessShow.value = false
    }
}
