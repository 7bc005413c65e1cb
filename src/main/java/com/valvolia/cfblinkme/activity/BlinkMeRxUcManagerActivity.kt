/*
 * Drives the control screen for a BlinkMe RX receiver and the one or two TX transmitters paired
 * with it. initData decides which device this screen controls and fills in its names, detail
 * title, firmware version and upgrade flag. refreshStaUI then assigns each TX to slot TX1 or TX2
 * from the TX's "Group" attribute and ends in refreshDeviceUI, which copies the RX device's fields
 * into the view model the layout binds to. Sliders, the switch and the click handlers update
 * view-model state at once and write the new setting to the device through CFDLinkNativeJni. The
 * status listener and several LiveEventBus events start refreshStaUI again. The listener is
 * registered in create and removed in onDestroy, and the quick theme change goes through a
 * permission request, an image picker and onActivityResult.
 */
package com.valvolia.cfblinkme.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.config.BlinkMeSetting
import com.valvolia.cfblinkme.databinding.ActivityBlinkMeRxucManagerBinding
import com.valvolia.cfblinkme.listener.BlinkMeRXUCManagerClick
import com.valvolia.cfblinkme.listener.OnBlinkMeRXUCStatusChanged
import com.valvolia.cfblinkme.uitls.BlinkMeRXUCUtils
import com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCManagerViewModel
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfdevice.utils.ControlBeanTransformUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.BlinkMeRXUC
import com.valvolia.device.bean.CustomMsgId
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.progress.HCustomProgressBar
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.zbase.arch.BaseVMActivity
import com.project.imagepicker.ImagePickerUtils
import com.project.matisse.Matisse
import com.project.matisse.utils.PathUtils
import com.selteren.ble2.SoakBle

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import android.widget.Toast

/**
 * Implementing BlinkMeRXUCManagerClick lets the layout binding call the on...Click overrides
 * below, because create passes this activity to the binding as its click handler.
 */
@ActivityTAG(tag = "p_blinkMe&&BlinkMe主页面")
class BlinkMeRxUcManagerActivity : BaseVMActivity(), BlinkMeRXUCManagerClick{

    /**
     * Layout binding created by BaseVMActivity's binding delegate. Most UI changes go through
     * view-model LiveData that the layout observes; the code uses binding directly only for the
     * progress bars, the switch and the battery views.
     */
    val binding by binding<ActivityBlinkMeRxucManagerBinding>(
        R.layout.activity_blink_me_rxuc_manager)

    /**
     * Koin-provided view model that holds every displayed value: names, TX connection flags, gain
     * strings, channel-mode status and icon drawables. Several helpers read its Boolean values
     * back with !!, so those LiveData fields must already hold a value when refreshDeviceUI or the
     * click handlers run.
     */
    val mBlinkMeVM by viewModel<BlinkMeRXUCManagerViewModel>()

    /**
     * Set in initData only when the current device is a BlinkMeRXUC. Otherwise it stays null, and
     * every device write below, each wrapped in mBlinkMeRXUCDevice?.run, does nothing.
     * refreshDeviceUI draws the screen from this object's fields (gain, lock, channelMode, mute
     * and record flags).
     */
    var mBlinkMeRXUCDevice: BlinkMeRXUC? = null

    // 读取图片权限
    var requestPermissions: ActivityResultLauncher<Array<String>>? = null

    // 用于防止短时间内重复点击录制模式
    private var recordModelClickTime = 0L
    /**
     * Status listener registered in create and removed in onDestroy. Only
     * onBlinkMeRXUCStatusChanged does any work; the other callbacks are empty.
     */
    private val onBlinkMeRxUcStatusChanged = object : OnBlinkMeRXUCStatusChanged {
        override fun customAttrsNotExistCallBack(vid: Int, pid: Int, chid: Int, msgId: CustomMsgId, ack: Int) {

        }

        // Receives the device's answer to a setting write. An ack of 0 or -1 leads to a full
        // refreshStaUI, which redraws the screen from the device object. Any other ack shows a
        // failure toast and leaves in place the view-model state that the click handler already
        // set.
        override fun onBlinkMeRXUCStatusChanged(
            vid: Int,
            pid: Int,
            ch_id: Int,
            msgId: CustomMsgId,
            ack: Int,
            vararg value: ByteArray
        ) {
            // Only these two ack values count as success. For example, ack 1 takes the toast
            // branch and triggers no redraw.
            if (ack != -1 && ack != 0) {
                ContinueToast.getInstance().show(
                    this@BlinkMeRxUcManagerActivity,
                    getString(R.string.set_value_failed),
                    Toast.LENGTH_SHORT
                )
            } else {
                // refreshStaUI resolves the TX slots again and ends in refreshDeviceUI, so a
                // successful write rebuilds every bound value, not only the one that changed.
                refreshStaUI()
            }
        }

        override fun onNewDeviceOnline() {
        }

        override fun onDevicesCountChanged() {
        }

    }

