/*
 * Builds a MainVideoViewModel for Koin around a MainVideoModel resolved from the requesting scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.videorecorder.model.MainVideoModel
import com.valvolia.videorecorder.viewmodel.MainVideoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainVideoViewModelDefinition : Function2<Scope, DefinitionParameters, MainVideoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainVideoViewModel {
        // Requires a MainVideoModel definition in the Koin graph; the model passed in is whatever
        // that definition yields.
        return MainVideoViewModel(scope.get<MainVideoModel>())
    }
}
