/*
 * Handles each countdown value on the main dispatcher, updating the activity's view model and
 * starting or stopping capture. Values are tenths of a second from TimerCollector: -1 aborts the
 * countdown, multiples of ten update the large digit, and 0 starts video recording or takes a
 * photo, depending on the setting.
 */
package com.valvolia.videorecorder

import com.valvolia.videorecorder.config.VideoRecorderSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 倒计时集合处理类
 */

internal class CountDownCollector(
    private val scope: CoroutineScope,
    private val activity: MainVideoBoyaActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // emit returns as soon as this coroutine is launched, so the timer never waits for UI
        // work.
        scope.launch(Dispatchers.Main) {
            if (value == -1) {
                activity.mMainVideoVM.isCountDownRunning.value = false
                activity.mMainVideoVM.decadeShow.value = false
                activity.mMainVideoVM.unitShow.value = false
                activity.stopVideoRecord()
                // Clears the stop request so the next countdown is not aborted on its first tick.
                activity.countDownRunningStop = false

            } else {
                if (value % 10 == 0) {
                    // For example, 30 shows 3 and 20 shows 2, while 29 to 21 leave the digit
                    // unchanged.
                    activity.mMainVideoVM.setCountDownBigNumberShow(value / 10)
                    if (value == 0) {
                        if (VideoRecorderSetting.getIsVideoRecord()) {
                            activity.startVideoRecord()
                        } else activity.startTakePhoto()
                        activity.mMainVideoVM.isCountDownRunning.value = false
                    }

                }


            }


        }
    }


}
