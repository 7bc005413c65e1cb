package com.valvolia.cfdevice.witalk19

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk19EarPhoneViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WiTalk19EarPhoneActivitySpecialViewModel(private val owner: LifecycleOwner,
                                               private val qualifier: Qualifier?,
                                               private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The class passed is always WiTalk19EarPhoneViewModel, scoped to owner, with the given
        // qualifier and lazily supplied parameters.
        return owner.getViewModel(WiTalk19EarPhoneViewModel::class, qualifier, parameters)
    }
}
