/*
 * Shows the audio merge screen and acts as its AudioMergeEvent handler, turning each event into a
 * value on AudioMergeVM for the layout to react to.
 */
package com.valvolia.audioeditor.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.databinding.ActivityAudioMergeBinding

class AudioMergeActivity : BaseAudioEditorActivity<AudioMergeVM>(), AudioMergeEvent {
    private val binding: ActivityAudioMergeBinding by lazy {
        DataBindingUtil.setContentView<ActivityAudioMergeBinding>(
            this,
            R.layout.activity_audio_merge
        )
            .also {
                it.lifecycleOwner = this
            }
    }

    override fun initViewModel(): AudioMergeVM =
        ViewModelProvider(this).get(AudioMergeVM::class.java)

    override fun create(savedInstanceState: Bundle?) {
        // Touching binding here inflates the layout, and executePendingBindings applies the
        // pending bindings at once rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
    }

    override fun startObserve() {

    }

    override fun onAddTrack(view: View) {
        // Sets the count to 2 whatever it was, so repeated adds keep it at 2.
        viewModel.trackCount.value = 2
    }

    override fun onChangeTrack(view: View) {
        // A null value counts as false, so the first call sets true.
        viewModel.changeTrack.value = !(viewModel.changeTrack.value ?: false)
    }

    override fun onDeleteTrack(view: View) {
        viewModel.alignType.value = -1
    }

    override fun onAlign(type: Int) {
        viewModel.alignType.value = type
    }
}
