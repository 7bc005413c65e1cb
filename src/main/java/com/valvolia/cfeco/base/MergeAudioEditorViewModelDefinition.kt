/*
 * Koin definition function that creates a MergeAudioEditorViewModel per call. It injects the
 * MergeAudioEditorModel obtained from the given scope, which must hold a definition for that model
 * type.
 */
package com.valvolia.cfeco.base

import com.valvolia.audioeditor.model.MergeAudioEditorModel
import com.valvolia.audioeditor.viewmodel.MergeAudioEditorViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MergeAudioEditorViewModelDefinition : Function2<Scope, DefinitionParameters, MergeAudioEditorViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MergeAudioEditorViewModel = MergeAudioEditorViewModel(scope.get<MergeAudioEditorModel>())
}
