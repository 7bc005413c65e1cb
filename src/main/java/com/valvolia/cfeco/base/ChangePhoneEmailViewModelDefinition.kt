/*
 * Koin definition that constructs a ChangePhoneEmailViewModel with no dependencies, so every
 * invocation yields a new instance.
 */
package com.valvolia.cfeco.base

import com.valvolia.account.viewModel.ChangePhoneEmailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChangePhoneEmailViewModelDefinition :
    Function2<Scope, DefinitionParameters, ChangePhoneEmailViewModel> {
    /**
     * The return type fixes the type Koin binds this definition to.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChangePhoneEmailViewModel {
        return ChangePhoneEmailViewModel()
    }
}
