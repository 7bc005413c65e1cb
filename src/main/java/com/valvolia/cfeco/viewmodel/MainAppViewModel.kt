/*
 * Holds bottomClickItemNum as observable state, starting at 1.
 */
package com.valvolia.cfeco.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

class MainAppViewModel : BaseViewModel() {
    val bottomClickItemNum = MutableLiveData(1)


}
