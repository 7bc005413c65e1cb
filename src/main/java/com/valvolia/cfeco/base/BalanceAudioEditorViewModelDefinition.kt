/*
 * Koin definition function that builds a new BalanceAudioEditorViewModel per call. It takes its
 * BalanceAudioEditorModel from the supplied scope, so that model must be resolvable there or the
 * lookup fails.
 */
package com.valvolia.cfeco.base

import com.valvolia.audioeditor.model.BalanceAudioEditorModel
import com.valvolia.audioeditor.viewmodel.BalanceAudioEditorViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BalanceAudioEditorViewModelDefinition : Function2<Scope, DefinitionParameters, BalanceAudioEditorViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): BalanceAudioEditorViewModel = BalanceAudioEditorViewModel(scope.get<BalanceAudioEditorModel>())
}
