/*
 * Holds observable state for a screen with one RX and two TX units: connection flags, alias names,
 * version text, serial numbers and update flags for each unit. With no methods, other code both
 * reads and writes these LiveData fields directly.
 */
package com.valvolia.cfblinkme.viewmodule

import androidx.lifecycle.MutableLiveData

import com.valvolia.zbase.arch.BaseViewModel

class BTwoAddDetailsViewModel : BaseViewModel() {
    /**
     * RX starts as connected, while both TX units start disconnected.
     */
    val isRXConnect = MutableLiveData(true)
    val isTX1Connect = MutableLiveData(false)
    val isTX2Connect = MutableLiveData(false)
    val deviceAliasNameRX = MutableLiveData("RX")
    val deviceAliasNameTX1 = MutableLiveData("TX1")
    val deviceAliasNameTX2 = MutableLiveData("TX2")
    val deviceVisionRX = MutableLiveData("V1.02")
    val deviceVisionTX1 = MutableLiveData("V1.02")
    val deviceVisionTX2 = MutableLiveData("V1.02")
    val deviceSNRX = MutableLiveData("")
    val deviceSNTX1 = MutableLiveData("")
    val deviceSNTX2 = MutableLiveData("")
    val needUpdateRX = MutableLiveData(false)
    val needUpdateTX1 = MutableLiveData(false)
    val needUpdateTX2 = MutableLiveData(false)
    val needUpdateAll = MutableLiveData(false)
    val titleName = MutableLiveData<String>("")
    val isBlinkMeRXUCConnect = MutableLiveData(false)


}
