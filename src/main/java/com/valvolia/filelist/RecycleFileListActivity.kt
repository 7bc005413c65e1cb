/*
 * Shows the recycle bin as a list of deleted audio and video entries, with playback of the chosen
 * entry and multi-select delete and restore. The adapter is filled from a flow exposed by the view
 * model, and selection and empty-state flags are pushed into that view model for the bound layout.
 * Audio goes through a player helper whose callbacks update the row's seek bar and play/pause
 * icons. Video goes through the VideoView held by the adapter's current holder. Each delete or
 * restore first asks for confirmation, stops playback, changes files and database records, then
 * refreshes the list through updateList.
 */
package com.valvolia.filelist

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.audioplayer.OnAudioPlayStateChangeListener
import com.valvolia.audioplayer.SoakAudioPlayerHelper
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.filelist.adapter.RecycleMediaAdapter
import com.valvolia.filelist.databinding.ActivityRecyclefileListBinding
import com.valvolia.filelist.listener.RecycleFileListClick
import com.valvolia.filelist.utils.FastClickUtils
import com.valvolia.filelist.utils.Repeater
import com.valvolia.filelist.viewmodel.RecycleFileListViewModel
import com.valvolia.storagedb.DBUtils.MediaMixRecycleDBUtils
import com.valvolia.storagedb.DBUtils.MediaRecycleDBUtils
import com.valvolia.storagedb.bean.MediaRecycleBean
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.util.FileUtil
import com.valvolia.zbase.arch.BaseVMActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import okio.buffer
import okio.sink
import okio.source
import org.koin.androidx.viewmodel.ext.android.viewModel
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView

@ActivityTAG(tag = "p_fileList_bin&&文件列表-回收站")
/*
* 回收站页面
* */
class RecycleFileListActivity : BaseVMActivity(), CoroutineScope, OnAudioPlayStateChangeListener, RecycleFileListClick{
    /**
     * Supplies coroutineContext below, so every bare launch in this class runs on the main
     * dispatcher and is cancelled in onDestroy.
     */
    private val mainScope = MainScope()
    //标识便签位置
    var playerPosition = 0L
    //标识便签持续时间
    var playerDuration = 0L

    private val TAG:String = "RecycleFileListActivity"
    //移动便签位置结束之前是否还在播放
    var beforeSeekIsPlaying:Boolean = false
    /**
     * Once started, polls the video player of the current holder and copies its position and
     * duration into that row's seek bar and time text.
     */
    val progressRepeater = Repeater()
    private var playerHelper: SoakAudioPlayerHelper? = null


    //游标选择模型
    private var isModeSelect = false

    /**
     * Count of restores reported done through isRecoverOver; compared with recoverAudioNumb to
     * know when the last one has finished.
     */
    var recoverNumb = 0
    /**
     * Number of restores started by the current confirm action, set to 1, the chosen count, or the
     * full bin size before work is launched.
     */
    var recoverAudioNumb = 0
    /**
     * Set by playPath from the current holder so playStop and lastBeanPlayStop can release the
     * same view later, even after the holder changes.
     */
    var videoView: VideoView? = null
    /**
     * The entry being played; its mediaType of "audio" or anything else picks between the helper
     * and the video view in every play method.
     */
    var playMediaRecycleBean: MediaRecycleBean? = null
    /**
     * Holds the previous entry during a switch so lastBeanPlayStop can stop the player matching
     * its type, not the new entry's.
     */
    var lastPlayMediaRecycleBean: MediaRecycleBean? = null
    /**
     * Gates video start in playPath and all row UI refreshes; the code shown here only ever sets
     * it to true.
     */
    var isReadyToPlay = true
    /**
     * Loading dialog created on a restore confirm; isRecoverOver checks isInitialized because no
     * restore may have run yet.
     */
    lateinit var mDialog: Dialog
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    private val list_model: RecycleFileListViewModel by viewModel()
    private val binding by binding<ActivityRecyclefileListBinding>(R.layout.activity_recyclefile_list)


