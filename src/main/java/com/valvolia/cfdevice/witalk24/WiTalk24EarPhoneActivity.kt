/*
 * Runs the control screen for one FP base and the PP units shown in a four-column grid. Data
 * arrives in three ways: native attribute reports through onWiTalkStatusChanged, which
 * refreshCurrentChangeUi routes by attrId; plug and upgrade events from LiveEventBus; and alias
 * and control-config callbacks. All of them update mWiTalkFPDevice, the view model's LiveData
 * flags and the per-slot beans in mWiTalkTeamAFollowList. Button and grid gestures run the other
 * way: they change the same flags and beans, then write attributes back through
 * CFDLinkNativeJni.setBOYAMicSingleValueAttr. The pairing, clearing, broadcast and single-talk
 * flags gate one another through enableFPMasterFunction and the click handlers. Listeners
 * registered in create are removed again in onDestroy.
 */
package com.valvolia.cfdevice.witalk24

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.WiTalk24EarPhoneFollowAdapter
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.bean.WiTalkEarPhoneBean
import com.valvolia.cfdevice.databinding.ActivityWitalk24EarphoneBinding
import com.valvolia.cfdevice.listener.OnWiTalkStatusChanged
import com.valvolia.cfdevice.listener.WiTalk24EarPhoneItemListener
import com.valvolia.cfdevice.listener.WiTalk24EarPhoneListener
import com.valvolia.cfdevice.utils.GridSpacesItemDecoration
import com.valvolia.cfdevice.utils.WiTalk24Utils
import com.valvolia.cfdevice.viewmodel.WiTalk24EarPhoneViewModel
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.device.bean.WiTalkPPDevice
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.zbase.arch.BaseVMActivity
import com.mitedex.common.ui.dialog.MitedexTipDialog
import com.mitedex.common.ui.dialog.WiTalkDeviceSingleLinkDialog
import com.mitedex.common.ui.dialog.WiTalkPairErrorDialog
import com.mitedex.common.utils.CommonToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class WiTalk24EarPhoneActivity : BaseVMActivity(), WiTalk24EarPhoneListener {
    val TAG: String = "WiTalk24EarPhoneActivity"
    val binding: ActivityWitalk24EarphoneBinding by binding<ActivityWitalk24EarphoneBinding>(R.layout.activity_witalk_24_earphone)
    val mWiTalkEarPhoneViewModel: WiTalk24EarPhoneViewModel by viewModel()

    /**
     * Set in initData only when CfDeviceHelper.device is a WiTalkFPDevice. While it is null,
     * refreshCurrentChangeUi returns at once and the button handlers skip their device writes, so
     * the screen shows nothing but its layout.
     */
    var mWiTalkFPDevice: WiTalkFPDevice? = null

    var wiTalkPairErrorDialog: WiTalkPairErrorDialog? = null
    var wiTalkDeviceSingleLinkDialog: WiTalkDeviceSingleLinkDialog? = null

    /**
     * One bean per grid slot. A bean's index is its grid position and also its index into the
     * per-slot byte arrays from the device, such as the conference mute array and the network
     * flags. setTeamALayoutList gives this same list instance to the adapter, so
     * wiTalkTeamAAdapter.wiTalkEarPhoneFollowList and this field refer to one list.
     */
    val mWiTalkTeamAFollowList: MutableList<WiTalkEarPhoneBean> = ArrayList()
    var wiTalkTeamAAdapter: WiTalk24EarPhoneFollowAdapter = WiTalk24EarPhoneFollowAdapter()
    /**
     * Holds the last attr 10 array that refreshCurrentChangeUi accepted. The broadcast button's
     * release and cancel handlers print it to the log.
     */
    var mOriginConferenceMuteControl = byteArrayOf()

    /**
     * True from onStop until the next onResume. calculateFpClearTime reads it so that no timeout
     * toast is shown while the screen is stopped.
     */
    var isStop = false
    var mClearCodeTipDialog: MitedexTipDialog? = null
    /**
     * Time the current clear started, set when the clear confirmation is accepted. A later clear
     * overwrites it, and onBack sets it to 0.
     */
    var mFpClearTime: Long = 0L
    /**
     * Set to false when a clear starts and to true when the device reports attr 8 as ended. The
     * timeout coroutine reads it to tell whether the device answered in time.
     */
    var isClearingFinish: Boolean = false
    /**
     * The last timeout toast is kept so it can be cancelled before a new one is shown and again in
     * onStop.
     */
    var clearingCodeOutTimeToast: Toast? = null

    /**
     * Dispatches one attribute report by attrId. Most branches store the value on mWiTalkFPDevice,
     * update a view model flag, then refresh the view. attrIds not listed fall through with no
     * effect. Many branches read value[0] without a size check; they depend on
     * onWiTalkStatusChanged dropping empty arrays before calling here.
     */
    fun refreshCurrentChangeUi(
        vid: Int,
        pid: Int,
        chId: Int,
        attrId: Int,
        msgId: Int,
        ack: Int,
        type: Int,
        updateType: Int,
        value: ByteArray
    ) {
        Log.e(
            TAG,
            "type: $type" + "attrId: $attrId" + "  updateType: $updateType" + "  value:" + Gson().toJson(value)
        )


        if (mWiTalkFPDevice == null) return
        when (attrId) {
            // 升级状态
            17 -> {
                // Any first byte other than 1 is only stored. A first byte of 1 closes the screen.
                mWiTalkFPDevice?.FpToSlaveUpgradeStatus = value[0].toInt()
                if (mWiTalkFPDevice?.FpToSlaveUpgradeStatus == 1) {
                    finish()
                }
            }

            // 麦克风静音控制
            18 -> {
                // The new array is stored, but the per-slot mute states are rebuilt from the
                // stored fpConferenceMuteControl, not from this value. The grid is redrawn only
                // when neither single talk nor broadcast is active, so the overrides those modes
                // put on the display stay in place.
                mWiTalkFPDevice?.ppMicMuteControl = value
                mWiTalkFPDevice?.fpConferenceMuteControl?.let {
                    if (mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == false && mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == false) {
                        updateFpConferenceMuteControlData(it, true)
                    } else {
                        updateFpConferenceMuteControlData(it, false)
                    }
                }
            }

            // 向pp获取
            30, 31 -> {
                // Both attrIds refer to one PP unit rather than the base, so they are matched to a
                // grid slot by the device identity in refreshStaUI.
                refreshStaUI(vid, pid, chId, attrId, value)
            }

            // 向fp获取
            1 -> {
                // The first byte is both stored as fpSta and shown directly as the base's battery
                // level.
                mWiTalkFPDevice?.fpSta = value[0].toInt()
                binding.masterBatteryLevel.updateLevel(value[0].toInt())
            }

            2 -> {
                mWiTalkFPDevice?.fpCharging = value[0].toInt()
                binding.masterBatteryLevel.setIsCharging(value[0].toInt())
            }

            3 -> {
                mWiTalkFPDevice?.ppMaxNum = value[0]
            }

            4 -> {
                // The adapter gets the new pair count through PPRegisterNumber and is fully
                // redrawn, because the count can change how many slots it presents.
                mWiTalkFPDevice?.ppPairNum = value[0]
                mWiTalkFPDevice?.let {
                    wiTalkTeamAAdapter.PPRegisterNumber = it.ppPairNum.toInt()
                    wiTalkTeamAAdapter.notifyDataSetChanged()
                }
            }

            5 -> {
                // The whole array is stored, then controlPPNetworkStatus applies it to the rename
                // label and the slot states.
                mWiTalkFPDevice?.ppNetWorkStatus = value
                controlPPNetworkStatus(value)
            }

            6 -> {
                mWiTalkFPDevice?.fpMute = value[0]
                // Only the byte 0x01 counts as muted; every other value clears the flag.
                mWiTalkEarPhoneViewModel.isMasterFPMuteStatus.value = value[0] == 0x01.toByte()
            }

            7 -> {
                mWiTalkFPDevice?.fpCodeMatching = value[0]
                // The device's report replaces any local toggle. When it reports pairing, slots
                // with status 0 are marked 2. When it reports no pairing, slots marked 2 are
                // checked again against the connected device table.
                mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value = value[0] == 0x01.toByte()
                if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true) {
                    startPairAllPPCode()
                } else {
                    finishPairAllPPCode(false)
                }
            }

            8 -> {
                mWiTalkFPDevice?.fpCodeClearing = value[0]
                // The flag is set only for the byte 0x01. When clearing ends, isClearingFinish is
                // set first, so the 15-second timeout in calculateFpClearTime sees the finish and
                // shows no toast.
                mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value =
                    mWiTalkFPDevice?.fpCodeClearing == 0x01.toByte()

                if (mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value == true) {
                    showChangeLoadingDialog(getString(R.string.common_witalk_night_clearing_code))
                } else {
                    isClearingFinish = true
                    dismissChangeLoadingDialog()
                }
            }

            9 -> {
                mWiTalkFPDevice?.fpDECTFrequencyBand = value[0]
            }

            10 -> {
                // While single talk or broadcast is active, this report is dropped completely and
                // not even stored. Otherwise each byte sets its slot's state, for example [0, 1,
                // 0] gives slot 0 not muted, slot 1 muted and slot 2 not muted.
                if (mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == false && mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == false) {
                    mWiTalkFPDevice?.fpConferenceMuteControl = value
                    mOriginConferenceMuteControl = mWiTalkFPDevice?.fpConferenceMuteControl!!
                    updateFpConferenceMuteControlData(value, true)
                }
            }

            11 -> {
                // When the base reports broadcast on, the screen goes through the same steps as
                // the local long press: the parent layout stops intercepting touches, every
                // connected slot is shown muted and the broadcast dialog opens.
                mWiTalkFPDevice?.fpBroadcast = value[0]
                mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value =
                    mWiTalkFPDevice?.fpBroadcast == 0x01.toByte()

                if (mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == true) {
                    isLongClick = true
                    binding.masterTwoLayout.requestDisallowInterceptTouchEvent(true)
                    reSetAllDeviceMute()
                    if (isLongClick) {
                        showWiTalkDeviceSingleLinkDialog(null, true)
                    }
                } else {
                    binding.masterTwoLayout.requestDisallowInterceptTouchEvent(false)
                    // The saved slot states are restored only when isLongClick is set, and the
                    // flag is cleared here, so a second "off" report for the same broadcast does
                    // not restore twice.
                    if (isLongClick) {
                        isLongClick = false
                        recoveryDeviceBroadcastBeforeStatus()
                    }
                    wiTalkDeviceSingleLinkDialog?.let {
                        it.dismiss()
                    }
                }
            }

            12 -> {
                // Attrs 12 to 14 are only stored on the device object for other screens to read;
                // nothing on this screen changes.
                mWiTalkFPDevice?.fpMCUVersion = value
            }

            13 -> {
                mWiTalkFPDevice?.fpAvdOrTeLinkVersion = value
            }

            14 -> {
                mWiTalkFPDevice?.fpVoicePackVersion = value
            }
        }
    }

    /**
     * Expects exactly two bytes; any other size is ignored. Byte 1 is the master byte: zero greys
     * the rename label, and any non-zero value makes it white. The same test gates
     * onUpdateDeviceNameClick.
     */
    fun controlPPNetworkStatus(netWorkArr: ByteArray) {
        if (netWorkArr.size != 2) return

        // 网络
        val netWork = netWorkArr[1]
        // 总开关
        if (netWork != 0x00.toByte()) {
            binding.tvRenameRemote.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.tvRenameRemote.setTextColor(resources.getColor(R.color.color_959595))
        }

        // WiTalk24Utils.gainPPIntArray splits the byte into one int per slot. A 0 entry is handled
        // as a disconnected slot.
        val divideList = WiTalk24Utils.gainPPIntArray(netWork.toInt())

        /** 修改pp 断开操作 */
        for (position in divideList.indices) {
            // For a slot flagged 0 whose bean has a device, DeviceManager is told that device went
            // offline, but only while DeviceManager still holds it under vid 1, pid 0x59 and the
            // bean's ch_id.
            if (divideList[position] == 0) {
                if (mWiTalkTeamAFollowList.size > position) {
                    mWiTalkTeamAFollowList[position].device?.let {
                        val linkDevice =
                            DeviceManager.getCFDLinkByID(1, 0x59, it.ch_id)
                        if (linkDevice != null) {
                            DeviceManager.onDeviceOffline(1, 0x59, it.ch_id)
                        }
                    }
                }
                // The slot's status is reset to 0 only when pairing is reported off, so slots
                // marked 2 during pairing keep that mark. Only positions below 8 get the reset;
                // higher positions are only reported offline.
                if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false && position < 8) {
                    if (mWiTalkTeamAFollowList.size > position) {
                        mWiTalkTeamAFollowList[position].status = 0
                        launch(Dispatchers.Main) {
                            wiTalkTeamAAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * With isFromPPEvent true, a toast is shown only when pairing is active. Otherwise the first
     * active mode wins, in the order pairing, clearing, broadcast; with none active, an empty
     * string is still passed to the toast helper. For pairing, a Chinese system language picks a
     * different wording resource than other languages.
     */
    fun showCurrentStatusToast(isFromPPEvent: Boolean) {
        val statusTips: String
        if (isFromPPEvent) {
            if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true) {
                statusTips = if (SystemSetting.getLanguage() == "zh") {
                    getString(
                        R.string.common_master_control_status_wait,
                        getString(R.string.common_witalk_night_code_matching)
                    )
                } else {
                    getString(
                        R.string.common_master_control_status_wait,
                        getString(R.string.common_witalk_night_matching_code)
                    )
                }
                CommonToastUtil.getInstance().show(this, statusTips, Toast.LENGTH_SHORT)
            }
        } else {
            if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true) {
                statusTips = if (SystemSetting.getLanguage() == "zh") {
                    getString(
                        R.string.common_master_control_status_wait,
                        getString(R.string.common_witalk_night_code_matching)
                    )
                } else {
                    getString(
                        R.string.common_master_control_status_wait,
                        getString(R.string.common_witalk_night_matching_code)
                    )
                }

            } else if (mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value == true) {
                statusTips = getString(
                    R.string.common_master_control_status_wait,
                    getString(R.string.common_witalk_night_clearing_code)
                )
            } else if (mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == true) {
                statusTips = getString(
                    R.string.common_master_control_status_wait,
                    getString(R.string.common_witalk_night_code_long_press_broadcast)
                )
            } else {
                statusTips = ""
            }
            CommonToastUtil.getInstance().show(this, statusTips, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Status codes: 0 is the pair button, 1 is clear and 2 is broadcast. Each function is blocked
     * only by the other two modes, not by itself, so an active pairing can still be switched off
     * from its own button. A null flag counts as inactive because of the != true tests. Any other
     * code returns false.
     */
    fun enableFPMasterFunction(status: Int): Boolean {
        var isEnable = false
        when (status) {
            0 -> {
                // 配码的条件是没有清码或者全频广播
                isEnable = mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value != true &&
                        mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value != true

            }

            1 -> {
                // 正在配码或者全频广播
                isEnable = mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value != true &&
                        mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value != true
            }

            2 -> {
                isEnable = mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value != true &&
                        mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value != true
            }

            else -> {

            }
        }

        return isEnable
    }

    /**
     * Handles attr 30 and 31 reports only for devices with vid 1 and pid 0x59 that DeviceManager
     * currently knows. The grid slot is found by vid, pid and txType (ch_id is not compared), and
     * only the first match is updated. The row is redrawn even when its device is not a
     * WiTalkPPDevice and so had nothing written to it.
     */
    fun refreshStaUI(vid: Int, pid: Int, chId: Int, attrId: Int, value: ByteArray) {
        val cfdLinkByID = DeviceManager.getCFDLinkByID(vid, pid, chId)
        if (cfdLinkByID != null) {
            if (vid == 0x01 && pid == 0x59) {
                if (mWiTalkTeamAFollowList.size > 0) {
                    for ((position, item) in mWiTalkTeamAFollowList.withIndex()) {
                        if (item.device?.run {
                                this.vid == vid && this.pid == pid &&
                                        this.txType == cfdLinkByID.txType
                            } == true
                        ) {
                            if (item.device is WiTalkPPDevice) {
                                when (attrId) {
                                    30 -> {
                                        (item.device as WiTalkPPDevice).ppSta = value[0]
                                    }

                                    31 -> {
                                        (item.device as WiTalkPPDevice).ppCharging = value[0]
                                    }

                                    else -> {}
                                }
                            }
                            wiTalkTeamAAdapter.notifyItemChanged(position)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * True while a broadcast hold is active, whether it started from this screen's long press or
     * from an attr 11 report. It makes sure the saved slot states are restored once when the hold
     * ends.
     */
    var isLongClick: Boolean = false
    /**
     * Timestamps for the 600 ms broadcast long-press debounce and the 100 ms grid long-press
     * debounce.
     */
    var currentFPBroadcastClickTime: Long = 0
    var currentPPClickTime: Long = 0


    /**
     * The three registrations below have matching removals in onDestroy. A native report that
     * arrives before initData has set mWiTalkFPDevice is dropped by the null check in
     * refreshCurrentChangeUi.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()
        CfDeviceHelper.setDeviceAliasNameListenerList.add(setDeviceAliasNameListener)
        WiTalk24Utils.onRegisterWiTalkStatusListener(onWiTalkStatusChanged)
        WiTalk24Utils.deviceControlBeanListeners.add(deviceControlBeanListeners)
    }

    /**
     * Enables or disables the master buttons from the device's control list: a control marked
     * read-only disables its button. Names must match exactly. Control types 1 and 2 change
     * nothing, and a null list leaves every button as it is.
     */
    fun initDeviceUI(productControlBeanList: MutableList<ProductControlBean>?) {
        if (productControlBeanList != null) {
            for (controlBean in productControlBeanList) {
                val controlName = controlBean.controlName
                val controlType = controlBean.controlType
                val isReadOnly = controlBean.isReadOnly
                when (controlType) {
                    0 -> {// 开关
                        if (controlName == "FP MIC Mute") {
                            binding.ivMasterMute.isEnabled = !isReadOnly
                        }
                    }

                    1 -> {} // 弹窗
                    2 -> {} // 下拉框
                    3 -> { // 软开关
                        if (controlName == "FP Broadcast") {
                            binding.ivMasterBroadcast.isEnabled = !isReadOnly
                        }
                        if (controlName == "FP Pair") {
                            binding.ivMasterPair.isEnabled = !isReadOnly
                        }
                        if (controlName == "FP Clear Code") {
                            binding.ivMasterClear.isEnabled = !isReadOnly
                        }
                    }
                }
            }
        }
    }

    /**
     * The observers are bound to this activity's lifecycle. The screen closes when the last RX
     * device is unplugged, when the FP base is unplugged, when an update times out, or when an
     * update succeeds for the key ProductSetting.PRODUCT_WITALK_24_DEVICE. PP link and unplug
     * events are handed on with this activity as context.
     */
    fun initLiveEventBus() {
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java)
            .observe(this) {
                if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                    finish()
                }

            }
        LiveEventBus.get("DEVICE_WITALK_24_PP_DEVICE_LINK", Int::class.java)
            .observe(this) { ppDeviceLink(it, this) }
        LiveEventBus.get("DEVICE_WITALK_24_PP_DEVICE_PLUGGING_OUT", Int::class.java)
            .observe(this) { ppDevicePluggingOut(it, this) }
        LiveEventBus.get("DEVICE_WITALK_24_FP_DEVICE_PLUGGING_OUT", Boolean::class.java)
            .observe(this) {
                finish()
            }

        // 升级结束，结束当前activity
        LiveEventBus.get("DEVICE_UPDATE_TIME_OUT", String::class.java).observe(this) {
            if (it == "DEVICE_UPDATE_TIME_OUT") {
                finish()
            }
        }
        LiveEventBus.get("DEVICE_UPDATE_SUCCESS", String::class.java).observe(this) {
            if (it == ProductSetting.PRODUCT_WITALK_24_DEVICE) {
                finish()
            }
        }
    }

    override fun initView() {
        binding.run {
            deviceBindVM = mWiTalkEarPhoneViewModel
            deviceBindClick = this@WiTalk24EarPhoneActivity
        }
        // Pairing is toggled in the view model before the device answers. The new state is written
        // as attr 7 and applied to the grid at once. A later attr 7 report from the device
        // overwrites this local guess.
        binding.ivMasterPair.setOnClickListener {
            mWiTalkFPDevice?.let {

                if (enableFPMasterFunction(0)) {
                    mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value =
                        mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value != true
                    it.fpCodeMatching =
                        if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true) 1 else 0
                    CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                        it.vid,
                        it.pid,
                        it.ch_id,
                        7,
                        if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true) 1 else 0
                    )

                    if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true) {
                        startPairAllPPCode()
                    } else {
                        finishPairAllPPCode(false)
                    }
                } else {
                    showCurrentStatusToast(false)
                }
            }
        }
        // Does nothing without a base. A gated press opens the confirmation dialog; the device
        // write happens only when that dialog is confirmed.
        binding.ivMasterClear.setOnClickListener {
            if (mWiTalkFPDevice != null) {
                if (enableFPMasterFunction(1)) {
                    clearCodeMethod()
                } else {
                    showCurrentStatusToast(false)
                }
            }
        }
        // Presses closer together than 600 ms are dropped, and the timestamp is updated even on a
        // rejected press, so a steady run of quick presses keeps being rejected. Example: presses
        // at 1000, 1400, 1900 and 2600 ms give accept, reject (400), reject (500), accept (700).
        binding.ivMasterBroadcast.setOnLongClickListener {
            // 600ms内重复触发时屏蔽
            if (System.currentTimeMillis() - currentFPBroadcastClickTime >= 600) {
                currentFPBroadcastClickTime = System.currentTimeMillis()
            } else {
                currentFPBroadcastClickTime = System.currentTimeMillis()
                return@setOnLongClickListener true
            }

            if (enableFPMasterFunction(2)) {
                // Runs only when no hold is already active. The local UI state is set first; then
                // attr 11 = 1 is written on the IO dispatcher, reading the flag that was just set
                // to true.
                if (!isLongClick) {
                    binding.masterTwoLayout.requestDisallowInterceptTouchEvent(true)
                    isLongClick = true
                    mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value = true
                    reSetAllDeviceMute()
                    if (isLongClick) {
                        showWiTalkDeviceSingleLinkDialog(null, true)
                    }

                    launch(Dispatchers.IO) {
                        mWiTalkFPDevice?.let {
                            CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                                it.vid,
                                it.pid,
                                it.ch_id,
                                11,
                                if (mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == true) 1 else 0
                            )
                        }
                    }
                }
            } else {
                showCurrentStatusToast(false)
            }

            // The accepted path returns false, leaving the long click unconsumed; only the
            // debounced path returns true.
            return@setOnLongClickListener false
        }

        // Returns false so the view's own touch handling, including long-press detection, still
        // runs. A release or cancel ends the hold only when isLongClick is set, and then writes
        // attr 11 = 0, because the flag is cleared before the write reads it.
        binding.ivMasterBroadcast.setOnTouchListener { v, event ->
            if (enableFPMasterFunction(2)) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                    }

                    MotionEvent.ACTION_UP -> {
                        launch(Dispatchers.Main) {
                            Log.e(
                                TAG,
                                "action 松手 control_attr_conf_mute_control ${Gson().toJson(mOriginConferenceMuteControl)}"
                            )
                        }
                        // The parent layout may intercept touches again once the finger is lifted.
                        binding.masterTwoLayout.requestDisallowInterceptTouchEvent(false)
                        if (isLongClick) {
                            isLongClick = false
                            mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value = false
                            recoveryDeviceBroadcastBeforeStatus()
                            launch(Dispatchers.IO) {
                                mWiTalkFPDevice?.let {
                                    CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                                        it.vid,
                                        it.pid,
                                        it.ch_id,
                                        11,
                                        if (mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == true) 1 else 0
                                    )
                                }
                            }
                        }
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        launch(Dispatchers.Main) {
                            Log.e(
                                TAG,
                                "action 取消 control_attr_conf_mute_control ${
                                    Gson().toJson(mOriginConferenceMuteControl)
                                }"
                            )
                        }

                        binding.masterTwoLayout.requestDisallowInterceptTouchEvent(false)
                        if (isLongClick) {
                            isLongClick = false
                            mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value = false
                            recoveryDeviceBroadcastBeforeStatus()
                            launch(Dispatchers.IO) {
                                mWiTalkFPDevice?.let {
                                    CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                                        it.vid,
                                        it.pid,
                                        it.ch_id,
                                        11,
                                        if (mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == true) 1 else 0
                                    )
                                }
                            }
                        }
                    }
                }
            }

            return@setOnTouchListener false
        }

        // Flips the mute flag even when there is no base. With a base, fpMute and attr 6 are
        // written on the calling thread to match the new flag.
        binding.ivMasterMute.setOnClickListener {
            mWiTalkEarPhoneViewModel.isMasterFPMuteStatus.value =
                mWiTalkEarPhoneViewModel.isMasterFPMuteStatus.value != true
            mWiTalkFPDevice?.let {
                it.fpMute =
                    if (mWiTalkEarPhoneViewModel.isMasterFPMuteStatus.value == true) 0x01 else 0x00
                CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                    it.vid,
                    it.pid,
                    it.ch_id,
                    6,
                    if (mWiTalkEarPhoneViewModel.isMasterFPMuteStatus.value == true) 0x01 else 0x00
                )
            }
        }


        // Languages other than Chinese get a smaller broadcast label.
        if (SystemSetting.getLanguage() != "zh") {
            mWiTalkEarPhoneViewModel.tvMasterBroadcastTextSize.value =
                this.resources.getDimension(R.dimen.sp12)
        }
    }

    /**
     * The dialog is created once and reused, but its event handler is set again on each call. On
     * confirm, the function gate is checked again, because a mode may have started while the
     * dialog was open.
     */
    private fun clearCodeMethod() {
        if (mClearCodeTipDialog == null) {
            mClearCodeTipDialog = MitedexTipDialog(
                this,
                getString(R.string.common_clearing_code_tip),
                getString(R.string.common_clearing_code_description),
                getString(R.string.common_cancel),
                getString(R.string.common_sure)
            )

        }
        mClearCodeTipDialog?.setEvent(object : MitedexTipDialog.Event {
            override fun onConfirm(view: View) {
                mWiTalkFPDevice?.let {
                    if (enableFPMasterFunction(1)) {
                        // The clear flag is toggled. When clearing was already flagged, confirming
                        // only turns the flag off and writes nothing to the device.
                        mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value =
                            mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value != true
                        if (mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value == true) {
                            it.fpCodeClearing = 0x01
                            showChangeLoadingDialog(getString(R.string.common_witalk_night_clearing_code))
                            CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                                it.vid,
                                it.pid,
                                it.ch_id,
                                8,
                                0x01
                            )
                            // The start time and the finish flag have to be set before
                            // calculateFpClearTime runs, because its delayed check compares
                            // against them.
                            mFpClearTime = System.currentTimeMillis()
                            isClearingFinish = false
                            calculateFpClearTime()
                        }
                    } else {
                        showCurrentStatusToast(false)
                    }
                }
            }

            override fun onCancel(view: View) {

            }
        })

        mClearCodeTipDialog?.show()
    }

    /**
     * Waits 15 s on the IO dispatcher, then shows a timeout and resets clearing, unless the device
     * reported the end, the screen is stopped, or a newer clear started less than 14 s ago.
     * Example: a clear at 0 s and another at 5 s; the first coroutine wakes at 15 s, sees 10 s
     * since the newer start and does nothing; the second one handles the timeout at 20 s.
     */
    private fun calculateFpClearTime() {
        mWiTalkFPDevice?.let {
            launch(Dispatchers.IO) {
                delay(15000L)
                if (!isClearingFinish && !isStop) {
                    if (System.currentTimeMillis() - mFpClearTime >= 14000.toLong()) {
                        withContext(Dispatchers.Main) {
                            // If any of these UI steps throws, the stack trace is printed and the
                            // remaining reset steps are skipped.
                            try {
                                if (clearingCodeOutTimeToast != null) {
                                    clearingCodeOutTimeToast!!.cancel()
                                }
                                clearingCodeOutTimeToast = Toast.makeText(
                                    applicationContext,
                                    getString(R.string.common_clearing_code_out_time),
                                    Toast.LENGTH_LONG
                                )
                                clearingCodeOutTimeToast!!.show()
                                it.fpCodeClearing = 0
                                mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value = false
                                dismissChangeLoadingDialog()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    fun startPairAllPPCode() {
        settingPairAllPPCode(true)
    }

    /**
     * Only a false result changes anything; with true, the slots keep their current status.
     */
    fun finishPairAllPPCode(isSuccess: Boolean) {
        if (!isSuccess) {
            settingPairAllPPCode(false)
        }
    }

    /**
     * The flag actually selects the pairing phase. With true, slots with status 0 become 2
     * (pending). With false, each pending slot becomes 1 when DeviceManager's device table holds a
     * device with the same vid, pid and txType, and 0 otherwise. Slots already at 1 are never
     * changed, and a pending slot without a device always ends up at 0.
     */
    fun settingPairAllPPCode(isStartClear: Boolean) {
        wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.forEachIndexed { _, registerBean ->
            if (isStartClear) {
                if (registerBean.status == 0) {
                    registerBean.status = 2
                }
            } else {
                if (registerBean.status == 2) {
                    var isConnection = false

                    for (cfdLinkDevice in DeviceManager.getCFDLinkDeviceTable()) {
                        if (registerBean.device != null) {
                            if (cfdLinkDevice.vid == registerBean.device?.vid &&
                                cfdLinkDevice.pid == registerBean.device?.pid &&
                                cfdLinkDevice.txType == registerBean.device?.txType
                            ) {
                                registerBean.status = 1
                                isConnection = true
                                break
                            }
                        }
                    }

                    if (!isConnection) {
                        registerBean.status = 0
                    }
                }
            }
        }

        wiTalkTeamAAdapter.notifyDataSetChanged()
    }

    /**
     * 重置所有设备为静音状态
     */
    fun reSetAllDeviceMute() {
        // Only connected slots (status 1) get the raw controlStatus 1. deviceControlStatus is left
        // alone so that recoveryDeviceBroadcastBeforeStatus can copy it back afterwards.
        mWiTalkTeamAFollowList.forEachIndexed { _, registerBean ->
            if (registerBean.status == 1) {
                registerBean.controlStatus = 1
            }
        }
        wiTalkTeamAAdapter.notifyDataSetChanged()
    }

    /**
     * 恢复长按前的设备状态
     */
    fun recoveryDeviceBroadcastBeforeStatus() {
        // Copies each connected slot's stored device state back into its displayed controlStatus.
        // Disconnected slots keep whatever value they had.
        mWiTalkTeamAFollowList.forEachIndexed { _, registerBean ->
            if (registerBean.status == 1) {
                registerBean.controlStatus = registerBean.deviceControlStatus
            }
        }
        wiTalkTeamAAdapter.notifyDataSetChanged()
    }

    /**
     * Each byte maps to the slot at the same index: 0 means not muted and 1 means muted; any other
     * byte leaves the slot unchanged. Bytes beyond the list length are skipped by getOrNull. Only
     * deviceControlStatus is written here, on the IO dispatcher, and the redraw, if requested, is
     * posted to the main thread.
     */
    fun updateFpConferenceMuteControlData(
        fpConferenceMuteControl: ByteArray,
        isRefreshAdapter: Boolean
    ) {
        mWiTalkFPDevice?.let {
            launch(Dispatchers.IO) {
                (fpConferenceMuteControl.indices).forEach { index ->
                    val registerBean =
                        mWiTalkTeamAFollowList.getOrNull(index)
                    registerBean?.let { registerBean ->
                        if (fpConferenceMuteControl[index] == 0.toByte()) {
                            registerBean.deviceControlStatus =
                                WiTalk24EarPhoneFollowAdapter.TALKING_STATUS_NOT_MUTE
                        } else if (fpConferenceMuteControl[index] == 1.toByte()) {
                            registerBean.deviceControlStatus =
                                WiTalk24EarPhoneFollowAdapter.TALKING_STATUS_MUTE
                        }
                    }
                }

                launch(Dispatchers.Main) {
                    if (isRefreshAdapter) {
                        wiTalkTeamAAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The device is taken from shared helper state, not from the intent. Any other device type
        // leaves the screen without a base.
        val cfdLinkDevice = CfDeviceHelper.device
        if (cfdLinkDevice is WiTalkFPDevice) {
            mWiTalkFPDevice = cfdLinkDevice
        }
        mWiTalkFPDevice?.let {
            // Asks the device for attr 17, the attribute whose value 1 closes this screen in
            // refreshCurrentChangeUi.
            CFDLinkNativeJni.getBOYAMicSingleValueAttr(
                it.vid,
                it.pid,
                it.ch_id,
                17
            )
            mWiTalkEarPhoneViewModel.deviceName.value = it.deviceAliasName
            initTeamAList(it, this)

            launch(Dispatchers.IO) {
                // The control config is read only when DeviceManager.mTeLinkPhoneID is not -1. The
                // file is read on the IO dispatcher and the buttons are set on the main thread.
                if (DeviceManager.mTeLinkPhoneID != -1) {
                    val list = WiTalk24Utils.getDeviceSysConfDataFile(it, this@WiTalk24EarPhoneActivity)
                    withContext(Dispatchers.Main) {
                        initDeviceUI(list)
                    }
                }
            }

            // Shows the values cached on the device object at once, before any new attribute
            // report arrives.
            binding.masterBatteryLevel.updateLevel(it.fpSta)
            binding.masterBatteryLevel.setIsCharging(it.fpCharging)
            mWiTalkEarPhoneViewModel.isMasterFPMuteStatus.value = it.fpMute == 0x01.toByte()
            mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value =
                it.fpCodeClearing == 0x01.toByte()

            if (mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value == true) {
                showChangeLoadingDialog(getString(R.string.common_witalk_night_clearing_code))
            } else {
                dismissChangeLoadingDialog()
            }
            // The same master-byte rule as controlPPNetworkStatus. The return for a wrong size
            // leaves initData itself, which is harmless only because this is its last step.
            if (it.ppNetWorkStatus != null) {
                val ppNetWorkStatus = it.ppNetWorkStatus!!
                // 当控制的开关后面  有单个机子打开 就让修改名字字体为白色
                if (ppNetWorkStatus.size != 2) return

                val netWork = ppNetWorkStatus[1]
                // 总开关
                if (netWork != 0x00.toByte()) {
                    binding.tvRenameRemote.setTextColor(resources.getColor(R.color.white))
                } else {
                    binding.tvRenameRemote.setTextColor(resources.getColor(R.color.color_959595))
                }
            }

        }
    }

    /**
     * Closes the screen directly instead of calling the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        isStop = false
    }

    override fun onStop() {
        super.onStop()
        isStop = true
        // Cancels any timeout toast that is still showing when the screen stops.
        if (clearingCodeOutTimeToast != null) {
            clearingCodeOutTimeToast!!.cancel()
        }
    }

    /**
     * Removes the same three listeners that create added, so no further callbacks reach this
     * activity, and closes its dialogs.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissChangeLoadingDialog()
        wiTalkDeviceSingleLinkDialog?.dismiss()
        CfDeviceHelper.setDeviceAliasNameListenerList.remove(setDeviceAliasNameListener)
        WiTalk24Utils.unRegisterWiTalkStatusListener(onWiTalkStatusChanged)
        WiTalk24Utils.deviceControlBeanListeners.remove(deviceControlBeanListeners)
    }

    override fun startObserve() {

    }

    /**
     * Sets up the grid with 4 columns and gives the adapter the shared list. Setting itemAnimator
     * to null means notifyItemChanged redraws rows without a change animation; these calls happen
     * often during broadcast and single talk.
     */
    fun setTeamALayoutList(ppRegisterNumber: Int) {
        val layoutManager = GridLayoutManager(this, 4)
        wiTalkTeamAAdapter.PPRegisterNumber = ppRegisterNumber
        wiTalkTeamAAdapter.mContext = this
        wiTalkTeamAAdapter.wiTalkEarPhoneFollowList = mWiTalkTeamAFollowList
        binding.rvTeamA.apply {
            adapter = wiTalkTeamAAdapter
            this.layoutManager = layoutManager
            addItemDecoration(GridSpacesItemDecoration(resources.getDimension(R.dimen.dp2).toInt()))
            setHasFixedSize(true)
            isNestedScrollingEnabled = false

            itemAnimator = null
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false;
                binding.rvTeamA.itemAnimator = null
            }
        }

        wiTalkTeamAAdapter.wiTalkEarPhoneItemListener = (object :
            WiTalk24EarPhoneItemListener {
            override fun singleClick(position: Int) {
                // Blocked with a toast while pairing or single talk is active, or while either
                // flag is still null, because of the != false tests.
                if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value != false
                    || mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value != false
                ) {
                    showCurrentStatusToast(true)
                    return
                }

                val selectBean = wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[position]
                if (selectBean.status != 1) {  // 只有连接上的设备才能控制
                    return
                }
                // 单击事件
                launch(Dispatchers.IO) {
                    // Single click toggles the displayed controlStatus against the stored
                    // deviceControlStatus; singleClickConference then sends it to the base.
                    selectBean.controlStatus =
                        if (selectBean.deviceControlStatus == WiTalk24EarPhoneFollowAdapter.TALKING_STATUS_NOT_MUTE)
                            WiTalk24EarPhoneFollowAdapter.TALKING_STATUS_MUTE
                        else
                            WiTalk24EarPhoneFollowAdapter.TALKING_STATUS_NOT_MUTE

                    // The row is redrawn on the main thread, while the device write below stays on
                    // the IO coroutine.
                    launch(Dispatchers.Main) {
                        wiTalkTeamAAdapter.notifyItemChanged(position)
                    }
                    singleClickConference(this, selectBean, position)
                }
            }

            override fun longClick(position: Int) {
                // 100ms内重复触发时屏蔽
                if (System.currentTimeMillis() - currentPPClickTime >= 100) {
                    currentPPClickTime = System.currentTimeMillis()
                } else {
                    currentPPClickTime = System.currentTimeMillis()
                    return
                }

                // A second long press is ignored while a single-talk or broadcast dialog is open.
                if (wiTalkDeviceSingleLinkDialog != null && wiTalkDeviceSingleLinkDialog!!.isShowing) {
                    return
                }
                if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value != false
                    || mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value != false
                ) {
                    showCurrentStatusToast(true)
                    return
                }
                // The other connected slots are given the raw controlStatus 2 first; then single
                // talk is flagged, the dialog is shown and the conference state is built with
                // isReleaseLongClick false.
                teamALongClick(position, false)
                if (wiTalkDeviceSingleLinkDialog == null) {
                    wiTalkDeviceSingleLinkDialog =
                        WiTalkDeviceSingleLinkDialog(this@WiTalk24EarPhoneActivity)
                }
                val selectBean = wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[position]
                mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value = true
                showWiTalkDeviceSingleLinkDialog(selectBean, false)
                mWiTalkFPDevice?.let {
                    val wiTalkEarPhoneBean =
                        wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[position]
                    wiTalkEarPhoneBean.device?.let { cfdLinkDevice ->
                        combineSingleTalkConferenceStatus(
                            it,
                            cfdLinkDevice,
                            false
                        )
                    }
                }

            }

            // Single talk ends and its dialog closes in all cases. During pairing, the display
            // overrides are left as they are.
            override fun releaseLongClick(position: Int) {
                mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value = false
                wiTalkDeviceSingleLinkDialog?.let { it.dismiss() }
                // 配码的时候，不发送
                if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value != false) {
                    return
                }
                // The saved display states are restored first; then the conference state is built
                // again with isReleaseLongClick true for the slot that was held.
                teamALongClickRelease()
                wiTalkDeviceSingleLinkDialog?.dismiss()
                mWiTalkFPDevice?.let {
                    val wiTalkEarPhoneBean = wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[position]
                    wiTalkEarPhoneBean.device?.let { wiTalkCFDLinkDevice ->
                        combineSingleTalkConferenceStatus(
                            it,
                            wiTalkCFDLinkDevice,
                            true
                        )
                    }
                }
            }

            // Only closes the dialog, posted to the main thread; the flags and slot states are not
            // touched.
            override fun releaseLongClickEvent(position: Int) {
                launch(Dispatchers.Main) {
                    wiTalkDeviceSingleLinkDialog?.dismiss()
                }
            }

            override fun showErrorInfo(error: String) {

            }

        })
    }

    private val onWiTalkStatusChanged = object : OnWiTalkStatusChanged {
        override fun customWriteWiTalkCommandCallBack(
            vid: Int,
            pid: Int,
            chId: Int,
            attrId: Int,
            msgId: Int,
            ack: Int,
            type: Int,
            updateType: Int,
            value: ByteArray
        ) {
            // Drops empty reports, which keeps the value[0] reads in refreshCurrentChangeUi in
            // range. Reports from devices DeviceManager no longer knows are dropped as well.
            if (value.isEmpty()) {
                return
            }

            val currentCfdLinkDevice = DeviceManager.getCFDLinkByID(vid, pid, chId)
            if (currentCfdLinkDevice != null) {
                refreshCurrentChangeUi(vid, pid, chId, attrId, msgId, ack, type, updateType, value)
            }
        }
    }


    val deviceControlBeanListeners: WiTalk24Utils.GetDeviceControlBeanListener =
        object : WiTalk24Utils.GetDeviceControlBeanListener {
            // Posts to the main thread because the buttons' enabled state is changed there.
            override fun getDeviceControlBeanListSuccess(productControlBeanList: MutableList<ProductControlBean>) {
                launch(Dispatchers.Main) {
                    initDeviceUI(productControlBeanList)
                }
            }
        }


    private val setDeviceAliasNameListener =
        object : CfDeviceHelper.SetDeviceAliasNameListener {
            // Only ack 0x00 is applied. The alias is written on DeviceManager's device object.
            // Only a device with vid 1, pid 0x59 and deviceAttributeType 1 redraws a grid row,
            // found by vid, pid and txType; the first match stops the search.
            override fun updateDeviceAliasCb(vid: Int, pid: Int, ch_id: Int, ack: Int, aliasName: String?) {
                if (ack == 0x00) {
                    val cfdLinkByID = DeviceManager.getCFDLinkByID(vid, pid, ch_id)
                    if (cfdLinkByID != null) {
                        cfdLinkByID.deviceAliasName = aliasName
                        if (vid == 0x01 && pid == 0x59 && cfdLinkByID.deviceAttributeType == 1) {
                            if (mWiTalkTeamAFollowList.size > 0) {
                                for ((position, item) in mWiTalkTeamAFollowList.withIndex()) {
                                    val device = mWiTalkTeamAFollowList[position].device
                                    if (device != null &&
                                        device.vid == cfdLinkByID.vid &&
                                        device.pid == cfdLinkByID.pid &&
                                        device.txType == cfdLinkByID.txType
                                    ) {
                                        launch(Dispatchers.Main) {
                                            wiTalkTeamAAdapter.notifyItemChanged(position)
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    /**
     * With allChange true, every slot gets the raw controlStatus 2 and the connected rows are
     * redrawn. Otherwise nothing happens unless the pressed slot is connected. In that case the
     * other connected slots whose vid, pid or txType differ get 2 and are redrawn, and the pressed
     * slot keeps its state. Example: A and B connected and C not, A pressed: only B changes.
     */
    fun teamALongClick(position: Int, allChange: Boolean) {
        if (allChange) {
            wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.forEachIndexed { index, registerBean ->
                registerBean?.let {
                    wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[index].controlStatus = 2
                }
            }

            wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.forEachIndexed { position, registerBean ->
                if (registerBean.status == 1) {
                    launch(Dispatchers.Main) {
                        wiTalkTeamAAdapter.notifyItemChanged(position)
                    }
                }
            }
        } else {
            val wiTalkEarPhoneBean = wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[position]
            if (wiTalkEarPhoneBean.status == 1) {
                wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.forEachIndexed { index, registerBean ->
                    if (registerBean.status == 1) {
                        if (registerBean.device?.vid != wiTalkEarPhoneBean.device?.vid ||
                            registerBean.device?.pid != wiTalkEarPhoneBean.device?.pid ||
                            registerBean.device?.txType != wiTalkEarPhoneBean.device?.txType
                        ) {
                            wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[index].controlStatus = 2
                        }
                    }
                }

                wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.forEachIndexed { index, registerBean ->
                    if (index != position) {
                        if (wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[index].status == 1) {
                            launch(Dispatchers.Main) {
                                wiTalkTeamAAdapter.notifyItemChanged(index)
                            }
                        }
                    }

                }

            }
        }

    }

    /**
     * For every connected slot, the displayed controlStatus goes back to the stored
     * deviceControlStatus, and those rows are redrawn on the main thread.
     */
    fun teamALongClickRelease() {
        wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.forEachIndexed { index, registerBean ->
            if (registerBean.status == 1) {
                wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[index].controlStatus =
                    wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[index].deviceControlStatus
            }
        }

        wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.forEachIndexed { position, registerBean ->
            if (wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[position].status == 1) {
                launch(Dispatchers.Main) {
                    wiTalkTeamAAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Works on the list returned by WiTalk24Utils.ListToLinkedList and redraws by that list's
     * indices, so its order has to match the adapter list. On press, every connected slot is shown
     * as CANNOT_CHOOSE except the held device, which shows its stored state. On release, connected
     * slots get their stored state back, and the held device is shown as TALK_TO_OTHER unless it
     * is muted. The device is matched by vid, pid and txType, and every matching entry is changed.
     */
    fun combineSingleTalkConferenceStatus(
        wiTalkFPDevice: WiTalkFPDevice,
        currentDevice: CFDLinkDevice,
        isReleaseLongClick: Boolean
    ) {
        if (mWiTalkFPDevice != null) {
            launch(Dispatchers.IO) {
                val singleTalkConferenceBeanList =
                    WiTalk24Utils.ListToLinkedList(mWiTalkTeamAFollowList)
                if (isReleaseLongClick) {
                    singleTalkConferenceBeanList.forEachIndexed { index, registerBean ->
                        if (registerBean.status == 1) {
                            singleTalkConferenceBeanList[index].controlStatus =
                                registerBean.deviceControlStatus
                        }
                    }
                    singleTalkConferenceBeanList.forEachIndexed { index, registerBean ->
                        if (registerBean.device != null &&
                            currentDevice.vid == registerBean.device!!.vid &&
                            currentDevice.pid == registerBean.device!!.pid &&
                            currentDevice.txType == registerBean.device!!.txType
                        ) {
                            // 不是静音状态的，提示可以互相对讲
                            if (registerBean.controlStatus != WiTalk24EarPhoneFollowAdapter.TALKING_STATUS_MUTE) {
                                singleTalkConferenceBeanList[index].controlStatus =
                                    WiTalk24EarPhoneFollowAdapter.TALKING_STATUS_TALK_TO_OTHER
                            }
                        }
                    }
                } else {
                    singleTalkConferenceBeanList.forEachIndexed { index, registerBean ->
                        if (registerBean.status == 1) {
                            singleTalkConferenceBeanList[index].controlStatus =
                                WiTalk24EarPhoneFollowAdapter.TALKING_STATUS_CANNOT_CHOOSE
                        }
                    }
                    singleTalkConferenceBeanList.forEachIndexed { index, registerBean ->
                        if (registerBean.device != null &&
                            currentDevice.vid == registerBean.device!!.vid &&
                            currentDevice.pid == registerBean.device!!.pid &&
                            currentDevice.txType == registerBean.device!!.txType
                        ) {
                            singleTalkConferenceBeanList[index].controlStatus =
                                registerBean.deviceControlStatus
                        }
                    }
                }
                launch(Dispatchers.Main) {
                    for ((index, registerBean) in singleTalkConferenceBeanList.withIndex()) {
                        if (registerBean.status == 1) {
                            wiTalkTeamAAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }

        }
    }

    /**
     * Does nothing while a dialog is showing; otherwise a new dialog is created each time. For a
     * device, the alias is used when it is not empty and the bean's productName otherwise; when
     * both are null, the name text is never set.
     */
    fun showWiTalkDeviceSingleLinkDialog(
        selectBean: WiTalkEarPhoneBean?,
        isBroadCast: Boolean
    ) {
        if (wiTalkDeviceSingleLinkDialog != null && wiTalkDeviceSingleLinkDialog!!.isShowing) {
            return
        }
        wiTalkDeviceSingleLinkDialog = WiTalkDeviceSingleLinkDialog(this)

        if (isBroadCast) {
            wiTalkDeviceSingleLinkDialog!!.tvDeviceName?.text =
                getString(R.string.common_witalk_night_full_frequency_broadcast)
        } else {
            val productName: String? = if (selectBean?.device?.deviceAliasName.isNullOrEmpty()) {
                selectBean?.productName
            } else {
                selectBean?.device?.deviceAliasName
            }
            productName?.let {
                wiTalkDeviceSingleLinkDialog?.tvDeviceName?.text =
                    getString(R.string.common_witalk_night_talking_with_pp, it)
            }
        }
        Log.e(TAG, "showWiTalkDeviceSingleLinkDialog000 isLongClick: $isLongClick")
        wiTalkDeviceSingleLinkDialog?.show()
    }

    /**
     * A start time of 0 makes the elapsed-time test in a pending clear timeout pass. The loading
     * dialog is closed before the screen finishes.
     */
    override fun onBack() {
        if (mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value == true) {
            mFpClearTime = 0L
        }

        dismissChangeLoadingDialog()
        finish()
    }

    override fun onTeamLinkClick() {
        mWiTalkEarPhoneViewModel.isTeamLinkStatus.value =
            mWiTalkEarPhoneViewModel.isTeamLinkStatus.value != true
    }

    /**
     * Team A can be selected only while isTeamMoneyStatus is true; otherwise it is forced to 0. It
     * toggles between 1 and 0, and selecting it clears a Team B selection of 1, so at most one
     * team is selected. A null status is left unchanged.
     */
    override fun onTeamAClick() {
        if (mWiTalkEarPhoneViewModel.isTeamMoneyStatus.value == true) {
            if (mWiTalkEarPhoneViewModel.teamAStatus.value != null && mWiTalkEarPhoneViewModel.teamAStatus.value == 1) {
                mWiTalkEarPhoneViewModel.teamAStatus.value = 0
            } else if (mWiTalkEarPhoneViewModel.teamAStatus.value != null && mWiTalkEarPhoneViewModel.teamAStatus.value == 0) {
                mWiTalkEarPhoneViewModel.teamAStatus.value = 1

                // 还要判断teamB是否进行了选择，如果进行了选择，应该把选择取消，只能选择一组
                if (mWiTalkEarPhoneViewModel.teamBStatus.value != null && mWiTalkEarPhoneViewModel.teamBStatus.value == 1) {
                    mWiTalkEarPhoneViewModel.teamBStatus.value = 0
                }
            }
        } else {
            mWiTalkEarPhoneViewModel.teamAStatus.value = 0
        }
    }

    /**
     * Only a pairing flag that is exactly false allows a rename; null or true shows the status
     * toast. The rename screen opens only when the network array has two bytes and its master byte
     * is non-zero. Otherwise nothing happens and no toast is shown.
     */
    override fun onUpdateDeviceNameClick() {
        if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false) {
            mWiTalkFPDevice?.let { wiTalkFPDevice ->
                val ppNetWorkStatus = wiTalkFPDevice.ppNetWorkStatus
                ppNetWorkStatus?.let {
                    if (ppNetWorkStatus.size != 2) return

                    val netWork = ppNetWorkStatus[1]
                    // 总开关
                    if (netWork != 0x00.toByte()) {
                        ARouter.getInstance()
                            .build("/cfdevice/witalk24/WiTalk24AliasNameUpdateActivity")
                            .navigation()
                    }
                }
            }
        } else {
            showCurrentStatusToast(false)
        }
    }

    /**
     * Uses the same pairing gate as the rename action: the details screen opens only when the
     * pairing flag is exactly false.
     */
    override fun onDeviceUpgradeClick() {
        if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false) {
            ARouter.getInstance()
                .build("/cfdevice/witalk24/WiTalk24DetailsActivity")
                .navigation()
        } else {
            showCurrentStatusToast(false)
        }
    }

    private fun showWiTalkPairErrorDialog() {
        // The dialog is created on first use and the same instance is reused afterwards.
        if (wiTalkPairErrorDialog == null) {
            wiTalkPairErrorDialog =
                WiTalkPairErrorDialog(this@WiTalk24EarPhoneActivity)
        }
        wiTalkPairErrorDialog?.show()
    }
}
