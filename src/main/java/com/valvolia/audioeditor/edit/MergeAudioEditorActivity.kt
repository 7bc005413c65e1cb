/*
 * Screen for mixing or joining a second audio file with the file already being edited, drawing
 * both waveforms in one AudioMergeView. The primary waveform is added in onWave. The second file
 * comes back from the chooser route through onNewIntent, and addSecondFile adds its waveform. The
 * alignment handlers (head, end, head-to-tail) set mergeType and the start offsets. Playing with a
 * second file goes through mergePreview, which renders a cached WAV via save and FFmpegCmd and
 * plays it once onFileSaveSuccess runs. The final save uses the same save path and then leaves the
 * screen. Paths, durations, waveforms and beans are held per slot, and swap exchanges them
 * together so they stay paired.
 */
package com.valvolia.audioeditor.edit

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.audiobase.widget.audio.AudioBaseView
import com.valvolia.audiobase.widget.audio.AudioEditor
import com.valvolia.audiobase.widget.audio.AudioMergeView
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.config.AudioEditSetting
import com.valvolia.audioeditor.databinding.ActivityAudioMergeBinding
import com.valvolia.audioeditor.listener.AudioMargeClickListener
import com.valvolia.audioeditor.viewmodel.MergeAudioEditorViewModel
import com.valvolia.audioplayer.OnAudioPlayStateChangeListener
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.util.FileUtil
import com.selteren.ffcmd.FFmpegCmd
import com.selteren.ffcmd.FFmpegUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.widget.Toast

/**
 *混音编辑页面
 */
