/*
 * Koin definition creating a MainAppViewModel through its no-argument constructor, with no lookups
 * in the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfeco.viewmodel.MainAppViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainAppViewModelDefinition : Function2<Scope, DefinitionParameters, MainAppViewModel> {
    /**
     * Each call yields a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainAppViewModel {
        return MainAppViewModel()
    }
}
