/*
 * Shows the stored audio and video recordings as a list and plays the selected item inline, inside
 * the list row that adapter.holder points to. Audio goes through SoakAudioPlayerHelper, and this
 * class is its state listener. Its callbacks move the row's seek bar, time label and play/pause
 * icons. Video uses the VideoView inside that row. Each play, pause, stop and query method
 * branches on playMediaBean.mediaType. Playback state lives in shared fields: playMediaBean,
 * playerPosition and isReadyToPlay. The other features all stop playback first: search, sorting,
 * the filter panel, multi-select (rename, share, delete to recycle bin, save video to album) and
 * navigation. They then rebuild or refresh the list through updateList or initData. The lateinit
 * adapter is assigned in the private initData, which the initData override reaches. Code that
 * reads adapter without an isInitialized check depends on that call having run.
 */
package com.valvolia.filelist

import android.Manifest
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.audiobase.utils.MediaUtils
import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.audioplayer.OnAudioPlayStateChangeListener
import com.valvolia.audioplayer.SoakAudioPlayerHelper
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.filelist.adapter.MediaAdapter
import com.valvolia.filelist.config.FileListSetting
import com.valvolia.filelist.databinding.ActivityFileListBinding
import com.valvolia.filelist.fragment.FileScreenFragment
import com.valvolia.filelist.listener.FileListClickListener
import com.valvolia.filelist.utils.FastClickUtils
import com.valvolia.audiorecorder.utils.FixWav
import com.valvolia.filelist.utils.Repeater
import com.valvolia.cfplayer.utils.TransferUtils
import com.valvolia.filelist.viewmodel.FileListViewModel
import com.valvolia.storagedb.DBUtils.MediaMixDBUtils
import com.valvolia.storagedb.DBUtils.MediaMixRecycleDBUtils
import com.valvolia.storagedb.DBUtils.MediaRecycleDBUtils
import com.valvolia.storagedb.bean.MediaBean
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.RenameDialog
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.ShareUtils
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.util.FileUtil
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.zbase.arch.BaseVMActivity
import com.selteren.ffcmd.FFmpegCmd

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import okio.buffer
import okio.sink
import okio.source

import org.koin.androidx.viewmodel.ext.android.viewModel

import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView

/**
 * Implements view clicks, a coroutine scope tied to mainScope, the audio player's state callbacks,
 * and the layout's FileListClickListener; initView hands this instance to the layout as listClick.
 */
