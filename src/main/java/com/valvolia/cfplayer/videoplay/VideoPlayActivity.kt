/*
 * Plays one video, either a local file or a file flagged as a Wi-Fi file, and offers
 * delete-to-recycle, share, rename and save actions from a popup menu. A flag read from the
 * launching intent into MediaPlaySetting decides which of the two. initData wires the seek bar and
 * a custom controller through init, points the VideoView at the current bean's file and starts it.
 * The controller's state callbacks then start and stop a Repeater that copies the playback
 * position into the view model and the seek bar. The rest of the UI state lives in LiveData on
 * PlayVideoViewModel, which the layout binds to, and every launch call runs in mainScope, which
 * onDestroy cancels after releasing the player.
 */
package com.valvolia.cfplayer.videoplay

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.cfplayer.MainPlayerActivity
import com.valvolia.cfplayer.R
import com.valvolia.cfplayer.config.MediaPlaySetting
import com.valvolia.cfplayer.databinding.ActivityVideoPlayBinding
import com.valvolia.cfplayer.listener.VideoPlayClickListener
import com.valvolia.cfplayer.utils.Repeater
import com.valvolia.cfplayer.utils.TransferUtils
import com.valvolia.cfplayer.utils.resetVideoFileName
import com.valvolia.cfplayer.utils.resetVideoFileNameWifi
import com.valvolia.cfplayer.viewmodel.PlayVideoViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.DBUtils.MediaRecycleDBUtils
import com.valvolia.storagedb.DBUtils.MediaWifiDBUtils
import com.valvolia.storagedb.bean.VideoBean
import com.valvolia.storagedb.bean.VideoRecycleBean
import com.valvolia.storagedb.bean.VideoWifiBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.RenameDialog
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.ShareUtils
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.util.FileUtil
import com.valvolia.zbase.arch.BaseVMActivity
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
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView
import kotlin.coroutines.CoroutineContext
import android.widget.Toast

/**
 * Acts as its own coroutine scope and as the click listener handed to the layout binding, so the
 * onBack, openMoreClick, playPauseVideo and openCloseAsr overrides are reached from the layout's
 * click bindings.
 */
@ActivityTAG(tag = "p_videoPlay&&视频播放")
class VideoPlayActivity : BaseVMActivity(), CoroutineScope, VideoPlayClickListener {

    companion object {
        private const val TAG = "VideoPlayActivity"
    }

    val TAG = "VideoPlayActivity"

    /**
     * Backs coroutineContext, so each bare launch here uses MainScope's main dispatcher, and all
     * of them are cancelled together by cancel() in onDestroy.
     */
    private val mainScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * The layout is inflated and set as the content view on first access, which happens in
     * initView; setting lifecycleOwner lets the bound LiveData update the views.
     */
    private val binding: ActivityVideoPlayBinding by lazy {
        DataBindingUtil.setContentView<ActivityVideoPlayBinding>(this, R.layout.activity_video_play).apply {
            lifecycleOwner = this@VideoPlayActivity
        }
    }

    /**
     * Resolved through Koin; holds the LiveData that the layout and this activity read and write.
     */
    private val play_model: PlayVideoViewModel by viewModel()

    /**
     * Set when playback completes and the player is replayed; the next STATE_PLAYING sees it,
     * pauses at once and clears it.
     */
    var isPlayBackCompleted = false

    /**
     * Subtitle toggle state, 0 for off and 1 for on, flipped by openCloseAsr.
     */
    private var voiceToText = 0

    var mVideoBean: VideoBean? = null
    var mVideoWifiBean: VideoWifiBean? = null

    /**
     * True only while a seek-bar drag has paused a playing video, so onStopTrackingTouch resumes
     * just that case and never a video the user paused.
     */
    private var isSeekBarPause = false

    /**
     * Polls the player while it plays; the controller's state callbacks start and stop it.
     */
    val progressRepeater = Repeater()

    /**
     * Kept as a field so dispatchTouchEvent can dismiss the popup on the next touch.
     */
    var mPopupWindow: PopupWindow? = null
    /**
     * Loading dialog shared by both recycle flows; each flow assigns it and closes it on both its
     * failure and success paths.
     */
    var mDialog: Dialog? = null

    fun startPlay() {
        binding.videoView.start()
    }

    fun pausePlay() {
        binding.videoView.pause()
    }

