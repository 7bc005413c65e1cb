/*
 * Declares two callbacks that report device traffic as vendor, product and channel ids, a message
 * id, an ack code and raw bytes. Only the first adds attribute, data type and direction codes, and
 * only the second receives its message id as a CustomMsgId instead of an Int.
 */
package com.valvolia.cfdevice.listener

import com.valvolia.device.bean.CustomMsgId

interface OnGLinkStatusChanged {
    fun customWriteGLinkCommandCallBack(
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

     fun gLinkTimeCodeStatusChanged(
        vid: Int,
        pid: Int,
        ch_id: Int,
        msgId: CustomMsgId,
        ack: Int,
        value: ByteArray
    )
}
