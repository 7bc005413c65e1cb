/*
 * Koin definition that constructs a GLinkSettingViewModel from App.appContext, resolving nothing
 * from the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfdevice.viewmodel.GLinkSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GLinkSettingViewModelDefinition : Function2<Scope, DefinitionParameters, GLinkSettingViewModel> {
    /**
     * Matches Koin's definition shape of scope plus parameters, so the object can be used as a
     * module definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GLinkSettingViewModel {
        return  GLinkSettingViewModel(App.appContext)
    }
}
