/*
 * Each call resolves a MainVideoViewModel through Koin from the owner's ViewModel store, with the
 * given qualifier and parameters. Repeated calls get the instance the store already holds.
 */
package com.valvolia.videorecorder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.valvolia.videorecorder.viewmodel.MainVideoViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MainVideoViewModelFactory(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The cast throws ClassCastException unless the owner is also a ViewModelStoreOwner.
        return (owner as ViewModelStoreOwner).getViewModel(qualifier = qualifier, clazz = MainVideoViewModel::class, parameters = function)
    }
}
