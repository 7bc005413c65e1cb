/*
 * Observable account and device state, where strings start empty and flags start false, except
 * isDeviceChannelSingle and isOpenAutoGain.
 */
package com.valvolia.cfeco.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

class MineViewModel : BaseViewModel() {

    val tvNickName = MutableLiveData("")
    val tvEmail = MutableLiveData("")
    val tvUserId = MutableLiveData("")
    val tvVisitor = MutableLiveData("")
    val isLoginOfficial = MutableLiveData(false)
    val hasCFDeviceConnecting = MutableLiveData(false)
    val tvDeviceName = MutableLiveData("")
    /**
     * Observers of these two flags see true before any value is posted.
     */
    val isDeviceChannelSingle = MutableLiveData(true)
    val isOpenAutoGain = MutableLiveData(true)
}
