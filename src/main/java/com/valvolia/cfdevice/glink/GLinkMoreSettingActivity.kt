/*
 * Shows and edits the settings of one G-Link receiver: four on/off switches, a backlight
 * brightness seekbar, wheel dialogs for noise reduction, sound mode and backlight duration, and
 * date and time pickers. On create the receiver is looked up in DeviceManager and default option
 * labels are built. initDeviceUI then enables controls and may replace those labels from
 * GLinkDeviceUtils' control list, and refreshDeviceUI copies the cached device attributes into the
 * views and GLinkSettingViewModel. A user change is first written into the cached device object,
 * then a coroutine sends it to the device. Device reports come back through
 * mGLinkStatusChangedListener, which updates the same cached fields and views, and LiveEventBus
 * events close the screen when the receiver goes away or an update finishes.
 */
package com.valvolia.cfdevice.glink

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.databinding.ActivityGlinkMoreSettingLayoutBinding
import com.valvolia.cfdevice.listener.GLinkSettingListener
import com.valvolia.cfdevice.listener.OnGLinkStatusChanged
import com.valvolia.cfdevice.utils.GLinkDeviceUtils
import com.valvolia.cfdevice.viewmodel.GLinkSettingViewModel
import com.valvolia.device.DeviceManager
import com.valvolia.device.GLinkAttrId
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.CustomMsgId
import com.valvolia.device.bean.GLinkRxDevice
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.dialog.WheelViewDialog
import com.valvolia.uikit.widget.wheelpicker.DatePickerDialog
import com.valvolia.uikit.widget.wheelpicker.DatePickerView
import com.valvolia.uikit.widget.wheelpicker.ThreePickerDialog
import com.valvolia.uikit.widget.wheelpicker.ThreePickerView
import com.valvolia.zbase.arch.BaseVMActivity
import com.mitedex.common.ui.widget.CommonReduceNoiseSwitch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the GLinkSettingListener that the layout calls for back, date, time and dialog
 * taps, because initView hands this activity to the binding.
 */
class GLinkMoreSettingActivity : BaseVMActivity(), GLinkSettingListener {
    val TAG = "GLinkMoreSettingActivity"
    /**
     * The generated binding gets its listener and view model in initView; the layout's text views
     * read their values from that view model.
     */
    val binding: ActivityGlinkMoreSettingLayoutBinding by binding(R.layout.activity_glink_more_setting_layout)
    /**
     * Obtained through Koin. Its LiveData fields (pickDate, pickTime, tvSoundModel and the rest)
     * are the only way label text reaches the layout, so every UI refresh path here writes into
     * them rather than into views.
     */
    val mGLinkSettingVM: GLinkSettingViewModel by viewModel()
    /**
     * The receiver object whose attribute fields this screen reads and writes. It stays null when
     * the lookup in create returns something that is not a GLinkRxDevice, and then every handler
     * guarded by ?.let does nothing.
     */
    var mGLinkRxDevice: GLinkRxDevice? = null

    /**
     * The label lists must be filled before initDeviceUI, which may replace them, and before
     * refreshDeviceUI, which indexes them with device values. The status listener is registered
     * last, after the first refresh, and is removed again in onDestroy.
     */
    override fun create(savedInstanceState: Bundle?) {
        // The cast is to a nullable type, so a missing device gives null, and the is check below
        // keeps only receiver devices.
        val device = DeviceManager.getCFDLinkByID(1, 83, 1) as CFDLinkDevice?
        if (device is GLinkRxDevice) {
            mGLinkRxDevice = device
        }
        // Defaults used when the control list offers no names; device noise levels 1 to 3 map to
        // indices 0 to 2 here.
        noiseReduceModeArr = mutableListOf("", "", "")
        noiseReduceModeArr[0] = getString(R.string.common_noise_reduce_level_one)
        noiseReduceModeArr[1] = getString(R.string.common_noise_reduce_level_two)
        noiseReduceModeArr[2] = getString(R.string.common_noise_reduce_level_three)
        // Sound mode labels are indexed directly by GLink_RX_VOL_MODEL, so value 0 shows the first
        // label.
        soundModeArr = mutableListOf("", "", "")
        soundModeArr[0] = getString(R.string.common_sound_model_one)
        soundModeArr[1] = getString(R.string.common_sound_model_two)
        soundModeArr[2] = getString(R.string.common_sound_model_three)
        // Four backlight durations indexed by GLink_RX_BACKGROUND_TIME; a stored value of 1 shows
        // "30s" and 3 shows the always-on text.
        backgroundTimeModeArr = mutableListOf("", "", "", "")
        backgroundTimeModeArr[0] = "10s"
        backgroundTimeModeArr[1] = "30s"
        backgroundTimeModeArr[2] = "60s"
        backgroundTimeModeArr[3] = getString(R.string.common_background_time_on)
        // initDeviceUI comes first, so the device state is shown with the labels and the backlight
        // range that the device lists.
        initDeviceUI()
        refreshDeviceUI()
        // Observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        initLiveEventBus()
        // Paired with unRegisterGLinkStatusListener in onDestroy.
        GLinkDeviceUtils.onRegisterGLinkStatusListener(mGLinkStatusChangedListener)
    }

