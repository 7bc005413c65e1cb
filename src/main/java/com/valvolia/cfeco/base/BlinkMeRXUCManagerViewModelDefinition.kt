/*
 * Koin definition function that builds a BlinkMeRXUCManagerViewModel when the container resolves
 * one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCManagerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BlinkMeRXUCManagerViewModelDefinition : Function2<Scope, DefinitionParameters, BlinkMeRXUCManagerViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BlinkMeRXUCManagerViewModel {
        // Scope and parameters go unused; each call hands App.appContext to a new instance.
        return BlinkMeRXUCManagerViewModel(App.appContext)
    }
}
