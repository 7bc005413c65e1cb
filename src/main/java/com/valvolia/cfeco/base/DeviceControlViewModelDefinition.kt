/*
 * Koin definition function that builds a DeviceControlViewModel when the container resolves one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfdevice.viewmodel.DeviceControlViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeviceControlViewModelDefinition : Function2<Scope, DefinitionParameters, DeviceControlViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceControlViewModel {
        // Scope and parameters go unused, so each call constructs a new, argument-free instance.
        return DeviceControlViewModel()
    }
}
