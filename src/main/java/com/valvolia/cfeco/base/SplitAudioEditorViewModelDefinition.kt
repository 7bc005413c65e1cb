/*
 * Koin definition function that builds a SplitAudioEditorViewModel on each call. Its
 * SplitAudioEditorModel comes from the passed scope, so that model's own definition decides
 * whether instances are shared.
 */
package com.valvolia.cfeco.base

import com.valvolia.audioeditor.model.SplitAudioEditorModel
import com.valvolia.audioeditor.viewmodel.SplitAudioEditorViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplitAudioEditorViewModelDefinition : Function2<Scope, DefinitionParameters, SplitAudioEditorViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SplitAudioEditorViewModel = SplitAudioEditorViewModel(scope.get<SplitAudioEditorModel>())
}
