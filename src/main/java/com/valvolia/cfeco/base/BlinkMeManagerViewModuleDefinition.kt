/*
 * Koin definition function that builds a BlinkMeManagerViewModule when the container resolves one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfblinkme.viewmodule.BlinkMeManagerViewModule
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BlinkMeManagerViewModuleDefinition : Function2<Scope, DefinitionParameters, BlinkMeManagerViewModule> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BlinkMeManagerViewModule {
        // Scope and parameters go unused; each call hands App.appContext to a new instance.
        return BlinkMeManagerViewModule(App.appContext)
    }
}
