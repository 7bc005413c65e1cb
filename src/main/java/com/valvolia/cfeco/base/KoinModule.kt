/*
 * Declares the Koin dependency graph as two modules, one of view model definitions and one of
 * model singletons, and joins them into a list at the end. A view model that calls get() is
 * resolved by type against every loaded module, so HomeViewModel's second argument exists only if
 * a definition of that type is loaded alongside. Definitions are lazy: no instance is built and
 * App.appContext is not read until something first requests that type.
 */
package com.valvolia.cfeco.base

import com.valvolia.account.viewModel.AccountViewModel
import com.valvolia.account.viewModel.BindAccNumbViewModel
import com.valvolia.account.viewModel.CancellationAccountViewModel
import com.valvolia.account.viewModel.ChangePhoneEmailViewModel
import com.valvolia.account.viewModel.CreateAccountViewModel
import com.valvolia.account.viewModel.LoginViewModel
import com.valvolia.account.viewModel.OneClickLoginViewModel
import com.valvolia.account.viewModel.RegisterViewModel
import com.valvolia.account.viewModel.ResetPasswordViewModel
import com.valvolia.audioeditor.viewmodel.BalanceAudioEditorViewModel
import com.valvolia.audioeditor.viewmodel.CutAudioEditorViewModel
import com.valvolia.audioeditor.viewmodel.FadeAudioEditorViewModel
import com.valvolia.audioeditor.viewmodel.MergeAudioEditorViewModel
import com.valvolia.audioeditor.viewmodel.MuteAudioEditorViewModel
import com.valvolia.audioeditor.viewmodel.SplitAudioEditorViewModel
import com.valvolia.audiorecorder.viewmodel.AudioSettingVM
import com.valvolia.audiorecorder.viewmodel.AudioViewModel
import com.valvolia.cfblinkme.viewmodule.BTwoAddDetailsViewModel
import com.valvolia.cfblinkme.viewmodule.BTwoAddManagerViewModel
import com.valvolia.cfblinkme.viewmodule.BlinkMeDetailsViewModel
import com.valvolia.cfblinkme.viewmodule.BlinkMeManagerViewModule
import com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCMSManagerViewModel
import com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCManagerViewModel
import com.valvolia.cfblinkme.viewmodule.KeyDefinitionViewModule
import com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule
import com.valvolia.cfblinkme.viewmodule.ThemePictureClipViewModule
import com.valvolia.cfdevice.viewmodel.BleDeviceConnectVM
import com.valvolia.cfdevice.viewmodel.DeviceBindViewModel
import com.valvolia.cfdevice.viewmodel.DeviceControlViewModel
import com.valvolia.cfdevice.viewmodel.GLinkDetailViewModel
import com.valvolia.cfdevice.viewmodel.GLinkManagerViewModel
import com.valvolia.cfdevice.viewmodel.GLinkSettingViewModel
import com.valvolia.cfdevice.viewmodel.GLinkTimeCodeModelViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk19AliasNameUpdateViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk19DetailsViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk19EarPhoneViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk19UpgradeViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk24AliasNameUpdateViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk24DetailsViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk24EarPhoneViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk24UpgradeViewModel
import com.valvolia.cfeco.viewmodel.DeviceDetailsViewModel
import com.valvolia.cfeco.viewmodel.HomeViewModel
import com.valvolia.cfeco.viewmodel.MainAppViewModel
import com.valvolia.cfeco.viewmodel.MineViewModel
import com.valvolia.cfeco.viewmodel.ProductMediaViewModel
import com.valvolia.cfeco.viewmodel.WebPageViewModel
import com.valvolia.cfplayer.viewmodel.AudioPlayViewModel
import com.valvolia.cfplayer.viewmodel.PlayVideoViewModel
import com.valvolia.filelist.viewmodel.FileListViewModel
import com.valvolia.filelist.viewmodel.FileScreenViewModel
import com.valvolia.filelist.viewmodel.RecycleFileListViewModel
import com.valvolia.systemsetting.viewmodel.AboutSmartViewModel
import com.valvolia.systemsetting.viewmodel.ClearCacheViewModel
import com.valvolia.systemsetting.viewmodel.SystemSettingViewModel
import com.valvolia.systemsetting.viewmodel.UserPostListViewModel
import com.valvolia.videorecorder.viewmodel.MainVideoViewModel
import com.valvolia.videorecorder.viewmodel.VideoSoundSettingViewModel
import com.valvolia.wifishare.WifiShareViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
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
import com.valvolia.cfeco.model.HomeModel
import com.valvolia.cfplayer.model.AudioPlayModel
import com.valvolia.cfplayer.model.PlayVideoModel
import com.valvolia.filelist.model.FileListModel
import com.valvolia.videorecorder.model.MainVideoModel
import com.valvolia.videorecorder.model.VideoSoundSettingModel

/**
 * Groups the registrations by feature area. Each lambda runs again whenever a new owner asks for
 * its type, so a constructor here must be cheap enough to repeat and must not rely on being called
 * only once.
 */
