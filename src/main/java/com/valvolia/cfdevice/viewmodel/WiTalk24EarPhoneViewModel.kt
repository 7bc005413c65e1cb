/*
 * Holds observable state for an earphone screen: a device name and country, status flags for the
 * master and the two teams, and a broadcast text size; every flag starts false except team link,
 * and the integer values start at 0.
 */
package com.valvolia.cfdevice.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.valvolia.cfdevice.R
import com.valvolia.zbase.arch.BaseViewModel

class WiTalk24EarPhoneViewModel(context: Context?) : BaseViewModel() {

    var deviceName: MutableLiveData<String> = MutableLiveData("WiTalk 9")  // 设备名称
    var currentCountry: MutableLiveData<String> = MutableLiveData("") // 当前国家

    val isSelectOtherCountryStatus = MutableLiveData(false)
    val isMasterFPPairStatus = MutableLiveData(false)   // RX配对中
    val isMasterFPClearCodeStatus = MutableLiveData(false)   // RX解配中
    val isMasterFPBroadcastStatus = MutableLiveData(false)   // RX广播中
    val isMasterFPMuteStatus = MutableLiveData(false)   // RX静音中
    val isMasterFPPower = MutableLiveData(0)   // RX电量
    val isPPSingleTalkStatus = MutableLiveData(false)  // 单人对讲状态
    val teamAStatus = MutableLiveData(0)
    val teamBStatus = MutableLiveData(0)
    val teamAHavePP = MutableLiveData(false)
    val teamBHavePP = MutableLiveData(false)

    val isTeamMoneyStatus = MutableLiveData(false)
    val isTeamLinkStatus = MutableLiveData(true)

    /**
     * getDimension returns the dimen converted to pixels as a Float, read once here; with a null
     * context the value starts as null.
     */
    val tvMasterBroadcastTextSize = MutableLiveData<Float?>(context?.resources?.getDimension(R.dimen.sp16))

}
