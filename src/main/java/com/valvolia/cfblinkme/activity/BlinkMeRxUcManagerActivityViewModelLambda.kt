/*
 * Resolves BlinkMeRXUCManagerViewModel through Koin when invoked, passing the optional qualifier
 * and parameter supplier straight to the Koin definition.
 */
package com.valvolia.cfblinkme.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCManagerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BlinkMeRxUcManagerActivityViewModelLambda(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Throws ClassCastException unless owner is also a ViewModelStoreOwner; a model already in
        // that store is returned instead of a new one.
        return (owner as ViewModelStoreOwner).getViewModel(clazz = BlinkMeRXUCManagerViewModel::class, qualifier = qualifier, parameters = parameters)
    }
}
