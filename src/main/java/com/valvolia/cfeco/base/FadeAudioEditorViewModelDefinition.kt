/*
 * Koin definition function that fetches a FadeAudioEditorModel from the supplied scope and wraps
 * it in a new FadeAudioEditorViewModel on each invocation. The lookup fails if that model is not
 * resolvable.
 */
package com.valvolia.cfeco.base

import com.valvolia.audioeditor.model.FadeAudioEditorModel
import com.valvolia.audioeditor.viewmodel.FadeAudioEditorViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FadeAudioEditorViewModelDefinition : Function2<Scope, DefinitionParameters, FadeAudioEditorViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FadeAudioEditorViewModel = FadeAudioEditorViewModel(scope.get<FadeAudioEditorModel>())
}
