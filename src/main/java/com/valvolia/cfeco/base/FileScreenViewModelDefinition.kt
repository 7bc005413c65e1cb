/*
 * Koin definition function returning a newly constructed FileScreenViewModel each time, with no
 * lookups in the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.filelist.viewmodel.FileScreenViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FileScreenViewModelDefinition : Function2<Scope, DefinitionParameters, FileScreenViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FileScreenViewModel = FileScreenViewModel()
}
