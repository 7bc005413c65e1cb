/*
 * Koin definition function that builds a DeviceDetailsViewModel when the container resolves one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfeco.viewmodel.DeviceDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeviceDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, DeviceDetailsViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceDetailsViewModel {
        // Scope and parameters go unused, so each call constructs a new, argument-free instance.
        return DeviceDetailsViewModel()
    }
}
