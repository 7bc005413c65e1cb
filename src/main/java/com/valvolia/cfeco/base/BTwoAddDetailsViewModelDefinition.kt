/*
 * Koin definition function that builds a BTwoAddDetailsViewModel when the container resolves one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfblinkme.viewmodule.BTwoAddDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BTwoAddDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, BTwoAddDetailsViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BTwoAddDetailsViewModel {
        // Scope and parameters go unused, so each call constructs a new, argument-free instance.
        return BTwoAddDetailsViewModel()
    }
}
