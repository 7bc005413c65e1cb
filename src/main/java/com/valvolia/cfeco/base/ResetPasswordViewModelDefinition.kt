/*
 * Supplies Koin with a ResetPasswordViewModel whose ResetPasswordModel is resolved from the same
 * scope when the view model is created.
 */
package com.valvolia.cfeco.base

import com.valvolia.account.model.ResetPasswordModel
import com.valvolia.account.viewModel.ResetPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 功能：定义可以提供给koin使用的viewModel定义
 */
object ResetPasswordViewModelDefinition : Function2<Scope, DefinitionParameters, ResetPasswordViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResetPasswordViewModel {
        // Needs a ResetPasswordModel definition registered beforehand; otherwise Koin cannot
        // complete this lookup.
        return ResetPasswordViewModel(scope.get<ResetPasswordModel>())
    }
}