    override fun create(savedInstanceState: Bundle?) {
        //文件访问
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sets the audio and video recycle retention value to 30 each time the screen initializes.
        MediaRecycleDBUtils.changeRecycleAudioReleaseDay(30)
        MediaRecycleDBUtils.changeRecycleVideoReleaseDay(30)
        // Looping off and interval 15 are passed on to the helper; the listener set here routes
        // all playback callbacks back into this activity.
        playerHelper = SoakAudioPlayerHelper(this)
            .setLooping(false)
            .setInterval(15)
            .setDebug(true)     // 显示log
            .setOnAudioPlayStateChangeListener(this)   //音乐播放监听
        // init must run first so the RecyclerView has its layout manager before initData attaches
        // the adapter.
        init()
        Log.e(TAG, "registerPlayInfo initData: CP")
        initData()
    }

    override fun initView() {
        binding.let {
            it.listRecycleModel = list_model
            it.listRecycleClick = this
        }
        // The delay of 15 goes to Repeater; the listener returns early when nothing is playing and
        // only handles entries whose type is "video".
        progressRepeater.apply {
            setRepeaterDelay(15)
            setRepeatListener {
                if (playMediaRecycleBean == null) {
                    return@setRepeatListener
                }
                //视频便签更新进度
                if (playMediaRecycleBean!!.mediaType == "video") {
                    // The holder can be null before any row is bound as current, so each tick is
                    // skipped until it exists.
                    if(adapter.holder!=null){
                        val position: Long = adapter.holder!!.binding.videoPlayView.currentPosition
                        playerDuration = adapter.holder!!.binding.videoPlayView.duration
                        adapter.holder!!.binding.sbPlayPosition.max =  playerDuration.toInt()
                        adapter.holder!!.binding.sbPlayPosition.progress = position.toInt()
                        adapter.holder!!.binding.tvPlayPosition.text = TimeformatUtils.formatTime_ms(position)
                    }

                }
            }

        }
    }
    override fun onResume() {
        super.onResume()
        // Refreshes the list on return to the screen but leaves an active selection alone, since
        // updateList would cancel it.
        if (!isModeSelect){
            updateList(adapter.getCurrentItem())
        }
    }

    override fun onStart() {
        super.onStart()
        checkAndDeleteEmptyFile()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        Log.e(TAG, "unregisterPlayInfo onDestroy: CP")
        super.onDestroy()
        // Cancelling the scope drops any pending UI refreshes and restore coroutines before the
        // player helper is destroyed.
        mainScope.cancel()
        playerHelper!!.destroy()
    }

    override fun startObserve() {

    }

    fun checkAndDeleteEmptyFile() {
        MediaMixRecycleDBUtils.queryAllMediaRecycle()
    }

    private fun init() {
        binding.apply {
            // Vertical linear layout; the item animator is removed so notifyItemChanged redraws
            // rows in place without change animations.
            slFileItemList.setLayoutManager(LinearLayoutManager(this@RecycleFileListActivity, LinearLayoutManager.VERTICAL,false))
            slFileItemList.setItemAnimator(null)

        }

    }

