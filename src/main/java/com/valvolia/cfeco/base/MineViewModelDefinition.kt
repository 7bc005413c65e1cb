/*
 * Koin definition creating a MineViewModel with its no-argument constructor; nothing is resolved
 * from the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfeco.viewmodel.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MineViewModelDefinition : Function2<Scope, DefinitionParameters, MineViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MineViewModel {
        return MineViewModel()
    }
}
