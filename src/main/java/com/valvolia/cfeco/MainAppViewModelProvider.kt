/*
 * Resolves MainAppViewModel through Koin as a function object, so callers can defer the lookup
 * until first use. The qualifier and parameters lambda are passed straight through to pick the
 * definition and supply its arguments.
 */
package com.valvolia.cfeco

import androidx.lifecycle.LifecycleOwner
import com.valvolia.cfeco.viewmodel.MainAppViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainAppViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MainAppViewModel {

    override fun invoke(): MainAppViewModel =
        owner.getViewModel(MainAppViewModel::class, qualifier, parameters)

}
