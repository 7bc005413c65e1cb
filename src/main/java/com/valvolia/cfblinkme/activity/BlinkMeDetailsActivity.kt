/*
 * Shows the detail page of a BlinkMe receiver (RX) and its two transmitters (TX1, TX2), with their
 * names, versions, serial numbers and pending firmware updates, plus remaining record time and
 * memory formatting on RXUC-series receivers. initView picks the title and the RXUC flag from the
 * series type. refreshDeviceUI then copies device attributes from DeviceGetAttrsUtils into
 * LiveData on BlinkMeDetailsViewModel, which the data-bound layout displays. Taps arrive through
 * BlinkMeDetailsClick and open rename, format or update dialogs that send commands through
 * CFDLinkNativeJni. Results come back through the alias-name and RXUC status listeners, which
 * update the view model or call refreshDeviceUI again, while LiveEventBus events refresh or close
 * the page.
 */
package com.valvolia.cfblinkme.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.databinding.ActivityBlinkMeDetailsBinding
import com.valvolia.cfblinkme.listener.BlinkMeDetailsClick
import com.valvolia.cfblinkme.listener.OnBlinkMeRXUCStatusChanged
import com.valvolia.cfblinkme.uitls.BlinkMeRXUCUtils
import com.valvolia.cfblinkme.viewmodule.BlinkMeDetailsViewModel
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.utils.DeviceBindUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.BlinkMeRXUC
import com.valvolia.device.bean.CustomMsgId
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.uikit.widget.dialog.RenameCanClearNameDialog
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The class implements BlinkMeDetailsClick, so the layout's click bindings call the override
 * methods below once initView has set binding.blinkMeDetailsClick to this activity.
 */
@ActivityTAG(tag = "p_blinkMe_detail&&BlinkMe-\u8be6\u60c5")
class BlinkMeDetailsActivity : BaseVMActivity(), BlinkMeDetailsClick {

    val TAG = "BlinkMeDetailsActivity"

    // The content view is set on first access of the binding
    val binding: ActivityBlinkMeDetailsBinding by lazy {
        DataBindingUtil.setContentView<ActivityBlinkMeDetailsBinding>(this, R.layout.activity_blink_me_details).also {
            // With a lifecycle owner set, LiveData fields bound in the layout push their changes
            // into the views while the activity is active; without it the bound views would not
            // follow later setValue calls.
            it.lifecycleOwner = this
        }
    }


    /**
     * The three rename methods share this dialog, and each returns at once while it is showing, so
     * only one rename dialog can be open at a time.
     */
    var renameDialog: RenameCanClearNameDialog?=null
    /**
     * Holds the storage-permission prompt built by requestPermissionStorage.
     */
    var tipDialog: TipChooseDialog? = null
    /**
     * Supplied by Koin. All screen state that the layout shows lives in this view model's
     * LiveData, so the activity writes to it instead of setting views directly, except for the
     * update-all button.
     */
    val mBlinkMeDetailsVM : BlinkMeDetailsViewModel by viewModel()
    /**
     * Holds the format confirmation from formatTxMemoryEvent. The RXUC status listener dismisses
     * it whenever a status message arrives.
     */
    var tipFormatDialog: TipDialog? = null

    /**
     * Set only by refreshDeviceUI, when the connected RX reports a nonzero deviceSeriesType. While
     * it is null, confirming a format sends nothing.
     */
    var mBlinkMeRXUC : BlinkMeRXUC?=null

