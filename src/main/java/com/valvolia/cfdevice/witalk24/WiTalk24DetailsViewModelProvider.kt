/*
 * A function object that resolves the details ViewModel through Koin, scoped to the given
 * ViewModelStoreOwner, and passes the optional qualifier and parameters on to Koin.
 */
package com.valvolia.cfdevice.witalk24

import androidx.lifecycle.ViewModelStoreOwner

import com.valvolia.cfdevice.viewmodel.WiTalk24DetailsViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Provide ViewModel to activity through Koin
 */
internal class WiTalk24DetailsViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val function: ParametersDefinition?) : () -> WiTalk24DetailsViewModel {
    /**
     * A null qualifier selects the unqualified definition, and null parameters pass none.
     */
    override fun invoke(): WiTalk24DetailsViewModel = owner.getViewModel<WiTalk24DetailsViewModel>(qualifier, parameters = function)
}
