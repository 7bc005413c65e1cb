package com.valvolia.cfeco.base

import com.valvolia.account.model.AccountModel
import com.valvolia.account.model.CreateAccountModel
import com.valvolia.account.model.LoginModel
import com.valvolia.account.model.OneClickLoginModel
import com.valvolia.account.model.RegisterModel
import com.valvolia.account.model.ResetPasswordModel
import com.valvolia.audioeditor.model.BalanceAudioEditorModel
import com.valvolia.audioeditor.model.CutAudioEditorModel
import com.valvolia.audioeditor.model.FadeAudioEditorModel
import com.valvolia.audioeditor.model.MergeAudioEditorModel
import com.valvolia.audioeditor.model.MuteAudioEditorModel
import com.valvolia.audioeditor.model.SplitAudioEditorModel
import com.valvolia.audiorecorder.model.AudioModel
import com.valvolia.cfdevice.viewmodel.WiTalk19AliasNameUpdateViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk19DetailsViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk19EarPhoneViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk19UpgradeViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk24AliasNameUpdateViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk24DetailsViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk24EarPhoneViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk24UpgradeViewModel
import com.valvolia.cfeco.model.HomeModel
import com.valvolia.cfeco.viewmodel.HomeViewModel
import com.valvolia.cfplayer.model.AudioPlayModel
import com.valvolia.cfplayer.model.PlayVideoModel
import com.valvolia.filelist.model.FileListModel
import com.valvolia.videorecorder.model.MainVideoModel
import com.valvolia.videorecorder.model.VideoSoundSettingModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each single is built lazily on first resolution and then shared for the container's lifetime, so
 * App.appContext must already be set by then.
 */
val modelModule = module {

    single { HomeModel() }
    single { LoginModel(App.appContext) }
    single { ResetPasswordModel(App.appContext) }
    single { RegisterModel(App.appContext) }
    single { CreateAccountModel() }
    single { OneClickLoginModel(App.appContext) }
    single { AccountModel(App.appContext) }

    single { AudioModel(App.appContext) }
    single { MainVideoModel(App.appContext) }
    single { VideoSoundSettingModel() }
    single { CutAudioEditorModel() }
    single { BalanceAudioEditorModel() }
    single { SplitAudioEditorModel() }
    single { MergeAudioEditorModel() }
    single { FadeAudioEditorModel() }
    single { MuteAudioEditorModel() }
    single { AudioPlayModel(App.appContext) }
    single { PlayVideoModel(App.appContext) }
    single { FileListModel() }
}

/**
 * viewModel definitions give one instance per ViewModelStoreOwner, kept across configuration
 * changes and cleared with that owner.
 */
val viewModelModule = module {

    // get() resolves the second constructor argument by type from the loaded modules, so a
    // matching definition must be registered or creating this view model fails at runtime.
    viewModel { HomeViewModel(App.appContext, get()) }

    // Each device family gets its own view model set.
    viewModel { WiTalk19EarPhoneViewModel(App.appContext) }
    viewModel { WiTalk19DetailsViewModel() }
    viewModel { WiTalk19AliasNameUpdateViewModel() }
    viewModel { WiTalk19UpgradeViewModel() }

    viewModel { WiTalk24EarPhoneViewModel(App.appContext) }
    viewModel { WiTalk24DetailsViewModel() }
    viewModel { WiTalk24AliasNameUpdateViewModel() }
    viewModel { WiTalk24UpgradeViewModel() }
}
