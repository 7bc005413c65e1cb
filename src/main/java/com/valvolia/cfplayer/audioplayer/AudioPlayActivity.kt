/*
 * Plays one audio file, either a local recording or a file received over Wi-Fi, picked by
 * MediaPlaySetting.isPlayWifiFile, and shows it as a waveform with marks and an edit menu.
 * initData reads the intent bundle, chooses the bean, repairs a WAV file that cannot be probed,
 * hands the path to SoakAudioPlayerHelper and builds the waveform on an IO coroutine before
 * passing it to initDataLoad on the main thread. Player callbacks and waveform touch callbacks
 * share playPosition and audioDuration and redraw the time labels through updateTimeInfoBean.
 * Marks are written back to the marks file in onStop unless the audio was deleted. Delete copies
 * the file into the recycle directory and records it before removing the source; the editor
 * entries stop playback, route with ARouter and finish.
 */
package com.valvolia.cfplayer.audioplayer

import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.audiobase.widget.audio.AudioBaseView
import com.valvolia.audiobase.widget.audio.AudioRecordPlayView
import com.valvolia.audioplayer.OnAudioPlayStateChangeListener
import com.valvolia.audioplayer.SoakAudioPlayerHelper
import com.valvolia.cfplayer.MainPlayerActivity
import com.valvolia.cfplayer.R
import com.valvolia.cfplayer.config.MediaPlaySetting
import com.valvolia.cfplayer.databinding.ActivityAudioPlayBinding
import com.valvolia.cfplayer.dialog.AudioMassageDialog
import com.valvolia.cfplayer.listener.AudioPlayClickListener
import com.valvolia.cfplayer.listener.AudioPlayTeachClickListener
import com.valvolia.cfplayer.tutorial.TutorialDialog
import com.valvolia.audiorecorder.utils.FixWav
import com.valvolia.cfplayer.utils.readPoints4File
import com.valvolia.cfplayer.utils.savePoints2File
import com.valvolia.cfplayer.viewmodel.AudioPlayViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.DBUtils.MediaRecycleDBUtils
import com.valvolia.storagedb.DBUtils.MediaWifiDBUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioRecycleBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagekit.MMKVHelper
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.RenameDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.ShareUtils
import com.valvolia.utilskit.util.FileUtil
import com.valvolia.zbase.arch.BaseVMActivity
import com.selteren.ffcmd.FFmpegCmd
import com.selteren.ffcmd.FFmpegUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.widget.Toast

/**
 * Activity that listens to the player's state and handles the layout's click bindings; its
 * CoroutineScope comes from MainScope, so plain launch calls run on the main thread and finish
 * cancels them.
 */