    /**
     * Walks the product control list and matches each entry by exact controlName inside the branch
     * for its controlType. A matched read-only control gets its view disabled. Matched select
     * controls with a non-empty name map replace the label list that refreshDeviceUI and the
     * dialogs index. Entries that match nothing leave the views unchanged.
     */
    private fun initDeviceUI() {
        // With an empty list, every view keeps its layout default enabled state and the label
        // lists keep the defaults set in create.
        if (GLinkDeviceUtils.gLinkProductControlBeanList.size == 0) {
            return
        }
        val mDataList = GLinkDeviceUtils.gLinkProductControlBeanList
        for (item in mDataList) {
            val controlNameStr = item.controlName
            val controlTypeInt = item.controlType
            val isReadOnlyBoolean = item.isReadOnly
            when (controlTypeInt) {
                0 -> {
                    if (controlNameStr.equals("RX Speaker Mode")) {
                    }
                    if (controlNameStr.equals("RX Time Code")) {

                    }
                    if (controlNameStr.equals("RX Auto Recording")) {
                        // A view is enabled exactly when the control is not read-only, so a
                        // writable entry also re-enables a view.
                        binding.switchAutoRecording.isEnabled = !isReadOnlyBoolean
                    }
                    if (controlNameStr.equals("RX 32-bit Recording")) {
                        binding.switchThreeTwoRecording.isEnabled = !isReadOnlyBoolean
                    }
                    if (controlNameStr.equals("RX Auto Gain")) {
                        binding.switchAutoGain.isEnabled = !isReadOnlyBoolean
                    }
                    if (controlNameStr.equals("RX Low Gain")) {
                        binding.switchLowGain.isEnabled = !isReadOnlyBoolean
                    }
                    if (controlNameStr.equals("RX Noise Reduction")) {
                        // The same row is also set by "RX Noise Cancellation Level" below, so
                        // whichever of the two entries comes later in the list decides its enabled
                        // state.
                        binding.rlNrModel.isEnabled = !isReadOnlyBoolean
                    }

                    if (controlNameStr.equals("TX1 Format")) {

                    }
                    if (controlNameStr.equals("TX1 Time Code Frame Rate Settings")) {

                    }
                    if (controlNameStr.equals("TX1 Noise Reduction Status")) {

                    }
                    if (controlNameStr.equals("TX1 Mute Status")) {

                    }
                }
                1 -> {
                    if (controlNameStr.equals("RX Time Code Frame Rate Settings")) {

                    }
                    if (controlNameStr.equals("RX Time Code Operation Mod")) {

                    }
                    if (controlNameStr.equals("RX Time Code Mode")) {

                    }
                    if (controlNameStr.equals("RX Sound Mode")) {
                        binding.rlSoundModel.isEnabled = !isReadOnlyBoolean
                        // Labels are taken in the order of controlSelectMapNames. That order
                        // becomes the index mapping for GLink_RX_VOL_MODEL, so the device's value
                        // 0 shows the first name listed.
                        if (item.controlSelectMapNames != null && !item.controlSelectMapNames.isEmpty()) {
                            val tempSoundModeArr = ArrayList<String>()
                            for (mSelectMapNames in item.controlSelectMapNames) {
                                val valueStr = mSelectMapNames.value
                                tempSoundModeArr.add(valueStr)
                            }
                            // A list is only replaced by a non-empty one, so the defaults survive
                            // a control that lists no names.
                            if (tempSoundModeArr.size > 0) {
                                soundModeArr = tempSoundModeArr
                            }
                        }
                    }

                    if (controlNameStr.equals("RX Backlight Duration")) {
                        binding.rlBgTimeModel.isEnabled = !isReadOnlyBoolean
                        if (item.controlSelectMapNames != null && !item.controlSelectMapNames.isEmpty()) {
                            val tempBackgroundTimeModeArr = ArrayList<String>()
                            for (mSelectMapNames in item.controlSelectMapNames) {
                                val valueStr = mSelectMapNames.value
                                tempBackgroundTimeModeArr.add(valueStr)
                            }
                            if (tempBackgroundTimeModeArr.size > 0) {
                                // Replacing the list also widens or narrows the accepted duration
                                // values: with five names listed, a stored value of 4 becomes
                                // displayable.
                                backgroundTimeModeArr = tempBackgroundTimeModeArr
                            }
                        }
                    }

                    if (controlNameStr.equals("RX Noise Cancellation Level")) {
                        binding.rlNrModel.isEnabled = !isReadOnlyBoolean
                        if (item.controlSelectMapNames != null && !item.controlSelectMapNames.isEmpty()) {
                            val tempNoiseReduceModeArr = ArrayList<String>()
                            for (mSelectMapNames in item.controlSelectMapNames) {
                                val valueStr = mSelectMapNames.value
                                tempNoiseReduceModeArr.add(valueStr)
                            }
                            if (tempNoiseReduceModeArr.size > 0) {
                                // refreshDeviceUI and refreshRxChangeUi only accept device levels
                                // 1 to 3, so at most the first three names here can be shown from
                                // device state.
                                noiseReduceModeArr = tempNoiseReduceModeArr
                            }
                        }
                    }
                }
                2 -> {
                    if (controlNameStr.equals("RX Output Volume")) {

                    }
                    if (controlNameStr.equals("RX Microphone Gain")) {

                    }
                    if (controlNameStr.equals("RX Backlight Brightness")) {
                        // The seekbar range comes straight from the control entry. With
                        // controlMinProgress 0 and controlMaxProgress 9, the labels read 1 and 10,
                        // because every displayed value is the raw progress plus one.
                        binding.rxBgLightSeekbar.isEnabled = !isReadOnlyBoolean
                        binding.rxBgLightSeekbar.max = item.controlMaxProgress
                        // SeekBar.setMin exists only from API 26, so on older systems the minimum
                        // stays 0 and the minimum label is not set here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            binding.rxBgLightSeekbar.min = item.controlMinProgress
                            mGLinkSettingVM.tvRxBackgroundLightMin.value =
                                "${item.controlMinProgress + 1}"
                        }
                        // The entry's base progress is drawn as the secondary progress behind the
                        // thumb.
                        binding.rxBgLightSeekbar.secondaryProgress = item.controlBaseProgress
                        mGLinkSettingVM.tvRxBackgroundLightMax.value =
                            "${item.controlMaxProgress + 1}"
                    }
                    if (controlNameStr.equals("TX1 Noise Reduction Level")) {

                    }
                    if (controlNameStr.equals("TX1 Gain Value")) {

                    }
                }
                3 -> {
                    if (controlNameStr.equals("RX mode")) {

                    }
                    if (controlNameStr.equals("RX Connection Channel")) {

                    }
                    if (controlNameStr.equals("RX Factory Reset")) {

                    }
                }
                4 -> {
                    if (controlNameStr.equals("RX Serial Number")) {

                    }
                    if (controlNameStr.equals("TX1 Serial Number")) {

                    }

                }
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Wires the switches and the seekbar. Each switch handler looks the receiver up again by its
     * vid, pid and ch_id, stores the new 1 or 0 in that looked-up object, and then sends it in a
     * coroutine on Dispatchers.IO so the main thread does not wait for the device.
     */
    override fun initView() {
        binding.setGLinkSettingListener(this)
        binding.setGLinkSettingVM(mGLinkSettingVM)
        binding.switchAutoRecording.setOnToggleListener(object :
            CommonReduceNoiseSwitch.OnToggleListener {
            override fun onSwitchChangeListener(status: Boolean) {
                // The field is set on the object DeviceManager returns now, while the send below
                // is given the cached updateRXDevice.
                mGLinkRxDevice?.let { updateRXDevice ->
                    val device = DeviceManager.getCFDLinkByID(
                        updateRXDevice.vid, updateRXDevice.pid, updateRXDevice.ch_id
                    ) as CFDLinkDevice?
                    if (device is GLinkRxDevice) {
                        // 1 means on and 0 off, the same encoding refreshDeviceUI reads back with
                        // == 1.
                        device.GLink_RX_AUTO_REC = if (status) 1 else 0
                        launch(Dispatchers.IO) {
                            if (status) {
                                setAutoRecording(updateRXDevice, 1)
                            } else {
                                setAutoRecording(updateRXDevice, 0)
                            }
                        }
                    }
                }
            }

            override fun onOtherFunctionListener() {}
        })
        // The flag is true while any transmitter reports recording, and the transmitter recording
        // reports in mGLinkStatusChangedListener refresh it. This switch's onOtherFunctionListener
        // opens the bit-depth confirmation dialog.
        binding.switchThreeTwoRecording.setCallBackStatus(checkTxRecordingStatus())
        binding.switchThreeTwoRecording.setOnToggleListener(object :
            CommonReduceNoiseSwitch.OnToggleListener {
            override fun onSwitchChangeListener(status: Boolean) {
                mGLinkRxDevice?.let { updateRXDevice ->
                    val device = DeviceManager.getCFDLinkByID(
                        updateRXDevice.vid, updateRXDevice.pid, updateRXDevice.ch_id
                    ) as CFDLinkDevice?
                    if (device is GLinkRxDevice) {
                        device.GLink_RX_32_BIT_REC = if (status) 1 else 0
                        launch(Dispatchers.IO) {
                            if (status) {
                                // The helper is constructed and then invoked at once through the
                                // trailing call.
                                BitRecordingAttrCoroutine(updateRXDevice, 1)()
                            } else {
                                BitRecordingAttrCoroutine(updateRXDevice, 0)()
                            }
                        }
                    }
                }
            }

            override fun onOtherFunctionListener() {
                threeTwoRecordingDialogFun()
            }
        })

        binding.switchAutoGain.setOnToggleListener(object :
            CommonReduceNoiseSwitch.OnToggleListener {
            override fun onSwitchChangeListener(status: Boolean) {
                mGLinkRxDevice?.let { updateRXDevice ->
                    val device = DeviceManager.getCFDLinkByID(
                        updateRXDevice.vid, updateRXDevice.pid, updateRXDevice.ch_id
                    ) as CFDLinkDevice?
                    if (device is GLinkRxDevice) {
                        device.GLink_RX_AUTO_GAIN = if (status) 1 else 0
                        // The change is also posted across processes on LiveEventBus with the same
                        // 1 or 0, before the device write is sent, so other observers see it
                        // immediately.
                        LiveEventBus.get<Int>("DEVICE_GLINK_AUTO_GAIN_CHANGE")
                            .postAcrossProcess(if (status) 1 else 0)
                        launch(Dispatchers.IO) {
                            if (status) {
                                AutoGainAttrCoroutine(updateRXDevice, 1)()
                            } else {
                                AutoGainAttrCoroutine(updateRXDevice, 0)()
                            }
                        }
                    }
                }
            }

            override fun onOtherFunctionListener() {}
        })

        binding.switchLowGain.setOnToggleListener(object :
            CommonReduceNoiseSwitch.OnToggleListener {
            override fun onSwitchChangeListener(status: Boolean) {
                mGLinkRxDevice?.let { updateRXDevice ->
                    val device = DeviceManager.getCFDLinkByID(
                        updateRXDevice.vid, updateRXDevice.pid, updateRXDevice.ch_id
                    ) as CFDLinkDevice?
                    if (device is GLinkRxDevice) {
                        device.GLink_RX_LOW_GAIN = if (status) 1 else 0
                        launch(Dispatchers.IO) {
                            if (status) {
                                LowGainAttrCoroutine(updateRXDevice, 1)()
                            } else {
                                LowGainAttrCoroutine(updateRXDevice, 0)()
                            }
                        }

                    }
                }
            }

            override fun onOtherFunctionListener() {}
        })

        // Brightness slider: every progress change updates the label, and sends to the device are
        // throttled while dragging.
        binding.rxBgLightSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Runs for programmatic changes too, such as those from refreshDeviceUI, so the
                // label always tracks the bar with the plus-one offset.
                mGLinkSettingVM.tvRxBackgroundLight.value =
                    "${getString(R.string.common_rx_background_light_tip)}  ${progress + 1}"
                if (fromUser) {
                    // throttle commands sent while dragging
                    if (System.currentTimeMillis() - rxGainClickTime < 100) {
                        // The timestamp is also refreshed on a dropped event. With a send at 0 ms
                        // and events at 60 and 120 ms, both are dropped, because each gap is under
                        // 100 ms, so a steady fast drag sends nothing until it slows or is
                        // released.
                        rxGainClickTime = System.currentTimeMillis()
                        return
                    }
                    rxGainClickTime = System.currentTimeMillis()
                    launch(Dispatchers.IO) {
                        RxBackgroundLightProgressChanged(this@GLinkMoreSettingActivity, progress)()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Release always sends the final progress, so the value dropped by the throttle still
            // reaches the device.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.let { curProgress ->
                    mGLinkSettingVM.tvRxBackgroundLight.value =
                        "${getString(R.string.common_rx_background_light_tip)}  ${curProgress + 1}"
                    launch(Dispatchers.IO) {
                        RxBackgroundLightStopTouch(this@GLinkMoreSettingActivity, curProgress)()
                    }
                }
            }
        })
    }

