/*
 * Sets up Koin dependency injection for the audio editor. It declares six view models and six
 * model singletons, then bundles both modules into one list for startup. When a view model is
 * created, its `get()` argument is resolved by type from the loaded definitions.
 */
package com.valvolia.audioeditor.base

import com.valvolia.audioeditor.model.BalanceAudioEditorModel
import com.valvolia.audioeditor.model.CutAudioEditorModel
import com.valvolia.audioeditor.model.FadeAudioEditorModel
import com.valvolia.audioeditor.model.MergeAudioEditorModel
import com.valvolia.audioeditor.model.MuteAudioEditorModel
import com.valvolia.audioeditor.model.SplitAudioEditorModel
import com.valvolia.audioeditor.viewmodel.BalanceAudioEditorViewModel
import com.valvolia.audioeditor.viewmodel.CutAudioEditorViewModel
import com.valvolia.audioeditor.viewmodel.FadeAudioEditorViewModel
import com.valvolia.audioeditor.viewmodel.MergeAudioEditorViewModel
import com.valvolia.audioeditor.viewmodel.MuteAudioEditorViewModel
import com.valvolia.audioeditor.viewmodel.SplitAudioEditorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val audioEditViewModelModule = module {
    // Each `viewModel` definition is created through the Android ViewModel machinery, so one
    // instance lives as long as its owning screen or scope.
    viewModel { FadeAudioEditorViewModel(get()) }
    viewModel { CutAudioEditorViewModel(get()) }
    viewModel { BalanceAudioEditorViewModel(get()) }
    viewModel { MergeAudioEditorViewModel(get()) }
    viewModel { SplitAudioEditorViewModel(get()) }
    viewModel { MuteAudioEditorViewModel(get()) }
}

val audioEditModelModule = module {
    // Each `single` yields one lazily created instance per Koin application, so every consumer
    // shares the same model state.
    single { CutAudioEditorModel() }
    single { BalanceAudioEditorModel() }
    single { SplitAudioEditorModel() }
    single { MergeAudioEditorModel() }
    single { FadeAudioEditorModel() }
    single { MuteAudioEditorModel() }
}

/**
 * Load both modules together, because a view model's `get()` fails if its argument type is defined
 * only in the module that was left out.
 */
val audioEditModule = listOf(
    audioEditViewModelModule, audioEditModelModule
)
