/*
 * Koin definition function that builds a BTwoAddManagerViewModel when the container resolves one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfblinkme.viewmodule.BTwoAddManagerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BTwoAddManagerViewModelDefinition : Function2<Scope, DefinitionParameters, BTwoAddManagerViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BTwoAddManagerViewModel {
        // Scope and parameters go unused; each call hands App.appContext to a new instance.
        return BTwoAddManagerViewModel(App.appContext)
    }
}
