/*
 * Keeps one process-wide registry of RXUC status listeners plus a stored series-type number.
 * Callers register listeners first. Incoming device results passed to onBlinkMeRXUCStatusChanged
 * or customAttrsNotExistCallBack are then handed unchanged to each registered listener, in
 * registration order.
 */
package com.valvolia.cfblinkme.uitls

import com.valvolia.cfblinkme.listener.OnBlinkMeRXUCStatusChanged
import com.valvolia.device.bean.CustomMsgId

/**
 *@描述: BlinkMe RXUC状态监听
 **/
object BlinkMeRXUCUtils {
    /**
     * This is a plain list, so a listener registered twice receives every event twice, and each
     * unregister call removes only one copy.
     */
    private val listeners: MutableList<OnBlinkMeRXUCStatusChanged> = ArrayList()
    /**
     * Stays 0 until the setter runs; the setter stores any value without checking it.
     */
    private var blinkMeRxUcSeriesType = 0

    fun getBlinkMeRxUcSeriesType() = blinkMeRxUcSeriesType

    fun setBlinkMeRxUcSeriesType(seriesType: Int) {
        blinkMeRxUcSeriesType = seriesType
    }

    fun onRegisterBlinkMeRXUCStatusListener(listener: OnBlinkMeRXUCStatusChanged) {
        listeners.add(listener)
    }

    fun unRegisterBlinkMeRXUCStatusListener(listener: OnBlinkMeRXUCStatusChanged) {
        listeners.remove(listener)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun onBlinkMeRXUCStatusChanged(
        vid: Int,
        pid: Int,
        ch_id: Int,
        msgId: CustomMsgId,
        ack: Int,
        value: ByteArray

    ) {
        for (changed in listeners) {
            changed.onBlinkMeRXUCStatusChanged(vid, pid, ch_id, msgId, ack, value)
        }
    }

    fun customAttrsNotExistCallBack(vid: Int, pid: Int, ch_id: Int, ack: Int, msgId: CustomMsgId) {
        for (changed in listeners) {
            changed.customAttrsNotExistCallBack(vid, pid, ch_id, msgId, ack)
        }
    }
}
