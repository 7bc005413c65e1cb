/*
 * Registers the recorder's Koin definitions: each AudioViewModel receives the single shared
 * AudioModel through get(), AudioSettingVM takes no dependencies, and audioModule bundles both
 * modules for loading.
 */
@file:JvmName("AudioKoinModuleKt")

package com.valvolia.audiorecorder.base

import com.valvolia.audiorecorder.model.AudioModel
import com.valvolia.audiorecorder.viewmodel.AudioSettingVM
import com.valvolia.audiorecorder.viewmodel.AudioViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val audioViewModelModule = module {
    viewModel {
        AudioViewModel(get())
    }
    viewModel{
        AudioSettingVM()
    }
}

val audioModelModule = module {
    single { AudioModel() }
}

val audioModule = listOf(audioViewModelModule, audioModelModule)
