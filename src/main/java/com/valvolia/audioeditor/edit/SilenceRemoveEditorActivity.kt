/*
 * Runs a silence-removal editor screen. The user picks one of four thresholds (-48, -43, -38 or
 * -33 dB), and FFmpeg writes a WAV with the silence removed into the edit cache dir. That file's
 * waveform and duration are then loaded into the wave view so the result can be previewed.
 * Threshold picks and preview renders are stored as parameter maps on the AudioEditor through
 * saveEditor, and undo/redo replay them through addWaveToView. A render that finds no cached file
 * calls save and returns, and onFileSaveSuccess then calls addWaveToView a second time to show the
 * new file.
 */
package com.valvolia.audioeditor.edit

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.audiobase.widget.audio.AudioBaseView
import com.valvolia.audiobase.widget.audio.AudioEditor
import com.valvolia.audiobase.widget.audio.IOperateEditor
import com.valvolia.audiobase.widget.audio.IViewEditor
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.databinding.ActivityAudioSilenceRemoveBinding
import com.valvolia.audioeditor.listener.AudioSilenceClickListener
import com.valvolia.audioeditor.viewmodel.MuteAudioEditorViewModel
import com.valvolia.audioplayer.OnAudioPlayStateChangeListener
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.utilskit.util.FileUtil
import com.selteren.ffcmd.FFmpegCmd
import com.selteren.ffcmd.FFmpegUtil
import com.selteren.ffcmd.entry.SoakMediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/***
 * @Description 静音消除
 */