    private fun resumePlay(){
        binding.videoView.resume()
    }

    fun releasePlay() {
        binding.videoView.release()
    }

    override fun create(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        binding.playModel = play_model
        binding.videoPlayClick = this
        // Sets the polling interval. Each tick posts the formatted current position and moves the
        // seek bar, whose max is the file duration, so the bar and the player share the same
        // position units.
        progressRepeater.repeaterDelay = 15
        progressRepeater.repeatListener = {
            val position = binding.videoView.currentPosition
            play_model.tv_video_play_position.postValue(TimeformatUtils.formatTime_ms(position))
            binding.seekBarProgress.progress = position.toInt()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The Wi-Fi flag is written to the global MediaPlaySetting rather than kept here, and the
        // delete, share, rename and save actions read it back from there; with no bundle the
        // previous value stays.
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            MediaPlaySetting.isPlayWifiFile = it.getBoolean("isPlayWifiFile")
        }

        // init must run before setUrl and startPlay so the controller is attached when the first
        // state changes arrive.
        init()

        val isPlayWifiFile = MediaPlaySetting.isPlayWifiFile
        if (!isPlayWifiFile) {
            mVideoBean = MediaPlaySetting.getCurrentVideoBean()
            Log.e(TAG, "initData: $mVideoBean")
            play_model.tv_video_name.postValue(mVideoBean?.fileName)
            play_model.tv_video_play_duration.postValue(TimeformatUtils.formatTime_ms(mVideoBean?.fileDuration))
            // Requires a current bean with a duration, since a null bean or duration makes the !!
            // throw. The max sets the seek bar range, so a duration of 90000 means progress runs
            // from 0 to 90000.
            binding.seekBarProgress.max = mVideoBean?.fileDuration!!.toInt()
            if (mVideoBean?.isVoiceToText == true) {
                play_model.iv_asr_show.value = true
            } else {
                play_model.iv_asr_show.value = false
            }
            // The subtitles word shows and hides with iv_asr, which the binding shows while iv_asr_show is true.
            findViewById<View>(R.id.tv_asr).visibility = if (play_model.iv_asr_show.value == true) View.VISIBLE else View.INVISIBLE
            // The file path is turned into a file: URL string for the player.
            val filePath = File(mVideoBean!!.filePath).toURL().toString()
            Log.e(TAG, "initData: $filePath")
            binding.videoView.setUrl(filePath)
        } else {
            // Requires a current Wi-Fi bean; the same setup as the local branch follows, without
            // the subtitle-button state.
            mVideoWifiBean = MediaPlaySetting.getCurrentVideoWifiBean()!!

            play_model.tv_video_name.postValue(mVideoWifiBean?.fileName)
            play_model.tv_video_play_duration.postValue(TimeformatUtils.formatTime_ms(mVideoWifiBean?.fileDuration))
            binding.seekBarProgress.max = mVideoWifiBean?.fileDuration!!.toInt()
            binding.videoView.setUrl(File(mVideoWifiBean?.filePath!!).toURL().toString())
        }
        Log.e(TAG, "initData: startPlay" )
        startPlay()
    }

    override fun startObserve() {

    }

    override fun onResume() {
        super.onResume()
        //隐藏控制器
        launch {
            // Runs five seconds after each resume in mainScope; if the activity is destroyed
            // first, cancel() in onDestroy stops it.
            delay(5000)
            play_model.rl_controller.value = false
        }
    }

    private fun updateVoiceToText() {
        voiceToText = 1
        play_model.iv_asr.value = true
    }