    /**
     * True when the receiver exists and any of the four transmitter recording flags equals 1;
     * false when the device is null.
     */
    private fun checkTxRecordingStatus(): Boolean {
        return if (mGLinkRxDevice != null && (mGLinkRxDevice!!.GLink_TX1_RECORDING == 1 || mGLinkRxDevice!!.GLink_TX2_RECORDING == 1 || mGLinkRxDevice!!.GLink_TX3_RECORDING == 1 || mGLinkRxDevice!!.GLink_TX4_RECORDING == 1)) {
            true
        } else {
            false
        }
    }

    /**
     * Asks before the 32-bit switch changes. Confirm calls next() on the switch, which then goes
     * through its normal toggle path, and cancel leaves it as it is.
     */
    private fun threeTwoRecordingDialogFun() {
        val dialog =
            TipDialog(
                this,
                "",
                getString(R.string.common_switching_bit_depth_will_pause_recording),
                getString(R.string.dialog_cancel),
                getString(R.string.dialog_ok),
                false
            )
        dialog.binding.dialogTitle1.visibility = View.GONE
        // Restyles the left button with the green background and white text.
        dialog.changeLeftBtnBg(com.valvolia.uikit.R.drawable.dialog_bg_green_5, getColor(R.color.white))
        dialog.show()
        dialog.setEvent(object : TipDialog.Event {
            override fun onConfirm(v: View) {
                binding.switchThreeTwoRecording.next()
            }

            override fun onCancel(v: View) {
            }
        })
    }

