/*
 * Koin wiring for this module: the first module registers four view models, each built with a
 * no-argument constructor, the second module is empty, and systemSettingModule bundles both into
 * the list that startKoin receives.
 */
package com.valvolia.systemsetting.base

import com.valvolia.systemsetting.viewmodel.AboutSmartViewModel
import com.valvolia.systemsetting.viewmodel.ClearCacheViewModel
import com.valvolia.systemsetting.viewmodel.SystemSettingViewModel
import com.valvolia.systemsetting.viewmodel.UserPostListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val systemSettingViewModelModule = module {
    viewModel { SystemSettingViewModel() }

    viewModel { AboutSmartViewModel() }

    viewModel { ClearCacheViewModel() }

    viewModel { UserPostListViewModel() }
}

val systemSettingModelModule = module {

}

val systemSettingModule = listOf(systemSettingViewModelModule, systemSettingModelModule)
