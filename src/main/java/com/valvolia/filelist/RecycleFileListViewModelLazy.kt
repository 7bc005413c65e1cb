/*
 * Wraps Koin's getViewModel lookup in a function object, so the RecycleFileListViewModel is
 * resolved only when it is invoked, using the stored owner, qualifier and parameters.
 */
package com.valvolia.filelist

import androidx.lifecycle.LifecycleOwner
import com.valvolia.filelist.viewmodel.RecycleFileListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RecycleFileListViewModelLazy(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RecycleFileListViewModel {
    /**
     * A null qualifier or parameters function leaves Koin to use the default definition, with no
     * parameters injected.
     */
    override operator fun invoke(): RecycleFileListViewModel =
        owner.getViewModel<RecycleFileListViewModel>(
            qualifier = qualifier,
            parameters = parameters
        )
}
