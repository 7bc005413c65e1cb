/*
 * Gives Koin a definition function that builds a new AboutSmartViewModel on every call, taking no
 * dependencies from the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.systemsetting.viewmodel.AboutSmartViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AboutSmartViewModelDefinition : Function2<Scope, DefinitionParameters, AboutSmartViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AboutSmartViewModel = AboutSmartViewModel()
}
