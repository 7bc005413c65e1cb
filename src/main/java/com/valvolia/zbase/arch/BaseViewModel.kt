/*
 * Base ViewModel with helpers for suspend blocks: launchOnUI starts one in viewModelScope, on the
 * main thread and cancelled when the ViewModel is cleared, and launchOnIO, called from inside such
 * a block, runs work on the IO dispatcher.
 */
package com.valvolia.zbase.arch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {
    /**
     * 异常捕获器
     */
    val mException = MutableLiveData<Throwable>()

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

    /**
     * 主线程请求下重新赋值线程
     */
    suspend fun <T> launchOnIO(block: suspend CoroutineScope.() -> T) {
        // The block's result is thrown away, so a caller that needs a value must assign it inside
        // the block.
        withContext(Dispatchers.IO) {
            block()
        }
    }
}
