package com.valvolia.audioeditor.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvolia.audioeditor.viewmodel.ChooseAudioViewModel

/**
 * Makes the file picker's view model, which takes no arguments.
 */
class ChooseAudioViewModelFactory : ViewModelProvider.Factory {
    /**
     * Returns a ChooseAudioViewModel whatever modelClass asks for, so use this factory only for
     * that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChooseAudioViewModel() as T
}
