/*
 * Lets the user shift the stereo balance of an audio file with a slider, hear it live through the
 * player, and render it to a new file with AudioFilter on save. Slider progress becomes
 * balanceProgress, which setBalanceProgress turns into the left_db and right_db gains. Those gains
 * feed both live playback (playEquitable, setEquitableDB) and the saved output
 * (addLRBAudioFilter). A finished drag that changed the value is stored in the undo/redo history,
 * and undo/redo set the slider back to a stored value. A Repeater ticking every 15 ms moves the
 * waveform cursor and time label while the shared pause flag is false, and the player callbacks
 * set that flag and the play/pause buttons.
 */
package com.valvolia.audioeditor.edit

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.audiobase.widget.audio.AudioBaseView
import com.valvolia.audiobase.widget.audio.AudioEditor
import com.valvolia.audiobase.widget.audio.IOperateEditor
import com.valvolia.audiobase.widget.audio.IViewEditor
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.databinding.ActivityAudioBalanceBinding
import com.valvolia.audioeditor.listener.AudioBalanceClickListener
import com.valvolia.audioeditor.utils.Repeater
import com.valvolia.audioeditor.viewmodel.BalanceAudioEditorViewModel
import com.valvolia.audioeditor.widgets.BalanceSeekBar
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.selteren.avfilter.AudioFilter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@ActivityTAG(
    tag = "p_audioEdit_balance&&音频编辑-平衡"
)
class BalanceAudioEditorActivity : AudioEditorActivity(),
    IViewEditor, AudioBalanceClickListener {
    private val editViewModel: BalanceAudioEditorViewModel by viewModel()


    /**
     * The first access inflates the layout and sets it as the content view; the lifecycle owner
     * lets the view model's LiveData update the bound views.
     */
    private val binding: ActivityAudioBalanceBinding by lazy {
        DataBindingUtil.setContentView<ActivityAudioBalanceBinding>(
            this,
            R.layout.activity_audio_balance
        ).also {
            it.lifecycleOwner = this
        }
    }

    private var progressRepeater = Repeater()

    override fun save(oriFilePath: String, currentOutputFilePath: String) {
        mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.saving))
        if (!isAudioWifi()) {
            editAudioBean.samplingRate
        } else {
            editAudioWifiBean.samplingRate
        }
        Log.e(TAG, "oriFilePath: $oriFilePath" + "  outputFilePath: $currentOutputFilePath")
        // dist takes the folder and the file name separately, so the output path is split at its
        // last '/': "/a/b/x_balance.mp3" gives "/a/b" and "x_balance.mp3". The path must contain
        // '/', since lastIndexOf returns -1 otherwise and substring(0, -1) throws.
        val path=currentOutputFilePath.substring(0,currentOutputFilePath.lastIndexOf("/"))
        val name=currentOutputFilePath.substring(currentOutputFilePath.lastIndexOf("/")+1)
        // Renders the source with the current channel gains; the result is reported through
        // listener.
        AudioFilter.with(this)
            .source(oriFilePath)
            .dist(path,name)
            .addEncodingByInfo("Mitedex V"+ Utils.getVersionName(this))
            .setWriteCallback(listener)
            .addLRBAudioFilter(left_db,right_db)
            .execute()
    }

    /**
     * Progress at the start of a drag, compared at touch end to decide whether to record a history
     * entry.
     */
    var beforeMoveBalanceProgress = 0f
    override fun create(savedInstanceState: Bundle?) {
        progressRepeater.setRepeaterDelay(15)
        // The player's nowTime can stay the same across ticks. Then playCurrentTime is advanced by
        // the 15 ms tick, so setBalanceProgress gets a closer position. When nowTime changes, both
        // values resync to it. The cursor is drawn at tempTime, the last reported time. Once
        // playback reaches audioDuration, pause stops further ticks from doing anything.
        progressRepeater.setRepeatListener {
            if (!pause) {
                val nowTime = mAudioPlayer.nowTime
                if (tempTime == nowTime) {
                    playCurrentTime += 15
                } else {
                    tempTime = nowTime
                    playCurrentTime = nowTime
                }
                onUpdateProgress(tempTime)
                if (nowTime >= audioDuration) {
                    pause = true
                }
            }
        }

    }

    /**
     * Only the channel opposite the slider's side is turned down, and the louder side stays at
     * 1.0. Progress -0.3 gives left 1.0 and right 0.7; progress 0.25 gives left 0.75 and right
     * 1.0. The player gets the position as a fraction of the duration together with the new gains.
     */
    fun setBalanceProgress()
    {
        if(balanceProgress<0)
        {
            left_db=1.0
            right_db=1.0+balanceProgress
        }else if(balanceProgress>0)
        {
            left_db=1.0-balanceProgress
            right_db=1.0
        }else
        {
            left_db=1.0
            right_db=1.0
        }
        Log.e(TAG, "setBalanceProgress: $left_db--$right_db" )
        mAudioPlayer.setEquitableDB(playCurrentTime.toDouble()/audioDuration,left_db, right_db)
    }

    private var left_db=1.0
    private var right_db=1.0
    /**
     * 刷新 撤销、重做 按钮
     */
    private fun refreshUndoAndRedo() {
        // Buttons are enabled only when the matching history stack is not empty.
        editViewModel.canUndo.value = !audioEditor.undoEmpty()
        editViewModel.canRedo.value = !audioEditor.redoEmpty()
    }

    /**
     * Last time reported by the player, used to detect ticks where the player time has not moved;
     * onPlayStop resets it to 0.
     */
    private var tempTime = 0L
    override fun initView() {
        binding.editVM = editViewModel
        binding.audioBalanceClick = this
        audioViewTheme()
        binding.balaceSeek.setSeekBarChangeListener(object : BalanceSeekBar.OnSeekBarChangeListener{
            // Updates the gains on every move, so the change is heard while dragging.
            override fun onProgressChanged(seekBar: BalanceSeekBar, value: Float) {
                balanceProgress=seekBar.progress
                setBalanceProgress()
            }

            override fun onProgressCannotTouch(seekBar: BalanceSeekBar) {
            }

            override fun onProgressTouchEnd(seekBar: BalanceSeekBar) {
                balanceProgress=seekBar.progress
                setBalanceProgress()
                // A touch that ends where it started adds no history entry.
                if(balanceProgress!=beforeMoveBalanceProgress)
                {
                    saveEditor()
                }
                Log.e(TAG, "onProgressTouchEnd: left_db= $left_db right_db= $right_db")
            }

            override fun onProgressTouchStart(seekBar: BalanceSeekBar) {
                beforeMoveBalanceProgress=seekBar.progress
            }

        })
        setEndSuffix("_balance")
        binding.aeBalanceAudio.setTouchEvent(object : AudioBaseView.TouchEvent {
            // Pauses playback while the waveform is dragged and remembers that it was playing.
            // isTouchOnWave makes the transport buttons ignore presses until touch up.
            override fun onTouchDown() {
                isTouchOnWave = true
                // play state 2: playing
                if (mAudioPlayer.playState == 2) {
                    beforeSeekIsPlaying = true
                    mAudioPlayer.pause()
                }
            }

            override fun onProgress(progress: Long) {
                editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(binding.aeBalanceAudio.getCurrentTime()))
            }

            override fun onTouchUp() {
                isTouchOnWave = false
                // seek takes a fraction of the duration: 30000 ms of a 120000 ms file gives 0.25.
                mAudioPlayer.seek(binding.aeBalanceAudio.getCurrentTime().toDouble() / audioDuration)
                if (beforeSeekIsPlaying) {
                    mAudioPlayer.resume()
                    beforeSeekIsPlaying = false
                }
            }

        })
        // Each history change refreshes the undo/redo buttons.
        audioEditor.setOperateEvent(object : AudioEditor.OperateEvent {
            override fun onChange() {
                refreshUndoAndRedo()
            }

        })
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.aeBalanceAudio.setEditing(audioDuration)
        if (!isAudioWifi()) {
            editViewModel.tv_record_data_text.value = editAudioBean.fileName
        } else {
            editViewModel.tv_record_data_text.value = editAudioWifiBean.fileName
        }
        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(0))
        audioEditor.bindView(this)
    }

    override fun onWave() {
        binding.aeBalanceAudio.addWaveList(wave)
    }

    override fun startObserve() {
    }

    override fun onBackPressed() {
        back()
    }

    override fun onBack() {
        back()
    }

    override fun onSave() {
        // Both gains at 1.0 means the slider is centred, so there is nothing to save.
        if(right_db==1.0&&left_db==1.0)
        {
            ContinueToast.getInstance()
                .show(this, getString(R.string.edit_not_edit_not_save), Toast.LENGTH_SHORT)
            return
        }
        checkDisk()
    }

    override fun onEditUndo() {
        audioEditor.undo()
    }

    override fun onEditRedo() {
        audioEditor.redo()
    }

    override fun onEditPausePlay() {
        if (isTouchOnWave) {
            return
        }
        mAudioPlayer.pause()
    }

    override fun onEditStartPlay() {
        if (isTouchOnWave) {
            return
        }
        startPlay()
    }

    override fun onEditRewindPlay() {
        if (isTouchOnWave) {
            return
        }
        // play state 2: playing
        if (mAudioPlayer.playState == 2) {
            rewindPlay()
        } else {
            val seekView = binding.aeBalanceAudio
            // When not playing, the cursor moves back 5 s, but not below 0: 3200 ms goes to 0, and
            // 12000 ms goes to 7000 ms.
            if (seekView.getCurrentTime() < 5000L) {
                seekView.postCurrent(0L)
            } else {
                seekView.postCurrent(seekView.getCurrentTime() - 5000L)
            }
            editViewModel.tv_play_time.postValue(
                TimeformatUtils.formatTime_ms(
                    seekView.getCurrentTime()
                )
            )
        }
    }

    override fun onEditForwardPlay() {
        if (isTouchOnWave) {
            return
        }
        // play state 2: playing
        if (mAudioPlayer.playState == 2) {
            fastPlay()
        } else {
            val seekView = binding.aeBalanceAudio
            // When not playing, the cursor moves forward 5 s, but not past the end; with a 60000
            // ms maximum, 58000 ms goes to 60000.
            if (seekView.getCurrentTime() + 5000L > seekView.getMaxDuration()) {
                seekView.postCurrent(seekView.getMaxDuration())
            } else {
                seekView.postCurrent(seekView.getCurrentTime() + 5000L)
            }
            editViewModel.tv_play_time.postValue(
                TimeformatUtils.formatTime_ms(
                    seekView.getCurrentTime()
                )
            )
        }
    }

    fun startPlay() {
        // play state 1: paused
        if (mAudioPlayer.playState == 1) {
            mAudioPlayer.resume()
        } else {
            Log.e(TAG, "startPlay: leftdb:  $left_db" + "  rightdb: $right_db" )
            mAudioPlayer.playEquitable(
                currentAudioPath,left_db,right_db,
                sampleRate.toInt()
                )
            startPlayTime = binding.aeBalanceAudio.getCurrentTime()
        }
    }

    fun stopPlay() {
        // play state 2: playing
        if (mAudioPlayer.playState == 2) {
            isPlayToEnd = false
            mAudioPlayer.stop()
        }
    }

    override fun onFileSaveSuccess() {
        isExit = true
        back()
    }

    /**
     * Stops the ticker, resets the cursor and label to zero, and makes the balance slider
     * touchable.
     */
    override fun onPlayStop() {
        progressRepeater.stop()
        tempTime = 0
        pause = true
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
        binding.balaceSeek.setIsCanTouchable(true)
        binding.aeBalanceAudio.postCurrent(0L)
        editViewModel.tv_play_time.postValue(
            TimeformatUtils.formatTime_ms(0L)
        )
    }

    /**
     * The repeater may call this off the main thread, so the view update runs through
     * runOnUiThread; the lock is the activity instance.
     */
    @Synchronized
    private fun onUpdateProgress(progress: Long) {
        runOnUiThread {
            binding.aeBalanceAudio.postCurrent(progress)
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(progress))
        }
    }

    override fun onPlayStart() {
        Log.e(TAG, "onPlayStart: " )
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        seek(startPlayTime.toDouble() / audioDuration)
        progressRepeater.start()
        // pause is cleared only after 100 ms, so ticks right after the start seek leave the cursor
        // alone.
        launch {
            delay(100)
            pause = false
        }
    }

    override fun onPlayPause() {
        pause = true
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
    }

    override fun onPlayResume() {
        // The same short delay is used on resume before ticks move the cursor again.
        launch {
            delay(50)
            pause = false
        }
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
    }

    private var pause = true


    override fun redo(params: LinkedHashMap<String, Any>) {
        // An entry without the "balanceProgress" key returns without changing the slider.
        val progress=params["balanceProgress"] as Float?:return
        binding.balaceSeek.setProgress(progress)
    }

    override fun undo(params: LinkedHashMap<String, Any>) {
        val progress=params["balanceProgress"] as Float?:return
        binding.balaceSeek.setProgress(progress)
    }

    override fun saveEditor() {
        // Stores the current progress under the key that undo and redo read.
        val map=LinkedHashMap<String,Any>()
        map["balanceProgress"] = balanceProgress
        audioEditor.save(map)
    }

    override fun register(operate: IOperateEditor)
    {
        // Records the current progress as a history entry when the editor registers.
        saveEditor()
    }

    private fun audioViewTheme()
    {
        // Colours of the waveform view: background, scale lines, scale text and seek bar.
        binding.aeBalanceAudio.setBackgroundColor(getColor(R.color.white_night_1b))
        binding.aeBalanceAudio.setScaleLineColor(getColor(R.color.record_scale))
        binding.aeBalanceAudio.setScaleTextColor(getColor(R.color.black))
        binding.aeBalanceAudio.setSeekBarColor(
            getColor(R.color.record_seek_big),
            getColor(R.color.record_seek_line)
        )
    }

    companion object
    {
        private const val TAG="BalanceAudioEditor"
    }
}
