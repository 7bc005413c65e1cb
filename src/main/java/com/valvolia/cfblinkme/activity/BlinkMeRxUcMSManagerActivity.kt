/*
 * Drives the control screen for a connected RX receiver and up to two TX devices paired with it.
 * initData resolves the RX from CfDeviceHelper.device, stores it in DeviceGetAttrsUtils.deviceRX,
 * fills in names and the upgrade flag, then calls refreshStaUI. refreshStaUI sorts the RX's TX
 * list into the TX1 and TX2 slots by each TX's "Group" attribute and ends in refreshDeviceUI,
 * which copies the BlinkMeRXUC fields into the view model. Click handlers update view-model state
 * at once and send the new setting through CFDLinkNativeJni. The status listener registered in
 * create and the LiveEventBus events re-run refreshStaUI, so device state is re-read after
 * acknowledged changes and plug events.
 */
package com.valvolia.cfblinkme.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.adapter.RxModelSelectAdapter
import com.valvolia.cfblinkme.bean.RxModelSelectBean
import com.valvolia.cfblinkme.config.BlinkMeSetting
import com.valvolia.cfblinkme.databinding.ActivityBlinkMeRxucMsManagerBinding
import com.valvolia.cfblinkme.listener.BlinkMeRXUCMSManagerClick
import com.valvolia.cfblinkme.listener.OnBlinkMeRXUCStatusChanged
import com.valvolia.cfblinkme.uitls.BlinkMeRXUCUtils
import com.valvolia.cfblinkme.uitls.SpacesItemDecoration
import com.valvolia.cfblinkme.viewmodule.BlinkMeRXUCMSManagerViewModel
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfdevice.utils.ControlBeanTransformUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.BlinkMeRXUC
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.CustomMsgId
import com.valvolia.device.bean.DeviceAttribute
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.checkNetWork
import com.valvolia.zbase.arch.BaseVMActivity
import com.selteren.ble2.SoakBle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements BlinkMeRXUCMSManagerClick, whose callbacks are bound into the layout in create, and
 * RxModelSelectAdapter.ModelSelectClick, whose select is called by the adapter built in
 * initModelSelect.
 */
