/*
 * Screen where the user sets how long an audio file fades in at its start and fades out at its
 * end, previews the result and exports it. The two seek bars and the waveform view's fade markers
 * drive each other. Dragging a bar sends a fade length to the view, and the view's FadeEvent
 * callbacks set the bars back, with the mirror switch copying one side onto the other. Four fade
 * times are shared state, read by the preview in startPlay, by refreshUndoAndRedo and by save.
 * While playing, a Repeater polls the player to move the waveform cursor and the time label.
 */
package com.valvolia.audioeditor.edit

import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.audiobase.widget.audio.AudioBaseView
import com.valvolia.audiobase.widget.audio.AudioEditor
import com.valvolia.audiobase.widget.audio.AudioFadeEditView
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.databinding.ActivityAudioFadeBinding
import com.valvolia.audioeditor.listener.AudioFadeClickListener
import com.valvolia.audioeditor.utils.Repeater
import com.valvolia.audioeditor.viewmodel.FadeAudioEditorViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.selteren.ffcmd.FFmpegCmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@ActivityTAG(tag = "p_audioEdit_fade&&音频编辑-渐变")
class FadeAudioEditorActivity : AudioEditorActivity(), AudioFadeClickListener {

    companion object {
        private const val TAG = "FadeAudioEditor"
    }

    /**
     * The first access inflates and installs the layout as the content view, so the view tree
     * exists from whichever method touches binding first.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAudioFadeBinding>(
            this, R.layout.activity_audio_fade
        ).apply {
            lifecycleOwner = this@FadeAudioEditorActivity
        }
    }

    //渐变开始时间 默认前5秒
    private var fadeStartOutTime = 5000L

    //渐变开始时间
    private var fadeStartInTime = 0L

    //渐变结束时间
    private var fadeEndInTime = 0L

    //渐变结束时间
    private var fadeEndOutTime = 0L

    /**
     * When true, the seek bar listeners and fade callbacks copy each fade length onto the other
     * side.
     */
    private var fadeMirror = false

    private val editViewModel by viewModel<FadeAudioEditorViewModel>()

    /**
     * Seek bar progress at the start of a drag, compared on release so saveEditor runs only when
     * the drag changed the value.
     */
    private var beforeMoveSeekbarProgress = 0

    /**
     * True from onStartTrackingTouch to onStopTrackingTouch of either seek bar. Both listeners and
     * the delayed marker clearing read it.
     */
    var isProgressChange = false


    /**
     * Gates the repeater so it only moves the cursor while this is false. It starts true and is
     * cleared a short delay after play or resume.
     */
    private var pause = true

    /**
     * Last position read from the player, used to detect ticks where the player has not reported a
     * new position.
     */
    private var tempTime: Long = 0

    private val progressRepeater = Repeater()
    /**
     * Sets the repeater to tick every 15 units. Each unpaused tick whose position is unchanged
     * from the last tick advances playCurrentTime by 15 to extrapolate. Otherwise it resyncs to
     * the player. The cursor is always moved to tempTime, and reaching audioDuration sets pause so
     * updates stop.
     */
    override fun create(savedInstanceState: Bundle?) {
        progressRepeater.repeaterDelay = 15
        progressRepeater.repeatListener = {
            if (!pause) {
                val time = mAudioPlayer.nowTime
                if (tempTime == time) {
                    playCurrentTime += 15
                } else {
                    tempTime = time
                    playCurrentTime = tempTime
                }
                onUpdateProgress(tempTime)
                if (time >= audioDuration) {
                    pause = true
                }
            }
        }
    }