@ActivityTAG(tag = "p_audioEdit_slience&&音频编辑-静音消除")
class SilenceRemoveEditorActivity : AudioEditorActivity(), OnAudioPlayStateChangeListener,
    IViewEditor, AudioSilenceClickListener {

    /**
     * Per-threshold waveform caches. Each is filled at most once, from its preview file, so
     * previewing the same threshold again skips both FFmpeg and wave extraction.
     */
    private lateinit var wave48: ByteArray
    private lateinit var wave43: ByteArray
    private lateinit var wave38: ByteArray
    private lateinit var wave33: ByteArray
    /**
     * Set only by onPreview, just before saveEditor, so that one stored entry also carries preDb;
     * saveEditor resets it to false.
     */
    var isPreview = false

    /**
     * Runs on every AudioEditor change (see the OperateEvent in initView), keeping the undo/redo
     * button states in step with the editor's two stacks.
     */
    private fun refreshUndoAndRedo() {
        editViewModel.canUndo.value = !getAudioEditor().undoEmpty()
        editViewModel.canRedo.value = !getAudioEditor().redoEmpty()
    }

    companion object {
        private const val TAG = "MuteEditor"
    }

    /**
     * The layout is inflated on first access, which happens in initView. The lifecycle owner lets
     * the layout's LiveData bindings update with this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAudioSilenceRemoveBinding>(
            this,
            R.layout.activity_audio_silence_remove
        ).apply {
            lifecycleOwner = this@SilenceRemoveEditorActivity
        }
    }

    private val editViewModel: MuteAudioEditorViewModel by viewModel()

    override fun initView() {
        binding.editVM = editViewModel
        binding.audioSilenceClick = this
        audioViewTheme()
        setEndSuffix("_unmute")
        // Any save, undo or redo in the editor ends up here, so the undo/redo buttons never lag
        // behind the stack.
        getAudioEditor().setOperateEvent(object : AudioEditor.OperateEvent {
            override fun onChange() {
                refreshUndoAndRedo()
            }
        })
        //添加事件
        binding.aeMuteAudio.setTouchEvent(object : AudioBaseView.TouchEvent {
            // Pauses playback while the finger is on the wave and remembers that it was playing,
            // so onTouchUp can resume from the dragged position.
            override fun onTouchDown() {
                setTouchOnWave(true)
                if (isPlaying()) {
                    setBeforeSeekIsPlaying(true)
                    playPause()
                }
            }

            override fun onTouchUp() {
                setTouchOnWave(false)
                if (getBeforeSeekIsPlaying()) {
                    playStart()
                    setBeforeSeekIsPlaying(false)
                }
            }

            override fun onProgress(progress: Long) {
                editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(progress))
            }
        })
    }

    override fun startObserve() {

    }

    /**
     * The threshold the user has chosen, in dB. It starts at -48, which matches the default
     * selection. The value 0 only appears when undo restores the initial previewDb.
     */
    private var selectDb = -48

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Routes player callbacks (onPrepared, onProgress, onPlayComplete and the others below) to
        // this activity.
        getPlayerHelper()!!.setOnAudioPlayStateChangeListener(this)
        // Both branches take the file name and duration from whichever bean the base activity
        // holds. The duration sets the wave view's initial time range.
        if (this.isAudioWifi()) {
            editViewModel.tv_record_data_text.value = getEditAudioWifiBean().getFileName()
            binding.aeMuteAudio.setEditing(getEditAudioWifiBean().getFileDuration())
        } else {
            editViewModel.tv_record_data_text.value = getEditAudioBean().getFileName()
            binding.aeMuteAudio.setEditing(getEditAudioBean().getFileDuration())
        }
        getAudioEditor().bindView(this)
        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(0L))
    }

    override fun onWave() {
        binding.aeMuteAudio.addWaveList(getWave())
    }

    /**
     * Shared by final saving and preview rendering. addWaveToView sets preview mode before calling
     * this, so renders show a "processing" dialog, while onSave clears preview mode first and gets
     * "saving" plus the first-removal flag. Completion is reported through getCmdListener.
     */
    override fun save(oriFilePath: String, currentOutputFilePath: String) {
        if (!this.isSilenceRemovePreview()) {
            setFirstSilenceRemove(true)
            setMDialog(
                LoadDialogUtils.createLoadingDialog(
                    this,
                    getString(R.string.saving)
                )
            )
        } else {
            setMDialog(
                LoadDialogUtils.createLoadingDialog(
                    this,
                    getString(R.string.processing)
                )
            )
        }
        FFmpegCmd.getInstance()
            .silenceRemove(oriFilePath, currentOutputFilePath, selectDb, getCmdListener())
    }

    /**
     * Does nothing if the chosen threshold is already the one displayed. Otherwise it stops
     * playback, renders or loads the preview, and records one undo entry holding both the new and
     * the previous threshold.
     */
    override fun onPreview() {
        binding.aeMuteAudio.apply {
            if (previewDb == selectDb) {
                return
            }
            playStop()
            addWaveToView()
            isPreview = true
            saveEditor()
        }

    }

    /**
     * preDb is the threshold shown before the latest render and previewDb the one shown now. Both
     * start at 0, meaning the original audio.
     */
    private var preDb = 0
    private var previewDb = 0

    /**
     * The four threshold handlers only change the selection: they update the highlighted button
     * and record an entry with selectDb alone, so undoing it reselects a button without
     * re-rendering anything.
     */
    override fun onSilence48db() {
        if (selectDb == -48) {
            return
        }
        editViewModel.selectDb(-48)
        selectDb = -48
        saveEditor()
        setSilenceDBSaveEvent()
    }


    override fun onSilence43db() {
        if (selectDb == -43) {
            return
        }
        editViewModel.selectDb(-43)
        selectDb = -43
        saveEditor()
        setSilenceDBSaveEvent()
    }

    override fun onSilence38db() {
        if (selectDb == -38) {
            return
        }
        editViewModel.selectDb(-38)
        selectDb = -38
        saveEditor()
        setSilenceDBSaveEvent()
    }

    override fun onSilence33db() {
        if (selectDb == -33) {
            return
        }
        editViewModel.selectDb(-33)
        selectDb = -33
        saveEditor()
        setSilenceDBSaveEvent()
    }

    override fun onBack() {
        back()
    }

    /**
     * Leaves preview mode so that the save triggered after the disk check takes the "saving"
     * branch and exits on success.
     */
    override fun onSave() {
        setSilenceRemovePreview(false)
        checkDisk()
    }

    override fun onEditUndo() {
        getAudioEditor().undo()
    }

    override fun onEditRedo() {
        getAudioEditor().redo()
    }

    override fun onEditPausePlay() {
        if (isTouchOnWave()) return
        playPause()
    }

    /**
     * Resumes if paused. Otherwise it starts from the beginning, playing the rendered preview file
     * in preview mode or the current source file when not.
     */
    override fun onEditStartPlay() {
        if (isTouchOnWave()) return
        if (isPaused()) {
            playStart()
        } else {
            if (isSilenceRemovePreview()) {
                playPath(getCurrentUNMutePreviewPath())
            } else {
                playPath(getCurrentAudioPath())
            }
        }
    }

    /**
     * Jumps back 5 s, clamped at zero: 3,200 ms goes to 0 and 12,000 ms goes to 7,000. The player
     * is then seeked to the view's new time.
     */
    override fun onEditRewindPlay() {
        if (isTouchOnWave()) return
        val ae = binding.aeMuteAudio
        if (ae.getCurrentTime() < 5 * 1000) {
            ae.postCurrent(0)
        } else {
            ae.postCurrent(ae.getCurrentTime() - 5 * 1000)
        }
        audioSeekTo(ae.getCurrentTime())
        if (!isPlaying()) {
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(ae.getCurrentTime()))
        }
    }

    /**
     * Jumps ahead 5 s, clamped to the view's maximum: with a 60,000 ms maximum, 58,000 ms goes to
     * 60,000 rather than 63,000.
     */
    override fun onEditForwardPlay() {
        if (isTouchOnWave()) return
        val ae = binding.aeMuteAudio
        if (ae.getCurrentTime() + 5 * 1000 > ae.getMaxDuration()) {
            ae.postCurrent(ae.getMaxDuration())
        } else {
            ae.postCurrent(ae.getCurrentTime() + 5 * 1000)
        }
        audioSeekTo(ae.getCurrentTime())
        if (!isPlaying()) {
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(ae.getCurrentTime()))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * In preview mode this follows a render, so it closes the processing dialog and calls
     * addWaveToView again; the file now exists, so the wave is loaded. After a final save it
     * leaves the screen.
     */
    override fun onFileSaveSuccess() {
        if (isSilenceRemovePreview()) {
            LoadDialogUtils.closeDialog(getMDialog())
            addWaveToView()
        } else {
            setExit(true)
            back()
        }

    }

    /**
     * Shifts previewDb into preDb and selectDb into previewDb, then shows the waveform for
     * selectDb. The preview file comes from the cache when it exists, and otherwise it is rendered
     * first and this method runs again on success.
     */
    fun addWaveToView() {
        preDb = previewDb
        previewDb = selectDb
        setSilenceRemovePreview(true)
        binding.aeMuteAudio.apply {
            when (selectDb) {
                // Reached when undo restores the initial preDb of 0. It shows the original file's
                // wave and duration, leaves preview mode, and resets the selection to -48.
                0 -> {
                    setSilenceRemovePreview(false)
                    this.setEditing(
                        if (this@SilenceRemoveEditorActivity.isAudioWifi()) getEditAudioWifiBean().getFileDuration()
                        else getEditAudioBean().getFileDuration()
                    )
                    this.addWaveList(getWave())
                    selectDb = -48
                }
                -33 -> {
                    // The cache name is the source base name plus a threshold suffix:
                    // "/a/voice.mp3" gives cacheDir + "/voice" + "UNMute33.wav". The source path
                    // must contain a "." after its last "/", or substring throws.
                    setCurrentUNMutePreviewPath(
                        DirSetting.getAudioEditCacheDir() + getCurrentAudioPath().substring(
                            getCurrentAudioPath().lastIndexOf("/"),
                            getCurrentAudioPath().lastIndexOf(".")
                        ) + "UNMute33.wav"
                    )
                    // If the wave is not yet cached and the file is missing, the method starts a
                    // render and returns. No wave is shown until onFileSaveSuccess calls it again.
                    if (!this@SilenceRemoveEditorActivity::wave33.isInitialized) {
                        if (!FileUtil.isFileExists(getCurrentUNMutePreviewPath())) {
                            save(getCurrentAudioPath(), getCurrentUNMutePreviewPath())
                            return
                        }
                        wave33 = FFmpegUtil.getWave(getCurrentUNMutePreviewPath(), 100)
                    }
                    this.clearScale()
                    // Fallback duration, treating each wave entry as 100 ms to match the interval
                    // passed to getWave: 250 entries give 25,000 ms. The probed duration in
                    // seconds is preferred, for example 12.345 s becomes 12,345 ms.
                    val duration = wave33.size * 100L
                    val soakMediaInfo: SoakMediaInfo? =
                        FFmpegCmd.getInstance().probeStreams(getCurrentUNMutePreviewPath())
                    val aeDuration = if (null != soakMediaInfo) {
                        (soakMediaInfo.format.duration * 1000).toLong()
                    } else {
                        duration
                    }
                    this.setEditing(aeDuration)
                    this.addWaveList(wave33)
                    Log.e(this.TAG, "addWaveToView: wave33.size${wave33.size}")
                }
                -38 -> {
                    setCurrentUNMutePreviewPath(
                        DirSetting.getAudioEditCacheDir() + getCurrentAudioPath().substring(
                            getCurrentAudioPath().lastIndexOf("/"),
                            getCurrentAudioPath().lastIndexOf(".")
                        ) + "UNMute38.wav"
                    )
                    if (!this@SilenceRemoveEditorActivity::wave38.isInitialized) {
                        if (!FileUtil.isFileExists(getCurrentUNMutePreviewPath())) {
                            save(getCurrentAudioPath(), getCurrentUNMutePreviewPath())
                            return
                        }
                        wave38 = FFmpegUtil.getWave(getCurrentUNMutePreviewPath(), 100)
                    }
                    this.clearScale()
                    val duration = wave38.size * 100L
                    val soakMediaInfo: SoakMediaInfo? =
                        FFmpegCmd.getInstance().probeStreams(getCurrentUNMutePreviewPath())
                    val aeDuration = if (null != soakMediaInfo) {
                        (soakMediaInfo.format.duration * 1000).toLong()
                    } else {
                        duration
                    }
                    this.setEditing(aeDuration)
                    this.addWaveList(wave38)
                }
                -43 -> {
                    setCurrentUNMutePreviewPath(
                        DirSetting.getAudioEditCacheDir() + getCurrentAudioPath().substring(
                            getCurrentAudioPath().lastIndexOf("/"),
                            getCurrentAudioPath().lastIndexOf(".")
                        ) + "UNMute43.wav"
                    )
                    if (!this@SilenceRemoveEditorActivity::wave43.isInitialized) {
                        if (!FileUtil.isFileExists(getCurrentUNMutePreviewPath())) {
                            save(getCurrentAudioPath(), getCurrentUNMutePreviewPath())
                            return
                        }
                        wave43 = FFmpegUtil.getWave(getCurrentUNMutePreviewPath(), 100)
                    }
                    this.clearScale()
                    val duration = wave43.size * 100L
                    val soakMediaInfo: SoakMediaInfo? =
                        FFmpegCmd.getInstance().probeStreams(getCurrentUNMutePreviewPath())
                    val aeDuration = if (null != soakMediaInfo) {
                        (soakMediaInfo.format.duration * 1000).toLong()
                    } else {
                        duration
                    }
                    this.setEditing(aeDuration)
                    this.addWaveList(wave43)
                }
                -48 -> {
                    setCurrentUNMutePreviewPath(
                        DirSetting.getAudioEditCacheDir() + getCurrentAudioPath().substring(
                            getCurrentAudioPath().lastIndexOf("/"),
                            getCurrentAudioPath().lastIndexOf(".")
                        ) + "UNMute48.wav"
                    )
                    if (!this@SilenceRemoveEditorActivity::wave48.isInitialized) {
                        if (!FileUtil.isFileExists(getCurrentUNMutePreviewPath())) {
                            save(getCurrentAudioPath(), getCurrentUNMutePreviewPath())
                            return
                        }
                        wave48 = FFmpegUtil.getWave(getCurrentUNMutePreviewPath(), 100)
                    }
                    this.clearScale()
                    val duration = wave48.size * 100L
                    val soakMediaInfo: SoakMediaInfo? =
                        FFmpegCmd.getInstance().probeStreams(getCurrentUNMutePreviewPath())
                    val aeDuration = if (null != soakMediaInfo) {
                        (soakMediaInfo.format.duration * 1000).toLong()
                    } else {
                        duration
                    }
                    this.setEditing(aeDuration)
                    this.addWaveList(wave48)
                }
            }
            // Every branch that displays a wave ends here, so the cursor and time label restart at
            // zero for the new file.
            this.postCurrent(0)
        }
        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(0))
    }

    override fun create(savedInstanceState: Bundle?) {

    }

    private fun audioViewTheme() {
        binding.aeMuteAudio.setBackgroundColor(getColor(R.color.white_night_1b))
        binding.aeMuteAudio.setScaleLineColor(getColor(R.color.record_scale))
        binding.aeMuteAudio.setScaleTextColor(getColor(R.color.black))
        binding.aeMuteAudio.setSeekBarColor(
            getColor(R.color.record_seek_big),
            getColor(R.color.record_seek_line)
        )
    }

    /**
     * Returns without change if the entry has no selectDb. Entries with preDb come from previews
     * and are re-rendered, while plain selection entries only update the button.
     */
    override fun redo(params: LinkedHashMap<String, Any>) {
        val preDb1 = params["preDb"]
        selectDb = (params["selectDb"] ?: return) as Int
        if (preDb1 != null) {
            playStop()
            addWaveToView()
        } else {
            editViewModel.selectDb(this@SilenceRemoveEditorActivity.selectDb)
        }
    }

    /**
     * A preview entry such as {selectDb: -43, preDb: -48} goes back to -48 and re-renders that
     * threshold. A selection entry just re-applies its stored selectDb to the buttons.
     */
    override fun undo(params: LinkedHashMap<String, Any>) {
        val preDb1 = params["preDb"]
        if (preDb1 != null) {
            selectDb = preDb1 as Int
            playStop()
            addWaveToView()
        } else {
            selectDb = (params["selectDb"] ?: return) as Int
            editViewModel.selectDb(this@SilenceRemoveEditorActivity.selectDb)
        }
    }

    /**
     * Builds the entry replayed by undo/redo. The presence of "preDb" is what marks an entry as a
     * preview render rather than a plain threshold pick.
     */
    override fun saveEditor() {
        val params: LinkedHashMap<String, Any> = LinkedHashMap()
        if (isPreview) {
            params["selectDb"] = selectDb
            params["preDb"] = preDb
        } else {
            params["selectDb"] = selectDb
        }
        getAudioEditor().save(params)
        isPreview = false
    }

    /**
     * Stores the current selection as an entry as soon as the editor registers.
     */
    override fun register(operate: IOperateEditor) {
        saveEditor()
    }


    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Int) {
        setAudioDuration(duration)
    }

    override fun onPreparing(mediaPlayer: MediaPlayer?) {
    }

    /**
     * Seeks to the wave view's cursor so playback starts where the user left it.
     */
    override fun onPlaying(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        audioSeekTo(binding.aeMuteAudio.getCurrentTime())
    }

    /**
     * Pushes each player position to the wave cursor and time label on the main dispatcher.
     */
    override fun onProgress(
        mediaPlayer: MediaPlayer?,
        seekBar: SeekBar?,
        isDragging: Boolean,
        progress: Int,
        duration: Int
    ) {
        setAudioDuration(duration)

        val playerPosition = progress.toLong()
        launch(Dispatchers.Main) {
            binding.aeMuteAudio.postCurrent(playerPosition)
            editViewModel.tv_play_time.postValue(
                TimeformatUtils.formatTime_ms(playerPosition)
            )
        }
    }

    override fun onPlayPaused(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
    }

    override fun onPlayStop(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
    }

    override fun onPlayError(error: String?) {
    }

    /**
     * On completion the play/pause buttons reset and the cursor and label return to zero, ready
     * for the next start.
     */
    override fun onPlayComplete(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
        binding.aeMuteAudio.postCurrent(0)
        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(0))
    }

    private fun doPreViewSilence() {
    }


    fun setSilenceDBSaveEvent() {
    }

}
