/*
 * Koin definition producing a BindAccNumbViewModel through its no-argument constructor, so it
 * needs nothing else from the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.account.viewModel.BindAccNumbViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BindAccNumbViewModelDefinition : Function2<Scope, DefinitionParameters, BindAccNumbViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BindAccNumbViewModel {
        return BindAccNumbViewModel()
    }
}
