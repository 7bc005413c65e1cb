/*
 * Koin definition function that returns a new SystemSettingViewModel on every invocation, using no
 * values from the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.systemsetting.viewmodel.SystemSettingViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SystemSettingViewModelDefinition : Function2<Scope, DefinitionParameters, SystemSettingViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SystemSettingViewModel = SystemSettingViewModel()
}