    /*
    *拷贝文件
    * */
    fun copyFile(fromFile: File, toFile: File) {
        try {
            val inStream = FileInputStream(fromFile)
            FileOutputStream(toFile).use { outStream ->
                val source = inStream.source()
                val sink = outStream.sink()
                val bufferedSource = source.buffer()
                bufferedSource.readAll(sink)
            }
            Log.d(TAG, "copyFile: ${toFile.path}")
            inStream.close()
        } catch (e: IOException) {
            Log.d(TAG, "copyFile: Fail")
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }
    lateinit var adapter  : RecycleMediaAdapter
    /**
     * Returns the label for the select button; true also enters select mode and marks every entry,
     * while false only clears the marks and leaves isModeSelect for the caller to reset.
     */
    fun selectMode(isSet: Boolean): String{
        var selectAll:String =""
        if (isSet){
            selectAll = resources.getString(R.string.tv_file_select_election)
            isModeSelect = true
            adapter.setBeanChoice(true)
        }else{
            adapter.setBeanChoice(false)
            selectAll = resources.getString(R.string.tv_file_select_all)
        }
        return selectAll
    }

    /*
    * 更新列表视图
    * */
    fun updateListView(position: Int = -1){
        Log.e(TAG,"updateListView:position---:" + position +" ")
        // A position of -1 clears the adapter's current item and redraws every row; any other
        // value redraws just that row.
        if (position == -1){
            adapter.setCurrentItem(-1)
            adapter.notifyDataSetChanged()
        }else{
            adapter.notifyItemChanged(position)
        }

    }

    fun getModeSelect(): Boolean {
        return isModeSelect
    }

    /**
     * Creates the adapter and subscribes to the view model's data; collectLatest cancels an
     * unfinished submitData when a newer emission arrives.
     */
    private fun initData() {
        adapter=  RecycleMediaAdapter(this)
        binding.slFileItemList.adapter = adapter
        launch {
            list_model.allRecycleMedias().collectLatest {
                adapter.submitData(it)
            }
        }
        setMediaEmptyImage()
    }

    /**
     * Tapping the current row toggles or resumes playback in place; tapping another row stops the
     * old entry and starts the new one from 0.
     */
    fun startPlay(position:Int){
        Log.e(TAG,"startPlay: ",)
        if (position == adapter.getCurrentItem()){
            if (isPaused()){
                playStart()
            }else {
                playStart()
                adapter.setCurrentItem(position)
            }
        }else{
            // The old entry must be saved before playMediaRecycleBean is overwritten, or
            // lastBeanPlayStop would stop by the new entry's type.
            lastPlayMediaRecycleBean = playMediaRecycleBean
            playMediaRecycleBean = adapter.getMediaRecycleBean(position)
            lastBeanPlayStop()
            playerPosition = 0
            adapter.holder!!.binding.sbPlayPosition.progress = 0
            playPath()
            binding.slFileItemList.smoothScrollToPosition(position)
            adapter.setCurrentItem(position)
        }

    }

    /**
     * Closes the multi-select bar and sets the empty flag from whether any recycle record exists
     * in the database.
     */
    fun setMediaEmptyImage(){
        list_model.rl_more_select.value = false
        list_model.rl_audio_recycle_empty.value = !MediaMixRecycleDBUtils.queryMediaRecycleExist()
    }
    /*
    * 媒体库是否为空
    * */
    fun isMediaEmpty():Boolean{
         return !MediaMixRecycleDBUtils.queryMediaRecycleExist()
    }

    /**
     * Leaves select mode first, so any list refresh also ends an active selection before the rows
     * are redrawn.
     */
    fun updateList(position: Int = -1){
        if (isModeSelect){
            cancelSelect()
        }
        setMediaEmptyImage()
        updateListView(position)
    }

    /**
     * Resets every selection flag in the view model: back to whole-bin actions, select-all label,
     * check box off and multi-select bar hidden.
     */
    fun cancelSelect(){
        list_model.allRecoverDelete.value = true
        isModeSelect= false
        list_model.tv_more_select_text.value = selectMode(false)
        updateListView()
        list_model.rl_more_select.value = false
        list_model.tv_more_select_text.value = resources.getString(R.string.tv_file_select_all)
        list_model.cb_selecte_choise_check.value = false
    }

    /**
     * Stops playing audio or video, then opens the media list route through ARouter and closes
     * this screen; back presses go here too.
     */
    fun goBackToMediaList(){
        if (isPlaying()){
            playStop()
        }
        ARouter.getInstance()
            .build("/filelist/FileListActivity")
            .navigation()
        finish()
    }

    override fun onBackPressed() {
        goBackToMediaList()
    }

    /**
     * In select mode a tap only refreshes selection state and that row; outside it the tap plays
     * the entry.
     */
    fun onItemClick(position:Int){
        if (isModeSelect){
            val beanChoiceNumb = adapter.getBeanChoiceNumb()
            // The checks here treat one adapter row as not selectable, so itemCount - 1 is the
            // number of entries; with 5 rows, 4 marked means all chosen and allRecoverDelete
            // becomes true.
            if(beanChoiceNumb != 0 && beanChoiceNumb != (adapter.getItemCount() - 1)){
                list_model.allRecoverDelete.value = false
            }else{
                list_model.allRecoverDelete.value = true
            }
            //全部选中
            if(beanChoiceNumb == (adapter.getItemCount() - 1)){
                // With every entry marked, the label and check box switch to the all-selected
                // state through selectMode(true).
                list_model.tv_more_select_text.value = selectMode(true)
                list_model.cb_selecte_choise_check.value = true
            }
            //未全部选中
            else{
                list_model.tv_more_select_text.value = resources.getString(R.string.tv_file_select_all)
                list_model.cb_selecte_choise_check.value = false
            }
            updateListView(position)
        }else{
            startPlay(position)
        }
    }

    /**
     * Ignored while selecting; otherwise stops playback and opens select mode with nothing marked.
     */
    fun onLongClick(){
        if (isModeSelect){
            return
        }else{
            if (isPlaying()){
                playStop()
            }
            isModeSelect = true
            // Two rows means one entry, so the header starts in the all-selected state and
            // allRecoverDelete keeps its prior value.
            if(adapter.getItemCount() == 2){
                list_model.tv_more_select_text.value = resources.getString(R.string.tv_file_select_election)
                list_model.cb_selecte_choise_check.value = true
            }
            else{
                list_model.tv_more_select_text.value = resources.getString(R.string.tv_file_select_all)
                list_model.cb_selecte_choise_check.value = false
                list_model.allRecoverDelete.value = false
            }
            list_model.rl_more_select.value = true
            updateListView()
        }
    }

    override fun onBack() {
       onBackPressed()
    }

    /**
     * Unlike onLongClick this also stops a paused entry, so no player stays held while selecting.
     */
    override fun onSelect() {
        if (!FastClickUtils.isNotFastClickNoAdd()) return
        // Stops playback whether it is playing or paused so the player is released before rows
        // change into checkbox mode.
        if (isPlaying() || isPaused()){
            playStop()
        }
        isModeSelect = true
        list_model.tv_more_select_text.value = resources.getString(R.string.tv_file_select_all)
        list_model.cb_selecte_choise_check.value = false
        list_model.rl_more_select.value = true
        updateListView()
    }

    override fun onUnSelect() {
        if (!FastClickUtils.isNotFastClickNoAdd()) return
        cancelSelect()
    }

    /**
     * Toggles by comparing the current label with the select-all text: if it still offers select
     * all, everything is marked, otherwise everything is cleared.
     */
    override fun allSelect() {
        list_model.allRecoverDelete.value = true
        //全部选中
        if(list_model.tv_more_select_text.value.equals(resources.getString(R.string.tv_file_select_all))){
            list_model.tv_more_select_text.value = selectMode(true)
            list_model.cb_selecte_choise_check.value = true
        }
        else{
            list_model.tv_more_select_text.value = selectMode(false)
            list_model.cb_selecte_choise_check.value = false
        }
    }

    /**
     * With allRecoverDelete false only marked entries are acted on: none returns, one uses
     * deleteItem, several use deleteAll if the all-selected box is on, else deleteMore.
     */
    override fun deleteBeans() {
        //是否为全部删除
        if (list_model.allRecoverDelete.value == false){
            val beans: MutableList<MediaRecycleBean> = adapter.getBeanChoice()
            when(beans.size){
                0 ->{
                    return
                }
                1 ->{
                    deleteItem(beans[0])
                }
                else ->{
                    //全部选中
                    if (list_model.cb_selecte_choise_check.value == true){
                        deleteAll()
                    }else{
                        deleteMore(beans)
                    }
                }
            }
        }else{
            //没有媒体所以不能多选删除
            if (adapter.getItemCount() <= 1){
                // With one row or fewer there are no entries, so the whole-bin delete is skipped.
                return
            }else{
                deleteAll()
            }
        }


    }

    /**
     * Same branching as deleteBeans, but routed to the restore methods.
     */
    override fun recoverBeans() {
        //是否为全部恢复
        if (list_model.allRecoverDelete.value == false){
            val beans: MutableList<MediaRecycleBean> = adapter.getBeanChoice()
            when(beans.size){
                0 ->{
                    return
                }
                1 ->{
                    recoverItem(beans[0])
                }
                else ->{
                    //全部选中
                    if (list_model.cb_selecte_choise_check.value == true){
                        recoverAll()
                    }else{
                        recoverMore(beans)
                    }
                }
            }
        }else{
            //没有媒体所以不能多选恢复
            if (adapter.getItemCount() <= 1){
                // With one row or fewer there are no entries, so the whole-bin restore is skipped.
                return
            }else{
                recoverAll()
            }
        }

    }
    /**
     * 删除
     */
    fun deleteItem(mediaRecycleBean: MediaRecycleBean){
        // Playback is stopped only after confirm, so cancelling the dialog leaves the current
        // entry playing.
        val title = getString(R.string.dialog_delete_title)
        val msg = getString(R.string.dialog_delete_permanently)
        val no = getString(R.string.dialog_cancel)
        val yes = getString(R.string.dialog_ok_delete)

        val tipDialog = TipDialog(this, title, msg, no, yes)
        tipDialog.show()
        tipDialog.setEvent(object : TipDialog.Event{
            override fun onCancel(view: View) {}
            override fun onConfirm(view: View) {
                if (isPlaying()||isPaused()){
                    playStop()
                }
                // Removes the file first, then the database record matched by this bean, then
                // refreshes the list and empty state.
                FileUtil.deleteSingleFile(mediaRecycleBean.filepath)
                //删除数据库记录
                MediaMixRecycleDBUtils.deleteMediaRecycleByPath(mediaRecycleBean)
                updateList()
            }
        })

    }

    /**
     * Same confirm flow as deleteItem, removing file and record for each entry in turn before one
     * list refresh.
     */
    fun deleteMore(mediaRecycleBeans:List<MediaRecycleBean>){
        val title = getString(R.string.dialog_delete_title)
        val msg = getString(R.string.dialog_delete_permanently)
        val no = getString(R.string.dialog_cancel)
        val yes = getString(R.string.dialog_ok_delete)

        val tipDialog = TipDialog(this, title, msg, no, yes)
        tipDialog.show()
        tipDialog.setEvent(object : TipDialog.Event{
            override fun onCancel(view: View) {}
            override fun onConfirm(view: View) {
                if (isPlaying()||isPaused()){
                    playStop()
                }
                for (bean in mediaRecycleBeans){
                    FileUtil.deleteSingleFile(bean.filepath)
                    //删除数据库记录
                    MediaMixRecycleDBUtils.deleteMediaRecycleByPath(bean)
                }
                updateList()
            }
        })
    }

    fun deleteAll(){
        val title = getString(R.string.dialog_delete_title)
        val msg = getString(R.string.dialog_delete_permanently)
        val no = getString(R.string.dialog_cancel)
        val yes = getString(R.string.dialog_ok_delete)

        val tipDialog = TipDialog(this, title, msg, no, yes)
        tipDialog.show()
        tipDialog.setEvent(object : TipDialog.Event{
            override fun onCancel(view: View) {}
            override fun onConfirm(view: View) {

                if (isPlaying()||isPaused()){
                    playStop()
                }
                // The records are read before the table is cleared so their file paths are still
                // known; a null result leaves files untouched.
                val mediaRecycleBeans = MediaMixRecycleDBUtils.queryAllMediaRecycle()
                MediaMixRecycleDBUtils.deleteAllMediaRecycle()
                if (mediaRecycleBeans != null){
                    for (bean in mediaRecycleBeans){
                        FileUtil.deleteSingleFile(bean.filepath)
                    }
                }
                updateList()
            }
        })
    }

    /**
     * Runs on the main dispatcher so increments are serialized; e.g. with recoverAudioNumb 3 the
     * third call closes the dialog, resets both counters and refreshes the list.
     */
    fun isRecoverOver(){
        launch(Dispatchers.Main) {
            recoverNumb += 1
            if(recoverNumb == recoverAudioNumb){
                if (this@RecycleFileListActivity::mDialog.isInitialized && mDialog.isShowing){
                    LoadDialogUtils.closeDialog(mDialog)
                }
                recoverNumb = 0
                recoverAudioNumb = 0
                updateList()
            }
        }
    }
    /*
    * 恢复单个文件
    * */
    fun recoverItem(mediaRecycleBean: MediaRecycleBean){

        // Confirms, then opens the loading dialog and sets the expected count to 1 before starting
        // the restore.
        val title = getString(R.string.recover_file)
        val msg = getString(R.string.you_sure_to_recover_file)
        val no = getString(R.string.dialog_cancel)
        val yes = getString(R.string.dialog_ok)

        val tipDialog = TipChooseDialog(this, title, msg, no, yes)
        tipDialog.show()
        tipDialog.setEvent(object : TipDialog.Event{
            override fun onCancel(view: View) {}
            override fun onConfirm(view: View) {
                mDialog = LoadDialogUtils.createLoadingDialog(this@RecycleFileListActivity,getString(R.string.processing))
                recoverAudioNumb=1
                Log.e(TAG, "onConfirm: isPlaying:"+isPlaying()+"--isPaused:"+isPaused())
                if (isPlaying()||isPaused()){
                    playStop()
                }
                // The restore is launched, so updateList below runs before the launched work
                // completes.
                recoverMediaBean(mediaRecycleBean)
                updateList()

            }
        })
    }
    /*
    * 恢复多个文件
    * */
    fun recoverMore(mediaRecycleBeans:List<MediaRecycleBean>){
        // Sets the expected count to the number of entries before launching any work, so
        // isRecoverOver compares against the full total.
        val title = getString(R.string.recover_file)
        val msg = getString(R.string.you_sure_to_recover_file)
        val no = getString(R.string.dialog_cancel)
        val yes = getString(R.string.dialog_ok)

        val tipDialog = TipChooseDialog(this, title, msg, no, yes)
        tipDialog.show()
        tipDialog.setEvent(object : TipDialog.Event{
            override fun onCancel(view: View) {}
            override fun onConfirm(view: View) {
                mDialog = LoadDialogUtils.createLoadingDialog(this@RecycleFileListActivity,getString(R.string.processing))
                recoverAudioNumb=mediaRecycleBeans.size
                if (isPlaying()||isPaused()){
                    playStop()
                }
                for (bean in mediaRecycleBeans){
                    // One IO coroutine per entry; each passes its own scope along with the entry
                    // to recoverMoreConfirm.
                    launch(Dispatchers.IO) {
                        recoverMoreConfirm(this, bean)
                    }
                }
                updateList()
            }
        })
    }
    /*
    * 恢复全部文件
    * */
    fun recoverAll(){
        // Reads every record at confirm time, returns if the list is empty, and launches one IO
        // restore per record.
        val title = getString(R.string.recover_file)
        val msg = getString(R.string.you_sure_to_recover_file)
        val no = getString(R.string.dialog_cancel)
        val yes = getString(R.string.dialog_ok)

        val tipDialog = TipChooseDialog(this, title, msg, no, yes)
        tipDialog.show()
        tipDialog.setEvent(object : TipDialog.Event{
            override fun onCancel(view: View) {}
            override fun onConfirm(view: View) {
                val mediaRecycleBeans = MediaMixRecycleDBUtils.queryAllMediaRecycle()
                if (mediaRecycleBeans?.size == 0){
                    return
                }
                mDialog = LoadDialogUtils.createLoadingDialog(this@RecycleFileListActivity,getString(R.string.processing))
                // The expected count is the full bin size read just above, so isRecoverOver waits
                // for that many completions.
                recoverAudioNumb=mediaRecycleBeans!!.size
                if (isPlaying()||isPaused()){
                    playStop()
                }
                for (bean in mediaRecycleBeans){
                launch(Dispatchers.IO) {
                        recoverAllConfirm(this, bean)
                    }
                }
                updateList()

            }
        })
    }

    /**
     * Launches on the main scope and calls the two-argument recoverMediaBean with that coroutine's
     * scope.
     */
    fun recoverMediaBean(mediaRecycleBean: MediaRecycleBean){
        launch {
            recoverMediaBean(this, mediaRecycleBean)

        }
    }

    /**
     * Pause and stop callbacks only refresh the row icons; completion is handled like a stop,
     * resetting the position to 0.
     */
    override fun onPlayPaused(mediaPlayer: MediaPlayer?) {
        Log.d(TAG, "pause: ")
        refreshUIPausePlay()
    }

    override fun onPlayStop(mediaPlayer: MediaPlayer?) {
        Log.d(TAG, "stop: ")
        refreshUIStopPlay()
    }

    override fun onPlayComplete(mediaPlayer: MediaPlayer?) {
        Log.d(TAG, "Complete: ")
        refreshUIStopPlay()
    }

    override fun onPlayError(error: String?) {

    }


    /**
     * Posts to the main dispatcher and only updates the row while playing with an adapter and
     * holder present.
     */
    override fun onProgress(
        mediaPlayer: MediaPlayer?,
        seekBar: SeekBar?,
        isDragging: Boolean,
        progress: Int,
        duration: Int
    ) {
       launch(Dispatchers.Main) {
           if(isReadyToPlay){
               if(isPlaying() && this@RecycleFileListActivity::adapter.isInitialized && adapter.holder!=null){
                   playerDuration = duration.toLong()
                   // If progress has not moved past the stored position, it is advanced by 14;
                   // e.g. 1000 with progress 1000 becomes 1014, and a later progress of 1200
                   // replaces it.
                   if (playerPosition >= progress){
                       playerPosition += 14
                   }else{
                       playerPosition = progress.toLong()
                   }
                   // Clamps the advanced value; with duration 1210 a computed 1224 is shown as
                   // 1210.
                   if (playerPosition > playerDuration){
                       playerPosition = playerDuration
                   }
                   adapter.holder!!.binding.sbPlayPosition.max = duration
                   adapter.holder!!.binding.sbPlayPosition.progress = playerPosition.toInt()
                   adapter.holder!!.binding.tvPlayPosition.setText(TimeformatUtils.formatTime_ms(playerPosition))
               }
           }
       }
    }

    /**
     * Seeks to the stored position once playback starts, then switches the row to its playing
     * icons.
     */
    override fun onPlaying(mediaPlayer: MediaPlayer?) {
        Log.e(TAG, "start: ")
        audioSeekTo(playerPosition)
        refreshUIStartPlay()
    }

    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Int) {

    }

