/*
 * Lists stored media in a paged vertical list and, when an item is picked, stores the matching
 * audio record in AudioEditSetting and opens the merge editor through ARouter. initData runs the
 * media and wifi queries, builds three adapters, attaches only the media adapter and feeds it from
 * the view model's allMedias flow. A picked MediaBean is turned into either a wifi or a local
 * audio record before navigation. The activity finishes after each successful pick.
 */
package com.valvolia.audioeditor.edit

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.adapter.ChooseAudioAdapter
import com.valvolia.audioeditor.adapter.ChooseAudioWifiAdapter
import com.valvolia.audioeditor.adapter.ChooseMediaAudioAdapter
import com.valvolia.audioeditor.config.AudioEditSetting
import com.valvolia.audioeditor.databinding.ChooseAudioFileListBinding
import com.valvolia.audioeditor.listener.ChooseAudioFileClickListener
import com.valvolia.audioeditor.utils.ChooseAudioViewModelFactory
import com.valvolia.audioeditor.viewmodel.ChooseAudioViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.storagedb.DBUtils.MediaMixDBUtils
import com.valvolia.storagedb.DBUtils.MediaWifiDBUtils
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.bean.MediaBean
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ActivityTAG(tag = "p_audioEdit_mix_add&&音频编辑-混接-添加")
class ChooseAudioFileActivity : BaseVMActivity(), CoroutineScope by MainScope(),
    ChooseAudioFileClickListener {
    override fun onBack() {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    lateinit var adapterMediaAudio: ChooseMediaAudioAdapter
    val TAG = "ChooseAudioFileActivity"
    lateinit var adapter: ChooseAudioAdapter
    lateinit var adapterWifi: ChooseAudioWifiAdapter
    /**
     * The viewModels delegate builds the view model with the factory on first access and keeps it
     * across configuration changes.
     */
    private val list_model:ChooseAudioViewModel by viewModels{
        ChooseAudioViewModelFactory()
    }
    var isAudioWifi = false
    override fun startObserve() {

    }

    /**
     * The first access to binding calls setContentView, so whichever of initView or init reads it
     * first inflates the layout. Setting lifecycleOwner lets LiveData used in the layout update
     * the views.
     */
    private val binding: ChooseAudioFileListBinding by lazy {
        DataBindingUtil.setContentView<ChooseAudioFileListBinding>(
            this,
            R.layout.choose_audio_file_list
        ).apply {
            lifecycleOwner = this@ChooseAudioFileActivity
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        MediaDBUtils.queryAllVideo()
        MediaWifiDBUtils.queryAllAudioWifi()
        init()
        initData()
    }

    override fun create(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.listModel = list_model
        binding.chooseAudioFileClick = this
    }

    fun init() {
        binding.rlFileItemList.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,
            false)
        // A null item animator turns off change and move animations when pages are submitted.
        binding.rlFileItemList.itemAnimator = null
        adapter = ChooseAudioAdapter(this)
        adapterWifi = ChooseAudioWifiAdapter(this)
        adapterMediaAudio = ChooseMediaAudioAdapter(this)

    }


       fun initData() {
           binding.rlFileItemList.adapter = adapterMediaAudio
           list_model.tv_list_type.value = false

                launch{
                    // collectLatest cancels a pending submitData when newer paging data arrives,
                    // so the adapter only works on the latest emission.
                    list_model.allMedias.collectLatest {
                        adapterMediaAudio.submitData(it)
                    }
               }

   }

    fun chooseAudio(audioBean: AudioBean){
        Log.e(TAG, "chooseAudio: AudioModel:"+audioBean )
        AudioEditSetting.saveMergeAudioBean(audioBean)
        val data = Bundle()
        // The bundle holds only the string key, not the bean, which was saved to AudioEditSetting
        // on the line above.
        data.putString("audio","audioBean")
        ARouter.getInstance().build("/audioeditor/edit/MergeAudioEditorActivity").withBundle("bundle",data).navigation()
        // Finishing after navigation removes the picker from the back stack.
        finish()
    }

    fun chooseAudio(audioWifiBean: AudioWifiBean){
        AudioEditSetting.saveMergeAudioWifiBean(audioWifiBean)
        val data = Bundle()
        // The key differs from the local case, so the merge editor can be told which saved bean
        // type was chosen.
        data.putString("audio","audioWifiBean")
        ARouter.getInstance().build("/audioeditor/edit/MergeAudioEditorActivity").withBundle("bundle",data).navigation()
        finish()
    }

    fun chooseAudio(mediaBean: MediaBean){
        // If the lookup returns null, nothing is saved, no navigation happens and the picker stays
        // open.
        if(mediaBean.isWifi()) {
            val audioWifiBean = MediaMixDBUtils.getAudioWifiBean(mediaBean)
            if (audioWifiBean != null) {
                chooseAudio(audioWifiBean)
            }
        }else{
            val audioBean = MediaMixDBUtils.getAudioBean(mediaBean)
            if(audioBean != null){
                chooseAudio(audioBean)
            }
        }
    }
}
