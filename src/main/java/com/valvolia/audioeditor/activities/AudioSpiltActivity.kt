/*
 * Audio split screen that shows or hides the second split-time row by toggling
 * ll_split_time_2_show in the view model.
 */
package com.valvolia.audioeditor.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.databinding.ActivityAudioSpiltBinding

class AudioSpiltActivity : BaseAudioEditorActivity<AudioSpiltVM>(), AudioSpiltEvent {
    private val binding by binding<ActivityAudioSpiltBinding>(R.layout.activity_audio_spilt)
    override fun initViewModel() = ViewModelProvider(this).get(AudioSpiltVM::class.java)

    override fun create(savedInstanceState: Bundle?) {
        // Reading binding triggers the lazy inflate and sets the lifecycle owner, so the layout's
        // LiveData bindings update.
        binding.executePendingBindings()
    }

    override fun initView() {
    }

    override fun startObserve() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Setting the flag to true lets the bound layout show the second split node.
     */
    override fun onAddNode(view: View) {
        viewModel.ll_split_time_2_show.value=true
    }

    override fun onRemove(view: View) {
        viewModel.ll_split_time_2_show.value=false
    }

    override fun onFirstNodeChange(step: Int) {

    }

    override fun onSecondNodeChange(step: Int) {
    }
}
