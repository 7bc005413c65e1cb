/*
 * Provides a RegisterViewModel to Koin, wiring in the RegisterModel that the calling scope
 * resolves.
 */
package com.valvolia.cfeco.base

import com.valvolia.account.model.RegisterModel
import com.valvolia.account.viewModel.RegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 功能：定义可以提供给koin使用的viewModel定义
 */
object RegisterViewModelDefinition : Function2<Scope, DefinitionParameters, RegisterViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterViewModel {
        // Resolution fails if no RegisterModel definition is reachable from this scope.
        return RegisterViewModel(scope.get<RegisterModel>())
    }
}
