/*
 * Callbacks for device events: a custom attribute that is missing, an attribute change carrying
 * its raw bytes along with vid, pid, channel id, message id and ack, a new device coming online,
 * and a change in device count.
 */
package com.valvolia.cfblinkme.listener

import com.valvolia.device.bean.CustomMsgId

interface OnBlinkMeRXUCStatusChanged {

    /**
     * 某个自定义属性不存在时的回调
     */
    fun customAttrsNotExistCallBack(vid:Int,pid:Int,chid: Int, msgId: CustomMsgId, ack:Int)


    /**
     * 某个Device属性改变时的回调
     * 比如收到通知，读属性的回复等
     *
     * 这里收到中文字符串属性的回调回来时value不是String类型
     */
    fun onBlinkMeRXUCStatusChanged(vid:Int,pid:Int,ch_id: Int, msgId: CustomMsgId, ack:Int, vararg value: ByteArray)


    /**
     * 发现新设备上线时回调
     */
    fun onNewDeviceOnline()

    /**
     * 设备个数变化时回调
     */
    fun onDevicesCountChanged()
}
