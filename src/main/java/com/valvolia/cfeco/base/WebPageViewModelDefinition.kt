/*
 * Koin definition function that yields a new WebPageViewModel per call, with no scope lookups
 * involved.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfeco.viewmodel.WebPageViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WebPageViewModelDefinition : Function2<Scope, DefinitionParameters, WebPageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): WebPageViewModel = WebPageViewModel()
}