val viewModelModule = module {
    // The viewModel definition lets the owning activity or fragment's ViewModelStore keep the
    // instance. Each owner gets one instance that survives configuration changes, and two
    // different owners get separate instances. A constructor that takes parameters gets them
    // from its lambda, for example with get() or with values passed at injection time.
    viewModel { HomeViewModel(App.appContext, get()) }
    // No-argument definitions take nothing from the container, so they resolve even if modelModule
    // is not loaded.
    viewModel { MineViewModel() }
    viewModel { MainAppViewModel() }
    viewModel { ProductMediaViewModel() }
    viewModel { WebPageViewModel() }

    viewModel { DeviceDetailsViewModel() }
    viewModel { BleDeviceConnectVM() }
    viewModel { DeviceBindViewModel() }
    viewModel { DeviceControlViewModel() }

    /*
       ================ 设备 ==================
     */
    // wiTalk19 设备
    viewModel { WiTalk19EarPhoneViewModel(App.appContext) }
    viewModel { WiTalk19DetailsViewModel() }
    viewModel { WiTalk19AliasNameUpdateViewModel() }
    viewModel { WiTalk19UpgradeViewModel() }

    // wiTalk24 设备
    viewModel { WiTalk24EarPhoneViewModel(App.appContext) }
    viewModel { WiTalk24DetailsViewModel() }
    viewModel { WiTalk24AliasNameUpdateViewModel() }
    viewModel { WiTalk24UpgradeViewModel() }

    // Glink 设备
    viewModel(definition = GLinkManagerViewModelDefinition)
    viewModel(definition = GLinkSettingViewModelDefinition)
    viewModel(definition = GLinkTimeCodeModelViewModelDefinition)
    viewModel(definition = GLinkDetailViewModelDefinition)

    /*
       ================ 个人信息 ==================
     */
    // 登录相关
    viewModel(definition = LoginViewModelDefinition)
    viewModel(definition = ResetPasswordViewModelDefinition)
    viewModel(definition = RegisterViewModelDefinition)
    viewModel(definition = CreateAccountViewModelDefinition)
    viewModel(definition = OneClickLoginViewModelDefinition)
    viewModel(definition = AccountViewModelDefinition)
    // These three account screens build their view models with no arguments, unlike the definition
    // values just above.
    viewModel { CancellationAccountViewModel() }
    viewModel { BindAccNumbViewModel() }
    viewModel { ChangePhoneEmailViewModel() }

    // 录音
    viewModel(definition = AudioViewModelDefinition)
    viewModel { AudioSettingVM() }

    // 录像页面
    viewModel(definition = MainVideoViewModelDefinition)
    viewModel(definition = VideoSoundSettingViewModelDefinition)

    // 编辑剪辑
    viewModel(definition = FadeAudioEditorViewModelDefinition)
    viewModel(definition = CutAudioEditorViewModelDefinition)
    viewModel(definition = BalanceAudioEditorViewModelDefinition)
    viewModel(definition = MergeAudioEditorViewModelDefinition)
    viewModel(definition = SplitAudioEditorViewModelDefinition)
    viewModel(definition = MuteAudioEditorViewModelDefinition)

    // 播放录音和录像
    viewModel(definition = AudioPlayViewModelDefinition)
    viewModel(definition = PlayVideoViewModelDefinition)

    // 文件列表
    viewModel(definition = FileListViewModelDefinition)
    viewModel { FileScreenViewModel() }

    // The recycle list is a separate type from FileListViewModel, so an owner that injects both
    // gets two independent instances.
    viewModel { RecycleFileListViewModel() }

    // 分享
    viewModel { WifiShareViewModel() }

    // 系统设置
    viewModel { SystemSettingViewModel() }
    viewModel { AboutSmartViewModel() }
    viewModel { ClearCacheViewModel() }
    viewModel { UserPostListViewModel() }

    /*
        ========================= blinkme ========================
     */
    viewModel(definition = BlinkMeManagerViewModuleDefinition)
    viewModel(definition = BlinkMeRXUCManagerViewModelDefinition)
    viewModel(definition = BlinkMeRXUCMSManagerViewModelDefinition)
    viewModel(definition = KeyDefinitionViewModuleDefinition)
    viewModel { ThemeChooseViewModule() }
    viewModel { ThemePictureClipViewModule() }

    // These three are registered with the same definition-value form as the entries above.
    viewModel(definition = BlinkMeDetailsViewModelDefinition)
    viewModel(definition = BTwoAddManagerViewModelDefinition)
    viewModel(definition = BTwoAddDetailsViewModelDefinition)
}

/**
 * Model objects are registered with single. Koin creates each one on first request and hands that
 * same instance to every requester for as long as the container lives. State held in a model is
 * therefore shared by every view model that resolves it, unlike the per-owner view models above.
 */
val modelModule = module {
    single { HomeModel() }
    single { LoginModel() }
    single { ResetPasswordModel() }
    single { RegisterModel() }
    single { CreateAccountModel() }
    single { OneClickLoginModel() }
    single { AccountModel() }
    single { AudioModel() }
    single { MainVideoModel() }
    single { VideoSoundSettingModel() }
    single { CutAudioEditorModel() }
    single { BalanceAudioEditorModel() }
    single { SplitAudioEditorModel() }
    single { MergeAudioEditorModel() }
    single { FadeAudioEditorModel() }
    single { MuteAudioEditorModel() }
    single { AudioPlayModel() }
    single { PlayVideoModel() }
    // FileListModel is the last of the nineteen singles. Each model type here is registered
    // exactly once.
    single { FileListModel() }
}

/**
 * Both modules are exposed together so startup can load them in one call. If only viewModelModule
 * were loaded, any get() lookup for a model type would fail when that view model is first created.
 */
val Module = listOf(viewModelModule, modelModule)