    /**
     * Copies the cached receiver attributes into the switches, the seekbar and the view model
     * labels. Each lookup is bounds-checked against its label list, so a device value with no
     * label leaves the previous text in place.
     */
    private fun refreshDeviceUI() {
        mGLinkRxDevice?.let { updateRxDevice ->
            binding.switchAutoRecording.setToggle(updateRxDevice.GLink_RX_AUTO_REC == 1)
            binding.switchThreeTwoRecording.setToggle(updateRxDevice.GLink_RX_32_BIT_REC == 1)
            binding.switchAutoGain.setToggle(updateRxDevice.GLink_RX_AUTO_GAIN == 1)
            binding.switchLowGain.setToggle(updateRxDevice.GLink_RX_LOW_GAIN == 1)
            // The noise level is 1-based: level 2 shows index 1, the second label, and 0 or 4 is
            // ignored.
            if (updateRxDevice.GLink_RX_NOISE_REDUCE_LEVEL in 1..3 && noiseReduceModeArr.size > updateRxDevice.GLink_RX_NOISE_REDUCE_LEVEL - 1) {
                mGLinkSettingVM.tvNoiseReduceMode.value =
                    noiseReduceModeArr[updateRxDevice.GLink_RX_NOISE_REDUCE_LEVEL - 1]
            }
            // The sound mode is 0-based; a value equal to or above the list size is ignored.
            if (soundModeArr.size > 0 && updateRxDevice.GLink_RX_VOL_MODEL < soundModeArr.size) {
                mGLinkSettingVM.tvSoundModel.value =
                    soundModeArr[updateRxDevice.GLink_RX_VOL_MODEL.toInt()]
            }
            // Progress is clamped to the bar's max: a stored 15 with max 9 sets progress 9 and
            // shows 10.
            val progress =
                if (updateRxDevice.GLink_RX_BACKGROUND_LIGHT <= binding.rxBgLightSeekbar.max) updateRxDevice.GLink_RX_BACKGROUND_LIGHT.toInt() else binding.rxBgLightSeekbar.max
            binding.rxBgLightSeekbar.progress = progress
            mGLinkSettingVM.tvRxBackgroundLight.value =
                "${getString(R.string.common_rx_background_light_tip)}  ${progress + 1}"

            if (backgroundTimeModeArr.size > 0 && updateRxDevice.GLink_RX_BACKGROUND_TIME < backgroundTimeModeArr.size) {
                mGLinkSettingVM.tvRxBackgroundTimeModel.value =
                    backgroundTimeModeArr[updateRxDevice.GLink_RX_BACKGROUND_TIME.toInt()]
            }
            // Six bytes in the order getTimeStr reads them: year within the century, month, day,
            // hour, minute, second.
            val currentTimeArr = updateRxDevice.GLink_RX_TIME_SETTING
            Log.e(TAG, "GLink_RX_TIME_SETTING: ${Gson().toJson(currentTimeArr)}")
            if (currentTimeArr != null && currentTimeArr.size == 6) {
                // a device time outside the supported range falls back to the phone's current time
                val defaultTimeLong = getTimeLong("2020-01-01 01:01:01")
                val lastTimeLong = getTimeLong("2060-12-31 23:59:59")
                val curTimeLong = getTimeLong(getTimeStr(currentTimeArr))
                if (curTimeLong < defaultTimeLong || curTimeLong > lastTimeLong) {
                    mGLinkSettingVM.pickDate.value = getTimePickerDateLabel()
                    mGLinkSettingVM.pickTime.value = getTimePickerTimeLabel()
                } else {
                    // The date label is month/day/year and the time label is hour:minute with no
                    // seconds, the same formats getTimePickerDateLabel and getTimePickerTimeLabel
                    // use, so both sources look alike.
                    val year =
                        if (currentTimeArr[0] in 20..60) "20${currentTimeArr[0]}" else Calendar.getInstance()
                            .get(Calendar.YEAR).toString()
                    var month = "${currentTimeArr[1]}"
                    month = if (currentTimeArr[1] < 10) "0${currentTimeArr[1]}" else month
                    var day = "${currentTimeArr[2]}"
                    day = if (currentTimeArr[2] < 10) "0${currentTimeArr[2]}" else day
                    var hour = "${currentTimeArr[3]}"
                    hour = if (currentTimeArr[3] < 10) "0${currentTimeArr[3]}" else hour
                    var minute = "${currentTimeArr[4]}"
                    minute = if (currentTimeArr[4] < 10) "0${currentTimeArr[4]}" else minute
                    val dateStr = "$month/${day}/$year"
                    mGLinkSettingVM.pickDate.value = dateStr
                    val timeStr = "${hour}:$minute"
                    mGLinkSettingVM.pickTime.value = timeStr
                }
            } else {
                mGLinkSettingVM.pickDate.value = getTimePickerDateLabel()
                mGLinkSettingVM.pickTime.value = getTimePickerTimeLabel()
            }
        }
    }

    override fun onBack() {
        // Goes through onBackPressed, which finishes the activity.
        onBackPressed()
    }

    /**
     * One last-tap timestamp per control, each used only by its own debounce below.
     */
    private var pickDateClickTime = 0.toLong()
    private var pickTimeClickTime = 0.toLong()
    var rxGainClickTime = 0.toLong()
    private var tvNoiseReduceModeClickTime = 0.toLong()
    private var tvSoundModelClickTime = 0.toLong()
    private var tvRxBackgroundTimeModelClickTime = 0.toLong()
    /**
     * Minimum gap in milliseconds between accepted taps on the pickers and dialog rows.
     */
    var clickIntervalTime = 300L
    override fun onPickTime() {
        // As with the seekbar, a rejected tap also moves the timestamp: taps at 0, 200 and 400 ms
        // open the picker only at 0, since each later gap is under 300 ms.
        if (System.currentTimeMillis() - pickTimeClickTime < clickIntervalTime) {
            pickTimeClickTime = System.currentTimeMillis()
            return
        }
        pickTimeClickTime = System.currentTimeMillis()
        initPickTime()
    }