@ActivityTAG(tag = "p_blinkMe&&BlinkMe主页面")
class BlinkMeRxUcMSManagerActivity : BaseVMActivity(),
    BlinkMeRXUCMSManagerClick, RxModelSelectAdapter.ModelSelectClick {

    /**
     * Receives acknowledgements for device settings. An ack of 0 or -1 re-reads state through
     * refreshStaUI. Any other ack only shows a failure toast and leaves the UI as the click
     * handler set it, so that value stays on screen until the next refresh.
     */
    private val onBlinkMeRxUcStatusChanged = object : OnBlinkMeRXUCStatusChanged {
        override fun onBlinkMeRXUCStatusChanged(
            vid: Int,
            pid: Int,
            ch_id: Int,
            msgId: CustomMsgId,
            ack: Int,
            vararg value: ByteArray
        ) {
            when (ack) {
                0 -> {
                    refreshStaUI()
                }

                -1 -> {
                    refreshStaUI()
                }

                else -> {
                    ContinueToast.getInstance().show(
                        this@BlinkMeRxUcMSManagerActivity,
                        getString(R.string.set_value_failed), Toast.LENGTH_SHORT
                    )
                }
            }
        }

        override fun onNewDeviceOnline() {

        }

        override fun onDevicesCountChanged() {

        }

        override fun customAttrsNotExistCallBack(
            vid: Int,
            pid: Int,
            chid: Int,
            msgId: CustomMsgId,
            ack: Int
        ) {
        }

    }
    /**
     * Layout binding delegate; create binds both this click handler and the view model into it, so
     * layout expressions read their state straight from mBlinkMeVM.
     */
    val binding: ActivityBlinkMeRxucMsManagerBinding by binding(R.layout.activity_blink_me_rxuc_ms_manager)
    /**
     * Koin-provided view model holding the LiveData the layout shows. Several methods read its
     * values back with !! to pick the next state, so isDeviceTX1connect and isDeviceTX2connect
     * must hold a value before refreshDeviceUI or onRecordModelClick runs.
     */
    val mBlinkMeVM: BlinkMeRXUCMSManagerViewModel by viewModel()
    /**
     * Built in initModelSelect, which initView calls; select reads it, so it must exist before the
     * list can call back.
     */
    private lateinit var homeMediaMicAdapter: RxModelSelectAdapter
    private val TAG = "BlinkMeRxUcMSManagerActivity"
    /**
     * Time in milliseconds of the last record-mode tap; onRecordModelClick uses it to drop taps
     * that come closer than 200 ms.
     */
    private var recordModelClickTime = 0L

    /**
     * Set in initData only when CfDeviceHelper.device is a BlinkMeRXUC. While it is null,
     * refreshDeviceUI and most click handlers do nothing. Its fields are read as the current
     * device state when each command is built.
     */
    var mBlinkMeRXUCDevice: BlinkMeRXUC? = null

    override fun initView() {
        // A negative Z translation draws the background below sibling views with default
        // elevation, so the controls stay on top of it.
        binding.ivBlinkMeBackGif.translationZ = -5F

        Glide.with(this).load(R.drawable.bg_device_control).into(binding.ivBlinkMeBackGif)

        // Gives the RX table 1.5 s after start-up to fill; if no RX is registered by then,
        // onBackPressed runs, which leaves only when BlinkMeSetting.blinkMeIsModule is true.
        launch {
            delay(1500)
            if (DeviceManager.cFDLinkRXDeviceTable.size == 0) {
                onBackPressed()
            }
        }

        // Safety-track gain slider. While dragging, only the label changes; the device command is
        // sent once in getProgressOnFinally, so a drag produces one native call rather than one
        // per step.
        binding.controlTypeSafetyProgressbar.onProgressChangedListener =
            object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
                override fun onProgressChanged(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                    // fromUser filters out progress changes made by setProgress in
                    // refreshDeviceUI, so redrawing the screen does not rewrite the label from the
                    // slider.
                    if (fromUser) {
                        // The label shows the raw integer with a dB suffix, e.g. progress 12
                        // becomes "12dB".
                        mBlinkMeVM.rxSafetyGainValue.value = "${progress}dB"

                    }
                }

                @SuppressLint("SetTextI18n")
                override fun getProgressOnFinally(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        mBlinkMeVM.rxSafetyGainValue.value = "${progress}dB"
                        mBlinkMeRXUCDevice?.let {
                            // Sends channel mode 2 with the current safeTrackSrc and the released
                            // progress as the channel gain; the mode argument is the literal 2, so
                            // releasing this slider also requests safety-track mode.
                            CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                it.vid,
                                it.pid,
                                it.ch_id,
                                2,
                                it.safeTrackSrc,
                                progress
                            )
                        }


                    }
                }

                override fun getProgressOnActionUp(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float
                ) {
                }

            }

        // Main RX output gain slider, with the same pattern as the safety slider above: the label
        // updates while dragging and one command is sent on release.
        binding.controlTypeProgressbar.onProgressChangedListener =
            object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
                override fun onProgressChanged(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        mBlinkMeVM.rxGainValue.value = "${progress}dB"

                    }
                }

                @SuppressLint("SetTextI18n")
                override fun getProgressOnFinally(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        mBlinkMeVM.rxGainValue.value = "${progress}dB"
                        binding.controlTypeProgressbar.setProgress(progress)
                        mBlinkMeRXUCDevice?.let {
                            // The fourth argument sits where onRxGainLockOrOpenClick passes its
                            // lock value; this call passes 0 there along with the new gain.
                            CFDLinkNativeJni.setBlinkMeRXUCGain(
                                it.vid,
                                it.pid,
                                it.ch_id,
                                0,
                                progress
                            )
                        }

                    }
                }

                override fun getProgressOnActionUp(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float
                ) {
                }

            }

        // Updates the speaker block colors immediately, then sends speaker mode 0 for on and 1 for
        // off. refreshDeviceUI reads the same mapping back through rx.openSpeaker == 0.
        binding.controlTypeSwitch.setOnToggleListener { status ->
            updateTogglePhoneSpeakerBg(status)
            // When mBlinkMeRXUCDevice is null no command is sent, but the colors above have
            // already changed.
            mBlinkMeRXUCDevice?.let {
                CFDLinkNativeJni.setBlinkMeRXUCSpeakerMode(
                    it.vid,
                    it.pid,
                    it.ch_id,
                    if (status) 0 else 1
                )
            }
        }

        initModelSelect()

    }

    /**
     * Fills the horizontal mode list with four fixed entries; the first is the only one built with
     * 1 as its third argument. The prefetch count and the view cache size both equal the item
     * count, so all four item views can stay built while scrolling.
     */
    private fun initModelSelect() {
        val list = mutableListOf(
            RxModelSelectBean("模式一", "https://tu.sioe.cn/gj/qiege/image.jpg", 1),
            RxModelSelectBean("模式二", "https://tu.sioe.cn/gj/qiege/image.jpg", 0),
            RxModelSelectBean("模式三", "https://tu.sioe.cn/gj/qiege/image.jpg", 0),
            RxModelSelectBean("模式四", "https://tu.sioe.cn/gj/qiege/image.jpg", 0),
        )

        homeMediaMicAdapter = RxModelSelectAdapter(list, this)
        binding.rvBlinkMeRxModelSelect.apply {
            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager.initialPrefetchItemCount = 4
            this.layoutManager = layoutManager
            adapter = homeMediaMicAdapter
            addItemDecoration(SpacesItemDecoration(30))
            setItemViewCacheSize(4)
        }
    }

    /**
     * Called by the adapter on a tap; tapping the current position again is ignored, so
     * refreshData runs only on a real change.
     */
    override fun select(position: Int) {
        if (homeMediaMicAdapter.currentPosition != position) {
            homeMediaMicAdapter.refreshData(position)
        }
    }

    override fun create(savedInstanceState: Bundle?) {

        // Registered before the view model is bound and events are observed; onDestroy removes the
        // same object, pairing the registration with this activity instance.
        BlinkMeRXUCUtils.onRegisterBlinkMeRXUCStatusListener(onBlinkMeRxUcStatusChanged)

        binding.setBlinkMeRxUcModelSelectClick(this)

        binding.setBlinkMeRxUcVM(mBlinkMeVM)

        // The observers take this activity as lifecycle owner, so they stop with it and need no
        // manual removal.
        initLiveEventBus()
    }

    /**
     * Resets the shared series type to 0 and removes the listener, so status callbacks stop
     * reaching this destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        BlinkMeRXUCUtils.setBlinkMeRxUcSeriesType(0)
        BlinkMeRXUCUtils.unRegisterBlinkMeRXUCStatusListener(onBlinkMeRxUcStatusChanged)
    }

    /**
     * Start-up sequence: resolve the RX device, set names, pass the TX slots their initial values,
     * pick the details text by series type, flag firmware upgrades, then call refreshStaUI.
     * Everything reads the static CfDeviceHelper.device; when it is null, all device set-up is
     * skipped and only a toast is shown.
     */
    override fun initData(savedInstanceState: Bundle?) {

        // Type 0 keeps the device as it is; type 1 replaces it with the matching RX device from
        // DeviceManager before anything below reads it.
        if (CfDeviceHelper.device?.deviceAttributeType == 0) {
            //无需操作
        } else if (CfDeviceHelper.device?.deviceAttributeType == 1) {
            val myDevice = DeviceManager.findMyRxDevice(CfDeviceHelper.device!!)
            CfDeviceHelper.device = myDevice
            // An empty name or serial number shows the get_device_attrs_failed toast, disconnects
            // BLE and finishes. finish() does not return, so the rest of initData still runs with
            // the device value just stored.
            if (TextUtils.isEmpty(myDevice?.deviceName) || TextUtils.isEmpty(myDevice?.deviceSn)) {
                ContinueToast.getInstance().show(
                    this,
                    getString(R.string.get_device_attrs_failed), Toast.LENGTH_SHORT
                )
                SoakBle.getInstance().disConnectBle(null)
                finish()
            }
        }
        // Only a BlinkMeRXUC is kept here. Other device types leave mBlinkMeRXUCDevice null, while
        // the shared slots below are still filled.
        if (CfDeviceHelper.device is BlinkMeRXUC) {
            mBlinkMeRXUCDevice = CfDeviceHelper.device as BlinkMeRXUC
        }
        // Prefers the connected product's name; the device alias is used only when productConnect
        // is null or its name is empty.
        if (ProductSetting.productConnect != null && !TextUtils.isEmpty(ProductSetting.productConnect?.productName)) {
            mBlinkMeVM.deviceName.value = ProductSetting.productConnect?.productName
        } else {
            CfDeviceHelper.device?.let {
                mBlinkMeVM.deviceName.value = it.deviceAliasName
            }
        }


        // Records whether any device was found, so the no-device toast can be shown after the
        // block.
        var haveDevice = false
        Log.e(TAG, "initData: CfDeviceHelper.device:${CfDeviceHelper.device}")
        CfDeviceHelper.device?.let {
            haveDevice = true
            // Stores the device in the shared RX slot. refreshStaUI returns early when this slot
            // is empty; refreshDeviceUI and the gain-lock click read it with !!.
            DeviceGetAttrsUtils.deviceRX = it

            DeviceGetAttrsUtils.deviceRX?.let {
                // Passes null to both TX slot methods first; refreshStaUI later passes them the TX
                // devices it matches by their Group attribute.
                DeviceGetAttrsUtils.getDeviceTX1(null)
                DeviceGetAttrsUtils.getDeviceTX2(null)
                DeviceGetAttrsUtils.getDeviceControlAttributes(it)

                // Publishes the series type to the utility class; onDestroy sets it back to 0.
                BlinkMeRXUCUtils.setBlinkMeRxUcSeriesType(it.deviceSeriesType)
                Log.e(TAG, "initData: deviceSeriesType:${it.deviceSeriesType}")
                // Picks the details text by series type. Each branch prefers the product name, a
                // space and blink_me_details_tip, e.g. product name "A" gives "A " plus the tip.
                // Otherwise types 0 and unknown use blink_me_details, 1 uses blink_me_rxuc_details
                // and 2 uses blink_me_rxdi_details.
                when (it.deviceSeriesType) {
                    0 -> {
                        if (ProductSetting.productConnect != null && !TextUtils.isEmpty(
                                ProductSetting.productConnect?.productName
                            )
                        ) {
                            mBlinkMeVM.deviceDetailsName.value =
                                "${ProductSetting.productConnect?.productName}" + " " + getString(
                                    R.string.blink_me_details_tip
                                )
                        } else {
                            mBlinkMeVM.deviceDetailsName.setValue(
                                getString(
                                    R.string.blink_me_details
                                )
                            )
                        }
                        // Series type 0 sets the text and then leaves through onBackClick, which
                        // finishes only when blinkMeIsModule is true.
                        onBackClick()
                    }

                    1 -> {
                        if (ProductSetting.productConnect != null && !TextUtils.isEmpty(
                                ProductSetting.productConnect?.productName
                            )
                        ) {
                            mBlinkMeVM.deviceDetailsName.value =
                                "${ProductSetting.productConnect?.productName}" + " " + getString(
                                    R.string.blink_me_details_tip
                                )
                        } else {
                            mBlinkMeVM.deviceDetailsName.setValue(
                                getString(
                                    R.string.blink_me_rxuc_details
                                )
                            )
                        }
                    }

                    2 -> {
                        // Gives the same result as the other branches but also logs the product
                        // name; a null productConnect and an empty name both fall back to
                        // blink_me_rxdi_details.
                        if (ProductSetting.productConnect != null) {
                            Log.e(
                                TAG, "initData: ProductSetting.productConnect?.productName:${
                                    ProductSetting.productConnect?.productName
                                }"
                            )
                            if (!TextUtils.isEmpty(ProductSetting.productConnect?.productName)) {
                                mBlinkMeVM.deviceDetailsName.value =
                                    "${ProductSetting.productConnect?.productName}" + " " + getString(
                                        R.string.blink_me_details_tip
                                    )
                            } else {
                                mBlinkMeVM.deviceDetailsName.setValue(
                                    getString(
                                        R.string.blink_me_rxdi_details
                                    )
                                )
                            }
                        } else {
                            mBlinkMeVM.deviceDetailsName.setValue(
                                getString(
                                    R.string.blink_me_rxdi_details
                                )
                            )
                        }
                    }

                    else -> {
                        if (ProductSetting.productConnect != null && !TextUtils.isEmpty(
                                ProductSetting.productConnect?.productName
                            )
                        ) {
                            mBlinkMeVM.deviceDetailsName.value =
                                "${ProductSetting.productConnect?.productName}" + " " + getString(
                                    R.string.blink_me_details_tip
                                )
                        } else {
                            mBlinkMeVM.deviceDetailsName.setValue(
                                getString(
                                    R.string.blink_me_details
                                )
                            )
                        }
                    }
                }
            }
            // The version shown is the RX device's own version field.
            mBlinkMeVM.blinkMeFirmwareVersion.value = it.version
            // Marks an upgrade as needed when any entry in the pending-update list matches the RX,
            // or one of its TX devices, on vid, pid and ch_id together.
            for (deviceMsgBean in DeviceUpdateUtils.deviceNeedUpdateList) {
                if (it.vid == deviceMsgBean.cfDevice?.vid
                    && it.pid == deviceMsgBean.cfDevice?.pid &&
                    it.ch_id == deviceMsgBean.cfDevice?.ch_id
                ) {
                    mBlinkMeVM.blinkMeNeedUpgrade.value = true
                    // A match on the RX itself ends the whole scan.
                    break
                }
                for (device in DeviceManager.findMyCFDLinkTxDeviceTable(it)) {
                    if (device.vid == deviceMsgBean.cfDevice?.vid
                        && device.pid == deviceMsgBean.cfDevice?.pid
                        && device.ch_id == deviceMsgBean.cfDevice?.ch_id
                    ) {
                        mBlinkMeVM.blinkMeNeedUpgrade.value = true
                        // This break leaves only the inner TX loop, so the scan goes on with the
                        // next pending entry; the flag is only set to true in this loop, so extra
                        // matches change nothing.
                        break
                    }
                }

            }

        }

        if (!haveDevice) {
            ContinueToast.getInstance().show(this, "当前无RX设备连接", Toast.LENGTH_SHORT)
        }
        refreshStaUI()
    }

    /**
     * Re-reads the TX nicknames each time the screen returns to the foreground, so names changed
     * while it was hidden show up.
     */
    override fun onResume() {
        super.onResume()
        refreshDeviceAliasName()
    }

    /**
     * For each filled TX slot, shows its alias, or "TX1" / "TX2" when the alias is empty; an empty
     * slot leaves the previous nickname unchanged. Wrapped in runOnUiThread so it can be called
     * from any thread.
     */
    private fun refreshDeviceAliasName() {
        runOnUiThread {
            DeviceGetAttrsUtils.deviceTX1?.let {
                if (!TextUtils.isEmpty(it.deviceAliasName)) {
                    mBlinkMeVM.deviceTX1Nickname.value = it.deviceAliasName
                } else {
                    mBlinkMeVM.deviceTX1Nickname.value = "TX1"
                }
            }
            DeviceGetAttrsUtils.deviceTX2?.let {
                if (!TextUtils.isEmpty(it.deviceAliasName)) {
                    mBlinkMeVM.deviceTX2Nickname.value = it.deviceAliasName
                } else {
                    mBlinkMeVM.deviceTX2Nickname.value = "TX2"
                }
            }
        }
    }

    /**
     * Rebuilds the TX connection state in a coroutine. It reads the RX's TX list, assigns TX
     * devices to the TX1 or TX2 slot from their "Group" attribute, sets the connect flags, then
     * redraws the device UI. When the Group attribute is missing, it asks the device for it, so a
     * later call can place that TX.
     */
    private fun refreshStaUI() {
        launch {

            // More than one showable device turns on the multi-device indicator, e.g. a list of 2
            // gives true and a list of 1 gives false.
            ChooseDeviceUtils.getAllShowDevicesNew().let { list ->
                mBlinkMeVM.haveMoreDevicesConnect.value = list.size > 1
            }

            // Nothing more is refreshed if deviceRX was never set. initData sets it only when
            // CfDeviceHelper.device is non-null, yet initData still calls this afterwards when there is no device.
            val rxDevice = DeviceGetAttrsUtils.deviceRX ?: return@launch
            val txList: MutableList<CFDLinkDevice> =
                DeviceManager.findMyCFDLinkTxDeviceTable(rxDevice)

            Log.e(TAG, "refreshStaUI: ------------------->txsize" + txList.size)

            // A single TX with pid 40 is placed by its Group value: 0 means TX1 and 1 means TX2. A
            // single TX with another pid, or more than two TX devices, skips slot assignment and
            // goes straight to refreshDeviceUI.
            if (txList.size == 1 && txList[0].pid == 40) {
                val device = txList[0]
                var haveGroupAttr = false
                // Walks every attribute map of the TX and converts each attribute with
                // ControlBeanTransformUtils to read its control name and progress; a Group value
                // other than 0 or 1 is skipped and counts as not found.
                device.deviceAttributesByPath?.let { maps ->
                    for (map: MutableMap<String, DeviceAttribute> in maps) {
                        for (mutableEntry in map) {
                            val key: String = mutableEntry.key
                            val deviceAttribute: DeviceAttribute = mutableEntry.value
                            val controlProductBean: ProductControlBean =
                                ControlBeanTransformUtils.getProductControlBean(deviceAttribute)
                            if (controlProductBean.controlName.equals("Group")) {
                                if (controlProductBean.controlProgress == 0) {
                                    Log.e(
                                        TAG,
                                        "refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 0"
                                    )
                                    DeviceGetAttrsUtils.getDeviceTX2(null)
                                    DeviceGetAttrsUtils.getDeviceTX1(device)
                                    haveGroupAttr = true
                                    // Leaves only the current map; later maps are still scanned,
                                    // and a Group entry found in one of them is applied as well.
                                    break
                                } else if (controlProductBean.controlProgress == 1) {
                                    Log.e(
                                        TAG,
                                        "refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 1"
                                    )
                                    DeviceGetAttrsUtils.getDeviceTX1(null)
                                    DeviceGetAttrsUtils.getDeviceTX2(device)
                                    haveGroupAttr = true
                                    break
                                }
                            }
                        }
                    }
                }

                if (haveGroupAttr) {
                    // The TX2 check runs second, so when both slots are non-null the flags end as
                    // TX1 false and TX2 true.
                    runOnUiThread {
                        refreshDeviceAliasName()
                        if (DeviceGetAttrsUtils.deviceTX1 != null) {
                            mBlinkMeVM.isDeviceTX1connect.value = true
                            mBlinkMeVM.isDeviceTX2connect.value = false
                        }
                        if (DeviceGetAttrsUtils.deviceTX2 != null) {
                            mBlinkMeVM.isDeviceTX1connect.value = false
                            mBlinkMeVM.isDeviceTX2connect.value = true
                        }
                    }
                } else {
                    Log.e(
                        TAG,
                        "refreshStaUI: device ch_id: ${device.ch_id} 未找到Group属性"
                    )
                    // Without a Group attribute, the language entry is requested first if it is
                    // missing, with a 200 ms pause before the Group path request; when the entry
                    // is already known, the path is requested at once. delay suspends only this
                    // coroutine.
                    if (device.languageEntry == null) {
                        CFDLinkNativeJni.getDeviceAttrLanguageEntry(
                            device.vid,
                            device.pid,
                            device.ch_id,
                            false
                        )
                        delay(200)
                        CFDLinkNativeJni.request_attr_path_by_name(
                            device.vid,
                            device.pid,
                            device.ch_id,
                            "Group"
                        )
                    } else {
                        CFDLinkNativeJni.request_attr_path_by_name(
                            device.vid,
                            device.pid,
                            device.ch_id,
                            "Group"
                        )
                    }

                }
            } else if (txList.size == 2) {
                // With two TX devices, each one with pid 40 is placed by its own Group value. In
                // this branch the flags are only set to true, never cleared, so a flag keeps its
                // old value for a TX whose Group is not yet known.
                for (device in txList) {
                    if (device.pid == 40) {
                        var haveGroupAttr = false
                        device.deviceAttributesByPath?.let { maps ->
                            for (map: MutableMap<String, DeviceAttribute> in maps) {
                                for (mutableEntry in map) {
                                    val controlProductBean: ProductControlBean =
                                        ControlBeanTransformUtils.getProductControlBean(mutableEntry.value)
                                    if (controlProductBean.controlName.equals("Group")) {
                                        if (controlProductBean.controlProgress == 0) {
                                            haveGroupAttr = true
                                            DeviceGetAttrsUtils.getDeviceTX1(device)
                                            Log.e(
                                                TAG,
                                                "refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 0"
                                            )
                                            break
                                        } else if (controlProductBean.controlProgress == 1) {
                                            DeviceGetAttrsUtils.getDeviceTX2(device)
                                            Log.e(
                                                TAG,
                                                "refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 1"
                                            )
                                            haveGroupAttr = true
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        if (haveGroupAttr) {
                            runOnUiThread {
                                refreshDeviceAliasName()
                                if (DeviceGetAttrsUtils.deviceTX1 != null) {
                                    mBlinkMeVM.isDeviceTX1connect.value = true
                                }
                                if (DeviceGetAttrsUtils.deviceTX2 != null) {
                                    mBlinkMeVM.isDeviceTX2connect.value = true
                                }
                            }
                        } else {
                            Log.e(
                                TAG,
                                "refreshStaUI: device ch_id: ${device.ch_id} 未找到Group属性"
                            )
                            if (device.languageEntry == null) {
                                CFDLinkNativeJni.getDeviceAttrLanguageEntry(
                                    device.vid,
                                    device.pid,
                                    device.ch_id,
                                    false
                                )
                                // Same request order as the single-TX case but with a 500 ms
                                // pause. The pause happens once for each TX that lacks a language
                                // entry, so two such devices hold the loop for about 1 s before
                                // refreshDeviceUI.
                                delay(500L)
                                CFDLinkNativeJni.request_attr_path_by_name(
                                    device.vid,
                                    device.pid,
                                    device.ch_id,
                                    "Group"
                                )
                            } else {
                                CFDLinkNativeJni.request_attr_path_by_name(
                                    device.vid,
                                    device.pid,
                                    device.ch_id,
                                    "Group"
                                )
                            }


                        }
                    }
                }
            } else if (txList.size == 0) {
                // With no TX, both flags are cleared and null goes to both slots, so
                // refreshDeviceUI then forces the record channel to -1.
                runOnUiThread {
                    mBlinkMeVM.isDeviceTX1connect.value = false
                    mBlinkMeVM.isDeviceTX2connect.value = false
                    DeviceGetAttrsUtils.getDeviceTX1(null)
                    DeviceGetAttrsUtils.getDeviceTX2(null)
                }

            }

            // Runs after whichever branch was taken, so the RX fields are redrawn on every refresh
            // that gets this far.
            refreshDeviceUI()

        }
    }


    private fun initLiveEventBus() {
        LiveEventBus
            .get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java)
            .observe(this, Observer {
                // A plug change that leaves no RX exits the screen. Otherwise the screen refreshes
                // only once all attributes are ready, because refreshStaUI depends on the TX
                // attribute maps.
                if (DeviceManager.cFDLinkRXDeviceTable.size == 0) {
                    onBackPressed()
                } else {
                    if (CfDeviceHelper.allDeviceAttributeReady) {
                        refreshStaUI()
                    }
                }
            })
        LiveEventBus
            .get("REFRESH_TOKEN_FAILED", String::class.java)
            .observe(this, Observer {
                // A failed token refresh leaves the screen through the same flag-gated
                // onBackPressed.
                onBackPressed()
            })

        LiveEventBus.get("CF_DEVICE_ALL_ATTRS_READY", Boolean::class.java)
            .observe(this) {
                refreshStaUI()
                // The loading dialog belongs to ChooseDeviceUtils; when it is still showing, it is
                // closed and the device chooser is opened again, now that attributes are ready.
                if (ChooseDeviceUtils.queryDeviceAttrsLoadingDialog != null && ChooseDeviceUtils.queryDeviceAttrsLoadingDialog?.isShowing == true) {
                    LoadDialogUtils.closeDialog(ChooseDeviceUtils.queryDeviceAttrsLoadingDialog)
                    onDeviceNameClick()
                }
            }

    }

    override fun startObserve() {

    }

    /**
     * Moves the switch without a user tap and updates the block colors to match; refreshDeviceUI
     * uses it to mirror rx.openSpeaker.
     */
    private fun togglePhoneSpeakerBg(isOpened: Boolean = false) {
        if (isOpened) {
            binding.controlTypeSwitch.setToggle(true)
        } else {
            binding.controlTypeSwitch.setToggle(false)
        }
        updateTogglePhoneSpeakerBg(isOpened)
    }

    /**
     * Changes only view-model colors: a white block with bg_color text when on, a gray block with
     * text_grey_8D text when off.
     */
    private fun updateTogglePhoneSpeakerBg(isOpened: Boolean = false) {
        if (isOpened) {
            mBlinkMeVM.phoneSpeakBlockBg.value = getDrawable(R.drawable.bg_white_29_10)
            mBlinkMeVM.phoneSpeakTextColor.value = getColor(R.color.bg_color)
        } else {
            mBlinkMeVM.phoneSpeakBlockBg.value = getDrawable(R.drawable.bg_gray_29_10)
            mBlinkMeVM.phoneSpeakTextColor.value = getColor(R.color.text_grey_8D)
        }
    }

    /**
     * Callers pass the "gain adjustable" flag here: true shows ic_rx_gain_unlocked and false shows
     * ic_rx_gain_locked.
     */
    private fun toggleRXGainBg(isLocked: Boolean = false) {
        if (isLocked) {
            mBlinkMeVM.rxOpenGainAdjustSrc.value = getDrawable(R.drawable.ic_rx_gain_unlocked)
        } else {
            mBlinkMeVM.rxOpenGainAdjustSrc.value = getDrawable(R.drawable.ic_rx_gain_locked)
        }
    }

    /**
     * Each change*UI helper writes the icon and its matching status flag together, so the two are
     * updated in one place; the TX1 and TX2 versions differ only in which LiveData they write.
     */
    private fun changeTx1InternalRecordingUI(isOpened: Boolean) {
        if (isOpened) {
            mBlinkMeVM.tx1InternalRecordingSrc.value =
                getDrawable(R.drawable.ic_internal_recording_open)
        } else {
            mBlinkMeVM.tx1InternalRecordingSrc.value =
                getDrawable(R.drawable.ic_internal_recording_off)
        }
        mBlinkMeVM.tx1InternalRecordingStatus.value = isOpened
    }

    private fun changeTx2InternalRecordingUI(isOpened: Boolean) {
        if (isOpened) {
            mBlinkMeVM.tx2InternalRecordingSrc.value =
                getDrawable(R.drawable.ic_internal_recording_open)
        } else {
            mBlinkMeVM.tx2InternalRecordingSrc.value =
                getDrawable(R.drawable.ic_internal_recording_off)
        }
        mBlinkMeVM.tx2InternalRecordingStatus.value = isOpened
    }

    private fun changeTx1MuteUI(isOpened: Boolean) {
        if (isOpened) {
            mBlinkMeVM.tx1MuteSrc.value = getDrawable(R.drawable.ic_mute_open)
        } else {
            mBlinkMeVM.tx1MuteSrc.value = getDrawable(R.drawable.ic_mute_off)
        }
        mBlinkMeVM.tx1MuteStatus.value = isOpened
    }

    private fun changeTx2MuteUI(isOpened: Boolean) {
        if (isOpened) {
            mBlinkMeVM.tx2MuteSrc.value = getDrawable(R.drawable.ic_mute_open)
        } else {
            mBlinkMeVM.tx2MuteSrc.value = getDrawable(R.drawable.ic_mute_off)
        }
        mBlinkMeVM.tx2MuteStatus.value = isOpened
    }

    private fun changeTx1PowerUI(isOpened: Boolean) {
        if (isOpened) {
            mBlinkMeVM.tx1PowerSrc.value = getDrawable(R.drawable.ic_save_power_open)
        } else {
            mBlinkMeVM.tx1PowerSrc.value = getDrawable(R.drawable.ic_save_power_off)
        }
        mBlinkMeVM.tx1PowerStatus.value = isOpened
    }

    private fun changeTx2PowerUI(isOpened: Boolean) {
        if (isOpened) {
            mBlinkMeVM.tx2PowerSrc.value = getDrawable(R.drawable.ic_save_power_open)
        } else {
            mBlinkMeVM.tx2PowerSrc.value = getDrawable(R.drawable.ic_save_power_off)
        }
        mBlinkMeVM.tx2PowerStatus.value = isOpened
    }

    private fun changeTx1NoiseUI(isOpened: Boolean) {
        if (isOpened) {
            mBlinkMeVM.tx1NoiseReduceSrc.value = getDrawable(R.drawable.ic_noise_reduce_open)
        } else {
            mBlinkMeVM.tx1NoiseReduceSrc.value = getDrawable(R.drawable.ic_noise_reduce_off)
        }
        mBlinkMeVM.tx1NoiseReduceStatus.value = isOpened
    }

    private fun changeTx2NoiseUI(isOpened: Boolean) {
        if (isOpened) {
            mBlinkMeVM.tx2NoiseReduceSrc.value = getDrawable(R.drawable.ic_noise_reduce_open)
        } else {
            mBlinkMeVM.tx2NoiseReduceSrc.value = getDrawable(R.drawable.ic_noise_reduce_off)
        }
        mBlinkMeVM.tx2NoiseReduceStatus.value = isOpened
    }

    /**
     * Copies the RX fields into the view model and widgets, and does nothing while
     * mBlinkMeRXUCDevice is null. Series types 1 and 2 choose a title image; other types keep the
     * current one.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshDeviceUI() {
        mBlinkMeRXUCDevice?.let { rx ->
            when (rx.deviceSeriesType) {
                2 -> {
                    mBlinkMeVM.titlesrc.value = getDrawable(R.drawable.ic_blinkme_rxdi)
                }

                1 -> {
                    mBlinkMeVM.titlesrc.value = getDrawable(R.drawable.ic_blinkme_rxuc)
                }
            }
            // Battery levels are shown as the value with a percent sign and drawn in the level
            // views, e.g. tx1Sta 80 gives "80%".
            mBlinkMeVM.deviceTX1Sta.value = "${rx.tx1Sta}%"
            mBlinkMeVM.deviceTX2Sta.value = "${rx.tx2Sta}%"
            binding.viewBatteryLevelTx11.updateLevel(rx.tx1Sta)
            binding.viewBatteryLevelTx21.updateLevel(rx.tx2Sta)
            binding.controlTypeProgressbar.setProgress(rx.gain)
            // The gain lock follows rx.lock only when the RX has at least one TX: rx.lock 1 gives
            // rxOpenGainAdjust false and any other value gives true. With no TX, the locked icon
            // is shown.
            if (DeviceManager.findMyCFDLinkTxDeviceTable(DeviceGetAttrsUtils.deviceRX!!).size > 0) {
                mBlinkMeVM.rxOpenGainAdjust.value = rx.lock != 1
                toggleRXGainBg(mBlinkMeVM.rxOpenGainAdjust.value!!)
            } else {
                toggleRXGainBg(false)
            }

            // rx.openSpeaker 0 means the speaker is on, matching the switch listener, which sends
            // 0 for on.
            mBlinkMeVM.isPhoneSpeakOpened.value = rx.openSpeaker == 0
            togglePhoneSpeakerBg(mBlinkMeVM.isPhoneSpeakOpened.value!!)
            mBlinkMeVM.rxGainValue.value = "${rx.gain}dB"
            // With no TX connected, the channel status is forced to -1 whatever rx.channelMode
            // holds; otherwise the device's mode is shown. This relies on the connect flags set
            // earlier in refreshStaUI.
            if (queryTxConnectedCount() == 0) {
                mBlinkMeVM.deviceRXRecordChannelStatus.value = -1
            } else {
                mBlinkMeVM.deviceRXRecordChannelStatus.value = rx.channelMode
            }
            changeRecordChannelModeUI(mBlinkMeVM.deviceRXRecordChannelStatus.value!!)
            // Recording and mute flags treat a device value of 1 as on and anything else as off.
            mBlinkMeVM.tx1InternalRecording.value = rx.tx1RecordStatus == 1
            changeTx1InternalRecordingUI(mBlinkMeVM.tx1InternalRecording.value!!)
            mBlinkMeVM.tx2InternalRecording.value = rx.tx2RecordStatus == 1
            changeTx2InternalRecordingUI(mBlinkMeVM.tx2InternalRecording.value!!)

            mBlinkMeVM.tx1Mute.value = rx.tx1MuteMode == 1
            changeTx1MuteUI(mBlinkMeVM.tx1Mute.value!!)
            mBlinkMeVM.tx2Mute.value = rx.tx2MuteMode == 1
            changeTx2MuteUI(mBlinkMeVM.tx2Mute.value!!)

            // Remaining recording time is shown with an "h" suffix, e.g. 3 gives "3h".
            mBlinkMeVM.tx1RemainedTimeDesc.value = "${rx.tx1ResidueRecordTime}h"
            mBlinkMeVM.tx2RemainedTimeDesc.value = "${rx.tx2ResidueRecordTime}h"

            // The safety gain title is built with "TX2" as its format argument.
            mBlinkMeVM.rxSafetyGain.value = String.format(getString(R.string.safety_tx_output_gain, "TX2"))

            binding.controlTypeSafetyProgressbar.setProgress(rx.channelGain)
            mBlinkMeVM.rxSafetyGainValue.value = "${rx.channelGain}dB"


            mBlinkMeVM.rxGainStr.value = String.format(getString(R.string.rx_output_gain), "RX")

        }
    }

    /**
     * The superclass is not called, so the back key closes the screen only when
     * BlinkMeSetting.blinkMeIsModule is true. The automatic exits in this class that call
     * onBackPressed or onBackClick follow the same flag.
     */
    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed: ")
        if (BlinkMeSetting.blinkMeIsModule) {
            finish()
        }
    }

    override fun onBackClick() {
        onBackPressed()
    }

    /**
     * Shows the device chooser. The callback finishes this screen when the chooser moves to
     * another activity, then sets itself to null so it is not called again for a later screen.
     */
    override fun onDeviceNameClick() {
        ChooseDeviceUtils.chooseDeviceDialogShow(this, false, mBlinkMeRXUCDevice)
        ChooseDeviceUtils.setChooseDeviceGoToOtherActivityCallback(object :
            ChooseDeviceUtils.ChooseDeviceGoToOtherActivityCallback {
            override fun chooseDeviceGoToOtherActivity() {
                finish()
                ChooseDeviceUtils.setChooseDeviceGoToOtherActivityCallback(null)
            }
        })
    }

    /**
     * Chooses the TX for the theme screen. TX1 is used when present; otherwise deviceTXNow keeps
     * its previous value and falls back to TX2 only if that value is null. The theme screen opens
     * even when no TX is chosen.
     */
    override fun onTX1ThemeChangeClick() {
        if (DeviceGetAttrsUtils.deviceTX1 != null) {
            DeviceGetAttrsUtils.deviceTXNow = DeviceGetAttrsUtils.deviceTX1
        }
        if (DeviceGetAttrsUtils.deviceTXNow == null) {
            if (DeviceGetAttrsUtils.deviceTX2 != null) {
                DeviceGetAttrsUtils.deviceTXNow = DeviceGetAttrsUtils.deviceTX2
            }
        }
        if (DeviceGetAttrsUtils.deviceTXNow != null) {
            Log.e(
                TAG,
                "onTX1ThemeChangeClick: pid: ${DeviceGetAttrsUtils.deviceTXNow?.pid}-- vid: ${DeviceGetAttrsUtils.deviceTXNow?.vid}-- ch_id: ${DeviceGetAttrsUtils.deviceTXNow?.ch_id}"
            )
        }
        ARouter.getInstance().build("/cfblinkme/activity/ThemeListActivity").navigation()
    }

    /**
     * Unlike the TX1 version, deviceTXNow is set to TX2 even when TX2 is null.
     */
    override fun onTX2ThemeChangeClick() {
        DeviceGetAttrsUtils.deviceTXNow = DeviceGetAttrsUtils.deviceTX2
        if (DeviceGetAttrsUtils.deviceTXNow != null) {
            Log.e(
                TAG,
                "onTX2ThemeChangeClick: pid: ${DeviceGetAttrsUtils.deviceTXNow?.pid}-- vid: ${DeviceGetAttrsUtils.deviceTXNow?.vid}-- ch_id: ${DeviceGetAttrsUtils.deviceTXNow?.ch_id}"
            )
        }
        ARouter.getInstance().build("/cfblinkme/activity/ThemeListActivity").navigation()
    }

    /**
     * Without network, a toast is shown and the key definition screen is not opened.
     */
    override fun onGotoKeyDefinitionClick() {
        if (!checkNetWork(this)) {
            ContinueToast.getInstance().show(
                this,
                getString(R.string.network_error_check_network), Toast.LENGTH_SHORT
            )
            return
        }
        ARouter.getInstance().build("/cfblinkme/activity/KeyDefinitionActivity").navigation()
    }

    override fun onFirmwareVersionClick() {
        ARouter.getInstance().build("/cfblinkme/activity/BlinkMeDetailsActivity").navigation()
    }

    // status: -1 无通道, 0 单声道, 1 立体声, 2 安全音轨
    private fun changeRecordChannelModeUI(status: Int) {
        // Status 2 is shown as the safety track only while TX2 is online. Otherwise it is shown as
        // mono, and mode 0 is sent to the device with the current source and gain, so the device
        // matches what the screen shows.
        Log.e(TAG, "changeRecordChannelModeUI: status= $status")
        when (status) {
            0 -> {
                mBlinkMeVM.deviceRXRecordChannelDrawable.value =
                    getDrawable(R.drawable.ic_mono_record_mode)
                mBlinkMeVM.rxAudioTrack.value = getString(R.string.blink_me_rxuc_mono)
                mBlinkMeVM.recordChannelTextColor.value = getColor(R.color.bg_color)
                mBlinkMeVM.recordChannelBlockBg.value = getDrawable(R.drawable.bg_white_29_10)

            }

            1 -> {
                mBlinkMeVM.deviceRXRecordChannelDrawable.value =
                    getDrawable(R.drawable.ic_stereo_record_mode)
                mBlinkMeVM.rxAudioTrack.value = getString(R.string.blink_me_rxuc_stereo)
                mBlinkMeVM.recordChannelTextColor.value = getColor(R.color.bg_color)
                mBlinkMeVM.recordChannelBlockBg.value = getDrawable(R.drawable.bg_white_29_10)
            }

            2 -> {
                if (isTx2Online()) {
                    mBlinkMeVM.deviceRXRecordChannelDrawable.value =
                        getDrawable(R.drawable.ic_safe_record_mode)
                    mBlinkMeVM.rxAudioTrack.value = getString(R.string.blink_me_rxuc_safe)
                    mBlinkMeVM.recordChannelTextColor.value = getColor(R.color.bg_color)
                    mBlinkMeVM.recordChannelBlockBg.value = getDrawable(R.drawable.bg_white_29_10)
                } else {
                    mBlinkMeVM.deviceRXRecordChannelDrawable.value =
                        getDrawable(R.drawable.ic_mono_record_mode)
                    mBlinkMeVM.rxAudioTrack.value = getString(R.string.blink_me_rxuc_mono)
                    mBlinkMeVM.recordChannelTextColor.value = getColor(R.color.bg_color)
                    mBlinkMeVM.recordChannelBlockBg.value = getDrawable(R.drawable.bg_white_29_10)
                    mBlinkMeRXUCDevice?.let { rx ->
                        CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                            rx.vid,
                            rx.pid,
                            rx.ch_id,
                            0,
                            rx.safeTrackSrc,
                            rx.channelGain
                        )
                    }
                }

            }

            -1 -> {
                mBlinkMeVM.recordChannelBlockBg.value = getDrawable(R.drawable.bg_gray_29_10)
                mBlinkMeVM.deviceRXRecordChannelDrawable.value =
                    getDrawable(R.drawable.ic_no_channel)
                mBlinkMeVM.recordChannelTextColor.value = getColor(R.color.text_grey_8D)
                mBlinkMeVM.rxAudioTrack.value = ""
            }
        }
        // Only when TX2 is online and the device itself reports channelMode 2 does tx2SafeOpen
        // follow safeTrackSrc == 1; tx1SafeOpen is set to false on both paths.
        mBlinkMeRXUCDevice?.let {
            if (isTx2Online() && it.channelMode == 2) {
                mBlinkMeVM.tx1SafeOpen.value = false
                mBlinkMeVM.tx2SafeOpen.value = it.safeTrackSrc == 1
            } else {
                mBlinkMeVM.tx1SafeOpen.value = false
                mBlinkMeVM.tx2SafeOpen.value = false
            }
        }

    }

    /**
     * Counts the two connect flags and returns 0, 1 or 2; both are read with !!, so they must hold
     * values before this is called.
     */
    private fun queryTxConnectedCount(): Int {
        var count = 0
        if (mBlinkMeVM.isDeviceTX1connect.value!!) {
            count++
        }
        if (mBlinkMeVM.isDeviceTX2connect.value!!) {
            count++
        }
        return count
    }

    /**
     * Reads only the TX2 flag; callers use it to decide whether safety-track mode can be shown or
     * selected.
     */
    private fun isTx2Online(): Boolean {
        return mBlinkMeVM.isDeviceTX2connect.value!!
    }

    /**
     * Steps the record channel mode and sends it to the device. A tap within 200 ms of the
     * previous one is dropped and also restarts that window, so steady fast tapping stays ignored.
     * With one TX that is TX2 the cycle is 0, 1, 2, 0; with only TX1 it toggles between 0 and 1;
     * with two TX it is 0, 1, 2, 0. A status of -1 matches no branch and stays until
     * refreshDeviceUI sets it.
     */
    @SuppressLint("SetTextI18n")
    override fun onRecordModelClick() {
        if (System.currentTimeMillis() - recordModelClickTime < 200) {
            recordModelClickTime = System.currentTimeMillis()
            return
        }
        recordModelClickTime = System.currentTimeMillis()
        when (queryTxConnectedCount()) {
            0 -> {
                mBlinkMeVM.deviceRXRecordChannelStatus.value = -1
            }

            1 -> {
                if (isTx2Online()) {
                    when (mBlinkMeVM.deviceRXRecordChannelStatus.value) {
                        0 -> {
                            mBlinkMeVM.deviceRXRecordChannelStatus.value = 1
                            mBlinkMeRXUCDevice?.let { rx ->
                                CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                    rx.vid,
                                    rx.pid,
                                    rx.ch_id,
                                    1,
                                    rx.safeTrackSrc,
                                    rx.channelGain
                                )
                            }
                        }

                        1 -> {
                            mBlinkMeVM.deviceRXRecordChannelStatus.value = 2
                            mBlinkMeRXUCDevice?.let { rx ->
                                CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                    rx.vid,
                                    rx.pid,
                                    rx.ch_id,
                                    2,
                                    rx.safeTrackSrc,
                                    rx.channelGain
                                )
                            }
                        }

                        2 -> {
                            mBlinkMeVM.deviceRXRecordChannelStatus.value = 0
                            mBlinkMeRXUCDevice?.let { rx ->
                                CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                    rx.vid,
                                    rx.pid,
                                    rx.ch_id,
                                    0,
                                    rx.safeTrackSrc,
                                    rx.channelGain
                                )
                            }
                        }
                    }
                } else {
                    when (mBlinkMeVM.deviceRXRecordChannelStatus.value) {
                        0 -> {
                            mBlinkMeVM.deviceRXRecordChannelStatus.value = 1
                            mBlinkMeRXUCDevice?.let { rx ->
                                CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                    rx.vid,
                                    rx.pid,
                                    rx.ch_id,
                                    1,
                                    rx.safeTrackSrc,
                                    rx.channelGain
                                )
                            }
                        }

                        1 -> {
                            mBlinkMeVM.deviceRXRecordChannelStatus.value = 0
                            mBlinkMeRXUCDevice?.let { rx ->
                                CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                    rx.vid,
                                    rx.pid,
                                    rx.ch_id,
                                    0,
                                    rx.safeTrackSrc,
                                    rx.channelGain
                                )
                            }
                        }
                    }
                }

            }

            2 -> {
                when (mBlinkMeVM.deviceRXRecordChannelStatus.value) {
                    0 -> {
                        mBlinkMeVM.deviceRXRecordChannelStatus.value = 1
                        mBlinkMeRXUCDevice?.let { rx ->
                            CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                rx.vid,
                                rx.pid,
                                rx.ch_id,
                                1,
                                rx.safeTrackSrc,
                                rx.channelGain
                            )
                        }
                    }

                    1 -> {
                        if (isTx2Online()) {
                            mBlinkMeVM.deviceRXRecordChannelStatus.value = 2
                            mBlinkMeRXUCDevice?.let { rx ->
                                CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                    rx.vid,
                                    rx.pid,
                                    rx.ch_id,
                                    2,
                                    rx.safeTrackSrc,
                                    rx.channelGain
                                )
                            }

                        }
                    }

                    2 -> {
                        mBlinkMeVM.deviceRXRecordChannelStatus.value = 0
                        mBlinkMeRXUCDevice?.let { rx ->
                            CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                                rx.vid,
                                rx.pid,
                                rx.ch_id,
                                0,
                                rx.safeTrackSrc,
                                rx.channelGain
                            )
                        }
                    }
                }
            }
        }

        // Redraws from the view-model status whether or not a branch above changed it; a status of
        // 2 left with only TX1 online is drawn as mono and mode 0 is sent.
        changeRecordChannelModeUI(mBlinkMeVM.deviceRXRecordChannelStatus.value!!)
    }

    /**
     * Flips the safety source (0 becomes 1, anything else becomes 0) and sends mode 2 with it,
     * e.g. safeTrackSrc 0 sends 1 and highlights TX2. rx.safeTrackSrc itself is not written here,
     * so the next flip starts from whatever value the rx object holds then.
     */
    override fun onSafeChannelChangeClick() {
        mBlinkMeRXUCDevice?.let { rx ->
            val safeSrc = if (rx.safeTrackSrc == 0) 1 else 0
            mBlinkMeVM.tx1SafeOpen.value = safeSrc != 1
            mBlinkMeVM.tx2SafeOpen.value = safeSrc == 1
            mBlinkMeVM.rxSafetyGain.value =
                String.format(getString(R.string.safety_tx_output_gain,"TX2"))
            binding.controlTypeSafetyProgressbar.setProgress(rx.channelGain)
            CFDLinkNativeJni.setBlinkMeRXUCChannelMode(
                rx.vid,
                rx.pid,
                rx.ch_id,
                2,
                safeSrc,
                rx.channelGain
            )
        }
    }

    /**
     * The gain lock toggles only when the RX has at least one TX: lock 1 becomes 0 and anything
     * else becomes 1, and the new lock is sent with the current gain. Without a TX, a
     * please-connect toast is shown instead.
     */
    override fun onRxGainLockOrOpenClick() {
        if (DeviceManager.findMyCFDLinkTxDeviceTable(DeviceGetAttrsUtils.deviceRX!!).size > 0) {
            mBlinkMeRXUCDevice?.let { rx ->
                val lock = if (rx.lock == 1) 0 else 1
                mBlinkMeVM.rxOpenGainAdjust.value = lock != 1
                toggleRXGainBg(mBlinkMeVM.rxOpenGainAdjust.value!!)
                CFDLinkNativeJni.setBlinkMeRXUCGain(rx.vid, rx.pid, rx.ch_id, lock, rx.gain)
            }
        } else {
            ContinueToast.getInstance().show(
                this@BlinkMeRxUcMSManagerActivity,
                getString(R.string.please_connect_tx_first_tip), Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * Recording toggle: flips the rx value (1 becomes 0, anything else becomes 1), shows it at
     * once and sends it; the rx field itself is left as it was.
     */
    override fun onTx1InternalRecordingClick() {
        mBlinkMeRXUCDevice?.let { rx ->
            val recordStatus = if (rx.tx1RecordStatus == 1) 0 else 1
            mBlinkMeVM.tx1InternalRecording.value = recordStatus == 1
            changeTx1InternalRecordingUI(mBlinkMeVM.tx1InternalRecording.value!!)
            CFDLinkNativeJni.setBlinkMeRXUCTX1RecordInfo(rx.vid, rx.pid, rx.ch_id, recordStatus)
        }
    }

    /**
     * The mute command carries both TX modes, so TX2's current mode is sent again unchanged next
     * to the new TX1 mode.
     */
    override fun onTx1MuteClick() {
        mBlinkMeRXUCDevice?.let { rx ->
            val muteMode = if (rx.tx1MuteMode == 1) 0 else 1
            mBlinkMeVM.tx1Mute.value = muteMode == 1
            changeTx1MuteUI(mBlinkMeVM.tx1Mute.value!!)
            CFDLinkNativeJni.setBlinkMeRXUCMuteMode(rx.vid, rx.pid, rx.ch_id, muteMode, rx.tx2MuteMode)
        }
    }

    /**
     * Power saving and noise reduction change only view-model state and icons; no device command
     * is sent. A null view-model value counts as off, so the first tap turns the option on.
     */
    override fun onTx1PowerClick() {
        if (mBlinkMeRXUCDevice != null) {
            val powerMode = mBlinkMeVM.tx1Power.value != true
            mBlinkMeVM.tx1Power.value = powerMode
            changeTx1PowerUI(mBlinkMeVM.tx1Power.value!!)
        }
    }

    override fun onTx1NoiseClick() {
        if (mBlinkMeRXUCDevice != null) {
            val noiseModel = mBlinkMeVM.tx1NoiseReduce.value != true
            mBlinkMeVM.tx1NoiseReduce.value = noiseModel
            changeTx1NoiseUI(mBlinkMeVM.tx1NoiseReduce.value!!)
        }
    }

    /**
     * Same toggle pattern as TX1 recording, writing the TX2 LiveData and sending the TX2 record
     * command.
     */
    override fun onTx2InternalRecordingClick() {
        mBlinkMeRXUCDevice?.let { rx ->
            val recordStatus = if (rx.tx2RecordStatus == 1) 0 else 1
            mBlinkMeVM.tx2InternalRecording.value = recordStatus == 1
            changeTx2InternalRecordingUI(mBlinkMeVM.tx2InternalRecording.value!!)
            CFDLinkNativeJni.setBlinkMeRXUCTX2RecordInfo(rx.vid, rx.pid, rx.ch_id, recordStatus)
        }
    }

    /**
     * Sends the new TX2 mode together with the unchanged tx1MuteMode.
     */
    override fun onTx2MuteClick() {
        mBlinkMeRXUCDevice?.let { rx ->
            val muteMode = if (rx.tx2MuteMode == 1) 0 else 1
            mBlinkMeVM.tx2Mute.value = muteMode == 1
            changeTx2MuteUI(mBlinkMeVM.tx2Mute.value!!)
            CFDLinkNativeJni.setBlinkMeRXUCMuteMode(rx.vid, rx.pid, rx.ch_id, rx.tx1MuteMode, muteMode)
        }
    }

    override fun onTx2PowerClick() {
        if (mBlinkMeRXUCDevice != null) {
            val powerMode = mBlinkMeVM.tx2Power.value != true
            mBlinkMeVM.tx2Power.value = powerMode
            changeTx2PowerUI(mBlinkMeVM.tx2Power.value!!)
        }
    }

    override fun onTx2NoiseClick() {
        if (mBlinkMeRXUCDevice != null) {
            val noiseMode = mBlinkMeVM.tx2NoiseReduce.value != true
            mBlinkMeVM.tx2NoiseReduce.value = noiseMode
            changeTx2NoiseUI(mBlinkMeVM.tx2NoiseReduce.value!!)
        }
    }

    override fun onPhoneSpeakerClick() {

    }
}
