/*
 * Provides Koin with a GLinkTimeCodeModelViewModel built on App.appContext; the scope passed in
 * plays no part.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfdevice.viewmodel.GLinkTimeCodeModelViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 功能：定义可以提供给koin使用的viewModel定义
 */
object GLinkTimeCodeModelViewModelDefinition : Function2<Scope, DefinitionParameters, GLinkTimeCodeModelViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GLinkTimeCodeModelViewModel {
        // Each invoke creates a separate view model instance.
        return  GLinkTimeCodeModelViewModel(App.appContext)
    }
}
