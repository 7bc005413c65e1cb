/*
 * Koin definitions for the file list feature, combined into the fileListModule list that
 * FileListApp passes to startKoin.
 */
package com.valvolia.filelist.base

import com.valvolia.filelist.model.FileListModel
import com.valvolia.filelist.viewmodel.FileListViewModel
import com.valvolia.filelist.viewmodel.FileScreenViewModel
import com.valvolia.filelist.viewmodel.RecycleFileListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val fileListViewModelModule = module {
    // get() resolves the single FileListModel from fileListModelModule, so every FileListViewModel
    // shares that one model.
    viewModel { FileListViewModel(get()) }
    viewModel { FileScreenViewModel() }
    viewModel { RecycleFileListViewModel() }
}

val fileListModelModule = module {
    single { FileListModel() }
}

val fileListModule = listOf(fileListViewModelModule, fileListModelModule)
