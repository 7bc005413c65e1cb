/*
 * Koin definition function that builds a BlinkMeRXUCMSManagerViewModel when the container resolves
 * one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCMSManagerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BlinkMeRXUCMSManagerViewModelDefinition : Function2<Scope, DefinitionParameters, BlinkMeRXUCMSManagerViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BlinkMeRXUCMSManagerViewModel {
        // Scope and parameters go unused; each call hands App.appContext to a new instance.
        return BlinkMeRXUCMSManagerViewModel(App.appContext)
    }
}
