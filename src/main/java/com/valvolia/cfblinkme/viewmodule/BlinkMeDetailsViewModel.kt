/*
 * Holds observable state for an RX unit and two TX units: connection flags, aliases, version text,
 * serials and update flags. It also holds, for each TX unit, a memory-format flag and
 * remaining-duration text, all changed directly by other code.
 */
package com.valvolia.cfblinkme.viewmodule

import androidx.lifecycle.MutableLiveData

import com.valvolia.zbase.arch.BaseViewModel

class BlinkMeDetailsViewModel : BaseViewModel() {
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
    /**
     * Both format-memory flags start false, so this option stays hidden until something sets them.
     */
    val isTx1ShowFormatMemory = MutableLiveData(false)
    val isTx2ShowFormatMemory = MutableLiveData(false)
    /**
     * Durations are kept as display text starting at "14h", not as numbers, so any arithmetic on
     * them needs parsing first.
     */
    val tx1RemainingDuration = MutableLiveData("14h")
    val tx2RemainingDuration = MutableLiveData("14h")


}
