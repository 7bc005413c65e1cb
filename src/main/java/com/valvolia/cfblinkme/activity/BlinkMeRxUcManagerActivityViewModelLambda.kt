package com.valvolia.cfblinkme.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCManagerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the view model through Koin, scoped to the given owner's store.
 */
class BlinkMeRxUcManagerActivityViewModelLambda(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Qualifier and parameters are used only when no instance exists yet for this owner.
        return owner.getViewModel(BlinkMeRXUCManagerViewModel::class, qualifier, parameters)
    }
}
