/*
 * Koin definition function producing a new CutAudioEditorViewModel per call. Its
 * CutAudioEditorModel dependency is looked up in the passed scope rather than created here.
 */
package com.valvolia.cfeco.base

import com.valvolia.audioeditor.model.CutAudioEditorModel
import com.valvolia.audioeditor.viewmodel.CutAudioEditorViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CutAudioEditorViewModelDefinition : Function2<Scope, DefinitionParameters, CutAudioEditorViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CutAudioEditorViewModel = CutAudioEditorViewModel(scope.get<CutAudioEditorModel>())
}
