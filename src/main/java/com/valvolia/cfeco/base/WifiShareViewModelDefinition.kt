/*
 * Koin definition function that builds a new WifiShareViewModel for every invocation, taking no
 * dependencies from the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.wifishare.WifiShareViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WifiShareViewModelDefinition : Function2<Scope, DefinitionParameters, WifiShareViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): WifiShareViewModel = WifiShareViewModel()
}
