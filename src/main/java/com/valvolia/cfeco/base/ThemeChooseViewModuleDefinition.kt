/*
 * Koin definition function that builds a ThemeChooseViewModule when the container resolves one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ThemeChooseViewModuleDefinition : Function2<Scope, DefinitionParameters, ThemeChooseViewModule> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ThemeChooseViewModule {
        // Scope and parameters go unused, so each call constructs a new, argument-free instance.
        return ThemeChooseViewModule()
    }
}
