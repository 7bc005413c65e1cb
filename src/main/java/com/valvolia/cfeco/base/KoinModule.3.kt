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
import com.valvolia.cfeco.model.HomeModel
import com.valvolia.cfplayer.model.AudioPlayModel
import com.valvolia.cfplayer.model.PlayVideoModel
import com.valvolia.filelist.model.FileListModel
import com.valvolia.videorecorder.model.MainVideoModel
import com.valvolia.videorecorder.model.VideoSoundSettingModel
import org.koin.dsl.module

/**
 * Each line pairs a view model class with its factory through toVM; the class and factory must
 * match, because the pairing is only checked when the view model is first requested, not when the
 * module loads.
 */
val viewModelModule = module {
    toVM(HomeViewModel::class.java, HomeViewModelFactory)
    toVM(LoginViewModel::class.java, LoginViewModelFactory)
    toVM(ResetPasswordViewModel::class.java, ResetPasswordViewModelFactory)
    toVM(RegisterViewModel::class.java, RegisterViewModelFactory)
    toVM(CreateAccountViewModel::class.java, CreateAccountViewModelFactory)
    toVM(OneClickLoginViewModel::class.java, OneClickLoginViewModelFactory)
    toVM(ChooseFileTypeViewModel::class.java, ChooseFileTypeViewModelFactory)
    toVM(AccountViewModel::class.java, AccountViewModelFactory)
    toVM(AudioViewModel::class.java, AudioViewModelFactory)
    toVM(MainVideoViewModel::class.java, MainVideoViewModelFactory)
    toVM(VideoSoundSettingViewModel::class.java, VideoSoundSettingViewModelFactory)
    toVM(CutAudioEditorViewModel::class.java, CutAudioEditorViewModelFactory)
    toVM(BalanceAudioEditorViewModel::class.java, BalanceAudioEditorViewModelFactory)
    toVM(SplitAudioEditorViewModel::class.java, SplitAudioEditorViewModelFactory)
    toVM(MergeAudioEditorViewModel::class.java, MergeAudioEditorViewModelFactory)
    toVM(FadeAudioEditorViewModel::class.java, FadeAudioEditorViewModelFactory)
    toVM(MuteAudioEditorViewModel::class.java, MuteAudioEditorViewModelFactory)
    toVM(AudioPlayViewModel::class.java, AudioPlayViewModelFactory)
    toVM(PlayVideoViewModel::class.java, PlayVideoViewModelFactory)
    toVM(FileListViewModel::class.java, FileListViewModelFactory)
}

/**
 * Each model is a Koin single, so one instance is built on first request and then shared by every
 * consumer in the same Koin container; any state a model holds persists across screens until the
 * container is stopped.
 */
val modelModule = module {
    // Models take no constructor arguments, so creation order between these definitions does not
    // matter.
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
    single { FileListModel() }
}

/**
 * Both modules are passed together so that definitions in one can resolve dependencies declared in
 * the other; dropping either list entry leaves those lookups failing at runtime.
 */
val Module = listOf(viewModelModule, modelModule)
