/*
 * Counts down from startTime seconds in 100 ms ticks, emitting the remaining tenths to the
 * collector. It emits -1 and stops instead if the activity is paused or a stop is requested.
 */
package com.valvolia.videorecorder

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 定时流处理
 * 使用说明：
 * 1.构建 TimerCollector 对象
 * 2.调用 collect 方法
 */

internal class TimerCollector(
    private val startTime: Int,
    private val activity: MainVideoBoyaActivity
) {

    suspend fun collect(collector: FlowCollector<Int>) {
        // For example, startTime 3 gives 30, so the values 30 down to 0 (31 in all) are emitted
        // over about 3.1 s. A negative start emits nothing.
        val end = startTime * 10
        var i = 0
        while (true) {
            if (end < 0) break

            if (activity.onPause || activity.countDownRunningStop) {
                //有异常的情况 发射-1 停止倒计时
                collector.emit(-1)
                break
            } else delay(100)

            collector.emit(
                end - i
            )

            if (i != end) i++
            else break


        }

    }
}