    override fun onPickDate() {
        if (System.currentTimeMillis() - pickDateClickTime < clickIntervalTime) {
            pickDateClickTime = System.currentTimeMillis()
            return
        }
        pickDateClickTime = System.currentTimeMillis()
        initPickDate()
    }

    override fun onNoiseReduceModelClick() {
        if (System.currentTimeMillis() - tvNoiseReduceModeClickTime < clickIntervalTime) {
            tvNoiseReduceModeClickTime = System.currentTimeMillis()
            return
        }
        tvNoiseReduceModeClickTime = System.currentTimeMillis()
        // Each dialog row calls the shared chooser with its own style, which selects the label
        // list and the current label.
        chooseManagerDialog(GLinkDeviceUtils.SettingDialogStyle.noiseReduceMode)
    }

    override fun onSoundModelClick() {
        if (System.currentTimeMillis() - tvSoundModelClickTime < clickIntervalTime) {
            tvSoundModelClickTime = System.currentTimeMillis()
            return
        }
        tvSoundModelClickTime = System.currentTimeMillis()
        chooseManagerDialog(GLinkDeviceUtils.SettingDialogStyle.soundModel)
    }

    override fun onBackgroundTimeModelClick() {
        if (System.currentTimeMillis() - tvRxBackgroundTimeModelClickTime < clickIntervalTime) {
            tvRxBackgroundTimeModelClickTime = System.currentTimeMillis()
            return
        }
        tvRxBackgroundTimeModelClickTime = System.currentTimeMillis()
        chooseManagerDialog(GLinkDeviceUtils.SettingDialogStyle.rxBackgroundTimeModel)
    }

