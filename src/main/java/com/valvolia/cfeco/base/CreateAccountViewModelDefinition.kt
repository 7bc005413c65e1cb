/*
 * Koin definition that builds a CreateAccountViewModel, injecting the CreateAccountModel resolved
 * from the requesting scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.account.model.CreateAccountModel
import com.valvolia.account.viewModel.CreateAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CreateAccountViewModelDefinition : Function2<Scope, DefinitionParameters, CreateAccountViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateAccountViewModel {
        // The lookup runs on each invoke, so CreateAccountModel must be registered before this
        // view model is first requested.
        return CreateAccountViewModel(scope.get<CreateAccountModel>())
    }
}
