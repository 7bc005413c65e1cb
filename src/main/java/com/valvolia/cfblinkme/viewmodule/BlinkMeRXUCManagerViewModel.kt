/*
 * Holds the observable UI state of a BlinkMe RX device management screen as MutableLiveData
 * fields, each given a default when the view model is built. Drawables, colors and strings are
 * read from the passed Context once, in the field initializers; if the context is null those
 * fields start as null. No method here changes any value or links one field to another. So a flag
 * and its matching icon, such as tx1Mute and tx1MuteSrc, stay consistent only if callers update
 * both.
 */
package com.valvolia.cfblinkme.viewmodule

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.valvolia.cfblinkme.R
import com.valvolia.zbase.arch.BaseViewModel

/**
 * context is a plain constructor parameter, not a property, so it is used only by the initializers
 * below and is not kept afterwards.
 */
class BlinkMeRXUCManagerViewModel(context: Context?):BaseViewModel() {

    val deviceName = MutableLiveData<String>("BlinkMe")//设备名

    val blinkMeFirmwareVersion = MutableLiveData<String>("")//设备固件版本
    val blinkMeNeedUpgrade = MutableLiveData<Boolean>(false)//设备是否需要固件升级

    val deviceTX1Sta = MutableLiveData<String>("0%")//设备TX1电量
    val deviceTX2Sta = MutableLiveData<String>("0%")//设备TX2电量

    val deviceRXRecordChannelStatus = MutableLiveData<Int>(0)//设备RX录制通道
    /**
     * Starts as the mono record-mode icon; nothing ties it to deviceRXRecordChannelStatus, so
     * changing the status alone leaves this icon as it was.
     */
    val deviceRXRecordChannelDrawable = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_mono_record_mode))//设备RX录制通道图标

    val titlesrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_blinkme_rxuc))
    val deviceTX1Nickname = MutableLiveData<String>("TX1")//设备TX1标题昵称
    val deviceTX2Nickname = MutableLiveData<String>("TX2")//设备TX2标题昵称

    val isDeviceTX1connect = MutableLiveData<Boolean>(false)
    val isDeviceTX2connect = MutableLiveData<Boolean>(false)
    /**
     * Defaults to true, unlike the per-TX connection flags above, which start false.
     */
    val deviceRXConnectTwoTx = MutableLiveData<Boolean>(true)

    val isPhoneSpeakOpened = MutableLiveData<Boolean>(false)
    val phoneSpeakBlockBg = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.bg_gray_29_10))
    val phoneSpeakTextColor = MutableLiveData<Int?>(context?.getColor(R.color.text_grey_8D))

    val recordChannelBlockBg = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.bg_gray_29_10))
    val recordChannelTextColor = MutableLiveData<Int?>(context?.getColor(R.color.text_grey_8D))

    val tx1InternalRecording = MutableLiveData<Boolean>(false)
    val tx1InternalRecordingSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_internal_recording_off))
    val tx2InternalRecording = MutableLiveData<Boolean>(false)
    val tx2InternalRecordingSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_internal_recording_off))

    val tx1Mute = MutableLiveData<Boolean>(false)
    val tx1MuteSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_mute_off))
    val tx2Mute = MutableLiveData<Boolean>(false)
    val tx2MuteSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_mute_off))

    val rxAudioTrack = MutableLiveData<String?>(context?.getString(R.string.blink_me_rxuc_mono))
    /**
     * The resource string is used as a format pattern, with "TX1" filled in as its argument; with
     * a null context the ?. chain skips both getString and format and the value stays null.
     */
    val rxSafetyGain = MutableLiveData<String?>(context?.getString(R.string.safety_tx_output_gain)?.format("TX1"))
    val rxGainStr = MutableLiveData<String?>(context?.getString(R.string.rx_output_gain)?.format("RX"))
    val rxOpenGainAdjust = MutableLiveData<Boolean>(false)
    val rxOpenGainAdjustSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_rx_gain_locked))
    val rxOpenGainAdjustVisibility = MutableLiveData<Boolean>(true)
    /**
     * These are finished display strings with the unit included, not numbers, so any gain
     * arithmetic must parse them or be done elsewhere before setting them.
     */
    val rxSafetyGainValue = MutableLiveData<String>("-3 dB")
    val rxGainValue = MutableLiveData<String>("-3 dB")

    val tx1SafeOpen = MutableLiveData<Boolean>(false)
    val tx2SafeOpen = MutableLiveData<Boolean>(false)
    /**
     * The Int here and the description string below are independent; nothing derives "14h" from
     * 35, so both need setting together.
     */
    val tx1RemainingTime = MutableLiveData<Int>(35)//tx1剩余时间
    val tx2RemainingTime = MutableLiveData<Int>(35)//tx2剩余时间
    val tx1RemainedTimeDesc = MutableLiveData<String>("14h")//剩余时间描述
    val tx2RemainedTimeDesc = MutableLiveData<String>("14h")//剩余时间描述

    val deviceDetailsName = MutableLiveData<String?>(context?.getString(R.string.blink_me_rxuc_details))
    val haveMoreDevicesConnect = MutableLiveData<Boolean>(false)

}