    /**
     * Asks for confirmation, then hands the current file's path to TransferUtils.insertVideo on
     * the IO dispatcher.
     */
    private fun saveVideo2Album() {
        val dialog = TipChooseDialog(
            this,
            getString(R.string.download_video_tips),
            "",
            getString(R.string.dialog_cancel),
            getString(R.string.dialog_ok)
        )
        dialog.show()
        dialog.setEvent(object : TipDialog.Event {
            override fun onCancel(view: View) {

            }

            override fun onConfirm(view: View) {
                // The result callbacks are registered before the insert starts. Because
                // insertVideo runs on the IO dispatcher, each toast goes through runOnUiThread.
                TransferUtils.setTransferEvents(object : TransferUtils.TransferEvents{
                    override fun saveVideoSuccess() {
                        runOnUiThread {
                            ContinueToast.getInstance().show(this@VideoPlayActivity,getString(R.string.save_video_success),Toast.LENGTH_SHORT)
                        }
                    }

                    override fun savePhotoSuccess() {

                    }

                    override fun saveFailed() {
                        runOnUiThread {
                            ContinueToast.getInstance().show(this@VideoPlayActivity,getString(R.string.save_failed),Toast.LENGTH_SHORT)
                        }
                    }

                })

                launch(Dispatchers.IO) {
                    // The global flag picks which bean's path to use, and the chosen bean must be
                    // non-null or the !! throws inside the coroutine.
                    if (!MediaPlaySetting.isPlayWifiFile){
                        val path = mVideoBean?.filePath!!
                        TransferUtils.insertVideo(path,this@VideoPlayActivity)
                    } else {
                        val path = mVideoWifiBean?.filePath!!
                        TransferUtils.insertVideo(path,this@VideoPlayActivity)
                    }
                }
            }
        })

    }

    override fun onBack() {
        onBackPressed()
    }

    override fun openMoreClick() {
        showMenuDialog()
    }

    /**
     * Uses resume rather than start for the paused case; the resulting STATE_PLAYING callback
     * restarts the progress repeater.
     */
    override fun playPauseVideo() {
        if (binding.videoView.isPlaying){
            pausePlay()
        } else {
            resumePlay()
        }
    }

    /**
     * Switches iv_asr and tv_srt together with the counter, so the button state and the subtitle
     * text always change as a pair.
     */
    override fun openCloseAsr() {
        if (voiceToText == 0) {
            voiceToText = 1
            play_model.iv_asr.value = true
            play_model.tv_srt.value = true
        } else {
            voiceToText = 0
            play_model.iv_asr.value = false
            play_model.tv_srt.value = false
        }
    }

