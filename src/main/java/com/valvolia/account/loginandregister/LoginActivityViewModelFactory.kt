/*
 * Supplies a LoginViewModel from Koin when invoked, held in the owner's ViewModelStore, so
 * repeated calls for the same owner get the same instance. The owner must also be a
 * ViewModelStoreOwner, or the cast throws.
 */
package com.valvolia.account.loginandregister

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.valvolia.account.viewModel.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * @Description 通过 Koin 获取 LoginViewModel
 */
class LoginActivityViewModelFactory(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LoginViewModel {
    override fun invoke(): LoginViewModel {
        return (owner as ViewModelStoreOwner).getViewModel(qualifier, null, LoginViewModel::class, parameters)
    }
}
