/*
 * Koin definition that creates a OneClickLoginViewModel, injecting a OneClickLoginModel taken from
 * the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.account.model.OneClickLoginModel
import com.valvolia.account.viewModel.OneClickLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneClickLoginViewModelDefinition : Function2<Scope, DefinitionParameters, OneClickLoginViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OneClickLoginViewModel {
        // The lookup runs on every invoke, so OneClickLoginModel must be registered before the
        // view model is first requested.
        return OneClickLoginViewModel(scope.get<OneClickLoginModel>())
    }
}
