/*
 * Screen that binds the play and edit layout to an AudioPlayViewModel, with itself as the click
 * handler. On creation it requests storage and microphone permissions and saves an AudioBean built
 * from a fixed file path as the current audio. Its click handlers do one of three things: switch
 * between the operating panel and the edit menu by posting to two LiveData flags, open a rename
 * dialog, or go to an editor screen through an ARouter path. The remaining handlers are empty.
 */
package com.valvolia.audioeditor.activities.play

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.config.AudioEditSetting
import com.valvolia.audioeditor.databinding.ActivityAudioPlayEditorBinding
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.uikit.widget.dialog.RenameDialog
import com.valvolia.utilskit.permission.PermissionUtils
import java.io.File

class AudioPlayActivity : AppCompatActivity(), AudioPlayEvent {

    private lateinit var binding: ActivityAudioPlayEditorBinding

    /**
     * Constructed directly rather than through a ViewModelProvider, so each activity instance gets
     * a new model and its state is not kept when the activity is recreated.
     */
    private val viewModel = AudioPlayViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_play_editor)
        // Without a lifecycle owner, the binding does not observe the LiveData fields, and later
        // changes would not reach the views.
        binding.lifecycleOwner = this
        binding.playModel = viewModel
        binding.event = this
        //设置沉浸标题栏
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .fitsSystemWindows(true)
            .titleBar(binding.flTitle)
            .statusBarDarkFont(false)
            .init()



        PermissionUtils.checkAndRequestPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 1
        )
//申请麦克风权限
        PermissionUtils.checkAndRequestPermission(
            this, Manifest.permission.RECORD_AUDIO, 1
        )
        // The File is used only for its length, which fills the size argument below; File.length()
        // returns 0 when the file does not exist.
        var file =
            File("/sdcard/华晨宇烟火里的尘埃).mp3")
        // The arguments are positional; the mark path appends the file name and a fixed suffix to
        // DirSetting.getMarksPathDir().
        var audioBean = AudioBean(
            "example_maker",
            "ExampleBrand",
            "/sdcard/华晨宇烟火里的尘埃).mp3",
            "/sdcard/",
            "华晨宇烟火里的尘埃).mp3",
            44100,
            null,
            128000,
            null,
            2,
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            338378,
            ".mp3",
            file.length(),
            DirSetting.getMarksPathDir() + "华晨宇烟火里的尘埃).mp3_mark.txt",
            null,
            "","",false, "",-1,-1,-1,""
        )
        // This runs on every onCreate, so recreating the activity builds and saves the bean again
        // with new timestamps.
        AudioEditSetting.saveCurrentAudioBean(audioBean)
    }

    override fun onBack(view: View) {

    }

    override fun onHelp(view: View) {

    }

    override fun onAudioEdit(view: View) {
        Log.e("TAG", "onAudioEdit: ", )
        // postValue applies the change later on the main thread, so the views update after this
        // handler returns; the two flags always receive opposite values.
        viewModel.ll_audio_meun_show.postValue(true)
        viewModel.ll_operateing_show.postValue(false)
    }

    override fun onPlayControl(view: View) {

    }

    override fun onSetting(view: View) {

    }

    override fun onShare(view: View) {

    }

    override fun onDelete(view: View) {

    }

    override fun onRename(view: View) {
        var canvas = this
        // The dialog opens with a fixed name, and its result is not read here.
        RenameDialog(
            canvas, "20220503-080808.wav", getString(R.string.dialog_rename_true)
        ).show()
    }

    override fun onFastForward(view: View) {

    }

    override fun onFastRewind(view: View) {

    }

    override fun onEffect(view: View) {

    }

    override fun onMark(view: View) {

    }

    override fun onFade(view: View) {
        // The route string must match the path registered for the target activity; no extras are
        // passed, so the editor gets nothing from this screen.
        ARouter.getInstance().build("/audioeditor/edit/FadeAudioEditorActivity").navigation()
    }

    override fun onCrop(view: View) {
        ARouter.getInstance().build("/audioeditor/edit/TrimAudioEditorActivity").navigation()
    }

    override fun onSplit(view: View) {
        ARouter.getInstance().build("/audioeditor/edit/SplitAudioEditorActivity").navigation()

    }

    override fun onBalance(view: View) {
        ARouter.getInstance().build("/audioeditor/edit/BalanceAudioEditorActivity").navigation()
    }

    override fun onMerge(view: View) {
        ARouter.getInstance().build("/audioeditor/edit/MergeAudioEditorActivity").navigation()

    }

    override fun onMuteRemove(view: View) {
        ARouter.getInstance().build("/audioeditor/edit/SilenceRemoveEditorActivity").navigation()


    }

    /**
     * This reverses onAudioEdit by posting the opposite values to the same two flags.
     */
    override fun onCloseEdit(view: View) {
        viewModel.ll_audio_meun_show.postValue(false)
        viewModel.ll_operateing_show.postValue(true)

    }

}
