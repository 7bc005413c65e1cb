/*
 * Koin definition function that builds a new FileListViewModel around the FileListModel resolved
 * from the passed scope. Whether that model is shared depends on how it is defined.
 */
package com.valvolia.cfeco.base

import com.valvolia.filelist.model.FileListModel
import com.valvolia.filelist.viewmodel.FileListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FileListViewModelDefinition : Function2<Scope, DefinitionParameters, FileListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FileListViewModel = FileListViewModel(scope.get<FileListModel>())
}
