/*
 * Koin definition that builds a VideoSoundSettingViewModel around a VideoSoundSettingModel
 * resolved from the requesting scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.videorecorder.model.VideoSoundSettingModel
import com.valvolia.videorecorder.viewmodel.VideoSoundSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VideoSoundSettingViewModelDefinition : Function2<Scope, DefinitionParameters, VideoSoundSettingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoSoundSettingViewModel {
        // The model is resolved on each invoke, so its definition must be registered before this
        // view model is first requested.
        return VideoSoundSettingViewModel(scope.get<VideoSoundSettingModel>())
    }
}
