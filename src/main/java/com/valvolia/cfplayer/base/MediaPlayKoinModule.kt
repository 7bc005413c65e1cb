/*
 * Declares the Koin definitions for media playback: each view model gets its constructor argument
 * from Koin through get(), and the two models are kept as single shared instances.
 * mediaPlayerModule bundles both modules so they can be loaded together.
 */
package com.valvolia.cfplayer.base

import com.valvolia.cfplayer.model.AudioPlayModel
import com.valvolia.cfplayer.model.PlayVideoModel
import com.valvolia.cfplayer.viewmodel.AudioPlayViewModel
import com.valvolia.cfplayer.viewmodel.PlayVideoViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mediaPlayerViewModelModule = module {

    viewModel { AudioPlayViewModel(get())  }
    viewModel { PlayVideoViewModel(get()) }

}

val mediaPlayerModelModule = module {

	single { AudioPlayModel() }
	single { PlayVideoModel() }

}

val mediaPlayerModule = listOf(
		mediaPlayerViewModelModule,
		mediaPlayerModelModule)
