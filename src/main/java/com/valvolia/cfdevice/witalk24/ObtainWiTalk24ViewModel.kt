package com.valvolia.cfdevice.witalk24

import androidx.lifecycle.ViewModelStoreOwner

import com.valvolia.cfdevice.viewmodel.WiTalk24EarPhoneViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 获取ViewModel
 */
internal fun ViewModelStoreOwner.obtainWiTalk24ViewModel(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): WiTalk24EarPhoneViewModel = getViewModel<WiTalk24EarPhoneViewModel>(qualifier, parameters = parameters)
