package com.valvolia.audiorecorder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.valvolia.audiorecorder.viewmodel.AudioViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun lazyAudioViewModel(owner: LifecycleOwner, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?) : () -> ViewModel {
   // AudioViewModel is always requested from Koin for this owner, on every call of the returned
   // function.
   return { owner.getViewModel(
            AudioViewModel::class,
            qualifier,
            parameters
        ) }
}
