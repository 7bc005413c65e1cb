/*
 * Silence-removal screen that inflates its layout through the base class's lazy binding and stores
 * the user's chosen decibel value in the view model.
 */
package com.valvolia.audioeditor.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.databinding.ActivityAudioSilenceRemoveBinding

class AudioSilenceRemoveActivity : BaseAudioEditorActivity<AudioSilenceRemoveVM>(), AudioSilenceRemoveEvent {
    private val binding by binding<ActivityAudioSilenceRemoveBinding>(R.layout.activity_audio_silence_remove)
    override fun initViewModel() = ViewModelProvider(this).get(AudioSilenceRemoveVM::class.java)

    override fun create(savedInstanceState: Bundle?) {
        // Reading binding here runs the lazy setContentView; the base onCreate calls create only
        // after viewModel has been set.
        binding.executePendingBindings()
    }

    override fun initView() {
    }

    override fun startObserve() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onPreview(view: View) {
    }

    /**
     * Only stores the value; dbSelect starts at 0.
     */
    override fun onDBChange(db: Int) {
        viewModel.dbSelect.value = db
    }

}
