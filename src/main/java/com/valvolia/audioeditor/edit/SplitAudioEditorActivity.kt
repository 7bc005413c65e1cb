/*
 * Lets the user place one or two split points on a waveform view and then cuts the loaded audio
 * into as many as three files. The +/- buttons move each split node to the next or previous whole
 * second. They clamp it so the nodes stay at least 1000 ms from each other and from the ends.
 * Player callbacks keep the view's cursor inside the region it is in. splitNode_1_time,
 * splitNode_2_time and showSplitNode2 are shared by the button handlers, the view's split events,
 * the save checks in onSave and the boundaries passed to FFmpegCmd.splitAudio in save.
 */
package com.valvolia.audioeditor.edit

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.audiobase.utils.TimeformatUtils.formatTime_ms
import com.valvolia.audiobase.utils.TimeformatUtils.getTimeStrBySecond
import com.valvolia.audiobase.widget.audio.AudioBaseView
import com.valvolia.audiobase.widget.audio.AudioEditor
import com.valvolia.audiobase.widget.audio.AudioSpiltView
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.databinding.ActivityAudioSpiltBinding
import com.valvolia.audioeditor.listener.AudioSplitClickListener
import com.valvolia.audioeditor.viewmodel.SplitAudioEditorViewModel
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
import android.widget.Toast

