/*
 * Shows and controls one GLink receiver and its linked transmitters, keeping device state in
 * GLinkRxDevice fields as a local mirror and pushing labels into a bound view model. Setup
 * registers an alias-name listener, a GLink status listener and bus observers, applies the product
 * control config, and fills the views and the TX list. Clicks are debounced, and user actions
 * update the mirror or view model and write through DeviceManager on IO coroutines. Device
 * callbacks are routed by attrId to refreshTxChangeUi or refreshRxChangeUi. A time code loop
 * redraws a clock from wall time plus a device offset until switched off or stopped by onDestroy.
 */
package com.valvolia.cfdevice.glink

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.GLinkTXListAdapter
import com.valvolia.cfdevice.bean.GLinkMsgBean
import com.valvolia.cfdevice.constant.DeviceMsgConstant
import com.valvolia.cfdevice.databinding.ActivityGlinkManagerLayoutBinding
import com.valvolia.cfdevice.listener.GLinkManagerListener
import com.valvolia.cfdevice.listener.OnGLinkStatusChanged
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfdevice.utils.GLinkDeviceUtils
import com.valvolia.cfdevice.utils.GridSpacesItemDecoration
import com.valvolia.cfdevice.viewmodel.GLinkManagerViewModel
import com.valvolia.device.DeviceManager
import com.valvolia.device.GLinkAttrId
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.CustomMsgId
import com.valvolia.device.bean.GLinkRxDevice
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.dialog.WheelViewDialog
import com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar
import com.valvolia.zbase.arch.BaseVMActivity
import com.mitedex.common.ui.dialog.MitedexTxFormatTipDialog
import com.mitedex.common.ui.widget.CommonReduceNoiseSwitch
import com.mitedex.common.utils.CommonToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * GLink 管理 Activity
 */
class GLinkManagerActivity : BaseVMActivity(), GLinkManagerListener {
    val TAG = "GLinkManagerActivity"
    /**
     * Layout binding; initView gives it this activity as the click listener and the view model as
     * its data source, so most views read from the view model's LiveData fields.
     */
    val binding by binding<ActivityGlinkManagerLayoutBinding>(R.layout.activity_glink_manager_layout)
    /**
     * Injected through Koin. Labels, icons and colours are pushed into this view model rather than
     * set on the views. The battery widget, the RX gain seek bar, the time code switch and the
     * enabled flags are the exceptions and are set on the binding directly.
     */
    val mGLinkManagerVM: GLinkManagerViewModel by viewModel()
    /**
     * Each of these click times holds the last moment its handler ran or was ignored. A click
     * within clickIntervalTime of it is dropped and also moves the time forward, so taps 200 ms
     * apart keep being ignored until a gap of at least 300 ms.
     */
    private var deviceMoreSettingClickTime: Long = 0
    private var safetyTrackModeClickTime: Long = 0
    private var frameRateClickTime: Long = 0
    private var operatingModeClickTime: Long = 0
    private var timeCodeModeClickTime: Long = 0
    private var firmwareVersionClickTime: Long = 0
    private var phoneOpenSpeakerClickTime: Long = 0
    /**
     * Built fresh by each chooseManagerDialog call; the isInitialized checks there and in
     * onDestroy cover the case where no picker has been opened yet.
     */
    lateinit var frequencyPickerDialog: WheelViewDialog
    var rxGainClickTime: Long = 0

    /**
     * switchOpenTime and deviceTime place the time code clock: calculateTimeCode shows now minus
     * switchOpenTime plus deviceTime. Both are reset when the device reports its time, so the
     * display counts on from that report.
     */
    var switchOpenTime: Long = 0
    var deviceTime: Long = 0
    /**
     * The receiver found in create. The safe cast leaves it null if the lookup fails or returns
     * another device type, and most handlers then return early. Its fields are written both by
     * user actions and by device callbacks.
     */
    var mGLinkRxDevice: GLinkRxDevice? = null
    /**
     * Rows of the TX list, one per linked transmitter, matched by txType in the handlers below. It
     * is given to the adapter as dataList, and changes made after setup are followed by a notify
     * call on the adapter.
     */
    val mGLinkTXList: MutableList<GLinkMsgBean> = ArrayList()
    var mGLinkTXListAdapter: GLinkTXListAdapter = GLinkTXListAdapter()

    /**
     * Label lists indexed by the device's raw values: channel mode 0..4, frame rate 0..5,
     * operating mode 0..1 and time code mode 0..4. chooseManagerDialog writes back the chosen
     * position for the first three, so list order must match the device values.
     */
    var channelModeArr: List<String> = ArrayList()
    var frameRateArr: List<String> = ArrayList()
    var operatingModeArr: List<String> = ArrayList()
    var timeCodeModeArr: List<String> = ArrayList()

    /**
     * Kept so that a second format click while it is showing reuses it, and so that onDestroy can
     * dismiss it.
     */
    var mMitedexTxFormatTipDialog: MitedexTxFormatTipDialog? = null
    /**
     * Debounce window in milliseconds shared by the click handlers below.
     */
    var clickIntervalTime: Long = 300L
    /**
     * Set only in onDestroy; the calculateTimeCode loop checks it on each tick and ends once it is
     * true.
     */
    private var isInterruptCalculate = false


    /**
     * Order matters here: the label lists must exist before initDeviceUI may replace two of them
     * and before refreshDeviceUI indexes them. The alias listener and the status listener
     * registered here are both removed again in onDestroy.
     */
    override fun create(savedInstanceState: Bundle?) {
        // This listener updates alias names in the TX rows and in the header name.
        CfDeviceHelper.setDeviceAliasNameListenerList.add(setDeviceAliasNameListener)
        mGLinkRxDevice =
            DeviceManager.getCFDLinkByID(1, 83, 1) as? GLinkRxDevice

        // Order fixes the index-to-label mapping for GLink_RX_CAHNNEL_MODE 0..4 and the position
        // that the channel picker writes back to the device.
        channelModeArr = mutableListOf(
            resources.getString(R.string.common_channel_single),
            resources.getString(R.string.common_channel_stereo),
            resources.getString(R.string.common_tx_safety_track),
            resources.getString(R.string.common_channel_headset),
            resources.getString(R.string.common_channel_earphone),
        )
        // Default frame rate picker labels in device order 0..5; initDeviceUI replaces them when
        // the product config supplies names.
        frameRateArr = mutableListOf(
            "23.98fps", "24fps", "25fps", "29.97 DF", "29.97fps", "30fps"
        )
        operatingModeArr = mutableListOf(
            resources.getString(R.string.common_operating_free_run),
            resources.getString(R.string.common_operating_real_time_run),
        )
        // Five entries, matching the size checks in refreshDeviceUI and in the time code mode
        // observer.
        timeCodeModeArr = mutableListOf(
            resources.getString(R.string.common_model_one),
            resources.getString(R.string.common_model_two),
            resources.getString(R.string.common_model_three),
            resources.getString(R.string.common_model_four),
            resources.getString(R.string.common_model_five),
        )

        switchOpenTime = System.currentTimeMillis()
        initLiveEventBus()
        GLinkDeviceUtils.onRegisterGLinkStatusListener(mGLinkStatusChangedListener)
        // initDeviceUI comes first, so the device state is shown with the labels and the gain
        // range that the device lists.
        initDeviceUI()
        // Copies the mirror into the views; when the device already has time code on, this also
        // starts the time code loop through refreshRxFrameRate.
        refreshDeviceUI()
        setGLinkTxList()
        // Chinese locales get the larger time code text size and any other language gets sp12; the
        // test is a substring check on the stored language string.
        if (SystemSetting.getLanguage().contains("zh")){
            mGLinkManagerVM.timeCodeTextSize.value = resources.getDimension(R.dimen.sp14)
        }else{
            mGLinkManagerVM.timeCodeTextSize.value = resources.getDimension(R.dimen.sp12)
        }
    }

    /**
     * Only deviceName is refreshed here; deviceDetailName keeps the text built in refreshDeviceUI
     * during create.
     */
    override fun onResume() {
        super.onResume()
        mGLinkRxDevice?.run {
            //更新一下 设备名称
            mGLinkManagerVM.deviceName.value = this.deviceAliasName
        }
    }

    /**
     * Applies the product control list from GLinkDeviceUtils: each entry is matched by controlName
     * within its controlType, a read-only entry disables the matching view, list entries replace a
     * label array with the configured names in map iteration order, and the RX Output Volume entry
     * sets the gain slider's range. Unknown names are ignored, and an empty list keeps all
     * defaults.
     */
    private fun initDeviceUI() {
        if (GLinkDeviceUtils.gLinkProductControlBeanList.size == 0) {
            return
        }
        for (productControlBean in GLinkDeviceUtils.gLinkProductControlBeanList) {
            val controlName = productControlBean.controlName
            val controlType = productControlBean.controlType
            val isReadOnly = productControlBean.isReadOnly
            when (controlType) {
                0 -> {
                    //开关 true  false
                    if (controlName == "RX Speaker Mode") {
                        binding.rlSpeaker.isEnabled = !isReadOnly
                    }
                    if (controlName == "RX Time Code") {
                        binding.switchTimeCode.isEnabled = !isReadOnly
                    }
                }
                1 -> {
                    //列表选择器
                    if (controlName == "RX Time Code Frame Rate Settings") {
                        binding.llFramerate.isEnabled = !isReadOnly
                        if (productControlBean.controlSelectMapNames != null && productControlBean.controlSelectMapNames.isNotEmpty()) {
                            val list: MutableList<Any> = ArrayList()
                            for ((_, value) in productControlBean.controlSelectMapNames) {
                                list.add(value)
                            }
                            if (list.size > 0) {
                                // Replacing frameRateArr changes only the picker's choices; the
                                // frame rate label shown on screen comes from the fixed strings in
                                // refreshRxFrameRate and refreshRxChangeUi.
                                frameRateArr = list as List<String>
                            }
                        }
                    }
                    if (controlName == "RX Time Code Operation Mod") {
                        binding.llRunningModel.isEnabled = !isReadOnly
                        val list: MutableList<Any> = ArrayList()
                        for ((_, value) in productControlBean.controlSelectMapNames) {
                            list.add(value)
                        }
                        if (list.size > 0) {
                            operatingModeArr = list as List<String>
                        }
                    }
                }
                2 -> {
                    //滑块控制区
                    if (controlName == "RX Output Volume") {
                        // The section count is the range divided by the step; for example max 30,
                        // min -30 and base 2 give 60 / 2 = 30 sections, and calculateSectionCount
                        // derives the segment number from that count.
                        val size = (productControlBean.controlMaxProgress - productControlBean.controlMinProgress)/productControlBean.controlBaseProgress
                        val calculateSectionCount = GLinkDeviceUtils.calculateSectionCount(
                            size
                        )
                        binding.bsGainRx.isEnabled = !isReadOnly
                        binding.bsGainRx.setMax(productControlBean.controlMaxProgress)
                        binding.bsGainRx.setMin(productControlBean.controlMinProgress)
                        binding.bsGainRx.setSectionCount(size)
                        binding.bsGainRx.setSegmentNum(calculateSectionCount)
                        binding.bsGainRx.initConfigByPriority()
                        binding.bsGainRx.invalidate()
                    }
                }
                3 -> {
                    //开关 具体选择
                    if (controlName == "RX mode") {
                        binding.rlChannelMode.isEnabled = !isReadOnly
                    }
                }
            }
        }
    }