@ActivityTAG(tag = "p_fileList&&文件列表")
class FileListActivity:BaseVMActivity(),View.OnClickListener, CoroutineScope,
    OnAudioPlayStateChangeListener,
    FileListClickListener {

    val TAG = "FileListActivity"

    /**
     * Backs coroutineContext, so every bare launch in this class runs on the main dispatcher;
     * cancelled in onDestroy, which drops UI updates still queued.
     */
    private val mainScope = MainScope()

    /**
     * Created in initData; every audio branch dereferences it with !!, so calling a play method
     * for an audio bean before initData throws.
     */
    private var playerHelper: SoakAudioPlayerHelper? = null

    /**
     * The loading dialog shown while deletions run; isDeleteOver checks isInitialized because it
     * can be reached before any delete was confirmed.
     */
    lateinit var mDialog: Dialog
    /**
     * Number of deletions reported finished, compared against deleteAudioNumb (the number
     * started); both go back to 0 once they match.
     */
    var deleteNumb = 0
    var deleteAudioNumb = 0

    /**
     * Milliseconds. playerPosition is where onPlaying seeks to, and onItemClick passes it on as
     * "playPosition".
     */
    var playerDuration = 0L
    var playerPosition = 0L
    var beforeSeekIsPlaying = false
    /**
     * Gate for playback UI updates and video start. Sorting, filtering and list refresh set it to
     * false before stopping; refreshUIStopPlay and the video branch of playStop set it back to
     * true.
     */
    var isReadyToPlay = true

    lateinit var adapter:MediaAdapter
    /**
     * The item whose playback controls are live; null means nothing has been chosen, and every
     * play/query method then does nothing or returns false.
     */
    var playMediaBean: MediaBean? = null
    /**
     * Holds the bean that was playing before startPlay switches to another row.
     */
    var lastPlayMediaBean: MediaBean? = null
    /**
     * Kept from playPath so playStop releases the same view that was started, even if
     * adapter.holder has moved to another row since.
     */
    var videoView: VideoView? = null
    override fun startObserve() {

    }

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * 初始化LiveEventBus
     */
    fun initLiveEventBus() {
        // Tied to this activity's lifecycle; any post on this key, whatever its string, re-runs
        // the filter panel's confirm handler so the list is rebuilt with the current filter and
        // order.
        LiveEventBus.get("AUDIO_EDIT_SAVE_REFRESH_LIST", String::class.java)
            .observe(this) {
                fileScreenFragment.setOkClick()
            }
    }

    /**
     * Koin-provided view model whose LiveData fields drive the layout's visibility flags and
     * labels.
     */
    val list_model: FileListViewModel by viewModel()

    private val binding by binding<ActivityFileListBinding>(R.layout.activity_file_list)

    /**
     * ui刷新使用
     */
    val progressRepeater = Repeater()

    /**
     * Attached to fl_screen_show in initView; its confirm action is also used by the sort buttons
     * and the event bus to reload the list.
     */
    val fileScreenFragment = FileScreenFragment()

    override fun onPlaying(mediaPlayer: MediaPlayer?) {
        Log.e(TAG, "start: " )
        // Seeks before refreshing the icons, so a resumed item continues at playerPosition;
        // startPlay sets that to 0 beforehand, so a newly chosen item starts from the beginning.
        audioSeekTo(playerPosition)
        refreshUIStartPlay()

    }

    override fun onProgress(
        mediaPlayer: MediaPlayer?,
        seekBar: SeekBar?,
        isDragging: Boolean,
        progress: Int,
        duration: Int
    ) {
        // Callbacks are posted to the main thread, and the update is skipped unless playback is
        // ready, actually playing, and the adapter has a bound row.
        launch(Dispatchers.Main) {
            if(isReadyToPlay&&isPlaying()&&::adapter.isInitialized&& adapter.holder!=null){
                playerDuration = duration.toLong()
                // If the player reports no advance, the position is nudged by 14 ms, close to the
                // 15 ms callback interval set in initData, so the bar keeps moving. Example:
                // position 1000 and progress 1000 give 1014; progress 1030 gives 1030.
                if(playerPosition>=progress){
                    playerPosition+=14
                }else{
                    playerPosition = progress.toLong()
                }
                // Clamps to the duration, e.g. 5010 with a 5000 ms file becomes 5000, so the seek
                // bar never runs past its max.
                if(playerPosition>playerDuration){
                    playerPosition = playerDuration
                }
                adapter.holder?.binding?.apply {
                    sbPlayPosition.max = duration
                    sbPlayPosition.progress = playerPosition.toInt()
                    tvPlayPosition.text =
                        TimeformatUtils.formatTime_ms(playerPosition)
                }
            }

        }

    }

    override fun onPlayPaused(mediaPlayer: MediaPlayer?) {
        Log.d(TAG, "pause: ")
        // The icon choice is made later, in refreshUIPausePlay, from the player's state at that
        // moment.
        refreshUIPausePlay()
    }

    override fun onPlayStop(mediaPlayer: MediaPlayer?) {
        Log.d(TAG, "stop: ")
        refreshUIStopPlay()
    }

    override fun onPlayError(error: String?) {

    }

    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Int) {

    }

    override fun onPreparing(mediaPlayer: MediaPlayer?) {

    }

    override fun onPlayComplete(mediaPlayer: MediaPlayer?) {
        Log.d(TAG, "Complete: " )
        // Completion resets the row exactly as a stop does: start icon, seek bar and time back to
        // 0.
        refreshUIStopPlay()
    }

    /**
     * Audio seeks through the helper with the position narrowed to Int; video seeks the VideoView
     * in the current row. Does nothing when no item is chosen.
     */
    fun audioSeekTo(seekToTime:Long){
        if(playMediaBean!=null){
            if(playMediaBean?.mediaType == "audio"){
                playerHelper!!.seekTo(seekToTime.toInt())
            }else{
                adapter.holder?.binding?.videoPlayView?.seekTo(seekToTime)
            }
        }
    }

    fun isPlaying():Boolean{
        if(playMediaBean!=null){
            if(playMediaBean?.mediaType == "audio"){
                return playerHelper!!.isPlaying
            }
            // For video only the VideoView's own playing flag counts; with no bound row this is
            // false.
            return adapter.holder?.binding?.videoPlayView?.isPlaying?:false
        }
        return false
    }

    fun isPlay():Boolean{
        if(playMediaBean!=null){
            if(playMediaBean?.mediaType == "audio"){
                // For audio a paused or merely prepared player also counts, so this is broader
                // than isPlaying; for video it is the same as isPlaying.
                return playerHelper!!.isPlaying||playerHelper!!.isPaused||playerHelper!!.isPrepared
            }
            return adapter.holder?.binding?.videoPlayView?.isPlaying?:false
        }
        return false
    }

    fun isPaused():Boolean{
        if(playMediaBean!=null){
            if(playMediaBean?.mediaType == "audio"){
                return playerHelper!!.isPaused
            }
            // Video counts as paused only in the VideoView's STATE_PAUSED.
            return adapter.holder?.binding?.videoPlayView?.currentPlayState == VideoView.STATE_PAUSED
        }
        return false
    }

    fun isStop():Boolean{
        if(playMediaBean!=null){
            if(playMediaBean?.mediaType == "audio"){
                return playerHelper!!.isPaused
            }
            // For video, STATE_IDLE means the view has not been started, which playStart uses to
            // choose between start and resume.
            return adapter.holder?.binding?.videoPlayView?.currentPlayState == VideoView.STATE_IDLE
        }
        return false
    }

    fun playStart(){
        if(playMediaBean!=null){
            if(playMediaBean?.mediaType == "audio"){
                // playOrPause toggles, so calling playStart on audio that is already playing
                // pauses it.
                playerHelper!!.playOrPause()
            }else{
                if(isStop()){
                    // An idle view has to be started from its URL; any other state resumes.
                    adapter.holder?.binding?.videoPlayView?.start()
                }else{
                    adapter.holder?.binding?.videoPlayView?.resume()
                }
            }
        }
    }

    fun playPause(){
        if(playMediaBean!=null){
            if(playMediaBean?.mediaType == "audio"){
                playerHelper!!.pause()
            }else{
                // Video is only paused when it is playing, so a pause on an idle or paused view is
                // skipped.
                if(isPlaying())
                    adapter.holder?.binding?.videoPlayView?.pause()
            }
        }
    }

    fun playStop(){
        if(playMediaBean!=null){
            if(playMediaBean?.mediaType == "audio"){
                playerHelper!!.stop()
            }else{

                // Releases the remembered view rather than the current row's view, then re-arms
                // isReadyToPlay so the next playPath can start video.
                videoView?.release()
                isReadyToPlay = true
            }
        }
    }

    fun playPath(){
        if(playMediaBean!=null){
            if(playMediaBean?.mediaType == "audio"){
                // Audio is opened straight from the file path on disk.
                playerHelper!!.play(playMediaBean!!.filepath)
            }else{
                // Video starts only when isReadyToPlay is true; the file path is turned into a
                // file URL for the player and the row's view is remembered for playStop.
                if(isReadyToPlay){
                    videoView = adapter.holder?.binding?.videoPlayView
                    videoView?.setUrl(File(playMediaBean!!.filepath).toURL().toString())
                    videoView?.start()
                }
            }
        }
    }



   fun refreshUIStartPlay(){
       // Runs on the main thread later; only the current row's controls change, and the audio play
       // area is shown as well.
       launch(Dispatchers.Main) {
           if(isReadyToPlay&&::adapter.isInitialized&&adapter.holder!=null){
               adapter.holder?.binding?.ivPlayStart?.visibility = View.GONE
               adapter.holder?.binding?.ivPlayStartBig?.visibility = View.GONE
               adapter.holder?.binding?.ivPlayPause?.visibility = View.VISIBLE
               adapter.holder?.binding?.ivPlayPauseBig?.visibility = View.VISIBLE
               adapter.holder?.binding?.rlAudioPlayView?.visibility = View.VISIBLE
           }
       }
    }

    fun refreshUIPausePlay(){
        launch(Dispatchers.Main) {
            if(isReadyToPlay&&::adapter.isInitialized&&adapter.holder!=null){
                // Reads the pause state when the block runs, not when the callback fired; if
                // playback has resumed by then, the playing icons are shown instead.
                if(isPaused()){
                    adapter.holder?.binding?.ivPlayStart?.visibility = View.VISIBLE
                    adapter.holder?.binding?.ivPlayStartBig?.visibility = View.VISIBLE
                    adapter.holder?.binding?.ivPlayPause?.visibility = View.GONE
                    adapter.holder?.binding?.ivPlayPauseBig?.visibility = View.GONE
                }else{
                    adapter.holder?.binding?.ivPlayStart?.visibility = View.GONE
                    adapter.holder?.binding?.ivPlayStartBig?.visibility = View.GONE
                    adapter.holder?.binding?.ivPlayPause?.visibility = View.VISIBLE
                    adapter.holder?.binding?.ivPlayPauseBig?.visibility = View.VISIBLE
                }

            }
        }
    }

    fun refreshUIStopPlay(){
        launch(Dispatchers.Main) {
            // Besides the icons, the seek bar, time label and playerPosition all return to 0, so
            // the next onPlaying seeks to the start.
            if(isReadyToPlay&&::adapter.isInitialized&&adapter.holder!=null){
                adapter.holder?.binding?.ivPlayStart?.visibility = View.VISIBLE
                adapter.holder?.binding?.ivPlayStartBig?.visibility = View.VISIBLE
                adapter.holder?.binding?.ivPlayPause?.visibility = View.GONE
                adapter.holder?.binding?.ivPlayPauseBig?.visibility = View.GONE
                adapter.holder?.binding?.sbPlayPosition?.progress = 0
                playerPosition = 0
                adapter.holder?.binding?.tvPlayPosition?.text = TimeformatUtils.formatTime_ms(0)

            }
        }
        // Set right away on the calling thread, not inside the posted block.
        isReadyToPlay = true
    }

    fun setIsPlayingFalse(){
        binding.slFileItemList.setIsPlaying(false)
    }

    /**
     * 检测存储读写权限
     */
    fun checkPermissionStorage():Boolean{
        // On Android 11 (API 30) and above, storage is treated as available without asking for the
        // legacy read/write permissions.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            return true
        }
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return PermissionUtils.checkPermissionAllGranted(this,permissions)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Ignores the request code and the grant array; it re-checks the permissions and creates
        // the app's directories if they are now granted.
        if(checkPermissionStorage()){
            DirUtils.createDir()
        }
    }

    override fun create(savedInstanceState: Bundle?) {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        //1.检测读写权限
        if(checkPermissionStorage()){
            DirUtils.createDir()
        }else{
            //2.没有权限则申请权限
            val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val REQUEST_CODE_LOCATION = 0b100011
            // The callback creates the directories when the helper finds them granted; a later
            // user answer arrives through onRequestPermissionsResult.
            PermissionUtils.checkAndRequestMorePermissions(this,permissions,REQUEST_CODE_LOCATION) {
                DirUtils.createDir()
            }
        }
        if(checkPermissionStorage()){
            DirUtils.createDir()
        }

        // Registers the refresh listener once per creation.
        initLiveEventBus()
    }

    fun getModeSelect():Boolean{
        return isModeSelect
    }

    override fun initData(savedInstanceState: Bundle?) {

        val intent = getIntent()
        if (intent != null) {
            // The caller's extras come in a nested Bundle under "bundle". A missing "fromWhere"
            // becomes the text "null" through toString(), which the goBack methods send to their
            // default branch.
            val bundle = intent.getBundleExtra("bundle")
            bundle?.let {
                FileListSetting.fromWhere = it.getString("fromWhere").toString()
            }
        }
        // Sets 30 as the release-day value for both audio and video in the recycle bin.
        MediaRecycleDBUtils.changeRecycleAudioReleaseDay(30)
        MediaRecycleDBUtils.changeRecycleVideoReleaseDay(30)

        // No looping, a 15 ms progress interval, debug logging, and this activity as the state
        // listener.
        playerHelper =
            SoakAudioPlayerHelper(this).setLooping(false).setInterval(15)
                .setDebug(true)
                .setOnAudioPlayStateChangeListener(this)
        // Sets up the list's layout manager and the search listeners before the private initData
        // attaches the adapter.
        init()

        Log.e(TAG, "registerPlayInfo initData: CP" )

        // Stores the current epoch time in milliseconds in the shared settings.
        FileListSetting.fileCreateDateNeedLong = System.currentTimeMillis()

        // The no-argument call resolves to the private overload, which creates the adapter.
        initData()


    }

    override fun initView() {
        // Binds the view model and this listener into the layout so its views can read the flags
        // and call the click handlers.
        binding.listModel = list_model
        binding.listClick = this

        supportFragmentManager.beginTransaction().add(
            R.id.fl_screen_show,
            fileScreenFragment,
            "fileScreen"
        )
            .commit()
        // An empty click listener makes the panel clickable, so taps on it are consumed rather
        // than reaching views underneath.
        binding.rlScreenShow.setOnClickListener { }
        fileScreenFragment.setFileScreenChangedListener(object :
            FileScreenFragment.FileScreenChangedListener {
            // A changed filter stops playback through refreshFileList, rebuilds the adapter and
            // closes the panel.
            override fun onFileScreenChanged() {
                refreshFileList()
                list_model.screenShow.value = false
            }

            override fun onFileScreenChangedReset() {

            }
        })
        // Polls every 15 ms, and only for video, copying the VideoView's position and duration
        // into the row's seek bar and time label; audio is driven by onProgress instead.
        progressRepeater.setRepeaterDelay(15)
        progressRepeater.setRepeatListener {
            if(playMediaBean!=null){
                if(playMediaBean?.mediaType == "video"&& adapter.holder!=null){
                    val currentPosition = adapter.holder!!.binding.videoPlayView.currentPosition
                    playerDuration =  adapter.holder!!.binding.videoPlayView.duration
                    adapter.holder!!.binding.sbPlayPosition.max = playerDuration.toInt()
                    adapter.holder!!.binding.sbPlayPosition.progress = currentPosition.toInt()
                    adapter.holder!!.binding.tvPlayPosition.text = TimeformatUtils.formatTime_ms(currentPosition)
                }
            }
        }
    }

    var isGotoWifiShare = false

    /**
     * Tells other processes that the file list is in front; this is posted before the superclass
     * runs.
     */
    override fun onResume() {
        LiveEventBus.get<String>("GOTO_MEDIA_APPLICATION_SUCCESS").postAcrossProcess(
            "GOTO_MEDIA_APPLICATION_SUCCESS")
        super.onResume()
        // Outside select mode, a current-item value of -1 redraws the whole list and any other
        // value redraws just that row; adapter must already exist here.
        if(!getModeSelect()){
            updateList(adapter.getCurrentItem())
        }

        if(binding.ceSearch.text == ""){
            //界面刷新
            list_model.rl_audio_select_empty.value = list_model.rl_audio_empty.value
        }else{
            //重新搜索
            binding.ceSearch.text = binding.ceSearch.text
        }


        // Set by gotoWifiShare, so returning from Wi-Fi sharing reloads the list once; a failure
        // in the reload is logged and does not reach the lifecycle call.
        if(isGotoWifiShare){
            isGotoWifiShare = false
            try {
                fileScreenFragment.setOkClick()
            }catch (e:Exception){
                Log.e(TAG, "onStart: setOkClick error: "+e.message )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the screen becomes visible, so the recycle-bin count reflects deletions
        // or restores made elsewhere.
        checkAndDeleteEmptyFile()
        getRecycleMediaNumb()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        Log.e(TAG, "unregisterPlayInfo onDestroy: CP" )
        super.onDestroy()
        // The scope is cancelled before the player is destroyed, so queued UI blocks cannot touch
        // released views; the !! throws if initData never ran.
        mainScope.cancel()
        playerHelper!!.destroy()
    }

    fun checkAndDeleteEmptyFile(){
        MediaMixDBUtils.queryAllMedia()
    }




    private fun init() {
        list_model.toolbar_txt.value = getString(R.string.text_filelist)

        // A vertical, non-reversed list.
        binding.slFileItemList.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL, false
            )
        )

        // Removes item animations, so notifyItemChanged redraws a row in place.
        binding.slFileItemList.setItemAnimator(null)

        binding.ivSearch.setOnClickListener(this)
        binding.tvFileEmpty.setOnClickListener {
            // In an empty list, the hint text leads back to the recorder screen.
            goBackToAudioRecorder()
        }
        binding.ceSearch.setOnEditFocusChangeListener { hasFocus ->
            if(hasFocus){
                list_model.screenShow.value = false
                list_model.sortingShow.value = false
            }
        }
        binding.ceSearch.setFirstHandleIconClick { _ ->
            binding.ceSearch.text = ""
        }
        binding.ceSearch.setInputImeOptions(EditorInfo.IME_ACTION_SEARCH)
        binding.ceSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                //如果actionId是搜索的id，则进行下一步的操作
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //在这里编写搜索操作
                    Log.d(TAG, "onEditorAction: " )
                    // Passing start 1 and count 1 sends the search to the branch that shows the
                    // clear icon and sets isSearch.
                    onSearchEvent(binding.ceSearch.text,1,1)
                    return true
                }
                return false
            }
        })

        binding.ceSearch.addInputTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d(TAG, "onTextChanged: " )
                // Called on every edit; the !! throws if the widget reports a null text.
                onSearchEvent(s!!,start,count)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })



        binding.viewShadowGotoRecycleAudio.setOnClickListener {  }

    }
    /**
     * Read by onBackPressed; when true, back clears the search instead of leaving the screen.
     */
    var isSearch = false

    private fun onSearchEvent(s: CharSequence,start:Int,count:Int){
        // start is where the edit begins. Typing the first character (start 0, count 1) shows the
        // clear icon and leaves isSearch false. Deleting the last one (start 0, count 0) hides it.
        // Any edit further in (start 1 or more) shows it and sets isSearch.
        if(start==0){
            if(count==0){
                Log.d(TAG, "onSearchEvent: 1" )
                binding.ceSearch.setFirstHandleIconVisibility(View.GONE)
            }else{
                Log.d(TAG, "onSearchEvent: 2" )
                binding.ceSearch.setFirstHandleIconVisibility(View.VISIBLE)
            }
            isSearch = false
        }else{
            Log.d(TAG, "onSearchEvent: 3" )
            binding.ceSearch.setFirstHandleIconVisibility(View.VISIBLE)
            isSearch = true
        }
        Log.d(TAG, "onSearchEvent: " + s.length  + " " + s )
        // The search runs in a coroutine on the main scope and is queued, so the empty-state flag
        // below is set before it executes.
        launch {
            OnSearchEventAction(s.toString(), this@FileListActivity).run(this)
        }
        // The empty flag reflects whether the database holds any media at all, not whether the
        // search matched anything.
        list_model.rl_audio_empty.value = !MediaMixDBUtils.queryMediaExist()
    }


    private var isModeSelect = false

    override fun onClick(v: View?) {

        // Repeated clicks within the guard's interval are ignored.
        if (!FastClickUtils.isNotFastClickNoAdd()) {
            return
        }
        when (v?.id) {
            R.id.iv_search -> {

                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE)
                            as InputMethodManager
                // Puts the search box into input mode and then toggles the soft keyboard.
                binding.ceSearch.setInputMode()
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
    }

    fun setRecyclerViewSlide(isSlide:Boolean){
        binding.slFileItemList.setRecyclerViewSlide(isSlide)
    }

    fun gotoRecycleAudioList(){
        // Only active playback is stopped here; a paused item is left as is.
        if(isPlaying()){
            playStop()
        }
        ARouter
            .getInstance()
            .build("/filelist/RecycleFileListActivity")
            .navigation()
    }



    fun rename() {
        val beanChoice = adapter.getBeanChoice()
        // The number of selected items decides the path: none shows a hint, one opens a dialog
        // with its current name, and several use the batch dialog.
        when (beanChoice.size) {
            0 -> {
                ContinueToast.getInstance()
                    .show(
                        this,
                        resources.getString(R.string.rename_must_to_choose_one_file),
                        Toast.LENGTH_SHORT
                    )
            }

            1 -> {
                renameItem(beanChoice[0])
            }

            else -> {
                renameMore(beanChoice)
            }
        }
    }

    fun renameItem(mediaBean: MediaBean) {
        val renameDialog =
            RenameDialog(
                this@FileListActivity,
                mediaBean.filename,
                getString(R.string.dialog_rename)
            )
        renameDialog.show()
        // Saving, and closing the dialog, are handled by the listener that receives this bean and
        // dialog.
        renameDialog.setSaveNameListener(RenameSaveNameListener(mediaBean, this, renameDialog))
    }

    //批量重命名
    fun renameMore(mediaBeans: List<MediaBean>) {
        val mediaBean = mediaBeans[0]
        val renameDialog =
            RenameDialog(
                this@FileListActivity,
                getString(R.string.input_new_file_name),
                getString(R.string.dialog_rename_more)
            )
        renameDialog.show()
        renameDialog.setSaveNameListener(object : RenameDialog.SaveNameListener {
            override fun onSaveName(name: String) {
                // An empty name keeps the dialog open with a hint; nothing is renamed.
                if(name==""){
                    ContinueToast.getInstance()
                        .show(
                            this@FileListActivity,
                            getString(R.string.input_new_file_name),
                            Toast.LENGTH_SHORT
                        )
                }else{
                    if(isPlaying()){
                        playStop()
                    }
                    Log.e(TAG, "onClick: name: "+name+" " )
                    // The counter is shared across all selected files, and each name skips
                    // suffixes already taken. Example: for name "a" with "a1.wav" existing, two
                    // files become "a2" and "a3". The existence check uses each bean in turn,
                    // so its own type is what gets tested.
                    var i=0
                    mediaBeans.forEach {
                        i++
                        while (MediaMixDBUtils.queryMediaNameExist(it,name + i + it.filetype)){
                            i++
                        }
                        rename1(it,name + i)
                    }

                    // One list refresh after all files are renamed; this also leaves select mode.
                    updateList()
                    renameDialog.dismiss()
                }
            }

        })

    }

    /**
     * 分享
     * @param pathList
     */
    private fun sharePath(pathList: ArrayList<String>) {
        Log.d(TAG, "share: $pathList")
        // No paths gives a hint, one path goes through the single-item share and more than one
        // through the multi-item share.
        when (pathList.size) {
            0 -> {
                ContinueToast.getInstance().show(
                    this, getString(R.string.tip_no_select),
                    Toast.LENGTH_SHORT
                )
            }
            1 -> {
                ShareUtils.share(this, pathList[0])
            }
            else -> {
                ShareUtils.shareMore(this, pathList)
            }
        }
    }



    fun isDeleteOver(){
        launch(Dispatchers.Main) {
            // Runs on the main thread, so increments from concurrent deletions are applied one at
            // a time. Example: with 3 files started, the first two calls only update the recycle
            // count; the third closes the dialog, resets both counters and refreshes the list.
            deleteNumb++
            if(deleteNumb == deleteAudioNumb){
                if (::mDialog.isInitialized && mDialog.isShowing()) {
                    LoadDialogUtils.closeDialog(mDialog)
                }
                deleteNumb =0
                deleteAudioNumb = 0
                getRecycleMediaNumb()
                updateList()
            }else{
                getRecycleMediaNumb()
            }
        }
    }

    fun deleteMuch(mediaBeans: List<MediaBean>) {
        // The message shows how many files will be moved to the recycle bin.
        val deleteDialog = TipDialog(
            this, getString(R.string.dialog_delete_to_recycle),
            getString(R.string.dialog_sure_to_delete) + " " + mediaBeans.size + " " + getString(R.string.dialog_sum_files) + "",
            getString(R.string.dialog_cancel),
            getString(R.string.dialog_delete)
        )
        deleteDialog.show()
        deleteDialog!!.setEvent(object : TipDialog.Event {
            override fun onConfirm(v: View) {
                mDialog = LoadDialogUtils.createLoadingDialog(
                    this@FileListActivity,
                    getString(R.string.processing)
                )
                // Set before any deletion is launched, so isDeleteOver compares completions
                // against the full count.
                deleteAudioNumb = mediaBeans.size
                if(isPlaying()){
                    playStop()
                }
                mediaBeans.forEach {
                    // Each file gets its own IO coroutine; they run concurrently in no fixed
                    // order.
                    launch(Dispatchers.IO) {
                        DeleteMuchConfirm(this@FileListActivity, it).run()
                    }
                }
                // These refreshes run right away, before the IO work finishes; the final refresh
                // happens in isDeleteOver once its counter reaches deleteAudioNumb.
                getRecycleMediaNumb()
                updateList()
                binding.slFileItemList.closeMenu()
            }

            override fun onCancel(v: View) {

            }


        })
    }

    fun deleteItem(mediaBean: MediaBean) {
        val deleteDialog = TipDialog(
            this@FileListActivity, getString(R.string.dialog_delete_to_recycle),
            getString(R.string.dialog_sure_to_delete) + mediaBean.filename + " ?",
            getString(R.string.dialog_cancel),
            getString(R.string.dialog_delete)
        )
        deleteDialog.show()
        deleteDialog.setEvent(object : TipDialog.Event {
            override fun onConfirm(v: View) {
                mDialog = LoadDialogUtils.createLoadingDialog(
                    this@FileListActivity,
                    getString(R.string.processing)
                )
                // A single deletion is expected, so the first completion closes the dialog.
                deleteAudioNumb = 1
                if(isPlaying()){
                    playStop()
                }
                launch(Dispatchers.IO) {
                    DeleteItemConfirm(this@FileListActivity, mediaBean).run()
                }
                updateList()
                binding.slFileItemList.closeMenu()
            }

            override fun onCancel(v: View) {

            }
        })
    }

    fun recycleMediaBean(mediaBean: MediaBean){
        // Runs on the main scope with this activity as context.
        launch {
            RecycleMediaBeanAction(mediaBean, this@FileListActivity).run(this)
        }
    }


    fun copyFile(fromFile: File, toFile: File) {
        try {
            val `is`: InputStream = FileInputStream(fromFile)
            // Reads the whole source into the target through okio; the output stream is closed by
            // use.
            toFile.outputStream().use { it ->
                `is`.source().buffer().readAll(it.sink())
            }

            Log.d(TAG, "copyFile: " + toFile.path)
            `is`.close()
        } catch (e: IOException) {
            // An IOException is only logged; the method returns nothing, so callers cannot tell a
            // failed copy from a successful one.
            Log.d(TAG, "copyFile: Fail")
        }
    }



    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    fun selectMode(isSet: Boolean):String {

        var v = ""
        // true selects every item, enters select mode and returns the label for the selected-all
        // state. false clears every choice but stays in select mode and returns the "select all"
        // label.
        if(isSet){
            v = resources.getString(R.string.tv_file_select_election)
            isModeSelect = true
            binding.slFileItemList.setIsModeSelect(isModeSelect)
            adapter.setBeanChoice(true)
        }else{
            adapter.setBeanChoice(false)
            v = resources.getString(R.string.tv_file_select_all)
        }
        // The "nothing selected" flag is recomputed from the adapter after the change.
        if (adapter.getBeanChoiceNumb() == 0) {
            list_model.selectNoFile.value = true
        } else {
            list_model.selectNoFile.value = false
        }

        return v
    }

    fun updateListView(position:Int=-1) {

        if (adapter.getBeanChoiceNumb() == 0) {
            list_model.selectNoFile.value = true
        } else {
            list_model.selectNoFile.value = false
        }


        Log.e(TAG, "updateListView:position---:" + position+" ")
        // -1 clears the current item and redraws everything; any other position redraws only that
        // row.
        if ( position ==-1) {
            adapter.setCurrentItem(-1)
            adapter.notifyDataSetChanged()
        }else{
            adapter.notifyItemChanged(position)
        }

    }

    fun getRecycleMediaNumb(){
        val recycleMediasNumb = MediaMixRecycleDBUtils.getRecycleMediasNumb()
        // The label is the count followed by a localized unit string.
        list_model.tv_recycle_numb.value = recycleMediasNumb.toString() + " " + getString(R.string.file_recycle_numb)
        Log.e(TAG, "getRecycleMediaNumb: "+recycleMediasNumb )
    }



    private fun initData() {
        // Reassigning the text runs the search box's own handling of its current text again.
        binding.ceSearch.text = binding.ceSearch.text
        binding.ceSearch.setHintColor(getColor(R.color.color_9F9F9FFF))
        // A new adapter is created on every call, so refreshFileList replaces the list's adapter
        // and its data.
        adapter = MediaAdapter(this)
        binding.slFileItemList.setAdapter(adapter)
        list_model.tv_list_type.value = true
        // Search focus is dropped and the keyboard hidden after the list is rebuilt.
        closeEditSearchFocus()
    }

    fun closeEditSearchFocus(){
        binding.ceSearch.isSelected = false
        binding.ceSearch.clearFocus()
        Utils.hideKeyboard(binding.ceSearch)
    }

    /**
     * 控制item中的播放事件
     * @param position
     */
    fun startPlay(position: Int){
        // Tapping the current row resumes it: a paused item goes through playStart, and otherwise
        // playStart runs and the row is marked current again. Tapping another row switches to it.
        closeEditSearchFocus()
        Log.e(TAG, "startPlay: " )
        if (position == adapter.getCurrentItem()) {
            if(isPaused()){
                playStart()
            }else{
                playStart()
                adapter.setCurrentItem(position)
            }
        } else {
            lastPlayMediaBean  = playMediaBean
            playMediaBean = adapter.getMediaBean(position)
            // playMediaBean has already been replaced, so playStop branches on the type of the
            // newly chosen item.
            playStop()
            if(playMediaBean?.filetype == ".wav"){
                //target 文件
                val keyTarget = FFmpegCmd.getInstance().probeStreams(playMediaBean?.filepath)
                // A null probe result means the WAV cannot be read. It is rewritten using the
                // sampling rate, channel count and bit size stored with the recording, then probed
                // again.
                if(keyTarget == null) {
                    Log.e(TAG, "recordStop: 文件异常--" + playMediaBean)
                    // A Wi-Fi import has no row among the local recordings, so nothing to repair it
                    // from; it is probed again as it is.
                    MediaMixDBUtils.getAudioBean(playMediaBean)?.let { audioBean ->
                        val samplingRate = audioBean.samplingRate
                        val channelNumb = audioBean.channelNumb
                        val bitSize = audioBean.bitSize
                        FixWav.fixWave(samplingRate, channelNumb, bitSize, playMediaBean?.filepath)
                    }
                    val repairedInfo = FFmpegCmd.getInstance().probeStreams(playMediaBean?.filepath?:null)
                    // If it still cannot be read, a toast is shown and playback continues below.
                    // Otherwise the duration in seconds becomes milliseconds, e.g. 3.5 becomes
                    // 3500.
                    if(repairedInfo == null){
                        ContinueToast.getInstance()
                            .show(this, getString(R.string.audio_error_can_not_play), Toast.LENGTH_SHORT)
                    }else{
                        playMediaBean?.fileDuration = (repairedInfo.format.duration * 1000).toLong()
                    }
                }else{
                    playMediaBean?.fileDuration = (keyTarget.format.duration * 1000).toLong()
                }
            }

            // Starts the new item from 0; the !! requires a bound row, or this throws before
            // playback starts.
            playerPosition = 0

            adapter.holder!!.binding.sbPlayPosition.progress = 0
            playPath()

            binding.slFileItemList.smoothScrollToPosition(position);
            // The row is marked current after playPath, which later taps on the same row compare
            // against.
            adapter.setCurrentItem(position)

        }
    }



    fun setMediaEmptyImage(){
        list_model.rl_more_select.value = false
        list_model.tv_audio_cancel.value = false
        // The empty image shows when the database holds no media, independent of any search.
        list_model.rl_audio_empty.value = !MediaMixDBUtils.queryMediaExist()
    }

    fun updateList(position:Int = -1) {
        // Leaving select mode first clears any selection before the refresh.
        if (getModeSelect()) {
            cancelSelect()
        }
        setMediaEmptyImage()
        updateListView(position)
    }

    fun cancelSelect() {

        isModeSelect = false
        binding.slFileItemList.setIsModeSelect(isModeSelect)
        // Clears every choice while in select mode, then the rest of the select-mode UI flags go
        // back to browsing.
        list_model.tv_more_select_text.value = selectMode(false)
        updateListView()
        list_model.tv_audio_choose.value = true
        list_model.tv_audio_cancel.value = false
        list_model.rl_more_select.value = false
        list_model.tv_more_select_text.value = resources.getString(R.string.tv_file_select_all)
        list_model.cb_selecte_choise_check.value = false
        list_model.rl_audio_share_delete.value = false
        list_model.ll_seach_audio.value = true
    }


    fun goBackToAudioRecorder() {
        // Only active playback is stopped before leaving.
        if(isPlaying()){
            playStop()
        }
        // When the setting is off, this only shows a toast and stays on the screen. Every source
        // value, including the "null" text, leads to a recorder screen.
        if (FileListSetting.isFileListModule){
            when(FileListSetting.fromWhere){
                "fromAppMain"->{
                    ARouter.getInstance().build("/audiorecorder/MainAudioActivity").navigation()

                }
                "fromAudioRecorder"->{
                    ARouter.getInstance().build("/audiorecorder/MainAudioActivity").navigation()
                }
                "fromVideoRecorder"->{
                    ARouter.getInstance().build("/videorecorder/MainVideoBoyaActivity").navigation()
                }
                else->{
                    ARouter.getInstance().build("/audiorecorder/MainAudioActivity").navigation()
                }
            }

            this.finish()
        }else{
            ContinueToast.getInstance().show(this, "返回", Toast.LENGTH_SHORT)
        }
    }

    fun goBackToAppMain(){
        if(isPlaying()){
            playStop()
        }
        // Like goBackToAudioRecorder, but app-main and unknown sources go to the main route, with
        // a slide animation before finishing.
        if (FileListSetting.isFileListModule){
            when(FileListSetting.fromWhere){
                "fromAppMain"->{
                    ARouter.getInstance().build("/app/main").navigation()

                }
                "fromAudioRecorder"->{
                    ARouter.getInstance().build("/audiorecorder/MainAudioActivity").navigation()
                }
                "fromVideoRecorder"->{
                    ARouter.getInstance().build("/videorecorder/MainVideoBoyaActivity").navigation()
                }
                else->{
                    ARouter.getInstance().build("/app/main").navigation()
                }
            }
            overridePendingTransition(R.anim.right_to_left_from, R.anim.right_to_left_to)
            this.finish()
        }else{
            ContinueToast.getInstance().show(this, "返回主页", Toast.LENGTH_SHORT)
        }
    }

    override fun onBackPressed() {
        // While searching, back clears the text and redraws the whole list instead of leaving.
        if(isSearch){
            binding.ceSearch.setText("")
            updateListView()
        }else{
            goBackToAppMain()
        }
    }



    /**
     * item点击事件
     * @param position
     */
    fun onItemClick(position: Int) {
        // In select mode, a tap only updates the select-all label and checkbox and redraws that
        // row. Otherwise the item is opened in the full player.
        val mediaBean = adapter.getMediaBean(position)
        if(isModeSelect){
            // When every row is chosen, the label and checkbox switch to the "all selected" state
            // through selectMode(true).
            if (adapter.getBeanChoiceNumb() == adapter.itemCount) {
                list_model.tv_more_select_text.value =
                    selectMode(true)
                list_model.cb_selecte_choise_check.value = true
            } else {
                list_model.tv_more_select_text.value =
                    resources.getString(R.string.tv_file_select_all)
                list_model.cb_selecte_choise_check.value = false
            }
            updateListView(position)
        }else{
            //进入播放界面
            //准备数据
            if(mediaBean.mediaType == "audio"){
                if(!mediaBean.isWifi){
                    // The current bean is saved to shared settings by media type and by whether it
                    // came from Wi-Fi, for the player screen to read.
                    FileListSetting.saveCurrentAudioBean(MediaMixDBUtils.getAudioBean(mediaBean))
                }else{
                    FileListSetting.saveCurrentAudioWifiBean(MediaMixDBUtils.getAudioWifiBean(mediaBean))
                }
            }else{
                if(!mediaBean.isWifi){
                    FileListSetting.saveCurrentVideoBean(MediaMixDBUtils.getVideoBean(mediaBean))
                }else{
                    FileListSetting.saveCurrentVideoWifiBean(MediaMixDBUtils.getVideoWifiBean(mediaBean))
                }
            }

            val bundle = Bundle()
            // The position is copied before playStop, so the stop callback resetting
            // playerPosition to 0 does not affect the value handed over.
            bundle.putLong("playPosition",playerPosition)
            bundle.putString("fromWhere", "fromFileList")
            bundle.putBoolean("isPlayWifiFile", mediaBean.isWifi)
            if(isPlaying()){
                playStop()
            }
            if(mediaBean?.mediaType == "audio"){
                ARouter.getInstance().build("/cfplayer/audioplayer/AudioPlayActivity")
                    .withBundle("bundle",bundle)
                    .navigation()


            }else{
                ARouter.getInstance().build("/cfplayer/videoplayer/VideoPlayActivity")
                    .withBundle("bundle",bundle)
                    .navigation()
                // Only the video path finishes this activity; after opening audio, this screen
                // stays in the back stack.
                this@FileListActivity.finish()
            }

            // The current row is cleared, so returning does not continue inline playback on it.
            adapter.isClickToPlayItem = false
            adapter.setCurrentItem(-1)
        }
    }

    /**
     * item长按事件
     */
    fun onLongClick() {
        // A long press while already selecting does nothing; otherwise it stops playback and
        // enters select mode.
        if (getModeSelect()) {
            return
        }
        if(isPlaying()){
            playStop()
        }
        isModeSelect = true
        binding.slFileItemList.setIsModeSelect(isModeSelect)
        list_model.tv_audio_choose.value = false
        list_model.tv_audio_cancel.value = true
        list_model.rl_audio_share_delete.value = true
        // With a single item the select control starts in the "all selected" state; with more it
        // starts at "select all".
        if (adapter.itemCount == 1) {
            list_model.tv_more_select_text.value = resources.getString(R.string.tv_file_select_election)
            list_model.cb_selecte_choise_check.value = true
        } else {
            list_model.tv_more_select_text.value = resources.getString(R.string.tv_file_select_all)
            list_model.cb_selecte_choise_check.value = false
        }
        list_model.rl_more_select.value = true
        list_model.ll_seach_audio.value = false
        list_model.sortingShow.value = false
        list_model.screenShow.value = false
        updateListView()

    }


    fun rename1(mediaBean: MediaBean,name: String) {

        // The same helper builds the new display name when its flag is false and the bare name
        // when it is true. The file is renamed on disk before the database entry is updated.
        var newName =MediaUtils.resetFileName(
            name,
            mediaBean.filetype,
            mediaBean.fileParent,
            false)
        var filepath = MediaUtils.resetFileName(
            name,
            mediaBean.filetype,
            mediaBean.fileParent, true
        )

        Log.e("TAG", "filename=$newName,newName=$filepath")
        FileUtil.FixFileName(
            mediaBean.filepath, filepath
        )
        MediaMixDBUtils.changeMediaName(mediaBean,newName)

    }


    /**
     * 下载视频到相册
     */
    private fun download() {
        // Any audio in the selection aborts with a hint, since only video goes to the album.
        val haveAudio = adapter.checkChoiceHaveAudio()
        if (haveAudio) {
            ContinueToast.getInstance().show(
                this@FileListActivity,
                getString(R.string.only_can_download_video_into_ablum),
                Toast.LENGTH_SHORT
            )
            return
        }
        val beanChoice = adapter.getVideoChoicePath()
        // One path goes in the first argument and several in the second; the other is null.
        when (beanChoice.size) {
            0 -> {
                ContinueToast.getInstance()
                    .show(
                        this,
                        resources.getString(R.string.download_must_to_choose_one_file),
                        Toast.LENGTH_SHORT
                    )
            }

            1 -> {
                saveVideo2Album(beanChoice[0], null)
            }

            else -> {
                saveVideo2Album(null, beanChoice)
            }
        }
    }

    /**
     * 保存视频到相册
     * @param mediaPath
     * @param mediaPaths
     */
    fun saveVideo2Album(mediaPath: String?, mediaPaths: java.util.ArrayList<String>?) {
        // Nothing is saved until the user confirms.
        val tipChooseDialog = TipChooseDialog(this, getString(R.string.download_video_tips), "",
            getString(R.string.dialog_cancel),
            getString(R.string.dialog_ok)
        )
        tipChooseDialog.show()
        tipChooseDialog!!.setEvent(object : TipDialog.Event {
            override fun onConfirm(v: View) {
                // The transfer event handler is installed before the IO coroutine starts inserting
                // the files.
                TransferUtils.setTransferEvents(SaveVideoEvents(this@FileListActivity))
                launch(Dispatchers.IO) {
                    insertVideosIntoAlbum(mediaPath, this@FileListActivity, mediaPaths)
                }


            }

            override fun onCancel(v: View) {

            }
        })
    }

    override fun comprehensiveSortingClick() {
        closeEditSearchFocus()
        // Stops both playing and paused items, with isReadyToPlay cleared first. The toggle's !!
        // requires sortingShow to hold a value.
        if (isPlaying()||isPaused()){
            isReadyToPlay = false
            playStop()
        }
        list_model.sortingShow.value = !list_model.sortingShow.value!!
        list_model.screenShow.value = false
    }

    override fun screenClick() {
        closeEditSearchFocus()
        // Same stop rule as sorting. Opening the panel restores its last choices, and it always
        // closes the sort panel.
        if (isPlaying()||isPaused()){
            isReadyToPlay = false
            playStop()
        }
        list_model.screenShow.value = !list_model.screenShow.value!!
        if(list_model.screenShow.value == true){
            fileScreenFragment.initLastData()
        }
        list_model.sortingShow.value = false

    }

    override fun sortingByCreateDatetime() {
        // Stores the ordering key in shared settings and re-runs the filter's confirm action to
        // reload the list in that order.
        list_model.sortingByCreateDatetime.value = true
        FileListSetting.orderBy = "ORDER_BY_CREATE_DATETIME"
        fileScreenFragment.setOkClick()
    }

    override fun sortingByModifyDatetime() {
        // Same as sorting by creation time, with the modification-time key.
        list_model.sortingByCreateDatetime.value = false
        FileListSetting.orderBy = "ORDER_BY_MODIFY_DATETIME"
        fileScreenFragment.setOkClick()
    }

    override fun onBack() {
        goBackToAppMain()
    }

    override fun gotoWifiShare() {

        // The flag is set after navigation is requested; onResume reads it and clears it when the
        // user returns.
        ARouter.getInstance().build("/wifishare/WifiShareActivity").navigation()
        isGotoWifiShare = true
    }

    override fun onSelectFiles() {
        // Enters select mode with nothing chosen, unlike a long press. Playing or paused media is
        // stopped first, and fast repeat taps are ignored.
        if(!FastClickUtils.isNotFastClickNoAdd()){
            return
        }
        if(isPlaying()||isPaused()){
            playStop()
        }
        isModeSelect = true
        binding.slFileItemList.setIsModeSelect(isModeSelect)
        list_model.selectNoFile.value = true
        list_model.tv_audio_choose.value = false
        list_model.tv_audio_cancel.value = true
        list_model.rl_audio_share_delete.value = true
        list_model.tv_more_select_text.value = resources.getString(R.string.tv_file_select_all)
        list_model.cb_selecte_choise_check.value = false
        list_model.rl_more_select.value = true
        list_model.ll_seach_audio.value = false
        list_model.sortingShow.value = false
        list_model.screenShow.value = false
        updateListView()
    }

    override fun onCancelSelectFiles() {
        // Fast repeat taps are ignored.
        if (!FastClickUtils.isNotFastClickNoAdd()) {
            return
        }
        cancelSelect()
    }

    /**
     * 全选/全不选
     */
    override fun setAllFilesSelect() {
        // The current label decides the direction: "select all" selects everything, and any other
        // text clears every choice.
        closeEditSearchFocus()
        if (list_model.tv_more_select_text.value.equals(resources.getString(R.string.tv_file_select_all))) {
            list_model.tv_more_select_text.value =
                selectMode(true)
            list_model.cb_selecte_choise_check.value = true

        } else {

            list_model.tv_more_select_text.value =
                selectMode(false)
            list_model.cb_selecte_choise_check.value = false
        }

    }

    override fun onFileRename() {
        rename()
    }

    override fun onFileDownload() {
        download()
    }

    override fun onFileShare() {
        // Shares the paths of every chosen item; sharePath handles the empty case.
        sharePath(adapter.getBeanChoicePath())
    }

    override fun onFileDelete() {
        // No choice shows a hint, one goes to the single-item dialog and several to the batch
        // dialog.
        val beanChoice = adapter.getBeanChoice()
        if (beanChoice.size == 0) {
            ContinueToast.getInstance()
                .show(this, getString(R.string.tip_no_select), Toast.LENGTH_SHORT)
        } else if (beanChoice.size == 1) {
            deleteItem(beanChoice[0])
        } else {
            deleteMuch(beanChoice)
        }
    }


    override fun gotoFileRecycleList() {
        gotoRecycleAudioList()
    }

    /**
     * 刷新列表
     */
    private fun refreshFileList(){
        // Playback is stopped, with isReadyToPlay cleared first, before the adapter is replaced.
        // The rebuild is queued on the main scope, so it runs after this call returns.
        if (isPlaying()||isPaused()){
            isReadyToPlay = false
            playStop()
        }
        launch {
            initData()
        }
    }

}
