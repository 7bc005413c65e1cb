/*
 * Sets the device's DECT frequency band only when the paired slave count matches the slaves
 * reported in the network status, and then shows the matching country label. The band is written
 * on IO while this coroutine waits two seconds, then compares the stored band with the pick before
 * updating the view model.
 */
package com.valvolia.cfdevice.witalk19

import android.widget.Toast
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.storagedb.config.SystemSetting
import com.mitedex.common.utils.CommonToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.confirmFrequencyPick(
    device: WiTalkFPDevice,
    frequencyPick: Int,
    pickPosition: Int,
    activity: WiTalk19EarPhoneActivity
) {


    // A missing status array, a pair count of zero or less, or a status array that is not exactly
    // 2 bytes ends the call without a message.
    val netStatusArray = device.ppNetWorkStatus ?: return
    val ppNum = device.ppPairNum.toInt()
    //小于等于0.校验一遍
    if (ppNum <= 0) {
        return
    }
    if (netStatusArray.size != 2) {
        return
    }

    //频段测试，需要等待所有已配对从机上级才可设置
    //从机联网情况
    val netStatusIntArray = WiTalk19Utils.gainPPIntArray(netStatusArray[1].toInt())
    //已经上网的从机 数量
    var unLineNumber = 0
    // Counts entries equal to 1 in the unpacked second status byte; any mismatch with the pair
    // count shows a toast and stops.
    netStatusIntArray.forEach {
        if (it == 1) {
            unLineNumber++
        }
    }
    if (ppNum != unLineNumber) {
        CommonToastUtil.getInstance().show(
            activity,
            "频段测试，需要等待所有已配对从机上级才可设置",
            Toast.LENGTH_SHORT
        )
        return
    }
    launch(Dispatchers.IO) {
        device.fpDECTFrequencyBand = frequencyPick.toByte()
        CFDLinkNativeJni.setBOYAMicSingleValueAttr(
            device.vid,
            device.pid,
            device.ch_id,
            9,
            frequencyPick
        )
    }
    delay(2000)
    if (device.fpDECTFrequencyBand.toInt() == frequencyPick) {
        //判断是否设置成功

        val countryArr = WiTalk19Utils.frequencyStrArr[pickPosition].split("-")

        // Entries look like "A-B": Chinese shows B, Russian uses the Russian array at the same
        // position, and any other language shows A.
        val showCountryName = when (SystemSetting.getLanguage()) {
            "zh" -> {
                countryArr[1]
            }

            "ru" -> {
                WiTalk19Utils.frequencyRuStrArr[pickPosition]
            }

            else -> {

                countryArr[0]

            }
        }
        activity.mWiTalkEarPhoneViewModel.currentCountry.value = showCountryName
    }

}
