/*
 * Holds a single observable Boolean, deviceUsePDFHadDownload, which starts false.
 */
package com.valvolia.cfeco.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

class DeviceDetailsViewModel : BaseViewModel() {
    val deviceUsePDFHadDownload = MutableLiveData(false)
}
