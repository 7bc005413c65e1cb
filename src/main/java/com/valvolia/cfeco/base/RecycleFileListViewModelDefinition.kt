/*
 * Koin definition function that instantiates a fresh RecycleFileListViewModel per invocation and
 * needs no dependencies from the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.filelist.viewmodel.RecycleFileListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecycleFileListViewModelDefinition : Function2<Scope, DefinitionParameters, RecycleFileListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RecycleFileListViewModel = RecycleFileListViewModel()
}
