/*
 * Packs a date picked in a dialog, together with an "HH:mm" time string, into a six-byte time
 * record and pushes it to the receiver's time-setting attribute. The record is built only when
 * DeviceManager resolves the device as a GLinkRxDevice. It is stored on the passed device before
 * the asynchronous native write.
 */
package com.valvolia.cfdevice.glink

import android.util.Log
import com.google.gson.Gson
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.GLinkAttrId
import com.valvolia.device.bean.GLinkRxDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun handlePickDateOk(
    scope: CoroutineScope,
    device: GLinkRxDevice,
    year: Int,
    time: String,
    month: Int,
    day: Int,
    activity: GLinkMoreSettingActivity
) {
    val deviceProtocol = DeviceManager.getCFDLinkByID(device.vid, device.pid, device.ch_id)
    if (deviceProtocol is GLinkRxDevice) {
        // The record layout is [last two year digits, month, day, hour, minute, 0]; the last byte
        // is never set here.
        val byteArr = byteArrayOf(0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte())
        //时间
        if (year.toString().length >= 2) {
            // Keeps the last two digits, e.g. 2024 becomes "24" and byte value 24.
            val substring =
                year.toString().substring(year.toString().length - 2, year.toString().length)
            byteArr[0] = substring.toInt().toByte()
        }
        //几号
        byteArr[1] = month.toByte()
        byteArr[2] = day.toByte()
        var hourIndex = 0
        var minuteIndex = 0
        // For "09:30", hour is 9 and minute is 30; text without exactly one colon leaves both at
        // 0, and non-numeric parts make toInt throw.
        if(time.isNotEmpty() && time.contains(":")){
            val timeArr = time.split(":")
            if(timeArr.size == 2){
                hourIndex = timeArr[0].toInt()
                minuteIndex = timeArr[1].toInt()
            }
        }
        byteArr[3] = hourIndex.toByte()
        byteArr[4] = minuteIndex.toByte()
        Log.e(activity.TAG, "datePickerDialog onClickOk byteArr: ${Gson().toJson(byteArr)}")
        // A one-digit year leaves byte 0 at zero, and the record is neither stored nor sent.
        if (year.toString().length >= 2) {
            device.GLink_RX_TIME_SETTING = byteArr
            scope.launch(Dispatchers.IO) {
                CFDLinkNativeJni.setBOYAMicByteArrValueAttr(device.vid, device.pid, device.ch_id, GLinkAttrId.GLink_RX_TIME_SETTING, byteArr)
            }
        }
    }
}
