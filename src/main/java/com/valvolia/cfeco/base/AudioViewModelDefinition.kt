/*
 * Supplies Koin with an AudioViewModel whose AudioModel comes from the same scope that requests
 * the view model.
 */
package com.valvolia.cfeco.base

import com.valvolia.audiorecorder.model.AudioModel
import com.valvolia.audiorecorder.viewmodel.AudioViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 功能：定义可以提供给koin使用的viewModel定义
 */
object AudioViewModelDefinition : Function2<Scope, DefinitionParameters, AudioViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AudioViewModel {
        // Fails if no AudioModel definition is reachable from this scope.
        return AudioViewModel(scope.get<AudioModel>())
    }
}