    /**
     * Registers both device listeners before initView runs. The alias-name listener is added to a
     * list held on CfDeviceHelper rather than on this activity, so onDestroy must remove it again.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()

        CfDeviceHelper.setDeviceAliasNameListenerList.add(setDeviceAliasNameListener)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Must run before refreshDeviceUI. Each branch below sets isBlinkMeRXUCConnect, and
     * refreshDeviceUI reads that value with !! when it builds the TX sections.
     */
    override fun initView() {
        binding.blinkMeDetailsClick = this
        binding.blinkMeDetailsVM = mBlinkMeDetailsVM

        // Series type 0 and any unknown value turn the RXUC flag off, while 1 and 2 turn it on.
        // Each case has its own default title, but every case prefers the connected product's name
        // when it is non-empty: a product named "X" gives "X " followed by the
        // blink_me_details_tip text.
        when(BlinkMeRXUCUtils.getBlinkMeRxUcSeriesType()){
            0 -> {
                mBlinkMeDetailsVM.isBlinkMeRXUCConnect.value = false
                if (ProductSetting.productConnect != null && !TextUtils.isEmpty(ProductSetting.productConnect?.productName)){
                    mBlinkMeDetailsVM.titleName.value = ProductSetting.productConnect?.productName+" "+ getString(R.string.blink_me_details_tip)
                }else{
                    mBlinkMeDetailsVM.titleName.value = getString(R.string.blink_me_details)
                }
            }
            1 -> {
                mBlinkMeDetailsVM.isBlinkMeRXUCConnect.value = true
                if (ProductSetting.productConnect != null && !TextUtils.isEmpty(ProductSetting.productConnect?.productName)){
                    mBlinkMeDetailsVM.titleName.value = ProductSetting.productConnect?.productName+" "+ getString(R.string.blink_me_details_tip)
                }else{
                    mBlinkMeDetailsVM.titleName.value = getString(R.string.blink_me_rxuc_details)
                }
            }
            2 -> {
                mBlinkMeDetailsVM.isBlinkMeRXUCConnect.value = true
                if (ProductSetting.productConnect != null && !TextUtils.isEmpty(ProductSetting.productConnect?.productName)){
                    mBlinkMeDetailsVM.titleName.value = ProductSetting.productConnect?.productName+" "+ getString(R.string.blink_me_details_tip)
                }else{
                    mBlinkMeDetailsVM.titleName.value = getString(R.string.blink_me_rxdi_details)
                }
            }
            else -> {
                mBlinkMeDetailsVM.isBlinkMeRXUCConnect.value = false
                if (ProductSetting.productConnect != null && !TextUtils.isEmpty(ProductSetting.productConnect?.productName)){
                    mBlinkMeDetailsVM.titleName.value = ProductSetting.productConnect?.productName+" "+ getString(R.string.blink_me_details_tip)
                }else{
                    mBlinkMeDetailsVM.titleName.value = getString(R.string.blink_me_details)
                }
            }
        }


        refreshDeviceUI()

        // Replaces the paint flags with the underline flag, so the reset text is drawn underlined.
        binding.tvResetDeviceDefault.paint.flags = Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Closes the page directly. The event observers and onBack call this to leave.
     */
    override fun onBackPressed() {
        finish()
    }


    override fun startObserve() {
        
    }

    /**
     * LiveEventBus observers are bound to this activity's lifecycle through observe(this, ...).
     * The RXUC status listener registered first is not lifecycle-bound, so onDestroy removes it by
     * hand.
     */
    fun initLiveEventBus() {
        BlinkMeRXUCUtils.onRegisterBlinkMeRXUCStatusListener(onBlinkMeRxUcStatusChanged)

        // After a firmware update, the page re-reads the devices and tells other processes that
        // the BlinkMe device was updated. It then waits 2000 ms inside a coroutine, without
        // blocking the main thread, before closing, so the refreshed versions stay visible
        // briefly.
        LiveEventBus.get("FIRMWARE_UPDATE_SUCCESSFUL", String::class.java).observe(this, Observer {
            launch(Dispatchers.Main) {
                refreshDeviceUI()

                LiveEventBus.get<String>("DEVICE_UPDATE_SUCCESS").postAcrossProcess(ProductSetting.PRODUCT_BLINK_ME_DEVICE)
                delay(2000)
                onBackPressed()
            }

        })

        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java).observe(this, Observer {
        })
        // The RX being unplugged while it is controlled closes the page.
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL", Boolean::class.java).observe(this, Observer {
            onBackPressed()
        })
        // A failed token refresh also leaves the page.
        LiveEventBus.get("REFRESH_TOKEN_FAILED",String::class.java).observe(this, Observer {
            onBackPressed()
        })
        // Leave the page once no RX device is left
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL",String::class.java).observe(this, Observer {
            if (DeviceManager.CFDLinkRXDeviceTable.size==0)
            onBackPressed()
        })

        // TX changes reported on this event re-read all three devices.
        LiveEventBus.get("CF_DEVICE_TX_1_2_REFRESH",String::class.java).observe(this, Observer {
            refreshDeviceUI()
        })

    }

    /**
     * Back action coming from the layout through BlinkMeDetailsClick.
     */
    override fun onBack() {
        onBackPressed()
    }

    /**
     * Removes both listeners so that no callback reaches this activity after it is destroyed. The
     * three firmware dialogs are fields on DeviceUpdateUtils rather than on this activity, so each
     * one is dismissed and cleared here before super.onDestroy.
     */
    override fun onDestroy() {
        CfDeviceHelper.setDeviceAliasNameListenerList.remove(setDeviceAliasNameListener)
        BlinkMeRXUCUtils.unRegisterBlinkMeRXUCStatusListener(onBlinkMeRxUcStatusChanged)
        if (DeviceUpdateUtils.firmwareUpdateDialog != null) {
            DeviceUpdateUtils.firmwareUpdateDialog?.dismiss()
            DeviceUpdateUtils.firmwareUpdateDialog = null
        }
        if (DeviceUpdateUtils.oneFirmwareUpdateDialog != null) {
            DeviceUpdateUtils.oneFirmwareUpdateDialog?.dismiss()
            DeviceUpdateUtils.oneFirmwareUpdateDialog = null
        }
        if (DeviceUpdateUtils.chooseFirmwareUpdateDialog != null) {
            DeviceUpdateUtils.chooseFirmwareUpdateDialog?.dismiss()
            DeviceUpdateUtils.chooseFirmwareUpdateDialog = null
        }
        super.onDestroy()
    }


    /**
     * A tap does nothing if a rename dialog is already showing or no RX is known. Otherwise the
     * dialog is pre-filled with the current alias, or "RX" when there is none. Only the RX dialog
     * passes an extra message string; the TX dialogs pass null in that slot.
     */
    override fun changeBlinkMeNameRX() {
        if (renameDialog != null && renameDialog!!.isShowing) return
        val deviceRX = DeviceGetAttrsUtils.deviceRX ?: return
        val curName = deviceRX.deviceAliasName ?: "RX"
        renameDialog = RenameCanClearNameDialog(this, curName, "RX " + getString(R.string.device_name),
                         getString(R.string.after_successful_modification_the_device_needs_to_be_restarted_to_take_effect), 30)
        renameDialog?.isCheckOnlyEnAndSpecialChar(true)
        renameDialog?.show()
        renameDialog?.setSaveNameListener(object : RenameCanClearNameDialog.SaveNameListener {
            override fun onSaveName(name: String) {
                // An entered name equal to the device's deviceName sends nothing.
                if (name == deviceRX.deviceName) return
                // This only sends the request. The outcome arrives in
                // setDeviceAliasNameListener.updateDeviceAliasCb, which shows the new name when
                // ack is 0 and re-reads all devices otherwise.
                CFDLinkNativeJni.setDeviceAliasName(deviceRX.vid, deviceRX.pid, deviceRX.ch_id, name)
            }
        })
    }

    /**
     * Same flow as the RX rename, using TX1's identifiers and "TX1" as the fallback name.
     */
    override fun changeBlinkMeNameTX1() {
        if (renameDialog != null && renameDialog!!.isShowing) return
        val deviceTX1 = DeviceGetAttrsUtils.deviceTX1 ?: return
        val curName = deviceTX1.deviceAliasName ?: "TX1"
        renameDialog = RenameCanClearNameDialog(this, curName, "TX1 " + getString(R.string.device_name),
         null, 30)
        renameDialog?.isCheckOnlyEnAndSpecialChar(true)
        renameDialog?.show()
        renameDialog?.setSaveNameListener(object : RenameCanClearNameDialog.SaveNameListener {
            override fun onSaveName(name: String) {
                if (name == deviceTX1.deviceName) return
                CFDLinkNativeJni.setDeviceAliasName(deviceTX1.vid, deviceTX1.pid, deviceTX1.ch_id, name)
            }
        })
    }

    /**
     * Same flow as the RX rename, using TX2's identifiers and "TX2" as the fallback name.
     */
    override fun changeBlinkMeNameTX2() {
        if (renameDialog != null && renameDialog!!.isShowing) return
        val deviceTX2 = DeviceGetAttrsUtils.deviceTX2 ?: return
        val curName = deviceTX2.deviceAliasName ?: "TX2"
        renameDialog = RenameCanClearNameDialog(this, curName, "TX2 " + getString(R.string.device_name),
         null, 30)
        renameDialog?.isCheckOnlyEnAndSpecialChar(true)
        renameDialog?.show()
        renameDialog?.setSaveNameListener(object : RenameCanClearNameDialog.SaveNameListener {
            override fun onSaveName(name: String) {
                if (name == deviceTX2.deviceName) return
                CFDLinkNativeJni.setDeviceAliasName(deviceTX2.vid, deviceTX2.pid, deviceTX2.ch_id, name)
            }
        })
    }


    /**
     * The checks run in a fixed order: network, then storage permission, then pending updates. If
     * permission is missing, the prompt is shown and the method returns, so the user must tap
     * again after granting it. The one-argument checkUpdateFirmware is called only when
     * refreshDeviceUI has flagged at least one of the three devices.
     */
    override fun updateBlinkMeAllDevice() {
        if (!checkNetWork(this)) {
            ContinueToast.instance.show(this, getString(com.valvolia.cfdevice.R.string.network_error_check_network), Toast.LENGTH_SHORT)
            return
        }
        if (!checkPermissionStorage()) {
            requestPermissionStorage()
            return
        }
        if (mBlinkMeDetailsVM.needUpdateRX.value == true ||
            mBlinkMeDetailsVM.needUpdateTX1.value == true ||
            mBlinkMeDetailsVM.needUpdateTX2.value == true
        ) {
            DeviceUpdateUtils.checkUpdateFirmware(this)
        }


    }

    /**
     * Asks for confirmation before formatting TX1's memory. The label goes into the dialog title,
     * and 1 selects the TX1 command in formatTxMemoryEvent.
     */
    override fun formatBlinkMeTx1() {
        val deviceTx1Name = DeviceGetAttrsUtils.deviceTX1?.deviceAliasName ?: "TX1"
        // Falls back to the default label when TX1 is gone or has no alias name.
        formatTxMemoryEvent(deviceTx1Name, 1)
    }

    /**
     * Asks for confirmation before formatting TX2's memory. The value 2 selects the TX2 command.
     */
    override fun formatBlinkMeTx2() {
        val deviceTx2Name = DeviceGetAttrsUtils.deviceTX2?.deviceAliasName ?: "TX2"
        // Falls back to the default label when TX2 is gone or has no alias name.
        formatTxMemoryEvent(deviceTx2Name, 2)
    }

    /**
     * Updates only the RX. The needUpdateRX flag becomes true only when refreshDeviceUI finds the
     * RX in deviceNeedUpdateList, so a tap with no pending update does nothing.
     */
    override fun updateBlinkMeRX() {
        if (!checkPermissionStorage()) {
            requestPermissionStorage()
            return
        }
        if (mBlinkMeDetailsVM.needUpdateRX.value == true) {
            DeviceUpdateUtils.checkUpdateFirmware(this, true, DeviceGetAttrsUtils.deviceRX)
        }
    }

    /**
     * Same as updateBlinkMeRX, for TX1 and its needUpdateTX1 flag.
     */
    override fun updateBlinkMeTX1() {
        if (!checkPermissionStorage()) {
            requestPermissionStorage()
            return
        }
        if (mBlinkMeDetailsVM.needUpdateTX1.value == true) {
            DeviceUpdateUtils.checkUpdateFirmware(this, true, DeviceGetAttrsUtils.deviceTX1)
        }

    }

    /**
     * Same as updateBlinkMeRX, for TX2 and its needUpdateTX2 flag.
     */
    override fun updateBlinkMeTX2() {
        if (!checkPermissionStorage()) {
            requestPermissionStorage()
            return
        }
        if (mBlinkMeDetailsVM.needUpdateTX2.value == true) {
            DeviceUpdateUtils.checkUpdateFirmware(this, true, DeviceGetAttrsUtils.deviceTX2)
        }
    }

    override fun resetDeviceDefault() {
        val tipDialog = TipDialog(
            this,
            getString(R.string.restore_factory_settings),
            getString(R.string.restore_factory_settings_msg),
            getString(R.string.dialog_cancel),
            getString(R.string.sure_to_restore),
            true
        )

        tipDialog.show()
        tipDialog.setEvent(object : TipDialog.Event {
            override fun onCancel(v: View) {
            }

            override fun onConfirm(v: View) {
            }
        })
    }

    /**
     * Listener callbacks and bus observers call this method. runOnUiThread runs the block at once
     * on the main thread and posts it from any other thread, which matters because LiveData
     * setValue must run on the main thread.
     */
    fun refreshDeviceUI() = runOnUiThread {


        // Device sections are rebuilt only once all attributes are ready. Otherwise they are
        // skipped, but the update-all button below is still set from whatever the three flags
        // already hold.
        if (CfDeviceHelper.allDeviceAttributeReady) {
            if (DeviceGetAttrsUtils.deviceRX != null){
                val deviceRX = DeviceGetAttrsUtils.deviceRX
                if (deviceRX!=null){
                    mBlinkMeDetailsVM.isRXConnect.value = true
                    // A null or empty alias shows the default "RX" label.
                    if (deviceRX.deviceAliasName != null && deviceRX.deviceAliasName != ""){
                        mBlinkMeDetailsVM.deviceAliasNameRX.value = deviceRX.deviceAliasName
                    }else{
                        mBlinkMeDetailsVM.deviceAliasNameRX.value = "RX"
                    }
                    // This decides which version text is shown. If pid is 40 or 41 and versionCode
                    // is below 255, version is shown. Otherwise a nonzero series type shows
                    // version and series 0 shows blinkMeVersion. For example, pid 40 with
                    // versionCode 254 shows version, while pid 40 with versionCode 255 and series
                    // 0 shows blinkMeVersion.
                    if ((deviceRX.pid==40||deviceRX.pid==41)&&deviceRX.versionCode<255) {
                        mBlinkMeDetailsVM.deviceVisionRX.value = deviceRX.version
                        // A nonzero series type marks the RX as RXUC and keeps it in mBlinkMeRXUC
                        // for formatting. The cast throws ClassCastException if the object is not
                        // a BlinkMeRXUC.
                        if (deviceRX.deviceSeriesType!=0){
                            mBlinkMeDetailsVM.deviceVisionRX.value = deviceRX.version
                            mBlinkMeDetailsVM.isBlinkMeRXUCConnect.value =true
                            mBlinkMeRXUC = (deviceRX as BlinkMeRXUC)
                            Log.e(TAG, "refreshDeviceUI: it is BlinkMeRXUC  is not null")
                            // Each line is the tx_residue_time text followed by the hours and "h";
                            // a residue of 12 gives that text plus "12h".
                            mBlinkMeDetailsVM.tx1RemainingDuration.value = getString(R.string.tx_residue_time)+mBlinkMeRXUC!!.tx1ResidueRecordTime+"h"
                            mBlinkMeDetailsVM.tx2RemainingDuration.value = getString(R.string.tx_residue_time)+mBlinkMeRXUC!!.tx2ResidueRecordTime+"h"
                        }
                    }else{
                        if (deviceRX.deviceSeriesType!=0){
                            mBlinkMeDetailsVM.deviceVisionRX.value = deviceRX.version
                            mBlinkMeDetailsVM.isBlinkMeRXUCConnect.value =true
                            mBlinkMeRXUC = (deviceRX as BlinkMeRXUC)
                            Log.e(TAG, "refreshDeviceUI: it is BlinkMeRXUC  is not null")
                            mBlinkMeDetailsVM.tx1RemainingDuration.value = getString(R.string.tx_residue_time)+mBlinkMeRXUC!!.tx1ResidueRecordTime+"h"
                            mBlinkMeDetailsVM.tx2RemainingDuration.value = getString(R.string.tx_residue_time)+mBlinkMeRXUC!!.tx2ResidueRecordTime+"h"
                        }else{
                            mBlinkMeDetailsVM.deviceVisionRX.value = deviceRX.blinkMeVersion
                        }
                    }
                    // A null serial, or the literal strings "null" or "NULL", shows the fixed
                    // error text instead.
                    if (deviceRX.deviceSn!=null&&deviceRX.deviceSn!="null"&&deviceRX.deviceSn!="NULL"){
                        mBlinkMeDetailsVM.deviceSNRX.value = deviceRX.deviceSn
                    }else{
                        mBlinkMeDetailsVM.deviceSNRX.value ="Error 8378"
                    }
                    Log.e(TAG,
                     "deviceRX111111: vid:" + deviceRX.vid + "--pid:" + deviceRX.pid + "--chid:" + deviceRX.ch_id)
                    // The RX counts as needing an update when vid, pid and ch_id all equal those
                    // of an entry in deviceNeedUpdateList. The first match sets the flag and ends
                    // the loop.
                    for (bean in DeviceUpdateUtils.deviceNeedUpdateList) {
                     Log.e(TAG, "deviceNeedUpdate: vid:"+bean.cfDevice?.vid+"--pid:"+bean.cfDevice?.pid+"--chid:"+bean.cfDevice?.ch_id)
                     if (deviceRX.vid == bean.cfDevice?.vid &&
                                     deviceRX.pid == bean.cfDevice?.pid &&
                                     deviceRX.ch_id == bean.cfDevice?.ch_id) {
                                     mBlinkMeDetailsVM.needUpdateRX.value = true
                                     break
                                }

                }
                }

            }else{
                // With no RX, only the connection flag changes and the other RX fields keep their
                // last values.
                mBlinkMeDetailsVM.isRXConnect.value = false
            }

            if (DeviceGetAttrsUtils.deviceTX1 != null){
                val deviceTX1 = DeviceGetAttrsUtils.deviceTX1
                if (deviceTX1!=null){
                    mBlinkMeDetailsVM.isTX1Connect.value = true
                    // The format-memory option for TX1 appears only on RXUC receivers. The !!
                    // relies on initView having set isBlinkMeRXUCConnect.
                    if (mBlinkMeDetailsVM.isBlinkMeRXUCConnect.value!!) {
                        if (mBlinkMeDetailsVM.isTX1Connect.value!!) {
                            mBlinkMeDetailsVM.isTx1ShowFormatMemory.value = true
                        }
                    }
                    if (deviceTX1.deviceAliasName != null && deviceTX1.deviceAliasName != ""){
                        mBlinkMeDetailsVM.deviceAliasNameTX1.value = deviceTX1.deviceAliasName
                    }else{
                        mBlinkMeDetailsVM.deviceAliasNameTX1.value = "TX1"
                    }
                    // TX1 follows the same version rule as the RX but has no series-type branch:
                    // outside pid 40/41 below 255, it always shows blinkMeVersion.
                    if ((deviceTX1.pid==40||deviceTX1.pid==41)&&deviceTX1.versionCode<255) {
                        mBlinkMeDetailsVM.deviceVisionTX1.value = deviceTX1.version
                    }else{
                        mBlinkMeDetailsVM.deviceVisionTX1.value = deviceTX1.blinkMeVersion
                    }
                    if (deviceTX1.deviceSn!=null&&deviceTX1.deviceSn!="null"&&deviceTX1.deviceSn!="NULL"){
                        mBlinkMeDetailsVM.deviceSNTX1.value = deviceTX1.deviceSn
                    }else{
                        mBlinkMeDetailsVM.deviceSNTX1.value ="Error 8378"
                    }
                    // Marks TX1 for update by the same vid, pid and ch_id match that is used for
                    // the RX.
                    for (bean in DeviceUpdateUtils.deviceNeedUpdateList) {
                        if (deviceTX1.vid == bean.cfDevice?.vid &&
                                        deviceTX1.pid == bean.cfDevice?.pid &&
                                        deviceTX1.ch_id == bean.cfDevice?.ch_id
                        ) {
                            mBlinkMeDetailsVM.needUpdateTX1.value = true
                            break
                        }
                    }
                }
            }else{
                mBlinkMeDetailsVM.isTX1Connect.value = false
            }

            // The TX2 section mirrors TX1 exactly, writing the TX2 fields of the view model.
            if (DeviceGetAttrsUtils.deviceTX2 != null){
                val deviceTX2 = DeviceGetAttrsUtils.deviceTX2
                if (deviceTX2!=null){
                    mBlinkMeDetailsVM.isTX2Connect.value = true
                    if (mBlinkMeDetailsVM.isBlinkMeRXUCConnect.value!!) {
                        if (mBlinkMeDetailsVM.isTX2Connect.value!!) {
                            mBlinkMeDetailsVM.isTx2ShowFormatMemory.value = true
                        }
                    }
                    if (deviceTX2.deviceAliasName != null && deviceTX2.deviceAliasName != ""){
                        mBlinkMeDetailsVM.deviceAliasNameTX2.value = deviceTX2.deviceAliasName
                    }else{
                        mBlinkMeDetailsVM.deviceAliasNameTX2.value = "TX2"
                    }
                    if ((deviceTX2.pid==40||deviceTX2.pid==41)&&deviceTX2.versionCode<255) {
                        mBlinkMeDetailsVM.deviceVisionTX2.value = deviceTX2.version
                    }else{
                        mBlinkMeDetailsVM.deviceVisionTX2.value = deviceTX2.blinkMeVersion
                    }
                    if (deviceTX2.deviceSn!=null&&deviceTX2.deviceSn!="null"&&deviceTX2.deviceSn!="NULL"){
                        mBlinkMeDetailsVM.deviceSNTX2.value = deviceTX2.deviceSn
                    }else{
                        mBlinkMeDetailsVM.deviceSNTX2.value ="Error 8378"
                    }

                    for (bean in DeviceUpdateUtils.deviceNeedUpdateList) {
                        if (deviceTX2.vid == bean.cfDevice?.vid &&
                                        deviceTX2.pid == bean.cfDevice?.pid &&
                                        deviceTX2.ch_id == bean.cfDevice?.ch_id) {
                            mBlinkMeDetailsVM.needUpdateTX2.value = true
                            break
                        }
                    }
                }
            }else{
                mBlinkMeDetailsVM.isTX2Connect.value = false
            }
        }
        // A flag that is null counts as no update. When no device is flagged, the update-all
        // button shows gray with the "latest" text and needUpdateAll is false; otherwise it shows
        // white with the upgrade text and needUpdateAll is true.
        if (mBlinkMeDetailsVM.needUpdateRX.value != true
                && mBlinkMeDetailsVM.needUpdateTX1.value != true
                && mBlinkMeDetailsVM.needUpdateTX2.value != true
        ) {
            binding.rlBlinkMeAllUpdate.background =
                    resources.getDrawable(R.drawable.bg_gray_22_5, null)

            binding.tvBlinkMeAllUpdate.text =
                    resources.getString(R.string.device_upgrade_latest)

            binding.tvBlinkMeAllUpdate.setTextColor(resources.getColor(R.color.gray_76, null))
            mBlinkMeDetailsVM.needUpdateAll.value = false
        } else {
            binding.rlBlinkMeAllUpdate.background =
                    resources.getDrawable(R.drawable.bg_white_5, null)
            binding.tvBlinkMeAllUpdate.text =
                    resources.getString(R.string.firmware_upgrade)

            binding.tvBlinkMeAllUpdate.setTextColor(resources.getColor(R.color.gray_39, null))
            mBlinkMeDetailsVM.needUpdateAll.value = true
        }

    }


    /**
     * Receives the result of setDeviceAliasName for any device. On ack 0 it finds which of RX, TX1
     * or TX2 has the same vid, pid and ch_id and shows the new alias there; any other ack re-reads
     * all devices instead.
     */
    private val setDeviceAliasNameListener = object : CfDeviceHelper.SetDeviceAliasNameListener{
        override fun updateDeviceAliasCb(
                vid: Int,
                pid: Int,
                ch_id: Int,
                ack: Int,
                aliasName: String?
        ) {
            if (ack == 0){
                val deviceRX = DeviceGetAttrsUtils.deviceRX
                if (deviceRX!=null) {
                    if (deviceRX.vid == vid
                            && deviceRX.pid == pid
                            && deviceRX.ch_id == ch_id) {
                        // Only the RX path skips a null aliasName and also passes the new name to
                        // DeviceBindUtils.refreshDeviceAliasCall. The TX paths assign aliasName as
                        // received.
                        if (aliasName != null) {
                                mBlinkMeDetailsVM.deviceAliasNameRX.value = aliasName
                            DeviceBindUtils.refreshDeviceAliasCall(this@BlinkMeDetailsActivity,aliasName,deviceRX)

                        }
                    }
                }

                val deviceTX1 = DeviceGetAttrsUtils.deviceTX1
                if (deviceTX1!=null) {
                        if (deviceTX1.vid == vid
                                &&deviceTX1.pid == pid
                                &&deviceTX1.ch_id == ch_id) {
                                    mBlinkMeDetailsVM.deviceAliasNameTX1.value = aliasName
                        }
                }
                val deviceTX2 = DeviceGetAttrsUtils.deviceTX2
                if (deviceTX2!=null) {
                    if (deviceTX2.vid == vid
                            &&deviceTX2.pid == pid
                            &&deviceTX2.ch_id == ch_id) {
                                mBlinkMeDetailsVM.deviceAliasNameTX2.value = aliasName
                    }
                }
            }else{
                refreshDeviceUI()
            }
        }

    }

    /**
     * Receives RXUC status messages, including results of the record-info commands sent by
     * formatTxMemoryEvent.
     */
    private val onBlinkMeRxUcStatusChanged = object : OnBlinkMeRXUCStatusChanged{
        override fun onBlinkMeRXUCStatusChanged(
                vid: Int,
                pid: Int,
                ch_id: Int,
                msgId: CustomMsgId,
                ack: Int,
                vararg value: ByteArray
        ) {
            if (msgId != null) {
                // The record-info messages for TX1 and TX2 are only logged here; the outcome is
                // handled by the ack switch below for every message type.
                when(msgId){

                    CustomMsgId.RXUCTX1RECORDINFO,
                    CustomMsgId.RXUCTX2RECORDINFO -> {
                        Log.e(TAG, "onBlinkMeRXUCStatusChanged: ------------ack ="+ack+" ",)
                    }
                    else -> {
                    }
                }
                // Any status message closes the format dialog, whether or not it answers a format
                // request.
                tipFormatDialog?.dismiss()
                // An ack of -1 refreshes the page without a toast, 0 shows the success toast and
                // refreshes, and any other value shows the failure toast without refreshing.
                when(ack){
                     -1->{
                         refreshDeviceUI()
                     }
                     0->{
                         ContinueToast.instance.show(this@BlinkMeDetailsActivity, getString(R.string.set_value_format_successfully), Toast.LENGTH_SHORT)
                         refreshDeviceUI()
                     }
                     else ->ContinueToast.instance.show(this@BlinkMeDetailsActivity, getString(R.string.set_value_format_failed), Toast.LENGTH_SHORT)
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
     * From Android 11 (API R) onward, this always returns true without asking. Below that, it
     * returns true only when both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are granted.
     */
    private fun checkPermissionStorage(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            PermissionUtils.checkPermissionAllGranted(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * Does nothing from API R onward, matching checkPermissionStorage. Below that, it explains
     * which permission is missing and offers to open the app settings.
     */
    private fun requestPermissionStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return
        } else {
            Log.e(TAG, "requestPermissionStorage: requestPermissionStorage--false")
            val deniedList = PermissionUtils.checkMorePermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            val sb = StringBuilder()
            // Both storage permissions map to the same label, and the loop stops after the first
            // denied one, so the label is appended at most once. Permissions already granted are
            // skipped.
            for (permission in deniedList) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                ) continue
                if (permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                    sb.append(getString(com.valvolia.cfdevice.R.string.permission_storage))
                        .append(",")
                    break
                } else if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    sb.append(getString(com.valvolia.cfdevice.R.string.permission_storage))
                        .append(",")
                    break
                }
            }
            // Removes the trailing comma, so "Storage," becomes "Storage" before it is placed into
            // the message format.
            sb.delete(sb.length - 1, sb.length)
            val permissionGrant = getString(com.valvolia.cfdevice.R.string.permission_grant)
            val firmware_update_permission_needed =
                getString(com.valvolia.cfdevice.R.string.update_firmware_permission_needed)
            val format = String.format(firmware_update_permission_needed, sb.toString())
            val cancel = getString(com.valvolia.cfdevice.R.string.dialog_cancel)
            val forward = getString(com.valvolia.cfdevice.R.string.forward)
            tipDialog = TipChooseDialog(
                this,
                permissionGrant,
                format,
                cancel,
                forward
            )
            tipDialog?.show()
            // Confirming opens the app's system settings page rather than showing the runtime
            // permission request, and cancelling just closes the dialog.
            tipDialog?.setEvent(object : TipDialog.Event {
                override fun onConfirm(v: View) {
                    PermissionUtils.toAppSetting(this@BlinkMeDetailsActivity)
                }

                override fun onCancel(v: View) {}
            })
        }
    }

    /**
     * Puts the device label into the title format and keeps the dialog in tipFormatDialog so the
     * status listener can close it. On confirm, the record-info command for the chosen TX is sent
     * with the RX's vid, pid and ch_id taken from mBlinkMeRXUC. Any whichTX other than 1 or 2
     * sends nothing, and the result returns through onBlinkMeRxUcStatusChanged.
     */
    private fun formatTxMemoryEvent(deviceType: String, whichTX:Int) {
        val title = getString(R.string.format_memory_tip_title)
        val format_title =String.format(title, deviceType)
        val msg =getString(R.string.format_memory_tip_content)
        tipFormatDialog  = TipDialog(this, format_title, msg, getString(R.string.dialog_cancel), getString(R.string.format_memory_confirm))

        tipFormatDialog?.show()
        tipFormatDialog!!.setEvent(object : TipDialog.Event{
            override fun onCancel(v: View) {
            }
            override fun onConfirm(v: View) {
                when(whichTX){
                    1->{
                        mBlinkMeRXUC?.let {
                            Log.e(TAG, "formatTxMemoryEvent: it is BlinkMeRXUC  is not null" )
                            CFDLinkNativeJni.setBlinkMeRXUCTX1RecordInfo(it.vid,it.pid,it.ch_id,2)
                         }
                    }
                    2->{
                        mBlinkMeRXUC?.let {
                            Log.e(TAG, "formatTxMemoryEvent: it is BlinkMeRXUC  is not null" )
                            CFDLinkNativeJni.setBlinkMeRXUCTX2RecordInfo(it.vid,it.pid,it.ch_id, 2)
                        }
                    }
                }
            }
        })
    }

}
