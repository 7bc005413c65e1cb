/*
 * Keeps the clear-cache screen's state in LiveData fields for the view layer to observe and post
 * to; the class computes nothing itself.
 */
package com.valvolia.systemsetting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

/**
 * Clear-cache screen: the size shown for each cache and whether it is being cleared.
 */
class ClearCacheViewModel : BaseViewModel() {

    /**
     * Sizes start as empty strings, so no size shows until a value is posted.
     */
    val audioVideoCacheNumb: MutableLiveData<String> = MutableLiveData("")
    val firmwareCacheNumb: MutableLiveData<String> = MutableLiveData("")
    val otherCacheNumb: MutableLiveData<String> = MutableLiveData("")
    val allCacheNumb: MutableLiveData<String> = MutableLiveData("")

    /**
     * Flags start false; each one goes with the size field of the same cache kind.
     */
    val isClearingAVCache: MutableLiveData<Boolean> = MutableLiveData(false)
    val isClearingFirmwareCache: MutableLiveData<Boolean> = MutableLiveData(false)
    val isClearingOtherCache: MutableLiveData<Boolean> = MutableLiveData(false)
    val isClearingAllCache: MutableLiveData<Boolean> = MutableLiveData(false)
}
