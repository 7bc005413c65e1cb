/*
 * Resolves the picture-clip view model through Koin each time it is invoked, passing the optional
 * qualifier and parameters, so it can back a lazy view model delegate.
 */
package com.valvolia.cfblinkme.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel

import com.valvolia.cfblinkme.viewmodule.ThemePictureClipViewModule

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ThemePictureClipViewModelLazy(private val owner: LifecycleOwner, private val qualifier: Qualifier?,
                            private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The cast throws if the owner is not also a ViewModelStoreOwner; the model is stored in
        // that owner's store.
        return (owner as ViewModelStoreOwner).getViewModel(clazz = ThemePictureClipViewModule::class, qualifier = qualifier, parameters = parameters)
    }
}
