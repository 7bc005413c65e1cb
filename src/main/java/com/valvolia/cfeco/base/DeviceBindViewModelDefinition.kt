/*
 * Koin definition function that builds a DeviceBindViewModel when the container resolves one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfdevice.viewmodel.DeviceBindViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeviceBindViewModelDefinition : Function2<Scope, DefinitionParameters, DeviceBindViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceBindViewModel {
        // Scope and parameters go unused, so each call constructs a new, argument-free instance.
        return DeviceBindViewModel()
    }
}
