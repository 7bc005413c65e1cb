/*
 * Builds a GLinkManagerViewModel for Koin, taking its only constructor argument from
 * App.appContext.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfdevice.viewmodel.GLinkManagerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 功能：定义可以提供给koin使用的viewModel定义
 */
object GLinkManagerViewModelDefinition : Function2<Scope, DefinitionParameters, GLinkManagerViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GLinkManagerViewModel {
        // Nothing is looked up in the scope; the context comes from the App class.
        return  GLinkManagerViewModel(App.appContext)
    }
}
