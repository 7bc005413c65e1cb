/*
 * Holds observable state for one master device: alias and version start as fixed defaults, serial
 * and title empty, update flags false, and connection true.
 */
package com.valvolia.cfdevice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

class WiTalk24DetailsViewModel : BaseViewModel() {

    val deviceAliasNameMaster = MutableLiveData("RX")
    val deviceVisionMaster = MutableLiveData("V1.02")
    val deviceSNMaster = MutableLiveData("")
    val needUpdateMaster = MutableLiveData(false)
    val needUpdateAll = MutableLiveData(false)

    val titleName = MutableLiveData("")
    val isMasterConnect = MutableLiveData(true)

}
