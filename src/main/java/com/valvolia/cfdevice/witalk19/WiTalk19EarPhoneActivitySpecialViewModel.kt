/*
 * A callable factory that gets WiTalk19EarPhoneViewModel through Koin from the owner's
 * ViewModelStore.
 */
package com.valvolia.cfdevice.witalk19

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk19EarPhoneViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * The qualifier and parameters pass through to Koin unchanged, and either may be null.
 */
class WiTalk19EarPhoneActivitySpecialViewModel(private val owner: ViewModelStoreOwner,
                                               private val qualifier: Qualifier?,
                                               private val parameters: (() -> DefinitionParameters)?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The store keeps the view model, so later calls for the same owner get the same instance.
        return owner.getViewModel(qualifier, null, WiTalk19EarPhoneViewModel::class, parameters)
    }
}