    override fun onPreparing(mediaPlayer: MediaPlayer?) {

    }

    /*
    * 跳转到指定播放位置
    * */
    fun audioSeekTo(seekToTime:Long){
        // Audio seeks through the helper with an Int; other types seek the current holder's video
        // view, doing nothing if no holder exists.
        if (playMediaRecycleBean != null) {
            if (playMediaRecycleBean!!.mediaType == "audio"){
                playerHelper!!.seekTo(seekToTime.toInt())
            }else{
                adapter.holder?.binding?.videoPlayView?.seekTo(seekToTime)
            }
        }

    }
    /*
    * 是否正在播放
    * */
    fun isPlaying():Boolean{
        // False when nothing is selected for playback; video reports false when the holder or its
        // view is missing.
        var result:Boolean = false
        if (playMediaRecycleBean != null) {
            if (playMediaRecycleBean!!.mediaType == "audio"){
                result = playerHelper!!.isPlaying()
            }else{
                result = adapter.holder?.binding?.videoPlayView?.isPlaying()?:false
            }
        }
        return result
    }
    /*
  * 是否在播放
  * */
    fun isPlay():Boolean{
        // For audio, a paused or prepared helper also counts, while for video only actual playing
        // does.
        var result:Boolean = false
        if (playMediaRecycleBean != null) {
            if (playMediaRecycleBean!!.mediaType == "audio"){
                result = playerHelper!!.isPlaying() || playerHelper!!.isPaused() || playerHelper!!.isPrepared()
            }else{
                result = adapter.holder?.binding?.videoPlayView?.isPlaying()?:false
            }
        }
        return result
    }
    /*
    * 是否已暂停
    * */
    fun isPaused():Boolean{
        // Video uses the player state code from the current holder's view; audio asks the helper.
        var result:Boolean = false
        if (playMediaRecycleBean != null) {
            if (playMediaRecycleBean!!.mediaType == "audio"){
                result = playerHelper!!.isPaused()
            }else{
                result = adapter.holder?.binding?.videoPlayView?.getCurrentPlayState() == 4
            }
        }
        return result
    }
    /*
* 是否正在停止
* */
    fun isStop():Boolean{
        // For video the state code is compared with 0; the result picks start or resume in
        // playStart.
        var result:Boolean = false
        if (playMediaRecycleBean != null) {
            if (playMediaRecycleBean!!.mediaType == "audio"){
                result = playerHelper!!.isPaused()
            }else{
                result = adapter.holder?.binding?.videoPlayView?.getCurrentPlayState() == 0
            }
        }
        return result
    }
    /*
    * 开始播放
    * */
    fun playStart(){
        // Audio toggles through playOrPause, so calling this on a playing audio entry pauses it.
        if (playMediaRecycleBean != null) {
            if (playMediaRecycleBean!!.mediaType == "audio"){
                playerHelper!!.playOrPause()
            }else{
                if (isStop()){
                    adapter.holder?.binding?.videoPlayView?.start()
                }else{
                    adapter.holder?.binding?.videoPlayView?.resume()
                }
            }
        }
    }
    /*
    * 暂停播放
    * */
    fun playPause(){
        // Video is paused only when playing, avoiding a pause call on a stopped view.
        if (playMediaRecycleBean != null) {
            if (playMediaRecycleBean!!.mediaType == "audio"){
                playerHelper!!.pause()
            }else{
                if (isPlaying()){
                    adapter.holder?.binding?.videoPlayView?.pause()
                }
            }
        }

    }
    /*
    * 停止播放
    * */
    fun playStop(){
        // Audio stops through the helper; video releases the stored view and marks it ready so
        // playPath can start again.
        if (playMediaRecycleBean != null) {
            if (playMediaRecycleBean!!.mediaType == "audio"){
                playerHelper!!.stop()
            }else{
                videoView?.release()
                isReadyToPlay = true
            }
        }
    }
    /*
      * 播放上次的停止
      * */
    fun lastBeanPlayStop(){
        // Stops by the previous entry's type, so switching from audio to video stops the audio
        // helper and not the new view.
        if (lastPlayMediaRecycleBean != null) {
            if (lastPlayMediaRecycleBean!!.mediaType == "audio"){
                playerHelper!!.stop()
            }else{
                videoView?.release()
                isReadyToPlay = true
            }
        }
    }
    /*
     * 播放路径文件
     * */
    fun playPath(){
        // Audio plays from the file path through the helper; video takes the current holder's
        // view, keeps it in videoView, and starts it from a file URL built from the path.
        if (playMediaRecycleBean != null) {
            if (playMediaRecycleBean!!.mediaType == "audio"){
                playerHelper!!.play(playMediaRecycleBean!!.filepath)
            }else{
                if (isReadyToPlay){
                    videoView= adapter.holder?.binding?.videoPlayView
                    videoView?.setUrl(File(playMediaRecycleBean!!.filepath).toURL().toString())
                    videoView?.start()
                }
            }

        }
    }

