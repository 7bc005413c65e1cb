/*
 * Provides a trim screen where the user marks a time range on a waveform view and then either
 * keeps that range or deletes it, with the edit run through FFmpegCmd on save. The crop and touch
 * callbacks of the waveform view, together with the four one-second stepper buttons, keep
 * startTime and endTime in step with the ViewModel's time strings. The player progress callback
 * pauses playback once it reaches endTime. On save, the activity runs a single cut when the kept
 * audio is one contiguous piece; when a middle range is removed, it switches to a cut-head,
 * cut-tail and concat sequence driven by inherited flags.
 */
package com.valvolia.audioeditor.edit

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.valvolia.audiobase.utils.TimeformatUtils.formatTime_ms
import com.valvolia.audiobase.utils.TimeformatUtils.getTimeStrBySecond
import com.valvolia.audiobase.widget.audio.AudioBaseView
import com.valvolia.audiobase.widget.audio.AudioCropView
import com.valvolia.audiobase.widget.audio.AudioEditor
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.databinding.ActivityAudioCropBinding
import com.valvolia.audioeditor.listener.AudioTrimClickListener
import com.valvolia.audioeditor.viewmodel.CutAudioEditorViewModel
import com.valvolia.audioplayer.OnAudioPlayStateChangeListener
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.utilskit.ContinueToast
import com.selteren.ffcmd.AudioEditCallback
import com.selteren.ffcmd.FFmpegCmd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

