/*
 * Base screen for the audio editors. It loads the local or Wi‑Fi audio record chosen in
 * AudioEditSetting, reads its waveform on a background thread and hands it to the subclass through
 * onWave, and drives preview playback through two players: SoakAudioPlayerHelper for play, pause
 * and state checks, and AudioPlayer for seeking and play callbacks. When a write reports through
 * listener.onSuccessful, changeFileType either converts the written WAV with FFmpegCmd, which
 * answers through cmdListener, or for WAV targets goes straight to saveAudio2db and then
 * onFileSaveSuccess. The flag fields, endSuffix and currentOutputFilePath are shared state that
 * subclasses and the save dialogs set before these methods read them.
 */
package com.valvolia.audioeditor.edit

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audiobase.widget.audio.AudioEditor
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.activities.play.AudioPlayActivity
import com.valvolia.audioeditor.config.AudioEditSetting
import com.valvolia.audioeditor.utils.insertLocalAudio
import com.valvolia.audioeditor.utils.insertWifiAudio
import com.valvolia.audioeditor.widgets.FormatDialog
import com.valvolia.audioeditor.widgets.SaveAsDialog
import com.valvolia.audioplayer.SoakAudioPlayerHelper
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.DBUtils.MediaWifiDBUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.constant.Constant
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.RenameDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.utilskit.util.FileUtil
import com.valvolia.zbase.arch.BaseVMActivity
import com.selteren.avfilter.WriteAudioFilterListener
import com.selteren.ffcmd.FFmpegCmd
import com.selteren.ffcmd.FFmpegUtil
import com.selteren.filterplayer.AudioPlayer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import android.widget.Toast

/**
 * Subclasses supply onWave, save and onFileSaveSuccess. Because the class delegates CoroutineScope
 * to MainScope(), every bare launch here runs on the main dispatcher, so the work inside those
 * blocks is on the UI thread.
 */
abstract class AudioEditorActivity : BaseVMActivity(), CoroutineScope by MainScope() {
    /**
     * Created in initData. The play and state wrappers below dereference it with !!, so calling
     * them before initData throws a NullPointerException.
     */
    var playerHelper: SoakAudioPlayerHelper? =null
    /**
     * Assigned on a background thread in initData before onWave is posted. Reading it earlier
     * throws UninitializedPropertyAccessException; setWave can replace it without calling onWave
     * again.
     */
    protected lateinit var wave: ByteArray   //轨道
    /**
     * back checks ::mDialog.isInitialized, but cmdListener.onFailure closes it without that check,
     * so setMDialog must run before a conversion can fail.
     */
    lateinit var mDialog: Dialog   //保存转码弹框
    /**
     * Set to true in saveAudio when playback is stopped for a save; nothing in this class resets
     * it.
     */
    var saveAudioStop = false
    protected var startPlayTime: Long = 0
    protected var playCurrentTime: Long = 0
    private var saving = false
    //切割相关 start
    var cutNoEdit = false   //判断应该是否是只切割，没有其他操作
    var firstCut = false  //判断应该是否是第一次切割
    var secondCut = false  //判断应该是否是第二次切割
    var cutMidMerge = false //判断应该是否是失败后将要merge
    var isCutMid = false    //是否中间切除操作了？
    /**
     * Fixed file names in the edit cache dir, unlike the merge and unmute cache files, which are
     * named after currentAudioPath.
     */
    val cutMidTheFirst = DirSetting.audioEditCacheDir + "cutMidTheFirst.wav"
    val cutMidTheEnd = DirSetting.audioEditCacheDir + "cutMidTheEnd.wav"
    //切割相关 end

    //播放状态相关
    var audioPlayerState = STOP  //当前播放状态
    var isPlayComplete = false //是否播放完毕？（刷新播放状态用）

    //消音相关
    var beforeSeekIsPlaying = false  //点击前是否在播放？
    var firstMerge = false  //消音合并是否是第一次合并
    protected var balanceProgress: Float = 0f

    //合并相关
    var isMergePreview = false
    var isSilenceRemovePreview = false
    var firstSilenceRemove = false
    /**
     * Loop index for the split save in changeFileType. It is reset to 0 before each loop and
     * equals outputFiles.size when the loop ends.
     */
    var splitNumb = 0
    var firstSplit = false  //第一次切割第一个文件
    /**
     * Set to true only on the last split part, which lets saveAudio2db call onFileSaveSuccess
     * once. With three parts, the first two inserts return early and the third one proceeds.
     */
    var splitSaveFileSuccess = false//用来判断切割操作多个文件是否都保存成功
    var isTouchOnWave = false

    //淡入淡出
    var firstFade = false //判断是否为第一次淡入淡出

    /**
     * The suffixes are appended to the base file name in saveAudio. For example, "song.mp3" with
     * CUT_SUFFIX gives "song_cut". endSuffix is compared against them by equality in
     * changeFileType, saveAudio2db, back and checkTheSameFileName.
     */
    companion object {
        private const val TAG = "AudioEditor"
        //切分后的文件后缀
        const val SPLIT_SUFFIX = "_part"
        //合并后的文件后缀
        const val MERGE_SUFFIX = "_mix"
        //去除静音后的文件后缀
        const val MUTE_SUFFIX = "_unmute"
        //切割后文件后缀
        const val CUT_SUFFIX = "_cut"
        //淡入淡出
        const val FADE_SUFFIX = "_fade"
        //左右声道
        const val BALANCE_SUFFIX = "_balance"
        /**
         * The state strings differ in case ("STOP" versus "playing"), so compare against these
         * constants rather than literals.
         */
        const val STOP = "STOP"
        const val PLAYING = "playing"
        const val PAUSED = "paused"
    }

