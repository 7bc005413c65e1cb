/*
 * Koin definition producing a CancellationAccountViewModel from its no-argument constructor; the
 * scope is not consulted.
 */
package com.valvolia.cfeco.base

import com.valvolia.account.viewModel.CancellationAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CancellationAccountViewModelDefinition :
    Function2<Scope, DefinitionParameters, CancellationAccountViewModel> {
    /**
     * Matches the Function2 shape of scope plus parameters, so the object can be handed directly
     * to a Koin module declaration.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CancellationAccountViewModel {
        return CancellationAccountViewModel()
    }
}