    /**
     * Connects the listener, the binding and the event-bus observers, and registers the
     * media-permission launcher that the quick theme clicks later start through
     * requestPermissionAdapterAbove14.
     */
    override fun create(savedInstanceState: Bundle?) {
        // Paired with the unregister call in onDestroy. Without that call the listener would keep
        // a reference to this activity.
        BlinkMeRXUCUtils.onRegisterBlinkMeRXUCStatusListener(onBlinkMeRxUcStatusChanged)
        binding.setBlinkMeRxUcClick(this)
        binding.setBlinkMeRxUcVM(mBlinkMeVM)
        initLiveEventBus()
        // The launcher is registered here, before any click, because AndroidX allows
        // registerForActivityResult only before the activity is started; the click handlers only
        // launch it.
        requestPermissions =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
                var allGranted = true
                // Goes through every requested permission and its grant result. allGranted starts
                // true, and each branch below can only clear it.
                val iterator = results.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // On API 34+ a denied entry clears allGranted only when no partial media
                    // access was granted; below 34 any denied entry sends the user to the
                    // settings dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        if (results[Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] != true && !next.value) {
                            allGranted = false
                        }
                    } else if (!next.value) {
                        allGranted = false
                    }
                }
                // A denial that clears allGranted shows the settings dialog instead of asking again,
                // because a repeated request can be ignored once the user has declined.
                if (!allGranted) {
                    requestPermissionStorage()
                    return@registerForActivityResult
                }
                // Reached only when allGranted is still true after the loop: prepares the app
                // directories through DirUtils, then opens the single-image picker.
                DirUtils.createDir()
                //进图库选择图片
                ImagePickerUtils.pickOneImageNoTake(
                    this, false
                )
                // The transition is applied right after the picker is started so that it animates
                // that navigation.
                overridePendingTransition(
                    R.anim.left_to_right_from,
                    R.anim.left_to_right_to
                )
            }
    }

    /**
     * Sets up the background animation, the delayed exit when no RX is present, both gain sliders
     * and the speaker switch. The slider and switch listeners write straight to the device through
     * CFDLinkNativeJni.
     */
    override fun initView() {
        // A negative translationZ draws the animated background beneath sibling views that keep
        // the default elevation.
        binding.ivBlinkMeBackGif.translationZ = -5f
        Glide.with(this)
            .load(R.drawable.bg_device_control)
            .into(binding.ivBlinkMeBackGif)

        // Gives device discovery 1.5 s. If the RX table is still empty after that, onBackPressed
        // runs, and it finishes the screen only when BlinkMeSetting reports module mode.
        launch {
            delay(1500L)
            if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                onBackPressed()
            }
        }
        // The safety-channel slider and the RX gain slider get different size arguments.
        // refreshDeviceUI later positions them with setProgress, from channelGain and from gain.
        binding.controlTypeSafetyProgressbar.initProgressSize(
            0,
            -24,
            3,
            -24
        )

        // The main gain slider is configured separately from the safety slider; its touch state is
        // set later by toggleRXGainBg and changeRXGainStatus.
        binding.controlTypeProgressbar.initProgressSize(12, -12, 1, -12)

        binding.controlTypeSafetyProgressbar.setProgressChangedListener(object :
            HCustomProgressBar.ProgressChangedListener {
            override fun onProgressIsCanSlide(isOpenSlide: Boolean) {

            }

            override fun onProgressStartChanged(progress: Int) {

            }

            // While the finger is dragging, only the label text changes (for example "-6 dB");
            // nothing is sent until the finger is lifted.
            override fun onProgressChanged(progress: Int) {
                mBlinkMeVM.rxSafetyGainValue.value="$progress dB"
            }

            // On release the label is set once more, and the value goes to the device together
            // with the current safeTrackSrc.
            override fun onProgressFinishChanged(progress: Int) {
                mBlinkMeVM.rxSafetyGainValue.value="$progress dB"
                mBlinkMeRXUCDevice?.run {
                    // The literal 2 is the channel mode argument, so releasing this slider writes
                    // mode 2 whatever mode the device was in before.
                    CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                        vid,
                        pid,
                        ch_id,
                        2,
                        safeTrackSrc,
                        progress
                    )
                }
            }
        })

        binding.controlTypeProgressbar.setProgressChangedListener(object :
            HCustomProgressBar.ProgressChangedListener {
            override fun onProgressIsCanSlide(isOpenSlide: Boolean) {

            }

            override fun onProgressStartChanged(progress: Int) {

            }

            // Same split as the safety slider: the label follows the drag, and only
            // onProgressFinishChanged writes to the device.
            override fun onProgressChanged(progress: Int) {
                mBlinkMeVM.rxGainValue.value="$progress dB"
            }

            override fun onProgressFinishChanged(progress: Int) {
                mBlinkMeVM.rxGainValue.value="$progress dB"
                mBlinkMeRXUCDevice?.run {
                    // Sends the new gain with 0 as the fourth argument, the same position where
                    // onRxGainLockOrOpenClick passes its lock value.
                    CFDLinkNativeJni.setBlinkMeRXUCGain(
                        vid,
                        pid,
                        ch_id,
                        0,
                        progress
                    )
                }
            }
        })

        // The switch recolours its block at once and sends speaker mode 0 when on and 1 when off.
        // refreshDeviceUI reads openSpeaker == 0 back as on, so both sides use the same mapping.
        binding.controlTypeSwitch.setOnToggleListener { on ->
            updateTogglePhoneSpeakerBg(on)
            mBlinkMeRXUCDevice?.run {
                CFDLinkNativeJni.setBlinkMeRXUCSpeakerMode(
                    vid,
                    pid,
                    ch_id,
                    if (on) 0 else 1
                )
            }
        }
    }

    /**
     * Decides which device this screen controls, fills in the name, detail title, firmware version
     * and upgrade flag, then calls refreshStaUI.
     */
    override fun initData(savedInstanceState: Bundle?) {
        var hasRXDeviceConnect = false
        // When the device's deviceAttributeType is 1, the helper's device is replaced with the RX
        // that DeviceManager.findMyRxDevice returns for it. An RX with no name or no serial number
        // is treated as a failed attribute read.
        if (CfDeviceHelper.getDevice()?.deviceAttributeType == 1){
            CfDeviceHelper.setDevice(DeviceManager.findMyRxDevice(CfDeviceHelper.getDevice()!!))
            if (TextUtils.isEmpty(CfDeviceHelper.getDevice()?.deviceName)
                ||TextUtils.isEmpty(CfDeviceHelper.getDevice()?.deviceSn)){
                ContinueToast.getInstance().show(
                    this@BlinkMeRxUcManagerActivity,
                    getString(R.string.get_device_attrs_failed),
                    Toast.LENGTH_SHORT
                )
                // The BLE link is dropped before closing, so a device whose attributes could not
                // be read does not stay connected.
                SoakBle.getInstance().disConnectBle(null)
                // finish() only asks the activity to close, so initData keeps running to the end
                // in this same call.
                finish()
            }
        }
        // The cast is guarded by the type check. For any other device type mBlinkMeRXUCDevice
        // stays null and the controls send nothing.
        if (CfDeviceHelper.getDevice() is BlinkMeRXUC) {
            mBlinkMeRXUCDevice = CfDeviceHelper.getDevice() as BlinkMeRXUC
        }

        // A non-empty product name from ProductSetting takes priority over the device alias. With
        // no product connection, or an empty product name, the alias is shown.
        if (ProductSetting.getProductConnect() != null) {
            if (!TextUtils.isEmpty(ProductSetting.getProductConnect()?.productName)) {
                mBlinkMeVM.deviceName.value = ProductSetting.getProductConnect()?.productName
            } else {
                CfDeviceHelper.getDevice()?.run {
                    mBlinkMeVM.deviceName.value = deviceAliasName
                }
            }
        } else {
            CfDeviceHelper.getDevice()?.run {
                mBlinkMeVM.deviceName.value = deviceAliasName
            }
        }
        Log.e(TAG, "initData: CfDeviceHelper.device:" + CfDeviceHelper.getDevice())
        CfDeviceHelper.getDevice()?.run {
            // The device is stored as the RX before it is read back, so getDeviceRX() here and in
            // refreshStaUI, changeRXGainStatus and onRxGainLockOrOpenClick refers to it.
            DeviceGetAttrsUtils.setDeviceRX(this)
            DeviceGetAttrsUtils.getDeviceRX()?.run {
                // Both TX slots get null before the series type is handled; refreshStaUI fills
                // them again from each TX device's Group attribute.
                DeviceGetAttrsUtils.getDeviceTX1(null)
                DeviceGetAttrsUtils.getDeviceTX2(null)
                DeviceGetAttrsUtils.getDeviceControlAttributes(this)

                // The series type is kept in BlinkMeRXUCUtils while this screen is alive and reset
                // to 0 in onDestroy.
                BlinkMeRXUCUtils.setBlinkMeRxUcSeriesType(deviceSeriesType)

                Log.e(TAG, "initData: deviceSeriesType:$deviceSeriesType")
                // Chooses the detail title by series type. In every branch a non-empty product
                // name gives "<productName> <tip>", so "Studio" becomes "Studio " followed by the
                // blink_me_details_tip text. Otherwise type 1 uses the RXUC title, type 2 the RXDI
                // title, and 0 or any other value the generic title.
                when (deviceSeriesType) {
                    0 -> {
                        if (ProductSetting.getProductConnect() != null) {
                            if (!TextUtils.isEmpty(ProductSetting.getProductConnect()?.productName)) {
                                mBlinkMeVM.deviceDetailsName.value =
                                    ProductSetting.getProductConnect()?.productName + ' ' + getString(
                                        R.string.blink_me_details_tip
                                    )
                            } else {
                                mBlinkMeVM.deviceDetailsName.value =
                                    getString(R.string.blink_me_details)
                            }
                        } else {
                            mBlinkMeVM.deviceDetailsName.value =
                                getString(R.string.blink_me_details)
                        }
                        // Series type 0 also calls onBackClick, which closes the screen only in
                        // module mode.
                        onBackClick()
                    }
                    1 -> {
                        if (ProductSetting.getProductConnect() != null) {
                            if (!TextUtils.isEmpty(ProductSetting.getProductConnect()?.productName)) {
                                mBlinkMeVM.deviceDetailsName.value =
                                    ProductSetting.getProductConnect()?.productName + ' ' + getString(
                                        R.string.blink_me_details_tip
                                    )
                            } else {
                                mBlinkMeVM.deviceDetailsName.value =
                                    getString(R.string.blink_me_rxuc_details)
                            }
                        } else {
                            mBlinkMeVM.deviceDetailsName.value =
                                getString(R.string.blink_me_rxuc_details)
                        }
                    }
                    2 -> {
                        if (ProductSetting.getProductConnect() != null) {
                            Log.e(
                                TAG,
                                "initData: ProductSetting.productConnect?.productName:" + ProductSetting.getProductConnect()?.productName
                            )
                            if (!TextUtils.isEmpty(ProductSetting.getProductConnect()?.productName)) {
                                mBlinkMeVM.deviceDetailsName.value =
                                    ProductSetting.getProductConnect()?.productName + ' ' + getString(
                                        R.string.blink_me_details_tip
                                    )
                            } else {
                                mBlinkMeVM.deviceDetailsName.value =
                                    getString(R.string.blink_me_rxdi_details)
                            }
                        } else {
                            mBlinkMeVM.deviceDetailsName.value =
                                getString(R.string.blink_me_rxdi_details)
                        }
                    }
                    else -> {
                        if (ProductSetting.getProductConnect() != null) {
                            if (!TextUtils.isEmpty(ProductSetting.getProductConnect()?.productName)) {
                                mBlinkMeVM.deviceDetailsName.value =
                                    ProductSetting.getProductConnect()?.productName + ' ' + getString(
                                        R.string.blink_me_details_tip
                                    )
                            } else {
                                mBlinkMeVM.deviceDetailsName.value =
                                    getString(R.string.blink_me_details)
                            }
                        } else {
                            mBlinkMeVM.deviceDetailsName.value =
                                getString(R.string.blink_me_details)
                        }
                    }
                }
            }
            // This line is in the outer run block, so version is the current device's own field,
            // not a TX's.
            mBlinkMeVM.blinkMeFirmwareVersion.value = version

            // Sets the upgrade flag if any pending update matches this RX, or one of its TX
            // devices, by vid, pid and ch_id. A match on the RX stops the whole scan. A TX match
            // ends only the inner loop, so later entries are still checked, but nothing here sets
            // the flag back to false.
            val needUpdate = DeviceUpdateUtils.getDeviceNeedUpdateList()
            for (bean in needUpdate) {
                if (vid == bean.cfDevice?.vid && pid == bean.cfDevice?.pid && ch_id == bean.cfDevice?.ch_id) {
                    mBlinkMeVM.blinkMeNeedUpgrade.value = true
                    break
                }
                // The TX table is looked up again for every pending entry; it comes from
                // DeviceManager for this RX.
                val txList = DeviceManager.findMyCFDLinkTxDeviceTable(this)
                for (txDevice in txList) {
                    if (txDevice.vid == bean.cfDevice?.vid && txDevice.pid == bean.cfDevice?.pid
                        && txDevice.ch_id == bean.cfDevice?.ch_id
                    ) {
                        mBlinkMeVM.blinkMeNeedUpgrade.value = true
                        break
                    }
                }
            }

            // Any non-null current device counts as connected, even one that is not a BlinkMeRXUC.
            hasRXDeviceConnect = true
        }
        if (!hasRXDeviceConnect) {
            ContinueToast.getInstance().show(this, "当前无RX设备连接", Toast.LENGTH_SHORT)
        }
        // Called on both paths. When DeviceGetAttrsUtils holds no RX, refreshStaUI works on an
        // empty TX list and clears both slots.
        refreshStaUI()
    }


    /**
     * TX nicknames are read again on every resume, not only once from initData.
     */
    override fun onResume() {
        super.onResume()
        refreshDeviceAliasName()
    }

    /**
     * Fills the TX1 and TX2 nicknames from the devices now in those slots, with "TX1" or "TX2" for
     * an empty alias. When a slot is empty, its previous nickname is left unchanged.
     */
    private fun refreshDeviceAliasName() {
        runOnUiThread {
            DeviceGetAttrsUtils.getDeviceTX1()?.run {
                if (!TextUtils.isEmpty(deviceAliasName)) {
                    mBlinkMeVM.deviceTX1Nickname.value = formatDeviceName(deviceAliasName)
                } else {
                    mBlinkMeVM.deviceTX1Nickname.value = "TX1"
                }
            }
            DeviceGetAttrsUtils.getDeviceTX2()?.run {
                if (!TextUtils.isEmpty(deviceAliasName)) {
                    mBlinkMeVM.deviceTX2Nickname.value = formatDeviceName(deviceAliasName)
                } else {
                    mBlinkMeVM.deviceTX2Nickname.value = "TX2"
                }
            }
        }
    }

    /**
     * 截取字符串长度
     */
    private fun formatDeviceName(deviceName: String): String {
        // Names of up to 16 characters are returned unchanged. Longer names keep the first 6 and
        // the last 7 characters with "***" between them, 16 characters in all.
        return if (TextUtils.isEmpty(deviceName)) {
            ""
        } else if (deviceName.length <= 16) {
            deviceName
        } else {
            // For a 20-character name ABCDEFGHIJKLMNOPQRST, substring(13) gives NOPQRST, so the
            // result is ABCDEF***NOPQRST.
            deviceName.substring(
                0,
                6
            ) + "***" + deviceName.substring(deviceName.length - 7)
        }
    }

    /**
     * Works out which TX device sits in slot TX1 or TX2, updates the connection flags, then
     * redraws through refreshDeviceUI. It runs in a coroutine so that the native requests below
     * can be spaced with delay.
     */
    private fun refreshStaUI() {
        launch {
            val allDevice = ChooseDeviceUtils.getAllShowDevicesNew()
            // True only when getAllShowDevicesNew lists two or more devices.
            mBlinkMeVM.haveMoreDevicesConnect.value = allDevice.size > 1
            var txList =
                if (DeviceGetAttrsUtils.getDeviceRX() != null) DeviceManager.findMyCFDLinkTxDeviceTable(
                    DeviceGetAttrsUtils.getDeviceRX()!!
                ) else arrayListOf()
            Log.e(TAG, "refreshStaUI: ------------------->txsize ${txList.size}")
            // A single TX is placed in a slot only when its pid is 40. A single TX with any other
            // pid, or three or more TX devices, leave the slots and flags as they were before
            // refreshDeviceUI runs.
            if (txList.size == 1 && txList[0].pid == 40) {
                val device = txList[0]
                var gotGroupAttr = false
                // Searches the TX's attribute groups for the entry whose control is named "Group".
                // Its controlProgress chooses the slot: 0 for TX1, 1 for TX2.
                device.deviceAttributesByPath?.run {
                    forEach { group ->
                        for (deviceMap in group.entries) {
                            val productControlBean =
                                ControlBeanTransformUtils.getProductControlBean(deviceMap.value)
                            if ((productControlBean.controlName == "Group")) {
                                if (productControlBean.controlProgress == 0) {
                                    Log.e(
                                        TAG,
                                        "refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 0"
                                    )
                                    // With one TX the other slot is emptied, so a TX that moves
                                    // from group 0 to group 1 is not still listed as TX1.
                                    DeviceGetAttrsUtils.getDeviceTX2(null)
                                    DeviceGetAttrsUtils.getDeviceTX1(device)
                                } else if (productControlBean.controlProgress == 1) {
                                    Log.e(
                                        TAG,
                                        "refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 1"
                                    )
                                    DeviceGetAttrsUtils.getDeviceTX1(null)
                                    DeviceGetAttrsUtils.getDeviceTX2(device)
                                } else {
                                    // A Group entry with any value other than 0 or 1 is skipped,
                                    // and the search goes on with the next entry.
                                    continue
                                }
                                gotGroupAttr = true
                                // This break leaves only the inner for loop. forEach still visits
                                // later attribute groups, and a later Group entry would set the
                                // slot again.
                                break
                            }
                        }
                    }
                }
                // The flags are set from whichever slot getter returns a device. Because the other
                // slot was just emptied, this branch ends with one flag true and the other false.
                if (gotGroupAttr) {
                    runOnUiThread {
                        refreshDeviceAliasName()
                        DeviceGetAttrsUtils.getDeviceTX1()?.run {
                            mBlinkMeVM.isDeviceTX1connect.value = true
                            mBlinkMeVM.isDeviceTX2connect.value = false
                        }
                        DeviceGetAttrsUtils.getDeviceTX2()?.run {
                            mBlinkMeVM.isDeviceTX1connect.value = false
                            mBlinkMeVM.isDeviceTX2connect.value = true
                        }
                    }
                } else {
                    Log.e(
                        TAG,
                        "refreshStaUI: device ch_id: ${device.ch_id} 未找到Group属性"
                    )
                    // With no Group entry, no slot is assigned on this run. If the TX's language
                    // entry is already known, only the Group path is requested. Otherwise the
                    // language entry is requested first and the Group request follows 200 ms
                    // later. The replies are not awaited here, so the slot can only be assigned on
                    // a later run of refreshStaUI.
                    if (device.languageEntry != null) {
                        CFDLinkNativeJni.request_attr_path_by_name(
                            device.vid, device.pid, device.ch_id, "Group"
                        )
                    } else {
                        CFDLinkNativeJni.getDeviceAttrLanguageEntry(
                            device.vid,
                            device.pid,
                            device.ch_id,
                            false
                        )
                        delay(200L)
                        CFDLinkNativeJni.request_attr_path_by_name(
                            device.vid, device.pid, device.ch_id, "Group"
                        )
                    }
                }
            } else if (txList.size == 2) {
                // With two TX devices, each pid-40 TX is placed by its own Group value. Unlike the
                // single-TX branch, the other slot is not cleared, and the flags are only ever set
                // to true here, never false.
                txList.iterator().apply {
                    forEach {
                        if (it.pid == 40) {
                            var gotGroupAttr = false
                            it.deviceAttributesByPath?.run {
                                forEach { group ->
                                    for (deviceMap in group.entries) {
                                        val productControlBean =
                                            ControlBeanTransformUtils.getProductControlBean(deviceMap.value)
                                        if ((productControlBean.controlName == "Group")) {
                                            if (productControlBean.controlProgress == 0) {
                                                gotGroupAttr = true
                                                DeviceGetAttrsUtils.getDeviceTX1(it)
                                                Log.e(
                                                    TAG,
                                                    "refreshStaUI: device: ${it.ch_id} Group属性controlProgress == 0"
                                                )
                                                // Stops at the first Group entry with value 0 or 1
                                                // in the current attribute group; other values keep
                                                // the scan going.
                                                break
                                            } else if (productControlBean.controlProgress == 1) {
                                                gotGroupAttr = true
                                                DeviceGetAttrsUtils.getDeviceTX2(it)
                                                Log.e(
                                                    TAG,
                                                    "refreshStaUI: device: ${it.ch_id} Group属性controlProgress == 1"
                                                )
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                            if (gotGroupAttr) {
                                runOnUiThread {
                                    refreshDeviceAliasName()
                                    DeviceGetAttrsUtils.getDeviceTX1()?.run {
                                        mBlinkMeVM.isDeviceTX1connect.value = true
                                    }
                                    DeviceGetAttrsUtils.getDeviceTX2()?.run {
                                        mBlinkMeVM.isDeviceTX2connect.value = true
                                    }
                                }
                            } else {
                                Log.e(
                                    TAG,
                                    "refreshStaUI: device ch_id: ${it.ch_id} 未找到Group属性"
                                )
                                // Same request sequence as the single-TX branch, but with 500 ms
                                // between the language-entry request and the Group request.
                                if (it.languageEntry == null) {
                                    CFDLinkNativeJni.getDeviceAttrLanguageEntry(
                                        it.vid,
                                        it.pid,
                                        it.ch_id,
                                        false
                                    )
                                    delay(500L)
                                    CFDLinkNativeJni.request_attr_path_by_name(
                                        it.vid, it.pid, it.ch_id, "Group"
                                    )
                                } else {
                                    CFDLinkNativeJni.request_attr_path_by_name(
                                        it.vid, it.pid, it.ch_id, "Group"
                                    )
                                }
                            }
                        }
                    }
                }
            } else if (txList.size == 0) {
                // No TX: both flags become false and both slots get null, so refreshDeviceUI
                // counts zero connected TX and shows the no-channel state.
                runOnUiThread {
                    mBlinkMeVM.isDeviceTX1connect.value = false
                    mBlinkMeVM.isDeviceTX2connect.value = false
                    DeviceGetAttrsUtils.getDeviceTX1(null)
                    DeviceGetAttrsUtils.getDeviceTX2(null)
                }
            }
            // Runs after every branch and reads the connection flags through queryTxConnectedCount
            // and isTx2Online.
            refreshDeviceUI()
        }
    }

    /**
     * 改变扬声器背景
     */
    private fun togglePhoneSpeakerBg(isOpened: Boolean = false) {
        // Moves the switch itself to the given state, then recolours the block. Used when the
        // state comes from the device rather than from a tap.
        if (isOpened) {
            binding.controlTypeSwitch.setToggle(true)
        } else {
            binding.controlTypeSwitch.setToggle(false)
        }
        updateTogglePhoneSpeakerBg(isOpened)
    }

    /**
     * On uses the white block with bg_color text; off uses the grey block with grey text.
     * changeRecordChannelModeUI marks the record-channel block with the same pair of backgrounds.
     */
    private fun updateTogglePhoneSpeakerBg(isOpened: Boolean = false) {
        if (isOpened) {
            mBlinkMeVM.phoneSpeakBlockBg.value = this.getDrawable(R.drawable.bg_white_29_10)
            mBlinkMeVM.phoneSpeakTextColor.value = getColor(R.color.bg_color)
        } else {
            mBlinkMeVM.phoneSpeakBlockBg.value = this.getDrawable(R.drawable.bg_gray_29_10)
            mBlinkMeVM.phoneSpeakTextColor.value = getColor(R.color.text_grey_8D)
        }
    }

    /**
     * 切换RX增益锁图标及是否可拖动调节
     */
    private fun toggleRXGainBg(isLocked: Boolean = false) {
        // isLocked = true shows the unlocked icon and enables touch on the gain slider. Callers
        // pass rxOpenGainAdjust, which is true when the device is unlocked.
        if (isLocked) {
            mBlinkMeVM.rxOpenGainAdjustSrc.value = getDrawable(R.drawable.ic_rx_gain_unlocked)
        } else {
            mBlinkMeVM.rxOpenGainAdjustSrc.value = getDrawable(R.drawable.ic_rx_gain_locked)
        }
        // changeRXGainStatus can override this touch state right after, because it sets the final
        // touch state from mute and lock.
        binding.controlTypeProgressbar.setIsOpenTouchProgress(isLocked)
    }

    /**
     * This helper and the three after it only swap an icon in the view model. The matching click
     * handler or refreshDeviceUI sets the Boolean first.
     */
    private fun changeTx1InternalRecordingUI(isOpened: Boolean) {
        if (isOpened) {
            mBlinkMeVM.tx1InternalRecordingSrc.value =
                getDrawable(R.drawable.ic_internal_recording_open)
        } else {
            mBlinkMeVM.tx1InternalRecordingSrc.value =
                getDrawable(R.drawable.ic_internal_recording_off)
        }
    }

    private fun changeTx2InternalRecordingUI(isOpened: Boolean) {
        if (isOpened) {
            mBlinkMeVM.tx2InternalRecordingSrc.value =
                getDrawable(R.drawable.ic_internal_recording_open)
        } else {
            mBlinkMeVM.tx2InternalRecordingSrc.value =
                getDrawable(R.drawable.ic_internal_recording_off)
        }
    }

    private fun changeTx1MuteUI(isOpened: Boolean) {
        if (isOpened) {
            mBlinkMeVM.tx1MuteSrc.value = getDrawable(R.drawable.ic_mute_open)
        } else {
            mBlinkMeVM.tx1MuteSrc.value = getDrawable(R.drawable.ic_mute_off)
        }
    }

    private fun changeTx2MuteUI(isOpened: Boolean) {
        if (isOpened) {
            mBlinkMeVM.tx2MuteSrc.value = getDrawable(R.drawable.ic_mute_open)
        } else {
            mBlinkMeVM.tx2MuteSrc.value = getDrawable(R.drawable.ic_mute_off)
        }
    }

    /**
     * 刷新RXUC
     */
    private fun refreshDeviceUI() {
        // Copies the RX device's current fields into the view model and widgets. The only device
        // write here is through changeRecordChannelModeUI, when the device reports safety mode
        // while TX2 is offline.
        mBlinkMeRXUCDevice?.run {
            // Only series types 1 and 2 set a title image; any other value keeps the previous
            // image.
            when (deviceSeriesType) {
                1 -> {
                    mBlinkMeVM.titlesrc.value = getDrawable(R.drawable.ic_blinkme_rxuc)
                }
                2 -> {
                    mBlinkMeVM.titlesrc.value = getDrawable(R.drawable.ic_blinkme_rxdi)
                }
            }
            // Battery levels are shown as percent text (tx1Sta 80 gives "80%"), and the same
            // number drives the battery views.
            mBlinkMeVM.deviceTX1Sta.value = tx1Sta.toString() + "%"
            mBlinkMeVM.deviceTX2Sta.value = tx2Sta.toString() + "%"
            binding.viewBatteryLevelTx11.updateLevel(tx1Sta)
            binding.viewBatteryLevelTx21.updateLevel(tx2Sta)

            // The main slider follows gain; its label is set a few lines below from the same
            // value.
            binding.controlTypeProgressbar.setProgress(gain)

            // openSpeaker 0 means the speaker is on, the value the switch sends when turned on.
            mBlinkMeVM.isPhoneSpeakOpened.value = (openSpeaker == 0)
            togglePhoneSpeakerBg(mBlinkMeVM.isPhoneSpeakOpened.value!!)

            mBlinkMeVM.rxGainValue.value = "$gain dB"

            // With no TX connected, the stored channel mode is ignored and status -1 is shown, so
            // a mode still set on the device does not look active.
            if (queryTxConnectedCount() == 0){
                mBlinkMeVM.deviceRXRecordChannelStatus.value = -1
            }else{
                mBlinkMeVM.deviceRXRecordChannelStatus.value = channelMode
            }
            // If the status is 2 and TX2 is offline, this call also sends mode 0 to the device.
            changeRecordChannelModeUI(mBlinkMeVM.deviceRXRecordChannelStatus.value!!)

            // A record or mute value of 1 means on; any other value is shown as off.
            mBlinkMeVM.tx1InternalRecording.value = tx1RecordStatus == 1
            changeTx1InternalRecordingUI(mBlinkMeVM.tx1InternalRecording.value!!)

            mBlinkMeVM.tx2InternalRecording.value = tx2RecordStatus == 1
            changeTx2InternalRecordingUI(mBlinkMeVM.tx2InternalRecording.value!!)

            mBlinkMeVM.tx1Mute.value = tx1MuteMode == 1
            changeTx1MuteUI(mBlinkMeVM.tx1Mute.value!!)

            mBlinkMeVM.tx2Mute.value = tx2MuteMode == 1
            changeTx2MuteUI(mBlinkMeVM.tx2Mute.value!!)

            // Called after both mute flags are in the view model, because changeRXGainStatus takes
            // them as arguments to decide visibility and touch.
            changeRXGainStatus(
                this,
                mBlinkMeVM.tx1Mute.value!!,
                mBlinkMeVM.tx2Mute.value!!
            )

            // Remaining record time is shown in hours; for example, 5 gives "5h".
            mBlinkMeVM.tx1RemainedTimeDesc.value = "${tx1ResidueRecordTime}h"
            mBlinkMeVM.tx2RemainedTimeDesc.value = "${tx2ResidueRecordTime}h"
            // The safety label always names TX2. This matches changeRecordChannelModeUI, where
            // only tx2SafeOpen can become true.
            mBlinkMeVM.rxSafetyGain.value = String.format(
                getString(R.string.safety_tx_output_gain,"TX2")
            )
            // The safety slider and its label follow channelGain, while the main slider follows
            // gain.
            binding.controlTypeSafetyProgressbar.setProgress(channelGain)
            mBlinkMeVM.rxSafetyGainValue.value = "$channelGain dB"
            mBlinkMeVM.rxGainStr.value = String.format(getString(R.string.rx_output_gain),"RX")
        }
    }

    /**
     * 根据TX连接及静音状态改变gain锁定
     */
    fun changeRXGainStatus(
        blinkMeRXUC: BlinkMeRXUC,
        tx1MuteStatus: Boolean,
        tx2MuteStatus: Boolean
    ) {
        // Sets the slider in two passes. The first sets the lock icon from lock when at least one
        // TX is present, and forces the locked look otherwise. The second sets the final touch
        // state: any muted TX hides the adjust control and blocks touch; with neither TX muted,
        // touch is allowed only when a TX is present and lock is 0. getDeviceRX() must be non-null
        // here.
        val txList = DeviceManager.findMyCFDLinkTxDeviceTable(DeviceGetAttrsUtils.getDeviceRX()!!)
        if (txList.size > 0) {
            // lock 1 means locked, so rxOpenGainAdjust is true for any other lock value.
            mBlinkMeVM.rxOpenGainAdjust.value = !(blinkMeRXUC.lock == 1)
            toggleRXGainBg(mBlinkMeVM.rxOpenGainAdjust.value!!)
        } else {
            toggleRXGainBg(false)
        }
        // gain调节可以编辑状态之前有：1.至少有一个TX设备连接  2.锁定状态 3.有TX设备连接 TX设备的mute状态 == 非Mute状态（可以调节RX发射衰减）
        if (!tx1MuteStatus && !tx2MuteStatus) {
            mBlinkMeVM.rxOpenGainAdjustVisibility.value = true
            // gain调节可以编辑状态之前有：1.至少有一个TX设备连接  2.锁定状态 3.有TX设备连接 TX设备的mute状态 == 非Mute状态（可以调节RX发射衰减）
            if (txList.size > 0) {
                if (blinkMeRXUC.lock == 0) {
                    binding.controlTypeProgressbar.setIsOpenTouchProgress(true)
                } else {
                    binding.controlTypeProgressbar.setIsOpenTouchProgress(false)
                }
            } else {
                binding.controlTypeProgressbar.setIsOpenTouchProgress(false)
            }
        } else {
            // Any muted TX hides the control and blocks touch, whatever the lock value.
            mBlinkMeVM.rxOpenGainAdjustVisibility.value = false
            binding.controlTypeProgressbar.setIsOpenTouchProgress(false)
        }
    }

    override fun startObserve() {

    }

    /**
     * Log tag. It is declared after its first use in the class body, which Kotlin allows for
     * properties.
     */
    private val TAG = "BlinkMeRxUcManagerActivity"
    /**
     * Each observer is bound to this activity's lifecycle through observe(this), so none needs to
     * be removed by hand.
     */
    private fun initLiveEventBus() {
        // On any plug change, the screen leaves when no RX remains. Otherwise it refreshes only
        // once CfDeviceHelper reports all device attributes ready.
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java).observe(this) {
            if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                onBackPressed()
            } else {
                if (CfDeviceHelper.getAllDeviceAttributeReady()) {
                    refreshStaUI()
                }
            }
        }

        // Unplugging the RX this screen controls, or a failed token refresh, both go through
        // onBackPressed and its module-mode check.
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL", Boolean::class.java).observe(this) {
            onBackPressed()
        }

        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java).observe(this) {
            onBackPressed()
        }

        // When all attributes are ready, the screen refreshes. If the attribute-loading dialog is
        // still showing, it is closed and the device chooser is opened.
        LiveEventBus.get("CF_DEVICE_ALL_ATTRS_READY", Boolean::class.java).observe(this) {
            refreshStaUI()
            if (ChooseDeviceUtils.getQueryDeviceAttrsLoadingDialog() != null &&
                ChooseDeviceUtils.getQueryDeviceAttrsLoadingDialog()?.isShowing == true
            ) {
                LoadDialogUtils.closeDialog(ChooseDeviceUtils.getQueryDeviceAttrsLoadingDialog())
                onDeviceNameClick()
            }
        }
    }

    /**
     * super.onBackPressed is not called, so Back closes the screen only when BlinkMeSetting
     * reports module mode; otherwise the press is consumed. The event-bus observers, the delayed
     * check in initView and onBackClick all come through here, so they share this condition.
     */
    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed: ")
        if (BlinkMeSetting.getBlinkMeIsModule()) {
            finish()
        }
    }

    override fun onBackClick() {
        onBackPressed()
    }

    /**
     * Opens the device chooser with this RX passed in. The callback closes this screen once the
     * chooser moves to another activity, then clears itself so that it runs only once and no
     * longer refers to this activity.
     */
    override fun onDeviceNameClick() {
        ChooseDeviceUtils.chooseDeviceDialogShow(
            this,
            false,
            mBlinkMeRXUCDevice
        )
        ChooseDeviceUtils.setChooseDeviceGoToOtherActivityCallback(object :
            ChooseDeviceUtils.ChooseDeviceGoToOtherActivityCallback {
            override fun chooseDeviceGoToOtherActivity() {
                finish()
                ChooseDeviceUtils.setChooseDeviceGoToOtherActivityCallback(null)
            }
        })
    }

    /**
     * The theme target is TX1 when that slot holds a device. If TX1 is empty, the target falls
     * back to TX2 only when no target was set before; otherwise the earlier target stays.
     */
    override fun onTX1ThemeChangeClick() {
        DeviceGetAttrsUtils.getDeviceTX1()?.let {
            DeviceGetAttrsUtils.setDeviceTXNow(
                it
            )
        }
        if (DeviceGetAttrsUtils.getDeviceTXNow() == null) {
            DeviceGetAttrsUtils.getDeviceTX2()?.let {
                DeviceGetAttrsUtils.setDeviceTXNow(
                    it
                )
            }
        }
        // ThemeListActivity is opened even when no target could be set.
        ARouter.getInstance().build("/cfblinkme/activity/ThemeListActivity").navigation()
    }

    override fun onTX1ThemeFastChangeClick() {
        DeviceGetAttrsUtils.getDeviceTX1()?.let {
            DeviceGetAttrsUtils.setDeviceTXNow(
                it
            )
        }
        if (DeviceGetAttrsUtils.getDeviceTXNow() == null) {
            DeviceGetAttrsUtils.getDeviceTX2()?.let {
                DeviceGetAttrsUtils.setDeviceTXNow(
                    it
                )
            }
        }
        // The quick path goes through the media-permission request. A grant opens the image picker
        // from the launcher callback registered in create.
        requestPermissionAdapterAbove14()
    }

    override fun onTX2ThemeChangeClick() {
        // The TX2 handlers set the target without checking, so it becomes null when the TX2 slot
        // is empty.
        DeviceGetAttrsUtils.setDeviceTXNow(DeviceGetAttrsUtils.getDeviceTX2())
        ARouter.getInstance().build("/cfblinkme/activity/ThemeListActivity").navigation()
    }

    override fun onTX2ThemeFastChangeClick() {
        DeviceGetAttrsUtils.setDeviceTXNow(DeviceGetAttrsUtils.getDeviceTX2())
        requestPermissionAdapterAbove14()
    }

    override fun onGotoKeyDefinitionClick() {
        // Key definitions need the network; without it a toast is shown and nothing opens.
        if (!this.checkNetWork()) {
            ContinueToast.getInstance()
                .show(this, getString(R.string.network_error_check_network), 0)
            return
        }
        ARouter.getInstance().build("/cfblinkme/activity/KeyDefinitionActivity").navigation()
    }

    override fun onFirmwareVersionClick() {
        // Opens the details screen without setting any device first.
        ARouter.getInstance().build("/cfblinkme/activity/BlinkMeDetailsActivity").navigation()
    }

    /**
     * Shows the record-channel status: -1 is no channel in grey, 0 mono, 1 stereo, 2 safety. Any
     * other value changes no block but still runs the safe-source step below.
     */
    private fun changeRecordChannelModeUI(status: Int) {
        Log.e(TAG, "changeRecordChannelModeUI: status= $status")
        when (status) {
            -1 -> {
                mBlinkMeVM.recordChannelBlockBg.value = getDrawable(R.drawable.bg_gray_29_10)
                mBlinkMeVM.deviceRXRecordChannelDrawable.value =
                    getDrawable(R.drawable.ic_no_channel)
                mBlinkMeVM.recordChannelTextColor.value = getColor(R.color.text_grey_8D)
                // An empty audio-track label means no channel is shown.
                mBlinkMeVM.rxAudioTrack.value = ""
            }
            0 -> {
                mBlinkMeVM.deviceRXRecordChannelDrawable.value =
                    getDrawable(R.drawable.ic_mono_record_mode)
                mBlinkMeVM.rxAudioTrack.value = getString(R.string.blink_me_rxuc_mono)
                mBlinkMeVM.recordChannelTextColor.value = getColor(R.color.bg_color)
                mBlinkMeVM.recordChannelBlockBg.value = this.getDrawable(R.drawable.bg_white_29_10)
            }
            1 -> {
                mBlinkMeVM.deviceRXRecordChannelDrawable.value =
                    getDrawable(R.drawable.ic_stereo_record_mode)
                mBlinkMeVM.rxAudioTrack.value = getString(R.string.blink_me_rxuc_stereo)
                mBlinkMeVM.recordChannelTextColor.value = getColor(R.color.bg_color)
                mBlinkMeVM.recordChannelBlockBg.value = this.getDrawable(R.drawable.bg_white_29_10)
            }
            2 -> {
                // Safety mode needs TX2. Without it, the UI shows mono and the device is switched
                // to mode 0, with the safety channel gain as the last argument.
                if (isTx2Online()) {
                    mBlinkMeVM.deviceRXRecordChannelDrawable.value = getDrawable(R.drawable.ic_safe_record_mode)
                    mBlinkMeVM.rxAudioTrack.value = getString(R.string.blink_me_rxuc_safe)
                    mBlinkMeVM.recordChannelTextColor.value = getColor(R.color.bg_color)
                    mBlinkMeVM.recordChannelBlockBg.value = this.getDrawable(R.drawable.bg_white_29_10)
                } else {
                    mBlinkMeVM.deviceRXRecordChannelDrawable.value =
                        getDrawable(R.drawable.ic_mono_record_mode)
                    mBlinkMeVM.rxAudioTrack.value = getString(R.string.blink_me_rxuc_mono)
                    mBlinkMeVM.recordChannelTextColor.value = getColor(R.color.bg_color)
                    mBlinkMeVM.recordChannelBlockBg.value =
                        this.getDrawable(R.drawable.bg_white_29_10)
                    // Besides showing mono, this writes mode 0 to the device with the current
                    // safeTrackSrc and channelGain.
                    mBlinkMeRXUCDevice?.run {
                        CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                            vid,
                            pid,
                            ch_id,
                            0,
                            safeTrackSrc,
                            channelGain
                        )
                    }
                }
            }
        }

        // The safe-source flags come from the device's own channelMode, not from the status
        // argument. tx2SafeOpen is true only when TX2 is online, the device is in mode 2 and
        // safeTrackSrc is 1; tx1SafeOpen always ends false here.
        mBlinkMeRXUCDevice?.run {
            if (isTx2Online() && channelMode == 2) {
                mBlinkMeVM.tx1SafeOpen.value = false
                mBlinkMeVM.tx2SafeOpen.value = (safeTrackSrc == 1)
            } else {
                mBlinkMeVM.tx1SafeOpen.value = false
                mBlinkMeVM.tx2SafeOpen.value = false
            }
        }
    }

    /**
     * Counts the two connection flags that refreshStaUI sets. Both LiveData values must be
     * non-null because of the !! reads; the result is 0, 1 or 2.
     */
    private fun queryTxConnectedCount(): Int {
        var count = 0
        if (mBlinkMeVM.isDeviceTX1connect.value!!) {
            count += 1
        }
        if (mBlinkMeVM.isDeviceTX2connect.value!!) {
            count += 1
        }
        return count
    }

    /**
     * Steps the recording channel mode forward, writes it to the device, then redraws the block
     * through changeRecordChannelModeUI.
     */
    override fun onRecordModelClick() {
        // A click within 200 ms of the previous click, accepted or not, is dropped and restarts
        // the window. With clicks at 0, 150, 300 and 550 ms, the clicks at 0 and 550 ms are
        // accepted and the two between are dropped.
        if (System.currentTimeMillis() - recordModelClickTime < 200) {
            recordModelClickTime = System.currentTimeMillis()
            return
        }
        recordModelClickTime = System.currentTimeMillis()

        // The cycle depends on how many TX are connected. Each step also sends the new mode with
        // the device's current safeTrackSrc and channelGain.
        when (queryTxConnectedCount()) {
            // No TX: the status becomes -1 and nothing is sent.
            0 -> {
                mBlinkMeVM.deviceRXRecordChannelStatus.value = -1
            }
            1 -> {
                // A single TX that is TX2 cycles 0 → 1 → 2 → 0, so safety mode can be reached. A
                // status of -1 matches no branch and stays as it is.
                if (isTx2Online()) {
                    when (mBlinkMeVM.deviceRXRecordChannelStatus.value) {
                        0 -> {
                            mBlinkMeVM.deviceRXRecordChannelStatus.value = 1
                            mBlinkMeRXUCDevice?.run {
                                CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                    vid,
                                    pid,
                                    ch_id,
                                    1,
                                    safeTrackSrc,
                                    channelGain
                                )
                            }
                        }
                        1 -> {
                            mBlinkMeVM.deviceRXRecordChannelStatus.value = 2
                            mBlinkMeRXUCDevice?.run {
                                CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                    vid,
                                    pid,
                                    ch_id,
                                    2,
                                    safeTrackSrc,
                                    channelGain
                                )
                            }
                        }
                        2 -> {
                            mBlinkMeVM.deviceRXRecordChannelStatus.value = 0
                            mBlinkMeRXUCDevice?.run {
                                CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                    vid,
                                    pid,
                                    ch_id,
                                    0,
                                    safeTrackSrc,
                                    channelGain
                                )
                            }
                        }
                    }
                } else {
                    // A single TX in slot TX1 cycles only 0 → 1 → 0. A status of 2 or -1 matches
                    // no branch and stays as it is.
                    when (mBlinkMeVM.deviceRXRecordChannelStatus.value) {
                        0 -> {
                            mBlinkMeVM.deviceRXRecordChannelStatus.value = 1
                            mBlinkMeRXUCDevice?.run {
                                CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                    vid,
                                    pid,
                                    ch_id,
                                    1,
                                    safeTrackSrc,
                                    channelGain
                                )
                            }
                        }
                        1 -> {
                            mBlinkMeVM.deviceRXRecordChannelStatus.value = 0
                            mBlinkMeRXUCDevice?.run {
                                CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                    vid,
                                    pid,
                                    ch_id,
                                    0,
                                    safeTrackSrc,
                                    channelGain
                                )
                            }
                        }
                    }
                }
            }
            // Two TX: 0 → 1 → 2 → 0, where the step to 2 needs TX2 online. If TX2 is offline,
            // status 1 stays.
            2 -> {
                when (mBlinkMeVM.deviceRXRecordChannelStatus.value) {
                    0 -> {
                        mBlinkMeVM.deviceRXRecordChannelStatus.value = 1
                        mBlinkMeRXUCDevice?.run {
                            CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                vid,
                                pid,
                                ch_id,
                                1,
                                safeTrackSrc,
                                channelGain
                            )
                        }
                    }
                    1 -> {
                        if (isTx2Online()) {
                            mBlinkMeVM.deviceRXRecordChannelStatus.value = 2
                            mBlinkMeRXUCDevice?.run {
                                CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                    vid,
                                    pid,
                                    ch_id,
                                    2,
                                    safeTrackSrc,
                                    channelGain
                                )
                            }
                        }
                    }
                    2 -> {
                        mBlinkMeVM.deviceRXRecordChannelStatus.value = 0
                        mBlinkMeRXUCDevice?.run {
                            CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                vid,
                                pid,
                                ch_id,
                                0,
                                safeTrackSrc,
                                channelGain
                            )
                        }
                    }
                }
            }
        }
        // Runs on every accepted click, including clicks that changed nothing, so the block always
        // matches the current status.
        changeRecordChannelModeUI(mBlinkMeVM.deviceRXRecordChannelStatus.value!!)
    }

    /**
     * 改变安全通道
     */
    override fun onSafeChannelChangeClick() {
        // Switches the safe-track source between 0 and 1 and writes channel mode 2 with the
        // current channelGain. The view-model flags follow the new source: the TX2 flag is true
        // when the source is 1.
        mBlinkMeRXUCDevice?.run {
            var src = if (safeTrackSrc == 0) 1 else 0
            // tx1SafeOpen becomes true only when src is 0; the next changeRecordChannelModeUI run
            // sets it back to false.
            mBlinkMeVM.tx1SafeOpen.value = src != 1
            mBlinkMeVM.tx2SafeOpen.value = src == 1
            mBlinkMeVM.rxSafetyGain.value = String.format(
                getString(R.string.safety_tx_output_gain,"TX2")
            )
            binding.controlTypeSafetyProgressbar.setProgress(channelGain)
            CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                vid,
                pid,
                ch_id,
                2,
                src,
                channelGain
            )
        }
    }

    /**
     * RX Gain锁定与解锁
     */
    override fun onRxGainLockOrOpenClick() {
        // Locking needs at least one TX; without one, a toast asks the user to connect a TX first.
        // getDeviceRX() must be non-null.
        val deviceSize = DeviceManager.findMyCFDLinkTxDeviceTable(DeviceGetAttrsUtils.getDeviceRX()!!).size
        if (deviceSize <= 0) {
            ContinueToast.getInstance()
                .show(
                    this,
                    getString(R.string.please_connect_tx_first_tip),
                    0
                )
            return
        }
        mBlinkMeRXUCDevice?.run {
            // The new lock value is the opposite of the current one: lock 1 gives src 0 (unlocked,
            // slider enabled), and any other value gives src 1 (locked).
            var src = if (lock == 1) 0 else 1
            mBlinkMeVM.rxOpenGainAdjust.value = (src != 1)
            toggleRXGainBg(mBlinkMeVM.rxOpenGainAdjust.value!!)
            // The current gain is sent unchanged, together with the new lock value.
            CFDLinkNativeJni.setBlinkMeRXUCGain(
                vid,
                pid,
                ch_id,
                src,
                gain
            )
        }
    }

    /**
     * TX1录音状态
     */
    override fun onTx1InternalRecordingClick() {
        // The four TX toggles follow one pattern: invert the device's current value (1 becomes 0,
        // anything else becomes 1), show the result at once in the view model, then send it. The
        // device object is not changed here; a later refresh redraws from its fields.
        mBlinkMeRXUCDevice?.run {
            var src = if (tx1RecordStatus == 1) 0 else 1
            mBlinkMeVM.tx1InternalRecording.value = (src == 1)
            changeTx1InternalRecordingUI(mBlinkMeVM.tx1InternalRecording.value!!)

            CFDLinkNativeJni.setBlinkMeRXUCTX1RecordInfo(
                vid,
                pid,
                ch_id,
                src
            )
        }
    }

    override fun onTx1MuteClick() {
        mBlinkMeRXUCDevice?.run {
            var src = if (tx1MuteMode == 1) 0 else 1
            mBlinkMeVM.tx1Mute.value = (src == 1)
            changeTx1MuteUI(mBlinkMeVM.tx1Mute.value!!)
            // Mute for both TX is sent in one call, so TX2's current mute value is passed along
            // unchanged.
            CFDLinkNativeJni.setBlinkMeRXUCMuteMode(
                vid,
                pid,
                ch_id,
                src,
                tx2MuteMode
            )
        }
    }

    override fun onTx2InternalRecordingClick() {
        mBlinkMeRXUCDevice?.run {
            var src = if (tx2RecordStatus == 1) 0 else 1
            mBlinkMeVM.tx2InternalRecording.value = (src == 1)
            changeTx2InternalRecordingUI(mBlinkMeVM.tx2InternalRecording.value!!)
            CFDLinkNativeJni.setBlinkMeRXUCTX2RecordInfo(
                vid,
                pid,
                ch_id,
                src
            )
        }
    }

    override fun onTx2MuteClick() {
        mBlinkMeRXUCDevice?.run {
            var src = if (tx2MuteMode == 1) 0 else 1
            mBlinkMeVM.tx2Mute.value = (src == 1)
            changeTx2MuteUI(mBlinkMeVM.tx2Mute.value!!)
            // Mirror of onTx1MuteClick: TX1's current mute value is sent unchanged with TX2's new
            // one.
            CFDLinkNativeJni.setBlinkMeRXUCMuteMode(
                vid,
                pid,
                ch_id,
                tx1MuteMode,
                src
            )
        }
    }

    /**
     * Reads the TX2 connection flag that refreshStaUI sets; the value must be non-null.
     */
    private fun isTx2Online():Boolean {
        return mBlinkMeVM.isDeviceTX2connect.value!!
    }

    /**
     * Speaker changes go through the switch listener set in initView, so this click handler has no
     * work.
     */
    override fun onPhoneSpeakerClick() {
    }

    /**
     * Chooses permissions by API level: 34 and up asks for READ_MEDIA_IMAGES plus
     * READ_MEDIA_VISUAL_USER_SELECTED, 33 asks for READ_MEDIA_IMAGES, and older releases ask for
     * READ_EXTERNAL_STORAGE. Nothing happens if the launcher was not registered.
     */
    fun requestPermissionAdapterAbove14() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestPermissions?.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions?.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                )
            )
        } else {
            requestPermissions?.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * Explains that picture access is needed and offers to open the app's system settings; cancel
     * does nothing further.
     */
    fun requestPermissionStorage() {
        val dialog = TipChooseDialog(
            this,
            getString(R.string.permission_grant),
            getString(R.string.choose_picture_and_video_permission_needed),
            getString(R.string.dialog_cancel),
            getString(R.string.forward)
        )
        dialog.show()
        dialog.setEvent(object : TipDialog.Event {
            override fun onCancel(view: View) {}
            override fun onConfirm(view: View) {
                PermissionUtils.toAppSetting(this@BlinkMeRxUcManagerActivity)
            }
        })
    }

    /**
     * Handles only successful results with request code 26: takes the first selected picture,
     * resolves its file path and passes the path to PictureClipActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 26) {
            if (data == null) {
                return
            }
            // The first Uri of the Matisse result is the only one used.
            val pictureList = Matisse.obtainResult(data)
            Matisse.obtainPathIdResult(data)
            val path = PathUtils.getPath(
                this,
                pictureList?.get(0)
            )
            Log.e(TAG, "onActivityResult: $path")
            // A null path, or a file that does not exist, ends with a toast instead of navigation.
            if (path == null || !File(path).exists()) { // 选择图片失败时返回
                ContinueToast.getInstance()
                    .show(this, "选择图片失败", 0)
                return
            }
            // The path, an auto-choose flag and a source marker are sent together in one bundle
            // under the key "bundle".
            val bundle = Bundle()
            bundle.putString("picturePath", path)
            bundle.putBoolean("auto_choose_theme_picture", true)
            bundle.putString("fromWhere", "fromThemeChooseActivity")
            ARouter.getInstance().build("/cfblinkme/activity/PictureClipActivity")
                .withBundle("bundle", bundle)
                .navigation()
        }
    }

    /**
     * Undoes what create set up: resets the stored series type to 0 and unregisters the status
     * listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        BlinkMeRXUCUtils.setBlinkMeRxUcSeriesType(0)
        BlinkMeRXUCUtils.unRegisterBlinkMeRXUCStatusListener(onBlinkMeRxUcStatusChanged)
    }
}