    /**
     * Only created in initData for long audio and is null otherwise, so every use goes through ?.
     * or a null check.
     */
    private var mProcessDialog : Dialog? = null

    /**
     * 让播放 暂停
     * 调用时机：音频播放状态切换为 playing->paused
     */
    open fun onPlayPause(){}
    /**
     * 让播放 退出
     * 调用时机：音频播放状态切换为 stop
     */
    open fun onPlayStop(){}
    /**
     * 让播放 开始
     * 调用时机：音频播放状态切换为 从stop->playing
     */
    open fun onPlayStart(){}
    /**
     * 让播放 暂停->播放
     * 调用时机：音频播放状态切换为 paused->playing
     */
    open fun onPlayResume(){}
    /**
     * Does nothing; all setup happens in initData.
     */
    override fun create(savedInstanceState: Bundle?) {


    }

    /**
     * Order matters here. The player is built first, then the bean fields and duration are loaded,
     * then the waveform thread starts, and only then is the AudioPlayer callback registered.
     */
    override fun initData(savedInstanceState: Bundle?) {
        playerHelper = SoakAudioPlayerHelper(this).setLooping(false).setInterval(5).setDebug(true)
        if (!isAudioWifi()) {
            // The !! throws if AudioEditSetting has no current bean. Only one of editAudioBean and
            // editAudioWifiBean is initialized, depending on isAudioWifi.
            editAudioBean = AudioEditSetting.getCurrentAudioBean()!!
            currentAudioPath = editAudioBean.filePath
            sampleRate = editAudioBean.samplingRate.toInt()
            audioDuration = editAudioBean.fileDuration.toLong()
        } else {
            editAudioWifiBean = AudioEditSetting.getCurrentAudioWifiBean()!!
            currentAudioPath = editAudioWifiBean.filePath
            sampleRate = editAudioWifiBean.samplingRate.toInt()
            audioDuration = editAudioWifiBean.fileDuration.toLong()
        }
        // 4*60*1000 = 240000, in the units of fileDuration. A duration of 300000 shows the
        // processing dialog; exactly 240000 does not.
        if (audioDuration > 4*60*1000 ){
            mProcessDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.processing))
            mProcessDialog?.show()
        }

        //后台线程读取波形数据，完成后回到主线程绘制
        Thread {
            // Runs on a plain thread so reading the file stays off the UI thread. wave is assigned
            // before runOnUiThread posts, so onWave always sees it.
            wave = FFmpegUtil.getWave(currentAudioPath, 100)
            // onWave runs on the UI thread first; the loading dialog is dismissed after it. The ?.
            // covers short files, where no dialog was created.
            runOnUiThread {
                onWave()
                mProcessDialog?.dismiss()
            }
        }.start()
        // From here on, AudioPlayer events reach audioCallback, which forwards them to the main
        // dispatcher.
        mAudioPlayer.setAudioCallBack(audioCallback)
    }

    /**
     * Free-space threshold copied from Constant and compared with a strict greater-than in
     * checkDisk.
     */
    val MEMORY_LIMIT2: Long = Constant.MEMORY_LIMIT2
    /**
     * Before Android Q, the check is skipped when write permission is missing. The free-space
     * query runs on IO, and the toast is shown on Main only when free space is at or below
     * MEMORY_LIMIT2; above it the save starts.
     */
    protected fun checkDisk() {
        // VERSION_CODES.Q is 29, so this branch covers Q as well. Without write permission the
        // method returns silently, with no toast and no further call.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (!PermissionUtils.checkPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                return
            }
        }
        // Reads free space on IO, then starts a child coroutine on Main for the UI work that
        // follows.
        launch(Dispatchers.IO) {
            val sdCardAvailSize = Utils.getSDCardAvailSize()
            launch(Dispatchers.Main) {
                // With the strict >, free space exactly equal to MEMORY_LIMIT2 shows the
                // not-enough-space toast. Larger values are passed to the checkDisk(Long)
                // overload.
                if (sdCardAvailSize > MEMORY_LIMIT2) {
                    checkDisk(sdCardAvailSize)
                } else {
                    ContinueToast.getInstance().show(this@AudioEditorActivity, getString(R.string.not_enough_space), Toast.LENGTH_SHORT)
                }
            }
        }
    }

    //audio专用
    protected fun  isAudioWifi(): Boolean{
        // Every local-versus-Wi‑Fi branch in this class keys off this flag. It must match the bean
        // that initData loaded, or the other lateinit bean is read and throws.
        return AudioEditSetting.isEditWifiFile()
    }

    /**
     * Exactly one of these two is initialized by initData; the other stays unset unless its setter
     * is called.
     */
    lateinit var editAudioBean: AudioBean
    lateinit var editAudioWifiBean: AudioWifiBean

    /**
     * Denominator in fastPlay. For example, with playCurrentTime 10000 and audioDuration 60000,
     * fastPlay seeks to 15000/60000 = 0.25. A zero duration gives Infinity or NaN.
     */
    var audioDuration : Long = 0

    /**
     * progress is a fraction of the duration, as fastPlay shows. seekOn and seekOff bracket every
     * seek in this class.
     */
    protected fun seek(progress: Double) {
        mAudioPlayer.seekOn()
        mAudioPlayer.seek(progress)
        mAudioPlayer.seekOff()
    }

    /**
     * Called on the UI thread once wave has been assigned.
     */
    protected abstract fun onWave()

    /**
     * Set to false in saveAudio just before playback is stopped for a save.
     */
    protected var isPlayToEnd = true
    protected var lock = Object()
    /**
     * Rewritten at several stages. saveAudio sets the base path without an extension, the cover
     * branch adds ".wav", and changeFileType switches it to the converted file, whose path
     * saveAudio2db then inserts.
     */
    var currentOutputFilePath = ""  //全部完成后保存文件路径地址
    var currentAudioPath = ""  //当前进来编辑的文件路径地址
    var currentUNMutePreviewPath = ""  //去除静音预览的文件路径地址
    //合并预览的文件路径地址
    var currentMergePreviewPath = ""
    /**
     * Set to true by back when there is no undo or redo history, or after the user confirms. While
     * it is false, back only shows the confirm dialog.
     */
    protected var isExit = false
    /**
     * back queries its undo and redo history, and onDestroy unbinds it.
     */
    val audioEditor = AudioEditor()
     abstract fun save(oriFilePath: String,outputFilePath: String)
    /**
     * Defaults to FADE_SUFFIX until changed through setEndSuffix. It picks the output name suffix,
     * whether saves run per split part, and which cache files back deletes.
     */
    var endSuffix = FADE_SUFFIX
    //切分后返回的文件路径数组
    lateinit var outputFiles: Array<String>
    //判断是不是aac格式
    protected var isAAC = false
    /**
     * Default only; initData overwrites it with the bean's samplingRate.
     */
    protected var sampleRate = 44100


    // Java-style accessors, as the editor screens call them.
    @JvmName("getAudioDurationOf") fun getAudioDuration() = audioDuration
    @JvmName("setAudioDurationOf") fun setAudioDuration(value: Long) { audioDuration = value }
    @JvmName("getAudioEditorOf") fun getAudioEditor() = audioEditor
    @JvmName("getCurrentUNMutePreviewPathOf") fun getCurrentUNMutePreviewPath() = currentUNMutePreviewPath
    @JvmName("setCurrentUNMutePreviewPathOf") fun setCurrentUNMutePreviewPath(value: String) { currentUNMutePreviewPath = value }
    @JvmName("getCurrentAudioPathOf") fun getCurrentAudioPath() = currentAudioPath
    @JvmName("isTouchOnWaveOf") fun isTouchOnWave() = isTouchOnWave
    @JvmName("setTouchOnWaveOf") fun setTouchOnWave(value: Boolean) { isTouchOnWave = value }
    @JvmName("getEditAudioBeanOf") fun getEditAudioBean() = editAudioBean
    @JvmName("setEditAudioBeanOf") fun setEditAudioBean(value: AudioBean) { editAudioBean = value }
    @JvmName("getEditAudioWifiBeanOf") fun getEditAudioWifiBean() = editAudioWifiBean
    @JvmName("setEditAudioWifiBeanOf") fun setEditAudioWifiBean(value: AudioWifiBean) { editAudioWifiBean = value }
    @JvmName("getBeforeSeekIsPlayingOf") fun getBeforeSeekIsPlaying() = beforeSeekIsPlaying
    @JvmName("setBeforeSeekIsPlayingOf") fun setBeforeSeekIsPlaying(value: Boolean) { beforeSeekIsPlaying = value }
    @JvmName("getOutputFilesOf") fun getOutputFiles() = outputFiles
    @JvmName("setOutputFilesOf") fun setOutputFiles(value: Array<String>) { outputFiles = value }
    /**
     * mDialog is lateinit, so getMDialog throws until setMDialog has run.
     */
    @JvmName("getMDialogOf") fun getMDialog() = mDialog
    @JvmName("setMDialogOf") fun setMDialog(value: Dialog) { mDialog = value }
    @JvmName("setEndSuffixOf") fun setEndSuffix(value: String) { endSuffix = value }
    @JvmName("getPlayerHelperOf") fun getPlayerHelper() = playerHelper
    @JvmName("setCurrentOutputFilePathOf") fun setCurrentOutputFilePath(value: String) { currentOutputFilePath = value }
    @JvmName("getCmdListenerOf") fun getCmdListener() = cmdListener
    @JvmName("isSilenceRemovePreviewOf") fun isSilenceRemovePreview() = isSilenceRemovePreview
    @JvmName("setSilenceRemovePreviewOf") fun setSilenceRemovePreview(value: Boolean) { isSilenceRemovePreview = value }
    @JvmName("setMergePreviewOf") fun setMergePreview(value: Boolean) { isMergePreview = value }
    @JvmName("setCurrentMergePreviewPathOf") fun setCurrentMergePreviewPath(value: String) { currentMergePreviewPath = value }
    @JvmName("setFirstSplitOf") fun setFirstSplit(value: Boolean) { firstSplit = value }
    @JvmName("setFirstSilenceRemoveOf") fun setFirstSilenceRemove(value: Boolean) { firstSilenceRemove = value }
    @JvmName("setFirstMergeOf") fun setFirstMerge(value: Boolean) { firstMerge = value }
    @JvmName("setWaveOf") fun setWave(value: ByteArray) { wave = value }
    @JvmName("getWaveOf") fun getWave() = wave
    /**
     * Int overload that widens to Long. It needs its own JVM name so it does not clash with the
     * Long setter.
     */
    @JvmName("setAudioDurationOfInt") fun setAudioDuration(value: Int) { audioDuration = value.toLong() }
    @JvmName("setExitOf") fun setExit(value: Boolean) { isExit = value }

    //保存成功后的执行
    abstract fun onFileSaveSuccess()

    /**
     * toInt() truncates the Long, so positions above Int.MAX_VALUE wrap to a wrong value.
     */
    fun audioSeekTo(seekToTime: Long){
        playerHelper!!.seekTo(seekToTime.toInt())
    }

    /**
     * These state checks read playerHelper, while seeking, fastPlay, rewindPlay and saveAudio use
     * mAudioPlayer. The two players are separate objects.
     */
    fun isPlaying():Boolean{
        return playerHelper!!.isPlaying
    }

    fun isPaused():Boolean{
        return playerHelper!!.isPaused
    }

    /**
     * "Stopped" is reported as the helper's idle state.
     */
    fun isStop():Boolean{
        return playerHelper!!.isIdle
    }

    /**
     * Calls playOrPause, not a plain start.
     */
    fun playStart(){
        playerHelper!!.playOrPause()
    }

    fun playPause(){
        playerHelper!!.pause()
    }

    fun playStop(){
        playerHelper!!.stop()
    }

    fun playPath(audioPath: String){
        playerHelper!!.play (audioPath)
    }

    //F文件保存转型
    fun changeFileType() {
        // Runs in a main-dispatcher coroutine and branches on AudioEditSetting.editSaveType. In
        // each branch, types that start an FFmpegCmd conversion finish through cmdListener, while
        // ".wav" calls saveAudio2db directly.
        launch {
            when (AudioEditSetting.editSaveType) {
                "save_as_new_file" -> {
                    // This needs a "." in currentOutputFilePath; otherwise lastIndexOf returns -1
                    // and substring throws. For example, ".../song_cut.wav" becomes
                    // ".../song_cut".
                    val substring =
                        currentOutputFilePath.substring(0, currentOutputFilePath.lastIndexOf("."))
                    if (!isAudioWifi()) {
                        // Branches on the original file's type, so the new file keeps the source
                        // format. A type outside the four cases does nothing.
                        when (editAudioBean.fileType) {
                            ".aac" -> { //aac
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath, substring + ".aac", cmdListener)
                                // The path is switched to the target name only after the
                                // conversion call returns, so saveAudio2db and later steps see the
                                // converted file's name.
                                currentOutputFilePath = "$substring.aac"
                            }
                            ".mp3" -> { //mp3
                                isAAC = false
                                FFmpegCmd.getInstance()
                                    .wav2mp3(currentOutputFilePath, substring + ".mp3", cmdListener)
                                currentOutputFilePath = "$substring.mp3"
                            }
                            ".wav" -> { //wav
                                isAAC = false
                                // For a split, each part in outputFiles is inserted in turn. The
                                // last iteration sets splitSaveFileSuccess before its insert, so
                                // only that final saveAudio2db reaches onFileSaveSuccess.
                                if (endSuffix == SPLIT_SUFFIX) {
                                    splitNumb = 0
                                    while (splitNumb < outputFiles.size) {
                                        currentOutputFilePath = outputFiles[splitNumb]
                                        splitNumb++
                                        if (splitNumb == outputFiles.size) {
                                            firstSplit = false
                                            splitSaveFileSuccess = true
                                        }
                                        saveAudio2db()
                                    }
                                } else {
                                    saveAudio2db()
                                }
                            }
                            ".m4a" -> { //m4a
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath, substring + ".m4a", cmdListener)
                                currentOutputFilePath = "$substring.m4a"
                            }
                        }
                        // Logs the final output path for this branch.
                        Log.e(TAG, "stop: $currentOutputFilePath")
                    } else {
                        // Mirrors the local branch, reading the file type from the Wi‑Fi bean.
                        when (editAudioWifiBean.fileType) {
                            ".aac" -> { //aac
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath, substring + ".aac", cmdListener)
                                currentOutputFilePath = "$substring.aac"
                            }
                            ".mp3" -> { //mp3
                                isAAC = false
                                FFmpegCmd.getInstance()
                                    .wav2mp3(currentOutputFilePath, substring + ".mp3", cmdListener)
                                currentOutputFilePath = "$substring.mp3"
                            }
                            ".wav" -> { //wav
                                isAAC = false
                                if (endSuffix == SPLIT_SUFFIX) {
                                    splitNumb = 0
                                    while (splitNumb < outputFiles.size) {
                                        currentOutputFilePath = outputFiles[splitNumb]
                                        splitNumb++
                                        if (splitNumb == outputFiles.size) {
                                            firstSplit = false
                                            splitSaveFileSuccess = true
                                        }
                                        saveAudio2db()
                                    }
                                } else {
                                    saveAudio2db()
                                }
                            }
                            ".m4a" -> { //m4a
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath, substring + ".m4a", cmdListener)
                                currentOutputFilePath = "$substring.m4a"
                            }
                        }
                        Log.e(TAG, "stop: $currentOutputFilePath")
                    }
                }
                "cover_old_file" -> {
                    if (!isAudioWifi()) {
                    Log.e(TAG, "changeFileType: ${editAudioBean.filePath}")
                    // The original file, its marks file and its database row are removed before
                    // converting, so the converted output can take the original filePath.
                    FileUtil.deleteSingleFile(editAudioBean.filePath)
                    FileUtil.deleteSingleFile(editAudioBean.marksPath)
                    MediaDBUtils.deleteAudioByPath(editAudioBean.filePath)
                        when (editAudioBean.fileType) {
                            ".aac" -> { //aac
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath, editAudioBean.filePath, cmdListener)
                                currentOutputFilePath = editAudioBean.filePath
                            }
                            ".mp3" -> { //mp3
                                isAAC = false
                                FFmpegCmd.getInstance()
                                    .wav2mp3(currentOutputFilePath, editAudioBean.filePath, cmdListener)
                                currentOutputFilePath = editAudioBean.filePath
                            }
                            ".wav" -> { //wav
                                isAAC = false
                                // This needs a "." in fileName. FixFileName gets the WAV output
                                // path and the original name without its extension; the path is
                                // then set to the original filePath for the insert.
                                val oldFileName = editAudioBean.fileName.substring(0,editAudioBean.fileName.lastIndexOf("."))
                                FileUtil.FixFileName(currentOutputFilePath,oldFileName)
                                currentOutputFilePath = editAudioBean.filePath
                                saveAudio2db()
                            }
                            ".m4a" -> { //m4a
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath, editAudioBean.filePath, cmdListener)
                                currentOutputFilePath = editAudioBean.filePath
                            }
                        }
                        Log.e(TAG, "stop: $currentOutputFilePath")
                    } else {
                        // Wi‑Fi counterpart of the delete-then-write sequence above, using
                        // MediaWifiDBUtils.
                        FileUtil.deleteSingleFile(editAudioWifiBean.filePath)
                        FileUtil.deleteSingleFile(editAudioWifiBean.marksPath)
                        MediaWifiDBUtils.deleteAudioWifiByPath(editAudioWifiBean.filePath)
                        when (editAudioWifiBean.fileType) {
                            ".aac" -> { //aac
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath,  editAudioWifiBean.filePath, cmdListener)
                                currentOutputFilePath =  editAudioWifiBean.filePath
                            }
                            ".mp3" -> { //mp3
                                isAAC = false
                                FFmpegCmd.getInstance()
                                    .wav2mp3(currentOutputFilePath,  editAudioWifiBean.filePath, cmdListener)
                                currentOutputFilePath =  editAudioWifiBean.filePath
                            }
                            ".wav" -> { //wav
                                isAAC = false
                                val oldFileName = editAudioWifiBean.fileName.substring(0,editAudioWifiBean.fileName.lastIndexOf("."))
                                FileUtil.FixFileName(currentOutputFilePath,oldFileName)
                                currentOutputFilePath = editAudioWifiBean.filePath
                                saveAudio2db()
                            }
                            ".m4a" -> { //m4a
                                isAAC = true
                                FFmpegCmd.getInstance()
                                    .wav2aac(currentOutputFilePath,  editAudioWifiBean.filePath, cmdListener)
                                currentOutputFilePath =  editAudioWifiBean.filePath
                            }
                        }
                        Log.e(TAG, "stop: $currentOutputFilePath")
                    }
                }
                "save_as_new_filetype"->{
                    // Same base-path derivation, and the same "." requirement, as in the
                    // save_as_new_file branch.
                    val substring =
                        currentOutputFilePath.substring(0, currentOutputFilePath.lastIndexOf("."))
                    // The keys come from FormatDialog. "-96k.aac" and "-128k.aac" differ only in
                    // the FFmpegCmd method called; both write a ".aac" file. A value outside these
                    // five keys does nothing.
                    when (AudioEditSetting.editSaveFileType) {
                        "-96k.aac" -> { //aac96
                            isAAC = true
                            FFmpegCmd.getInstance()
                                .wav2aac96k(currentOutputFilePath, substring + ".aac", cmdListener)
                            currentOutputFilePath = "$substring.aac"
                        }
                        ".m4a" -> { //aac
                            isAAC = true
                            FFmpegCmd.getInstance()
                                .wav2aac(currentOutputFilePath, substring + ".m4a", cmdListener)
                            currentOutputFilePath = "$substring.m4a"
                        }
                        "-128k.aac" -> { //aac128
                            isAAC = true
                            FFmpegCmd.getInstance()
                                .wav2aac128k(currentOutputFilePath, substring + ".aac", cmdListener)
                            currentOutputFilePath = "$substring.aac"
                        }
                        ".mp3" -> { //mp3
                            isAAC = false
                            Log.e(TAG, "changeFileType: SAVE_FILE_TYPE_MP3")
                            FFmpegCmd.getInstance()
                                .wav2mp3(currentOutputFilePath, substring + ".mp3", cmdListener)
                            Log.e(TAG, "changeFileType: SAVE_FILE_TYPE_MP3 finish")
                            currentOutputFilePath = "$substring.mp3"
                        }
                        ".wav" -> { //wav
                            isAAC = false
                            // Same split loop as in the save_as_new_file branch, gating
                            // onFileSaveSuccess on the last part.
                            if (endSuffix == SPLIT_SUFFIX) {
                                splitNumb = 0
                                while (splitNumb < outputFiles.size) {
                                    currentOutputFilePath = outputFiles[splitNumb]
                                    splitNumb++
                                    if (splitNumb == outputFiles.size) {
                                        firstSplit = false
                                        splitSaveFileSuccess = true
                                    }
                                    saveAudio2db()
                                }
                            } else {
                                saveAudio2db()
                            }
                        }
                    }
                }
            }
        }
    }

    //F保存文件至数据库
    fun saveAudio2db() {
        // In cover mode the insert helpers get an extra true argument; the other modes use their
        // defaults.
        if (AudioEditSetting.editSaveType == "cover_old_file") {
            if (!isAudioWifi()) {
                insertLocalAudio(currentOutputFilePath, isAAC,editAudioBean,true)
            } else {
                insertWifiAudio(currentOutputFilePath, isAAC,editAudioWifiBean,true)
            }
        } else {
            if (!isAudioWifi()) {
                insertLocalAudio(currentOutputFilePath, isAAC,editAudioBean)
            } else {
                insertWifiAudio(currentOutputFilePath, isAAC,editAudioWifiBean)
            }
        }
        // Posted on the main dispatcher, so a toast is shown for every insert, including each
        // split part.
        launch {
            ContinueToast.getInstance().show(this@AudioEditorActivity,getString(R.string.save_successfully), Toast.LENGTH_SHORT)
        }
        //在切割情况下，只有全部保存完毕后才进行下一个动作
        if (endSuffix == SPLIT_SUFFIX && !splitSaveFileSuccess) {
            // Skips onFileSaveSuccess for every split part except the last.
            return
        }
        onFileSaveSuccess()
    }

    /**
     * Each name takes the substring from the last "/" up to the last ".", so the leading "/" is
     * kept. For example, "/x/song.mp3" gives cacheDir + "/song" + "first.wav". The path must
     * contain both characters, with the "." after the "/". Six cache files are deleted.
     */
    fun deleteMergePreviewPath() {
        FileUtil.deleteSingleFile(  DirSetting.audioEditCacheDir + currentAudioPath.substring(
            currentAudioPath.lastIndexOf("/"),
            currentAudioPath.lastIndexOf(".")) + "first.wav")
        FileUtil.deleteSingleFile(
            DirSetting.audioEditCacheDir + currentAudioPath.substring(
                currentAudioPath.lastIndexOf("/"),
                currentAudioPath.lastIndexOf(".")) + "end.wav")
        FileUtil.deleteSingleFile(DirSetting.audioEditCacheDir + currentAudioPath.substring(
            currentAudioPath.lastIndexOf("/"),
            currentAudioPath.lastIndexOf(".")) + "firstEnd.wav")
        FileUtil.deleteSingleFile(DirSetting.audioEditCacheDir + currentAudioPath.substring(
            currentAudioPath.lastIndexOf("/"),
            currentAudioPath.lastIndexOf(".")) + "firstswap.wav")
        FileUtil.deleteSingleFile(DirSetting.audioEditCacheDir + currentAudioPath.substring(
            currentAudioPath.lastIndexOf("/"),
            currentAudioPath.lastIndexOf(".")) + "endswap.wav")
        FileUtil.deleteSingleFile(DirSetting.audioEditCacheDir + currentAudioPath.substring(
            currentAudioPath.lastIndexOf("/"),
            currentAudioPath.lastIndexOf(".")) + "firstEndswap.wav")
    }

    protected fun back() {
        // With no undo and no redo history there is nothing to lose, so back exits without asking.
        if (audioEditor.undoEmpty() && audioEditor.redoEmpty()) isExit = true

        // The isInitialized check avoids touching the lateinit dialog before it is set.
        if (::mDialog.isInitialized && mDialog.isShowing) {
            LoadDialogUtils.closeDialog(mDialog)
        }

        if (!isExit) {
            // The dialog does not block this call: this call goes on to the isExit check, finds it
            // false and returns. Confirming then sets isExit and calls back again, which does the
            // exit.
            val tipDialog = TipDialog(
                this@AudioEditorActivity,
                getString(R.string.sure_to_exit_edit),
                getString(R.string.exit_edit_not_saved),
                getString(R.string.continue_edit),
                getString(R.string.exit)
            )
            tipDialog.show()
            tipDialog.setEvent(object : TipDialog.Event {
                override fun onConfirm(view: View) {
                    isExit = true
                    back()
                }
                // Cancel keeps the user in the editor.
                override fun onCancel(view: View) {
                }
            })

        }

        if (isExit) {
            // Stops preview playback before any cache files are deleted.
            mAudioPlayer.stop()

            //退出时删去UNMute相关wav文件
            if (endSuffix == MUTE_SUFFIX) {
                // Deletes four unmute preview files, named the same way as in
                // deleteMergePreviewPath.
                FileUtil.deleteSingleFile(
                    DirSetting.audioEditCacheDir + currentAudioPath.substring(
                        currentAudioPath.lastIndexOf("/"),
                        currentAudioPath.lastIndexOf(".")) + "UNMute48.wav")
                FileUtil.deleteSingleFile(DirSetting.audioEditCacheDir + currentAudioPath.substring(
                    currentAudioPath.lastIndexOf("/"),
                    currentAudioPath.lastIndexOf(".")) + "UNMute43.wav")
                FileUtil.deleteSingleFile(DirSetting.audioEditCacheDir + currentAudioPath.substring(
                    currentAudioPath.lastIndexOf("/"),
                    currentAudioPath.lastIndexOf(".")) + "UNMute38.wav")
                FileUtil.deleteSingleFile(DirSetting.audioEditCacheDir + currentAudioPath.substring(
                    currentAudioPath.lastIndexOf("/"),
                    currentAudioPath.lastIndexOf(".")) + "UNMute33.wav")
            }
            //退出时删去合并相关wav文件
            if (endSuffix == MERGE_SUFFIX) {
                deleteMergePreviewPath()
            }
            //判断是否为集成模块
            if (AudioEditSetting.isAudioEditModule) {
                // When the editor is embedded as a module, the player screen is reached through
                // its ARouter route; otherwise it is reached with an explicit Intent. finish()
                // follows in both cases.
                ARouter.getInstance().build("/cfplayer/audioplayer/AudioPlayActivity")
                    .navigation()
            } else {
                startActivity(Intent(this@AudioEditorActivity, AudioPlayActivity::class.java))
            }
            finish()
        }
    }

    //保存bar点击事件
    fun saveAudio() {
        // For either of the two play-state codes checked here, the flags are set before stop(), so
        // anything reacting to the stop already sees them.
        if (mAudioPlayer.getPlayState() == 2 || mAudioPlayer.getPlayState() == 1) {
            Log.e(TAG, "saveAudio: stopPlayer")
            isPlayToEnd = false
            saveAudioStop = true
            mAudioPlayer.stop()
        }
        Log.e(TAG, "saveAudio: stopPlayer")
        val audioFilePath: String
        if (!isAudioWifi()) {
            audioFilePath = DirSetting.audioRecordDir + editAudioBean.fileName
        } else {
            audioFilePath = DirSetting.audioWifiDir + editAudioWifiBean.fileName
        }
        // This needs a "." in the file name. For example, ".../song.mp3" gives pureFileNameTemp
        // "song.mp3", pureFileName "song", newFileNameTemp "song_cut" with CUT_SUFFIX, and
        // newFileType ".mp3".
        val pureFileNameTemp = audioFilePath.substring(audioFilePath.lastIndexOf("/") + 1)
        val pureFileName = pureFileNameTemp.substring(0, pureFileNameTemp.lastIndexOf("."))
        //最后名字
        val newFileNameTemp = pureFileName + endSuffix

        // A mutable holder, so SaveAudioNameListener and SaveAudioFormatListener receive the same
        // object, whose element can be replaced after saveAudio returns.
        val newFileType = Ref.ObjectRef<String>()
        newFileType.element = pureFileNameTemp.substring(pureFileNameTemp.lastIndexOf("."))
        Log.e(TAG, "saveAudio: $newFileNameTemp ${newFileType.element}")

        //存储默认地址
        val localTempPath = if (!isAudioWifi()) {
            DirSetting.audioRecordDir
        } else {
            DirSetting.audioWifiDir
        }
        //改名之后地址
        currentOutputFilePath = localTempPath + newFileNameTemp
        // At this point currentOutputFilePath is the storage dir plus the suffixed name, with no
        // extension yet.
        Log.e(TAG, "saveAudio: $currentOutputFilePath")
        val oriPath = if (!isAudioWifi()) {
            editAudioBean.filePath
        } else {
            editAudioWifiBean.filePath
        }

        /*保存文件类型弹框*/
        val isSplit = endSuffix == SPLIT_SUFFIX
        // onSaveType reads the user's choice from AudioEditSetting.editSaveType rather than from
        // callback arguments.
        val saveAsDialog = SaveAsDialog(this@AudioEditorActivity, isSplit,cutNoEdit)
        saveAsDialog.show()
        saveAsDialog.setSaveTypeListener(object : SaveAsDialog.SaveTypeListener{
            override fun onSaveType() {
                when (AudioEditSetting.editSaveType) {
                    "save_as_new_file" -> {
                        // Prefilled with the suffixed name plus the original extension, for
                        // example "song_cut.mp3".
                        val saveFileDialog = RenameDialog(
                            this@AudioEditorActivity,
                            newFileNameTemp + newFileType.element,
                            getString(R.string.new_file_name)
                        )
                        saveFileDialog.show()
                        saveFileDialog.setSaveNameListener(SaveAudioNameListener(this@AudioEditorActivity, newFileType, localTempPath, oriPath, saveFileDialog))
                    }
                    "cover_old_file" -> {
                        // For example, ".../song_cut" becomes ".../song_cut.wav". save writes the
                        // WAV there, and changeFileType later moves the result onto the original
                        // path.
                        currentOutputFilePath = "${currentOutputFilePath}.wav"
                        save(oriPath,currentOutputFilePath)
                    }
                    "save_as_new_filetype" -> {
                        val formatDialog = FormatDialog(this@AudioEditorActivity)
                        formatDialog.show()
                        formatDialog.setSaveTypeListener(SaveAudioFormatListener(newFileType, this@AudioEditorActivity, newFileNameTemp, localTempPath, oriPath))
                    }
                }
            }
        })
    }

    //判断文件名是否重复
    fun checkTheSameFileName(newFileNameTemp: String, newFileType: String): Boolean {
        // For example, "song_part" and ".mp3" give "song_part.mp3". A true result has already
        // shown the duplicate-name toast.
        val fileName = "$newFileNameTemp$newFileType"
        if (!isAudioWifi()) {
            if (MediaDBUtils.queryAudioNameExist(fileName,newFileType)) {
                ContinueToast.getInstance().show(this,getString(R.string.using_same_name), Toast.LENGTH_SHORT)
                return true
            }
            //切分时各分段文件名都判断一次
            if (endSuffix == SPLIT_SUFFIX){
                // Checks exactly three part names, 01 to 03, for example "song_part01.mp3".
                val f1 = "$newFileNameTemp${"01"}$newFileType"
                val f2 = "$newFileNameTemp${"02"}$newFileType"
                val f3 = "$newFileNameTemp${"03"}$newFileType"
                if (MediaDBUtils.queryAudioNameExist(f1,newFileType) ||
                    MediaDBUtils.queryAudioNameExist(f2,newFileType) ||
                    MediaDBUtils.queryAudioNameExist(f3,newFileType) ){
                    ContinueToast.getInstance().show(this,getString(R.string.using_same_name), Toast.LENGTH_SHORT)
                    return true
                }
            }
        } else {
            // Wi‑Fi counterpart, querying MediaWifiDBUtils with the same names.
            if (MediaWifiDBUtils.queryAudioNameExistWifi(fileName,newFileType)) {
                ContinueToast.getInstance().show(this,getString(R.string.using_same_name), Toast.LENGTH_SHORT)
                return true
            }
            //切分时各分段文件名都判断一次
            if (endSuffix == SPLIT_SUFFIX){
                val f1 = "$newFileNameTemp${"01"}$newFileType"
                val f2 = "$newFileNameTemp${"02"}$newFileType"
                val f3 = "$newFileNameTemp${"03"}$newFileType"
                if (MediaWifiDBUtils.queryAudioNameExistWifi(f1,newFileType) ||
                    MediaWifiDBUtils.queryAudioNameExistWifi(f2,newFileType) ||
                    MediaWifiDBUtils.queryAudioNameExistWifi(f3,newFileType) ){
                    ContinueToast.getInstance().show(this,getString(R.string.using_same_name), Toast.LENGTH_SHORT)
                    return true
                }
            }
        }
        return false
    }

    /**
     * 保存进度监听器
     */
    protected val listener: WriteAudioFilterListener =
        object : WriteAudioFilterListener {
            override fun onStart() {
                Log.e(TAG, "onStart: -------------")
            }

            override fun onProgress(percent: Double) {
                Log.e(TAG, "onProgress: -------------")
            }

            override fun onSuccessful() {
                Log.e(TAG, "onSuccessful: -------------")
                //F转型
                changeFileType()
            }

            override fun onFailed(code: Int) {
                Log.e(TAG, "onFailed code = $code")
            }
        }


    //转型进度
    val cmdListener: FFmpegCmd.OnCmdExecListener = object : FFmpegCmd.OnCmdExecListener {
        // The success handler runs on the main dispatcher whatever thread FFmpegCmd reports on.
        override fun onSuccess() {
            Log.e(TAG, "cmdListener onSuccess----- ")
            launch {
                this@AudioEditorActivity.fileEditSaveSuccess()
            }
        }
        override fun onFailure() {
            Log.e(TAG, "cmdListener onFailure-----")
            // This close runs directly on the reporting thread, before the failure handler is
            // launched on Main, and it requires mDialog to be set.
            LoadDialogUtils.closeDialog(mDialog)
            launch {
                this@AudioEditorActivity.fileEditSaveFailed()
            }
        }

        override fun onProgress(progress: Float) {
            Log.e(TAG, "cmdListener progress: $progress-----")
        }
    }

    /**
     * Constructed with the activity, before initData registers audioCallback on it.
     */
    protected val mAudioPlayer = AudioPlayer()

    /**
     * 播放回调
     */

    private val audioCallback: AudioPlayer.AudioCallBack = object : AudioPlayer.AudioCallBack {
        // Progress updates are ignored here.
        override fun onProgress(currTime: Double) {}
        // Each player event is relaunched on the main dispatcher, so the audioCallback* handlers
        // run on the UI thread.
        override fun start() {
            launch {
                this@AudioEditorActivity.audioCallbackStart()
            }
        }
        override fun stop() {
            launch {
                this@AudioEditorActivity.audioCallbackStop()
            }
        }
        override fun pause() {
            launch {
                this@AudioEditorActivity.audioCallbackPause()
            }
        }
        override fun resume() {
            launch {
                this@AudioEditorActivity.audioCallbackResume()
            }
        }
    }


    /**
     * Unbinds the editor and dismisses the loading dialog if one was created, before the base
     * teardown.
     */
    override fun onDestroy() {
        audioEditor.unbind()
        if (mProcessDialog != null){
            mProcessDialog!!.dismiss()
        }
        super.onDestroy()
        Log.e(TAG, "onDestroy: 18点08分")
    }

    /**
     * Seeks 5000 ahead as a fraction of audioDuration; both branches compute the same value. For
     * example, with a duration of 60000, 10000 gives 0.25. Nothing clamps the value, so 58000
     * gives 63000/60000 = 1.05.
     */
    fun fastPlay() {
        mAudioPlayer.seekOn()
        if (!isAudioWifi()) {
            mAudioPlayer.seek((playCurrentTime + 5000.0) / audioDuration.toDouble())
        } else {
            mAudioPlayer.seek((playCurrentTime + 5000.0) / audioDuration.toDouble())
        }
        mAudioPlayer.seekOff()
    }

    /**
     * Seeks 5000 back as a fraction of the bean's fileDuration. Nothing clamps the value, so 3000
     * with a duration of 60000 gives -2000/60000 ≈ -0.033.
     */
    fun rewindPlay() {
        mAudioPlayer.seekOn()
        if (!isAudioWifi()) {
            mAudioPlayer.seek((playCurrentTime - 5000.0) / editAudioBean.fileDuration.toDouble())
        } else {
            mAudioPlayer.seek((playCurrentTime - 5000.0) / editAudioWifiBean.fileDuration.toDouble())
        }
        mAudioPlayer.seekOff()
    }


}
