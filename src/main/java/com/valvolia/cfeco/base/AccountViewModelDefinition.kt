/*
 * Koin definition that builds an AccountViewModel around an AccountModel resolved from the calling
 * scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.account.model.AccountModel
import com.valvolia.account.viewModel.AccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccountViewModelDefinition : Function2<Scope, DefinitionParameters, AccountViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountViewModel {
        // An AccountModel must be registered in Koin, or this lookup fails.
        return AccountViewModel(scope.get<AccountModel>())
    }
}
