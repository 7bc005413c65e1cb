/*
 * Koin definition that creates an AudioSettingVM with no dependencies drawn from the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.audiorecorder.viewmodel.AudioSettingVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AudioSettingVMDefinition : Function2<Scope, DefinitionParameters, AudioSettingVM> {
    /**
     * Each call returns a new AudioSettingVM; whether instances are shared depends on how the
     * definition is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AudioSettingVM {
        return AudioSettingVM()
    }
}
