/*
 * Gives Koin a LoginViewModel whose LoginModel dependency is fetched from the same scope at
 * creation time.
 */
package com.valvolia.cfeco.base

import com.valvolia.account.model.LoginModel
import com.valvolia.account.viewModel.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 功能：定义可以提供给koin使用的viewModel定义
 */
 object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginViewModel {
        // A LoginModel definition must be visible to this scope, or resolution fails.
        return LoginViewModel(scope.get<LoginModel>())
    }
}
