/*
 * Holds the display state for one receiver screen as MutableLiveData fields, each given a default
 * when the view model is built. Text, drawables and colors taken from app resources are read once
 * from the optional Context at that point. Settings for TX1 and TX2 come in matching groups. The
 * class has no methods, so other code must write these fields and keep related ones consistent.
 */
package com.valvolia.cfblinkme.viewmodule

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.valvolia.cfblinkme.R
import com.valvolia.zbase.arch.BaseViewModel

/**
 * The context is nullable: when it is null, every field that reads a resource below starts as null
 * instead of failing. The context is not stored after construction.
 */
class BlinkMeRXUCMSManagerViewModel(context: Context?) : BaseViewModel(){
    val deviceName = MutableLiveData<String>("BlinkMe")
    val blinkMeFirmwareVersion = MutableLiveData<String>("")
    val blinkMeNeedUpgrade = MutableLiveData<Boolean>(false)
    val deviceTX1Sta = MutableLiveData<String>( "0%")
    val deviceTX2Sta = MutableLiveData<String>( "0%")
    val deviceRXRecordChannelStatus = MutableLiveData<Int>( 0)
    /**
     * Drawables are loaded only once here, so a later theme or configuration change does not
     * refresh them unless the value is set again.
     */
    val deviceRXRecordChannelDrawable = MutableLiveData<Drawable?>( context?.getDrawable(R.drawable.ic_mono_record_mode))
    val titlesrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_blinkme_rxuc))
    val deviceTX1Nickname = MutableLiveData<String>("TX1")
    val deviceTX2Nickname = MutableLiveData<String>("TX2")
    val isDeviceTX1connect = MutableLiveData<Boolean>(false)
    val isDeviceTX2connect = MutableLiveData<Boolean>(false)
    val deviceRXConnectTwoTx = MutableLiveData<Boolean>(true)
    val isPhoneSpeakOpened = MutableLiveData<Boolean>(false)
    val phoneSpeakBlockBg = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.bg_gray_29_10))
    /**
     * Holds a resolved color integer rather than a resource id, so observers can apply it
     * directly.
     */
    val phoneSpeakTextColor = MutableLiveData<Int?>(context?.getColor(R.color.text_grey_8D))
    val recordChannelBlockBg = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.bg_gray_29_10))
    val recordChannelTextColor = MutableLiveData<Int?>(context?.getColor(R.color.text_grey_8D))
    /**
     * Each toggle uses three fields: a flag, an icon drawable and a separate status flag. Nothing
     * here links them, so setting the flag leaves the icon and status unchanged.
     */
    val tx1InternalRecording = MutableLiveData<Boolean>(false)
    val tx1InternalRecordingSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_internal_recording_off))
    val tx1InternalRecordingStatus = MutableLiveData<Boolean>(false)
    val tx2InternalRecording = MutableLiveData<Boolean>(false)
    val tx2InternalRecordingSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_internal_recording_off))
    val tx2InternalRecordingStatus = MutableLiveData<Boolean>(false)
    val tx1Mute = MutableLiveData<Boolean>(false)
    val tx1MuteSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_mute_off))
    val tx1MuteStatus = MutableLiveData<Boolean>(false)
    val tx2Mute = MutableLiveData<Boolean>(false)
    val tx2MuteSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_mute_off))
    val tx2MuteStatus = MutableLiveData<Boolean>(false)
    val tx1Power = MutableLiveData<Boolean>(false)
    val tx1PowerSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_save_power_off))
    val tx1PowerStatus = MutableLiveData<Boolean>(false)
    val tx2Power = MutableLiveData<Boolean>(false)
    val tx2PowerSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_save_power_off))
    val tx2PowerStatus = MutableLiveData<Boolean>(false)
    val tx1NoiseReduce = MutableLiveData<Boolean>(false)
    val tx1NoiseReduceSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_noise_reduce_off))
    val tx1NoiseReduceStatus = MutableLiveData<Boolean>(false)
    val tx2NoiseReduce = MutableLiveData<Boolean>(false)
    val tx2NoiseReduceSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_noise_reduce_off))
    val tx2NoiseReduceStatus = MutableLiveData<Boolean>(false)
    val rxAudioTrack = MutableLiveData<String?>(context?.getString(R.string.blink_me_rxuc_mono))
    /**
     * format fills the resource's format specifier with the given label, TX1 here. The output-gain
     * template below is reused with RX, TX1 and TX2.
     */
    val rxSafetyGain = MutableLiveData<String?>(context?.getString(R.string.safety_tx_output_gain)?.format("TX1"))
    val rxGainStr = MutableLiveData<String?>(context?.getString(R.string.rx_output_gain)?.format("RX"))
    val tx1GainStr = MutableLiveData<String?>(context?.getString(R.string.rx_output_gain)?.format("TX1"))
    val tx2GainStr = MutableLiveData<String?>(context?.getString(R.string.rx_output_gain)?.format("TX2"))
    val rxOpenGainAdjust = MutableLiveData<Boolean>(false)
    val rxOpenGainAdjustSrc = MutableLiveData<Drawable?>(context?.getDrawable(R.drawable.ic_rx_gain_locked))
    /**
     * Gain values are kept as ready-made text such as -3dB, so any arithmetic must parse them
     * first.
     */
    val rxSafetyGainValue = MutableLiveData<String>("-3dB")
    val rxGainValue = MutableLiveData<String>("-3dB")
    val tx1GainValue = MutableLiveData<String>("-3dB")
    val tx2GainValue = MutableLiveData<String>("-3dB")
    val tx1SafeOpen = MutableLiveData<Boolean>(false)
    val tx2SafeOpen = MutableLiveData<Boolean>(false)
    /**
     * The remaining-time number and its text description are separate fields with unrelated
     * defaults, 35 and 14h. Neither is computed from the other here.
     */
    val tx1RemainingTime = MutableLiveData<Int>(35)
    val tx2RemainingTime = MutableLiveData<Int>(35)
    val tx1RemainedTimeDesc = MutableLiveData<String>("14h")
    val tx2RemainedTimeDesc = MutableLiveData<String>("14h")
    val deviceDetailsName = MutableLiveData<String?>(context?.getString(R.string.blink_me_rxuc_details))
    /**
     * Starts false and changes only when other code writes to it.
     */
    val haveMoreDevicesConnect = MutableLiveData<Boolean>(false)
}
