/*
 * Holds the three LiveData values the transfer screen's layout binds to, set by
 * WifiShareActivity's updateUI and startWebService.
 */
package com.valvolia.wifishare

import androidx.lifecycle.MutableLiveData

import com.valvolia.zbase.arch.BaseViewModel

class WifiShareViewModel : BaseViewModel() {

    val tip_wifi_success: MutableLiveData<String> = MutableLiveData("")
    val tv_wifi_http: MutableLiveData<String> = MutableLiveData("")
    val rl_copy: MutableLiveData<Boolean> = MutableLiveData(false)
}
