/*
 * Holds isChooseType as an observable Int that starts at 1.
 */
package com.valvolia.cfeco.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

class ProductMediaViewModel : BaseViewModel() {
    val isChooseType = MutableLiveData(1)
}
