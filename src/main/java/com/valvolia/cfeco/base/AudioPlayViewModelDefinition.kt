/*
 * Koin definition function for the audio player screen: each call resolves an AudioPlayModel from
 * the given scope and passes it into a new AudioPlayViewModel.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfplayer.model.AudioPlayModel
import com.valvolia.cfplayer.viewmodel.AudioPlayViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AudioPlayViewModelDefinition : Function2<Scope, DefinitionParameters, AudioPlayViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AudioPlayViewModel = AudioPlayViewModel(scope.get<AudioPlayModel>())
}
