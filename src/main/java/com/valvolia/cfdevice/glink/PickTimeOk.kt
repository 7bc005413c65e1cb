/*
 * Takes the hour and minute picked in a dialog plus an already shown date string, builds a
 * six-byte time record and sends it to the receiver's time-setting attribute on an IO coroutine.
 * The record is built only when DeviceManager resolves the device as a GLinkRxDevice, and it is
 * stored on the passed device first.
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

fun handlePickTimeOk(
    scope: CoroutineScope,
    device: GLinkRxDevice,
    date: String,
    hour: Int,
    minute: Int,
    activity: GLinkMoreSettingActivity
) {
    val deviceProtocol = DeviceManager.getCFDLinkByID(device.vid, device.pid, device.ch_id)
    if (deviceProtocol is GLinkRxDevice) {
        val byteArr = byteArrayOf(0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte())
        var month = 0
        var day = 0
        var year = 0
        // Only a ten-character string containing a slash is parsed, by position as day/month/year;
        // e.g. "05/03/2024" gives day 5, month 3, and year 24 from the characters at 7..9.
        // Anything else leaves all three at 0.
        if(date.isNotEmpty() && date.length == 10){
            if(date.contains("/")){
                month = date.substring(3, 5).toInt()
                day = date.substring(0, 2).toInt()
                year = date.substring(7, 10).toInt()
            }
        }
        // An unparsed year of 0 has one digit, so byte 0 stays zero and nothing is stored or sent
        // below.
        if(year.toString().length >= 2){
            val substring = year.toString().substring(year.toString().length - 2, year.toString().length)
            byteArr[0] = substring.toInt().toByte()
        }
        //几号
        byteArr[1] = day.toByte()
        byteArr[2] = month.toByte()
        byteArr[3] = hour.toByte()
        byteArr[4] = minute.toByte()
        Log.e(activity.TAG, "timePickerDialog onClickOk byteArr: ${Gson().toJson(byteArr)}")
        // The record is stored on the passed device synchronously, and the native write follows
        // later on an IO thread.
        if (year.toString().length >= 2) {
            device.GLink_RX_TIME_SETTING = byteArr
            scope.launch(Dispatchers.IO) {
                CFDLinkNativeJni.setBOYAMicByteArrValueAttr(device.vid, device.pid, device.ch_id, GLinkAttrId.GLink_RX_TIME_SETTING, byteArr)
            }
        }
    }
}
