/*
 * Turns the response of a frequency request into screen state and, in some cases, a device
 * setting. On success it shows the returned frequency name as the view model's current country, or
 * the standard-edition string when the name is empty. If the returned band differs from the
 * device's band, it writes the band to the device, but only when every paired PP is online. Null
 * data, errors and failures all fall back to the standard-edition string. UI updates are posted to
 * Main through the activity's coroutine scope, and the native write runs on IO.
 */
package com.valvolia.cfdevice.witalk19

import android.app.Activity
import android.text.TextUtils
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.storagedb.bean.witalkbean.FrequencyResult
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WiTalk19EarPhoneActivityFrequencyReq(context: Activity, private val activity: WiTalk19EarPhoneActivity) : MyRetrofitCallback<FrequencyResult>(context, false) {
    override fun onSuccess(data: FrequencyResult?) {
        if (data != null) {
            activity.launch(Dispatchers.Main) {
                // TextUtils.isEmpty treats both null and "" as empty, so either case shows the
                // standard-edition string.
                if (TextUtils.isEmpty(data.frequencyName)) {
                    activity.mWiTalkEarPhoneViewModel.currentCountry.value = activity.getString(R.string.common_standard_edition)
                } else {
                    activity.mWiTalkEarPhoneViewModel.currentCountry.value = data.frequencyName.toString()
                }
            }
            // This coroutine is only queued, so the band checks below run before the country label
            // is set; each early return below skips only the device write.
            if (data.frequencyNum != null) {
                var frequencyBand = data.frequencyNum
                if (frequencyBand != null) {
                    var fpDevice = activity.mWiTalkFPDevice
                    if (fpDevice != null) {
                        var frequencyBandInt = frequencyBand.toInt()
                        // If the band is unchanged nothing is written, for example a returned "3"
                        // while the device already reports 3.
                        if (frequencyBandInt != fpDevice.fpDECTFrequencyBand.toInt()) {
                            var ppNetStatus = fpDevice.ppNetWorkStatus
                            var choosePPNum = fpDevice.ppPairNum.toInt()
                            // The online check needs at least one paired PP and a status array of
                            // exactly two entries; otherwise the band is left alone.
                            if (choosePPNum > 0 && ppNetStatus != null && ppNetStatus.size == 2) {
                                var ppNetWorkStatus = ppNetStatus[1]
                                // Only the second status entry is converted, and elements equal to
                                // 1 are counted as online PPs.
                                var onlinePPStatusArray = WiTalk19Utils.gainPPIntArray(ppNetWorkStatus.toInt())
                                var onlinePPNum = 0
                                for (i in onlinePPStatusArray.indices) {
                                    if (onlinePPStatusArray[i] == 1) {
                                        onlinePPNum++
                                    }
                                }
                                // Only switch the band once every paired PP is online
                                if (choosePPNum == onlinePPNum) {
                                    activity.launch(Dispatchers.IO) {
                                        // The native attribute write runs off the main thread and
                                        // is addressed by the device's vid, pid and ch_id.
                                        CFDLinkNativeJni.setBOYAMicSingleValueAttr(fpDevice.vid, fpDevice.pid, fpDevice.ch_id, 9, frequencyBandInt)
                                    }
                                } else {
                                    return
                                }
                            } else {
                                return
                            }
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } else {
                    return
                }
            } else {
                return
            }
        } else {
            // A null body gets the same fallback as onError and onFailed.
            activity.launch(Dispatchers.Main) {
                activity.mWiTalkEarPhoneViewModel.currentCountry.value = activity.getString(R.string.common_standard_edition)
            }
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        activity.launch(Dispatchers.Main) {
            activity.mWiTalkEarPhoneViewModel.currentCountry.value = activity.getString(R.string.common_standard_edition)
        }
    }

    override fun onFailed(t: Throwable) {
        activity.launch(Dispatchers.Main) {
            activity.mWiTalkEarPhoneViewModel.currentCountry.value = activity.getString(R.string.common_standard_edition)
        }
    }

}