@ActivityTAG(tag = "p_audioEdit_split&&音频编辑-分割")
class SplitAudioEditorActivity : AudioEditorActivity(), OnAudioPlayStateChangeListener,
    AudioSplitClickListener {

    companion object {
        /**
         * Used only as the log tag for the Log.e calls in this class.
         */
        private const val TAG = "SplitAudioEditor"
    }

    //控制显示第二根时间线
    private var showSplitNode2 = false

    /**
     * 第一根分割处 结束时间  毫秒
     */
    private var splitNode_1_time = 0L

    /**
     * 第二根分割处 结束时间
     */
    private var splitNode_2_time = 0L

    /**
     * The layout is inflated and set as content on first access, which is the first use of binding
     * in initView. Setting lifecycleOwner lets LiveData-bound views update. The cast assumes the
     * layout's generated binding is ActivityAudioSpiltBinding.
     */
    private val binding: ActivityAudioSpiltBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_audio_spilt
        ).apply {
            this.lifecycleOwner = this@SplitAudioEditorActivity
        } as ActivityAudioSpiltBinding
    }
    private val editViewModel: SplitAudioEditorViewModel by viewModel()
    override fun create(savedInstanceState: Bundle?) {
    }

    /**
     * Binds the view model and this activity as click handler, applies the waveform colours and
     * passes "_part" to setEndSuffix before any touch handling is attached.
     */
    override fun initView() {
        Log.e(TAG, "initView: ")
        binding.apply {
            editVM = editViewModel
            audioSplitClick = this@SplitAudioEditorActivity
        }
        audioViewTheme()
        setEndSuffix("_part")

        // While a finger is on the waveform, playback is paused, and the flag records that it was
        // playing. On release it resumes only if that flag is set, and the flag is then cleared so
        // a later touch on paused audio does not start playback.
        binding.aeSplitAudio.setTouchEvent(object : AudioBaseView.TouchEvent {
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

            // The drag position is in milliseconds and is shown through formatTime_ms.
            override fun onProgress(progress: Long) {
                editViewModel.tv_play_time.postValue(formatTime_ms(progress))
            }
        })
    }

    /**
     * isAudioWifi picks which bean supplies the duration, label and path. The same duration goes
     * to both the view and the activity, so later clamps against getAudioDuration match the view's
     * scale until onPrepared replaces it with the player's value.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getPlayerHelper()!!.setOnAudioPlayStateChangeListener(this)
        if (!isAudioWifi()) {
            binding.aeSplitAudio.setDuration(getEditAudioBean().fileDuration)
            setAudioDuration(getEditAudioBean().fileDuration)
            editViewModel.tv_record_data_text.value = getEditAudioBean().fileName
            getPlayerHelper()!!.setDataSource(getEditAudioBean().filePath)
        } else {
            binding.aeSplitAudio.setDuration(getEditAudioWifiBean().fileDuration)
            setAudioDuration(getEditAudioWifiBean().fileDuration)
            editViewModel.tv_record_data_text.value = getEditAudioWifiBean().fileName
            getPlayerHelper()!!.setDataSource(getEditAudioWifiBean().filePath)
        }
        // Each change recorded by the editor refreshes the undo/redo button states and the time
        // label.
        getAudioEditor().setOperateEvent(object : AudioEditor.OperateEvent {
            override fun onChange() {
                refreshUndoAndRedo()
            }
        })

        binding.aeSplitAudio.setSpiltEvent(object : AudioSpiltView.SpiltEvent {
            // start is in ms and is truncated to whole seconds for the label, e.g. 65400 -> 65 s.
            // Any playback is paused once the node moves.
            override fun onSpiltFirst(start: Long) {
                editViewModel.tv_split_time_node_1.postValue(
                    getTimeStrBySecond(start.toInt() / 1000)
                )
                if (isPlaying()) playPause()
            }

            override fun onSpiltSecondary(start: Long) {
                // A start of 0 leaves the second-node label as it was instead of showing zero.
                if (start != 0L) {
                    editViewModel.tv_split_time_node_2.postValue(
                        getTimeStrBySecond(start.toInt() / 1000)
                    )
                }
                if (isPlaying()) playPause()
            }


            // end == 0 is treated as "no second node": only node 1 is stored, the second row is
            // hidden and the add button is shown. A non-zero end stores both nodes and shows the
            // second row.
            override fun onSpiltStatus(status: Int, start: Long, end: Long) {

                editViewModel.tv_split_time_node_1.postValue(
                    getTimeStrBySecond(start.toInt() / 1000)
                )

                if (end != 0L) {
                    splitNode_1_time = start
                    splitNode_2_time = end
                    editViewModel.ll_split_time_2_show.postValue(true)

                    editViewModel.tv_add_split_time_show.value = false

                    editViewModel.tv_split_time_node_2.postValue(
                        getTimeStrBySecond(end.toInt() / 1000)
                    )
                } else {
                    splitNode_1_time = start

                    editViewModel.ll_split_time_2_show.postValue(false)

                    editViewModel.tv_add_split_time_show.value = true
                }


            }
        })
        // Called after the editor and split listeners are set, so events raised by the bound view
        // reach them.
        getAudioEditor().bindView(binding.aeSplitAudio)

        // Before playback starts, the time label shows half the audio duration, e.g. 10000 ms ->
        // the formatted value of 5000.
        editViewModel.tv_play_time.postValue(formatTime_ms(getAudioDuration() / 2))
    }

    /**
     * Appends the wave data from getWave to the waveform view.
     */
    override fun onWave() {
        binding.aeSplitAudio.addWaveList(getWave())
    }

    override fun startObserve() {
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * Pauses first, then lets the view place its second node. The node's time is read back from
     * the view's end, so splitNode_2_time matches where the view drew it.
     */
    override fun audioSplitAddSecondLine() {
        playPause()
        binding.aeSplitAudio.addSpilt()

        editViewModel.tv_add_split_time_show.value = false
        editViewModel.ll_split_time_2_show.value = true
        editViewModel.tv_split_time_node_2.value =
            getTimeStrBySecond((binding.aeSplitAudio.getEnd() / 1000).toInt())
        splitNode_2_time = binding.aeSplitAudio.getEnd()
        showSplitNode2 = true
    }

    /**
     * splitNode_2_time keeps its old value, but save and onSave skip it while showSplitNode2 is
     * false.
     */
    override fun audioSplitDeleteSecondLine() {
        playPause()
        editViewModel.tv_add_split_time_show.value = true
        editViewModel.ll_split_time_2_show.value = false

        binding.aeSplitAudio.removeSpilt()
        showSplitNode2 = false
    }

    /**
     * Snaps to the previous whole second: 3400 -> 3400-1000-400 = 2000, and 3000 -> 2000. The
     * result is floored at 0. The marker is cleared 800 ms later in a coroutine, so the UI thread
     * is not blocked.
     */
    override fun splitFirstLineMinus() {
        var targetTime = splitNode_1_time - 1000 - splitNode_1_time % 1000
        if (targetTime < 0) targetTime = 0
        val audioView = binding.aeSplitAudio
        playPause()
        splitNode_1_time = targetTime
        audioView.setFirstNode(targetTime)
        editViewModel.tv_split_time_node_1.value =
            getTimeStrBySecond((audioView.getStart() / 1000).toInt())
        launch {
            delay(800)
            audioView.clearMarker()
        }
        editViewModel.tv_play_time.postValue(formatTime_ms(audioView.getCurrentTime()))
    }


    override fun splitFirstLineAdd() {
        // Snaps to the next whole second: 3400 -> 4000. A target at or past the duration is
        // ignored. A target inside the last second is pulled back to duration-1000, e.g. duration
        // 10500 and node 9200 -> 10000 -> 9500.
        var targetTime = splitNode_1_time + 1000 - splitNode_1_time % 1000
        if (targetTime >= getAudioDuration()) return
        if (targetTime >= getAudioDuration() - 1000) {
            //preventPosition  第一根时间线右侧时间线 防止触碰
            targetTime = getAudioDuration() - 1000
        }
        val audioView = binding.aeSplitAudio
        // With a second node present, node 1 must also stay at least 1000 ms before it. It is
        // clamped to end-1000, or left unchanged if the target reaches end.
        if (showSplitNode2) {
            if (targetTime >= audioView.getEnd()) return
            if (targetTime >= audioView.getEnd() - 1000) {
                //preventPosition  第一根时间线右侧时间线 防止触碰
                targetTime = audioView.getEnd() - 1000
            }
        }

        //吸附式
        if (audioView.getRectIndex() == 1) {
            // When the view reports rect index 1 and the cursor lies before the new first node,
            // the cursor is pulled forward onto the node.
            if (targetTime > audioView.getCurrentTime()) {
                audioView.postCurrent(targetTime)
            }
        }
        playPause()
        splitNode_1_time = targetTime
        audioView.setFirstNode(targetTime)
        editViewModel.tv_split_time_node_1.value =
            getTimeStrBySecond((audioView.getStart() / 1000).toInt())
        launch {
            delay(800)
            audioView.clearMarker()
        }
        editViewModel.tv_play_time.postValue(formatTime_ms(audioView.getCurrentTime()))
    }

    /**
     * Snaps node 2 to the previous whole second, but it must stay more than 1000 ms after node 1.
     * For example, with start 4000, node 5300 -> 4000 is rejected, and node 6000 -> 5000 is
     * clamped to 5000.
     */
    override fun splitSecondLineMinus() {
        var targetTime = splitNode_2_time - 1000 - splitNode_2_time % 1000
        val audioView = binding.aeSplitAudio
        if (targetTime <= audioView.getStart()) return
        if (targetTime <= audioView.getStart() + 1000) {
            //preventPosition  第二根时间线左侧时间线 防止触碰
            targetTime = audioView.getStart() + 1000
        }
        //吸附式
        if (audioView.getRectIndex() == 1) {
            // In rect index 1, a cursor past the new second node is pulled back onto it.
            if (targetTime < audioView.getCurrentTime()) {
                audioView.postCurrent(targetTime)
            }
        }
        playPause()
        splitNode_2_time = targetTime
        audioView.setSecondNode(targetTime)
        editViewModel.tv_split_time_node_2.value =
            getTimeStrBySecond((audioView.getEnd() / 1000).toInt())
        launch {
            delay(800)
            audioView.clearMarker()
        }
        editViewModel.tv_play_time.postValue(formatTime_ms(audioView.getCurrentTime()))
    }

    override fun splitSecondLineAdd() {
        // Next whole second, capped at the duration: duration 10500 and node 10200 -> 11000 ->
        // 10500. Node 2 has no lower gap to keep here because it only moves right.
        var targetTime = splitNode_2_time + 1000 - splitNode_2_time % 1000
        val audioView = binding.aeSplitAudio

        if (targetTime > getAudioDuration()) {
            targetTime = getAudioDuration()
        }

        //吸附式
        if (audioView.getRectIndex() == 2) {
            if (targetTime > audioView.getCurrentTime()) {
                audioView.postCurrent(targetTime)
            }
        }
        playPause()
        splitNode_2_time = targetTime
        audioView.setSecondNode(targetTime)
        editViewModel.tv_split_time_node_2.value =
            getTimeStrBySecond((audioView.getEnd() / 1000).toInt())
        launch {
            delay(800)
            audioView.clearMarker()
        }
        editViewModel.tv_play_time.postValue(formatTime_ms(audioView.getCurrentTime()))
    }

    override fun onBack() {
        back()
    }

    /**
     * Saving is refused with no real edit: a single node at 0, or two nodes with the first at 0
     * and the second within 100 ms of the end. After that, every segment that the nodes bound at
     * the start or end must be at least 1 s long.
     */
    override fun onSave() {
        if (!showSplitNode2 && splitNode_1_time == 0L) {
            ContinueToast.getInstance().show(this, getString(R.string.edit_not_edit_not_save), Toast.LENGTH_SHORT)
            return
        }
        if (showSplitNode2 && splitNode_1_time == 0L && splitNode_2_time >= (getAudioDuration() - 100)) {
            ContinueToast.getInstance().show(this, getString(R.string.edit_not_edit_not_save), Toast.LENGTH_SHORT)
            return
        }

        // The first segment is 0..splitNode_1_time, so it must reach 1000 ms.
        if (splitNode_1_time < 1000L) {
            //音频可能被切分成了2段或者3段音频
            //第一段音频至少得1s
            ContinueToast.getInstance().show(
                this,
                getString(R.string.edit_split_too_short_the_first_audio),
                Toast.LENGTH_SHORT
            )
            return
        } else if (!showSplitNode2) {
            // With one node, the tail must also reach 1 s. For example, duration 10000 and node
            // 9500 is refused.
            if (splitNode_1_time > (getAudioDuration() - 1000)) {
                //第二段音频至少得1s
                ContinueToast.getInstance().show(
                    this,
                    getString(R.string.edit_split_too_short_the_second_audio),
                    Toast.LENGTH_SHORT
                )
                return
            }
        } else if (showSplitNode2) {
            // With two nodes, the last segment runs from node 2 to the end. The middle gap is not
            // checked here, and the +/- handlers are what keep it at 1000 ms or more.
            if (splitNode_2_time >  (getAudioDuration() - 1000)) {
                //第三段音频至少得1s
                ContinueToast.getInstance().show(
                    this,
                    getString(R.string.edit_split_too_short_the_third_audio),
                    Toast.LENGTH_SHORT
                )
                return
            }
        }



        // All checks passed, so control moves to checkDisk.
        checkDisk()
    }


    /**
     * The editor's OperateEvent fires after undo or redo, which refreshes the button states
     * through refreshUndoAndRedo.
     */
    override fun onEditUndo() {
        getAudioEditor().undo()
    }

    override fun onEditRedo() {
        getAudioEditor().redo()
    }

    /**
     * Ignored while a finger is on the waveform, so it cannot conflict with the pause/resume done
     * by the touch handler.
     */
    override fun onEditPausePlay() {
        if (isTouchOnWave()) return
        playPause()
    }

    override fun onEditStartPlay() {
        if (isTouchOnWave()) return
        playStart()
    }

    /**
     * Moves the cursor back 5 s but not past the lower bound of its region: 0 for rect 0, node 1
     * for rect 1, node 2 for rect 2. For example, in rect 1 with start 4000 and current 7000, 2000
     * is clamped to 4000. The player is then seeked to the cursor.
     */
    override fun onEditRewindPlay() {
        if (isTouchOnWave()) return
        val audioView = binding.aeSplitAudio
        when (audioView.getRectIndex()) {
            0 -> {
                if (audioView.getCurrentTime() - 5_000 < 0) {
                    audioView.postCurrent(0)
                } else {
                    audioView.postCurrent(audioView.getCurrentTime() - 5000)
                }
            }
            1 -> {
                if (audioView.getCurrentTime() - 5_000 < audioView.getStart()) {
                    audioView.postCurrent(audioView.getStart())
                } else {
                    audioView.postCurrent(audioView.getCurrentTime() - 5000)
                }
            }
            2 -> {
                if (audioView.getCurrentTime() - 5_000 < audioView.getEnd()) {
                    audioView.postCurrent(audioView.getEnd())
                } else {
                    audioView.postCurrent(audioView.getCurrentTime() - 5000)
                }
            }
        }
        audioSeekTo(audioView.getCurrentTime())
        editViewModel.tv_play_time.postValue(formatTime_ms(audioView.getCurrentTime()))
    }

    /**
     * Moves the cursor forward 5 s, capped at the region's upper bound: node 1 for rect 0, node 2
     * for rect 1, the view's max duration for rect 2.
     */
    override fun onEditForwardPlay() {
        if (isTouchOnWave()) return
        val audioView = binding.aeSplitAudio
        when (audioView.getRectIndex()) {
            0 -> {
                if (audioView.getCurrentTime() + 5_000 > audioView.getStart()) {
                    audioView.postCurrent(audioView.getStart())
                } else {
                    audioView.postCurrent(audioView.getCurrentTime() + 5000)
                }
            }
            1 -> {
                if (audioView.getCurrentTime() + 5_000 > audioView.getEnd()) {
                    audioView.postCurrent(audioView.getEnd())
                } else {
                    audioView.postCurrent(audioView.getCurrentTime() + 5000)
                }
            }
            2 -> {
                if (audioView.getCurrentTime() + 5_000 > audioView.getMaxDuration()) {
                    audioView.postCurrent(audioView.getMaxDuration())
                } else {
                    audioView.postCurrent(audioView.getCurrentTime() + 5000)
                }
            }
        }
        audioSeekTo(audioView.getCurrentTime())
        editViewModel.tv_play_time.postValue(formatTime_ms(audioView.getCurrentTime()))
    }


    /**
     * 撤销 重做
     */
    private fun refreshUndoAndRedo() {
        // Each flag is the negation of the editor's empty check. The time label is re-read from
        // the view's cursor.
        editViewModel.canUndo.value = !getAudioEditor().undoEmpty()
        editViewModel.canRedo.value = !getAudioEditor().redoEmpty()
        editViewModel.tv_play_time.postValue(formatTime_ms(binding.aeSplitAudio.getCurrentTime()))
    }

    /**
     * 处理文件 trim 回调
     */
    private val aec = object : AudioEditCallback {
        override fun onTrimStart() {
            Log.e(TAG, "onTrimStart: ")
        }

        // Acts only while trimFileSuccess is true. Each stop then advances to the next output
        // file.
        override fun onTrimStop() {
            if (trimFileSuccess) {
                Log.e(TAG, "onTrimStop: ")
                changeTrimFileType()
            }
        }
    }

    /**
     * Gates onTrimStop. changeTrimFileType clears it after the last output file.
     */
    var trimFileSuccess = false

    /**
     * Index into getOutputFiles of the next file handed to changeFileType.
     */
    var trimFileNumb = 0

    /**
     * With three outputs, successive calls use indices 0, 1 and 2. After the third call the count
     * equals the size, so both fields reset for the next save before changeFileType runs.
     */
    fun changeTrimFileType() {
        setCurrentOutputFilePath(getOutputFiles()[trimFileNumb])
        trimFileNumb++
        if (trimFileNumb == getOutputFiles().size) {
            trimFileSuccess = false
            trimFileNumb = 0
        }
        changeFileType()
    }


    /**
     * The extension is cut at the last dot: "/a/song.mp3" gives ".mp3" and "/a/song", and the
     * outputs are named "/a/song01.mp3", "/a/song02.mp3" and so on.
     */
    override fun save(
        oriFilePath: String,
        outputFilePath: String,
    ) {
        setMDialog(LoadDialogUtils.createLoadingDialog(this, getString(R.string.saving)))
        val fileType = outputFilePath.substring(outputFilePath.lastIndexOf("."))
        val fileName = outputFilePath.substring(0, outputFilePath.lastIndexOf("."))

        setFirstSplit(true)
        Log.e(
            TAG,
            "save: splitNode_2_time:$splitNode_2_time  --- audioDuration:${getAudioDuration()}"
        )

        // Counts the segments at least 1 s long: head, middle, tail. For example, duration 10000
        // with nodes 500 and 6000 gives 0 + 1 + 1 = 2 names. All four boundaries are still passed
        // to splitAudio.
        if (showSplitNode2) {
            var splitNumb = 0
            if (splitNode_1_time >= 1000) splitNumb++
            if (splitNode_2_time >= splitNode_1_time + 1000) splitNumb++
            if (splitNode_2_time <= getAudioDuration() - 1000) splitNumb++
            when (splitNumb) {
                1 -> {
                    setOutputFiles(
                        arrayOf(
                            "${fileName}01$fileType"

                        )
                    )
                }
                2 -> {
                    setOutputFiles(
                        arrayOf(
                            "${fileName}01$fileType",
                            "${fileName}02$fileType"
                        )
                    )
                }
                3 -> {
                    setOutputFiles(
                        arrayOf(
                            "${fileName}01$fileType",
                            "${fileName}02$fileType",
                            "${fileName}03$fileType"
                        )
                    )
                }
            }
            // The first output name becomes the current path before splitting starts.
            setCurrentOutputFilePath(getOutputFiles()[0])

            FFmpegCmd.getInstance().splitAudio(
                oriFilePath,
                longArrayOf(
                    0L,
                    splitNode_1_time,
                    splitNode_2_time,
                    getAudioDuration()
                ),
                getOutputFiles(),
                getCmdListener()
            )
        } else {
            // With one node, a side shorter than 1 s yields a single output name. Otherwise both
            // halves get names.
            if (splitNode_1_time < 1000 || splitNode_1_time > getAudioDuration() - 1000) {
                setOutputFiles(
                    arrayOf(
                        "${fileName}01$fileType"

                    )
                )
            } else {
                setOutputFiles(
                    arrayOf(
                        "${fileName}01$fileType",
                        "${fileName}02$fileType"
                    )
                )
            }
            setCurrentOutputFilePath(getOutputFiles()[0])

            FFmpegCmd.getInstance().splitAudio(
                oriFilePath,
                longArrayOf(
                    0L,
                    splitNode_1_time,
                    getAudioDuration()
                ),
                getOutputFiles(),
                getCmdListener()
            )
        }
    }

    /**
     * Marks the activity for exit before back, once the split files are saved.
     */
    override fun onFileSaveSuccess() {
        setExit(true)
        back()
    }

    /**
     * 音频界面主题
     */
    private fun audioViewTheme() {

        // The background is set on the view itself. The colours in the following block are applied
        // through the view's own setters.
        binding.aeSplitAudio.setBackgroundColor(getColor(R.color.white_night_1b))

        binding.aeSplitAudio.apply {
            setScaleLineColor(getColor(R.color.record_scale))
            setScaleTextColor(getColor(R.color.black))
            setSeekBarColor(
                getColor(R.color.record_seek_big),
                getColor(R.color.record_seek_line)
            )
            setMarkerColor(getColor(R.color.black_blue))

        }
    }

    /**
     * The player's reported duration replaces the one taken from the bean.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Int) {
        setAudioDuration(duration.toLong())
    }

    override fun onPreparing(mediaPlayer: MediaPlayer?) {
    }

    /**
     * Seeking to the view's cursor makes playback start where the cursor sits, for example after a
     * drag or after +/- moved it.
     */
    override fun onPlaying(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = true
        editViewModel.iv_resume_play.value = false
        audioSeekTo(binding.aeSplitAudio.getCurrentTime())
    }

    /**
     * Keeps playback within the cursor's region. In rect 0, passing node 1 pauses and resets the
     * cursor to 0. In rect 1 with a second node, passing node 2 pauses and returns to node 1. For
     * example, with node 1 at 3000, progress 3050 in rect 0 pauses playback and shows 0.
     */
    override fun onProgress(
        mediaPlayer: MediaPlayer?,
        seekBar: SeekBar?,
        isDragging: Boolean,
        progress: Int,
        duration: Int
    ) {
        // The duration is refreshed on every tick, and ticks at or past it are dropped.
        setAudioDuration(duration.toLong())
        var playerPosition: Long = progress.toLong()
        if (playerPosition >= getAudioDuration()) return
        if (binding.aeSplitAudio.getRectIndex() == 0 && playerPosition > splitNode_1_time) {
            //显示第一根滑动线，audio长度大于第一根分割线
            //暂停播放
            playPause()
            playerPosition = 0
        } else if (binding.aeSplitAudio.getRectIndex() == 1 && showSplitNode2 && playerPosition > splitNode_2_time) {
            //显示第二根滑动线，audio长度大于第二根分割线
            //暂停播放
            playPause()
            playerPosition = splitNode_1_time
        }

        // The cursor and label are updated from a coroutine on the Main dispatcher.
        launch(Dispatchers.Main) {
            binding.aeSplitAudio.postCurrent(playerPosition)
            editViewModel.tv_play_time.postValue(formatTime_ms(playerPosition))
        }
    }

    /**
     * Shows the resume button and hides the pause button.
     */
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
     * After completion, the cursor goes back to the start of its region: 0, node 1, or node 2 for
     * rect 2 and above. The label is then taken from the new cursor.
     */
    override fun onPlayComplete(mediaPlayer: MediaPlayer?) {
        editViewModel.iv_pause_play.value = false
        editViewModel.iv_resume_play.value = true
        when (binding.aeSplitAudio.getRectIndex()) {
            0 -> binding.aeSplitAudio.postCurrent(0L)
            1 -> binding.aeSplitAudio.postCurrent(splitNode_1_time)
            else -> binding.aeSplitAudio.postCurrent(splitNode_2_time)
        }
        Log.e(TAG, "onPlayComplete: ${binding.aeSplitAudio.getCurrentTime()}")
        editViewModel.tv_play_time.postValue(formatTime_ms(binding.aeSplitAudio.getCurrentTime()))
    }
}
