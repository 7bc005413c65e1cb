/*
 * Koin definition function that builds a BlinkMeDetailsViewModel when the container resolves one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfblinkme.viewmodule.BlinkMeDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BlinkMeDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, BlinkMeDetailsViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BlinkMeDetailsViewModel {
        // Scope and parameters go unused, so each call constructs a new, argument-free instance.
        return BlinkMeDetailsViewModel()
    }
}
