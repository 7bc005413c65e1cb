/*
 * Resolves the activity's KeyDefinitionViewModule through Koin when invoked; qualifier and
 * parameters pass unchanged to the Koin definition.
 */
package com.valvolia.cfblinkme.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.valvolia.cfblinkme.viewmodule.KeyDefinitionViewModule
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class KeyDefinitionActivityViewModelLambda(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Throws ClassCastException unless owner is also a ViewModelStoreOwner; an instance
        // already held in that owner's store is reused.
        return (owner as ViewModelStoreOwner).getViewModel(clazz = KeyDefinitionViewModule::class, qualifier = qualifier, parameters = parameters)
    }
}
