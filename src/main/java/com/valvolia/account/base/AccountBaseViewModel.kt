/*
 * Base ViewModel that exposes an exception LiveData and two coroutine helpers. launchOnUI starts
 * work in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.valvolia.account.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class AccountBaseViewModel : ViewModel() {

    val mException = MutableLiveData<Throwable>()

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

    /**
     * Suspends the caller until the block finishes on the IO dispatcher; the block's result of
     * type T is discarded.
     */
    suspend fun <T> launchOnIO(block: suspend CoroutineScope.() -> T) {
        withContext(Dispatchers.IO) {
            block()
        }
    }

}
