/*
 * Returns a deferred Koin lookup of the audio view model, held in the owner's view model store,
 * with an optional qualifier and parameters.
 */
package com.valvolia.audiorecorder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.valvolia.audiorecorder.viewmodel.AudioViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

fun lazyAudioViewModel(owner: LifecycleOwner, qualifier: Qualifier?, parameters: (() -> DefinitionParameters)?) : () -> ViewModel {
   // The cast throws ClassCastException if the owner is not also a ViewModelStoreOwner.
   return { (owner as ViewModelStoreOwner).getViewModel(
            clazz = AudioViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        ) }
}
