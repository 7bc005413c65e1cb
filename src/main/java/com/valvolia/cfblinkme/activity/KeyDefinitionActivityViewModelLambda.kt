package com.valvolia.cfblinkme.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.valvolia.cfblinkme.viewmodule.KeyDefinitionViewModule
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the view model through Koin, scoped to the owner so it survives configuration changes.
 */
class KeyDefinitionActivityViewModelLambda(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // An existing instance for this owner is reused; parameters apply only on creation.
        return owner.getViewModel(KeyDefinitionViewModule::class, qualifier, parameters)
    }
}
