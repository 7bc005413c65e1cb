/*
 * Drives a fade-in/fade-out editor in which two seek bars and an AudioFadeEditView are kept in
 * sync both ways, with each seek bar step worth 100 ms above a 5-second floor. Dragging a bar sets
 * isProgressChange, which lets onProgressChanged push the new length into the view. The view's
 * FadeEvent callbacks convert lengths back into bar progress. When the mirror switch is on, moving
 * either side copies its progress to the other. Releasing a bar saves the editor state and clears
 * the view's marker after 800 ms, unless a new drag has begun.
 */
package com.valvolia.audioeditor.activities

import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvolia.audiobase.widget.audio.AudioFadeEditView
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.databinding.ActivityAudioFadeBinding
import com.valvolia.datacollection.TrackAppViewClickUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioFadeActivity : BaseAudioEditorActivity<AudioFadeVM>() {
    /**
     * Inflates the layout and sets it as content on first access; the lifecycle owner lets
     * LiveData-bound views in the layout update.
     */
    private val binding: ActivityAudioFadeBinding by lazy {
        DataBindingUtil.setContentView<ActivityAudioFadeBinding>(
            this,
            R.layout.activity_audio_fade
        )
            .also {
                it.lifecycleOwner = this
            }
    }

    private var fadeStartInTime = 0
    /**
     * Fade-in length in ms sent to setFadeIn; 5000 matches progress 0.
     */
    private var fadeStartOutTime = 5000

    private var fadeEndInTime = 0
    /**
     * Set to the view's maxDuration while the fade-out bar moves, so the value passed to setFadeOut
     * is the fade-out length.
     */
    private var fadeEndOutTime = 0

    override fun create(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch of either bar; outside a
     * drag, progress changes update the labels and LiveData but not the view.
     */
    var isProgressChange = false

    override fun initView() {
        // Records a click event, then switches the view's mirror mode to match the toggle.
        binding.sswMirror.setOnToggleListener { on ->
            TrackAppViewClickUtils.saveClickMsgToDB("11_mirror_click@@音频编辑-渐变-镜像")
            binding.aeFadeAudio.enableMirror(on)
        }
        binding.sbFadeIn.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // progress 0 corresponds to 5.0 s; each step is 100 ms
                viewModel.fade_in_time.value = "${(progress + 50) / 10.0} S"
                viewModel.sb_fade_in_progress.value = progress
                if (isProgressChange) {
                    // For example, progress 25 gives (25 + 50) * 100 = 7500 ms, the same value the
                    // label shows as 7.5 S; the maximum of 250 gives 30000 ms.
                    fadeStartOutTime = (progress + 50) * 100
                    binding.aeFadeAudio.apply {
                        // Only user drags reach the view, so progress set in code during a drag
                        // does not call setFadeIn again.
                        if (fromUser) {
                            setFadeIn(fadeStartOutTime.toLong())
                        }
                    }
                    if (binding.sswMirror.getSwitchState()) {
                        viewModel.sb_fade_out_progress.value = progress
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isProgressChange = true
                // Re-applies the last fade-in length at the start of a drag, before any progress
                // change arrives.
                binding.aeFadeAudio.setFadeIn(fadeStartOutTime.toLong())
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isProgressChange = false
                binding.aeFadeAudio.saveEditor()
                // If another drag starts within the 800 ms, the flag is true again and the marker
                // stays.
                launch {
                    delay(800)
                    if (!isProgressChange) {
                        binding.aeFadeAudio.clearMarker()
                    }
                }
            }

        })
        binding.sbFadeOut.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                viewModel.fade_out_time.value = "${(progress + 50) / 10.0} S"
                viewModel.sb_fade_out_progress.value = progress
                if (isProgressChange) {
                    binding.aeFadeAudio.apply {
                        // Fade-out is measured back from the end: with maxDuration 60000 and
                        // progress 10, fadeEndInTime is 60000 - 6000 = 54000, so setFadeOut gets
                        // 60000 - 54000 = 6000 ms.
                        this@AudioFadeActivity.fadeEndOutTime = maxDuration.toInt()
                        this@AudioFadeActivity.fadeEndInTime =
                            (maxDuration - (progress + 50) * 100).toInt()
                        if (fromUser) {
                            setFadeOut(
                                (fadeEndOutTime - fadeEndInTime).toLong()
                            )
                        }
                    }
                    if (binding.sswMirror.getSwitchState()) {
                        viewModel.sb_fade_in_progress.value = progress
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isProgressChange = true
                // Re-applies the fade-out length from the previous drag.
                binding.aeFadeAudio.setFadeOut((fadeEndOutTime - fadeEndInTime).toLong())
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Log.d("TAG", "onStopTrackingTouch: ")
                isProgressChange = false
                binding.aeFadeAudio.saveEditor()
                launch {
                    delay(800)
                    Log.d("TAG", "onStopTrackingTouch: " + !isProgressChange)
                    if (!isProgressChange) {
                        binding.aeFadeAudio.clearMarker()
                    }
                }
            }

        })
        binding.aeFadeAudio.setFadeEvent(object : AudioFadeEditView.FadeEvent {
            override fun onFadeIn(fadeIn: Long) {
                // Inverse of the bar mapping: a 7500 ms fade-in gives (7500 - 5000) / 100 = 25;
                // integer division drops any part under 100 ms, so 7550 also gives 25.
                val movePro = (fadeIn.toInt() - 5000) / 100
                binding.sbFadeIn.progress = movePro
                if (binding.sswMirror.getSwitchState()) {
                    binding.sbFadeOut.progress = movePro
                }
            }

            override fun onFadeOut(fadeOut: Long) {
                val movePro = (fadeOut.toInt() - 5000) / 100
                binding.sbFadeOut.progress = movePro
                if (binding.sswMirror.getSwitchState()) {
                    binding.sbFadeIn.progress = movePro
                }
            }

            override fun onFadeStatus(
                status: Int,
                fadeIn: Long,
                fadeOut: Long,
                isMirror: Boolean
            ) {
                // Only status 2 restores both bars and the mirror switch from the view's values;
                // other statuses are ignored.
                if (status == 2) {
                    binding.sbFadeIn.progress = (fadeIn.toInt() - 5000) / 100
                    binding.sbFadeOut.progress = (fadeOut.toInt() - 5000) / 100
                    binding.sswMirror.setToggle(isMirror)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun startObserve() {

    }

    /**
     * Fetches the AudioFadeVM scoped to this activity, so it survives configuration changes.
     */
    override fun initViewModel(): AudioFadeVM =
        ViewModelProvider(this).get(AudioFadeVM::class.java)
}