    fun init(){
        // Tapping the video area flips the controller's visibility; rl_controller must already
        // hold a value or the !! throws.
        binding.rlVideoPlayRoot.setOnClickListener {
            val isShow = play_model.rl_controller.value!!
            play_model.rl_controller.value = !isShow
        }

        binding.seekBarProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // While playing, the repeater drives progress and this callback ignores changes. When
            // not playing, every change seeks there and updates the time label, including each
            // step of a drag after onStartTrackingTouch paused the player, so the frame follows
            // the finger. Setting progress to its current value does not fire this callback again.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (binding.videoView.isPlaying) {

                } else {
                    val currentPosition = seekBar.progress
                    binding.videoView.seekTo(currentPosition.toLong())
                    play_model.tv_video_play_position.postValue(TimeformatUtils.formatTime_ms(currentPosition.toLong()))
                    binding.seekBarProgress.progress = currentPosition
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Pausing at drag start switches onProgressChanged into its seeking branch and
                // stops the repeater from moving the thumb under the finger.
                if (binding.videoView.isPlaying) {
                    pausePlay()
                    isSeekBarPause = true
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

                // In the completed state the dragged position goes to skipPositionWhenPlay instead
                // of seekTo. Otherwise the player seeks, and it resumes only if the drag itself
                // paused playback.
                if (binding.videoView.currentPlayState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    binding.videoView.skipPositionWhenPlay(seekBar.progress.toInt())
                } else {
                    binding.videoView.seekTo(seekBar.progress.toLong())
                    if (isSeekBarPause){
                        resumePlay()
                        isSeekBarPause = false
                    }
                }

            }

        })

        // A controller with layout id 0 and an empty setProgress, used only for its play-state
        // callbacks; the visible controls are in the activity layout.
        binding.videoView.setVideoController(object : BaseVideoController(this@VideoPlayActivity){
            override fun getLayoutId(): Int {
                return 0
            }

            override fun setProgress(duration: Int, position: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)

                // Error, idle and paused all clear isPlaying; idle and paused also stop the
                // repeater.
                when (playState) {
                    VideoView.STATE_ERROR -> {
                        play_model.isPlaying.value = false
                    }
                    VideoView.STATE_IDLE -> {
                        play_model.isPlaying.value = false
                        progressRepeater.stop()
                    }
                    VideoView.STATE_PAUSED ->{
                        play_model.isPlaying.value = false
                        progressRepeater.stop()
                    }
                    VideoView.STATE_PLAYING ->{
                        // Pairs with the completed branch. The replay after completion reaches
                        // STATE_PLAYING, which is paused at once so the reloaded video waits
                        // instead of playing again; isPlaying is not set and the repeater is not
                        // started on that pass.
                        if (isPlayBackCompleted){
                            pausePlay()
                            isPlayBackCompleted = false
                        } else {
                            play_model.isPlaying.value = true
                            progressRepeater.start()
                        }
                    }
                    VideoView.STATE_PLAYBACK_COMPLETED ->{
                        //播放完成后重新加载，重新开始播放时立即暂停
                        binding.videoView.replay(true)
                        // Also shows the controller so the play controls are visible after the
                        // end.
                        isPlayBackCompleted = true
                        play_model.rl_controller.value = true
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        // Back always leaves this screen, going to the file-list route when running as the media
        // play module and to MainPlayerActivity otherwise, then finishes. Both recycle flows end
        // here too.
        if (MediaPlaySetting.isMediaPlayModule) {
            ARouter.getInstance().build("/filelist/FileListActivity").navigation()
        } else {
            startActivity(Intent(this, MainPlayerActivity::class.java))
        }
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While the menu popup is open, the next touch anywhere only dismisses it and is consumed,
        // so it does not also reach views such as the root that toggles the controller.
        if (mPopupWindow != null) {
            if (mPopupWindow!!.isShowing) {
                mPopupWindow!!.dismiss()
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Builds a new popup on each call and overwrites mPopupWindow. The 10 by 10 size is replaced
     * by wrap-content before the popup is shown under the menu icon, shifted up 20 pixels.
     */
    private fun showMenuDialog() {
        val inflater = layoutInflater
        val layout: View = inflater.inflate(R.layout.popu_window_list, null)
        mPopupWindow = PopupWindow(10, 10)
        mPopupWindow?.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        mPopupWindow?.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        mPopupWindow?.isOutsideTouchable = false
        mPopupWindow?.contentView = layout
        mPopupWindow?.showAsDropDown(binding.ivVideoMenuVideo, 0, -20)

        val rl_delete: RelativeLayout? = layout.findViewById<RelativeLayout>(R.id.rl_delete)
        val rl_share: RelativeLayout? = layout.findViewById<RelativeLayout>(R.id.rl_share)
        val rl_rename: RelativeLayout? = layout.findViewById<RelativeLayout>(R.id.rl_rename)
        val rl_download: RelativeLayout? = layout.findViewById<RelativeLayout>(R.id.rl_download)

        rl_delete?.tag = "21_delete_click@@视频播放-删除"
        rl_share?.tag = "21_share_click@@视频播放-分享"
        rl_rename?.tag = "21_rename_click@@视频播放-重命名"
        rl_download?.tag = "21_download_click@@视频播放-下载"

        // The download row is shown only on API 30 (R) and above.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            rl_download?.visibility = View.VISIBLE
        } else {
            rl_download?.visibility = View.GONE
        }

        // Delete leaves the popup open, while share, rename and download dismiss it after starting
        // their action.
        rl_delete?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (!MediaPlaySetting.isPlayWifiFile){
                    deleteItem(mVideoBean!!)
                }else{
                    deleteItemWifi(mVideoWifiBean!!)
                }
            }
        })

        rl_share?.setOnClickListener {
            if (!MediaPlaySetting.isPlayWifiFile){
                ShareUtils.share(this,mVideoBean!!.filePath)
            } else {
                ShareUtils.share(this, mVideoWifiBean!!.filePath)
            }

            mPopupWindow?.dismiss()
        }
        rl_rename?.setOnClickListener {
            if (!MediaPlaySetting.isPlayWifiFile){
                changeFileName(mVideoBean!!)
            } else {
                changeFileNameWifi(mVideoWifiBean!!)
            }
            mPopupWindow?.dismiss()
        }
        rl_download?.setOnClickListener {
            saveVideo2Album()
            mPopupWindow?.dismiss()
        }
    }

    /**
     * Asks for confirmation. On confirm, if this bean matches the saved current bean by file name,
     * the saved bean is cleared before recycling so it no longer names a moved file.
     */
    fun deleteItem(videoBean: VideoBean){
        val dialog = TipDialog(
            this@VideoPlayActivity,
            getString(R.string.dialog_delete_title),
            getString(R.string.dialog_delete_to_recycle),
            getString(R.string.dialog_cancel),
            getString(R.string.sure_to_delete)
        )
        dialog.show()
        dialog.setEvent(object : TipDialog.Event {
            override fun onCancel(view: View) {

            }

            override fun onConfirm(view: View) {
                if (videoBean.fileName == MediaPlaySetting.getCurrentVideoBean()?.fileName){
                    MediaPlaySetting.saveCurrentVideoBean(null)
                }
                recycleVideoBean(videoBean)
            }
        })
    }

    /**
     * Same confirmation as deleteItem for a Wi-Fi bean, clearing the saved current Wi-Fi bean when
     * the names match.
     */
    fun deleteItemWifi(videoWifiBean: VideoWifiBean) {
        val dialog = TipDialog(
            this@VideoPlayActivity,
            getString(R.string.dialog_delete_title),
            getString(R.string.dialog_delete_to_recycle),
            getString(R.string.dialog_cancel),
            getString(R.string.sure_to_delete)
        )
        dialog.show()
        dialog.setEvent(object : TipDialog.Event {
            override fun onCancel(view: View) {
            }

            override fun onConfirm(view: View) {
                if (videoWifiBean.fileName == MediaPlaySetting.getCurrentVideoWifiBean()?.fileName){
                    MediaPlaySetting.saveCurrentVideoWifiBean(null)
                }
                recycleVideoBeanWifi(videoWifiBean)
            }

        })
    }

    /**
     * Moves a local video to the recycle directory. It makes sure the directory exists, shows a
     * loading dialog, picks a free name, copies and checks the file, and records it in the recycle
     * table. It then deletes the original file and its row and leaves the screen. If the directory
     * cannot be made, it returns before showing any dialog.
     */
    fun recycleVideoBean(videoBean: VideoBean) {
        launch {
            val sourceFile = File(videoBean.filePath) //源
            val isSuccess = FileUtil.createOrExistsDir(DirSetting.getVideoRecyclerDir())
            if (!isSuccess) return@launch

            runOnUiThread {
                mDialog = LoadDialogUtils.createLoadingDialog(
                    this@VideoPlayActivity,
                    getString(R.string.processing)
                )
                mDialog?.show()
            }

            // Finds a name not yet in the recycle table. If "clip.mp4" is taken it tries
            // "clip01.mp4", then "clip02.mp4", and the tenth try is "clip010.mp4". The stem is cut
            // at the first dot of the original name and the extension is taken from the last dot,
            // so "a.b.mp4" becomes "a01.mp4". A name with no dot makes substring throw.
            var firstFileName = videoBean.fileName
            var howMany = 1
            while (MediaRecycleDBUtils.queryRecycleVideoNameExist(
                    firstFileName,
                    videoBean.fileType
                )
            ) {
                val nameFirstPart = videoBean.fileName.substring(0, videoBean.fileName.indexOf("."))
                val lastPart = firstFileName.substring(firstFileName.lastIndexOf("."))
                firstFileName = "${nameFirstPart}0${howMany}$lastPart"
                howMany++
            }
            Log.e(TAG, "recycleVideoBean: $firstFileName")
            val destFile = File(DirSetting.getVideoRecyclerDir() + firstFileName) //目

            //1.源文件拷贝到目标
            withContext(Dispatchers.IO) {
                // The copy runs on the IO dispatcher, and the coroutine continues on the main
                // thread afterwards.
                copyFile(sourceFile, destFile)
            }
            // copyFile swallows IOException, so success is judged here. The copy must exist and
            // match the source length; otherwise the dialog closes and the original is left
            // untouched.
            if (!destFile.exists() || destFile.length() != sourceFile.length()) {
                runOnUiThread {
                    LoadDialogUtils.closeDialog(mDialog)
                }
                return@launch
            }
            // Renames the sidecar at the video path plus ".srt" using the chosen recycle name.
            FileUtil.FixFileName(videoBean.filePath+".srt",firstFileName)

            //2.文件信息插入回收站
            Log.e(TAG, "recycleVideoBean: $videoBean")
            // The record is built from the original bean, then its name and path are set from the
            // chosen recycle name.
            var recycleVideoBean = VideoRecycleBean(videoBean)
            recycleVideoBean.fileName = firstFileName
            recycleVideoBean.filePath = recycleVideoBean.fileParent + firstFileName
            Log.e(TAG, "recycleVideoBean: $recycleVideoBean")
            MediaRecycleDBUtils.insertRecycleVideo(recycleVideoBean)

            //4.删除源文件
            FileUtil.deleteSingleFile(videoBean.filePath)
            // The original file and its media row are removed only after the recycle record is
            // written, so a failed copy never reaches this point.
            MediaDBUtils.deleteVideoByPath(videoBean.filePath)
            runOnUiThread {
                LoadDialogUtils.closeDialog(mDialog)
            }
            // Leaves the player, since the file it was showing has been moved.
            onBackPressed()
        }
    }

    /**
     * Same sequence and naming as recycleVideoBean for a Wi-Fi bean, removing its row from the
     * Wi-Fi table; no .srt sidecar is renamed here.
     */
    fun recycleVideoBeanWifi(videoWifiBean: VideoWifiBean) {
        launch {
            val sourceFile = File(videoWifiBean.filePath) //源
            val isSuccess = FileUtil.createOrExistsDir(DirSetting.getVideoRecyclerDir())
            if (!isSuccess) return@launch

            runOnUiThread {
                mDialog = LoadDialogUtils.createLoadingDialog(
                    this@VideoPlayActivity,
                    getString(R.string.processing)
                )
                mDialog?.show()
            }

            var firstFileName = videoWifiBean.fileName
            var howMany = 1
            while (MediaRecycleDBUtils.queryRecycleVideoNameExist(
                    firstFileName,
                    videoWifiBean.fileType
                )
            ) {
                val nameFirstPart = videoWifiBean.fileName.substring(0, videoWifiBean.fileName.indexOf("."))
                val lastPart = firstFileName.substring(firstFileName.lastIndexOf("."))
                firstFileName = "${nameFirstPart}0${howMany}$lastPart"
                howMany++
            }
            Log.e(TAG, "recycleVideoBean: $firstFileName")
            val destFile = File(DirSetting.getVideoRecyclerDir() + firstFileName) //目
            //1.源文件拷贝到目标
            withContext(Dispatchers.IO) {
                copyFile(sourceFile, destFile)
            }
            if (!destFile.exists() || destFile.length() != sourceFile.length()) {
                runOnUiThread {
                    LoadDialogUtils.closeDialog(mDialog)
                }
                return@launch
            }
            //2.文件信息插入回收站
            Log.e(TAG, "recycleVideoBean: $videoWifiBean")
            var recycleVideoBean_Wifi = VideoRecycleBean(videoWifiBean)
            recycleVideoBean_Wifi.fileName = firstFileName
            recycleVideoBean_Wifi.filePath = recycleVideoBean_Wifi.fileParent + firstFileName
            Log.e(TAG, "recycleVideoBean: $recycleVideoBean_Wifi")
            MediaRecycleDBUtils.insertRecycleVideo(recycleVideoBean_Wifi)

            //4.删除源文件
            FileUtil.deleteSingleFile(videoWifiBean.filePath)
            MediaWifiDBUtils.deleteVideoWifiByPath(videoWifiBean.filePath)
            runOnUiThread {
                LoadDialogUtils.closeDialog(mDialog)
            }
            onBackPressed()
        }
    }

    /**
     * Streams the whole source into the destination with okio, and use closes the output stream.
     * Any IOException is caught and dropped, so callers check the result themselves, as both
     * recycle flows do by comparing lengths.
     */
    fun copyFile(fromFile: File, toFile: File) {
        try {
            val inS = FileInputStream(fromFile)
            FileOutputStream(toFile).use {
                inS.source().buffer().readAll(it.sink())
            }
            inS.close()
        } catch (e: IOException) {

        }
    }

    /**
     * Renames a local video from a dialog. Entering the current base name, such as "movie" for
     * "movie.mp4", returns and leaves the dialog open. A name that already exists in the media
     * table with fileType appended shows a toast and also leaves the dialog open.
     */
    private fun changeFileName(bean: VideoBean) {
        val dialog = RenameDialog(this, bean.fileName, getString(R.string.dialog_rename_true))
        dialog.show()
        dialog.setSaveNameListener(object : RenameDialog.SaveNameListener {
            override fun onSaveName(name: String) {
                if (name == bean.fileName.substring(0, bean.fileName.lastIndexOf("."))) {
                    return
                }
                val newName = name + bean.fileType
                Log.e(TAG, "onClick: newName: $newName  fileName: ${bean.fileName}")
                if (MediaDBUtils.queryVideoNameExist(newName, bean.fileType)) {
                    ContinueToast.getInstance()
                        .show(this@VideoPlayActivity, getString(R.string.using_same_name), 0)
                } else {
                    // The position is kept only while playing, so a paused video is restarted from
                    // 0 and paused again after the rename. A video playing at 42000 resumes at
                    // 42000.
                    var position: Long = 0
                    val isPlaying = binding.videoView.isPlaying
                    if (isPlaying) {
                        position = binding.videoView.currentPosition
                    }
                    // Releases the player before the file on disk is renamed; it gets the new path
                    // below.
                    releasePlay()
                    // The two results of resetVideoFileName are used apart. The result with the
                    // flag true is the new on-disk name, and the result with false goes to the
                    // database, the bean and the title.
                    val filename = resetVideoFileName(name, bean,false)
                    val oldname =  resetVideoFileName(name, bean,true)

                    Log.e(TAG, "filename=${filename},newName=$oldname")

                    FileUtil.FixFileName(bean.filePath,oldname)
                    // The sidecar at the old path plus ".srt" is renamed as well.
                    FileUtil.FixFileName(bean.filePath+".srt",oldname+".mp4")

                    MediaDBUtils.changeVideoName(bean, filename)
                    bean.fileName = filename
                    // The bean is updated in place, so later menu actions use the new name and
                    // path.
                    bean.filePath = bean.fileParent + filename
                    play_model.tv_video_name.value = filename
                    binding.videoView.apply {
                        setUrl(Uri.parse(bean.filePath).toString())
                        // The saved position is applied when playback starts; starting and then
                        // pausing restores a paused state.
                        skipPositionWhenPlay(position.toInt())
                        startPlay()
                        if (!isPlaying) {
                            pausePlay()
                        }
                    }
                    dialog.dismiss()
                }
            }
        })
    }

    /**
     * Same flow as changeFileName for a Wi-Fi bean, checked against the Wi-Fi table; only the
     * video file itself is renamed on disk.
     */
    private fun changeFileNameWifi(videoWifiBean: VideoWifiBean) {
        val dialog = RenameDialog(this, videoWifiBean.fileName, getString(R.string.dialog_rename_true))
        dialog.show()
        dialog.setSaveNameListener(object : RenameDialog.SaveNameListener {
            override fun onSaveName(name: String) {
                if (name == videoWifiBean.fileName.substring(0, videoWifiBean.fileName.lastIndexOf(".") )) {
                    return
                }
                val newName = name + videoWifiBean.fileType
                Log.e(TAG, "onClick: newName: $newName  fileName: ${videoWifiBean.fileName}")
                if (MediaWifiDBUtils.queryVideoNameExistWifi(newName, videoWifiBean.fileType)) {
                    ContinueToast.getInstance()
                        .show(this@VideoPlayActivity, getString(R.string.using_same_name), 0)
                } else {
                    var position: Long = 0
                    val isPlaying = binding.videoView.isPlaying;
                    if (isPlaying) {
                        position = binding.videoView.currentPosition
                    }
                    releasePlay()

                    val filename = resetVideoFileNameWifi(name, videoWifiBean,false)
                    val oldname = resetVideoFileNameWifi(name, videoWifiBean,true)

                    Log.e(TAG, "filename=${filename},newName=$oldname")
                    FileUtil.FixFileName(videoWifiBean.filePath,oldname)

                    MediaWifiDBUtils.changeVideoWifiName(videoWifiBean, filename)
                    videoWifiBean.fileName = filename
                    videoWifiBean.filePath = videoWifiBean.fileParent + filename
                    binding.videoView.setUrl(Uri.parse(videoWifiBean.filePath).toString())
                    play_model.tv_video_name.value = filename
                    binding.videoView.apply {
                        setUrl(Uri.parse(videoWifiBean.filePath).toString())
                        skipPositionWhenPlay(position.toInt())
                        startPlay()
                        if (!isPlaying) {
                            pausePlay()
                        }
                    }
                    dialog.dismiss()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Pausing here passes through the controller's paused state, which also stops the progress
        // repeater.
        pausePlay()
    }

    override fun onDestroy() {
        // Releases the player first, then cancels every coroutine started with launch, including a
        // pending controller hide or a running recycle flow, before clearing the video container.
        releasePlay()
        cancel()
        runOnUiThread {
            binding.flVideoPlay.removeAllViews()
        }
        super.onDestroy()
    }
}