    /**
     * Posted to the main dispatcher; hides the large play icon and shows the pause icon and the
     * player area of the current row.
     */
    fun refreshUIStartPlay(){
        launch(Dispatchers.Main) {
           if(isReadyToPlay && this@RecycleFileListActivity::adapter.isInitialized && adapter.holder!=null){
               adapter.holder!!.binding.ivPlayStartBig.visibility = View.GONE
               adapter.holder!!.binding.ivPlayPauseBig.visibility = View.VISIBLE
               adapter.holder!!.binding.rlAudioPlayView.visibility = View.VISIBLE
           }
        }
    }

    fun refreshUIPausePlay(){
        launch(Dispatchers.Main) {
            if(isReadyToPlay && this@RecycleFileListActivity::adapter.isInitialized && adapter.holder!=null ){
                // Reads the pause state when the posted block runs, so the icons follow the player
                // even if it changed after the callback.
                if (isPaused()){
                    adapter.holder!!.binding.ivPlayStartBig.visibility = View.VISIBLE
                    adapter.holder!!.binding.ivPlayPauseBig.visibility = View.GONE
                }else{
                    adapter.holder!!.binding.ivPlayStartBig.visibility = View.GONE
                    adapter.holder!!.binding.ivPlayPauseBig.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Restores the play icon and clears the seek bar, stored position and time text of the current
     * row.
     */
    fun refreshUIStopPlay(){
        launch(Dispatchers.Main) {
            if(isReadyToPlay && this@RecycleFileListActivity::adapter.isInitialized && adapter.holder!=null){
                adapter.holder!!.binding.ivPlayStartBig.visibility = View.VISIBLE
                adapter.holder!!.binding.ivPlayPauseBig.visibility = View.GONE
                adapter.holder!!.binding.sbPlayPosition.progress = 0
                playerPosition = 0
                adapter.holder!!.binding.tvPlayPosition.setText(TimeformatUtils.formatTime_ms(playerPosition))
            }
        }
        // Set before the posted block runs, so that block's isReadyToPlay check passes.
        isReadyToPlay = true
    }
}
