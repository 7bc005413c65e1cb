/*
 * Koin definition function that builds a BleDeviceConnectVM when the container resolves one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfdevice.viewmodel.BleDeviceConnectVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BleDeviceConnectVMDefinition : Function2<Scope, DefinitionParameters, BleDeviceConnectVM> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BleDeviceConnectVM {
        // Scope and parameters go unused, so each call constructs a new, argument-free instance.
        return BleDeviceConnectVM()
    }
}