@ActivityTAG(tag = "p_audioEdit_mix&&音频编辑-混接")
class MergeAudioEditorActivity :AudioEditorActivity(),OnAudioPlayStateChangeListener,
    AudioMargeClickListener {
    /**
     * Lazily inflates the layout with setContentView on first access, which is the first line of
     * initView. Setting lifecycleOwner lets the LiveData in editViewModel drive the bound views.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAudioMergeBinding>(
            this,
            R.layout.activity_audio_merge
        ).apply {
            lifecycleOwner = this@MergeAudioEditorActivity
        }
    }

    /**
     * Koin-provided view model holding the LiveData flags and texts for the bound layout, plus
     * selectMode for button state.
     */
    private val editViewModel by viewModel<MergeAudioEditorViewModel>()


    private lateinit var wave1: ByteArray
    /**
     * Waveform of the second slot, from FFmpegUtil.getWave in addSecondFile. swap reads it, so a
     * second file must have been added before swap runs.
     */
    private lateinit var wave2: ByteArray

    private var play_type: Int = 0
    private var offset_1: Int = 0
    private var offset_2: Int = 0
    /**
     * Start offsets of the first and second slot in the merged timeline, in the same units as the
     * durations. Written by first, end and firstEnd.
     */
    private var start_1: Int = 0
    private var start_2: Int = 0
    /**
     * Path in the first slot. It starts as currentAudioPath, swap exchanges it with
     * secondAudioPath, and save hands both to FFmpeg in this order.
     */
    private var firstAudioPath: String = ""
    private var secondAudioPath: String = ""
    /**
     * Alignment name set by first, end and firstEnd. mergePreview puts it into the preview file
     * name, so each alignment gets its own cached render.
     */
    var mergeType = "first"
    /**
     * True only while a second file is loaded. It gates the alignment buttons, onSave, and whether
     * play renders a merge preview or plays the first file.
     */
    private var isAddSecondAudio: Boolean = false
    /**
     * Flipped on every swap. mergePreview appends "swap" to the cache name when it is set, so
     * swapped and unswapped renders don't share a file.
     */
    private var isMixChanged: Boolean = false
    /**
     * Long duration handed to AudioMergeView for the second file. secondDuration below is the Int
     * copy that the alignment math and mix2Audio use.
     */
    private var secondAudioDuration: Long = 0
    private var firstDuration: Int = 0
    private var secondDuration: Int = 0
    private lateinit var theSecondAudioBean: AudioBean
    private lateinit var theSecondAudioWifiBean: AudioWifiBean
    /**
     * Tells which of theSecondAudioBean and theSecondAudioWifiBean currently describes the second
     * slot. The other field may be uninitialized.
     */
    private var theSecondAudioIsWifiBean: Boolean = false


    /**
     * Called from the AudioEditor OperateEvent, so the undo and redo buttons follow the editor's
     * stacks after every change.
     */
    private fun refreshUndoAndRedo() {
        editViewModel.canUndo.value = !audioEditor.undoEmpty()
        editViewModel.canRedo.value = !audioEditor.redoEmpty()
    }




    /**
     * Puts the screen into single-file state: add button shown, delete hidden, mode 0. It also
     * hands the "_mix" suffix to the base class.
     */
    override fun initView() {
        binding.editVM = editViewModel
        binding.audioMargeClick = this
        setEndSuffix("_mix")
        isAddSecondAudio = false
        editViewModel.tv_add_audio_show.value = true
        editViewModel.iv_delete_show.value = false
        editViewModel.selectMode(0, isAddSecondAudio)
        audioViewTheme()



    }


    /**
     * After the base class sets up the edited file, it fills the title and first duration from
     * whichever bean type is active. It then wires editor, merge-view and touch events.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        getPlayerHelper()!!.setOnAudioPlayStateChangeListener(this)


        if (!isAudioWifi()) {
            editViewModel.tv_record_data_text.value =
                editAudioBean.getFileName()

            // The clock label starts at half the file's duration; for example, a 60000 ms file
            // shows the formatted value of 30000 ms.
            editViewModel.tv_play_time.postValue(
                TimeformatUtils.formatTime_ms(
                    editAudioBean.getFileDuration() / 2
                )
            )
            firstDuration = editAudioBean.getFileDuration().toInt()
        } else {
            editViewModel.tv_record_data_text.value =
                editAudioWifiBean.getFileName()

            editViewModel.tv_play_time.postValue(
                TimeformatUtils.formatTime_ms(
                    editAudioWifiBean.getFileDuration() / 2
                )
            )
            firstDuration = editAudioWifiBean.getFileDuration().toInt()
        }

        // Captured after super.initData, since currentAudioPath is read from the base class here.
        firstAudioPath = currentAudioPath
        audioEditor.setOperateEvent(object : AudioEditor.OperateEvent {
            override fun onChange() {
                refreshUndoAndRedo()
            }
        })

        // Events raised by the merge view itself. Each one stops playback first, because any
        // playing audio no longer matches the new layout.
        binding.aeMergeAudio.setMergeEvent(object : AudioMergeView.MergeEvent {
            override fun secondaryAdd(path: String) {
                playStop()
                addSecondFile(path)
            }

            override fun secondaryDelete() {
                playStop()
                deleteSecondFile()
            }

            override fun alignChange(align: Int) {
                playStop()
                // Alignment codes: 0 aligns heads, 1 aligns ends, 2 joins head to tail. Any other
                // value leaves the state unchanged.
                when (align) {
                    0 -> {
                        first()
                    }
                    1 -> {
                        end()
                    }
                    2 -> {
                        firstEnd()
                    }
                }
            }

            override fun onSwap() {
                playStop()
                swap()
            }
        })

        // While a finger is on the waveform, playback is paused and its prior state remembered. On
        // release, playback resumes only if it was playing before the touch.
        binding.aeMergeAudio.setTouchEvent(object : AudioBaseView.TouchEvent {
            override fun onTouchDown() {
                setTouchOnWave(true)
                if (isPlaying()) {
                    setBeforeSeekIsPlaying(true)
                    playPause()
                }

            }

            override fun onProgress(time: Long) {
                editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(time))
            }

            override fun onTouchUp() {
                setTouchOnWave(false)
                if (beforeSeekIsPlaying) {
                    playStart()
                    setBeforeSeekIsPlaying(false)
                }
            }

        })




    }

    /**
     * Registers the primary file's waveform before binding the editor to the merge view, so the
     * editor's undo and redo act on a view that already holds the primary track.
     */
    override fun onWave() {
        binding.aeMergeAudio.addPrimary(
            AudioMergeView.MergeBean(
                currentAudioPath,
                audioDuration, wave
            )
        )
        audioEditor.bindView(binding.aeMergeAudio)
    }


    /**
     * Renders the two slots with FFmpeg into currentOutputFilePath, and completion is reported
     * through cmdListener. isMergePreview picks the dialog text; a final save also calls
     * setFirstMerge(true).
     */
    override fun save(oriFilePath: String, currentOutputFilePath: String) {

        if (isMergePreview) {
            val dialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.processing))
           setMDialog(dialog)
        } else {
            setFirstMerge(true)
            val dialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.saving))
            setMDialog(dialog)
        }
        Log.e(
            TAG,
            "oriFilePath: $oriFilePath   outputFilePath: $currentOutputFilePath"
        )
        // Head-to-tail alignment concatenates the two files; other alignments mix them
        if (binding.aeMergeAudio.getAlignType() == 2) {
            FFmpegCmd.getInstance().concat2Audio(
                arrayOf(
                    firstAudioPath,
                    secondAudioPath
                ), currentOutputFilePath, cmdListener
            )
        } else {
            // Mixing passes the align type and both durations in slot order, so after a swap the
            // durations follow their swapped paths.
            FFmpegCmd.getInstance().mix2Audio(
                arrayOf(firstAudioPath, secondAudioPath),
                binding.aeMergeAudio.getAlignType(),
                longArrayOf(firstDuration.toLong(), secondDuration.toLong()),
                currentOutputFilePath,
                cmdListener
            )
        }


    }


    override fun onBackPressed() {
        back()
    }



    override fun margeAddSecondAudio() {
        playStop()
        goChooseAudio()
    }

    /**
     * Unlike the merge view's secondaryDelete callback, this toolbar action must remove the
     * secondary waveform from the view itself before resetting state.
     */
    override fun margeDeleteSecondAudio() {
        playStop()
        binding.aeMergeAudio.removeSecondary()
        deleteSecondFile()
    }

    /**
     * The alignment buttons do nothing without a second file or when that alignment is already
     * active. Otherwise they stop playback, set the view's alignment and recompute the offsets.
     */
    override fun margeAlignHead() {
        if (isAddSecondAudio) {
            if (binding.aeMergeAudio.getAlignType() == 0) {
                return
            }
            playStop()
            binding.aeMergeAudio.setAlign(0)
            first()
        }
    }

    override fun margeAlignEnd() {
        if (isAddSecondAudio) {
            if (binding.aeMergeAudio.getAlignType() == 1) {
                return
            }
            playStop()
            binding.aeMergeAudio.setAlign(1)
            end()
        }
    }

    override fun margeAlignHeaderEnd() {
        if (isAddSecondAudio) {
            if (binding.aeMergeAudio.getAlignType() == 2) {
                return
            }
            playStop()
            binding.aeMergeAudio.setAlign(2)
            firstEnd()
        }
    }

    /**
     * Swaps the tracks in the view and in this activity's state, then forces head alignment in the
     * view; swap already calls first(), so both sides agree.
     */
    override fun margeMixChange() {
        playStop()
        binding.aeMergeAudio.swapPrimary()
        swap()
        binding.aeMergeAudio.setAlign(0)
    }


    override fun onBack() {
        back()
    }

    /**
     * Saving requires a second file. setMergePreview(false) makes save show the saving dialog, and
     * makes onFileSaveSuccess exit instead of playing.
     */
    override fun onSave() {
        if (isAddSecondAudio) {
            setMergePreview(false)
            checkDisk()
        } else {
            ContinueToast.getInstance().show(
                this,
                getString(R.string.edit_merge_not_add_second_file_not_save),
                Toast.LENGTH_SHORT
            )
        }
    }




    override fun onEditUndo() {
        audioEditor.undo()
    }

    override fun onEditRedo() {
        audioEditor.redo()
    }

    /**
     * Ignored while the waveform is touched, because the touch handlers own pause and resume
     * during a drag.
     */
    override fun onEditPausePlay() {
        if (isTouchOnWave) {
            return
        }
        playPause()
    }



    /**
     * A paused player resumes. Otherwise, with a second file it plays the merged preview
     * (rendering it if needed); without one it plays the first file.
     */
    override fun onEditStartPlay() {
        if (isTouchOnWave) {
            return
        }
        if (isPaused()) {
            playStart()
        } else {
            if (isAddSecondAudio) {
                mergePreview()
            } else {
                startPlay()

            }
        }
    }

    /**
     * Seeking needs at least 5000 ms of audio. The cursor moves back 5000 ms, clamped at 0; for
     * example, 3200 becomes 0 and 8200 becomes 3200.
     */
    override fun onEditRewindPlay() {
        if (isTouchOnWave) {
            return
        }
        if (audioDuration < 5 * 1000) {
            ContinueToast.getInstance()
                .show(this, getString(R.string.media_back_play_forbidden), 0)
            return
        }

        if (binding.aeMergeAudio.getCurrentTime() < 5000) {
            binding.aeMergeAudio.postCurrent(0)
        } else {
            binding.aeMergeAudio.postCurrent(binding.aeMergeAudio.getCurrentTime() - 5000)
        }

        if (isPlaying()) {
            audioSeekTo(binding.aeMergeAudio.getCurrentTime())
        } else {
            // When not playing, no progress callback will refresh the clock label, so it is set
            // here from the new cursor.
            audioSeekTo(binding.aeMergeAudio.getCurrentTime())
            editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(binding.aeMergeAudio.getCurrentTime()))
        }
    }

    override fun onEditForwardPlay() {
        if (isTouchOnWave) {
            return
        }
        if (audioDuration < 5 * 1000) {
            ContinueToast.getInstance()
                .show(this, getString(R.string.media_fast_play_forbidden), 0)
            return
        }
        // The cursor moves forward 5000 ms, clamped at the view's maximum; with a 20000 ms
        // maximum, 17000 becomes 20000.
        if (binding.aeMergeAudio.getCurrentTime() + 5000 > binding.aeMergeAudio.getMaxDuration()) {
            binding.aeMergeAudio.postCurrent(binding.aeMergeAudio.getMaxDuration())
        } else {
            binding.aeMergeAudio.postCurrent(binding.aeMergeAudio.getCurrentTime() + 5000)
        }

        if (isPlaying()) {
            audioSeekTo(binding.aeMergeAudio.getCurrentTime())
        } else {
            audioSeekTo(binding.aeMergeAudio.getCurrentTime())
            editViewModel.tv_play_time.postValue(
                TimeformatUtils.formatTime_ms(
                    binding.aeMergeAudio.getCurrentTime()
                )
            )
        }
    }

    /**
     * Resumes if paused. Otherwise it plays the rendered preview when a second file is loaded, or
     * firstAudioPath alone.
     */
    fun startPlay() {
        Log.e(TAG, "startPlay: playFile")
        if (isPaused()) {
            playStart()
        } else {
            if (isAddSecondAudio) {
                playPath(currentMergePreviewPath)
            } else {
                playPath(firstAudioPath)
            }
        }
    }

    /**
     * Exchanges everything tied to a slot (paths, durations, waveforms, beans and bean kind), then
     * refreshes the title and returns to head alignment.
     */
    private fun swap() {
        isMixChanged = !isMixChanged
        editViewModel.selectMode(3, isAddSecondAudio, isMixChanged)
        val temp = firstAudioPath
        firstAudioPath = secondAudioPath
        secondAudioPath = temp

        val temp2 = firstDuration
        firstDuration = secondDuration
        secondDuration = temp2

        val tempWave = wave
        setWave(wave2)
        wave2 = tempWave
        if (!isAudioWifi()) {
            val tempBean = editAudioBean

          if (!theSecondAudioIsWifiBean) {
              setEditAudioBean(theSecondAudioBean)
          } else {
              setEditAudioWifiBean(theSecondAudioWifiBean)
          }
            theSecondAudioBean = tempBean

        } else {
            val tempWifiBean = editAudioWifiBean
            if (theSecondAudioIsWifiBean) {
                setEditAudioWifiBean(theSecondAudioWifiBean)
            } else {
                setEditAudioBean(theSecondAudioBean)
            }

            theSecondAudioWifiBean = tempWifiBean
        }

        // Keeps the primary's previous kind, stores the second file's kind as the edited kind
        // through AudioEditSetting, then gives the old primary kind to the second slot. The title
        // below reads isAudioWifi after this exchange.
        val temp1=isAudioWifi()
        AudioEditSetting.setEditWifiFile(theSecondAudioIsWifiBean)
        theSecondAudioIsWifiBean = temp1
        if (!isAudioWifi()) {
            editViewModel.tv_record_data_text.value =
                editAudioBean.getFileName()
        } else {
            editViewModel.tv_record_data_text.value =
                editAudioWifiBean.getFileName()
        }


        first()
    }

    /**
     * The second file starts where the first ends; for example, a first of 30000 gives start_1 = 0
     * and start_2 = 30000. The total length is taken from the view.
     */
    private fun firstEnd() {
        mergeType = "firstEnd"
        editViewModel.selectMode(2)
        start_1 = 0
        start_2 = firstDuration
        setAudioDuration(binding.aeMergeAudio.getMaxDuration())
        editViewModel.tv_play_time.postValue(
            TimeformatUtils.formatTime_ms(
                binding.aeMergeAudio.getCurrentTime()
            )
        )
    }

    /**
     * Ends are aligned by delaying the shorter file. First 30000 and second 20000 gives start_2 =
     * 10000; the reverse lengths give start_1 = 10000.
     */
    private fun end() {
        mergeType = "end"
        editViewModel.selectMode(1)
        if (firstDuration > secondDuration) {
            start_1 = 0
            start_2 = firstDuration - secondDuration
        } else {
            start_1 = secondDuration - firstDuration
            start_2 = 0
        }
        setAudioDuration(binding.aeMergeAudio.getMaxDuration())

        editViewModel.tv_play_time.postValue(
            TimeformatUtils.formatTime_ms(
                binding.aeMergeAudio.getCurrentTime()
            )
        )
    }

    /**
     * Both files start at 0, and the clock label is reset to 0 regardless of the cursor.
     */
    private fun first() {
        mergeType = "first"
        editViewModel.selectMode(0)
        start_1 = 0
        start_2 = 0
        setAudioDuration(binding.aeMergeAudio.getMaxDuration())
        editViewModel.tv_play_time.postValue(
            TimeformatUtils.formatTime_ms(
                0L
            )
        )
    }

    /**
     * The cache name is the cache dir, then currentAudioPath from its last "/" up to its last ".",
     * then mergeType, then "swap" when swapped, then ".wav". For example, ".../song.mp3" with
     * "end" gives "/songend.wav", or "/songendswap.wav" when swapped.
     */
    fun mergePreview() {
        if (isMixChanged) {
            setCurrentMergePreviewPath( DirSetting.getAudioEditCacheDir() + currentAudioPath.substring(
                currentAudioPath.lastIndexOf(
                    "/"
                ),
                currentAudioPath.lastIndexOf(".")
            ) + mergeType + "swap.wav"
            )
        } else {
            setCurrentMergePreviewPath(
              DirSetting.getAudioEditCacheDir()  + currentAudioPath.substring(
                    currentAudioPath.lastIndexOf(
                        "/"
                    ),
                    currentAudioPath.lastIndexOf(".")
                ) + mergeType + ".wav"
            )
        }
        // An existing render is played directly. Otherwise save runs in preview mode, and
        // onFileSaveSuccess starts playback when it finishes.
        if (!FileUtil.isFileExists(currentMergePreviewPath)) {
            setMergePreview(true)
            save(currentAudioPath, currentMergePreviewPath)
        } else {
            startPlay()
        }
    }

    /**
     * The chooser returns here with a "bundle" extra. Its "audio" value "audioBean" selects the
     * local bean; any other value, including a missing one, which becomes "null", takes the wifi
     * branch. The stored bean is read with !! and then cleared in AudioEditSetting.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val bundle = intent.getBundleExtra("bundle")
            bundle?.let {
                val audio = bundle.getString("audio").toString()
                if (audio == "audioBean") {
                    theSecondAudioIsWifiBean=false
                    theSecondAudioBean= AudioEditSetting.getMergeAudioBean()!!
                    AudioEditSetting.saveMergeAudioBean(null)
                    secondAudioPath= theSecondAudioBean.getFilePath()
                    secondAudioDuration= theSecondAudioBean.getFileDuration()
                    secondDuration= theSecondAudioBean.getFileDuration().toInt()
                } else {
                    theSecondAudioIsWifiBean=true
                    theSecondAudioWifiBean= AudioEditSetting.getMergeAudioWifiBean()!!
                    AudioEditSetting.saveMergeAudioWifiBean(null)
                    secondAudioPath= theSecondAudioWifiBean.getFilePath()
                    secondAudioDuration= theSecondAudioWifiBean.getFileDuration()
                    secondDuration= theSecondAudioWifiBean.getFileDuration().toInt()
                }
                // Loads the second file using the path just set, then puts the view in head
                // alignment and calls saveEditor on the merge view.
                addSecondFile()
                binding.aeMergeAudio.setAlignType(0)
                binding.aeMergeAudio.saveEditor()


            }
        }

    }

    /**
     * Does nothing for an empty path. The merge view passes its own path, while onNewIntent relies
     * on the default. A new file resets alignment and the cursor to 0.
     */
    fun addSecondFile(theSecondAudioPath: String = secondAudioPath) {
        secondAudioPath = theSecondAudioPath
        if (secondAudioPath.isNotEmpty()) {
            isAddSecondAudio = true
            val path = secondAudioPath
            wave2 = FFmpegUtil.getWave(path, 100)
            val length = wave2.size
            binding.aeMergeAudio.addSecondary(
                AudioMergeView.MergeBean(
                    secondAudioPath,
                    secondAudioDuration, wave2
                )
            )
            editViewModel.iv_delete_show.value = true
            editViewModel.tv_add_audio_show.value = false
            editViewModel.ll_mix_change_show.value = true
            editViewModel.selectMode(0, isAddSecondAudio)
            editViewModel.selectMode(3, isAddSecondAudio, isMixChanged)
            first()
            binding.aeMergeAudio.postCurrent(0)
            deleteMergePreviewPath()
        }
    }

    /**
     * Opens the chooser screen by route; its selection arrives back through onNewIntent.
     */
    private fun goChooseAudio() {
        ARouter.getInstance().build("/audioeditor/edit/ChooseAudioFileActivity").navigation()
    }

    /**
     * Resets the second slot and the buttons, then recomputes the duration from the view. Removing
     * the waveform from the view is left to the caller.
     */
    fun deleteSecondFile() {
        secondDuration = 0
        secondAudioPath = ""
        isAddSecondAudio = false
        editViewModel.tv_add_audio_show.value = true
        editViewModel.iv_delete_show.value = false
        editViewModel.selectMode(0, isAddSecondAudio)
        editViewModel.tv_play_time.postValue(
            TimeformatUtils.formatTime_ms(
                binding.aeMergeAudio.getCurrentTime()
            )
        )
        setAudioDuration(binding.aeMergeAudio.getMaxDuration())
        deleteMergePreviewPath()
    }

    /**
     * After a preview render, closes the dialog and plays the result. After a final save, marks
     * exit and leaves the screen.
     */
    override fun onFileSaveSuccess() {
        if (isMergePreview) {
            LoadDialogUtils.closeDialog(mDialog)
            startPlay()
        } else {
          setExit(true)
            back()
        }
    }

    private fun audioViewTheme() {
        binding.aeMergeAudio.setBackgroundColor(getColor(R.color.white_night_1b))
        binding.aeMergeAudio.setScaleLineColor(getColor(R.color.record_scale))
        binding.aeMergeAudio.setScaleTextColor(getColor(R.color.black))
        binding.aeMergeAudio.setSeekBarColor(
            getColor(R.color.record_seek_big),
            getColor(R.color.record_seek_line)
        )
    }

    companion object {
        private const val TAG = "MergeAudioEditor"
    }


    /**
     * Takes the player's duration, so the 5000 ms seek limits use the file actually being played.
     */
    override fun onPrepared(mp: MediaPlayer?, duration: Int) {
        setAudioDuration(duration)
    }

    override fun onPreparing(mp: MediaPlayer?) {

    }

    override fun onPlaying(mp: MediaPlayer?) {

        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        // Seeks to the waveform cursor, so playback starts where the user positioned it.
        audioSeekTo(binding.aeMergeAudio.getCurrentTime())
    }

    override fun onProgress(
        mp: MediaPlayer?,
        seekBar: SeekBar?,
        fromUser: Boolean,
        progress: Int,
        duration: Int
    ) {
        // The cursor and label updates are launched on Dispatchers.Main so they touch views on the
        // UI thread.
        setAudioDuration(duration)
        val playerPosition = progress.toLong()

        launch(Dispatchers.Main){
            binding.aeMergeAudio.postCurrent(playerPosition)
            editViewModel.tv_play_time.postValue(
                TimeformatUtils.formatTime_ms(
                    playerPosition
                )
            )
        }
    }

    override fun onPlayPaused(mp: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
    }

    override fun onPlayStop(mp: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
    }

    override fun onPlayComplete(mp: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
        // On completion the cursor and label both return to 0.
        binding.aeMergeAudio.postCurrent(0)
        editViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(0))
    }

    override fun onPlayError(error: String?) {

    }

    override fun startObserve() {
    }

    override fun create(savedInstanceState: Bundle?) {
    }

}
