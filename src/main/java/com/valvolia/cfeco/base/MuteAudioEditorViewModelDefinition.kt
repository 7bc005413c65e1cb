/*
 * Koin definition function that creates a MuteAudioEditorViewModel per call. It injects the
 * MuteAudioEditorModel resolved from the supplied scope, so resolution fails when no such model is
 * defined.
 */
package com.valvolia.cfeco.base

import com.valvolia.audioeditor.model.MuteAudioEditorModel
import com.valvolia.audioeditor.viewmodel.MuteAudioEditorViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MuteAudioEditorViewModelDefinition : Function2<Scope, DefinitionParameters, MuteAudioEditorViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MuteAudioEditorViewModel = MuteAudioEditorViewModel(scope.get<MuteAudioEditorModel>())
}