@ActivityTAG(tag = "p_audioPlay&&音频播放")
class AudioPlayActivity : BaseVMActivity(), CoroutineScope by MainScope(),
    OnAudioPlayStateChangeListener, AudioPlayClickListener {
    companion object {
        private const val TAG: String = "AudioPlay"
    }

    /**
     * Data binding for the layout; initView attaches the view model and this activity as the click
     * handler.
     */
    val binding by binding<ActivityAudioPlayBinding>(R.layout.activity_audio_play)
    val playViewModel: AudioPlayViewModel by viewModel()

    /**
     * Loading dialog, used both for a long file while its waveform loads and during a recycle;
     * finish dismisses whichever one is current.
     */
    var mDialog: Dialog? = null

    /**
     * Set only when isPlayWifiFile is false; every branch that reads it checks the flag first.
     */
    lateinit var mAudioBean: AudioBean

    /**
     * Set only when isPlayWifiFile is true; the mirror of mAudioBean.
     */
    lateinit var mAudioWifiBean: AudioWifiBean

    var tutorialDialog: TutorialDialog? = null

    /**
     * Created in initData and released in onDestroy; the play helpers below use !! and need it to
     * exist.
     */
    var playerHelper: SoakAudioPlayerHelper? = null

    /**
     * updateVoiceToText sets this to 1 at start-up, so subtitles begin switched on.
     */
    private var voiceToText: Int = 0 // 0:关闭 1:开启
    var isTouchOnWave: Boolean = false // 点击波形
    var beforeSeekIsPlaying: Boolean = false // 点击Seek前，是不是在播放，主要用解决点击Seek后，是否播放
    var audioDuration: Long = 0
    /**
     * Position in milliseconds. It is seeded from the intent bundle, moved by waveform touches,
     * skip buttons and player progress, and onPlaying seeks the player to it.
     */
    var playPosition: Long = 0
    /**
     * Set by back before it stops playback, so onPlayStop leaves the labels and icons alone while
     * the screen closes.
     */
    var isBackPlayStop = false
    /**
     * Set when a delete is confirmed, so onStop does not write marks for a file that is being
     * removed.
     */
    var isDeleteAudio = false

    /**
     * Built in initData; openAudioDetails builds it again if it is still uninitialized.
     */
    lateinit var audioMassageDialog: AudioMassageDialog

    /**
     * System back takes the same route as the on-screen back button.
     */
    override fun onBackPressed() {
        back()
    }

    /**
     * Runs before initData. It wires the layout to the view model and sets the waveform's touch
     * callbacks, which pause while the finger is down and resume afterwards.
     */
    override fun initView() {
        binding.playModel = playViewModel
        binding.audioPlayClick = this
        // The subtitles word shows and hides with iv_asr, which the binding shows while iv_asr_show is true and the edit menu is closed.
        val subtitlesWord = androidx.lifecycle.Observer<Boolean?> {
            findViewById<View>(R.id.tv_asr).visibility =
                if (playViewModel.iv_asr_show.value == true && playViewModel.ll_audio_meun_show.value != true) View.VISIBLE else View.INVISIBLE
        }
        // Both LiveData values feed the same rule, so a change to either one has to recompute the
        // visibility.
        playViewModel.iv_asr_show.observe(this, subtitlesWord)
        playViewModel.ll_audio_meun_show.observe(this, subtitlesWord)
        audioViewTheme()
        // A drag does not seek the player. It only moves playPosition and the labels; when
        // playback restarts, onPlaying seeks to the new playPosition. Pausing on touch-down and
        // remembering that in beforeSeekIsPlaying lets onTouchUp resume only if audio was playing
        // before.
        binding.aeAudio.setTouchEvent(object : AudioBaseView.TouchEvent {
            override fun onTouchDown() {
                isTouchOnWave = true
                if (isPlaying()) {
                    playPause()
                    beforeSeekIsPlaying = true
                }
            }

            override fun onProgress(progress: Long) {
                playPosition = progress
                updateTimeInfoBean(playPosition, audioDuration)
            }

            override fun onTouchUp() {
                isTouchOnWave = false
                if (beforeSeekIsPlaying) {
                    playStart()
                    beforeSeekIsPlaying = false
                }
            }
        })

        // Touching a mark point follows the same pause and resume rule; a single click jumps
        // playPosition to the mark, and a long touch does nothing.
        binding.aeAudio.setMarkPointTouchEvent(object : AudioRecordPlayView.MarkPointTouchEvent {
            override fun onTouchDownMarkPoint(point: Long) {
                isTouchOnWave = true
                if (isPlaying()) {
                    playPause()
                    beforeSeekIsPlaying = true
                }
            }

            override fun singleClick(point: Long) {
                playPosition = point
                updateTimeInfoBean(playPosition, audioDuration)
                isTouchOnWave = false
                if (beforeSeekIsPlaying) {
                    playStart()
                    beforeSeekIsPlaying = false
                }
            }

            override fun longTouch(point: Long) {
            }
        })
    }

    override fun create(savedInstanceState: Bundle?) {

    }

    /**
     * Needs initView to have run. initBundle must come first because it sets isPlayWifiFile and
     * playPosition, which every step below reads.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Receives the file's duration in milliseconds from either branch; its only use is to
        // decide whether the loading dialog shows.
        val fileSize: Long

        initBundle()

        // Playback does not loop, and this activity gets every state callback.
        playerHelper = SoakAudioPlayerHelper(this)
            .setLooping(false)
            .setInterval(5)
            .setDebug(true)
            .setOnAudioPlayStateChangeListener(this)

        if (!MediaPlaySetting.isPlayWifiFile) {
            // !! means the caller must have stored a current bean in MediaPlaySetting; without one
            // this throws.
            mAudioBean = MediaPlaySetting.getCurrentAudioBean()!!
            // Only WAV files are probed here. If probing fails, the header is rewritten from the
            // bean's sample rate, channel count and bit size, and the file is probed again. The
            // duration in seconds is turned into milliseconds, e.g. 12.345 s becomes 12345 ms.
            if (mAudioBean.fileType == ".wav") {
                var dur = FFmpegCmd.getInstance().probeStreams(mAudioBean.filePath)
                if (dur == null) {
                    Log.e(TAG, "recordStop: 文件异常--$mAudioBean")
                    // Integer.valueOf throws NumberFormatException if any of these bean strings is
                    // not a whole number.
                    val sampleRate = Integer.valueOf(mAudioBean.samplingRate)
                    val channelNum = Integer.valueOf(mAudioBean.channelNumb)
                    val singleBit = Integer.valueOf(mAudioBean.bitSize)
                    FixWav.fixWave(sampleRate, channelNum, singleBit, mAudioBean.filePath)
                    dur = FFmpegCmd.getInstance().probeStreams(mAudioBean.filePath)
                    if (dur == null) {
                        // If the repair fails, the user sees a toast, but loading carries on with
                        // the bean's stored duration.
                        ContinueToast.getInstance()
                            .show(this, getString(R.string.audio_error_can_not_play), 0)
                    } else {
                        mAudioBean.fileDuration = (dur.format.duration * 1000).toLong()
                    }
                } else {
                    mAudioBean.fileDuration = (dur.format.duration * 1000).toLong()
                }
            }
            playerHelper?.setDataSource(mAudioBean.filePath)
            // A subtitle file beside the audio (path plus ".srt") turns the subtitle button on.
            // The let block returns the stored duration whether or not the file exists.
            fileSize = File("${mAudioBean.filePath}.srt").exists().let {
                if (it) {
                    // 显示转写按钮
                    playViewModel.iv_asr_show.value = true
                } else {
                    // 隐藏转写按钮
                    playViewModel.iv_asr_show.value = false
                }
                // The bean's duration must be non-null by this point.
                mAudioBean.fileDuration!!
            }

            playViewModel.tv_record_data_text.value = mAudioBean.fileName
        } else {
            mAudioWifiBean = MediaPlaySetting.getCurrentAudioWifiBean()!!
            playViewModel.tv_record_data_text.value = mAudioWifiBean.fileName
            playerHelper?.setDataSource(mAudioWifiBean.filePath)

            // The Wi-Fi bean takes no probe or repair; its stored duration must be non-null.
            fileSize = mAudioWifiBean.fileDuration!!
        }

        initAudioMassageDialog()

        // 4 * 60 * 1000 = 240000 ms, so only files longer than four minutes show the loading
        // dialog while the waveform is built.
        if (fileSize > 4 * 60 * 1000) {
            mDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.processing))
            mDialog?.show()
        }
        // 在后台线程执行耗时操作
        lifecycleScope.launch(Dispatchers.IO) {
            val result = if (!MediaPlaySetting.isPlayWifiFile) {
                Log.e(TAG, "FilePath :${mAudioBean.filePath}")
                binding.aeAudio.setPlaying(mAudioBean.fileDuration!!)
                FFmpegUtil.getWave(mAudioBean.filePath, 100)
            } else {
                Log.e(TAG, "WifiFilePath :${mAudioWifiBean.filePath}")
                binding.aeAudio.setPlaying(mAudioWifiBean.fileDuration!!)
                FFmpegUtil.getWave(mAudioWifiBean.filePath, 100)
            }
            Log.e(TAG, "initData: wave:${result.size}")
            // 在IO线程完成后，切换到主线程更新UI
            withContext(Dispatchers.Main) {
                // The waveform result is handed to initDataLoad on the main thread, since that is
                // where views may be touched.
                initDataLoad(result)
            }
        }
        // Switches subtitles on for every newly opened file.
        updateVoiceToText()

    }

    override fun startObserve() {

    }

    /**
     * The duration is in milliseconds; the skip buttons use it for their bounds.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Int) {
        audioDuration = duration.toLong()
    }

    override fun onPreparing(mediaPlayer: MediaPlayer?) {

    }

    /**
     * Called each time playback starts. A position saved in playPositionRenameStop wins once and
     * is then cleared; otherwise the player seeks to playPosition. While isRenameStop is false,
     * the start only restores the position: a coroutine pauses 20 ms later and the flag goes back
     * to true, so the icons stay in the paused state.
     */
    override fun onPlaying(mediaPlayer: MediaPlayer?) {
        if (playPositionRenameStop != 0L) {
            // 先暂停再播放，需要将当前播放进度赋值回去播放器
            audioSeekTo(playPositionRenameStop)
            playPositionRenameStop = 0
        } else {
            audioSeekTo(playPosition)
        }
        if (!isRenameStop) {
            launch {
                delay(20)
                playPause()
            }
            isRenameStop = true
        } else {
            playViewModel.iv_pause_play.value = true
            playViewModel.iv_resume_play.value = false
            // postValue is used so the subtitle view follows the current voiceToText setting.
            playViewModel.tv_srt_show.postValue(voiceToText == 1)
        }
    }

    /**
     * The helper's progress ticks keep playPosition and audioDuration current, so the skip buttons
     * work from the latest position.
     */
    override fun onProgress(
        mediaPlayer: MediaPlayer?,
        seekBar: SeekBar?,
        isDragging: Boolean,
        progress: Int,
        duration: Int
    ) {
        audioDuration = duration.toLong()
        playPosition = progress.toLong()
        updateTimeInfoBean(playPosition, audioDuration)
    }

    override fun onPlayPaused(mediaPlayer: MediaPlayer?) {
        playViewModel.iv_pause_play.value = false
        playViewModel.iv_resume_play.value = true
    }

    /**
     * When back caused the stop, nothing is reset, because the screen is closing.
     */
    override fun onPlayStop(mediaPlayer: MediaPlayer?) {
        if (isBackPlayStop) {
            return
        }

        // After a stop the position goes back to 0 and the play icon shows again.
        playPosition = 0
        updateTimeInfoBean(playPosition, audioDuration)
        playViewModel.iv_pause_play.value = false
        playViewModel.iv_resume_play.value = true
    }

    override fun onPlayError(msg: String?) {

    }

    /**
     * After completion the labels show 0 and the play icon returns; the next start seeks to 0.
     */
    override fun onPlayComplete(mediaPlayer: MediaPlayer?) {
        playPosition = 0
        updateTimeInfoBean(playPosition, audioDuration)
        playViewModel.iv_pause_play.value = false
        playViewModel.iv_resume_play.value = true
    }

    /**
     * The player takes an Int of milliseconds.
     */
    fun audioSeekTo(seekToTime: Long) {
        playerHelper!!.seekTo(seekToTime.toInt())
    }

    fun isPlaying(): Boolean {
        return playerHelper!!.isPlaying
    }

    /**
     * Delegates to playOrPause; callers use it where playback has been paused, so it acts as a
     * start.
     */
    fun playStart() {
        playerHelper!!.playOrPause()
    }

    fun playPause() {
        playerHelper!!.pause()
    }

    fun playStop() {
        playerHelper!!.stop()
    }

    /**
     * restore runs in both branches. The only difference is the extra pause when audio was not
     * playing, so returning from the background does not start playback on its own.
     */
    override fun onResume() {
        super.onResume()
        if (isPlaying()) {
            playerHelper!!.restore()
        } else {
            playerHelper!!.restore()
            //如果再后台，待返回前台的时候，需要暂停播放
            playPause()
        }
    }

    /**
     * Labels show the position clamped to totalTime, but the waveform gets the raw value. For
     * example, current 61000 with total 60000 gives labels for 60000 ms. postValue makes this
     * callable from any thread.
     */
    fun updateTimeInfoBean(currentTime: Long, totalTime: Long) {
        val playTime = if(currentTime < totalTime) currentTime else totalTime
        binding.aeAudio.postCurrent(currentTime)
        playViewModel.tv_play_time.postValue(TimeformatUtils.formatTime_ms(playTime))
        playViewModel.tv_play_time_left.postValue(TimeformatUtils.formatTime_ms_left(playTime))
        playViewModel.tv_play_time_mid.postValue(TimeformatUtils.formatTime_ms_mid(playTime))
        playViewModel.tv_play_time_right.postValue(TimeformatUtils.formatTime_ms_right(playTime))
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Marks are saved only if the marks file already exists. The write runs on a plain thread with
     * a no-op callback, after the points list has been read on the main thread.
     */
    override fun onStop() {
        if (!isDeleteAudio) {
            val points = binding.aeAudio.points
            val path: String = if (!MediaPlaySetting.isPlayWifiFile) {
                mAudioBean.marksPath
            } else {
                mAudioWifiBean.marksPath
            }
            val file = File(path)
            if (file.exists()) {
                Thread {
                    savePoints2File(path, points) { }
                }.start()
            }
        }
        super.onStop()
    }

    /**
     * cancel() stops the coroutines launched in MainScope before the dialog is closed and the
     * activity finishes.
     */
    override fun finish() {
        cancel()
        mDialog?.dismiss()
        super.finish()
    }

    /**
     * Releases the player after the base class has torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        playerHelper!!.destroy()
    }

    // 播放/暂停
    override fun audioPauseClick() {
        // While a finger is on the waveform, the touch callbacks own pause and resume, so button
        // taps are ignored.
        if (isTouchOnWave) {
            return
        }
        playPause()
    }

    override fun audioPlayClick() {
        if (isTouchOnWave) {
            return
        }
        playStart()
    }

    /**
     * Guards the skip buttons so the read, change and seek of playPosition happen as one step.
     */
    var lock = Any()
    /**
     * When false, the next onPlaying only restores the position and then pauses; it starts as
     * true.
     */
    var isRenameStop = true
    /**
     * Position to restore on the next onPlaying. 0 means nothing is saved, so a saved value of 0
     * falls back to playPosition.
     */
    var playPositionRenameStop: Long = 0

    // 回退5秒
    override fun audioRewindPlayClick() {
        if (isTouchOnWave) {
            return
        }
        synchronized(lock) {
            if (audioDuration < 5 * 1000) {
                ContinueToast.getInstance()
                    .show(this, getString(R.string.media_back_play_forbidden), 0);
            } else {
                if (playPosition <= 5 * 1000) {
                    playPosition = 0;
                } else {
                    playPosition -= 5 * 1000;
                }

                audioSeekTo(playPosition)
                // When paused, no progress ticks arrive, so the labels are redrawn here.
                if (!isPlaying()) {
                    updateTimeInfoBean(playPosition, audioDuration)
                }
            }
        }
    }

    // 快进5秒
    override fun audioForwardPlayClick() {
        if (isTouchOnWave) {
            return
        }
        synchronized(lock) {
            if (audioDuration < 5 * 1000) {
                ContinueToast.getInstance()
                    .show(this, getString(R.string.media_fast_play_forbidden), 0);
            } else {
                Log.e(TAG, "onClick: iv_fast_playBefore:$playPosition---$audioDuration")
                if (audioDuration - playPosition <= 5 * 1000) {
                    playPosition = audioDuration
                } else {
                    playPosition += 5 * 1000
                }
                audioSeekTo(playPosition)
                if (!isPlaying()) {
                    updateTimeInfoBean(playPosition, audioDuration)
                }
                Log.e(TAG, "onClick: iv_fast_playAfter:$playPosition---$audioDuration")
            }
        }
    }

    //退出播放界面
    override fun onBack() {
        back()
    }

    //添加标记
    override fun addMarkClick() {
        // Adds a mark on the waveform; onStop later writes it to the marks file.
        binding.aeAudio.addPoint()
    }

    // 音频勾选--菜单
    override fun openAudioEditType() {
        playViewModel.ll_operateing_show.value = false
        // The mark's word hides with the mark (the binding hides the mark with the operating row).
        findViewById<View>(R.id.tv_mark).visibility = View.INVISIBLE
        playViewModel.ll_audio_meun_show.value = true
        //未设置不再提示时，弹出教程引导
        if(!MMKVHelper.decodeBool("tutorial_no_more", false)){
            // 弹窗提示
            tutorialDialog = TutorialDialog(this, R.style.MyDialogStyle, object :AudioPlayTeachClickListener{
                //立即查看
                override fun onLook() {
                    launch(Dispatchers.Main) {
                        openAudioEditLook()
                    }
                }
                //取消
                override fun onCancel() {
                    launch(Dispatchers.Main) {
                        openAudioEditCancel()
                    }
                }
            })
            tutorialDialog?.show()
        }
    }

    //音频信息
    override fun openAudioDetails() {
        // The dialog is built in initData, but this check covers a call made before that.
        if (!this@AudioPlayActivity::audioMassageDialog.isInitialized) {
            initAudioMassageDialog()
        }
        // This flag is cleared by the dismiss listener set in initAudioMassageDialog.
        playViewModel.isAudioDetailsDialogShow.value = true
        audioMassageDialog.show()
    }

    // 音频分享
    override fun audioShareClick() {
        share()
    }

    // 音频删除
    override fun audioDeleteClick() {
        // The delete flow and its database table follow the kind of bean that is open.
        if (!MediaPlaySetting.isPlayWifiFile) {
            deleteItem()
        } else {
            deleteItemWifi()
        }
    }

    // 玩法--音频淡化
    override fun audioEditFadeClick() {
        // Fade needs at least 30000 ms (30 s). Inside the player module, it stops playback, opens
        // the editor by route and finishes. Otherwise it only shows a toast with the route key.
        // The Wi-Fi branch is the same apart from the bean.
        if (!MediaPlaySetting.isPlayWifiFile) {
            if (mAudioBean.fileDuration!! >= 30000L) {
                if (MediaPlaySetting.isMediaPlayModule) {
                    playStop()
                    ARouter.getInstance().build("/audioeditor/edit/FadeAudioEditorActivity").navigation()
                    finish()
                } else {
                    ContinueToast.getInstance().show(this, "gotoFadeAudioEditor", Toast.LENGTH_SHORT)
                }
            } else {
                ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit_fade), Toast.LENGTH_SHORT)
            }
        } else {
            if (mAudioWifiBean.fileDuration!! >= 30000L) {
                if (MediaPlaySetting.isMediaPlayModule) {
                    playStop()
                    ARouter.getInstance().build("/audioeditor/edit/FadeAudioEditorActivity").navigation()
                    finish()
                } else {
                    ContinueToast.getInstance().show(this, "gotoFadeAudioEditor", Toast.LENGTH_SHORT)
                }
            } else {
                ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit_fade), Toast.LENGTH_SHORT)
            }
        }
    }

    // 玩法--音频特效
    override fun audioEditEffectClick() {
    }


    // 玩法--音频裁剪
    override fun audioEditTrimClick() {
        // Trim follows the same rules as fade, with the same 30 s minimum.
        if (!MediaPlaySetting.isPlayWifiFile) {
            if (mAudioBean.fileDuration!! >= 30000L) {
                if (MediaPlaySetting.isMediaPlayModule) {
                    playStop()
                    ARouter.getInstance().build("/audioeditor/edit/TrimAudioEditorActivity").navigation()
                    finish()
                } else {
                    ContinueToast.getInstance().show(this, "gotoCutAudioEditor", Toast.LENGTH_SHORT)
                }
            } else {
                ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit_cut), Toast.LENGTH_SHORT)
            }
        } else {
            if (mAudioWifiBean.fileDuration!! >= 30000L) {
                if (MediaPlaySetting.isMediaPlayModule) {
                    playStop()
                    ARouter.getInstance().build("/audioeditor/edit/TrimAudioEditorActivity").navigation()
                    finish()
                } else {
                    ContinueToast.getInstance().show(this, "gotoCutAudioEditor", Toast.LENGTH_SHORT)
                }
            } else {
                ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit_cut), Toast.LENGTH_SHORT)
            }
        }
    }

    // 玩法--音频分割
    override fun audioEditSplitClick() {
        // Split needs at least 10000 ms (10 s); otherwise the flow matches fade.
        if (!MediaPlaySetting.isPlayWifiFile) {
            if (mAudioBean.fileDuration!! >= 10000L) {
                if (MediaPlaySetting.isMediaPlayModule) {
                    playStop()
                    ARouter.getInstance().build("/audioeditor/edit/SplitAudioEditorActivity").navigation()
                    finish()
                } else {
                    ContinueToast.getInstance().show(this, "gotoSplitAudioEditor", Toast.LENGTH_SHORT)
                }
            } else {
                ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit_split), Toast.LENGTH_SHORT)
            }
        } else {
            if (mAudioWifiBean.fileDuration!! >= 10000L) {
                if (MediaPlaySetting.isMediaPlayModule) {
                    playStop()
                    ARouter.getInstance().build("/audioeditor/edit/SplitAudioEditorActivity").navigation()
                    finish()
                } else {
                    ContinueToast.getInstance().show(this, "gotoSplitAudioEditor", Toast.LENGTH_SHORT)
                }
            } else {
                ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit_split), Toast.LENGTH_SHORT)
            }
        }
    }

    // 玩法--音频调节
    override fun audioEditBalanceClick() {
        // Balance needs at least 10 s; otherwise the flow matches fade.
        if (!MediaPlaySetting.isPlayWifiFile) {
            if (mAudioBean.fileDuration!! >= 10000L) {
                if (MediaPlaySetting.isMediaPlayModule) {
                    playStop()
                    ARouter.getInstance().build("/audioeditor/edit/BalanceAudioEditorActivity").navigation()
                    finish()
                } else {
                    ContinueToast.getInstance().show(this, "gotoBalanceAudioEditor", Toast.LENGTH_SHORT)
                }
            } else {
                ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit_balance), Toast.LENGTH_SHORT)
            }
        } else {
            if (mAudioWifiBean.fileDuration!! >= 10000L) {
                if (MediaPlaySetting.isMediaPlayModule) {
                    playStop()
                    ARouter.getInstance().build("/audioeditor/edit/BalanceAudioEditorActivity").navigation()
                    finish()
                } else {
                    ContinueToast.getInstance().show(this, "gotoBalanceAudioEditor", Toast.LENGTH_SHORT)
                }
            } else {
                ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit_balance), Toast.LENGTH_SHORT)
            }
        }
    }

    // 玩法--音频混合
    override fun audioEditMixClick() {
        // Mix has no duration check and does not depend on the bean type.
        if (MediaPlaySetting.isMediaPlayModule) {
            playStop()
            ARouter.getInstance().build("/audioeditor/edit/MergeAudioEditorActivity").navigation()
            finish()
        } else {
            ContinueToast.getInstance().show(this, "gotoMergeAudioEditor", Toast.LENGTH_SHORT)
        }
    }

    // 玩法--音频静音清理
    override fun audioEditSilenceClick() {
        // Silence removal needs at least 10 s; otherwise the flow matches fade.
        if (!MediaPlaySetting.isPlayWifiFile) {
            if (mAudioBean.fileDuration!! >= 10000L) {
                if (MediaPlaySetting.isMediaPlayModule) {
                    playStop()
                    ARouter.getInstance().build("/audioeditor/edit/SilenceRemoveEditorActivity").navigation()
                    finish()
                } else {
                    ContinueToast.getInstance().show(this, "gotoSilenceRemoveEditor", Toast.LENGTH_SHORT)
                }
            } else {
                ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit_silenceRemove), Toast.LENGTH_SHORT)
            }
        } else {
            if (mAudioWifiBean.fileDuration!! >= 10000L) {
                if (MediaPlaySetting.isMediaPlayModule) {
                    playStop()
                    ARouter.getInstance().build("/audioeditor/edit/SilenceRemoveEditorActivity").navigation()
                    finish()
                } else {
                    ContinueToast.getInstance().show(this, "gotoSilenceRemoveEditor", Toast.LENGTH_SHORT)
                }
            } else {
                ContinueToast.getInstance().show(this, getString(R.string.audio_play_can_not_goto_edit_silenceRemove), Toast.LENGTH_SHORT)
            }
        }
    }

    // 音频勾选--关闭
    override fun closeAudioEditType() {
        // Reverses openAudioEditType: hides the menu and shows the operating row and the mark's
        // word again.
        playViewModel.ll_audio_meun_show.value = false
        playViewModel.ll_operateing_show.value = true
        findViewById<View>(R.id.tv_mark).visibility = View.VISIBLE
    }

    //帮助引导
    override fun audioEditHelpClick() {
        //未设置不再提示时，弹出教程引导
        if(!MMKVHelper.decodeBool("tutorial_no_more", false)){
            // 弹窗提示
            tutorialDialog = TutorialDialog(this, R.style.MyDialogStyle, object :AudioPlayTeachClickListener{
                //立即查看
                override fun onLook() {
                    launch(Dispatchers.Main) {
                        audioEditHelpLook()
                    }
                }
                //取消
                override fun onCancel() {
                    launch(Dispatchers.Main) {
                        audioEditHelpCancel()
                    }
                }
            })
            tutorialDialog?.show()
        } else {
            // 跳转教程页面
            playPause()
            ARouter.getInstance().build("/cfplayer/tutorial/TutorialActivity").navigation()
        }
    }

    // 音频勾选--打开转写
    override fun audioSubtitleSwitch() {
        // Toggles voiceToText between 0 and 1 and keeps the button state and the subtitle view in
        // step with it.
        if (voiceToText == 0) {
            voiceToText = 1
            playViewModel.iv_asr.value = true
            playViewModel.tv_srt_show.value = true
        } else {
            voiceToText = 0
            playViewModel.iv_asr.value = false
            playViewModel.tv_srt_show.value = false
        }
    }

    /**
     * The marks file is read on a plain thread, and LoadPointsCallback receives the points.
     * Nothing happens if the file does not exist.
     */
    fun loadPoints() {
        Thread {
            val path: String = if (!MediaPlaySetting.isPlayWifiFile) {
                mAudioBean.marksPath
            } else {
                mAudioWifiBean.marksPath
            }
            val file = File(path)
            if (file.exists()) {
                readPoints4File(path, LoadPointsCallback(this@AudioPlayActivity))
            }
        }.start()
    }

    fun initAudioMassageDialog() {
        // The dialog gets the open bean and null for the other kind. Its rename callback checks
        // the flag again to pick the matching rename dialog.
        if (!MediaPlaySetting.isPlayWifiFile) {
            audioMassageDialog = AudioMassageDialog(this, mAudioBean, null, object : AudioMassageDialog.AudioMessageEvents{
                override fun onRenameClick() {
                    if (!MediaPlaySetting.isPlayWifiFile) {
                        changeFileName()
                    } else {
                        changeFileNameWifi()
                    }
                }
            })
        } else {
            audioMassageDialog = AudioMassageDialog(this, null, mAudioWifiBean, object : AudioMassageDialog.AudioMessageEvents{
                override fun onRenameClick() {
                    if (!MediaPlaySetting.isPlayWifiFile) {
                        changeFileName()
                    } else {
                        changeFileNameWifi()
                    }
                }
            })
        }

        audioMassageDialog.setOnDismissListener {
            playViewModel.isAudioDetailsDialogShow.value = false
        }
    }

    /**
     * Called once from initData; it always switches subtitles on.
     */
    private fun updateVoiceToText() {
        voiceToText = 1
        playViewModel.iv_asr.value = voiceToText == 1
    }

    fun back() {
        // The flag must be set before playStop so onPlayStop skips its reset.
        isBackPlayStop = true
        playStop()

        // Inside the player module, fromWhere picks the file list or the recorder's main screen.
        // Any other value, including a missing one, goes to the recorder. Outside the module,
        // MainPlayerActivity is started directly.
        if (MediaPlaySetting.isMediaPlayModule) {
            if (MediaPlaySetting.fromWhere == "fromFileList") {
                ARouter.getInstance().build("/filelist/FileListActivity").navigation()
            } else {
                ARouter.getInstance().build("/audiorecorder/MainAudioActivity").navigation()
            }
        } else {
            startActivity(Intent(this, MainPlayerActivity::class.java))
        }
        finish()
    }

    /**
     * The rename dialog starts with the current name, and its listener gets the bean, this
     * activity and the dialog.
     */
    private fun changeFileName() {
        val mAudioRecycleBean = mAudioBean
        val dialog = RenameDialog(this, mAudioRecycleBean.getFileName(), getString(R.string.dialog_rename_true))
        dialog.show()
        dialog.setSaveNameListener(ChangeFileNameListener(mAudioRecycleBean, this, dialog))
    }

    /**
     * Wi-Fi version of changeFileName, using ChangeFileNameWifiListener.
     */
    private fun changeFileNameWifi() {
        val mAudioRecycleBean = mAudioWifiBean
        val dialog = RenameDialog(this, mAudioRecycleBean.fileName, getString(R.string.dialog_rename_true))
        dialog.show()
        dialog.setSaveNameListener(ChangeFileNameWifiListener(mAudioRecycleBean, this, dialog))
    }

    private fun share() {
        if (!MediaPlaySetting.isPlayWifiFile) {
            // Shares the file path of whichever bean is open.
            ShareUtils.shareAudio(this, mAudioBean.getFilePath())
        } else {
            ShareUtils.shareAudio(this, mAudioWifiBean.getFilePath())
        }
    }

    fun deleteItem() {
        val dialog = TipDialog(
            this@AudioPlayActivity,
            getString(R.string.dialog_delete_title),
            getString(R.string.dialog_delete_to_recycle),
            getString(R.string.dialog_cancel),
            getString(R.string.sure_to_delete)
        )
        dialog.show()
        dialog.setEvent(object : TipDialog.Event {
            // Confirming marks the audio deleted, so onStop skips saving marks, then stops
            // playback and moves the file to the recycle bin.
            override fun onConfirm(view: View) {
                isDeleteAudio = true
                playStop()
                recycleAudioBean()
            }

            override fun onCancel(view: View) {

            }
        })
    }

    /**
     * Same confirmation as deleteItem, but it ends in recycleAudioWifiBean.
     */
    fun deleteItemWifi() {
        val dialog = TipDialog(
            this@AudioPlayActivity,
            getString(R.string.dialog_delete_title),
            getString(R.string.dialog_delete_to_recycle),
            getString(R.string.dialog_cancel),
            getString(R.string.sure_to_delete)
        )
        dialog.show()
        dialog.setEvent(object : TipDialog.Event {
            override fun onConfirm(view: View) {
                isDeleteAudio = true
                playStop()
                recycleAudioWifiBean()
            }

            override fun onCancel(view: View) {

            }
        })
    }

    // 资源回收桶添加音频
    fun recycleAudioBean() {
        // Runs in MainScope, so the database calls run on the main thread. Only the copy moves to
        // IO. If the recycle directory cannot be created, it returns before any dialog appears.
        launch {
            val audioBean = mAudioBean
            val fromFile = File(audioBean.filePath)
            if (!FileUtil.createOrExistsDir(DirSetting.getAudioRecyclerDir())) {
                return@launch
            }
            runOnUiThread {
                mDialog =
                    LoadDialogUtils.createLoadingDialog(
                        this@AudioPlayActivity,
                        getString(R.string.processing)
                    )
                mDialog?.show()
            }
            var newName = audioBean.fileName
            var sqlNum = 1
            // Picks a recycle name that is not taken. The part before the first "." of the
            // original name gets "0" plus a counter, and the extension comes from the last "." of
            // the current name. For example, "rec.wav" becomes "rec01.wav", then "rec02.wav", and
            // at counter 10 "rec010.wav".
            while (MediaRecycleDBUtils.queryRecycleAudioNameExist(
                    newName,
                    audioBean.fileType
                )
            ) {
                newName = audioBean.getFileName()
                    .substring(0, audioBean.getFileName().indexOf(".")) + "0" + sqlNum + newName.substring(
                    newName.lastIndexOf(".")
                )
                sqlNum++
            }
            Log.d(TAG, "recycleAudioBean: $newName")
            // The copy to the recycle directory runs on IO and is awaited. If it is complete, the
            // recycle row is inserted, and the source file and its database row are removed.
            val toFile = File(DirSetting.getAudioRecyclerDir() + newName)
            withContext(Dispatchers.IO) {
                copyFile(fromFile, toFile)
            }
            // A copy that is missing or has a different length leaves the source and database
            // untouched and only closes the dialog.
            if (!toFile.exists() || toFile.length() != fromFile.length()) {
                runOnUiThread { LoadDialogUtils.closeDialog(mDialog) }
                return@launch
            }
            Log.d(TAG, "AudioBean: $audioBean")
            // The recycle record is built from the original bean. Then its name and path are
            // replaced, with the path set to its fileParent plus the new name.
            val audioRecycleBean = AudioRecycleBean(
                audioBean
            )
            audioRecycleBean.fileName = newName
            audioRecycleBean.filePath = audioRecycleBean.fileParent + newName
            Log.d(TAG, "recycleAudioBean: $audioRecycleBean")
            // The recycle record is inserted before the source file and its row are removed, so a
            // failure midway does not lose the entry.
            MediaRecycleDBUtils.insertRecycleAudio(audioRecycleBean)
            FileUtil.deleteSingleFile(audioBean.filePath)
            MediaDBUtils.deleteAudioByPath(audioBean.filePath)
            runOnUiThread { LoadDialogUtils.closeDialog(mDialog) }
            // finish runs in a fresh coroutine after the dialog is closed; finish then cancels the
            // scope.
            launch {
                finish()
            }
        }
    }

    // 资源回收桶添加音频
    fun recycleAudioWifiBean() {
        // Same steps as recycleAudioBean, including the copy check, except the source row is
        // removed from the Wi-Fi table.
        launch {
            val audioBean = mAudioWifiBean
            val fromFile = File(audioBean.filePath)
            if (!FileUtil.createOrExistsDir(DirSetting.getAudioRecyclerDir())) {
                return@launch
            }
            runOnUiThread {
                mDialog =
                    LoadDialogUtils.createLoadingDialog(
                        this@AudioPlayActivity,
                        getString(R.string.processing)
                    )
                mDialog?.show()
            }
            var newName = audioBean.fileName
            var sqlNum = 1
            while (MediaRecycleDBUtils.queryRecycleAudioNameExist(
                    newName,
                    audioBean.fileType
                )
            ) {
                newName = audioBean.getFileName()
                    .substring(0, audioBean.getFileName().indexOf(".")) + "0" + sqlNum + newName.substring(
                    newName.lastIndexOf(".")
                )
                sqlNum++
            }
            Log.d(TAG, "recycleAudioBean: $newName")
            val toFile = File(DirSetting.getAudioRecyclerDir() + newName)
            withContext(Dispatchers.IO) {
                copyFile(fromFile, toFile)
            }
            if (!toFile.exists() || toFile.length() != fromFile.length()) {
                runOnUiThread { LoadDialogUtils.closeDialog(mDialog) }
                return@launch
            }
            Log.d(TAG, "AudioBean: $audioBean")
            val audioRecycleBean = AudioRecycleBean(
                audioBean
            )
            audioRecycleBean.fileName = newName
            audioRecycleBean.filePath = audioRecycleBean.fileParent + newName
            Log.d(TAG, "recycleAudioBean: $audioRecycleBean")
            MediaRecycleDBUtils.insertRecycleAudio(audioRecycleBean)
            FileUtil.deleteSingleFile(audioBean.filePath)
            MediaWifiDBUtils.deleteAudioWifiByPath(audioBean.filePath)
            runOnUiThread { LoadDialogUtils.closeDialog(mDialog) }
            launch {
                finish()
            }
        }
    }

    /**
     * The output stream is closed by use. An IOException is only logged, and the callers check the
     * copied file before removing the source.
     */
    fun copyFile(fromFile: File, toFile: File) {
        try {
            val stream = FileInputStream(fromFile)
            // readAll copies the whole input source into the file's sink before use closes the
            // output stream.
            FileOutputStream(toFile).use { out ->
                stream.source().buffer().readAll(out.sink())
            }
            Log.d(TAG, "copyFile: " + toFile.path)
            stream.close()
        } catch (e: IOException) {
            Log.d(TAG, "copyFile: Fail")
        }
    }

    var bundle: Bundle? = null

    /**
     * Copies the "bundle" extra into playPosition and the shared MediaPlaySetting. Missing keys
     * give 0 and false, and a missing fromWhere becomes the text "null" through toString.
     */
    fun initBundle() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.getBundleExtra("bundle")
            if (bundle != null) {
                playPosition = bundle.getLong("playPosition")
                MediaPlaySetting.fromWhere = bundle.getString("fromWhere").toString()
                MediaPlaySetting.isPlayWifiFile = bundle.getBoolean("isPlayWifiFile")
            }
        }
    }

    /**
     * 更新Audio主题
     */
    private fun audioViewTheme() {
        // Sets the waveform's background, scale and seek bar colors from resources, so they follow
        // the day or night color set.
        binding.aeAudio.setBackgroundColor(getColor(R.color.white_night_1b))
        binding.aeAudio.setScaleLineColor(getColor(R.color.record_scale))
        binding.aeAudio.setScaleTextColor(getColor(R.color.black))
        binding.aeAudio.setSeekBarColor(getColor(R.color.record_seek_big), getColor(R.color.record_seek_line))
    }
}
