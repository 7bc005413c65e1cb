/*
 * Declares the Koin modules for this feature. The models are registered as singletons, and each
 * view model is created per request, with get() resolving its constructor argument from the loaded
 * definitions. videoModule groups both modules so they can be loaded together.
 */
@file:JvmName("VideoKoinModuleKt")

package com.valvolia.videorecorder.base

import com.valvolia.videorecorder.model.MainVideoModel
import com.valvolia.videorecorder.model.VideoSoundSettingModel
import com.valvolia.videorecorder.viewmodel.MainVideoViewModel
import com.valvolia.videorecorder.viewmodel.VideoSoundSettingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val videoViewModelModule = module {
    viewModel{MainVideoViewModel(get())}
    viewModel{VideoSoundSettingViewModel(get())}
}

val videoModelModule = module {
    single{MainVideoModel()}
    single{VideoSoundSettingModel()}
}

val videoModule = listOf(videoViewModelModule, videoModelModule)
