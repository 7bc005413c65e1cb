/*
 * Observable home-screen state, where each field is a LiveData with a default value that observers
 * see until a new value is posted.
 */
package com.valvolia.cfeco.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.valvolia.cfeco.R
import com.valvolia.cfeco.model.HomeModel
import com.valvolia.zbase.arch.BaseViewModel

class HomeViewModel(context: Context?, val homeModel: HomeModel) : BaseViewModel() {
    /**
     * If context is null, the safe calls leave this LiveData holding null instead of the string
     * resource.
     */
    val tvDeviceManagerTip = MutableLiveData(context?.resources?.getString(R.string.device_manager))
    val isConnectCFDevice = MutableLiveData(false)
    val connectDeviceName = MutableLiveData("")
    /**
     * Starts as the bare prefix while connectDeviceSNShow is false.
     */
    val connectDeviceSN = MutableLiveData("SN:")
    val connectDeviceSNShow = MutableLiveData(false)
    val connectNeedUpdateDeviceName = MutableLiveData("")
    val connectDeviceNeedUpdate = MutableLiveData(false)
    val isNoNetWork = MutableLiveData(false)
    val isHaveProductArticle = MutableLiveData(false)
    val isHaveRecommendProductArticle = MutableLiveData(false)
    val isToChatMassageNoRead = MutableLiveData(false)

    /**
     * Both texts begin as literal ellipses.
     */
    val tvDropDownToTop = MutableLiveData("...")
    val tvSlideUpToDown = MutableLiveData("...")

}
