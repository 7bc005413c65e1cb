/*
 * Koin definition function for video playback: each call resolves a PlayVideoModel from the scope
 * and hands it to a new PlayVideoViewModel.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfplayer.model.PlayVideoModel
import com.valvolia.cfplayer.viewmodel.PlayVideoViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayVideoViewModelDefinition : Function2<Scope, DefinitionParameters, PlayVideoViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PlayVideoViewModel = PlayVideoViewModel(scope.get<PlayVideoModel>())
}
