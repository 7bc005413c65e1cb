/*
 * Koin definition function that builds a new ProductMediaViewModel whenever it is invoked, without
 * resolving anything from the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfeco.viewmodel.ProductMediaViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductMediaViewModelDefinition : Function2<Scope, DefinitionParameters, ProductMediaViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProductMediaViewModel = ProductMediaViewModel()
}