    /**
     * Locks on the activity and hops to the UI thread, because the repeater calls this from its
     * own callback while the view and LiveData are updated from the main thread.
     */
    @Synchronized
    private fun onUpdateProgress(progress: Long) {
        runOnUiThread {
            binding.aeFadeAudio.postCurrent(progress)
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(progress))
        }
    }

    override fun initView() {
        binding.editVM = editViewModel
        binding.audioFadeClick = this
        binding.sswMirror.setToggle(fadeMirror)
        binding.sswMirror.setOnToggleListener {
            fadeMirror = it
            binding.aeFadeAudio.enableMirror(it)
        }

        // Suffix used when naming the exported file.
        setEndSuffix("_fade")

        // Every change in the audio editor resyncs the player's fade info and the undo/redo
        // buttons through refreshUndoAndRedo.
        val editEvent = object : AudioEditor.OperateEvent {
            override fun onChange() {
                refreshUndoAndRedo()
            }
        }
        audioEditor.setOperateEvent(editEvent)
        audioViewTheme()
        binding.sbFadeIn.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                // Progress p maps to (p + 50) / 10 seconds, so the bar never goes below 5 s. For
                // example, p = 0 gives "5.0 S" and 5000 ms, and p = 250 gives "30.0 S" and 30000
                // ms.
                editViewModel.fade_in_time.value =
                    ((progress + 50).toDouble() / 10).toString() + " S"
                editViewModel.sb_fade_in_progress.value = progress
                fadeStartOutTime = ((progress + 50).toLong()) * 100
                // Progress changes only move the fade while a drag is in progress. Changes set
                // from code outside a drag, such as the fade callbacks or the mirror copy, update
                // only the labels and the fade time.
                if (isProgressChange) {
                    val aeFadeAudio = binding.aeFadeAudio
                    if (fromUser) {
                        aeFadeAudio.setFadeIn(((progress + 50).toLong()) * 100)
                    }
                    if (fadeMirror) {
                        editViewModel.sb_fade_out_progress.value = progress
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isProgressChange = true
                beforeMoveSeekbarProgress = seekBar.progress
                // Pushes the current fade-in length to the view as the drag begins, so the marker
                // shows before the first move.
                binding.aeFadeAudio.setFadeIn(fadeStartOutTime)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isProgressChange = false
                if (beforeMoveSeekbarProgress != seekBar.progress) {
                    binding.aeFadeAudio.saveEditor()
                }
                // Clears the marker 800 after release, unless another drag has started in the
                // meantime.
                launch {
                    delay(800)
                    if (!isProgressChange) {
                        binding.aeFadeAudio.clearMarker()
                    }
                }


            }
        })
        binding.sbFadeOut.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                editViewModel.fade_out_time.value =
                    ((progress + 50).toDouble() / 10).toString() + " S"
                editViewModel.sb_fade_out_progress.value = progress
                // The fade-out starts (p + 50) * 100 before the view's end. For example, with
                // maxDuration 60000 and p = 20 it starts at 53000.
                fadeEndInTime = binding.aeFadeAudio.maxDuration - (progress + 50) * 100
                if (isProgressChange) {

                    val aeFadeAudio = binding.aeFadeAudio
                    if (fromUser) {
                        // Sends the fade-out length as the gap between the two fade-out times.
                        // With fadeEndOutTime also 60000 in the example above, that is 7000.
                        aeFadeAudio.setFadeOut((fadeEndOutTime - fadeEndInTime))
                    }
                    if (fadeMirror) {
                        editViewModel.sb_fade_in_progress.value = progress
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isProgressChange = true
                beforeMoveSeekbarProgress = seekBar.progress
                val aeFadeAudio = binding.aeFadeAudio
                aeFadeAudio.setFadeOut((fadeEndOutTime - fadeEndInTime))
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.d(TAG, "onStopTrackingTouch: ")
                isProgressChange = false
                if (beforeMoveSeekbarProgress != seekBar.progress) {
                    binding.aeFadeAudio.saveEditor()
                }
                launch {
                    delay(800)
                    Log.d(TAG, "onStopTrackingTouch: ${!isProgressChange}")
                    if (!isProgressChange) {
                        binding.aeFadeAudio.clearMarker()
                    }
                }


            }
        })
        binding.aeFadeAudio.setFadeEvent(object : AudioFadeEditView.FadeEvent {

            override fun onFadeIn(fadeIn: Long) {
                // Converts a fade length in ms back to bar progress, the inverse of the listener's
                // mapping. For example, 12000 gives (12000 - 5000) / 100 = 70, shown as 12.0 S.
                binding.sbFadeIn.setProgress((fadeIn.toInt() - 5000) / 100)
                if (fadeMirror) {
                    binding.sbFadeOut.setProgress((fadeIn.toInt() - 5000) / 100)
                }
            }

            override fun onFadeOut(fadeOut: Long) {
                binding.sbFadeOut.setProgress((fadeOut.toInt() - 5000) / 100)
                if (fadeMirror) {
                    binding.sbFadeIn.setProgress((fadeOut.toInt() - 5000) / 100)
                }
            }

            // Only state 2 is handled. It restores both bars and the mirror switch from the values
            // the view reports.
            override fun onFadeStatus(state: Int, fadeIn: Long, fadeOut: Long, mirror: Boolean) {
                //恢复进度
                if (state == 2) {
                    binding.sbFadeIn.setProgress((fadeIn.toInt() - 5000) / 100)
                    binding.sbFadeOut.setProgress((fadeOut.toInt() - 5000) / 100)
                    binding.sswMirror.setToggle(mirror)
                    fadeMirror = mirror
                }
            }
        })

        binding.aeFadeAudio.setTouchEvent(object : AudioBaseView.TouchEvent {
            override fun onTouchDown() {
                isTouchOnWave = true
                // Pauses only when playState is 2, and remembers that it did so onTouchUp can
                // resume.
                if (mAudioPlayer.playState == 2) {
                    beforeSeekIsPlaying = true
                    mAudioPlayer.pause()
                }
            }

            override fun onProgress(progress: Long) {
                editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(progress))
            }

            override fun onTouchUp() {
                isTouchOnWave = false
                // Seeks by fraction of the whole length. For example, a cursor at 30000 in a
                // 120000 file seeks to 0.25, then playback resumes if the touch paused it.
                mAudioPlayer.seek((binding.aeFadeAudio.currentTime.toDouble()) / audioDuration)
                if (beforeSeekIsPlaying) {
                    mAudioPlayer.resume()
                    beforeSeekIsPlaying = false
                }
            }


        })
    }

    /**
     * Pushes the four fade times to the player in the same order used by playFade and save, then
     * enables undo or redo when the editor's stacks are not empty. It is called from the editor's
     * operate event and after each undo or redo.
     */
    private fun refreshUndoAndRedo() {
        Log.e(
            TAG,
            "refreshUndoAndRedo: $fadeStartInTime --$fadeStartOutTime-- $fadeEndInTime--$fadeEndOutTime"
        )
        mAudioPlayer.setFadeInfo(
            fadeStartInTime.toInt(),
            fadeStartOutTime.toInt(),
            fadeEndInTime.toInt(),
            fadeEndOutTime.toInt()
        )
        editViewModel.canUndo.value = !audioEditor.undoEmpty()
        editViewModel.canRedo.value = !audioEditor.redoEmpty()
    }

    /**
     * Shows the loading dialog on the main thread, then runs the fade export from oriFilePath to
     * currentOutputFilePath with the current four fade times, reporting through cmdListener.
     */
    override fun save(oriFilePath: String, currentOutputFilePath: String) {
        launch(Dispatchers.Main) {
            mDialog = LoadDialogUtils.createLoadingDialog(
                this@FadeAudioEditorActivity,
                getString(R.string.saving),
            )
            launch {
                firstFade = true
                FFmpegCmd.getInstance().fade(
                    oriFilePath, currentOutputFilePath,
                    fadeStartInTime.toInt(), fadeStartOutTime.toInt(),
                    fadeEndInTime.toInt(), fadeEndOutTime.toInt(), cmdListener
                )
            }


        }

    }

    /**
     * Resets the cursor and label to 0 only when isPlayToEnd is true on entry, then sets it back
     * to true for the next stop.
     */
    override fun onPlayStop() {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
        pause = true
        progressRepeater.stop()
        if (isPlayToEnd) {
            binding.aeFadeAudio.postCurrent(0)
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(0))
        }
        isPlayToEnd = true
    }

    override fun onPlayStart() {
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        // Starts from the cursor position recorded in startPlay, as a fraction of audioDuration.
        mAudioPlayer.seek(startPlayTime.toDouble() / audioDuration)
        progressRepeater.start()
        // Clears pause 130 after start, so the repeater begins moving the cursor only after that
        // delay.
        launch {
            delay(130)
            pause = false
        }
    }

    override fun onPlayPause() {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
        pause = true
    }

    override fun onPlayResume() {
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        // Same delayed unpause as onPlayStart, with a 50 delay.
        launch {
            delay(50)
            pause = false
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.aeFadeAudio.setDuration(audioDuration)
        if (!isAudioWifi()) {
            editViewModel.tv_record_data_text.value = editAudioBean.fileName
            // Files shorter than 100000 ms (fileDuration / 100 below 1000) get a bar maximum of
            // 30% of their length. For example, 60000 gives (600 * 0.3) - 50 = 130, so the top is
            // 18.0 S. Longer files get 250, so the top is 30.0 S.
            if (editAudioBean.fileDuration / 100 < 1000L) {
                editViewModel.sb_fade_in_max.value =
                    (editAudioBean.fileDuration / 100 * 0.3).toInt() - 50
                editViewModel.sb_fade_out_max.value =
                    (editAudioBean.fileDuration / 100 * 0.3).toInt() - 50
            } else {
                editViewModel.sb_fade_in_max.value = 250
                editViewModel.sb_fade_out_max.value = 250
            }
            launch {
                delay(200)
            }
            // The default fade-out covers the last 5000 ms. For example, a 60000 file fades from
            // 55000 to 60000.
            fadeEndInTime = editAudioBean.fileDuration - 5000

            fadeEndOutTime = editAudioBean.fileDuration

        } else {
            editViewModel.tv_record_data_text.value = editAudioWifiBean.fileName
            if (editAudioWifiBean.fileDuration / 100 < 1000L) {
                editViewModel.sb_fade_in_max.value =
                    (editAudioWifiBean.fileDuration / 100 * 0.3).toInt() - 50
                editViewModel.sb_fade_out_max.value =
                    (editAudioWifiBean.fileDuration / 100 * 0.3).toInt() - 50
            } else {
                editViewModel.sb_fade_in_max.value = 250
                editViewModel.sb_fade_out_max.value = 250
            }
            launch {
                delay(200)
            }
            fadeEndInTime = editAudioWifiBean.fileDuration - 5000

            fadeEndOutTime = editAudioWifiBean.fileDuration

        }
        // The default fade-in covers the first 5000 ms, matching bar progress 0.
        fadeStartInTime = 0L
        fadeStartOutTime = 5000
        audioEditor.bindView(binding.aeFadeAudio)
        // The view's fade limit is 30% of its length minus 50, capped at 30000. For example, 60000
        // gives 17950, and 200000 gives 59950, which is capped to 30000.
        var maxTime = (binding.aeFadeAudio.maxDuration * 0.3).toLong() - 50
        if (maxTime > 30000) {
            maxTime = 30000
        }
        binding.aeFadeAudio.setFadeMin(5000)
        binding.aeFadeAudio.setFadeMax(maxTime)
        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(audioDuration / 2))
    }

    override fun onFileSaveSuccess() {
        isExit = true
        back()
    }

    override fun startObserve() {
    }

    override fun onWave() {
        binding.aeFadeAudio.addWaveList(wave)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onBackPressed() {
        back()
    }

    override fun onBack() {
        back()
    }

    override fun onSave() {
        checkDisk()
    }

    override fun onEditUndo() {
        undo()
    }

    override fun onEditRedo() {
        redo()
    }

    /**
     * Play controls are ignored while a finger is on the waveform, so they do not fight the touch
     * pause and seek.
     */
    override fun onEditPausePlay() {
        if (isTouchOnWave) return
        mAudioPlayer.pause()
    }

    override fun onEditStartPlay() {
        if (isTouchOnWave) return
        startPlay()
    }

    /**
     * When playState is not 2, the cursor moves back 5000 without playing, clamped at 0. For
     * example, 3200 becomes 0 and 12000 becomes 7000.
     */
    override fun onEditRewindPlay() {
        if (isTouchOnWave) return
        if (mAudioPlayer.playState == 2) {
            rewindPlay()
        } else {
            val aeFadeAudio = binding.aeFadeAudio
            if (aeFadeAudio.currentTime < 5000) {
                aeFadeAudio.postCurrent(0)
            } else {
                aeFadeAudio.postCurrent(aeFadeAudio.currentTime - 5000)
            }
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(aeFadeAudio.currentTime))
        }
    }

    /**
     * When playState is not 2, the cursor moves forward 5000, clamped to the view's maxDuration.
     */
    override fun onEditForwardPlay() {
        if (isTouchOnWave) return
        if (mAudioPlayer.playState == 2) {
            fastPlay()
        } else {
            val aeFadeAudio = binding.aeFadeAudio
            if (aeFadeAudio.currentTime + 5000 > aeFadeAudio.maxDuration) {
                aeFadeAudio.postCurrent(aeFadeAudio.maxDuration)
            } else {
                aeFadeAudio.postCurrent(aeFadeAudio.currentTime + 5000)
            }
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(aeFadeAudio.currentTime))
        }

    }

    private fun redo() {
        audioEditor.redo()
        refreshUndoAndRedo()
    }

    private fun undo() {
        audioEditor.undo()
        refreshUndoAndRedo()
    }

    /**
     * A fresh start plays with the current fade times and records the cursor as startPlayTime,
     * which onPlayStart then seeks to.
     */
    fun startPlay() {
        //这里通过播放状态分析，如果暂停就恢复播放，否者会起动播放
        if (mAudioPlayer.playState == 1) {
            mAudioPlayer.resume()
        } else {
            mAudioPlayer.playFade(
                currentAudioPath,
                fadeStartInTime.toInt(),
                fadeStartOutTime.toInt(),
                fadeEndInTime.toInt(),
                fadeEndOutTime.toInt(),
                sampleRate
            )
            startPlayTime = binding.aeFadeAudio.currentTime
        }
    }

    fun setSeekBarUNClick() {
        binding.sswMirror.setClickable(false)
        val sbFadeIn = binding.sbFadeIn
        val sbFadeOut = binding.sbFadeOut
        sbFadeOut.setEnabled(false)
        sbFadeOut.isScrollbarFadingEnabled()
    }

    /**
     * Re-enables the mirror switch and both seek bars for touch and focus.
     */
    fun setSeekBarClick() {
        binding.sswMirror.setClickable(true)
        val sbFadeIn = binding.sbFadeIn
        sbFadeIn.setClickable(true)
        sbFadeIn.setEnabled(true)
        sbFadeIn.setSelected(true)
        sbFadeIn.setFocusable(true)
        val sbFadeOut = binding.sbFadeOut
        sbFadeOut.setClickable(true)
        sbFadeOut.setEnabled(true)
        sbFadeOut.setSelected(true)
        sbFadeOut.setFocusable(true)

    }

    /**
     * Applies the theme colours for the background, scale lines, scale text and the seek line.
     */
    private fun audioViewTheme() {
        val aeFadeAudio = binding.aeFadeAudio
        aeFadeAudio.setBackgroundColor(getColor(R.color.white_night_1b))
        aeFadeAudio.setScaleLineColor(getColor(R.color.record_scale))
        aeFadeAudio.setScaleTextColor(getColor(R.color.black))
        aeFadeAudio.setSeekBarColor(getColor(R.color.record_seek_big), getColor(R.color.record_seek_line))
    }

}
