/*
 * Supplies the AudioPlayViewModel for the given lifecycle owner through Koin, passing along the
 * optional qualifier and parameter factory on every call.
 */
package com.valvolia.cfplayer.audioplayer

import androidx.lifecycle.LifecycleOwner

import com.valvolia.cfplayer.viewmodel.AudioPlayViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class AudioPlayActivitySpecialViewModelProvider(
        private val owner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?
) : () -> AudioPlayViewModel {
    override fun invoke(): AudioPlayViewModel {
        // For the same owner, repeated calls return the instance already held rather than a new
        // one.
        return owner.getViewModel(AudioPlayViewModel::class, qualifier, parameters)
    }
}
