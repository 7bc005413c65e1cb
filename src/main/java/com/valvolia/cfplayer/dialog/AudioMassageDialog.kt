/*
 * Bottom dialog that shows the details of one audio recording. bindView chooses audioBean or
 * audioWifiBean by MediaPlaySetting.isPlayWifiFile. It fills in the name, creation time, device,
 * type, size, duration, bit depth, sample rate and channel count, then returns the binding root.
 * The binding is inflated lazily, so bindView and renameAudio share one layout. A rename tap goes
 * through audioRenameClick to the caller's AudioMessageEvents, and the caller pushes the new name
 * back with renameAudio. If the bean for the chosen source is null, the fields stay as the layout
 * defines them.
 */
package com.valvolia.cfplayer.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.cfplayer.R
import com.valvolia.cfplayer.config.MediaPlaySetting
import com.valvolia.cfplayer.databinding.DialogAudioMassageBinding
import com.valvolia.cfplayer.listener.AudioDetailsClickListener
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.uikit.widget.dialog.BottomDialog
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 播放音频详情弹出框
 */
class AudioMassageDialog(
    context: Context,
    var audioBean: AudioBean? = null,
    var audioWifiBean: AudioWifiBean? = null,
    val audioMessageEvents: AudioMessageEvents
) :
    BottomDialog(context), AudioDetailsClickListener {

    /**
     * It is inflated with no parent; BottomDialog gets the root through bindView.
     */
    private val binding: DialogAudioMassageBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_audio_massage, null, false
        )
    }

    override fun bindView(): View {
        binding.audioDetailsClick = this@AudioMassageDialog
        // The flag is read at bind time, so it must be set before the dialog is shown; a bean
        // given for the other source is ignored.
        if (!MediaPlaySetting.isPlayWifiFile) {   //设备文件
            audioBean?.apply {
                // Only the last extension is dropped, e.g. take.1.wav shows as take.1; a name with
                // no dot is shown whole.
                binding.audioName.text = fileName.substringBeforeLast(".")
                val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                // createDateTime is read as epoch milliseconds.
                val date = Date(createDateTime.toLong())
                binding.audioCreateTime.text = simpleDateFormat.format(date)
                binding.audioRecordDevice.text = this.deviceName
                // The stored name 本机麦克风 is swapped for the localised local_mic string; any other
                // name is shown as stored.
                if (this.deviceName == "本机麦克风") {
                    binding.audioRecordDevice.text =
                        binding.audioRecordDevice.resources.getString(R.string.local_mic)
                } else {
                    binding.audioRecordDevice.text = this.deviceName
                }
                // Keeps the text after the first dot, e.g. .wav shows as wav.
                binding.audioFiletype.text = fileType.substringAfter(".")
                // fileSize is in bytes. 512000 gives 500 KB, shown as 500.00 Kb. 5242880 gives
                // 5120 KB, which is past 1024 but below 1048576 in the second test, so it shows
                // 5.00 Mb. 2147483648 reaches 1048576 KB and shows 2.00 Gb.
                binding.audioFileSize.text = if (this.fileSize.toLong() / 1024.0 < 1024) {
                    "${String.format("%.2f", this.fileSize.toLong() / 1024.0)} Kb"
                } else if (this.fileSize / 1024 < 1024 * 1024) {
                    "${String.format("%.2f", this.fileSize.toLong() / 1024.0 / 1024)} Mb"
                } else {
                    "${String.format("%.2f", this.fileSize.toLong() / 1024.0 / 1024 / 1024)} Gb"
                }
                binding.audioRecordDuration.text =
                    TimeformatUtils.formatTime_ms(fileDuration)
                binding.audioBitSize.text = "${this.bitSize.toInt()} bit"
                // Hertz are shown as kHz, e.g. 44100 becomes 44.1kHz.
                binding.audioSampleRate.text =
                    "${(this.samplingRate.toInt().toFloat() / 1000)}kHz"

                // Only exactly 2 counts as stereo; any other value, including 0, shows the
                // single-channel text.
                binding.audioChannel.text = if (this.channelNumb == 2) {
                    binding.audioChannel.resources.getString(R.string.double_channel)
                } else {
                    binding.audioChannel.resources.getString(R.string.single_channel)
                }
            }
        } else {        // wifi文件
            // This mirrors the device branch but shows deviceName unchanged and uses fixed Chinese
            // channel labels instead of string resources.
            audioWifiBean?.apply {
                binding.audioName.text = fileName.substringBeforeLast(".")
                val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                val date = Date(createDateTime.toLong())
                binding.audioCreateTime.text = simpleDateFormat.format(date)
                binding.audioRecordDevice.text = this.deviceName
                binding.audioFiletype.text = fileType.substringAfter(".")
                binding.audioFileSize.text = if (this.fileSize.toLong() / 1024.0 < 1024) {
                    "${String.format("%.2f", this.fileSize.toLong() / 1024.0)} Kb"
                } else if (this.fileSize / 1024 < 1024 * 1024) {
                    "${String.format("%.2f", this.fileSize.toLong() / 1024.0 / 1024)} Mb"
                } else {
                    "${String.format("%.2f", this.fileSize.toLong() / 1024.0 / 1024 / 1024)} Gb"
                }

                binding.audioRecordDuration.text =
                    TimeformatUtils.formatTime_ms(fileDuration)
                binding.audioBitSize.text = "${this.bitSize.toInt()} bit"
                binding.audioSampleRate.text =
                    "${(this.samplingRate.toInt().toFloat() / 1000)}kHz"

                binding.audioChannel.text = if (this.channelNumb == 2) {
                    "双声道"
                } else {
                    "单声道"
                }
            }
        }

        return binding.root
    }


    /**
     * It only forwards the tap; the listener must do the rename and then call renameAudio.
     */
    override fun audioRenameClick() {
        audioMessageEvents.onRenameClick()
    }

    /**
     * Only the shown label changes, stripped the same way as in bindView; neither bean is touched.
     */
    fun renameAudio(fileName: String) {
        binding.audioName.text = fileName.substringBeforeLast(".")
    }

    interface AudioMessageEvents {
        fun onRenameClick()
    }

}