@ActivityTAG(tag = "p_audioEdit_trim&&音频编辑-裁剪")
class TrimAudioEditorActivity : AudioEditorActivity(),
    OnAudioPlayStateChangeListener,
    AudioTrimClickListener {
    companion object {
        private const val TAG = "CutAudioEditor"
    }

    /**
     * Reading binding the first time inflates the layout and installs it as the content view, so
     * the first access in initView also builds the screen.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAudioCropBinding>(
            this, R.layout.activity_audio_crop
        ).apply {
            setLifecycleOwner(this@TrimAudioEditorActivity)
        }
    }
    private val editViewModel by viewModel<CutAudioEditorViewModel>()
    /**
     * Both boundaries are in milliseconds; initData sets endTime to the full duration, so the
     * initial selection covers the whole file.
     */
    private var startTime: Long = 0 //剪辑的开始时间
    private var endTime: Long = 0 // 剪辑的结束时间
    /**
     * Captured once in initData; onSave and save compare endTime against it to detect a selection
     * that reaches the end of the file.
     */
    private var mAudioDuration: Long = 0

    /**
     * Runs as a coroutine triggered by AudioEditor.OperateEvent.onChange, so the undo and redo
     * buttons and the time readout follow every edit.
     */
    private fun refreshUndoAndRedo() {
        launch {
            editViewModel.canUndo.value = !getAudioEditor().undoEmpty()
            editViewModel.canRedo.value = !getAudioEditor().redoEmpty()
            editViewModel.tv_play_time.postValue(
                formatTime_ms(binding.aeCutAudio.getCurrentTime())
            )
        }
    }

    override fun create(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.editVM = editViewModel
        binding.audioTrimClick = this
        audioViewTheme()
        binding.aeCutAudio.setCropEvent(object : AudioCropView.CropEvent {
            override fun onCrop(start: Long, end: Long) {
                // Integer division truncates to whole seconds, for example 61999 ms displays as 61
                // s.
                editViewModel.tv_cut_start_time.postValue(getTimeStrBySecond(start.toInt() / 1000))
                editViewModel.tv_cut_end_time.postValue(getTimeStrBySecond(end.toInt() / 1000))
                if (isPlaying()) {
                    playPause()
                }
            }

            // Besides recording the new boundaries, this keeps the playhead inside the selection:
            // with the playhead at 3000 and a new start of 5000, the playhead jumps to 5000.
            override fun onCropStatus(status: Int, start: Long, end: Long) {
                editViewModel.tv_cut_start_time.postValue(getTimeStrBySecond(start.toInt() / 1000))
                editViewModel.tv_cut_end_time.postValue(getTimeStrBySecond(end.toInt() / 1000))
                if (start > binding.aeCutAudio.getCurrentTime()) {
                    binding.aeCutAudio.postCurrent(start)
                }else if(end < binding.aeCutAudio.getCurrentTime()){
                    binding.aeCutAudio.postCurrent(end)
                }
                startTime = start
                endTime = end
            }
        })
        binding.aeCutAudio.setTouchEvent(object : AudioBaseView.TouchEvent {
            // Pausing during a drag and remembering beforeSeekIsPlaying lets onTouchUp resume
            // playback only if it was running before the touch.
            override fun onTouchDown() {
                // While isTouchOnWave is set, the play, pause, rewind and forward buttons return
                // early.
                isTouchOnWave = true
                if (isPlaying()) {
                    beforeSeekIsPlaying = true
                    playPause()
                }
            }

            override fun onProgress(progress: Long) {
                editViewModel.tv_play_time.postValue(formatTime_ms(progress))
            }

            override fun onTouchUp() {
                isTouchOnWave = false
                if (beforeSeekIsPlaying) {
                    playStart()
                    beforeSeekIsPlaying = false
                }
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The listener must be registered before setDataSource so that onPrepared can report the
        // duration.
        playerHelper!!.setOnAudioPlayStateChangeListener(this)
        binding.aeCutAudio.setDuration(getAudioDuration())
        endSuffix = "_cut"
        if (!isAudioWifi()) {
            editViewModel.tv_record_data_text.value = getEditAudioBean().fileName
            playerHelper!!.setDataSource(getEditAudioBean().filePath)
        } else {
            editViewModel.tv_record_data_text.value = getEditAudioWifiBean().fileName
            playerHelper!!.setDataSource(getEditAudioWifiBean().filePath)
        }
        endTime = getAudioDuration()
        mAudioDuration = getAudioDuration()
        editViewModel.tv_cut_end_time.value = getTimeStrBySecond((getAudioDuration() / 1000).toInt())
        // The readout initially shows half the duration, for example 120000 ms shows 60000.
        editViewModel.tv_play_time.postValue(formatTime_ms(getAudioDuration() / 2))
        getAudioEditor().setOperateEvent(object : AudioEditor.OperateEvent {
            override fun onChange() {
                refreshUndoAndRedo()
            }
        })
        // The operate event is attached before bindView, so any change the editor reports while
        // binding already refreshes undo and redo.
        getAudioEditor().bindView(binding.aeCutAudio)
    }

    override fun onWave() {
        binding.aeCutAudio.addWaveList(getWave())
    }

    override fun onKeepSelected() {
        // In keep mode the selection becomes the output; isCutMid selects the branch taken in
        // onSave and save.
        isCutMid = false
        editViewModel.isSaveRange.value = true
    }

    override fun onDeleteSelected() {
        isCutMid = true
        editViewModel.isSaveRange.value = false
    }

    override fun onStartTimeMinus() {
        // Floors to the whole second, then steps back one: 3400 becomes 2000 and 3000 becomes
        // 2000. The result is clamped at 0, and no endTime check is needed because the start only
        // moves earlier.
        var t = startTime - 1000 - startTime % 1000
        if (t <= 0) {
            t = 0
        }
        playPause()
        startTime = t
        editViewModel.tv_cut_start_time.postValue(getTimeStrBySecond(startTime.toInt() / 1000))
        Log.e(TAG, "onClick: startTime: $startTime")
        binding.aeCutAudio.setStart(t)
        // The marker stays visible for 800 ms after the step and is then cleared.
        launch {
            delay(800)
            binding.aeCutAudio.clearMarker()
        }
    }

    override fun onStartTimeAdd() {
        // Floors to the whole second, then steps forward one: 3400 becomes 4000. The step is
        // applied only below endTime and capped so that at least one second remains; with endTime
        // 10000 and start 8500, t stays at 9000.
        var t = startTime + 1000 - startTime % 1000
        if (t < endTime) {
            if (t >= endTime - 1000) {
                t = endTime - 1000
            }
            // A playhead left behind the new start is pulled forward to it.
            if (t > binding.aeCutAudio.getCurrentTime()) {
                binding.aeCutAudio.setCurrentTime(t)
            }
            playPause()
            startTime = t
            editViewModel.tv_cut_start_time.postValue(getTimeStrBySecond(startTime.toInt() / 1000))
            Log.e(TAG, "onClick: startTime: $startTime")
            binding.aeCutAudio.setStart(t)
            launch {
                delay(800)
                binding.aeCutAudio.clearMarker()
            }
        }
    }


    override fun onEndTimeMinus() {
        // Uses the same floor-minus-one-second step as the start: 9700 becomes 8000. Values at or
        // below startTime + 1000 are raised to keep a one-second selection, and a playhead past
        // the new end is pulled back.
        var t = endTime - 1000 - endTime % 1000
        if (t >= startTime) {
            if (t <= startTime + 1000) {
                t = startTime + 1000
            }
            if (t < binding.aeCutAudio.getCurrentTime()) {
                binding.aeCutAudio.setCurrentTime(t)
            }
            playPause()
            endTime = t
            editViewModel.tv_cut_end_time.postValue(getTimeStrBySecond(endTime.toInt() / 1000))
            binding.aeCutAudio.setEnd(t)
            launch {
                delay(800)
                binding.aeCutAudio.clearMarker()
            }
        }
    }

    override fun onEndTimeAdd() {
        // Floors to the whole second, then adds one, capped at the duration: with duration 10500,
        // an end of 9800 becomes 10000, and 10000 becomes 11000 and is then capped to 10500.
        var t = endTime + 1000 - endTime % 1000
        if (t >= getAudioDuration()) {
            t = getAudioDuration()
        }
        playPause()
        endTime = t
        editViewModel.tv_cut_end_time.postValue(getTimeStrBySecond(endTime.toInt() / 1000))
        binding.aeCutAudio.setEnd(t)
        launch {
            delay(800)
            binding.aeCutAudio.clearMarker()
        }
    }

    override fun onBack() {
        back()
    }

    override fun onSave() {
        //开始和结束时间都和原文件一致且保留选区时，视为未编辑
        cutNoEdit = (startTime == 0L && endTime == mAudioDuration && !isCutMid)
        if (isCutMid) {
            // The remaining audio is startTime plus the tail after endTime; for example, start
            // 300, end 9800 and duration 10000 leave 500 ms, which is rejected with a toast.
            if (startTime + mAudioDuration - endTime < 1000) {
                ContinueToast.getInstance()
                    .show(this, getString(R.string.edit_cut_no_save_short_audio), Toast.LENGTH_SHORT)
                return
            }
        }
        checkDisk()
    }

    override fun onEditUndo() {
        getAudioEditor().undo()
    }

    override fun onEditRedo() {
        getAudioEditor().redo()
    }

    override fun onEditPausePlay() {
        if (isTouchOnWave) return
        playPause()
    }

    override fun onEditStartPlay() {
        if (isTouchOnWave) return
        playStart()
    }

    override fun onEditRewindPlay() {
        if (isTouchOnWave) return
        val currentTime = binding.aeCutAudio.getCurrentTime()
        // Jumps back 5 s but never past the left border, then seeks the player to the view's new
        // playhead so both stay aligned.
        if (currentTime < binding.aeCutAudio.getLeftBorder() + 5 * 1000) {
            binding.aeCutAudio.postCurrent(binding.aeCutAudio.getLeftBorder())
        } else {
            binding.aeCutAudio.postCurrent(binding.aeCutAudio.getCurrentTime() - 5 * 1000)
        }
        audioSeekTo(binding.aeCutAudio.getCurrentTime())
        if (!isPlaying()) {
            editViewModel.tv_play_time.postValue(formatTime_ms(binding.aeCutAudio.getCurrentTime()))
        }
    }

    override fun onEditForwardPlay() {
        if (isTouchOnWave) return
        val currentTime = binding.aeCutAudio.getCurrentTime()
        // Jumps forward 5 s but never past the right border; for example, current 58000 with
        // border 60000 lands on 60000.
        if (currentTime + 5 * 1000 > binding.aeCutAudio.getRightBorder()) {
            binding.aeCutAudio.postCurrent(binding.aeCutAudio.getRightBorder())
        } else {
            binding.aeCutAudio.postCurrent(binding.aeCutAudio.getCurrentTime() + 5 * 1000)
        }
        audioSeekTo(binding.aeCutAudio.getCurrentTime())
        if (!isPlaying()) {
            editViewModel.tv_play_time.postValue(formatTime_ms(binding.aeCutAudio.getCurrentTime()))
        }
    }

    override fun onBackPressed() {
        back()
    }

    override fun save(oriFilePath: String, currentOutputFilePath: String) {
        Log.e(TAG, "oriFilePath: $oriFilePath   outputFilePath: $currentOutputFilePath")
        // firstCut is set on every call before the branches run.
        firstCut = true
        if (isCutMid) {        // delete mid
            // The removed range starts at 0, so only the tail from endTime to the duration is
            // kept, as one cut straight to the output.
            if (startTime == 0L && endTime != 0L) {
                isCutMid = false
                FFmpegCmd.getInstance().cutAudio(
                    oriFilePath,
                    currentOutputFilePath,
                    endTime, mAudioDuration, cmdListener
                )
            } else if (endTime == mAudioDuration && startTime != 0L) {
                // Clearing isCutMid here marks the edit as a plain one-piece cut.
                isCutMid = false
                FFmpegCmd.getInstance().cutAudio(
                    oriFilePath,
                    currentOutputFilePath,
                    0, startTime, cmdListener
                )
            } else {
                // A middle range needs two pieces. The first call writes the head to
                // cutMidTheFirst under a loading dialog. With secondCut set, the tail from endTime
                // goes to cutMidTheEnd, and with cutMidMerge also set, the two pieces are
                // concatenated into the output path.
                if (secondCut) {
                    if (cutMidMerge) {
                        FFmpegCmd.getInstance().concat2Audio(
                            arrayOf(cutMidTheFirst, cutMidTheEnd),
                            currentOutputFilePath, cmdListener
                        )
                    } else {
                        FFmpegCmd.getInstance().cutAudio(
                            oriFilePath, cutMidTheEnd,
                            endTime, mAudioDuration, cmdListener
                        )
                    }
                } else {
                    mDialog = LoadDialogUtils.createLoadingDialog(
                        this@TrimAudioEditorActivity,
                        getString(R.string.saving)
                    )
                    FFmpegCmd.getInstance().cutAudio(
                        oriFilePath,
                        cutMidTheFirst, 0, startTime, cmdListener
                    )
                }
            }
        } else {             // save selected
            // Keep mode writes exactly startTime to endTime into the output in one cut.
            mDialog = LoadDialogUtils.createLoadingDialog(
                this@TrimAudioEditorActivity,
                getString(R.string.saving)
            )
            FFmpegCmd.getInstance().cutAudio(
                oriFilePath,
                currentOutputFilePath, startTime,
                endTime, cmdListener
            )
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onFileSaveSuccess() {
        // isExit is set before back(), so back() runs with the flag already on after a successful
        // save.
        isExit = true
        back()
    }

    /**
     * 波形视图配色
     */
    private fun audioViewTheme() {
        //主题背景色 可以根据自己的喜好设置
        binding.aeCutAudio.setBackgroundColor(getColor(R.color.white_night_1b))
        //主题刻度颜色 可以根据自己的喜好设置
        binding.aeCutAudio.setScaleLineColor(getColor(R.color.record_scale))
        binding.aeCutAudio.setScaleTextColor(getColor(R.color.black))

        binding.aeCutAudio.setSeekBarColor(
            getColor(R.color.record_seek_big),
            getColor(R.color.record_seek_line)
        )
    }

    /**
     * The player's reported duration is pushed into the base class as soon as the source is
     * prepared.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Int) {
        setAudioDuration(duration)
    }

    override fun onPlaying(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        // When playback starts, the player seeks to the waveform playhead, so playback begins
        // wherever the user left the marker.
        audioSeekTo(binding.aeCutAudio.getCurrentTime())
    }

    override fun onProgress(
        mediaPlayer: MediaPlayer?,
        seekBar: SeekBar?,
        isDragging: Boolean,
        progress: Int,
        duration: Int
    ) {
        // The duration is refreshed on every tick, not only in onPrepared.
        setAudioDuration(duration)

        var playerPosition: Long = progress.toLong()
        // Reaching endTime pauses playback and moves the displayed position back to startTime; for
        // a range of 2000 to 8000, a tick at 8010 shows 2000.
        if (playerPosition >= endTime) {
            playPause()
            playerPosition = startTime
        }
        // The view update is dispatched to the main thread because this callback only supplies the
        // position.
        launch(Dispatchers.Main) {
            binding.aeCutAudio.postCurrent(playerPosition)
            editViewModel.tv_play_time.postValue(formatTime_ms(playerPosition))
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

    override fun onPreparing(mediaPlayer: MediaPlayer?) {
    }

    override fun onPlayError(error: String?) {
    }

    override fun onPlayComplete(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
        // On completion, the playhead and the readout both reset to 0 rather than to startTime.
        binding.aeCutAudio.postCurrent(0)
        editViewModel.tv_play_time.postValue(formatTime_ms(0))
    }

    override fun startObserve() {
    }

    /**
     * When a trim stops, changeFileType runs on the main thread; onTrimStart does nothing.
     */
    private val aec = object : AudioEditCallback {
        override fun onTrimStart() {

        }

        override fun onTrimStop() {
            launch(Dispatchers.Main) {
                changeFileType()
            }
        }
    }
}
