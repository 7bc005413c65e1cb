/*
 * Wraps a Koin HomeViewModel lookup as a Function0, so it can be passed wherever a no-argument
 * factory is expected. Each invoke resolves the model for the stored owner, qualifier and
 * parameters.
 */
package com.valvolia.cfeco.ui.main.home

import androidx.lifecycle.LifecycleOwner

import com.valvolia.cfeco.viewmodel.HomeViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel = owner.getViewModel(HomeViewModel::class, qualifier, parameters)
}
