/*
 * Drives the control screen for one FP device taken from CfDeviceHelper.device and the PP remotes
 * registered to it, shown as two four-column grids: team A holds PPs with txType 1..8 and team B
 * those with txType 9..16. Device reports arrive through onWiTalkStatusChanged into
 * refreshCurrentChangeUi, which copies each attribute into mWiTalkFPDevice, the view model flags
 * and the follow lists before refreshing the adapters. User actions go the other way, writing
 * numbered attributes through CFDLinkNativeJni and flipping the same view model flags. Pairing,
 * code clearing and broadcast exclude each other through enableFPMasterFunction.
 * mOriginConferenceMuteControl keeps the conference mute mask so broadcast and single talk can
 * restore it. Listeners added in create are removed again in onDestroy.
 */
package com.valvolia.cfdevice.witalk19

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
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
import com.valvolia.cfdevice.adapter.WiTalk19EarPhoneFollowAdapter
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.bean.WiTalkEarPhoneBean
import com.valvolia.cfdevice.constant.DeviceMsgConstant
import com.valvolia.cfdevice.databinding.ActivityWitalk19EarphoneBinding
import com.valvolia.cfdevice.listener.OnWiTalkStatusChanged
import com.valvolia.cfdevice.listener.WiTalk19EarPhoneItemListener
import com.valvolia.cfdevice.listener.WiTalk19EarPhoneListener
import com.valvolia.cfdevice.utils.GpsUtil
import com.valvolia.cfdevice.utils.GridSpacesItemDecoration
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.cfdevice.viewmodel.WiTalk19EarPhoneViewModel
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.device.bean.WiTalkPPDevice
import com.valvolia.storagedb.bean.witalkbean.FrequencyRequest
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.utils.MitedexGPSUtils
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.dialog.WheelViewDialog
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

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WiTalk19EarPhoneActivity : BaseVMActivity(), WiTalk19EarPhoneListener {

    val TAG = this::class.java.simpleName

    val binding: ActivityWitalk19EarphoneBinding by binding(
        R.layout.activity_witalk_19_earphone
    )
    val mWiTalkEarPhoneViewModel: WiTalk19EarPhoneViewModel by viewModel()
    /**
     * Team A rows in slot order: the LiveEventBus refreshes put the PP with txType n at index n -
     * 1, so txType 3 sits at index 2; the list is shared with wiTalkTeamAAdapter by
     * setTeamALayoutList.
     */
    val mWiTalkTeamAFollowList: MutableList<WiTalkEarPhoneBean> = mutableListOf()
    var wiTalkTeamAAdapter = WiTalk19EarPhoneFollowAdapter()
    /**
     * Team B rows: txType 9..16 maps to index txType - 9 (written as txType - 1 - 8), so txType 12
     * sits at index 3.
     */
    val mWiTalkTeamBFollowList: MutableList<WiTalkEarPhoneBean> = mutableListOf()
    var wiTalkTeamBAdapter = WiTalk19EarPhoneFollowAdapter()

    /**
     * Built lazily by chooseFrequency on its first call and reused afterwards, so its initial
     * country text is the one current at that first call.
     */
    lateinit var frequencyPickerDialog: WheelViewDialog
    /**
     * Time of the last accepted or rejected long press on the broadcast button; a long press
     * within 600 ms of it is swallowed.
     */
    var currentFPBroadcastClickTime = 0L
    /**
     * Shared by both team grids: a PP long press within 100 ms of the previous one is ignored and
     * only refreshes this stamp.
     */
    var currentPPClickTime = 0L
    /**
     * True while a broadcast started on this screen or reported by the device is active; release
     * paths clear it and restore the per-PP control states exactly once.
     */
    var isLongClick = false
    var wiTalkDeviceSingleLinkDialog: WiTalkDeviceSingleLinkDialog? = null

    /**
     * ISO-style country code from MitedexGPSUtils, replaced by "-1" when empty before it is sent
     * in frequencyReq.
     */
    var mCurrentCountryCode = ""
    /**
     * Used both as the permission request code and as the request code of the location settings
     * intent started from openGPS.
     */
    val requestLocationPermissionCode = 1234

    private var controlFPMuteMap = hashMapOf<String, String>()

    /**
     * Null until initData finds a WiTalkFPDevice in CfDeviceHelper.device; refreshCurrentChangeUi
     * and most button handlers do nothing while it is null.
     */
    var mWiTalkFPDevice: WiTalkFPDevice? = null

    /**
     * Set in onStop and cleared in onResume; calculateFpClearTime uses it to pick a plain Toast,
     * which onStop can cancel, instead of CommonToastUtil.
     */
    var isStop = false
    /**
     * Start time of the current code clearing, set on confirm and reset to 0 whenever the poll
     * loop ends or onBack runs during clearing.
     */
    var mFpClearTime: Long = 0L
    /**
     * Set true in onDestroy so the calculateFpClearTime loop stops on its next pass.
     */
    var isClearingFinish = false // 清码结束标识
    var mClearCodeTipDialog: MitedexTipDialog? = null
    var clearingCodeOutTimeToast: Toast? = null

    var wiTalkPairErrorDialog: WiTalkPairErrorDialog? = null
    /**
     * Last conference mute mask accepted from the device (attribute 10) or saved before single
     * talk; broadcast release and single-talk release write it back into mWiTalkFPDevice.
     */
    var mOriginConferenceMuteControl = byteArrayOf()
    /**
     * Receives every attribute report for WiTalk devices once create registers it; onDestroy
     * unregisters it.
     */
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
            // Most branches of refreshCurrentChangeUi read value[0], so an empty payload is
            // dropped here.
            if (value.isEmpty()) return
            // Reports for devices DeviceManager does not know are ignored; the device itself is
            // not needed beyond this check.
            val cfdLinkDeviceByID =
                DeviceManager.getCFDLinkByID(vid, pid, chId) ?: return
            refreshCurrentChangeUi(
                vid, pid, chId,attrId, msgId, ack, type, updateType, value
            )
        }
    }

    /**
     * Registered in create; delivers the product control list, which decides which FP buttons are
     * enabled.
     */
    val deviceControlBeanListeners: WiTalk19Utils.GetDeviceControlBeanListener = object : WiTalk19Utils.GetDeviceControlBeanListener {
        override fun getDeviceControlBeanListSuccess(productControlBeanList: MutableList<ProductControlBean>?) {
            // The callback thread is not known here, and initDeviceUI touches views, so it is
            // moved to the main dispatcher.
            launch(Dispatchers.Main) {
                initDeviceUI(productControlBeanList)
            }
        }
    }

    /**
     * Applies one attribute report: attrId selects the field of mWiTalkFPDevice to overwrite with
     * value, then the matching view model flag, battery view or adapter is refreshed. attrIds 30
     * and 31 concern PPs and go to refreshStaUI; ids without a branch are ignored.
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
        Log.e(TAG,"type: $type" + "attrId: $attrId" + "  updateType: $updateType" + "  value:${Gson().toJson(value)}")
        // Reports that arrive before initData has bound the FP device are dropped.
        mWiTalkFPDevice ?: return
        when (attrId) {
            // FP 升级状态
            17 -> {
                // An upgrade status of 1 closes this screen.
                mWiTalkFPDevice?.FpToSlaveUpgradeStatus = value[0].toInt()
                if (mWiTalkFPDevice?.FpToSlaveUpgradeStatus?.toInt() == 1) {
                    finish()
                }
            }

            // PP 麦克风静音控制
            18 -> {
                // After storing the PP mic mask, the current conference mask is re-applied; the
                // adapters are redrawn only when neither single talk nor broadcast is active,
                // otherwise only deviceControlStatus is updated so the temporary display stays.
                mWiTalkFPDevice?.ppMicMuteControl = value
                mWiTalkFPDevice?.fpConferenceMuteControl?.run {
                    if (mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == false && mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == false) {
                        updateFpConferenceMuteControlData(this, true)
                    } else {
                        updateFpConferenceMuteControlData(this, false)
                    }
                }
            }

            // PP 电量 / 充电状态
            30, 31 -> {
                // Battery and charging for a single PP are routed by vid, pid and chId to
                // refreshStaUI.
                refreshStaUI(vid, pid, chId,attrId, value)
            }

            1 -> {
                // Byte 0 is both stored as fpSta and passed to the battery view as its level.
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
                // The pair count is pushed into both adapters as PPRegisterNumber, and both grids
                // are redrawn in full.
                mWiTalkFPDevice?.ppPairNum = value[0]
                wiTalkTeamAAdapter.PPRegisterNumber = mWiTalkFPDevice?.ppPairNum?.toInt() ?: 0
                wiTalkTeamBAdapter.PPRegisterNumber = mWiTalkFPDevice?.ppPairNum?.toInt() ?: 0
                wiTalkTeamAAdapter.notifyDataSetChanged()
                wiTalkTeamBAdapter.notifyDataSetChanged()
            }
            5 -> {
                // The two-byte network status is stored and then applied to the rename text colour
                // and the per-PP online state.
                mWiTalkFPDevice?.ppNetWorkStatus = value
                controlPPNetworkStatus(value)
            }
            6 -> {
                mWiTalkFPDevice?.fpMute = value[0]
                // Only the byte 1 counts as muted; any other byte clears the flag.
                mWiTalkEarPhoneViewModel.isMasterFPMuteStatus.value = value[0] == 1.toByte()
            }
            7 -> {
                mWiTalkFPDevice?.fpCodeMatching = value[0]
                // A pairing report mirrors the pair button: 1 marks empty rows as pending,
                // anything else resolves pending rows.
                mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value = value[0] == 1.toByte()
                if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true) {
                    startPairAllPPCode()
                } else {
                    finishPairAllPPCode(false)
                }
            }
            8 -> {
                mWiTalkFPDevice?.fpCodeClearing  = value[0]
                // While clearing is 1 the loading dialog covers the screen; any other value
                // removes it.
                mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value = mWiTalkFPDevice?.fpCodeClearing  == 1.toByte()
                if (mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value == true) {
                    val text = getString(R.string.common_witalk_night_clearing_code)
                    showChangeLoadingDialog(text)
                } else {
                    dismissChangeLoadingDialog()
                }
            }
            9 -> {
                // Stored only; chooseFrequency compares against it before writing a new band.
                mWiTalkFPDevice?.fpDECTFrequencyBand  = value[0]
            }
            // FP 会议静音控制
            10 -> {
                // Masks reported while single talk or broadcast is active are ignored, so the
                // temporary masks those modes write do not replace the saved original.
                if (mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == false && mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == false) {
                    mWiTalkFPDevice?.fpConferenceMuteControl = value
                    mOriginConferenceMuteControl = value
                    updateFpConferenceMuteControlData(value, true)
                }
            }
            11 -> {
                mWiTalkFPDevice?.fpBroadcast  = value[0]
                // A broadcast started on the device drives the same UI path as a local long press:
                // mark isLongClick, force controls to 1, show the broadcast dialog and keep the
                // parent from taking the touch.
                mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value = mWiTalkFPDevice?.fpBroadcast  == 1.toByte()
                if(mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == true){
                    isLongClick = true
                    reSetAllDeviceMute()
                    showWiTalkDeviceSingleLinkDialog(null, true)
                    binding.masterTwoLayout.requestDisallowInterceptTouchEvent(true)
                } else {
                    // The restore runs only if this screen had entered broadcast, so an off report
                    // without a prior on report changes no rows.
                    if (isLongClick) {
                        isLongClick = false
                        recoveryDeviceBroadcastBeforeStatus()
                    }
                    wiTalkDeviceSingleLinkDialog?.dismiss()
                    binding.masterTwoLayout.requestDisallowInterceptTouchEvent(false)
                }
            }
            12 -> {
                // Firmware version arrays (attributes 12 to 14) are stored only and not shown
                // here.
                mWiTalkFPDevice?.fpMCUVersion  = value
            }
            13 -> {
                mWiTalkFPDevice?.fpAvdOrTeLinkVersion  = value
            }
            14 -> {
                mWiTalkFPDevice?.fpVoicePackVersion   = value
            }
        }
    }

    /**
     * Finds the follow row for the PP given by vid, pid and chId and writes byte 0 as ppSta
     * (attribute 30) or ppCharging (attribute 31). txType 1..8 searches team A, 9..16 team B; the
     * row is matched on vid, pid and txType, and only the first match is refreshed.
     */
    fun refreshStaUI(vid: Int, pid: Int, chId: Int,attrId: Int, value: ByteArray) {
        val cfdLinkDeviceByID =
            DeviceManager.getCFDLinkByID(vid, pid, chId) ?: return
        // Both lists are searched only when non-empty and only for vid 1 with the
        // WITALK9_1_9_PP_PID pid; other devices fall through with no change.
        if (vid == 1 && pid == DeviceMsgConstant.WITALK9_1_9_PP_PID && cfdLinkDeviceByID.txType in 1..8 && mWiTalkTeamAFollowList.size > 0) {
            for (i in mWiTalkTeamAFollowList.indices) {
                if (mWiTalkTeamAFollowList[i].device?.vid == vid
                    && mWiTalkTeamAFollowList[i].device?.pid == pid
                    && mWiTalkTeamAFollowList[i].device?.txType == cfdLinkDeviceByID.txType
                ) {
                    // Rows whose device is not a WiTalkPPDevice still get redrawn but have no
                    // field written.
                    if (mWiTalkTeamAFollowList[i].device is WiTalkPPDevice) {
                        val ppDevice = (mWiTalkTeamAFollowList[i].device as WiTalkPPDevice)
                        when (attrId) {
                            30 -> {
                                ppDevice.ppSta = value[0]
                            }
                            31 -> {
                                ppDevice.ppCharging = value[0]
                            }
                        }
                    }
                    wiTalkTeamAAdapter.notifyItemChanged(i)
                    break
                }
            }
        } else if (vid == 1 && pid == DeviceMsgConstant.WITALK9_1_9_PP_PID && cfdLinkDeviceByID.txType in 9..16 && mWiTalkTeamBFollowList.size > 0) {
            // Same search for team B; the adapter position is the index in mWiTalkTeamBFollowList,
            // which for txType 12 is 3.
            for (i in mWiTalkTeamBFollowList.indices) {
                if (mWiTalkTeamBFollowList[i].device?.vid == vid
                    && mWiTalkTeamBFollowList[i].device?.pid == pid
                    && mWiTalkTeamBFollowList[i].device?.txType == cfdLinkDeviceByID.txType
                ) {
                    if (mWiTalkTeamBFollowList[i].device is WiTalkPPDevice) {
                        val ppDevice = (mWiTalkTeamBFollowList[i].device as WiTalkPPDevice)
                        when (attrId) {
                            30 -> {
                                ppDevice.ppSta = value[0]
                            }
                            31 -> {
                                ppDevice.ppCharging = value[0]
                            }
                        }
                    }
                    wiTalkTeamBAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Reads the two-byte PP network status: byte 1 is the online bitmap source. Rename text turns
     * grey when it is 0, white otherwise. Each position whose flag from
     * WiTalk19Utils.gainPPIntArray is 0 marks the matching row's device offline and, outside
     * pairing, sets that row's status to 0.
     */
    fun controlPPNetworkStatus(netWorkArr: ByteArray) {
        // Any other length is ignored, so both the colour and the row states keep their last
        // values.
        if (netWorkArr.size != 2) return
        val netWorkArrStatus = netWorkArr[1]
        if (netWorkArrStatus == 0.toByte()) {
            binding.tvRenameRemote.setTextColor(resources.getColor(R.color.color_959595))
        } else {
            binding.tvRenameRemote.setTextColor(resources.getColor(R.color.white))
        }
        // Positions 0..7 map to team A rows 0..7 and 8..15 to team B rows 0..7; a flag at position
        // 10, for example, affects team B row 2.
        val ppNetWorkArrStatus = WiTalk19Utils.gainPPIntArray(netWorkArrStatus.toInt())
        for (i in ppNetWorkArrStatus.indices) {
            if (ppNetWorkArrStatus[i].toInt() == 0) {
                if (i < 8) {
                    // The size checks skip positions past the end of a shorter list instead of
                    // reading out of range.
                    if (mWiTalkTeamAFollowList.size > i) {
                        // Offline is reported only if DeviceManager still holds the device under
                        // vid 1, pid 87 and this row's ch_id.
                        mWiTalkTeamAFollowList[i].device?.ch_id?.let {
                            // 修改设备的在线状态
                            DeviceManager.getCFDLinkByID(1, 87, it)?.let { _ ->
                                DeviceManager.onDeviceOffline(1, 87, it)
                            }
                        }
                    }
                } else if (i < 16) {
                    if (mWiTalkTeamBFollowList.size > i - 8) {
                        mWiTalkTeamBFollowList[i - 8].device?.ch_id?.let {
                            // 修改设备的在线状态
                            DeviceManager.getCFDLinkByID(1, 87, it)?.let { _ ->
                                DeviceManager.onDeviceOffline(1, 87, it)
                            }
                        }
                    }
                }

                // 不是配对状态时的刷新
                if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false) {
                    //非配对状态,局部刷新UI
                    if (i < 8) {
                        // While pairing, rows keep their pending status 2 and only the
                        // DeviceManager state changes; otherwise the row drops to status 0
                        // (offline).
                        if (mWiTalkTeamAFollowList.size > i) {
                            mWiTalkTeamAFollowList[i].status = 0
                            // Each redraw is posted to the main dispatcher because this method is
                            // also reached from the attribute callback.
                            launch(Dispatchers.Main) {
                                wiTalkTeamAAdapter.notifyItemChanged(i)
                            }
                        }
                    } else if (i < 16) {
                        if (mWiTalkTeamBFollowList.size > i - 8) {
                            mWiTalkTeamBFollowList[i - 8].status = 0
                            launch(Dispatchers.Main) {
                                wiTalkTeamBAdapter.notifyItemChanged(i - 8)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered in create; applies a successful rename to the stored device and redraws the one
     * row that shows it.
     */
    private val setDeviceAliasNameListener =
        object : CfDeviceHelper.SetDeviceAliasNameListener {
            override fun updateDeviceAliasCb(
                vid: Int, pid: Int, ch_id: Int, ack: Int, aliasName: String?
            ) {
                // A non-zero ack means the rename was not applied, so nothing changes.
                if (ack != 0) return
                val cfdLinkDeviceByID = DeviceManager.getCFDLinkByID(vid, pid, ch_id) ?: return
                // The alias is written into the DeviceManager object, which is the same reference
                // the follow rows hold, so redrawing the row shows the new name.
                cfdLinkDeviceByID.deviceAliasName = aliasName
                // txType 1..8 looks in team A and 9..16 in team B; other txTypes or pids leave the
                // grids untouched.
                if (vid == 1 && pid == DeviceMsgConstant.WITALK9_1_9_PP_PID && cfdLinkDeviceByID.txType in 1..8) {
                    if (mWiTalkTeamAFollowList.size <= 0) return
                    for (i in mWiTalkTeamAFollowList.indices) {
                        if (mWiTalkTeamAFollowList[i].device?.vid == cfdLinkDeviceByID.vid
                            && mWiTalkTeamAFollowList[i].device?.pid == cfdLinkDeviceByID.pid
                            && mWiTalkTeamAFollowList[i].device?.txType == cfdLinkDeviceByID.txType
                        ) {
                            // Only the first matching row is redrawn, on the main dispatcher.
                            launch(Dispatchers.Main) {
                                wiTalkTeamAAdapter.notifyItemChanged(i)
                            }
                            break
                        }
                    }
                } else if (vid == 1 && pid == DeviceMsgConstant.WITALK9_1_9_PP_PID && cfdLinkDeviceByID.txType in 9..16) {
                    if (mWiTalkTeamBFollowList.size <= 0) return
                    for (i in mWiTalkTeamBFollowList.indices) {
                        if (mWiTalkTeamBFollowList[i].device?.vid == cfdLinkDeviceByID.vid
                            && mWiTalkTeamBFollowList[i].device?.pid == cfdLinkDeviceByID.pid
                            && mWiTalkTeamBFollowList[i].device?.txType == cfdLinkDeviceByID.txType
                        ) {
                            launch(Dispatchers.Main) {
                                wiTalkTeamBAdapter.notifyItemChanged(i)
                            }
                            break
                        }
                    }
                }
            }
        }

    // 当前FP主机设备操作：0 配对，1 清码，2 长按广播
    // 长按去广播，配对，清码，会禁止其他操作
    fun enableFPMasterFunction(status: Int): Boolean {
        // Each operation is blocked only by the other two flags, not its own, so a running
        // operation can still be toggled off by its own button. A null flag counts as not running.
        // Example: with broadcast true, status 0 and 1 both return false while 2 returns true.
        when (status) {
            0 -> {
                return mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value != true
                        && mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value != true
            }

            1 -> {
                return mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value != true && mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value != true
            }

            2 -> {
                return mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value != true && mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value != true
            }
        }
        // Any status other than 0, 1 or 2 is refused.
        return false
    }

    /**
     * Explains why an action was refused. For FP buttons it names whichever of pairing, clearing
     * or broadcast is active, checked in that order; for PP grid events only pairing is reported.
     */
    fun showCurrentStatusToast(isFromPPEvent: Boolean) {
        if (!isFromPPEvent) {
            val tvText = when {
                mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true -> {
                    // The Chinese locale uses a different wording resource for pairing; both are
                    // wrapped in the same wait message.
                    if (SystemSetting.getLanguage() == "zh") {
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
                }

                mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value == true -> {
                    getString(
                        R.string.common_master_control_status_wait,
                        getString(R.string.common_witalk_night_clearing_code)
                    )
                }

                mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value == true -> {
                    getString(
                        R.string.common_master_control_status_wait,
                        getString(R.string.common_witalk_night_code_long_press_broadcast)
                    )
                }

                else -> {
                    ""
                }
            }
            // When no flag is set the text is empty, and the toast is still shown.
            CommonToastUtil.getInstance()
                .show(this@WiTalk19EarPhoneActivity, tvText, Toast.LENGTH_SHORT)
        } else {
            // PP events are also refused during single talk, but that case shows no toast.
            if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true) {
                val tvText = if (SystemSetting.getLanguage() == "zh") {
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
                CommonToastUtil.getInstance()
                    .show(this@WiTalk19EarPhoneActivity, tvText, Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Registers the event bus observers and the three listeners; each listener added here is
     * removed in onDestroy.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()
        CfDeviceHelper.setDeviceAliasNameListenerList.add(setDeviceAliasNameListener)
        WiTalk19Utils.onRegisterWiTalkStatusListener(onWiTalkStatusChanged)
        WiTalk19Utils.deviceControlBeanListeners.add(deviceControlBeanListeners)
    }

    /**
     * Enables or disables the FP buttons from the product control list: controlType 0 with "FP MIC
     * Mute" drives the mute button, controlType 3 with the broadcast, pair or clear names drives
     * those buttons. A read-only entry disables its button; names and types not listed are
     * ignored, and a null list changes nothing.
     */
    fun initDeviceUI(productControlBeanList: List<ProductControlBean>?) {
        if (productControlBeanList == null) {
            return
        }
        for (productControlBean in productControlBeanList) {
            val controlName = productControlBean.controlName
            val controlType = productControlBean.controlType
            val isReadOnly = productControlBean.isReadOnly
            when (controlType) {
                0 -> {
                    if (controlName == "FP MIC Mute") {
                        binding.ivMasterMute.isEnabled = !isReadOnly
                    }
                }

                3 -> {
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

    /**
     * Observes device events for the lifetime of this activity: loss of all RX devices, PP link
     * and unplug changes, FP unplug and upgrade results. Every observer is bound to this activity
     * as owner.
     */
    fun initLiveEventBus() {
        //设备断开连接
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java)
            .observe(this) {
                // The screen closes only when the RX device table is empty; unplugging one of
                // several devices keeps it open.
                if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                    finish()
                }
            }

        // A PP link event carries a team index: 0 rebuilds team A and 1 team B from the PPs that
        // DeviceManager reports under vid 1, pid 87 with ppSta and ppNetWorkStatus both 0x01.
        LiveEventBus.get(
            "DEVICE_WITALK_19_PP_DEVICE_LINK",
            Int::class.java
        ).observe(this) { index ->
            launch(Dispatchers.IO) {
                when (index) {
                    0 -> {
                        // Every row of the team is cleared first, so PPs that no longer qualify
                        // disappear from their slot.
                        for (i in mWiTalkTeamAFollowList.indices) {
                            mWiTalkTeamAFollowList[i].device = null
                        }
                        for (i in 0 until DeviceManager.getRxDeviceTableSize()) {
                            DeviceManager.getCFDLinkByVIDPIDIndex(1, 87, i)?.let {
                                if (it is WiTalkPPDevice && it.ppSta == 0x01.toByte() && it.ppNetWorkStatus == 0x01.toByte() && it.txType in 1..8) {
                                    // The slot is txType - 1, so the list must already hold eight
                                    // rows; txType 5 fills index 4.
                                    mWiTalkTeamAFollowList[ it.txType - 1].device = it
                                }
                            }
                        }
                        // The scan runs on IO, and only the redraw is moved to the main
                        // dispatcher.
                        withContext(Dispatchers.Main) {
                            wiTalkTeamAAdapter.notifyDataSetChanged()
                        }
                    }
                    1 -> {
                        for (i in mWiTalkTeamBFollowList.indices) {
                            mWiTalkTeamBFollowList[i].device = null
                        }
                        for (i in 0 until DeviceManager.getRxDeviceTableSize()) {
                            DeviceManager.getCFDLinkByVIDPIDIndex(1, 87, i)?.let {
                                if (it is WiTalkPPDevice && it.ppSta == 0x01.toByte() && it.ppNetWorkStatus == 0x01.toByte() && it.txType in 9..16) {
                                    // Team B slot is txType - 9; txType 16 fills index 7.
                                    mWiTalkTeamBFollowList[ it.txType -1 -8].device = it
                                }
                            }
                        }
                        withContext(Dispatchers.Main) {
                            wiTalkTeamBAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // An unplug event carries the txType of the removed PP; only the team it belonged to is
        // rebuilt, here from the vid 1, pid 87 device list.
        LiveEventBus.get(
            "DEVICE_WITALK_19_PP_DEVICE_PLUGGING_OUT",
            Int::class.java
        ).observe(this) { txType ->
            launch(Dispatchers.IO) {
                if (txType in 1..8) {
                    // 刷新数据
                    runOnUiThread {
                        // The rebuild runs inside runOnUiThread, so clearing rows and redrawing
                        // happen together on the UI thread.
                        for (i in mWiTalkTeamAFollowList.indices) {
                            mWiTalkTeamAFollowList[i].device = null
                        }
                        // If DeviceManager returns no list, the rows stay cleared and the adapter
                        // is not redrawn.
                        DeviceManager.getCFDLinkByVIDPID(1, 87)?.let {
                            for (i in 0 until it.size) {
                                if (it[i] is WiTalkPPDevice && (it[i] as WiTalkPPDevice).ppSta == 0x01.toByte() && (it[i] as WiTalkPPDevice).ppNetWorkStatus == 0x01.toByte() && (it[i] as WiTalkPPDevice).txType in 1..8) {
                                    // Same filter as the link event: a PP must report ppSta and
                                    // ppNetWorkStatus of 0x01 and a team A txType to be placed
                                    // back.
                                    mWiTalkTeamAFollowList[(it[i] as WiTalkPPDevice).txType - 1].device = it[i]
                                }
                            }
                            wiTalkTeamAAdapter.notifyDataSetChanged()
                        }

                    }
                } else if (txType in 9..16) {
                    // 刷新数据
                    runOnUiThread {
                        for (i in mWiTalkTeamBFollowList.indices) {
                            mWiTalkTeamBFollowList[i].device = null
                        }
                        DeviceManager.getCFDLinkByVIDPID(1, 87)?.let {
                            for (i in 0 until it.size) {
                                if (it[i] is WiTalkPPDevice && (it[i] as WiTalkPPDevice).ppSta == 0x01.toByte() && (it[i] as WiTalkPPDevice).ppNetWorkStatus == 0x01.toByte() && (it[i] as WiTalkPPDevice).txType in 9..16) {
                                    // Team B rows are refilled at txType - 9 from the same
                                    // filtered list.
                                    mWiTalkTeamBFollowList[(it[i] as WiTalkPPDevice).txType -1 -8].device = it[i]
                                }
                            }
                            wiTalkTeamBAdapter.notifyDataSetChanged()
                        }

                    }
                }
            }
        }

        // Unplugging the FP closes this screen regardless of the event's boolean value.
        LiveEventBus.get(
            "DEVICE_WITALK_19_FP_DEVICE_PLUGGING_OUT",
            Boolean::class.java
        ).observe(this) {
            finish()
        }

        LiveEventBus.get("DEVICE_UPDATE_TIME_OUT", String::class.java)
            .observe(this) {
                // The payload must equal the event name itself for the timeout to close the
                // screen.
                if (it == "DEVICE_UPDATE_TIME_OUT") finish()
            }
        LiveEventBus.get("DEVICE_UPDATE_SUCCESS", String::class.java)
            .observe(this) {
                // Only an upgrade success for the WiTalk 19 product closes the screen.
                if (it == ProductSetting.PRODUCT_WITALK_19_DEVICE) finish()
            }
    }

    /**
     * 开启GPS
     */
    private fun openGPS(context: Context) {
        val gpsTitle = getString(R.string.common_gps_location_title)
        val gpsContent =
            getString(R.string.common_gps_location_content)
        val cancel = getString(R.string.location_cancel)
        val agree = getString(R.string.location_agree)
        // The final false is passed to the TipDialog constructor; its meaning is defined there.
        val gpsDialog = TipDialog(context, gpsTitle, gpsContent, cancel, agree, false)
        gpsDialog.setEvent(object : TipDialog.Event {
            override fun onConfirm(view: View) {
                // The result comes back under requestLocationPermissionCode, the same code used
                // for the permission request.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, requestLocationPermissionCode)
            }

            override fun onCancel(view: View) {
                if (mWiTalkFPDevice != null) {
                    // Declining GPS still sends the frequency request, with "-1" as the country
                    // code and the current band as text.
                    frequencyReq(this@WiTalk19EarPhoneActivity, "-1", mWiTalkFPDevice?.fpDECTFrequencyBand.toString())
                }
            }
        })
        gpsDialog.show()
    }

    /**
     * Handles only requestLocationPermissionCode; every path ends in frequencyReq when an FP
     * device is bound, with a real or "-1" country code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestLocationPermissionCode) {
            // An empty result array counts as denied.
            if (grantResults.size >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("GPS", "获取到授权定位权限")
                // The country lookup runs on IO after a short delay.
                launch(Dispatchers.IO) {
                    // A short wait before reading the country code right after permission is granted.
                    delay(50)
                    mCurrentCountryCode = MitedexGPSUtils.getCountryCode(this@WiTalk19EarPhoneActivity)
                    // A null or empty lookup result is replaced by "-1" so the request never
                    // carries an empty code.
                    mCurrentCountryCode = if (mCurrentCountryCode.isNullOrEmpty()) "-1" else mCurrentCountryCode
                    if (mWiTalkFPDevice != null) {
                        frequencyReq(this@WiTalk19EarPhoneActivity, mCurrentCountryCode, mWiTalkFPDevice?.fpDECTFrequencyBand.toString())
                    }
                }
            } else {
                Log.e("GPS", "授权定位权限失败")
                CommonToastUtil.getInstance()
                    .show(
                        this,
                        getString(R.string.common_gps_location_no_permission_description),
                        Toast.LENGTH_SHORT
                    )
                // Denial sends "-1" as the country code after the toast.
                if (mWiTalkFPDevice != null) {
                    frequencyReq(this@WiTalk19EarPhoneActivity, "-1", mWiTalkFPDevice?.fpDECTFrequencyBand.toString())
                }
            }
        }
    }

    /**
     * Binds the view model and click handler to the layout and wires the FP buttons: pair, clear,
     * broadcast (long press with touch release) and mute. Each button writes one attribute on the
     * bound FP device and mirrors it in a view model flag.
     */
    override fun initView() {

        // The layout reads its status flags from the view model, so setting these LiveData values
        // redraws the buttons.
        binding.setDeviceBindVM(mWiTalkEarPhoneViewModel)
        binding.setDeviceBindClick(this)

        // Clicks do nothing at all while no FP device is bound, not even the refusal toast.
        binding.ivMasterPair.setOnClickListener {
            mWiTalkFPDevice?.let { device ->
                if (enableFPMasterFunction(0)) {
                    // The flag is toggled first and the new value drives the stored
                    // fpCodeMatching, the attribute 7 write and the row states, so all three
                    // agree.
                    mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value =
                        mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value != true
                    device.fpCodeMatching =
                        if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true) 1 else 0
                    // Attribute 7 gets 1 to start pairing and 0 to stop.
                    CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                        device.vid,
                        device.pid,
                        device.ch_id,
                        7,
                        if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == true) 1 else 0
                    )
                    // Starting pairing marks offline rows as pending (status 2); stopping resolves
                    // them against the device table.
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

        // 清码前确认没有其他互斥操作在进行
        binding.ivMasterClear.setOnClickListener {
            // The confirmation dialog opens only when neither pairing nor broadcast is running.
            if (enableFPMasterFunction(1)) {
                clearCodeMethod()
            } else {
                showCurrentStatusToast(false)
            }
        }

        // A long press starts broadcast: after the 600 ms debounce and the exclusion check, the UI
        // is switched first and attribute 11 is then set to 1 on IO. Returning true consumes the
        // long press.
        binding.ivMasterBroadcast.setOnLongClickListener {
            // Example: a long press at t = 1000 after one at t = 700 is swallowed and moves the
            // stamp to 1000.
            if ((System.currentTimeMillis() - currentFPBroadcastClickTime) < 600) {
                currentFPBroadcastClickTime = System.currentTimeMillis()
                return@setOnLongClickListener true
            }
            currentFPBroadcastClickTime = System.currentTimeMillis()
            // Broadcast is refused while pairing or clearing runs.
            if (enableFPMasterFunction(2)) {
                // A second long press while broadcast is already marked does nothing.
                if (!isLongClick) {
                    binding.masterTwoLayout.requestDisallowInterceptTouchEvent(true)
                    isLongClick = true
                    // reSetAllDeviceMute then forces online rows to control 1; their previous
                    // values stay in deviceControlStatus for recoveryDeviceBroadcastBeforeStatus.
                    mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value = true
                    reSetAllDeviceMute()
                    if (isLongClick) {
                        showWiTalkDeviceSingleLinkDialog(null, true)
                    }
                    // The stored fpBroadcast and the attribute write happen on IO, after the UI
                    // already shows broadcast.
                    launch(Dispatchers.IO) {
                        mWiTalkFPDevice?.let { device ->
                            device.fpBroadcast = 0x01 // 进入FP广播模式
                            CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                                device.vid,
                                device.pid,
                                device.ch_id,
                                11,
                                1
                            )
                        }
                    }
                }
            } else {
                showCurrentStatusToast(false)
            }
            // Consuming the long press keeps a click from also firing.
            true
        }

        // Ends broadcast when the finger lifts or the gesture is cancelled. The listener returns
        // false so the button still sees the events and its long-press detection keeps working.
        binding.ivMasterBroadcast.setOnTouchListener { _, event ->
            if (enableFPMasterFunction(2)) {
                when (event?.action) {
                    // UP and CANCEL run the same steps: release broadcast on the device, restore
                    // the saved conference mask, give touch control back to the parent and restore
                    // the rows if this press had started broadcast.
                    MotionEvent.ACTION_UP -> {
                        // The release is sent on every UP, even a short tap that never started
                        // broadcast.
                        launch(Dispatchers.Main) {
                            mWiTalkFPDevice?.let { device ->
                                device.fpBroadcast = 0x00
                                device.fpConferenceMuteControl = mOriginConferenceMuteControl
                                CFDLinkNativeJni.setBOYAMicSingleValueAttr(device.vid, device.pid, device.ch_id, 11, 0)
                            }
                        } // 释放广播键

                        // Undoes the earlier requestDisallowInterceptTouchEvent(true), so the
                        // parent can handle touches again.
                        binding.masterTwoLayout.requestDisallowInterceptTouchEvent(false)
                        // isLongClick guards the restore so it runs once per broadcast even if
                        // several release events arrive.
                        if (isLongClick) {
                            isLongClick = false
                            mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value = false
                            recoveryDeviceBroadcastBeforeStatus()
                            // After one second attribute 10 is read back; its report reaches case
                            // 10 of refreshCurrentChangeUi, which now accepts it because broadcast
                            // is off, and redraws the rows from the device's mask.
                            launch(Dispatchers.IO) {
                                delay(1_000) // 使用子线程避免阻塞主线程, 先延时1s
                                mWiTalkFPDevice?.let { device ->
                                    // 重新读取会议静音控制
                                    CFDLinkNativeJni.getBOYAMicSingleValueAttr(device.vid, device.pid, device.ch_id, 10)
                                }
                            }
                        }
                    }

                    // A cancelled gesture, for example when a parent takes the touch, is treated
                    // exactly like a release.
                    MotionEvent.ACTION_CANCEL -> {
                        launch(Dispatchers.Main) {
                            mWiTalkFPDevice?.let { device ->
                                device.fpBroadcast = 0x00
                                device.fpConferenceMuteControl = mOriginConferenceMuteControl
                                CFDLinkNativeJni.setBOYAMicSingleValueAttr(device.vid, device.pid, device.ch_id, 11, 0)
                            }
                        } // 释放广播键

                        binding.masterTwoLayout.requestDisallowInterceptTouchEvent(false)
                        if (isLongClick) {
                            isLongClick = false
                            mWiTalkEarPhoneViewModel.isMasterFPBroadcastStatus.value = false
                            recoveryDeviceBroadcastBeforeStatus()
                            launch(Dispatchers.IO) {
                                delay(1_000) // 使用子线程避免阻塞主线程, 先延时1s
                                mWiTalkFPDevice?.let { device ->
                                    // 重新读取会议静音控制
                                    CFDLinkNativeJni.getBOYAMicSingleValueAttr(device.vid, device.pid, device.ch_id, 10)
                                }
                            }
                        }
                    }
                }
            }
            // Not consuming the events lets the view go on to detect the long press.
            false
        }

        // The mute flag toggles even with no FP device bound; attribute 6 is written only when one
        // is.
        binding.ivMasterMute.setOnClickListener {
            mWiTalkEarPhoneViewModel.isMasterFPMuteStatus.value =
                mWiTalkEarPhoneViewModel.isMasterFPMuteStatus.value != true
            mWiTalkFPDevice?.let { device_ ->
                device_.fpMute =
                    if (mWiTalkEarPhoneViewModel.isMasterFPMuteStatus.value == true) 1 else 0
                CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                    device_.vid,
                    device_.pid,
                    device_.ch_id,
                    6,
                    if (mWiTalkEarPhoneViewModel.isMasterFPMuteStatus.value == true) 1 else 0
                )
            }
        }
        // Outside the Chinese locale the broadcast label uses the smaller sp12 text size.
        if ((SystemSetting.getLanguage() != "zh")) {
            mWiTalkEarPhoneViewModel.tvMasterBroadcastTextSize.value =
                resources.getDimension(R.dimen.sp12)
        }
    }

    /**
     * Asks for confirmation before clearing codes. The dialog is built once and its event handler
     * is set again on every call, so it always captures the current state.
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
        // Confirm does nothing when no FP device is bound and re-checks exclusion because the
        // state may have changed while the dialog was open.
        mClearCodeTipDialog?.setEvent(object : MitedexTipDialog.Event {
            override fun onConfirm(pV: View) {
                // 如果当前没绑定设备，不让操作
                mWiTalkFPDevice?.let { device ->
                    if (enableFPMasterFunction(1)) {
                        // This toggles the flag; if clearing was already on it turns off and
                        // nothing is sent, only the true branch below writes to the device.
                        mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value = mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value != true
                        if (mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value == true) {
                            device.fpCodeClearing = 1
                            val text = getString(R.string.common_witalk_night_clearing_code)
                            showChangeLoadingDialog(text)
                            // Attribute 8 set to 1 starts clearing; the loading dialog is already
                            // showing so the user cannot start other actions.
                            CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                                device.vid, device.pid, device.ch_id, 8, 1
                            )
                            mFpClearTime = System.currentTimeMillis()
                            isClearingFinish = false
                            // isClearingFinish is reset before the poll loop starts so the loop
                            // does not exit at once.
                            calculateFpClearTime()
                        }
                    } else {
                        showCurrentStatusToast(false)
                    }
                }
            }

            // Cancel leaves every state unchanged.
            override fun onCancel(pV: View) = Unit
        })
        mClearCodeTipDialog?.show()
    }

    /**
     * 清码开始后，在后台轮询设备的清码状态
     */
    private fun calculateFpClearTime() {
        // Polls the stored fpCodeClearing once a second on IO; the loop ends when the activity is
        // finishing or destroyed, when isClearingFinish is set, or when the device reports
        // clearing 0 through attribute 8.
        mWiTalkFPDevice?.let { device ->
            launch(Dispatchers.IO) {
                while (!isDestroyed) {
                    // A finishing activity stops polling without touching the dialog or showing a
                    // toast.
                    if (isFinishing) {
                        mFpClearTime = 0L
                        break
                    }
                    if (isClearingFinish) {
                        mFpClearTime = 0L
                        break
                    }

                    // A clearing value of 0 ends the loop: the loading dialog is removed and the
                    // time-out message is shown.
                    if (device.fpCodeClearing?.toInt() == 0) {
                        withContext(Dispatchers.Main) {
                            dismissChangeLoadingDialog()
                            // When the screen is stopped a plain Toast is kept in
                            // clearingCodeOutTimeToast so onStop can cancel it; any older one is
                            // cancelled before a new one is made.
                            if (isStop) {
                                clearingCodeOutTimeToast?.cancel()
                                clearingCodeOutTimeToast =
                                    Toast.makeText(
                                        this@WiTalk19EarPhoneActivity,
                                        getString(R.string.common_clearing_code_time_out),
                                        Toast.LENGTH_SHORT
                                    )
                                clearingCodeOutTimeToast?.show()
                            } else {
                                CommonToastUtil.getInstance().show(
                                    this@WiTalk19EarPhoneActivity,
                                    getString(R.string.common_clearing_code_time_out),
                                    Toast.LENGTH_SHORT
                                )
                            }
                        }
                        mFpClearTime = 0L
                        break
                    }

                    // The one-second delay also means the first check comes right after the
                    // attribute 8 write, before the device has had a chance to report.
                    delay(1000)
                }
            }
        }
    }

    /**
     * Marks every offline row in both teams as pending.
     */
    fun startPairAllPPCode() {
        settingPairAllPPCode(true)
    }

    /**
     * A successful pairing leaves rows untouched; only a stop or failure resolves the pending
     * rows.
     */
    fun finishPairAllPPCode(isSuccess: Boolean) {
        if (!isSuccess) settingPairAllPPCode(false)
    }

    /**
     * @param isStartClear：true 开始匹配 false：结束匹配
     */
    fun settingPairAllPPCode(isStartClear: Boolean) {
        // Row status values used here: 0 offline, 1 online, 2 pending while pairing. Starting
        // moves only 0 to 2, so online rows keep their status.
        for (bean in wiTalkTeamAAdapter.wiTalkEarPhoneFollowList) {
            if (isStartClear) {
                if (bean.status == 0) bean.status = 2
            } else {
                // On stop each pending row is checked against the device table by vid, pid and
                // txType; a match sets status 1 and stops the search.
                if (bean.status == 2) {
                    for (cfdLinkDevice in DeviceManager.getCFDLinkDeviceTable()) {
                        if (cfdLinkDevice.vid == bean.device?.vid && cfdLinkDevice.pid == bean.device?.pid && cfdLinkDevice.txType == bean.device?.txType) {
                            bean.status = 1
                            break
                        }
                        // Each non-matching table entry sets the row to 0 before the next is
                        // tried, so a later match still ends at 1, and an empty table leaves the
                        // row at 2.
                        bean.status = 0
                    }
                }
            }
        }
        // Both grids are redrawn in full because any row may have changed.
        wiTalkTeamAAdapter.notifyDataSetChanged()
        for (bean in wiTalkTeamBAdapter.wiTalkEarPhoneFollowList) {
            if (isStartClear) {
                if (bean.status == 0) bean.status = 2
            } else {
                if (bean.status == 2) {
                    for (cfdLinkDevice in DeviceManager.getCFDLinkDeviceTable()) {
                        if (cfdLinkDevice.vid == bean.device?.vid && cfdLinkDevice.pid == bean.device?.pid && cfdLinkDevice.txType == bean.device?.txType) {
                            bean.status = 1
                            break
                        }
                        bean.status = 0
                    }
                }
            }
        }
        wiTalkTeamBAdapter.notifyDataSetChanged()
    }

    /**
     * 开始广播时，将在线远端的控制状态统一置为1
     */
    fun reSetAllDeviceMute() {
        // Only online rows (status 1) are changed; offline and pending rows keep their control
        // state.
        for (bean in mWiTalkTeamAFollowList) {
            if (bean.status == 1) {
                bean.controlStatus = 1
            }
        }
        wiTalkTeamAAdapter.notifyDataSetChanged()
        // Team B is changed only when isTeamMoneyStatus is true, so without it team B rows keep
        // their display during broadcast.
        if (mWiTalkEarPhoneViewModel.isTeamMoneyStatus.value == true) {
            for (bean in mWiTalkTeamBFollowList) {
                if (bean.status == 1) bean.controlStatus = 1
            }
            wiTalkTeamBAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 结束广播的时候，恢复在线远端之前的控制状态
     */
    fun recoveryDeviceBroadcastBeforeStatus() {
        // Copies deviceControlStatus, the state last set by the device mask or a single click,
        // back into controlStatus for online rows.
        for (bean in mWiTalkTeamAFollowList) {
            if (bean.status == 1) {
                bean.controlStatus = bean.deviceControlStatus
            }
        }
        wiTalkTeamAAdapter.notifyDataSetChanged()
        // Team B follows the same isTeamMoneyStatus rule as reSetAllDeviceMute, so what one
        // changes the other restores.
        if (mWiTalkEarPhoneViewModel.isTeamMoneyStatus.value == true) {
            for (bean in mWiTalkTeamBFollowList) {
                if (bean.status == 1) {
                    bean.controlStatus = bean.deviceControlStatus
                }
            }
            wiTalkTeamBAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Decodes the conference mute mask, one bit per PP by txType - 1, into deviceControlStatus (2
     * muted, 0 not). When isRefreshAdapter is true controlStatus follows and both grids are
     * redrawn; otherwise only the stored state changes and the display stays as it is.
     */
    fun updateFpConferenceMuteControlData(
        fpConferenceMuteControl: ByteArray,
        isRefreshAdapter: Boolean
    ) {
        mWiTalkFPDevice?.let {
            // Runs on IO, and only the adapter redraw goes back to the main dispatcher.
            launch(Dispatchers.IO) {
                for (cfdLinkDevice in DeviceManager.getCFDLinkDeviceTable()) {
                    // Only PP devices in the device table are decoded; the FP and other devices
                    // are skipped.
                    if (cfdLinkDevice !is WiTalkPPDevice) continue
                    val index = cfdLinkDevice.txType - 1
                    // txType 0 gives index -1 and is skipped; with a two-byte mask any index of 16
                    // or more is skipped because index / 8 reaches 2.
                    if (index < 0 || index / 8 >= fpConferenceMuteControl.size) continue
                    // 对应bit为1表示该远端处于静音控制
                    val isMute = (fpConferenceMuteControl[index / 8].toInt() shr (index % 8)) and 0x01 == 0x01
                    // txType 1..8 uses team A; any other txType uses team B and simply finds no
                    // row if it has none.
                    val followList = if (cfdLinkDevice.txType in 1..8) mWiTalkTeamAFollowList else mWiTalkTeamBFollowList
                    followList.find { it.device?.vid == cfdLinkDevice.vid && it.device?.pid == cfdLinkDevice.pid && it.device?.txType == cfdLinkDevice.txType }
                        ?.let {
                            // Example: txType 11 gives index 10, so byte 1 bit 2 is read; byte 1 =
                            // 0x04 gives (4 shr 2) and 1 = 1, so the row becomes 2.
                            it.deviceControlStatus = if (isMute) 2 else 0
                            if (isRefreshAdapter) {
                                it.controlStatus = it.deviceControlStatus
                            }
                        }
                }
                if (isRefreshAdapter) {
                    withContext(Dispatchers.Main) {
                        wiTalkTeamBAdapter.notifyDataSetChanged()
                        wiTalkTeamAAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Binds the FP device, asks it for attribute 17 (reported back through
     * refreshCurrentChangeUi), fills the header from the stored device fields, builds both grids
     * from online PPs on IO, and starts the country and frequency request. Without an FP device
     * only changeFrequency runs.
     */
    override fun initData(savedInstanceState: Bundle?) {
        (CfDeviceHelper.device as? WiTalkFPDevice)?.let {
            // A device of another type leaves mWiTalkFPDevice null, which disables most of the
            // screen.
            mWiTalkFPDevice = it
        }
        mWiTalkFPDevice?.let { device ->
            CFDLinkNativeJni.getBOYAMicSingleValueAttr(
                device.vid,
                device.pid,
                device.ch_id,
                17
            )

            mWiTalkEarPhoneViewModel.deviceName.value = device.getDeviceAliasName()
            // The helper is handed the device and this activity; its effect is defined in that
            // class.
            WiTalk19EarPhoneActivityInitData(device, this).invoke(this)
            launch(Dispatchers.IO) {
                // These letters are used only by their code difference: team A reads mask byte 0
                // and team B byte 1.
                val teamAChar = 'A'
                val teamBChar = 'B'

                for (cfdLinkDevice in DeviceManager.getCFDLinkDeviceTable()) {
                    // Offline devices are skipped before any mask is read.
                    if (!DeviceManager.checkDeviceIsOnline(vid = cfdLinkDevice.vid, pid = cfdLinkDevice.pid, chId = cfdLinkDevice.ch_id)) continue
                    if (cfdLinkDevice is WiTalkPPDevice) {
                        // Only PPs with ppSta 0x01 and ppCharging 0x00 have their row's
                        // controlStatus reset here.
                        if (cfdLinkDevice.ppSta == 0x01.toByte() && cfdLinkDevice.ppCharging == 0x00.toByte()) {
                            // index is the zero-based slot across both teams: txType 10 gives 9.
                            val index = cfdLinkDevice.txType -1
                            device.ppMicMuteControl?.let { data ->
                                if (data.size == 8) {
                                    // An eight-byte mask is read as one byte per slot; a byte
                                    // equal to 1 at i resets the row for slot i or i + 8. Example:
                                    // data[1] = 1 resets txType 2 (index 1) and txType 10 (index
                                    // 9).
                                    for (i in 0 until 8) {
                                        if (data[i].toInt() == 1) {
                                            if (index == i) {
                                                if (cfdLinkDevice.txType in 1..8) {
                                                    mWiTalkTeamAFollowList.find { it.device?.vid == cfdLinkDevice.vid && it.device?.pid == cfdLinkDevice.pid && it.device?.txType == cfdLinkDevice.txType }
                                                        ?.let {
                                                            it.controlStatus = 0
                                                        } // 对于符合条件的项，将 controlStatus 设置为 0
                                                } else {
                                                    mWiTalkTeamBFollowList.find { it.device?.vid == cfdLinkDevice.vid && it.device?.pid == cfdLinkDevice.pid && it.device?.txType == cfdLinkDevice.txType }
                                                        ?.let {
                                                            it.controlStatus = 0
                                                        } // 对于符合条件的项，将 controlStatus 设置为 0
                                                }
                                                break
                                            } else if (index == i + 8) {
                                                // The txType decides which team list is searched;
                                                // the first matching row gets controlStatus 0 and
                                                // the loop stops.
                                                if (cfdLinkDevice.txType in 1..8) {
                                                    mWiTalkTeamAFollowList.find { it.device?.vid == cfdLinkDevice.vid && it.device?.pid == cfdLinkDevice.pid && it.device?.txType == cfdLinkDevice.txType }
                                                        ?.let {
                                                            it.controlStatus = 0
                                                        } // 对于符合条件的项，将 controlStatus 设置为 0
                                                } else {
                                                    mWiTalkTeamBFollowList.find { it.device?.vid == cfdLinkDevice.vid && it.device?.pid == cfdLinkDevice.pid && it.device?.txType == cfdLinkDevice.txType }
                                                        ?.let {
                                                            it.controlStatus = 0
                                                        } // 对于符合条件的项，将 controlStatus 设置为 0
                                                }
                                                break
                                            }
                                        }
                                    }
                                } else if (data.size == 2) {
                                    // A two-byte mask is read as one flag per team: byte 0 equal
                                    // to 1 resets team A slots (index below 8).
                                    if (data[teamAChar.code - teamAChar.code].toInt() == 1) {
                                        if (index < 8) {
                                            if (cfdLinkDevice.txType in 1..8) {
                                                mWiTalkTeamAFollowList.find { it.device?.vid == cfdLinkDevice.vid && it.device?.pid == cfdLinkDevice.pid && it.device?.txType == cfdLinkDevice.txType }
                                                    ?.let {
                                                        it.controlStatus = 0
                                                    } // 对于符合条件的项，将 controlStatus 设置为 0
                                            } else {
                                                mWiTalkTeamBFollowList.find { it.device?.vid == cfdLinkDevice.vid && it.device?.pid == cfdLinkDevice.pid && it.device?.txType == cfdLinkDevice.txType }
                                                    ?.let {
                                                        it.controlStatus = 0
                                                    } // 对于符合条件的项，将 controlStatus 设置为 0
                                            }
                                        }
                                    }

                                    // Byte 1 equal to 1 resets team B slots (index 8 and above).
                                    if (data[teamBChar.code - teamAChar.code].toInt() == 1) {
                                        if (index >= 8) {
                                            if (cfdLinkDevice.txType in 1..8) {
                                                mWiTalkTeamAFollowList.find { it.device?.vid == cfdLinkDevice.vid && it.device?.pid == cfdLinkDevice.pid && it.device?.txType == cfdLinkDevice.txType }
                                                    ?.let {
                                                        it.controlStatus = 0
                                                    } // 对于符合条件的项，将 controlStatus 设置为 0
                                            } else {
                                                mWiTalkTeamBFollowList.find { it.device?.vid == cfdLinkDevice.vid && it.device?.pid == cfdLinkDevice.pid && it.device?.txType == cfdLinkDevice.txType }
                                                    ?.let {
                                                        it.controlStatus = 0
                                                    } // 对于符合条件的项，将 controlStatus 设置为 0
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The grids are built only after the scan, on the main dispatcher, with ppPairNum
                // as the register count.
                withContext(Dispatchers.Main) {
                    setTeamALayoutList(device.ppPairNum.toInt())
                    setTeamBLayoutList(device.ppPairNum.toInt())
                }
            }
            // Header state comes from the fields already stored on the device; later reports
            // update them through refreshCurrentChangeUi.
            binding.masterBatteryLevel.updateLevel(device.fpSta)
            binding.masterBatteryLevel.setIsCharging(device.fpCharging)
            mWiTalkEarPhoneViewModel.isMasterFPMuteStatus.value = device.fpMute
                .toInt() == 0x01
            // A null fpCodeClearing counts as not clearing.
            mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value = device.fpCodeClearing
                ?.toInt() == 0x01
            if (mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value == true) {
                val text = getString(R.string.common_witalk_night_clearing_code)
                showChangeLoadingDialog(text)
            } else {
                dismissChangeLoadingDialog()
            }
            // Same colour rule as controlPPNetworkStatus, but only applied when the stored status
            // has exactly two bytes.
            if (device.ppNetWorkStatus != null && device.ppNetWorkStatus?.size == 2) {
                if (device.ppNetWorkStatus?.get(1) == 0.toByte()) {
                    binding.tvRenameRemote.setTextColor(resources.getColor(R.color.color_959595))
                } else {
                    binding.tvRenameRemote.setTextColor(resources.getColor(R.color.white))
                }
            }
            // With GPS on, the country is looked up on IO and sent; with it off, openGPS asks the
            // user on the main dispatcher.
            launch(Dispatchers.IO) {
                if (GpsUtil.isOPen(this@WiTalk19EarPhoneActivity)) {
                    mCurrentCountryCode = MitedexGPSUtils.getCountryCode(this@WiTalk19EarPhoneActivity)
                    Log.e("GPS", "country: $mCurrentCountryCode")
                    mCurrentCountryCode = if (mCurrentCountryCode.isNullOrEmpty()) "-1" else mCurrentCountryCode
                    frequencyReq(this@WiTalk19EarPhoneActivity, mCurrentCountryCode, device.fpDECTFrequencyBand.toString())
                } else {
                    withContext(Dispatchers.Main) {
                        openGPS(this@WiTalk19EarPhoneActivity)
                    }
                }
            }
        }
        changeFrequency()
    }

    /**
     * Back closes the screen directly instead of the default handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Cleared so a clearing time-out shown from now on uses the shared CommonToastUtil toast.
        isStop = false
    }

    override fun onStop() {
        super.onStop()
        isStop = true
        // A time-out toast kept for the stopped state is hidden when the screen leaves view.
        clearingCodeOutTimeToast?.cancel()
    }

    /**
     * Listener removal mirrors create so no callback reaches this finished activity;
     * isClearingFinish is set first so the poll loop exits on its next pass.
     */
    override fun onDestroy() {
        isClearingFinish = true
        dismissChangeLoadingDialog()
        wiTalkDeviceSingleLinkDialog?.dismiss()
        CfDeviceHelper.setDeviceAliasNameListenerList.remove(setDeviceAliasNameListener)
        WiTalk19Utils.unRegisterWiTalkStatusListener(onWiTalkStatusChanged)
        WiTalk19Utils.deviceControlBeanListeners.remove(deviceControlBeanListeners)
        super.onDestroy()
    }

    /**
     * Sets up the team A grid: four columns sharing mWiTalkTeamAFollowList with the adapter, no
     * item animation, and the click, long-press and release handlers that toggle mute and drive
     * single talk.
     */
    fun setTeamALayoutList(ppPairNum: Int) {

        val gridLayoutManager = GridLayoutManager(this@WiTalk19EarPhoneActivity, 4)

        // The adapter receives the pair count here and again on each attribute 4 report.
        wiTalkTeamAAdapter.PPRegisterNumber = ppPairNum
        wiTalkTeamAAdapter.mContext = this@WiTalk19EarPhoneActivity
        wiTalkTeamAAdapter.wiTalkEarPhoneFollowList = mWiTalkTeamAFollowList
        with(binding.rvTeamA) {
            adapter = wiTalkTeamAAdapter
            layoutManager = gridLayoutManager
            // Each call adds one more spacing decoration to the RecyclerView.
            addItemDecoration(
                GridSpacesItemDecoration(
                    resources.getDimension(R.dimen.dp2).toInt()
                )
            )
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // With no item animator, notifyItemChanged redraws rows at once without a change
            // animation.
            itemAnimator = null
            if (binding.rvTeamA.itemAnimator is SimpleItemAnimator) {
                (binding.rvTeamA.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                binding.rvTeamA.itemAnimator = null
            }
        }

        wiTalkTeamAAdapter.wiTalkEarPhoneItemListener = (object :
            WiTalk19EarPhoneItemListener {
            // A tap on an online row flips its mute state between 2 and 0 in the row only, and is
            // refused with a toast while pairing or single talk runs.
            override fun singleClick(position: Int) {
                if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false
                    && mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == false
                ) {
                    val bean = wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[position]
                    if (bean.status == 1) {
                        // Any state other than 2, including 1 set during broadcast, flips to 2.
                        launch(Dispatchers.IO) {
                            // 切换该远端的静音控制状态
                            bean.deviceControlStatus = if (bean.deviceControlStatus == 2) 0 else 2
                            bean.controlStatus = bean.deviceControlStatus
                            withContext(Dispatchers.Main) {
                                wiTalkTeamAAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                } else {
                    showCurrentStatusToast(true)
                }
            }

            // A long press starts single talk with this PP: other online team A rows and all team
            // B rows show control 2, the dialog names the PP, the view model flag is set and a
            // mask muting every other PP is stored on the FP device.
            override fun longClick(position: Int) {
                // Presses less than 100 ms after the previous one are ignored.
                if (System.currentTimeMillis() - currentPPClickTime < 100) {
                    currentPPClickTime = System.currentTimeMillis()
                    return
                }
                currentPPClickTime = System.currentTimeMillis()
                // No new single talk starts while the talk or broadcast dialog is showing.
                if (wiTalkDeviceSingleLinkDialog != null && wiTalkDeviceSingleLinkDialog?.isShowing == true) return
                if (
                    mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false
                    && mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == false
                ) {
                    teamALongClick(position, false)
                    // allChange true sets every team B row to control 2; the position argument is
                    // not used in that branch.
                    teamBLongClick(position, true)
                    // The dialog created here is replaced inside showWiTalkDeviceSingleLinkDialog,
                    // which builds a fresh one.
                    if (wiTalkDeviceSingleLinkDialog == null)
                        wiTalkDeviceSingleLinkDialog = WiTalkDeviceSingleLinkDialog(this@WiTalk19EarPhoneActivity)
                    mWiTalkFPDevice?.let { device_ ->
                        wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[position].device?.let {
                            showWiTalkDeviceSingleLinkDialog(
                                wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[position], false
                            )
                            // The flag is set only when the row holds a device; an empty slot
                            // leaves the other rows at control 2 without entering single talk.
                            mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value = true
                            combineSingleTalkConferenceStatus(device_, it, false)
                        }
                    }

                } else {
                    showCurrentStatusToast(true)
                }
            }

            // Ending single talk clears the flag and dialog, and outside pairing restores every
            // online row and puts back the saved mask.
            override fun releaseLongClick(position: Int) {
                mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value = false
                wiTalkDeviceSingleLinkDialog?.dismiss()

                if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false) {
                    teamALongClickRelease()
                    teamBLongClickRelease()
                    wiTalkDeviceSingleLinkDialog?.dismiss()
                    mWiTalkFPDevice?.let { device_ ->
                        wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[position].device?.let {
                            combineSingleTalkConferenceStatus(device_, it, true)
                        }
                    }
                }
            }

            // Only the dialog is dismissed; row states and the mask are left to releaseLongClick.
            override fun releaseLongClickEvent(position: Int) {
                wiTalkDeviceSingleLinkDialog?.dismiss()
            }

            override fun showErrorInfo(error: String) {

            }
        })
    }

    /**
     * Shows team A rows as muted for single talk: allChange true sets every row's controlStatus to
     * 2, false sets it on every online row except the one matching the pressed row's device. Only
     * online rows are redrawn in both cases.
     */
    fun teamALongClick(position: Int, allChange: Boolean) {
        if (allChange) {
            for (bean in wiTalkTeamAAdapter.wiTalkEarPhoneFollowList) {
                bean.controlStatus = 2
            }
            for (i in wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.indices) {
                if (wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[i].status == 1) {
                    launch(Dispatchers.Main) {
                        wiTalkTeamAAdapter.notifyItemChanged(i)
                    }
                }
            }
        } else {
            // When the pressed row is not online nothing changes.
            val selectBean = wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[position]
            if (selectBean.status == 1) {
                for (bean in wiTalkTeamAAdapter.wiTalkEarPhoneFollowList) {
                    if (bean.status == 1) {
                        // Rows are compared by vid, pid and txType rather than position.
                        if (bean.device?.vid != selectBean.device?.vid
                            || bean.device?.pid != selectBean.device?.pid
                            || bean.device?.txType != selectBean.device?.txType
                        ) bean.controlStatus = 2
                    }
                }
                for (i in wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.indices) {
                    // The pressed row itself is not redrawn.
                    if (i != position && wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[i].status == 1) {
                        launch(Dispatchers.Main) {
                            wiTalkTeamAAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores every online team A row from deviceControlStatus and redraws those rows on the main
     * dispatcher.
     */
    fun teamALongClickRelease() {
        for (bean in wiTalkTeamAAdapter.wiTalkEarPhoneFollowList) {
            if (bean.status == 1)
                bean.controlStatus = bean.deviceControlStatus
        }
        for (i in wiTalkTeamAAdapter.wiTalkEarPhoneFollowList.indices) {
            if (wiTalkTeamAAdapter.wiTalkEarPhoneFollowList[i].status == 1) {
                launch(Dispatchers.Main) {
                    wiTalkTeamAAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Team B counterpart of teamALongClickRelease.
     */
    fun teamBLongClickRelease() {
        for (bean in wiTalkTeamBAdapter.wiTalkEarPhoneFollowList) {
            if (bean.status == 1)
                bean.controlStatus = bean.deviceControlStatus
        }
        for (i in wiTalkTeamBAdapter.wiTalkEarPhoneFollowList.indices) {
            if (wiTalkTeamBAdapter.wiTalkEarPhoneFollowList[i].status == 1) {
                launch(Dispatchers.Main) {
                    wiTalkTeamBAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Team B counterpart of teamALongClick with the same allChange rules.
     */
    fun teamBLongClick(position: Int, allChange: Boolean) {
        if (allChange) {
            for (bean in wiTalkTeamBAdapter.wiTalkEarPhoneFollowList) {
                bean.controlStatus = 2
            }
            for (i in wiTalkTeamBAdapter.wiTalkEarPhoneFollowList.indices) {
                if (wiTalkTeamBAdapter.wiTalkEarPhoneFollowList[i].status == 1) {
                    launch(Dispatchers.Main) {
                        wiTalkTeamBAdapter.notifyItemChanged(i)
                    }
                }
            }
        } else {
            val selectBean = wiTalkTeamBAdapter.wiTalkEarPhoneFollowList[position]
            if (selectBean.status == 1) {
                for (bean in wiTalkTeamBAdapter.wiTalkEarPhoneFollowList) {
                    if (bean.status == 1) {
                        if (bean.device?.vid != selectBean.device?.vid
                            || bean.device?.pid != selectBean.device?.pid
                            || bean.device?.txType != selectBean.device?.txType
                        ) bean.controlStatus = 2
                    }
                }
                for (i in wiTalkTeamBAdapter.wiTalkEarPhoneFollowList.indices) {
                    if (i != position && wiTalkTeamBAdapter.wiTalkEarPhoneFollowList[i].status == 1) {
                        launch(Dispatchers.Main) {
                            wiTalkTeamBAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Team B counterpart of setTeamALayoutList, bound to mWiTalkTeamBFollowList.
     */
    fun setTeamBLayoutList(ppPairNum: Int) {

        val gridLayoutManager = GridLayoutManager(this@WiTalk19EarPhoneActivity, 4)

        wiTalkTeamBAdapter.PPRegisterNumber = ppPairNum
        wiTalkTeamBAdapter.mContext = this@WiTalk19EarPhoneActivity
        wiTalkTeamBAdapter.wiTalkEarPhoneFollowList = mWiTalkTeamBFollowList
        with(binding.rvTeamB) {
            adapter = wiTalkTeamBAdapter
            layoutManager = gridLayoutManager
            addItemDecoration(
                GridSpacesItemDecoration(
                    resources.getDimension(R.dimen.dp2).toInt()
                )
            )
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            itemAnimator = null
            if (binding.rvTeamB.itemAnimator is SimpleItemAnimator) {
                (binding.rvTeamB.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                binding.rvTeamB.itemAnimator = null
            }
        }

        // Same handlers as team A with the team roles swapped.
        wiTalkTeamBAdapter.wiTalkEarPhoneItemListener = (object :
            WiTalk19EarPhoneItemListener {
            override fun singleClick(position: Int) {
                if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false
                    && mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == false
                ) {
                    val bean = wiTalkTeamBAdapter.wiTalkEarPhoneFollowList[position]
                    if (bean.status == 1) {
                        launch(Dispatchers.IO) {
                            // 切换该远端的静音控制状态
                            bean.deviceControlStatus = if (bean.deviceControlStatus == 2) 0 else 2
                            bean.controlStatus = bean.deviceControlStatus
                            withContext(Dispatchers.Main) {
                                wiTalkTeamBAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                } else {
                    showCurrentStatusToast(true)
                }
            }

            // Unlike team A, this handler does not check whether the talk dialog is already
            // showing.
            override fun longClick(position: Int) {
                if (System.currentTimeMillis() - currentPPClickTime < 100) {
                    currentPPClickTime = System.currentTimeMillis()
                    return
                }
                currentPPClickTime = System.currentTimeMillis()
                if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false
                    && mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value == false
                ) {
                    // The pressed team is handled first, then every team A row is set to control
                    // 2.
                    teamBLongClick(position, false)
                    teamALongClick(position, true)
                    val bean = wiTalkTeamBAdapter.wiTalkEarPhoneFollowList[position]

                    // The dialog and the single-talk flag are set even when the row holds no
                    // device; the mask is only built when it does.
                    showWiTalkDeviceSingleLinkDialog(bean, false)
                    mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value = true

                    mWiTalkFPDevice?.let { device_ ->
                        wiTalkTeamBAdapter.wiTalkEarPhoneFollowList[position].device?.let {
                            combineSingleTalkConferenceStatus(device_, it, false)
                        }
                    }
                } else {
                    showCurrentStatusToast(true)
                }
            }

            // Same restore as team A's release, resolving the device from the team B list.
            override fun releaseLongClick(position: Int) {
                mWiTalkEarPhoneViewModel.isPPSingleTalkStatus.value = false
                wiTalkDeviceSingleLinkDialog?.dismiss()
                if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false) {
                    teamALongClickRelease()
                    teamBLongClickRelease()
                    wiTalkDeviceSingleLinkDialog?.dismiss()
                    mWiTalkFPDevice?.let { device_ ->
                        wiTalkTeamBAdapter.wiTalkEarPhoneFollowList[position].device?.let {
                            combineSingleTalkConferenceStatus(device_, it, true)
                        }
                    }
                }
            }

            // The dismiss is posted to the main dispatcher here, while team A dismisses directly.
            override fun releaseLongClickEvent(position: Int) {
                launch(Dispatchers.Main) {
                    wiTalkDeviceSingleLinkDialog?.dismiss()
                }
            }

            override fun showErrorInfo(error: String) {
            }
        })
    }

    /**
     * 长按PP设备单独通话时，组装FP的会议静音控制数据；松开后还原
     */
    fun combineSingleTalkConferenceStatus(
        wiTalkFPDevice: WiTalkFPDevice,
        currentDevice: CFDLinkDevice,
        isReleaseLongClick: Boolean
    ) {
        // Nothing runs when no FP device is bound; the work is done on IO.
        mWiTalkFPDevice?.let {
            launch(Dispatchers.IO) {
                if (!isReleaseLongClick) {
                    // The current mask is saved before it is replaced, so release can restore it;
                    // a null mask leaves the previous snapshot.
                    wiTalkFPDevice.fpConferenceMuteControl?.let { mOriginConferenceMuteControl = it }
                    // 单独通话：除当前远端外，其余远端的对应bit全部置1
                    val playData = ByteArray(2) { 0xFF.toByte() }
                    // Example: txType 3 gives index 2, byte 0 becomes 0xFF with bit 2 cleared =
                    // 0xFB; txType 12 gives index 11, byte 1 becomes 0xF7.
                    val index = currentDevice.txType - 1
                    // txTypes outside 1..16 leave both bytes 0xFF, so every PP stays marked.
                    if (index in 0 until playData.size * 8) {
                        playData[index / 8] = (playData[index / 8].toInt() and (1 shl (index % 8)).inv()).toByte()
                    }
                    // Only the stored field on the FP device changes here; no attribute is written
                    // to the device.
                    wiTalkFPDevice.fpConferenceMuteControl = playData
                } else {
                    wiTalkFPDevice.fpConferenceMuteControl = mOriginConferenceMuteControl
                }
            }
        }
    }

    /**
     * Opens the talk dialog, naming the selected PP or showing the full broadcast text; it returns
     * early if a dialog is already showing, so one press cannot stack two dialogs.
     */
    fun showWiTalkDeviceSingleLinkDialog(
        selectBean: WiTalkEarPhoneBean?,
        isBroadCast: Boolean
    ) {
        if (wiTalkDeviceSingleLinkDialog != null && wiTalkDeviceSingleLinkDialog?.isShowing!!) return
        // A new dialog is built on every call that gets past the check, replacing the previous
        // reference.
        wiTalkDeviceSingleLinkDialog = WiTalkDeviceSingleLinkDialog(this@WiTalk19EarPhoneActivity)

        if (isBroadCast) {
            wiTalkDeviceSingleLinkDialog?.tvDeviceName?.text = getString(
                R.string.common_witalk_night_full_frequency_broadcast
            )
        } else {
            var pp_name: String? = null
            // The alias is preferred; when it is null or empty the row's productName is used, and
            // if both are null the dialog keeps its default text.
            if (selectBean?.device?.deviceAliasName.isNullOrEmpty())
                pp_name = selectBean?.productName
            else
                pp_name = selectBean?.device?.deviceAliasName

            pp_name?.let {
                wiTalkDeviceSingleLinkDialog?.tvDeviceName?.text = getString(
                    R.string.common_witalk_night_talking_with_pp,
                    it
                )
            }
        }
        wiTalkDeviceSingleLinkDialog?.show()
    }


    /**
     * Leaving the screen resets the clear timer and removes the loading dialog before finishing.
     */
    override fun onBack() {
        if (mWiTalkEarPhoneViewModel.isMasterFPClearCodeStatus.value == true) {
            mFpClearTime = 0L
        }
        dismissChangeLoadingDialog()
        finish()
    }

    /**
     * Flips the team link flag; a null value becomes true.
     */
    override fun onTeamLinkClick() {
        mWiTalkEarPhoneViewModel.isTeamLinkStatus.value =
            mWiTalkEarPhoneViewModel.isTeamLinkStatus.value != true
    }

    /**
     * Team A selection works only when isTeamMoneyStatus is true: 1 goes to 0, 0 goes to 1 and
     * clears team B if it was 1, so both teams are never 1 together; a null value is left alone.
     */
    override fun onTeamAClick() {
        if (mWiTalkEarPhoneViewModel.isTeamMoneyStatus.value == true) {
            if (mWiTalkEarPhoneViewModel.teamAStatus.value == 1) mWiTalkEarPhoneViewModel.teamAStatus.value =
                0 else if (mWiTalkEarPhoneViewModel.teamAStatus.value == 0) {
                mWiTalkEarPhoneViewModel.teamAStatus.value = 1
                if (mWiTalkEarPhoneViewModel.teamBStatus.value == 1) {
                    mWiTalkEarPhoneViewModel.teamBStatus.value = 0
                }
            }
        } else {
            // Without that flag team A is forced to 0.
            mWiTalkEarPhoneViewModel.teamAStatus.value = 0
        }
    }

    /**
     * Mirror of onTeamAClick: selecting B clears A.
     */
    override fun onTeamBClick() {
        if (mWiTalkEarPhoneViewModel.isTeamMoneyStatus.value == true) {
            if (mWiTalkEarPhoneViewModel.teamBStatus.value == 1) mWiTalkEarPhoneViewModel.teamBStatus.value =
                0 else if (mWiTalkEarPhoneViewModel.teamBStatus.value == 0) {
                mWiTalkEarPhoneViewModel.teamBStatus.value = 1
                if (mWiTalkEarPhoneViewModel.teamAStatus.value == 1) {
                    mWiTalkEarPhoneViewModel.teamAStatus.value = 0
                }
            }
        } else {
            mWiTalkEarPhoneViewModel.teamBStatus.value = 0
        }
    }

    /**
     * Renaming opens only outside pairing and when the PP network status has two bytes with byte 1
     * non-zero, the same state that makes the rename text white.
     */
    override fun onUpdateDeviceNameClick() {
        if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false) {
            mWiTalkFPDevice?.let { device ->
                if (device.ppNetWorkStatus != null && device.ppNetWorkStatus?.size == 2 && device.ppNetWorkStatus?.get(
                        1
                    ) != 0.toByte()
                ) {
                    ARouter.getInstance()
                        .build("/cfdevice/witalk19/WiTalk19AliasNameUpdateActivity").navigation()
                }
            }
        } else {
            showCurrentStatusToast(false)
        }
    }

    /**
     * Device details open only when the pairing flag is exactly false; true or null shows the
     * refusal toast.
     */
    override fun onDeviceUpgradeClick() {
        if (mWiTalkEarPhoneViewModel.isMasterFPPairStatus.value == false) {
            ARouter.getInstance().build("/cfdevice/witalk19/WiTalk19DetailsActivity").navigation()
        } else {
            showCurrentStatusToast(false)
        }
    }

    /**
     * The pair error dialog is created once and reused on later calls.
     */
    private fun showWiTalkPairErrorDialog() {
        if (wiTalkPairErrorDialog == null) {
            wiTalkPairErrorDialog = WiTalkPairErrorDialog(this)
        }
        wiTalkPairErrorDialog?.show()
    }

    /**
     * Builds a FrequencyRequest from the country code, a language code and the band text, and
     * sends it asynchronously through Retrofit with a WiTalk19EarPhoneActivityFrequencyReq
     * callback.
     */
    fun frequencyReq(context: Activity, countryCode: String, frequencyNum: String) {
        // Language codes: "zh" maps to "1", "ru" to "3", every other language to "2".
        val lan = if (SystemSetting.getLanguage() == "zh") {
            "1"
        } else {
            if (SystemSetting.getLanguage() == "ru") {
                "3"
            } else {
                "2"
            }
        }
        val requestParams = FrequencyRequest(countryCode, lan, frequencyNum)
        AppRetrofit.productMSGRequest.getWiTalkFrequency(AccountConstant.APP_SIGN, requestParams).enqueue(WiTalk19EarPhoneActivityFrequencyReq(context, this))
    }

    /**
     * Generic Retrofit callback that only logs the HTTP code, or the failure message, and skips
     * logging the response once the activity is finishing.
     */
    private fun <T> frequencyReqCallback(context: Activity): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (context.isFinishing) return
            Log.e(TAG, "frequencyReq code: ${response.code()}")
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            Log.e(TAG, "frequencyReq failed: ${t.message}")
        }
    }

    /**
     * Opens a wheel picker over WiTalk19Utils.frequencyStrArr; picking a band different from the
     * stored one saves it and writes attribute 9 with that number.
     */
    fun chooseFrequency() {
        // The dialog and its listener are created once; later calls only show it again.
        if (!::frequencyPickerDialog.isInitialized) {
            frequencyPickerDialog = WheelViewDialog(this, WiTalk19Utils.frequencyStrArr,
                mWiTalkEarPhoneViewModel.currentCountry.value.toString())
            frequencyPickerDialog.setWheelViewPickClickListener(object :
                WheelViewDialog.WheelViewPickClickListener {
                // Each picked position is read from WiTalk19Utils.frequencyArr and parsed as an
                // int, so that entry must be numeric.
                override fun onPickOkClick(pickPosition: Int) {
                    mWiTalkFPDevice?.let { device ->
                        val currentFrequencyNum = Integer.parseInt(WiTalk19Utils.frequencyArr[pickPosition])
                        // 拿来比较的值和当前设备的值不一样，才去发送修改
                        if (currentFrequencyNum != device.fpDECTFrequencyBand.toInt()) {
                            // The stored band is updated before the write, so a second pick of the
                            // same value is skipped.
                            launch(Dispatchers.Main) {
                                device.fpDECTFrequencyBand = currentFrequencyNum.toByte()
                                CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                                    device.vid,
                                    device.pid,
                                    device.ch_id,
                                    9,
                                    currentFrequencyNum
                                )
                            }
                        }
                    }
                }

                override fun onPickCancelClick() {

                }
            })
        }
        frequencyPickerDialog.show()
    }

    fun changeFrequency() {
    }

    /**
     * Nothing is observed from the view model here; the status flags are set directly by this
     * activity.
     */
    override fun startObserve() = Unit

}
