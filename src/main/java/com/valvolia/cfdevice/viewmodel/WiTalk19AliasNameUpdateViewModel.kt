/*
 * Holds an observable title that starts empty and two team connection flags that start false.
 */
package com.valvolia.cfdevice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

class WiTalk19AliasNameUpdateViewModel : BaseViewModel() {

    val titleName = MutableLiveData("")
    val isTeamAConnect = MutableLiveData(false)
    val isTeamBConnect = MutableLiveData(false)

}