    /**
     * A single wheel dialog instance shared by all three lists, replaced on each open; lateinit,
     * so it is checked with isInitialized before any use.
     */
    lateinit var frequencyPickerDialog: WheelViewDialog
    lateinit var datePickerDialog: DatePickerDialog
    lateinit var timePickerDialog: ThreePickerDialog
    /**
     * Label lists indexed by device values. Create sets them, initDeviceUI may replace them, and
     * the chooser refills any that is empty.
     */
    var noiseReduceModeArr = mutableListOf<String>()
    var soundModeArr = mutableListOf<String>()
    var backgroundTimeModeArr = mutableListOf<String>()
    /**
     * Picks the label list and the currently shown label for the given style, closes any open
     * wheel dialog, and opens a new one with that label preselected. The pick listener gets the
     * same list and style, so selected positions line up with the labels shown.
     */
    fun chooseManagerDialog(rxChannelMode: GLinkDeviceUtils.SettingDialogStyle) {
        var curChoosedItemStr = ""
        var tempItemList = mutableListOf<String>()
        when (rxChannelMode) {
            GLinkDeviceUtils.SettingDialogStyle.noiseReduceMode -> {
                if (noiseReduceModeArr.size == 0) {
                    noiseReduceModeArr = mutableListOf("", "", "")
                    noiseReduceModeArr[0] = getString(R.string.common_noise_reduce_level_one)
                    noiseReduceModeArr[1] = getString(R.string.common_noise_reduce_level_two)
                    noiseReduceModeArr[2] = getString(R.string.common_noise_reduce_level_three)
                }
                // A null LiveData value becomes the text "null", which is not in the list, so the
                // first item is preselected below.
                curChoosedItemStr = mGLinkSettingVM.tvNoiseReduceMode.value.toString()
                tempItemList = noiseReduceModeArr
            }
            GLinkDeviceUtils.SettingDialogStyle.soundModel -> {
                if (soundModeArr.size == 0) {
                    soundModeArr = mutableListOf("", "", "")
                    soundModeArr[0] = getString(R.string.common_sound_model_one)
                    soundModeArr[1] = getString(R.string.common_sound_model_two)
                    soundModeArr[2] = getString(R.string.common_sound_model_three)
                }
                curChoosedItemStr = mGLinkSettingVM.tvSoundModel.value.toString()
                tempItemList = soundModeArr
            }
            GLinkDeviceUtils.SettingDialogStyle.rxBackgroundTimeModel -> {
                if (backgroundTimeModeArr.size == 0) {
                    backgroundTimeModeArr = mutableListOf("", "", "", "")
                    backgroundTimeModeArr[0] = "10s"
                    backgroundTimeModeArr[1] = "30s"
                    backgroundTimeModeArr[2] = "60s"
                    backgroundTimeModeArr[3] = getString(R.string.common_background_time_on)
                }
                curChoosedItemStr = mGLinkSettingVM.tvRxBackgroundTimeModel.value.toString()
                tempItemList = backgroundTimeModeArr
            }
            else -> {}
        }

        // Dismissed before the field is replaced, so two wheel dialogs are never shown at once.
        if (::frequencyPickerDialog.isInitialized && frequencyPickerDialog.isShowing) {
            frequencyPickerDialog.dismiss()
        }
        // With an unmatched style the list stays empty, and the method returns after closing any
        // open dialog.
        if (tempItemList.size == 0) {
            return
        }
        // If the shown label is not among the options, for example after the list was replaced,
        // the first option is preselected.
        curChoosedItemStr =
            if (tempItemList.contains(curChoosedItemStr)) curChoosedItemStr else tempItemList[0]
        frequencyPickerDialog = WheelViewDialog(this@GLinkMoreSettingActivity, tempItemList, curChoosedItemStr)
        frequencyPickerDialog.setWheelViewPickClickListener(ChooseManagerPickListener(tempItemList, rxChannelMode, this))
        frequencyPickerDialog.show()
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Opens the date picker preset to the device date in yyyy-MM-dd when it lies between 2020 and
     * 2060, and to the phone's date otherwise. The dialog instance is created once and reused.
     */
    private fun initPickDate() {
        mGLinkRxDevice?.let { updateRxDevice ->
            var currentTimeArr = updateRxDevice.GLink_RX_TIME_SETTING
            var curTimeStr = getTimePickerDateStr()
            currentTimeArr?.let {
                if (currentTimeArr.size == 6) {
                    val defaultTimeLong = getTimeLong("2020-01-01 01:01:01")
                    val lastTimeLong = getTimeLong("2060-12-31 23:59:59")
                    val curTimeLong = getTimeLong(getTimeStr(currentTimeArr))
                    if (curTimeLong < defaultTimeLong || curTimeLong > lastTimeLong) {
                    } else {
                        val year =
                            if (currentTimeArr[0] in 20..60) "20${currentTimeArr[0]}" else Calendar.getInstance()
                                .get(Calendar.YEAR).toString()
                        var month = "${currentTimeArr[1]}"
                        month = if (currentTimeArr[1] < 10) "0${currentTimeArr[1]}" else month
                        var day = "${currentTimeArr[2]}"
                        day = if (currentTimeArr[2] < 10) "0${currentTimeArr[2]}" else day
                        val dateStr = "${year}-$month-$day"
                        curTimeStr = dateStr
                    }
                }
            }
            if (::datePickerDialog.isInitialized && datePickerDialog.isShowing) {
                datePickerDialog.dismiss()
            }
            if (!::datePickerDialog.isInitialized) {
                datePickerDialog = DatePickerDialog(this)
            }
            // Years are limited to 2020 through 2060 and months to 1 through 12, the same span the
            // range check accepts.
            datePickerDialog.setIsChooseDateUntilNow(true, 2020, 2060, 1, 12)
            datePickerDialog.setDefaultDateStr(curTimeStr)
            datePickerDialog.show()
            datePickerDialog.setOnClickCancelOrOkListener(object :
                DatePickerView.OnClickCancelOrOkListener {
                override fun onClickCancel() {
                    datePickerDialog.dismiss()
                }

                // The label uses month/day/year, so month 3, day 5, year 2024 shows "03/05/2024".
                // The time label is read before launching, so handlePickDateOk gets the new date
                // together with the time currently shown.
                override fun onClickOk(year: Int, month: Int, day: Int) {
                    mGLinkSettingVM.pickDate.value =
                        "${if (month < 10) "0${month}" else "${month}"}/${if (day < 10) "0${day}" else "${day}"}/$year"
                    datePickerDialog.dismiss()
                    val curPickTime = mGLinkSettingVM.pickTime.value
                    launch {
                        handlePickDateOk(
                            this, updateRxDevice, year, curPickTime ?: "", month, day, this@GLinkMoreSettingActivity
                        )
                    }
                }
            })
        }
    }

    /**
     * Opens the time picker preset to the device time when in range, and to the phone's time
     * otherwise. The seconds wheel is disabled and held at 0, so only hour and minute can be
     * chosen.
     */
    private fun initPickTime() {
        mGLinkRxDevice?.let { updateRxDevice ->
            var currentTimeArr = updateRxDevice.GLink_RX_TIME_SETTING
            var curTimeStr = getTimePickerTimeStr()
            currentTimeArr?.let {
                if (currentTimeArr.size == 6) {
                    val defaultTimeLong = getTimeLong("2020-01-01 01:01:01")
                    val lastTimeLong = getTimeLong("2060-12-31 23:59:59")
                    val curTimeLong = getTimeLong(getTimeStr(currentTimeArr))
                    if (curTimeLong < defaultTimeLong || curTimeLong > lastTimeLong) {
                    } else {
                        var hour = "${currentTimeArr[3]}"
                        hour = if (currentTimeArr[3] < 10) "0${currentTimeArr[3]}" else hour
                        var minute = "${currentTimeArr[4]}"
                        minute = if (currentTimeArr[4] < 10) "0${currentTimeArr[4]}" else minute
                        var second = "${currentTimeArr[5]}"
                        second = if (currentTimeArr[5] < 10) "0${currentTimeArr[5]}" else second
                        val timeStr = "$hour:$minute:$second"
                        curTimeStr = timeStr
                    }
                }
            }
            if (::timePickerDialog.isInitialized && timePickerDialog.isShowing) {
                timePickerDialog.dismiss()
            }
            if (!::timePickerDialog.isInitialized) {
                timePickerDialog = ThreePickerDialog(this)
            }
            timePickerDialog.setDefaultDate(curTimeStr)
            timePickerDialog.setDefaultThreeStr(getString(R.string.hour), getString(R.string.minute), getString(R.string.seconds))
            timePickerDialog.gainLayoutView().viewThreePicker.pickerThird.isEnabled = false
            timePickerDialog.gainLayoutView().viewThreePicker.pickerThird.setDefaultValue(0)
            // Range 0 to 0 with step 1 leaves the seconds wheel a single choice.
            timePickerDialog.gainLayoutView().viewThreePicker.pickerThird.setRange(0, 0, 1)
            timePickerDialog.show()
            timePickerDialog.setOnClickCancelOrOkListener(object : ThreePickerView.OnClickCancelOrOkListener {
                override fun onClickCancel() {
                    timePickerDialog.dismiss()
                }

                override fun onClickOk(hour: Int, minute: Int, second: Int) {
                    // Seconds are dropped from the label, matching the hour:minute format used
                    // elsewhere; for example 9 and 7 show "09:07".
                    mGLinkSettingVM.pickTime.value =
                        "${if (hour < 10) "0${hour}" else "${hour}"}:${if (minute < 10) "0${minute}" else "$minute"}"
                    timePickerDialog.dismiss()
                    // The date label read here is the month/day/year text set by refreshDeviceUI
                    // or the date picker.
                    val curPickDate = mGLinkSettingVM.pickDate.value
                    launch {
                        handlePickTimeOk(
                            this, updateRxDevice, curPickDate ?: "", hour, minute, this@GLinkMoreSettingActivity
                        )
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the status callbacks that update this activity's views.
        GLinkDeviceUtils.unRegisterGLinkStatusListener(mGLinkStatusChangedListener)
    }

    /**
     * Each of the four events closes this screen. The plugging event closes it only once
     * DeviceManager's receiver table is empty, so unplugging one receiver while another remains
     * keeps it open.
     */
    fun initLiveEventBus() {
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java)
            .observe(this@GLinkMoreSettingActivity, Observer { isPlugging ->
                if (DeviceManager.cfdLinkRXDeviceTable.size == 0) {
                    finish()
                }
            })
        LiveEventBus.get("DEVICE_GLINK_RX_DEVICE_PLUGGING_OUT", Boolean::class.java)
            .observe(this@GLinkMoreSettingActivity, {
                finish()
            })
        LiveEventBus.get("DEVICE_GLINK_UPDATE_TIME_OUT", String::class.java)
            .observe(this@GLinkMoreSettingActivity, {
                // The payload must equal the event name itself before the screen closes.
                if (it.equals("DEVICE_GLINK_UPDATE_TIME_OUT")) {
                    finish()
                }
            })
        LiveEventBus.get("DEVICE_UPDATE_SUCCESS", String::class.java)
            .observe(this@GLinkMoreSettingActivity, {
                // Only an update success for the G-Link product closes this screen; other products
                // are ignored.
                if (it.equals(ProductSetting.PRODUCT_GLINK_DEVICE)) {
                    finish()
                }
            })
    }

    override fun startObserve() {

    }


    /**
     * Receives attribute reports for any device that DeviceManager still knows and applies them to
     * mGLinkRxDevice without comparing vid, pid or chId. A report from an unknown device is
     * ignored.
     */
    private val mGLinkStatusChangedListener: OnGLinkStatusChanged =
        object : OnGLinkStatusChanged {
            override fun customWriteGLinkCommandCallBack(
                vid: Int,
                pid: Int,
                chId: Int,
                attrId: Int,
                msgId: Int,
                ack: Int,
                type: Int,
                updateType: Int,
                values: ByteArray
            ) {
                Log.e(
                    TAG,
                    "type: $type" + "attrId: $attrId" + "  updateType: $updateType" + "  value:" + Gson().toJson(
                        values
                    )
                )
                if (DeviceManager.getCFDLinkByID(vid, pid, chId) != null) {
                    // attributes up to 80 belong to the transmitters, the rest to the receiver
                    if (attrId <= 80) {
                        mGLinkRxDevice?.let { updateRXDevice ->
                            when (attrId) {
                                GLinkAttrId.GLink_TX1_RECORDING -> {
                                    // Each transmitter report carries its flag in the first byte;
                                    // the 32-bit switch's callback flag is recomputed from all
                                    // four flags after every one.
                                    updateRXDevice.GLink_TX1_RECORDING = values[0].toInt()
                                    binding.switchThreeTwoRecording.setCallBackStatus(
                                        checkTxRecordingStatus()
                                    )
                                }
                                GLinkAttrId.GLink_TX2_RECORDING -> {
                                    updateRXDevice.GLink_TX2_RECORDING = values[0].toInt()
                                    binding.switchThreeTwoRecording.setCallBackStatus(
                                        checkTxRecordingStatus()
                                    )
                                }
                                GLinkAttrId.GLink_TX3_RECORDING -> {
                                    updateRXDevice.GLink_TX3_RECORDING = values[0].toInt()
                                    binding.switchThreeTwoRecording.setCallBackStatus(
                                        checkTxRecordingStatus()
                                    )
                                }
                                GLinkAttrId.GLink_TX4_RECORDING -> {
                                    updateRXDevice.GLink_TX4_RECORDING = values[0].toInt()
                                    binding.switchThreeTwoRecording.setCallBackStatus(
                                        checkTxRecordingStatus()
                                    )
                                }
                            }
                        }
                    } else {
                        // Receiver attributes are applied and shown by refreshRxChangeUi.
                        refreshRxChangeUi(
                            vid,
                            pid,
                            chId,
                            attrId,
                            msgId,
                            ack,
                            type,
                            updateType,
                            values
                        )
                    }
                }
            }

            override fun gLinkTimeCodeStatusChanged(
                vid: Int,
                pid: Int,
                ch_id: Int,
                msgId: CustomMsgId,
                ack: Int,
                value: ByteArray
            ) {

            }
        }

    /**
     * Applies one receiver attribute report to the cached device and refreshes the matching view,
     * using the same index and clamp rules as refreshDeviceUI. The first value byte is stored for
     * every attribute except the time, which keeps the whole array. Microphone gain is stored but
     * has no view on this screen.
     */
    fun refreshRxChangeUi(
        vid: Int,
        pid: Int,
        chId: Int,
        attrId: Int,
        msgId: Int,
        ack: Int,
        type: Int,
        updateType: Int,
        values: ByteArray
    ) {
        mGLinkRxDevice?.let { updateRXDevice ->
            when (attrId) {
                GLinkAttrId.GLink_RX_VOL_MODEL -> {
                    updateRXDevice.GLink_RX_VOL_MODEL = values[0].toInt()
                    if (soundModeArr.size > 0 && updateRXDevice.GLink_RX_VOL_MODEL < soundModeArr.size) {
                        mGLinkSettingVM.tvSoundModel.value =
                            soundModeArr[updateRXDevice.GLink_RX_VOL_MODEL.toInt()]
                    }
                }
                GLinkAttrId.GLink_RX_MIC_GAIN -> {
                    // Stored only, so a later read of the cached device sees it.
                    updateRXDevice.GLink_RX_MIC_GAIN = values[0].toInt()
                }
                GLinkAttrId.GLink_RX_BACKGROUND_LIGHT -> {
                    updateRXDevice.GLink_RX_BACKGROUND_LIGHT = values[0].toInt()
                    val progress =
                        if (updateRXDevice.GLink_RX_BACKGROUND_LIGHT <= binding.rxBgLightSeekbar.max) updateRXDevice.GLink_RX_BACKGROUND_LIGHT.toInt() else binding.rxBgLightSeekbar.max
                    binding.rxBgLightSeekbar.progress = progress
                    mGLinkSettingVM.tvRxBackgroundLight.value =
                        "${getString(R.string.common_rx_background_light_tip)}  ${progress + 1}"
                }
                GLinkAttrId.GLink_RX_AUTO_REC -> {
                    updateRXDevice.GLink_RX_AUTO_REC = values[0].toInt()
                    binding.switchAutoRecording.setToggle(updateRXDevice.GLink_RX_AUTO_REC == 1)
                }
                GLinkAttrId.GLink_RX_32_BIT_REC -> {
                    updateRXDevice.GLink_RX_32_BIT_REC = values[0].toInt()
                    binding.switchThreeTwoRecording.setToggle(updateRXDevice.GLink_RX_32_BIT_REC == 1)
                }
                GLinkAttrId.GLink_RX_BACKGROUND_TIME -> {
                    updateRXDevice.GLink_RX_BACKGROUND_TIME = values[0].toInt()
                    if (backgroundTimeModeArr.size > 0 && updateRXDevice.GLink_RX_BACKGROUND_TIME < backgroundTimeModeArr.size) {
                        mGLinkSettingVM.tvRxBackgroundTimeModel.value =
                            backgroundTimeModeArr[updateRXDevice.GLink_RX_BACKGROUND_TIME.toInt()]
                    }
                }
                GLinkAttrId.GLink_RX_TIME_SETTING -> {
                    // The received array itself becomes the device's time setting, so the pickers
                    // then preset to this reported time.
                    updateRXDevice.GLink_RX_TIME_SETTING = values
                    val currentTimeArr = updateRXDevice.GLink_RX_TIME_SETTING
                    Log.e(TAG, "GLink_RX_TIME_SETTING: ${Gson().toJson(currentTimeArr)}")
                    if (currentTimeArr != null && currentTimeArr.size == 6) {
                        val defaultTimeLong = getTimeLong("2020-01-01 01:01:01")
                        val lastTimeLong = getTimeLong("2060-12-31 23:59:59")
                        val curTimeLong = getTimeLong(getTimeStr(currentTimeArr))
                        if (curTimeLong < defaultTimeLong || curTimeLong > lastTimeLong) {
                            mGLinkSettingVM.pickDate.value = getTimePickerDateLabel()
                            mGLinkSettingVM.pickTime.value = getTimePickerTimeLabel()
                        } else {
                            val year =
                                if (currentTimeArr[0] in 20..60) "20${currentTimeArr[0]}" else Calendar.getInstance()
                                    .get(Calendar.YEAR).toString()
                            var month = "${currentTimeArr[1]}"
                            month = if (currentTimeArr[1] < 10) "0${currentTimeArr[1]}" else month
                            var day = "${currentTimeArr[2]}"
                            day = if (currentTimeArr[2] < 10) "0${currentTimeArr[2]}" else day
                            var hour = "${currentTimeArr[3]}"
                            hour = if (currentTimeArr[3] < 10) "0${currentTimeArr[3]}" else hour
                            var minute = "${currentTimeArr[4]}"
                            minute =
                                if (currentTimeArr[4] < 10) "0${currentTimeArr[4]}" else minute
                            val dateStr = "$month/${day}/$year"
                            mGLinkSettingVM.pickDate.value = dateStr
                            val timeStr = "${hour}:$minute"
                            mGLinkSettingVM.pickTime.value = timeStr
                        }
                    } else {
                        mGLinkSettingVM.pickDate.value = getTimePickerDateLabel()
                        mGLinkSettingVM.pickTime.value = getTimePickerTimeLabel()
                    }
                }
                GLinkAttrId.GLink_RX_AUTO_GAIN -> {
                    updateRXDevice.GLink_RX_AUTO_GAIN = values[0].toInt()
                    binding.switchAutoGain.setToggle(updateRXDevice.GLink_RX_AUTO_GAIN == 1)
                }
                GLinkAttrId.GLink_RX_NOISE_REDUCE_LEVEL -> {
                    val value = values[0]
                    // A level outside 1 to 3 is neither stored nor shown; a report of 0 leaves the
                    // previous level and label.
                    if (value in 1..3) {
                        updateRXDevice.GLink_RX_NOISE_REDUCE_LEVEL = value.toInt()
                        if (noiseReduceModeArr.size > updateRXDevice.GLink_RX_NOISE_REDUCE_LEVEL - 1) {
                            mGLinkSettingVM.tvNoiseReduceMode.value =
                                noiseReduceModeArr[updateRXDevice.GLink_RX_NOISE_REDUCE_LEVEL - 1]
                        }
                    }
                }
                GLinkAttrId.GLink_RX_LOW_GAIN -> {
                    updateRXDevice.GLink_RX_LOW_GAIN = values[0].toInt()
                    binding.switchLowGain.setToggle(updateRXDevice.GLink_RX_LOW_GAIN == 1)
                }
            }
        }
    }

    /**
     * Time helpers used by the labels, the pickers and the range checks. Each one formats or
     * parses in the phone's default time zone and locale.
     */
    companion object {
        /**
         * Phone date as month/day/year, the fallback for the pickDate label.
         */
        fun getTimePickerDateLabel(): String {
            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
            return simpleDateFormat.format(Date(System.currentTimeMillis()))
        }

        /**
         * Phone time as 24-hour hour:minute, the fallback for the pickTime label.
         */
        fun getTimePickerTimeLabel(): String {
            val simpleDateFormat = SimpleDateFormat("HH:mm")
            return simpleDateFormat.format(Date(System.currentTimeMillis()))
        }

        /**
         * Phone date as yyyy-MM-dd, the default value for the date picker.
         */
        fun getTimePickerDateStr(): String {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            return simpleDateFormat.format(Date(System.currentTimeMillis()))
        }

        /**
         * Phone time as HH:mm:ss, the default value for the time picker.
         */
        fun getTimePickerTimeStr(): String {
            val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
            return simpleDateFormat.format(Date(System.currentTimeMillis()))
        }

        fun getTimeLong(timeStr: String): Long { //字符串转时间戳
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // SimpleDateFormat is lenient by default, so a month byte of 13 rolls into January of
            // the next year instead of failing. Text it cannot parse, such as the empty result of
            // getTimeStr, makes parse throw ParseException, which is why every caller checks for
            // six bytes first.
            val date: Date = format.parse(timeStr) as Date
            return date.time
        }

        /**
         * Builds "yyyy-MM-dd HH:mm:ss" from the six device bytes, zero-padding values below 10:
         * bytes 24,3,5,9,7,0 give "2024-03-05 09:07:00". A year byte outside 20 to 60 is replaced
         * by the current year. Any other array size gives an empty string.
         */
        fun getTimeStr(currentTimeArr: ByteArray): String {
            var curDate = ""
            var curTime = ""
            if (currentTimeArr.size == 6) {
                val year =
                    if (currentTimeArr[0] in 20..60) "20${currentTimeArr[0]}" else Calendar.getInstance()
                        .get(Calendar.YEAR).toString()
                var month = "${currentTimeArr[1]}"
                month = if (currentTimeArr[1] < 10) "0${currentTimeArr[1]}" else month
                var day = "${currentTimeArr[2]}"
                day = if (currentTimeArr[2] < 10) "0${currentTimeArr[2]}" else day
                curDate = "${year}-${month}-$day"

                var hour = "${currentTimeArr[3]}"
                hour = if (currentTimeArr[3] < 10) "0${currentTimeArr[3]}" else hour
                var minute = "${currentTimeArr[4]}"
                minute = if (currentTimeArr[4] < 10) "0${currentTimeArr[4]}" else minute
                var second = "${currentTimeArr[5]}"
                second = if (currentTimeArr[5] < 10) "0${currentTimeArr[5]}" else second
                curTime = "$hour:$minute:$second"
            }
            var tempDateStr = ""
            if (curDate.isNotEmpty() && curTime.isNotEmpty()) {
                tempDateStr = "$curDate $curTime"
            }
            return tempDateStr
        }
    }
}
