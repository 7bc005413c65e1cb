/*
 * Koin definition function that builds a KeyDefinitionViewModule when the container resolves one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfblinkme.viewmodule.KeyDefinitionViewModule
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyDefinitionViewModuleDefinition : Function2<Scope, DefinitionParameters, KeyDefinitionViewModule> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): KeyDefinitionViewModule {
        // Scope and parameters go unused, so each call constructs a new, argument-free instance.
        return KeyDefinitionViewModule()
    }
}
