/*
 * Supplies Koin with a GLinkDetailViewModel built from App.appContext instead of from anything the
 * scope resolves.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfdevice.viewmodel.GLinkDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 功能：定义可以提供给koin使用的viewModel定义
 */
object GLinkDetailViewModelDefinition : Function2<Scope, DefinitionParameters, GLinkDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GLinkDetailViewModel {
        // The Koin scope is not used, so this needs no other registered definition.
        return  GLinkDetailViewModel(App.appContext)
    }
}
