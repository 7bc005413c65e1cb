package com.valvolia.cfdevice.listener

/**
 * Same command callback shape as the GLink one, for WiTalk devices.
 */
interface OnWiTalkStatusChanged {
    fun customWriteWiTalkCommandCallBack(
        vid: Int,
        pid: Int,
        chId: Int,
        attrId: Int,
        msgId: Int,//命令
        ack: Int,
        type: Int, //发送数据类型 0 Int   1 String    2Byte
        updateType: Int, //0  发送   1 接收
        value: ByteArray
    )
}
