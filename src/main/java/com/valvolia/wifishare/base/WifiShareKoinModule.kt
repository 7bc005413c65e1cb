/*
 * Declares the Koin modules that WifiShareApp loads at start; only the view-model module registers
 * anything.
 */
package com.valvolia.wifishare.base

import com.valvolia.wifishare.WifiShareViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val wifiShareViewModelModule = module {
    viewModel {
        WifiShareViewModel()
    }
}

val wifiShareModelModule = module {

}


val wifiShareModule = listOf(wifiShareViewModelModule, wifiShareModelModule)
