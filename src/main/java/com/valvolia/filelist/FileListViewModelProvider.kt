/*
 * Each invocation asks Koin for a FileListViewModel on the given lifecycle owner, passing the
 * optional qualifier and parameter definition through unchanged.
 */
package com.valvolia.filelist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.valvolia.filelist.viewmodel.FileListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FileListViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
): () -> ViewModel {
    override fun invoke(): ViewModel {
        // Koin keeps the view model in the owner's store, so repeated calls for one owner return
        // the same instance.
        return owner.getViewModel(FileListViewModel::class, qualifier, function)
    }
}
