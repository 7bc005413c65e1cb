/*
 * Supplies a GLinkManagerViewModel on demand as a zero-argument function, resolving it through
 * Koin against the given ViewModelStoreOwner with an optional qualifier and constructor
 * parameters.
 */
package com.valvolia.cfdevice.glink

import androidx.lifecycle.ViewModelStoreOwner

import com.valvolia.cfdevice.viewmodel.GLinkManagerViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GLinkViewModelInitializer(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?)
    : () -> GLinkManagerViewModel{
    override fun invoke(): GLinkManagerViewModel {
        // Repeated calls for the same owner yield the instance kept in its ViewModelStore rather
        // than a new one.
        return owner.getViewModel(qualifier, null, GLinkManagerViewModel::class, parameters)
    }

}
