/*
 * Resolves GLinkSettingViewModel through Koin each time it is invoked, in the given
 * ViewModelStoreOwner's store. The optional qualifier and parameter function are passed straight
 * through, and callers see only the ViewModel type.
 */
package com.valvolia.cfdevice.glink

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel

import com.valvolia.cfdevice.viewmodel.GLinkSettingViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class GLinkSettingViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : () -> ViewModel {
    override fun invoke(): ViewModel = owner.getViewModel<GLinkSettingViewModel>(qualifier, parameters = function)
}
