/*
 * Declares Koin modules: five view model factories, an empty model module, and a list combining
 * both for loading.
 */
package com.valvolia.cfblinkme.base

import com.valvolia.cfblinkme.viewmodule.BlinkMeDetailsViewModel
import com.valvolia.cfblinkme.viewmodule.BlinkMeManagerViewModule
import com.valvolia.cfblinkme.viewmodule.KeyDefinitionViewModule
import com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule
import com.valvolia.cfblinkme.viewmodule.ThemePictureClipViewModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin runs each viewModel lambda when that view model is requested; only the manager view model
 * gets an argument, from BlinkMeApp.getAppContext().
 */
val blinkMeViewModelModule = module {
    viewModel {
        BlinkMeManagerViewModule(BlinkMeApp.getAppContext())
    }
    viewModel {
        KeyDefinitionViewModule()
    }
    viewModel {
        ThemeChooseViewModule()
    }
    viewModel {
        ThemePictureClipViewModule()
    }
    viewModel {
        BlinkMeDetailsViewModel()
    }
}

/**
 * Holds no definitions yet.
 */
val blinkMeModelModule = module {
}

val blinkMeModule = listOf(blinkMeViewModelModule, blinkMeModelModule)