    /**
     * Wires the binding to this activity and the view model, and sets the callbacks for the time
     * code switch and the RX gain seek bar; both callbacks write to the device on IO coroutines.
     */
    override fun initView() {
        binding.gLinkManagerListener = this
        binding.gLinkManagerVM = mGLinkManagerVM
        // A negative translationZ keeps the animated background drawn beneath the other views.
        binding.ivGlinkBackGif.translationZ = -5f
        Glide.with(this).load(R.drawable.bg_device_control).into(binding.ivGlinkBackGif)

        binding.switchTimeCode.setOnToggleListener(object:CommonReduceNoiseSwitch.OnToggleListener{
            override fun onSwitchChangeListener(status: Boolean) {
                // The flag is flipped before calculateTimeCode runs because the loop it starts
                // exits as soon as it reads anything other than true.
                mGLinkManagerVM.timeCodeStatus.value = mGLinkManagerVM.timeCodeStatus.value != true
                if (mGLinkManagerVM.timeCodeStatus.value == true) {
                    calculateTimeCode()
                }else{
                    // Turning off shows a zeroed clock; the loop sees the flag false and stops at
                    // its next tick.
                    mGLinkManagerVM.timeCodeStr.value = "00:00:00:00"
                }
                launch(Dispatchers.IO) {
                    // The device is sent 1 for on and 0 for off, taken from the switch's reported
                    // status.
                    if (status) {
                        DeviceManager.writeGLinkRXTimeCodeSwitch(mGLinkRxDevice, 1)
                    } else {
                        DeviceManager.writeGLinkRXTimeCodeSwitch(mGLinkRxDevice, 0)
                    }
                    // The delay only holds this IO coroutine after the write; the main thread is
                    // not blocked by it.
                    delay(300)
                }
            }

            override fun onOtherFunctionListener() {
            }
        } )

        binding.bsGainRx.setOnProgressChangedListener(object :
            BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                if (fromUser) {
                    // The dB label updates on every user move, even when the 100 ms check below
                    // skips the device write.
                    mGLinkManagerVM.rxGainValue.value = "${progress}dB"
                    //滑动过程中实时写入设备，限制写入的频率
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - rxGainClickTime < 100) {
                        rxGainClickTime = nowTime
                        return
                    }
                    launch(Dispatchers.IO) {
                        DeviceManager.writeGLinkRXGain(mGLinkRxDevice, progress)
                        delay(300)
                    }
                }
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // When the move ends under the user's hand, the final position is written, so the
                // device ends on the last value even if some move events skipped their write.
                if (fromUser) {
                    //滑动结束时写入设备
                    mGLinkManagerVM.rxGainValue.value = "${progress}dB"
                    launch(Dispatchers.IO) {
                        DeviceManager.writeGLinkRXGain(mGLinkRxDevice, progress)
                        delay(300)
                    }
                }
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float
            ) {
            }
        })
    }
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }

    /**
     * Copies the receiver mirror into the view model and the directly set widgets, then checks
     * whether the receiver or any of its transmitters has a pending firmware update. Does nothing
     * when mGLinkRxDevice is null.
     */
    private fun refreshDeviceUI() {
        mGLinkRxDevice?.apply {
            val language = SystemSetting.getLanguage()
            // Chinese locales join the alias and the detail suffix with no space; other languages
            // put a space between them.
            mGLinkManagerVM.deviceDetailName.value = if ((language.contains("zh"))) {
                "$deviceAliasName${resources.getString(R.string.common_device_detail)}"
            } else {
                "$deviceAliasName ${resources.getString(R.string.common_device_detail)}"
            }
            mGLinkManagerVM.deviceName.value = this.deviceAliasName
            binding.rxBatteryLevel.updateLevel(GLink_RX_STA)
            binding.rxBatteryLevel.setIsCharging(GLink_RX_CHARGING)

            binding.bsGainRx.setProgress(GLink_RX_GAIN.toFloat())
            mGLinkManagerVM.rxGainValue.value = "${GLink_RX_GAIN}dB"

            // A speaker value of 1 selects the open icon and white text; any other value selects
            // the closed look.
            updateTogglePhoneSpeakerBg(GLink_RX_SPEAKER == 1)
            changeChannelModel()
            // The view model flag and the switch both follow the device value, so the next toggle
            // flips from the device state.
            mGLinkManagerVM.timeCodeStatus.value = GLink_RX_TIME_CODE_STATUS == 1
            binding.switchTimeCode.setToggle(GLink_RX_TIME_CODE_STATUS == 1)

            // Each label is set only when the list has its default size and the value is in range;
            // for example an operating mode of 2 leaves the previous label. A config-supplied
            // operatingModeArr of another size also skips this.
            if (operatingModeArr.size == 2 && (GLink_RX_OPERATING_MODEL in 0..1)) {
                mGLinkManagerVM.tvOperatingMode.value = operatingModeArr[GLink_RX_OPERATING_MODEL]
            }
            if (timeCodeModeArr.size == 5 && (GLink_RX_TIME_CODE_MODEL in 0..4)) {
                mGLinkManagerVM.tvTimeCodeMode.value = timeCodeModeArr[GLink_RX_TIME_CODE_MODEL]
            }

            // Can start the time code loop, so it must run after timeCodeStatus is set above; the
            // loop stops at once if it reads a value other than true.
            refreshRxFrameRate()

            // For each pending update entry, a match on vid, pid and ch_id with the receiver, or
            // with any transmitter in the receiver's TX table, sets blinkMeNeedUpgrade. The inner
            // break ends only the transmitter scan, so later entries are still checked, and the TX
            // table is fetched again for each entry.
            for (deviceMsgBean in DeviceUpdateUtils.deviceNeedUpdateList) {
                if (mGLinkRxDevice != null && mGLinkRxDevice!!.vid == deviceMsgBean.cfDevice?.vid && mGLinkRxDevice!!.pid == deviceMsgBean.cfDevice?.pid && mGLinkRxDevice!!.ch_id == deviceMsgBean.cfDevice?.ch_id) {
                    mGLinkManagerVM.blinkMeNeedUpgrade.value = true
                    break
                }
                // Inside apply, this is the receiver, so the table holds only transmitters linked
                // to it.
                val cfdLinkDevices: List<CFDLinkDevice> =
                    DeviceManager.findMyCFDLinkTxDeviceTable(this)
                for (device in cfdLinkDevices) {
                    if (device.vid == deviceMsgBean.cfDevice?.vid && device.pid == deviceMsgBean.cfDevice?.pid && device.ch_id == deviceMsgBean.cfDevice?.ch_id) {
                        mGLinkManagerVM.blinkMeNeedUpgrade.value = true
                        break
                    }
                }
            }
        }
    }

    /**
     * Sets the picker position and the label from GLink_RX_FRAME_RATE, with 3 labelled as drop
     * frame; values outside 0..5 give an empty label. calculateTimeCode reads the position to pick
     * its rate and converter.
     */
    fun refreshRxFrameRate() {
        mGLinkRxDevice?.apply {
            mGLinkManagerVM.frameRateSelectPosition.value = this.GLink_RX_FRAME_RATE
            mGLinkManagerVM.tvFrameRate.value = when (this.GLink_RX_FRAME_RATE) {
                0 -> {
                    "23.98fps"
                }
                1 -> {
                    "24fps"
                }
                2 -> {
                    "25fps"
                }
                3 -> {
                    "29.97 DF"
                }
                4 -> {
                    "29.97fps"
                }
                5 -> {
                    "30fps"
                }
                else -> {
                    ""
                }
            }
            // Restarts the loop when time code is on; calculateTimeCode also resets
            // switchOpenTime.
            if (this.GLink_RX_TIME_CODE_STATUS == 1) {
                calculateTimeCode()
            }
        }
    }

    /**
     * Maps GLink_RX_CAHNNEL_MODE to its label and icon. A value outside 0..4 returns before
     * touching the view model, so the previous label and icon stay. Runs on the first refresh and
     * whenever the device reports a new channel mode.
     */
    fun changeChannelModel() {
        mGLinkRxDevice?.apply {
            if (this.GLink_RX_CAHNNEL_MODE !in 0..4) {
                return
            }
            mGLinkManagerVM.tvVocalTrack.value = channelModeArr[GLink_RX_CAHNNEL_MODE]
            mGLinkManagerVM.vocalTrackSrc.value = when (this.GLink_RX_CAHNNEL_MODE) {
                0 -> {
                    ContextCompat.getDrawable(this@GLinkManagerActivity,
                        R.drawable.common_glink_mono
                    )
                }
                1 -> {
                    ContextCompat.getDrawable(this@GLinkManagerActivity,
                        R.drawable.common_glink_stereo
                    )
                }
                2 -> {
                    ContextCompat.getDrawable(this@GLinkManagerActivity,
                        R.drawable.common_glink_safety_track
                    )
                }
                3 -> {
                    ContextCompat.getDrawable(this@GLinkManagerActivity,
                        R.drawable.common_glink_headset
                    )
                }
                4 -> {
                    ContextCompat.getDrawable(this@GLinkManagerActivity,
                        R.drawable.common_glink_earphone
                    )
                }
                else -> {
                    ContextCompat.getDrawable(this@GLinkManagerActivity,
                        R.drawable.common_glink_mono
                    )
                }
            }

        }
    }

    /**
     * Builds the TX list from every device in the CFDLink table with the GLink TX vid and pid,
     * then sets up the adapter, the RecyclerView and the adapter's callbacks. Unlike the TX link
     * observer, which searches only the receiver's own TX table, this scans the whole table. Each
     * callback maps the row's txType 1..4 to a mirror field and a device index, then writes on an
     * IO coroutine.
     */
    private fun setGLinkTxList() {
        //将已经建立连接的tx设备放进来
        if (DeviceManager.getCFDLinkDeviceTable().size > 0) {
            for (cfdLinkDevice in DeviceManager.getCFDLinkDeviceTable()) {
                if (cfdLinkDevice.vid == DeviceMsgConstant.GLink_TX_VID && cfdLinkDevice.pid == DeviceMsgConstant.GLink_TX_PID) {
                    val gLinkMsgBean = GLinkMsgBean()
                    gLinkMsgBean.cfDevice = cfdLinkDevice
                    mGLinkTXList.add(gLinkMsgBean)
                }
            }
            if (mGLinkTXList.size > 1) {
                // sort() needs GLinkMsgBean to be Comparable, so the row order comes from its
                // compareTo.
                mGLinkTXList.sort()
            }
        }
        mGLinkTXListAdapter.mContext = this
        mGLinkTXListAdapter.dataList = mGLinkTXList
        Log.e(TAG, "setGLinkTxList mGLinkTXList: ${Gson().toJson(mGLinkTXList)}")
        Log.e(TAG, "setGLinkTxList mGLinkRxDevice: ${Gson().toJson(mGLinkRxDevice)}")
        mGLinkTXListAdapter.gLinkProductControlBeanList = GLinkDeviceUtils.gLinkProductControlBeanList
        // With no receiver, the adapter gets a fresh GLinkRxDevice, so it always has a non-null
        // device to read.
        mGLinkTXListAdapter.mGLinkRxDevice = mGLinkRxDevice ?: GLinkRxDevice()
        binding.rvGlinkTx.adapter = mGLinkTXListAdapter
        binding.rvGlinkTx.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvGlinkTx.addItemDecoration(
            GridSpacesItemDecoration(
                resources.getDimension(R.dimen.dp2).toInt()
            )
        )
        binding.rvGlinkTx.setHasFixedSize(true)
        binding.rvGlinkTx.isNestedScrollingEnabled = false
        (binding.rvGlinkTx.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are turned off and then the animator is removed entirely, so notify
        // calls redraw rows with no item animation.
        binding.rvGlinkTx.itemAnimator = null

        mGLinkTXListAdapter.event = (object : GLinkTXListAdapter.GLinkTXListAdapterEvent {
            // Device indexes step by 20 per txType (2, 22, 42, 62), in line with the 20-wide
            // attrId blocks that notifyIndexPosition maps back to a transmitter. The mirror field
            // is updated before the write, without waiting for a device reply.
            override fun onTXNoiseReduceClick(gLinkMsgBean: GLinkMsgBean, noiseReduceStatus: Int) {
                if (mGLinkRxDevice == null || gLinkMsgBean.cfDevice == null) return
                var deviceIndex = -1
                when (gLinkMsgBean.cfDevice?.txType) {
                    1 -> {
                        mGLinkRxDevice?.GLink_TX1_NOISE_REDUCE_STATUS = noiseReduceStatus
                        deviceIndex = 2
                    }
                    2 -> {
                        mGLinkRxDevice?.GLink_TX2_NOISE_REDUCE_STATUS = noiseReduceStatus
                        deviceIndex = 22
                    }
                    3 -> {
                        mGLinkRxDevice?.GLink_TX3_NOISE_REDUCE_STATUS = noiseReduceStatus
                        deviceIndex = 42
                    }
                    4 -> {
                        mGLinkRxDevice?.GLink_TX4_NOISE_REDUCE_STATUS = noiseReduceStatus
                        deviceIndex = 62
                    }
                }
                launch(Dispatchers.IO) {
                    // This write takes vid, pid and ch_id instead of the device object, using 0
                    // for each if the receiver is null.
                    DeviceManager.writeGLinkRXNoiseReduceStatus(
                        mGLinkRxDevice?.vid ?: 0,
                        mGLinkRxDevice?.pid ?: 0,
                        mGLinkRxDevice?.ch_id ?: 0,
                        deviceIndex,
                        noiseReduceStatus
                    )
                    delay(300)
                }

            }

            // Reads the clicked transmitter's remaining and total memory from two-byte fields,
            // picks its format index (8, 28, 48, 68, again 20 apart per txType) and asks for
            // confirmation; only confirm sends the format write. An unknown txType shows 0.0GB for
            // both figures.
            override fun onTXFormatClick(gLinkMsgBean: GLinkMsgBean) {
                if (mGLinkRxDevice == null) return
                var formatDeviceIndex = -1
                val remainMemVar =
                    when (gLinkMsgBean.cfDevice?.txType) {
                        1 -> {
                            formatDeviceIndex = 8
                            mGLinkRxDevice?.GLink_TX1_REMAIN_MEM?.let { byte ->
                                if (byte.isNotEmpty() && byte.size == 2) {
                                    val data1 = byte[0].toInt() and 0xFF
                                    val data2 = byte[1].toInt() and 0xFF
                                    // The two unsigned bytes combine as data1 * 256 + data2, then divide by
                                    // 10 to give GB. For example, bytes 1 and 44 give (256 + 44) /
                                    // 10 = 30.0 GB. Anything other than exactly two bytes shows 0.
                                    val result = (data1 * 256f + data2) / 10
                                    result
                                } else 0f
                            } ?: 0f
                        }
                        2 -> {
                            formatDeviceIndex = 28
                            mGLinkRxDevice?.GLink_TX2_REMAIN_MEM?.let { byte ->
                                if (byte.isNotEmpty() && byte.size == 2) {
                                    val data1 = byte[0].toInt() and 0xFF
                                    val data2 = byte[1].toInt() and 0xFF
                                    val result = (data1 * 256f + data2) / 10
                                    result
                                } else 0f
                            } ?: 0f
                        }
                        3 -> {
                            formatDeviceIndex = 48
                            mGLinkRxDevice?.GLink_TX3_REMAIN_MEM?.let { byte ->
                                if (byte.isNotEmpty() && byte.size == 2) {
                                    val data1 = byte[0].toInt() and 0xFF
                                    val data2 = byte[1].toInt() and 0xFF
                                    val result = (data1 * 256f + data2) / 10
                                    result
                                } else 0f
                            } ?: 0f
                        }
                        4 -> {
                            formatDeviceIndex = 68
                            mGLinkRxDevice?.GLink_TX4_REMAIN_MEM?.let { byte ->
                                if (byte.isNotEmpty() && byte.size == 2) {
                                    val data1 = byte[0].toInt() and 0xFF
                                    val data2 = byte[1].toInt() and 0xFF
                                    val result = (data1 * 256f + data2) / 10

                                    result
                                } else 0f
                            } ?: 0f
                        }
                        else -> 0f
                    }
                // Total memory uses the same two-byte rule as the remaining figure; for example
                // bytes 0 and 128 give (0 + 128) / 10 = 12.8, shown as 12.8GB in the dialog.
                val maxMemVar = when (gLinkMsgBean.cfDevice?.txType) {
                    1 -> {
                        mGLinkRxDevice?.GLink_TX1_MAX_MEM?.let { byte ->
                            if (byte.isNotEmpty() && byte.size == 2) {
                                val data1 = byte[0].toInt() and 0xFF
                                val data2 = byte[1].toInt() and 0xFF
                                val result = (data1 * 256f + data2) / 10
                                result
                            } else 0f
                        } ?: 0f
                    }
                    2 -> {
                        mGLinkRxDevice?.GLink_TX2_MAX_MEM?.let { byte ->
                            if (byte.isNotEmpty() && byte.size == 2) {
                                val data1 = byte[0].toInt() and 0xFF
                                val data2 = byte[1].toInt() and 0xFF
                                val result = (data1 * 256f + data2) / 10
                                result
                            } else 0f
                        } ?: 0f
                    }
                    3 -> {
                        mGLinkRxDevice?.GLink_TX3_MAX_MEM?.let { byte ->
                            if (byte.isNotEmpty() && byte.size == 2) {
                                val data1 = byte[0].toInt() and 0xFF
                                val data2 = byte[1].toInt() and 0xFF
                                val result = (data1 * 256f + data2) / 10
                                result
                            } else 0f
                        } ?: 0f
                    }
                    4 -> {
                        mGLinkRxDevice?.GLink_TX4_MAX_MEM?.let { byte ->
                            if (byte.isNotEmpty() && byte.size == 2) {
                                val data1 = byte[0].toInt() and 0xFF
                                val data2 = byte[1].toInt() and 0xFF
                                val result = (data1 * 256f + data2) / 10
                                result
                            } else 0f
                        } ?: 0f
                    }
                    else -> 0f
                }

                // The dialog is rebuilt unless one is showing, so its title and memory texts
                // match the TX clicked. The event below is also replaced on each click.
                if (mMitedexTxFormatTipDialog?.isShowing != true) {
                    mMitedexTxFormatTipDialog =
                        MitedexTxFormatTipDialog(this@GLinkManagerActivity,
                            getAppLocale().language,
                            String.format(
                                getString(R.string.common_format_memory_title_tip),
                                gLinkMsgBean.cfDevice?.deviceAliasName
                            ),
                            String.format(
                                getString(R.string.common_format_memory_mem_tip),
                                "${remainMemVar}GB",
                                "${maxMemVar}GB"
                            ),
                            String.format(
                                getString(R.string.common_format_memory_content_tip),
                                gLinkMsgBean.cfDevice?.deviceAliasName
                            ),
                            getString(R.string.common_cancel),
                            getString(R.string.common_sure_to_restore)
                        )
                }

                mMitedexTxFormatTipDialog?.show()
                mMitedexTxFormatTipDialog?.setEvent(object :
                    MitedexTxFormatTipDialog.Event {
                    override fun onCancel(view: View) {}
                    // onCancel does nothing, so confirm is the only path that writes the format
                    // command for the chosen index.
                    override fun onConfirm(view: View) {
                        launch(Dispatchers.IO) {
                            DeviceManager.writeGLinkRXFormat(mGLinkRxDevice, formatDeviceIndex)
                            delay(300)
                        }
                    }
                })

            }

            // Recording uses indexes 1, 21, 41, 61; the mirror's recording field takes
            // recordingStatus before the write is sent.
            override fun onTXRecordingClick(gLinkMsgBean: GLinkMsgBean, recordingStatus: Int) {
                if (mGLinkRxDevice == null || gLinkMsgBean.cfDevice == null) return
                var deviceIndex = -1
                when (gLinkMsgBean.cfDevice?.txType) {
                    1 -> {
                        mGLinkRxDevice?.GLink_TX1_RECORDING = recordingStatus
                        deviceIndex = 1
                    }
                    2 -> {
                        mGLinkRxDevice?.GLink_TX2_RECORDING = recordingStatus
                        deviceIndex = 21
                    }
                    3 -> {
                        mGLinkRxDevice?.GLink_TX3_RECORDING = recordingStatus
                        deviceIndex = 41
                    }
                    4 -> {
                        mGLinkRxDevice?.GLink_TX4_RECORDING = recordingStatus
                        deviceIndex = 61
                    }
                }
                launch(Dispatchers.IO) {
                    DeviceManager.writeGLinkRXRecording(mGLinkRxDevice, deviceIndex, recordingStatus)
                    delay(300)
                }
            }

            // Mute uses indexes 4, 24, 44, 64 and follows the same set-then-write pattern as
            // recording.
            override fun onTXMuteClick(gLinkMsgBean: GLinkMsgBean, muteStatus: Int) {
                if (mGLinkRxDevice == null || gLinkMsgBean.cfDevice == null) return
                var deviceIndex = -1
                when (gLinkMsgBean.cfDevice?.txType) {
                    1 -> {
                        mGLinkRxDevice?.GLink_TX1_MUTE = muteStatus
                        deviceIndex = 4
                    }
                    2 -> {
                        mGLinkRxDevice?.GLink_TX2_MUTE = muteStatus
                        deviceIndex = 24
                    }
                    3 -> {
                        mGLinkRxDevice?.GLink_TX3_MUTE = muteStatus
                        deviceIndex = 44
                    }
                    4 -> {
                        mGLinkRxDevice?.GLink_TX4_MUTE = muteStatus
                        deviceIndex = 64
                    }
                }
                launch(Dispatchers.IO) {
                    DeviceManager.writeGLinkRXMute(mGLinkRxDevice, deviceIndex, muteStatus)
                    delay(300)
                }
            }

            // TX gain uses indexes 9, 29, 49, 69 and the three-argument writeGLinkRXGain, while
            // the RX gain slider calls the two-argument form.
            override fun onTXGainSlide(gLinkMsgBean: GLinkMsgBean, progress: Int) {
                if (mGLinkRxDevice == null || gLinkMsgBean.cfDevice == null) return
                var deviceIndex = -1
                when (gLinkMsgBean.cfDevice?.txType) {
                    1 -> {
                        mGLinkRxDevice?.GLink_TX1_GAIN = progress
                        deviceIndex = 9
                    }
                    2 -> {
                        mGLinkRxDevice?.GLink_TX2_GAIN = progress
                        deviceIndex = 29
                    }
                    3 -> {
                        mGLinkRxDevice?.GLink_TX3_GAIN = progress
                        deviceIndex = 49
                    }
                    4 -> {
                        mGLinkRxDevice?.GLink_TX4_GAIN = progress
                        deviceIndex = 69
                    }
                }
                launch(Dispatchers.IO) {
                    DeviceManager.writeGLinkRXGain(mGLinkRxDevice, deviceIndex, progress)
                    delay(300)
                }
            }

            // Errors reported by the adapter are shown as a short toast with the adapter's own
            // text.
            override fun onTXFunClickError(error: String) {
                Toast.makeText(this@GLinkManagerActivity, error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Subscribes to bus events with this activity as lifecycle owner, so the observers end with
     * it. Unplug and update events close the screen, TX link and unplug events edit the TX list,
     * and the rest copy a value into the receiver mirror and redraw.
     */
    fun initLiveEventBus() {
        // Closes the screen once no receiver is left in the RX table, whatever the status value
        // is.
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java)
            .observe(this@GLinkManagerActivity) { status: Boolean? ->
                if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                    this@GLinkManagerActivity.finish()
                }
            }
        //设备拔出了 充电器也是一种设备
        LiveEventBus.get("DEVICE_GLINK_RX_DEVICE_PLUGGING_OUT", Boolean::class.java)
            .observe(this@GLinkManagerActivity) {
                this@GLinkManagerActivity.finish()
            }
        // Adds the newly linked transmitter of this txType once: if a row with that txType exists
        // nothing is added, otherwise the first match in the receiver's TX table is appended, the
        // list re-sorted and the adapter redrawn.
        LiveEventBus.get("DEVICE_GLINK_TX_DEVICE_LINK", Int::class.java)
            .observe(this@GLinkManagerActivity) { txDeviceOn: Int? ->
                launch(Dispatchers.Main) {
                    //只加一次
                    var isRepeat = false
                    // The list is scanned on the main thread. A txType already present is not
                    // added a second time.
                    for (i in mGLinkTXList.indices) {
                        if (mGLinkTXList[i].cfDevice != null && mGLinkTXList[i].cfDevice?.vid != null && mGLinkTXList[i].cfDevice?.vid == DeviceMsgConstant.GLink_TX_VID
                            && mGLinkTXList[i].cfDevice?.pid != null && (mGLinkTXList[i].cfDevice?.pid == DeviceMsgConstant.GLink_TX_PID)
                            && mGLinkTXList[i].cfDevice?.txType == txDeviceOn
                        ) {
                            isRepeat = true
                            break
                        }
                    }
                    if (!isRepeat) {
                        // With no receiver, the coroutine ends here and the list is left
                        // unchanged.
                        val cfdLinkDevices: List<CFDLinkDevice> =
                            DeviceManager.findMyCFDLinkTxDeviceTable(mGLinkRxDevice ?: return@launch)
                        for (cfdLinkDevice in cfdLinkDevices) {
                            if (cfdLinkDevice.vid != null && cfdLinkDevice.vid == DeviceMsgConstant.GLink_TX_VID
                                && cfdLinkDevice.pid != null && (cfdLinkDevice.pid == DeviceMsgConstant.GLink_TX_PID)
                                && cfdLinkDevice.txType == txDeviceOn
                            ) {
                                val gLinkMsgBean = GLinkMsgBean()
                                gLinkMsgBean.cfDevice = cfdLinkDevice
                                mGLinkTXList.add(gLinkMsgBean)
                                break
                            }
                        }
                        if (mGLinkTXList.size > 1) {
                            mGLinkTXList.sort()
                        }
                        launch(Dispatchers.Main) {
                            mGLinkTXListAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

        // Removes the first row whose txType equals the reported value; if none matches, nothing
        // changes. The loop breaks right after removeAt, so the shifted indexes are never read.
        LiveEventBus.get("DEVICE_GLINK_TX_DEVICE_PLUGGING_OUT", Int::class.java)
            .observe(this@GLinkManagerActivity) { txDeviceOutStatus: Int? ->
                //拔出了 发生在以建立连接的设备中
                if (txDeviceOutStatus != null && mGLinkTXList.size > 0) {
                    for (i in mGLinkTXList.indices) {
                        if (mGLinkTXList[i].cfDevice?.txType == txDeviceOutStatus) {
                            mGLinkTXList.removeAt(i)
                            mGLinkTXListAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }

        LiveEventBus.get("DEVICE_GLINK_TIME_CODE_MODEL_CHANGE", Int::class.java)
            .observe(this@GLinkManagerActivity) { modelType: Int? ->
                //时间码的模式改变
                if (modelType != null && mGLinkRxDevice != null && timeCodeModeArr.size == 5 && modelType in 0..4 && mGLinkRxDevice!!.GLink_RX_TIME_CODE_MODEL != modelType) {
                    // The new mode is taken only when it differs from the mirror, lies in 0..4 and
                    // the label list still has five entries.
                    mGLinkRxDevice?.GLink_RX_TIME_CODE_MODEL = modelType
                    this@GLinkManagerActivity.mGLinkManagerVM.tvTimeCodeMode.value = timeCodeModeArr[modelType]
                }
            }
        LiveEventBus.get("DEVICE_GLINK_UPDATE_TIME_OUT", String::class.java)
            .observe(this@GLinkManagerActivity) { s: String? ->
                if (s == "DEVICE_GLINK_UPDATE_TIME_OUT") {
                    // Only a payload equal to the event name itself closes the screen; other
                    // strings are ignored.
                    finish()
                }
            }
        LiveEventBus.get("DEVICE_UPDATE_SUCCESS", String::class.java)
            .observe(this@GLinkManagerActivity) { s: String? ->
                if (s == ProductSetting.PRODUCT_GLINK_DEVICE) {
                    // Closes only when the updated product is the GLink device.
                    finish()
                }
            }

        LiveEventBus.get("DEVICE_GLINK_AUTO_GAIN_CHANGE", Int::class.java)
            .observe(this@GLinkManagerActivity) { autoGain: Int? ->
                if (autoGain != null && mGLinkRxDevice != null) {
                    // The auto gain value is stored even with no rows, but rows are redrawn only
                    // when the list has entries.
                    mGLinkRxDevice?.GLink_RX_AUTO_GAIN = autoGain
                    if (mGLinkTXList.size > 0) {
                        mGLinkRxDevice?.GLink_RX_AUTO_GAIN = autoGain
                        mGLinkTXListAdapter.notifyAllIndex(mGLinkRxDevice!!)
                    }
                }
            }
        LiveEventBus.get("DEVICE_GLINK_NOISE_REDUCE_CHANGE", Int::class.java)
            .observe(this@GLinkManagerActivity) { reduceLevel: Int? ->
                if (reduceLevel != null && mGLinkRxDevice != null) {
                    // Unlike the attribute path in refreshRxChangeUi, this stores any reported
                    // level, even with an empty list; rows are redrawn only when the list has
                    // entries.
                    mGLinkRxDevice?.GLink_RX_NOISE_REDUCE_LEVEL = reduceLevel
                    if (mGLinkTXList.size > 0) {
                        mGLinkTXListAdapter.notifyAllIndex(mGLinkRxDevice!!)
                    }
                }
            }
    }

    override fun onBack(){
        onBackPressed()
    }

    /**
     * Opens the more-settings screen by route; ignored within the debounce window or when there is
     * no receiver.
     */
    override fun onDeviceMoreSettingClick(){
        if (System.currentTimeMillis()-deviceMoreSettingClickTime< clickIntervalTime) {
            deviceMoreSettingClickTime = System.currentTimeMillis()
            return
        }
        this@GLinkManagerActivity.deviceMoreSettingClickTime = System.currentTimeMillis()

        if (mGLinkRxDevice == null) return
        ARouter.getInstance().build("/cfdevice/glink/GLinkMoreSettingActivity").navigation()
    }

    override fun onSafetyTrackModeClick() {
        if (System.currentTimeMillis()-safetyTrackModeClickTime< clickIntervalTime) {
            safetyTrackModeClickTime = System.currentTimeMillis()
            return
        }
        this@GLinkManagerActivity.safetyTrackModeClickTime = System.currentTimeMillis()
        chooseManagerDialog(GLinkDeviceUtils.ManagerDialogStyle.rxChannelMode)
    }

    /**
     * The frame rate picker opens only when timeCodeStatus is exactly false; true or a still-null
     * value does nothing.
     */
    override fun onFrameRateClick() {
        if (System.currentTimeMillis()-frameRateClickTime< clickIntervalTime) {
            frameRateClickTime = System.currentTimeMillis()
            return
        }
        this@GLinkManagerActivity.frameRateClickTime = System.currentTimeMillis()
        if (mGLinkManagerVM.timeCodeStatus.value == false) {
            chooseManagerDialog(GLinkDeviceUtils.ManagerDialogStyle.rxFrameRate)
        }
    }

    /**
     * Same rule as frame rate: the operating mode can only be picked while time code is off.
     */
    override fun onOperatingModeClick() {
        if (System.currentTimeMillis()-operatingModeClickTime< clickIntervalTime) {
            operatingModeClickTime = System.currentTimeMillis()
            return
        }
        this@GLinkManagerActivity.operatingModeClickTime = System.currentTimeMillis()

        if (mGLinkManagerVM.timeCodeStatus.value == false) {
            chooseManagerDialog(GLinkDeviceUtils.ManagerDialogStyle.rxOperatingMode)
        }
    }

    /**
     * Opens the time code mode screen only when there is a receiver and timeCodeStatus is exactly
     * false.
     */
    override fun onTimeCodeModeClick() {
        if (System.currentTimeMillis()-timeCodeModeClickTime< clickIntervalTime) {
            timeCodeModeClickTime = System.currentTimeMillis()
            return
        }
        timeCodeModeClickTime = System.currentTimeMillis()
        if (mGLinkRxDevice == null || mGLinkManagerVM.timeCodeStatus.value != false) return
        ARouter.getInstance().build("/cfdevice/glink/GLinkTimeCodeModelActivity").navigation()
    }

    /**
     * Opens the detail screen without checking for a receiver.
     */
    override fun onFirmwareVersionClick() {
        if (System.currentTimeMillis()-firmwareVersionClickTime< clickIntervalTime) {
            firmwareVersionClickTime = System.currentTimeMillis()
            return
        }
        this@GLinkManagerActivity.firmwareVersionClickTime = System.currentTimeMillis()
        ARouter.getInstance().build("/cfdevice/glink/GLinkDetailActivity").navigation()
    }

    /**
     * The speaker change goes through the confirmation dialog in devicePutOutside before anything
     * is written.
     */
    override fun  onPutOutsideClick() {
        if (System.currentTimeMillis()-phoneOpenSpeakerClickTime< clickIntervalTime) {
            phoneOpenSpeakerClickTime = System.currentTimeMillis()
            return
        }
        this@GLinkManagerActivity.phoneOpenSpeakerClickTime = System.currentTimeMillis()
        devicePutOutside()
    }

    /**
     * Handles rename replies for any device and acts only on ack 0. The cached device gets the new
     * alias; a GLink TX rename redraws the one row whose vid, pid and txType match, with payload
     * 0, and a GLink RX rename updates the header name. A device missing from the table is
     * ignored.
     */
    private val setDeviceAliasNameListener = object : CfDeviceHelper.SetDeviceAliasNameListener {
        override fun updateDeviceAliasCb(vid: Int, pid: Int, ch_id: Int, ack: Int, aliasName: String?) {
            if (ack == 0) {
                val cfdLinkDevice = DeviceManager.getCFDLinkByID(vid, pid, ch_id)
                if (cfdLinkDevice != null) {
                    cfdLinkDevice.deviceAliasName = aliasName
                    if (vid == DeviceMsgConstant.GLink_TX_VID && pid == DeviceMsgConstant.GLink_TX_PID && mGLinkTXList.size > 0) {
                        val txListSize = mGLinkTXList.size
                        for (i in 0 until txListSize) {
                            if (mGLinkTXList[i].cfDevice != null && mGLinkTXList[i].cfDevice?.vid == cfdLinkDevice.vid
                                && mGLinkTXList[i].cfDevice?.pid != null && (mGLinkTXList[i].cfDevice?.pid == cfdLinkDevice.pid)
                                && mGLinkTXList[i].cfDevice?.txType == cfdLinkDevice.txType
                            ) {
                                launch(Dispatchers.Main) {
                                    mGLinkTXListAdapter.notifyItemChanged(i, 0)
                                }
                                break
                            }
                        }
                    }
                    //表示修改的是 rx 那么同步修改rx设备名
                    if (vid == DeviceMsgConstant.GLink_RX_VID && pid == DeviceMsgConstant.GLink_RX_PID) {
                        mGLinkManagerVM.deviceName.value = cfdLinkDevice.deviceAliasName
                    }
                }
            }
        }
    }

    /**
     * Receives command callbacks for any device. The IDs must resolve to a GLinkRxDevice; then
     * attrId 80 or below is handled as a transmitter attribute and anything above as a receiver
     * attribute. Both handlers update mGLinkRxDevice rather than the instance looked up here.
     */
    private val mGLinkStatusChangedListener: OnGLinkStatusChanged = object : OnGLinkStatusChanged {
        override fun customWriteGLinkCommandCallBack(
            vid: Int, pid: Int, chId: Int, attrId: Int, msgId: Int,
            ack: Int, type: Int, updateType: Int, values: ByteArray
        ) {
            Log.e(
                TAG,
                "type: $type attrId: $attrId  updateType: $updateType  value:${Gson().toJson(values)}"
            )
            val cfdLinkDevice = DeviceManager.getCFDLinkByID(vid, pid, chId)
            if (cfdLinkDevice != null) {
                if (cfdLinkDevice is GLinkRxDevice) {
                    if (attrId <= 80) {
                        //tx 变化的ui
                        refreshTxChangeUi(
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
                    } else {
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
        }

        // Syncs the clock to the device. With ack -1 or 0 and a four-byte payload of hour, minute,
        // second and frame count, it builds today's date with the device's time of day, adds the
        // frame offset and stores the sum in deviceTime. Other payload sizes are ignored.
        override fun gLinkTimeCodeStatusChanged(
            vid: Int,
            pid: Int,
            ch_id: Int,
            msgId: CustomMsgId,
            ack: Int,
            values: ByteArray
        ) {
            Log.e(
                TAG,
                "gLinkTimeCodeStatusChanged msgId: $msgId ack: $ack  value:${Gson().toJson(values)}"
            )
            //表示写入成功时候的回调 当然也有可能时候读取时的ack
            if (ack == -1 || ack == 0) {
                val cfdLinkDevice = DeviceManager.getCFDLinkByID(vid, pid, ch_id)
                if (cfdLinkDevice != null) {
                    if (cfdLinkDevice is GLinkRxDevice) {
                        if (mGLinkRxDevice != null) {
                            when (values.size) {
                                4 -> {
                                    // Year, month and day come from the phone's calendar;
                                    // Calendar.MONTH is zero-based, hence the +1.
                                    val year = Calendar.getInstance().get(Calendar.YEAR)
                                    val month = Calendar.getInstance().get(Calendar.MONTH)+1
                                    val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
                                    val hour = values[0]
                                    val minute = values[1]
                                    val second = values[2]
                                    val msSecond = values[3]
                                    // The fields are not zero-padded; getTimeLong parses this
                                    // string with the yyyy-MM-dd HH:mm:ss pattern in the default
                                    // time zone.
                                    val timeStr = "$year-$month-$day ${hour}:${minute}:${second}"
                                    Log.e(TAG, "gLinkTimeCodeStatusChanged timeStr: $timeStr")
                                    val frameRate: Int = mGLinkRxDevice!!.GLink_RX_FRAME_RATE
                                    // Same rate table as calculateTimeCode: 3 and 4 both give
                                    // 29.97, and any other value, including 5, gives 30.
                                    val frame = when (frameRate) {
                                        0 -> {
                                            23.98
                                        }
                                        1 -> {
                                            24.0
                                        }
                                        2 -> {
                                            25.0
                                        }
                                        3, 4 -> {
                                            29.97
                                        }
                                        else -> {
                                            30.0
                                        }
                                    }
                                    // Converts the frame count to milliseconds and adds 50; for
                                    // example frame 12 at 25 fps gives 12 * 1000 / 25 + 50 = 530
                                    // ms. The byte is signed, so a value above 127 gives a
                                    // negative offset.
                                    val msSecondAdjustValue: Long = ((msSecond * 1000) / frame + 50).toLong()
                                    switchOpenTime = System.currentTimeMillis()
                                    deviceTime = getTimeLong(timeStr) + msSecondAdjustValue
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 外放开关确认弹窗
     */
    private fun devicePutOutside() {
        // The confirm handler flips the local speaker value and writes it to the device. The icon
        // is set twice, and the second call, based on the device mirror, decides what is shown.
        val putOutsideDialog = TipDialog(this,
            getString(R.string.common_speaker_status_title_tip),
            getString(R.string.common_speaker_status_content_tip),
            getString(R.string.dialog_cancel),
            getString(R.string.common_restart_now),
            true
        )
        putOutsideDialog.show()
        putOutsideDialog.setEvent(object : TipDialog.Event {
            override fun onConfirm(view: View) {
                if (mGLinkRxDevice == null) return
                mGLinkManagerVM.putOutsideStatus.value = mGLinkManagerVM.putOutsideStatus.value != true
                mGLinkManagerVM.putOutsideStatus.value?.let { updateTogglePhoneSpeakerBg(it) }
                // speakerStatus is the opposite of the mirror's current value: 0 becomes 1 and
                // anything else becomes 0. It is computed before the mirror is flipped below, so
                // it always equals the new mirror value.
                val speakerStatus = if (mGLinkRxDevice!!.GLink_RX_SPEAKER == 0) {
                    1
                }else{
                    0
                }

                if (speakerStatus == 1) {
                    updateTogglePhoneSpeakerBg(true)
                }else{
                    updateTogglePhoneSpeakerBg(false)
                }
                //改变本地状态
                mGLinkRxDevice!!.GLink_RX_SPEAKER =
                    if (mGLinkRxDevice!!.GLink_RX_SPEAKER == 0) {
                        1
                    }else{
                        0
                    }
                launch(Dispatchers.IO) {
                    //写入设备
                    DeviceManager.writeGLinkRXSpeakerSwitch(mGLinkRxDevice, speakerStatus)
                }
            }

            override fun onCancel(view: View) {}
        })
    }
    /**
     * Switches the speaker icon and text colour between the open look with white text and the
     * closed look with gray text.
     */
    fun updateTogglePhoneSpeakerBg(isOutPutMode: Boolean) {
        if (isOutPutMode) {
            mGLinkManagerVM.putOutsideSrc.value = ContextCompat.getDrawable(this,R.drawable.ic_put_outside_open)
            mGLinkManagerVM.putOutsideColor.value = ContextCompat.getColor(this,R.color.white)
        } else {
            mGLinkManagerVM.putOutsideSrc.value = ContextCompat.getDrawable(this,R.drawable.ic_put_outside_close)
            mGLinkManagerVM.putOutsideColor.value = ContextCompat.getColor(this,R.color.color_gray494949)
        }
    }

    /**
     * Opens a wheel picker over the label list for the given setting, preselected with the label
     * now shown. OK writes the chosen position as the device value. Only the frame rate also
     * updates the view model at once; the channel and operating mode labels change only through
     * refreshRxChangeUi.
     */
    fun chooseManagerDialog(rxChannelMode: GLinkDeviceUtils.ManagerDialogStyle) {
        var dataList: MutableList<String> = mutableListOf()
        var value = ""
        when(rxChannelMode) {
            GLinkDeviceUtils.ManagerDialogStyle.rxChannelMode -> {
                dataList = channelModeArr as MutableList<String>
                // value is the label text, for example 25fps; a null LiveData value becomes the
                // string null.
                value = mGLinkManagerVM.tvVocalTrack.value.toString()
            }
            GLinkDeviceUtils.ManagerDialogStyle.rxFrameRate -> {
                dataList = frameRateArr as MutableList<String>
                value = mGLinkManagerVM.tvFrameRate.value.toString()
            }
            GLinkDeviceUtils.ManagerDialogStyle.rxOperatingMode -> {
                dataList = operatingModeArr as MutableList<String>
                value = mGLinkManagerVM.tvOperatingMode.value.toString()
            }
        }

        // Any open picker is dismissed before the field is replaced, so at most one is showing and
        // none is left without a reference.
        if (this::frequencyPickerDialog.isInitialized && frequencyPickerDialog.isShowing) {
            frequencyPickerDialog.dismiss()
        }
        frequencyPickerDialog = WheelViewDialog(this, dataList, value)
        frequencyPickerDialog.setWheelViewPickClickListener(object : WheelViewDialog.WheelViewPickClickListener {
            override fun onPickCancelClick() {}
            override fun onPickOkClick(position: Int) {
                when(rxChannelMode) {
                    GLinkDeviceUtils.ManagerDialogStyle.rxChannelMode -> {
                        launch(Dispatchers.IO) {
                            DeviceManager.writeGLinkRXChannelModel(mGLinkRxDevice, position)
                        }
                    }
                    GLinkDeviceUtils.ManagerDialogStyle.rxFrameRate -> {
                        // The position is set at once, so the next time code loop starts with this
                        // rate without waiting for the device.
                        mGLinkManagerVM.frameRateSelectPosition.value = position
                        launch(Dispatchers.IO) {
                            DeviceManager.writeGLinkRXFrameRateValue(mGLinkRxDevice, position)
                        }
                    }
                    GLinkDeviceUtils.ManagerDialogStyle.rxOperatingMode -> {
                        launch(Dispatchers.IO) {
                            DeviceManager.writeGLinkRXOperatingModel(mGLinkRxDevice, position)
                        }
                    }
                }
            }
        })
        frequencyPickerDialog.show()
    }

    /**
     * Stops the time code loop, closes any open dialogs and unregisters both listeners before the
     * base class tears down.
     */
    override fun onDestroy() {
        isInterruptCalculate = true
        if (this::frequencyPickerDialog.isInitialized && frequencyPickerDialog.isShowing) {
            frequencyPickerDialog.dismiss()
        }
        if (mMitedexTxFormatTipDialog != null && mMitedexTxFormatTipDialog!!.isShowing) {
            mMitedexTxFormatTipDialog?.dismiss()
            mMitedexTxFormatTipDialog = null
        }

        CfDeviceHelper.setDeviceAliasNameListenerList.remove(setDeviceAliasNameListener)
        GLinkDeviceUtils.unRegisterGLinkStatusListener(mGLinkStatusChangedListener)
        super.onDestroy()
    }

    /**
     * 开启一个计时器 去计算当前的时间
     */
    private fun calculateTimeCode() {
        // Restarting resets the elapsed part, so the clock shows deviceTime plus the time since
        // this call.
        switchOpenTime = System.currentTimeMillis()
        launch(Dispatchers.IO) {
            // Both conditions are checked on every tick, so turning time code off or destroying
            // the activity ends the loop. The rate is read again on each tick, so a frame rate
            // change takes effect on the next pass.
            while (mGLinkManagerVM.timeCodeStatus.value == true && !isInterruptCalculate) {
                val frameRate: Double = when(mGLinkManagerVM.frameRateSelectPosition.value) {
                    0 -> {
                        23.98
                    }
                    1 -> {
                        24.0
                    }
                    2 -> {
                        25.0
                    }
                    3,4 -> {
                        29.97
                    }
                    else -> {
                        30.0
                    }
                }
                // The tick is one frame truncated to whole milliseconds: 25 fps gives 40, 29.97
                // gives 33 and 23.98 gives 41.
                val sleepTime = (1000/frameRate).toLong()
                // Position 3 is the drop-frame rate and uses the drop-frame converter; every other
                // position uses the plain one.
                val internalTimeStr = when {
                    (mGLinkManagerVM.frameRateSelectPosition.value == 3) -> {
                        convertTimeToDropFrameTimeCode(System.currentTimeMillis()-switchOpenTime+deviceTime, frameRate)
                    }
                    else -> {
                        convertTimeToTimeCode(System.currentTimeMillis()-switchOpenTime+deviceTime, frameRate)
                    }
                }
                // The string is built on the IO thread and posted to the main thread before it is
                // set on the view model.
                launch (Dispatchers.Main) {
                    this@GLinkManagerActivity.mGLinkManagerVM.timeCodeStr.value = internalTimeStr
                }
                delay(sleepTime)
            }
        }
    }

    /**
     * Maps an attrId to its transmitter by 20-wide blocks; for example attrId 29 falls in 21..40
     * and gives txType 2. It then redraws the first GLink TX row of that txType through
     * notifyCurrentIndex. IDs outside 1..80 or an empty list do nothing, and vid, pid and chId are
     * only logged.
     */
    private fun notifyIndexPosition(
        vid: Int, pid: Int, chId: Int, attrId: Int
    ) {
        Log.e(TAG, "notifyIndexPosition  vid: $vid  pid: $pid  chId: $chId  attrId: $attrId")
        val type = when(attrId) {
            in 1..20 -> 1
            in 21..40 -> 2
            in 41..60 -> 3
            in 61..80 -> 4
            else -> -1
        }

        if (mGLinkTXList.size>0 && type != -1) {
            for (i in 0 until mGLinkTXList.size) {
                if (mGLinkTXList[i].cfDevice != null && mGLinkTXList[i].cfDevice?.vid == DeviceMsgConstant.GLink_TX_VID
                    && mGLinkTXList[i].cfDevice?.pid != null && (mGLinkTXList[i].cfDevice?.pid == DeviceMsgConstant.GLink_TX_PID)
                    && mGLinkTXList[i].cfDevice?.txType == type
                ) {
                    if (mGLinkRxDevice != null) {
                        mGLinkTXListAdapter.notifyCurrentIndex(mGLinkRxDevice!!, i)
                    }
                    break
                }
            }
        }
    }

    /**
     * attrId 1-20 为tx1的变化
     * attrId 21-40 为tx2的变化
     * attrId 41-60 为tx3的变化
     * attrId 61-80 为tx4的变化
     */
    fun refreshTxChangeUi(
        vid: Int, pid: Int, chId: Int, attrId: Int, msgId: Int,
        ack: Int, type: Int, updateType: Int, values: ByteArray
    ) {
        // Every case that reads values[0] needs at least one byte and takes it as signed, so 0xFF
        // becomes -1; the memory, SN and version cases keep the whole array. SN, version and DSP
        // cases update the mirror without redrawing a row, and unlisted attrIds are ignored.
        if (mGLinkRxDevice == null)return
        when(attrId) {
            GLinkAttrId.GLink_TX1_RECORDING -> {
                mGLinkRxDevice!!.GLink_TX1_RECORDING = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX1_NOISE_REDUCE_STATUS -> {
                mGLinkRxDevice!!.GLink_TX1_NOISE_REDUCE_STATUS = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX1_NOISE_REDUCE_LEVEL -> {
                mGLinkRxDevice!!.GLink_TX1_NOISE_REDUCE_LEVEL = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX1_MUTE -> {
                //1_MUTE
                mGLinkRxDevice!!.GLink_TX1_MUTE = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX1_STA -> {
                //tx设备的电量
                mGLinkRxDevice!!.GLink_TX1_STA = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX1_CHARGING -> {
                mGLinkRxDevice!!.GLink_TX1_CHARGING = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX1_SIGNAL -> {
                // 连接的tx的通道
                mGLinkRxDevice!!.GLink_TX1_SIGNAL = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX1_FORMAT_FLAG -> {
                //1_FORMAT_FLAG
                mGLinkRxDevice!!.GLink_TX1_FORMAT_FLAG = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
                // A flag of 2 shows the format success toast; the same check follows each
                // transmitter's FORMAT_FLAG case below.
                if (mGLinkRxDevice!!.GLink_TX1_FORMAT_FLAG == 2) {
                    CommonToastUtil.getInstance()
                        .show(this, getString(R.string.common_format_successfully), 0)
                }
            }
            GLinkAttrId.GLink_TX1_GAIN -> {
                //1_GAIN
                mGLinkRxDevice!!.GLink_TX1_GAIN = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            // Stored as the raw two bytes; onTXFormatClick decodes them only when it builds the
            // format dialog.
            GLinkAttrId.GLink_TX1_REMAIN_MEM -> {
                mGLinkRxDevice!!.GLink_TX1_REMAIN_MEM = values
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX1_MAX_MEM -> {
                //tx最大内存
                mGLinkRxDevice!!.GLink_TX1_MAX_MEM = values
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX1_REC_TIME -> {
                //1_REC_TIME
                mGLinkRxDevice!!.GLink_TX1_REC_TIME = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX1_SN -> {
                //1_SN
                mGLinkRxDevice!!.GLink_TX1_SN = values
            }
            GLinkAttrId.GLink_TX1_VERSION -> {
                //1_VERSION  tx_sw_version
                mGLinkRxDevice!!.GLink_TX1_VERSION = values
            }
            GLinkAttrId.GLink_TX1_SETTING_USE -> {
                //1_SETTING_USE
                mGLinkRxDevice!!.GLink_TX1_SETTING_USE = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX1_DSP_VERSION -> {
                //TX1_DSP_VERSION
                mGLinkRxDevice!!.GLink_TX1_DSP_VERSION = values[0].toInt()
            }
            GLinkAttrId.GLink_TX2_RECORDING -> {
                mGLinkRxDevice!!.GLink_TX2_RECORDING = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX2_NOISE_REDUCE_STATUS -> {
                mGLinkRxDevice!!.GLink_TX2_NOISE_REDUCE_STATUS = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX2_NOISE_REDUCE_LEVEL -> {
                mGLinkRxDevice!!.GLink_TX2_NOISE_REDUCE_LEVEL = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX2_MUTE -> {
                mGLinkRxDevice!!.GLink_TX2_MUTE = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX2_STA -> {
                //tx设备的电量
                mGLinkRxDevice!!.GLink_TX2_STA = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX2_CHARGING -> {
                mGLinkRxDevice!!.GLink_TX2_CHARGING = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX2_SIGNAL -> {
                // 连接的tx的通道
                mGLinkRxDevice!!.GLink_TX2_SIGNAL = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX2_FORMAT_FLAG -> {
                mGLinkRxDevice!!.GLink_TX2_FORMAT_FLAG = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)

                if (mGLinkRxDevice!!.GLink_TX2_FORMAT_FLAG == 2) {
                    CommonToastUtil.getInstance()
                        .show(this, getString(R.string.common_format_successfully), 0)
                }
            }
            GLinkAttrId.GLink_TX2_GAIN -> {
                mGLinkRxDevice!!.GLink_TX2_GAIN = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX2_REMAIN_MEM -> {
                mGLinkRxDevice!!.GLink_TX2_REMAIN_MEM = values
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX2_MAX_MEM -> {
                mGLinkRxDevice!!.GLink_TX2_MAX_MEM = values
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX2_REC_TIME -> {
                mGLinkRxDevice!!.GLink_TX2_REC_TIME = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX2_SN -> {
                mGLinkRxDevice!!.GLink_TX2_SN = values
            }
            GLinkAttrId.GLink_TX2_VERSION -> {
                mGLinkRxDevice!!.GLink_TX2_VERSION = values
            }
            GLinkAttrId.GLink_TX2_SETTING_USE -> {
                mGLinkRxDevice!!.GLink_TX2_SETTING_USE = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX2_DSP_VERSION -> {
                mGLinkRxDevice!!.GLink_TX2_DSP_VERSION = values[0].toInt()
            }
            GLinkAttrId.GLink_TX3_RECORDING -> {
                mGLinkRxDevice!!.GLink_TX3_RECORDING = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX3_NOISE_REDUCE_STATUS -> {
                mGLinkRxDevice!!.GLink_TX3_NOISE_REDUCE_STATUS = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX3_NOISE_REDUCE_LEVEL -> {
                mGLinkRxDevice!!.GLink_TX3_NOISE_REDUCE_LEVEL = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX3_MUTE -> {
                //3_MUTE
                mGLinkRxDevice!!.GLink_TX3_MUTE = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX3_STA -> {
                //tx设备的电量
                mGLinkRxDevice!!.GLink_TX3_STA = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX3_CHARGING -> {
                mGLinkRxDevice!!.GLink_TX3_CHARGING = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX3_SIGNAL -> {
                // 连接的tx的通道
                mGLinkRxDevice!!.GLink_TX3_SIGNAL = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX3_FORMAT_FLAG -> {
                mGLinkRxDevice!!.GLink_TX3_FORMAT_FLAG = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
                if (mGLinkRxDevice!!.GLink_TX3_FORMAT_FLAG == 2) {
                    CommonToastUtil.getInstance()
                        .show(this, getString(R.string.common_format_successfully), 0)
                }
            }
            GLinkAttrId.GLink_TX3_GAIN -> {
                mGLinkRxDevice!!.GLink_TX3_GAIN = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX3_REMAIN_MEM -> {
                mGLinkRxDevice!!.GLink_TX3_REMAIN_MEM = values
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX3_MAX_MEM -> {
                mGLinkRxDevice!!.GLink_TX3_MAX_MEM = values
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX3_REC_TIME -> {
                mGLinkRxDevice!!.GLink_TX3_REC_TIME = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX3_SN -> {
                mGLinkRxDevice!!.GLink_TX3_SN = values
            }
            GLinkAttrId.GLink_TX3_VERSION -> {
                mGLinkRxDevice!!.GLink_TX3_VERSION = values
            }
            GLinkAttrId.GLink_TX3_SETTING_USE -> {
                mGLinkRxDevice!!.GLink_TX3_SETTING_USE = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX3_DSP_VERSION -> {
                mGLinkRxDevice!!.GLink_TX3_DSP_VERSION = values[0].toInt()
            }
            GLinkAttrId.GLink_TX4_RECORDING -> {
                mGLinkRxDevice!!.GLink_TX4_RECORDING = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX4_NOISE_REDUCE_STATUS -> {
                mGLinkRxDevice!!.GLink_TX4_NOISE_REDUCE_STATUS = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX4_NOISE_REDUCE_LEVEL -> {
                mGLinkRxDevice!!.GLink_TX4_NOISE_REDUCE_LEVEL = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX4_MUTE -> {
                mGLinkRxDevice!!.GLink_TX4_MUTE = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX4_STA -> {
                //tx设备的电量
                mGLinkRxDevice!!.GLink_TX4_STA = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX4_CHARGING -> {
                mGLinkRxDevice!!.GLink_TX4_CHARGING = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX4_SIGNAL -> {
                // 连接的tx的通道
                mGLinkRxDevice!!.GLink_TX4_SIGNAL = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX4_FORMAT_FLAG -> {
                mGLinkRxDevice!!.GLink_TX4_FORMAT_FLAG = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
                if (mGLinkRxDevice!!.GLink_TX4_FORMAT_FLAG == 2) {
                    CommonToastUtil.getInstance()
                        .show(this, getString(R.string.common_format_successfully), 0)
                }
            }
            GLinkAttrId.GLink_TX4_GAIN -> {
                mGLinkRxDevice!!.GLink_TX4_GAIN = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX4_REMAIN_MEM -> {
                mGLinkRxDevice!!.GLink_TX4_REMAIN_MEM = values
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX4_MAX_MEM -> {
                mGLinkRxDevice!!.GLink_TX4_MAX_MEM = values
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX4_REC_TIME -> {
                mGLinkRxDevice!!.GLink_TX4_REC_TIME = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX4_SN -> {
                mGLinkRxDevice!!.GLink_TX4_SN = values
            }
            GLinkAttrId.GLink_TX4_VERSION -> {
                mGLinkRxDevice!!.GLink_TX4_VERSION = values
            }
            GLinkAttrId.GLink_TX4_SETTING_USE -> {
                mGLinkRxDevice!!.GLink_TX4_SETTING_USE = values[0].toInt()
                notifyIndexPosition(vid, pid, chId, attrId)
            }
            GLinkAttrId.GLink_TX4_DSP_VERSION -> {
                mGLinkRxDevice!!.GLink_TX4_DSP_VERSION = values[0].toInt()
            }
        }
    }


    /**
     * Receiver attributes. Most cases accept values[0] only inside a listed range and ignore
     * anything else, leaving the mirror untouched. Communication status, gain, mic gain and
     * version values are stored without a range check.
     */
    fun refreshRxChangeUi(
        vid: Int, pid: Int, chId: Int, attrId: Int, msgId: Int,
        ack: Int, type: Int, updateType: Int, values: ByteArray
    ) {
        if (mGLinkRxDevice == null) return
        when(attrId) {
            GLinkAttrId.GLink_RX_TX1_COMMUNICATION_STATUS -> {
                //GLink_RX_TX1_COMMUNICATION_STATUS
                mGLinkRxDevice!!.GLink_RX_TX1_COMMUNICATION_STATUS = values[0].toInt()
            }
            GLinkAttrId.GLink_RX_TX2_COMMUNICATION_STATUS -> {
                //GLink_RX_TX2_COMMUNICATION_STATUS
                mGLinkRxDevice!!.GLink_RX_TX2_COMMUNICATION_STATUS = values[0].toInt()
            }
            GLinkAttrId.GLink_RX_TX3_COMMUNICATION_STATUS -> {
                //tx3
                mGLinkRxDevice!!.GLink_RX_TX3_COMMUNICATION_STATUS = values[0].toInt()
            }
            GLinkAttrId.GLink_RX_TX4_COMMUNICATION_STATUS -> {
                //tx4
                mGLinkRxDevice!!.GLink_RX_TX4_COMMUNICATION_STATUS = values[0].toInt()
            }
            // The mode is stored unchecked, but changeChannelModel ignores values outside 0..4, so
            // the label and icon only change for those.
            GLinkAttrId.GLink_RX_CAHNNEL_MODE -> {
                //声轨选择
                mGLinkRxDevice!!.GLink_RX_CAHNNEL_MODE = values[0].toInt()
                changeChannelModel()
            }
            GLinkAttrId.GLink_RX_NOISE_REDUCE_STATUS -> {
                //降噪开关
                when(values[0]) {
                    0.toByte() -> {
                        mGLinkRxDevice!!.GLink_RX_NOISE_REDUCE_STATUS = 0
                    }
                    1.toByte() -> {
                        mGLinkRxDevice!!.GLink_RX_NOISE_REDUCE_STATUS = 1
                    }
                    else -> {
                        //ignore
                    }
                }
            }
            GLinkAttrId.GLink_RX_STA -> {
                //电池电量   0-4
                when(values[0]) {
                    // Battery levels 0..4 are stored and drawn; any other byte is dropped.
                    0.toByte(),1.toByte(),2.toByte(),3.toByte(),4.toByte() -> {
                        mGLinkRxDevice!!.GLink_RX_STA = values[0].toInt()
                        binding.rxBatteryLevel.updateLevel(mGLinkRxDevice!!.GLink_RX_STA)
                    }
                }

            }
            GLinkAttrId.GLink_RX_CHARGING -> {
                //充电状态  0未连接充电 1连接充电
                when(values[0]) {
                    0.toByte(),1.toByte() -> {
                        mGLinkRxDevice!!.GLink_RX_CHARGING = values[0].toInt()
                        binding.rxBatteryLevel.setIsCharging(mGLinkRxDevice!!.GLink_RX_CHARGING)
                    }
                }
            }
            GLinkAttrId.GLink_RX_TIME_CODE_STATUS -> {
                //时间码开关
                when(values[0]) {
                    // A reported 1 starts the loop only while the view model flag is still false;
                    // every other outcome writes the zeroed clock string. The view model flag is
                    // updated last, from the mirror.
                    0.toByte(),1.toByte() -> {
                        mGLinkRxDevice!!.GLink_RX_TIME_CODE_STATUS = values[0].toInt()
                        binding.switchTimeCode.setToggle(mGLinkRxDevice!!.GLink_RX_TIME_CODE_STATUS == 1)
                        if ((values[0] == 1.toByte()) && mGLinkManagerVM.timeCodeStatus.value == false) {
                            if (mGLinkRxDevice!!.GLink_RX_TIME_CODE_STATUS == 1) {
                                calculateTimeCode()
                            }
                        }else{
                            mGLinkManagerVM.timeCodeStr.value = "00:00:00:00"
                        }
                        mGLinkManagerVM.timeCodeStatus.value = mGLinkRxDevice!!.GLink_RX_TIME_CODE_STATUS == 1
                    }
                }

            }
            GLinkAttrId.GLink_RX_CHID_MODEL -> {
                //声轨模式 单声道还是双声道
                when(values[0]) {
                    0.toByte(),1.toByte() -> {
                        mGLinkRxDevice!!.GLink_RX_CHID_MODEL = values[0].toInt()
                    }
                }
            }
            GLinkAttrId.GLink_RX_VOL_MODEL -> {
                //RX_VOL_MODEL 音量
                when(values[0]) {
                    0.toByte(),1.toByte(),2.toByte() -> {
                        mGLinkRxDevice!!.GLink_RX_VOL_MODEL = values[0].toInt()
                    }
                }
            }
            // The gain byte goes straight into the seek bar and the dB label; for example byte
            // 0xF6 reads as -10 and shows -10dB.
            GLinkAttrId.GLink_RX_GAIN -> {
                //增益值
                mGLinkRxDevice!!.GLink_RX_GAIN = values[0].toInt()
                binding.bsGainRx.setProgress(mGLinkRxDevice!!.GLink_RX_GAIN.toFloat())
                mGLinkManagerVM.rxGainValue.value = "${mGLinkRxDevice!!.GLink_RX_GAIN}dB"
            }
            GLinkAttrId.GLink_RX_MIC_GAIN -> {
                //RX_MIC_GAIN  麦克风增益
                mGLinkRxDevice!!.GLink_RX_MIC_GAIN = values[0].toInt()
            }
            GLinkAttrId.GLink_RX_BACKGROUND_LIGHT -> {
                //背景灯状态
                when(values[0]) {
                    0.toByte(),1.toByte(),2.toByte(),3.toByte(),4.toByte(),5.toByte(),6.toByte(),7.toByte(),8.toByte(),9.toByte() -> {
                        mGLinkRxDevice!!.GLink_RX_BACKGROUND_LIGHT = values[0].toInt()
                    }
                }

            }
            GLinkAttrId.GLink_RX_AUTO_REC -> {
                //自动录制|rx_kv_auto_rec
                when(values[0]) {
                    0.toByte(),1.toByte() -> {
                        mGLinkRxDevice!!.GLink_RX_AUTO_REC = values[0].toInt()
                    }
                }

            }
            GLinkAttrId.GLink_RX_32_BIT_REC -> {
                //32bit录制
                when(values[0]) {
                    0.toByte(),1.toByte() -> {
                        mGLinkRxDevice!!.GLink_RX_32_BIT_REC = values[0].toInt()
                    }
                }

            }
            GLinkAttrId.GLink_RX_SPEAKER -> {
                //RX_SPEAKER  扬声器
                when(values[0]) {
                    0.toByte(),1.toByte() -> {
                        // The icon is redrawn only when the value actually changes.
                        if (mGLinkRxDevice!!.GLink_RX_SPEAKER != values[0].toInt()) {
                            mGLinkRxDevice!!.GLink_RX_SPEAKER = values[0].toInt()
                            updateTogglePhoneSpeakerBg(mGLinkRxDevice!!.GLink_RX_SPEAKER == 1)
                        }
                    }
                }
            }
            GLinkAttrId.GLink_RX_RESET -> {
                //RX_RESET 恢复出厂设置
                when(values[0]) {
                    0.toByte(),1.toByte(),2.toByte() -> {
                        mGLinkRxDevice!!.GLink_RX_RESET = values[0].toInt()
                    }
                }
            }
            GLinkAttrId.GLink_RX_BACKGROUND_TIME -> {
                //屏幕背景灯时长
                when(values[0]) {
                    0.toByte(),1.toByte(),2.toByte(),3.toByte() -> {
                        mGLinkRxDevice!!.GLink_RX_BACKGROUND_TIME = values[0].toInt()
                    }
                }
            }
            GLinkAttrId.GLink_RX_SN -> {
                //GLink_RX_SN
                mGLinkRxDevice!!.GLink_RX_SN = values
            }
            GLinkAttrId.GLink_RX_UI_VERSION -> {
                //rx_ui版本
                mGLinkRxDevice!!.GLink_RX_UI_VERSION = values[0].toInt()
            }
            GLinkAttrId.GLink_RX_RF_VERSION -> {
                mGLinkRxDevice!!.GLink_RX_RF_VERSION = values[0].toInt()
            }
            GLinkAttrId.GLink_RX_RK_VERSION -> {
                mGLinkRxDevice!!.GLink_RX_RK_VERSION = values[0].toInt()
            }
            GLinkAttrId.GLink_RX_TIME_SETTING -> {
                //时间配置
                mGLinkRxDevice!!.GLink_RX_TIME_SETTING = values
            }
            // Same label table as refreshRxFrameRate, but the loop is not restarted; a running
            // loop picks up the new frameRateSelectPosition on its next tick.
            GLinkAttrId.GLink_RX_FRAME_RATE -> {
                //GLink_RX_FRAME_RATE 帧率
                when(values[0]) {
                    in 0..5 -> {
                        mGLinkRxDevice!!.GLink_RX_FRAME_RATE = values[0].toInt()
                        mGLinkManagerVM.frameRateSelectPosition.value = mGLinkRxDevice!!.GLink_RX_FRAME_RATE
                        mGLinkManagerVM.tvFrameRate.value = when (mGLinkRxDevice!!.GLink_RX_FRAME_RATE) {
                            0 -> {
                                "23.98fps"
                            }
                            1 -> {
                                "24fps"
                            }
                            2 -> {
                                "25fps"
                            }
                            3 -> {
                                "29.97 DF"
                            }
                            4 -> {
                                "29.97fps"
                            }
                            5 -> {
                                "30fps"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                }

            }
            GLinkAttrId.GLink_RX_OPERATING_MODEL -> {
                //GLink_RX_OPERATING_MODEL
                when(values[0]) {
                    in 0..1 -> {
                        mGLinkRxDevice!!.GLink_RX_OPERATING_MODEL = values[0].toInt()
                        // The size check covers a config-supplied operatingModeArr with fewer
                        // entries than the reported value needs.
                        if (operatingModeArr.size > mGLinkRxDevice!!.GLink_RX_OPERATING_MODEL) {
                            mGLinkManagerVM.tvOperatingMode.value = operatingModeArr[mGLinkRxDevice!!.GLink_RX_OPERATING_MODEL]
                        }
                    }
                }

            }
            GLinkAttrId.GLink_RX_TIME_CODE_MODEL -> {
                //GLink_RX_TIME_CODE_MODEL
                when(values[0]) {
                    in 0..4 -> {
                        mGLinkRxDevice!!.GLink_RX_TIME_CODE_MODEL = values[0].toInt()
                        if (timeCodeModeArr.size > mGLinkRxDevice!!.GLink_RX_TIME_CODE_MODEL) {
                            mGLinkManagerVM.tvTimeCodeMode.value = timeCodeModeArr[mGLinkRxDevice!!.GLink_RX_TIME_CODE_MODEL]
                        }
                    }
                }

            }
            GLinkAttrId.GLink_RX_NOISE_REDUCE_LEVEL -> {
                //降噪等级 1-3
                if (values[0] in 1..3 && mGLinkTXList.size > 0) {
                    // The level is taken only for 1..3 and only while the list has rows; otherwise
                    // the report is dropped and the mirror keeps its old level.
                    mGLinkRxDevice!!.GLink_RX_NOISE_REDUCE_LEVEL = values[0].toInt()
                    mGLinkTXListAdapter.notifyAllIndex(mGLinkRxDevice!!)
                }
            }
            GLinkAttrId.GLink_RX_LOW_GAIN -> {
                //RX_LOW_GAIN 低性能模式
                when(values[0]) {
                    in 0..1 -> {
                        mGLinkRxDevice!!.GLink_RX_LOW_GAIN = values[0].toInt()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Formats an epoch-ms value as HH:MM:SS:FF, taking hours, minutes and seconds from Date's
         * deprecated getters in the default time zone and frames from the millisecond part. For
         * example, a time ending in 520 ms at 25 fps gives 520 * 25 / 1000 = 13 frames, shown as
         * 13.
         */
        fun convertTimeToTimeCode(timeMs: Long, frameRate: Double): String {
            val date = Date(timeMs)
            val hours = date.hours
            val minutes = date.minutes
            val seconds = date.seconds
            val frames = (timeMs % 1000 * frameRate / 1000).toLong()
            val frame = if (frames > frameRate) frames - 1L else frames
            val frameStr = String.format("%02d", frame)
            return String.format("%02d:%02d:%02d:%s", hours, minutes, seconds, frameStr)
        }

        /**
         * Like convertTimeToTimeCode, but on the first second of each minute the frame field is
         * moved: when the minute count taken from timeMs is divisible by 10, or the frame is 0, it
         * becomes 29, and frame 1 becomes 2. For example, at 3 min 0 s plus 40 ms and 29.97 fps,
         * 40 * 29.97 / 1000 truncates to 1, shown as 02.
         */
        fun convertTimeToDropFrameTimeCode(timeMs: Long, frameRate: Double): String {
            val date = Date(timeMs)
            val hours = date.hours
            val minutes = date.minutes
            val seconds = date.seconds
            var frames = (timeMs % 1000 * frameRate / 1000).toLong()
            //整分钟时的丢帧处理
            if (timeMs / 1000 % 60 == 0L) {
                if (timeMs / 60000 % 60 % 10 == 0L || frames == 0L) {
                    frames = 29L
                } else if (frames == 1L) {
                    frames = 2L
                }
            }
            val frame = if (frames > frameRate) frames - 1L else frames
            val frameStr = String.format("%02d", frame)
            return String.format("%02d:%02d:%02d:%s", hours, minutes, seconds, frameStr)
        }

        /**
         * Parses with a new SimpleDateFormat in the default locale and time zone; a string that
         * does not parse throws ParseException to the caller.
         */
        fun getTimeLong(timeStr: String): Long {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeStr) as Date
            return date.time
        }
    }
}
