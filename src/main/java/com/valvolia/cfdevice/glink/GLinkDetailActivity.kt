/*
 * Shows a detail screen for a Glink receiver and its transmitters. It lists the matching TX and RX
 * entries from DeviceManager's device table in a RecyclerView, and lets the user rename entries,
 * restore the receiver's defaults and start a firmware update. Requests go out through
 * CFDLinkNativeJni. Results come back through callbacks registered in create and removed in
 * onDestroy: alias acknowledgements patch list rows, and update progress drives the
 * DeviceUpdateUtils dialog. LiveEventBus plugging and link events add or remove rows or close the
 * screen, and a watchdog coroutine closes it if update progress stalls for two minutes.
 */
package com.valvolia.cfdevice.glink

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.GLinkDetailTXListAdapter
import com.valvolia.cfdevice.bean.GLinkMsgBean
import com.valvolia.cfdevice.constant.DeviceMsgConstant
import com.valvolia.cfdevice.databinding.ActivityGlinkDetailLayoutBinding
import com.valvolia.cfdevice.listener.GLinkDetailListener
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfdevice.utils.EmojiUtils
import com.valvolia.cfdevice.utils.GLinkDeviceUtils
import com.valvolia.cfdevice.utils.GridSpacesItemDecoration
import com.valvolia.cfdevice.viewmodel.GLinkDetailViewModel
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.GLinkAttrId
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.GLinkRxDevice
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.uikit.widget.dialog.RenameCanClearNameDialog
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ToastUtil
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GLinkDetailActivity : BaseVMActivity(), GLinkDetailListener {
    private val TAG = GLinkDetailActivity::class.java.simpleName
    /**
     * Each of these three timestamps backs a one-second double-click guard. A click inside the
     * window also moves the timestamp, so clicks at 0.0 s, 0.6 s and 1.2 s run only the first; the
     * next accepted click must come a full second after the last click.
     */
    private var changeDeviceAliasClickTime = 0L
    private var resetDefaultClickTime = 0L
    private var updateClickTime = 0L
    /**
     * Accessing mBinding inflates the layout and sets it as the content view, so the first access
     * (in initView) is what puts the screen on display. Setting lifecycleOwner lets the layout
     * observe the view model's LiveData.
     */
    private val mBinding: ActivityGlinkDetailLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityGlinkDetailLayoutBinding>(
            this@GLinkDetailActivity,
            R.layout.activity_glink_detail_layout
        ).apply { this.lifecycleOwner = this@GLinkDetailActivity }
    }
    /**
     * Resolved through Koin on first use and bound to the layout in initView.
     */
    private val mGLinkDetailViewModel: GLinkDetailViewModel by lazy { getViewModel<GLinkDetailViewModel>() }
    /**
     * The alias listener and the progress callback are registered here and unregistered in
     * onDestroy, so this activity receives native results only while it is alive.
     */
    override fun create(savedInstanceState: Bundle?) {
        CfDeviceHelper.setDeviceAliasNameListenerList.add(setDeviceAliasNameListener)
        initLiveEventBus()
        CFDLinkNativeJni.addOnGLinkProgressCallback(deviceUpdateProgressCallBack)
    }

    /**
     * Holds the last progress value seen. The watchdog timer resets only when a new value differs
     * from this one.
     */
    var checkProgress = 0
    /**
     * Keeps the watchdog loop running. onDestroy and the timeout path clear it, and the progress
     * callback checks it so it never starts a second loop.
     */
    var isCheckProgressThread = false
    /**
     * Polls once per second on Dispatchers.IO. If 120000 ms (2 × 60 × 1000) pass with no progress
     * change, it posts a timeout event and finishes the screen. For example, progress stuck at 40
     * from t=10 s fires at about t=131 s, because the check is strict and runs once a second.
     */
    fun checkProgressThread() {
        isCheckProgressThread = true
        checkProgressThreadTimeMillis = System.currentTimeMillis()
        launch(Dispatchers.IO) {
            while (isCheckProgressThread) {
                if (System.currentTimeMillis() - checkProgressThreadTimeMillis > 2 * 60 * 1000) {
                    isCheckProgressThread = false
                    // isStop is set in onDestroy, so a screen that is already closing does not
                    // post the timeout or finish again.
                    if (!isStop) {
                        DeviceManager.setDeviceOfflineTimeOut(0)
                        LiveEventBus.get<Any>("DEVICE_GLINK_UPDATE_TIME_OUT").postAcrossProcess(
                            "DEVICE_GLINK_UPDATE_TIME_OUT"
                        )
                        launch(Dispatchers.Main) {
                            finish()
                        }
                    }
                    // The loop is left here as well as through the flag, so no extra one-second
                    // delay runs after a timeout.
                    break
                }
                delay(1000)
            }
        }
    }

    /**
     * Start of the current stall window. checkProgressThread and each changed progress value reset
     * it.
     */
    var checkProgressThreadTimeMillis = 0L
    var isStop = false
    /**
     * Makes sure the update-success event is posted at most once per activity instance, even if
     * the native side reports success more than once.
     */
    var isSendResult = true
    private val deviceUpdateProgressCallBack =
        object : CFDLinkNativeJni.GLinkDeviceUpdateProgressCb {
            // Logs every native progress report, then handles it on the main thread, because it
            // touches the dialog, views and activity state. For type 3 the errno argument carries
            // the progress value. For type 2, statue carries the outcome, as the inline comment
            // notes.
            override fun onDeviceUpdateProgress(errno: Int, type: Int, statue: Int) {
                Log.e(
                    TAG,
                    "onDeviceUpdateProgress: progress=" + errno + "  -  type=" + type + "  -  status=" + statue
                )
                launch(Dispatchers.Main) {
                    if (type == 3) {
                        // The first progress report starts the watchdog, and later reports only
                        // reset its timer when the value moves.
                        if (!isCheckProgressThread) {
                            checkProgressThread()
                        }
                        if (checkProgress != errno) {
                            checkProgressThreadTimeMillis = System.currentTimeMillis()
                        }
                        checkProgress = errno
                        //更新固件，数据返回进度
                        DeviceUpdateUtils.firmwareUpdateDialog?.apply {
                            // Compares the dialog's current progress with errno/100f (errno 45
                            // gives 0.45) and redraws only when that comparison holds. The new
                            // value is passed as errno out of 100f.
                            if (this.progress <= errno / 100f)
                                setWiTalkUpdateProgress(
                                    "Glink " + getString(R.string.firmware_update),
                                    "",
                                    errno.toFloat(),
                                    100f,
                                    8
                                )
                        }
                    } else if (type == 2) {
                        //升级结果返回，1：成功 2：超时
                        DeviceManager.setDeviceOfflineTimeOut(0)
                        if (statue == 1) {
                            DeviceUpdateUtils.firmwareUpdateDialog
                                ?.updateSuccess(
                                    null,
                                    true
                                )
                            // On success, the dialog shows success and the event is sent across
                            // processes once before the screen closes.
                            if (isSendResult) {
                                isSendResult = false
                                LiveEventBus.get<Any>("DEVICE_UPDATE_SUCCESS")
                                    .postAcrossProcess(ProductSetting.PRODUCT_GLINK_DEVICE)
                            }
                            finish()
                        } else if (statue == 2) {
                            DeviceManager.setDeviceOfflineTimeOut(0)
                            LiveEventBus.get<Any>("DEVICE_GLINK_UPDATE_TIME_OUT").postAcrossProcess(
                                "DEVICE_GLINK_UPDATE_TIME_OUT"
                            )
                            launch(Dispatchers.Main) {
                                finish()
                            }
                        }
                    }
                }
            }

        }

    private val setDeviceAliasNameListener =
        object : CfDeviceHelper.SetDeviceAliasNameListener {
            // Runs when the native side answers a setDeviceAliasName request. Only ack 0 updates
            // the stored alias. The list rows are refreshed only for the TX or RX vid/pid pairs;
            // && binds tighter than ||, so each pair is matched as a whole.
            override fun updateDeviceAliasCb(
                vid: Int,
                pid: Int,
                ch_id: Int,
                ack: Int,
                aliasName: String?
            ) {
                if (ack == 0) {
                    val device = DeviceManager.getCFDLinkByID(vid, pid, ch_id)
                    device?.apply {
                        if (aliasName != null) {
                            this.deviceAliasName = aliasName
                        }
                        if (vid == DeviceMsgConstant.GLink_TX_VID && pid == DeviceMsgConstant.GLink_TX_PID || vid == DeviceMsgConstant.GLink_RX_VID && pid == DeviceMsgConstant.GLink_RX_PID) {
                            refreshTxDeviceListAlias(this)
                        }
                    }
                }
            }

        }

    override fun initData(savedInstanceState: Bundle?) {}
    /**
     * Stays null when no receiver is found in initView. resetDefault then does nothing, and the
     * adapter gets a fresh GLinkRxDevice instead.
     */
    var mGLinkRxDevice: GLinkRxDevice? = null
    override fun initView() {
        mBinding.gLinkDetailListener = this
        mBinding.gLinkDetailViewModel = mGLinkDetailViewModel
        val currentLanguage = SystemSetting.getLanguage()
        // Chinese locales get no space between "Glink" and the localized title; other languages
        // get one.
        mGLinkDetailViewModel.titleName.value =
            if (currentLanguage.contains("zh")) "Glink" + resources.getString(R.string.common_device_detail) else "Glink " + resources.getString(
                R.string.common_device_detail
            )
        // Looked up by fixed IDs and kept only when the entry really is a GLinkRxDevice. It must
        // be set before setGLinkTxList, which hands it to the adapter.
        val rxDevice = DeviceManager.getCFDLinkByID(0x01, 0x53, 0x01)
        if (rxDevice != null && rxDevice is GLinkRxDevice) {
            mGLinkRxDevice = rxDevice as GLinkRxDevice
        }
        setGLinkTxList()
        checkUpdateUi()
    }

    /**
     * Sets needUpdateAll to true if any pending update targets vid 0x01 with a Glink RX or TX pid,
     * then styles the update button from that flag. It never sets the flag to false, so only
     * updateBlinkMeAllDevice can clear it.
     */
    private fun checkUpdateUi() {
        DeviceUpdateUtils.deviceNeedUpdateList.forEach {
            it.cfDevice?.apply {
                if (0x01 == this.vid) {
                    if (this.pid == DeviceMsgConstant.GLink_RX_PID || this.pid == DeviceMsgConstant.GLink_TX_PID) {
                        mGLinkDetailViewModel.needUpdateAll.value = true
                    }
                }
            }
        }
        if (mGLinkDetailViewModel.needUpdateAll.value == true) {
            mBinding.tvBlinkMeAllUpdate.text = getString(R.string.common_firmware_upgrade)
            mGLinkDetailViewModel.btnUpdateBgDrawable.value =
                getDrawable(R.drawable.common_dialog_bg_white_5)
            mGLinkDetailViewModel.tvUpdateColor.value = getColor(R.color.gray_1B)
        } else {
            mBinding.tvBlinkMeAllUpdate.text = getString(R.string.common_device_upgrade_latest)
            mGLinkDetailViewModel.btnUpdateBgDrawable.value =
                getDrawable(R.drawable.common_bg_gray_22_5)
            mGLinkDetailViewModel.tvUpdateColor.value = getColor(R.color.color_767676)
        }
    }

    /**
     * The same list instance is given to the adapter, so every change here must be followed by a
     * notify call for the RecyclerView to show it.
     */
    val mGLinkTXList = mutableListOf<GLinkMsgBean>()
    var mGLinkDetailTXListAdapter = GLinkDetailTXListAdapter()
    /**
     * Copies the alias into every row whose device matches on vid, pid and txType, and notifies
     * each changed position separately. Nothing happens for an empty list.
     */
    fun refreshTxDeviceListAlias(device: CFDLinkDevice) {
        if (mGLinkTXList.size > 0) {
            for (i in mGLinkTXList.indices) {
                if (mGLinkTXList[i].cfDevice?.vid == device.vid
                    && mGLinkTXList[i].cfDevice?.pid == device.pid
                    && mGLinkTXList[i].cfDevice?.txType == device.txType
                ) {
                    mGLinkTXList[i].cfDevice?.apply {
                        this.deviceAliasName = device.deviceAliasName
                    }
                    mGLinkDetailTXListAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Builds one uiType 0 row for each TX or RX table entry. If there is at least one row, it adds
     * a single uiType 1 row holding a placeholder device with txType 100, then sorts. The sort
     * requires GLinkMsgBean to be Comparable, and the final order follows its comparison.
     */
    private fun setGLinkTxList() {
        DeviceManager.getCFDLinkDeviceTable().forEach { cfdLinkDevice ->
            if (cfdLinkDevice.vid == DeviceMsgConstant.GLink_TX_VID && cfdLinkDevice.pid == DeviceMsgConstant.GLink_TX_PID || cfdLinkDevice.vid == DeviceMsgConstant.GLink_RX_VID && cfdLinkDevice.pid == DeviceMsgConstant.GLink_RX_PID) {
                var messageBean = GLinkMsgBean()
                messageBean.uiType = 0
                messageBean.cfDevice = cfdLinkDevice
                mGLinkTXList.add(messageBean)
            }
        }
        // With no Glink entries the list stays empty and no bottom row is added.
        if (mGLinkTXList.size > 0) {
            // trailing bottom item of the list
            var messageBean = GLinkMsgBean()
            messageBean.uiType = 1
            val bottomDevice = CFDLinkDevice()
            bottomDevice.txType = 100
            messageBean.cfDevice = bottomDevice
            mGLinkTXList.add(messageBean)
            mGLinkTXList.sort()
        }
        // The context, list, receiver and control list are set before the adapter is attached
        // below.
        mGLinkDetailTXListAdapter.mContext = this@GLinkDetailActivity
        mGLinkDetailTXListAdapter.dataList = mGLinkTXList
        mGLinkDetailTXListAdapter.mGLinkRxDevice = mGLinkRxDevice ?: GLinkRxDevice()
        mGLinkDetailTXListAdapter.gLinkProductControlBeanList = GLinkDeviceUtils.gLinkProductControlBeanList
        mBinding.rvDetailTxList.apply {
            this.adapter = mGLinkDetailTXListAdapter
            this.layoutManager = LinearLayoutManager(
                this@GLinkDetailActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(
                GridSpacesItemDecoration(
                    resources.getDimension(
                        R.dimen.dp2
                    ).toInt()
                )
            )
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        (mBinding.rvDetailTxList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        mBinding.rvDetailTxList.itemAnimator = null
        // Row taps on a name open the rename dialog, and the reset action opens the factory-reset
        // confirmation.
        mGLinkDetailTXListAdapter.setEventCall(object :
            GLinkDetailTXListAdapter.Event {
            override fun onDeviceNameClickCall(bean: CFDLinkDevice) {
                changeDeviceAliasName(bean)
            }

            override fun resetDeviceDefault() {
                resetDefault()
            }

        })
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * All observers are tied to this activity's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    fun initLiveEventBus() {
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java)
            .observe(this) {
                // Closes the screen once no receiver is left in the RX table after any plugging
                // change.
                if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                    finish()
                }
            }
        LiveEventBus.get("DEVICE_GLINK_RX_DEVICE_PLUGGING_OUT", Boolean::class.java)
            .observe(this) {
                finish()
            }
        // The event value is a txType. Only the first TX entry in the table with that txType is
        // considered (break). It is added only if no row already has the same vid, pid and txType,
        // and its uiType is left at the GLinkMsgBean default before the list is re-sorted.
        LiveEventBus.get("DEVICE_GLINK_TX_DEVICE_LINK", Int::class.java)
            .observe(this@GLinkDetailActivity) {
                // The table is scanned and mGLinkTXList read and changed on the main thread, where
                // the adapter and the unplug handler use the list too.
                launch(Dispatchers.Main) {
                    val deviceTable = DeviceManager.getCFDLinkDeviceTable()
                    if (deviceTable.size > 0) {
                        for (device in deviceTable) {
                            if (device.vid == DeviceMsgConstant.GLink_TX_VID && device.pid == DeviceMsgConstant.GLink_TX_PID && device.txType.toInt() == it) {
                                val isDevice =
                                    mGLinkTXList.any { txDev -> device.vid == txDev.cfDevice?.vid && device.pid == txDev.cfDevice?.pid && device.txType == txDev.cfDevice?.txType }
                                if (!isDevice) {
                                    val messageBean = GLinkMsgBean()
                                    messageBean.cfDevice = device
                                    mGLinkTXList.add(messageBean)
                                    mGLinkTXList.sort()
                                    mGLinkDetailTXListAdapter.notifyDataSetChanged()
                                }
                                break
                            }
                        }
                    }
                }
            }
        // Removes the first row whose device has the given txType. The break is needed because
        // removeAt shifts later rows, so continuing over the old indices could skip a row or run
        // past the end.
        LiveEventBus.get("DEVICE_GLINK_TX_DEVICE_PLUGGING_OUT", Int::class.java)
            .observe(this@GLinkDetailActivity) {
                if (it != null && mGLinkTXList.size > 0) {
                    for (i in mGLinkTXList.indices) {
                        if (mGLinkTXList[i].cfDevice?.txType == it) {
                            mGLinkTXList.removeAt(i)
                            mGLinkDetailTXListAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
    }

    override fun onBack() {
        finish()
    }

    var tipDialog: TipChooseDialog? = null

    /**
     * After the one-second guard, asks for confirmation. On confirm, it looks the receiver up
     * again by its vid/pid/ch_id so that it changes the current table entry. It marks
     * GLink_RX_RESET as 1 locally and sends the reset attribute with value 3 on Dispatchers.IO,
     * keeping the native call off the main thread.
     */
    fun resetDefault() {
        if (System.currentTimeMillis() - resetDefaultClickTime < 1000) {
            resetDefaultClickTime = System.currentTimeMillis()
            return
        }
        resetDefaultClickTime = System.currentTimeMillis()
        TipDialog(
            this,
            getString(R.string.common_restore_factory_settings),
            getString(R.string.common_glink_restore_factory_settings_msg),
            getString(R.string.dialog_cancel),
            getString(R.string.common_sure_to_restore),
            true
        ).apply {
            this.show()
            this.setEvent(object : TipDialog.Event {
                override fun onConfirm(view: View) {
                    mGLinkRxDevice?.apply {
                        var cfdLinkByID = DeviceManager.getCFDLinkByID(vid, pid, ch_id)
                        if (cfdLinkByID != null) {
                            if (cfdLinkByID is GLinkRxDevice) {
                                cfdLinkByID.GLink_RX_RESET = 1
                                launch(Dispatchers.IO) {
                                    CFDLinkNativeJni.setBOYAMicSingleValueAttr(
                                        vid,
                                        pid,
                                        ch_id,
                                        GLinkAttrId.GLink_RX_RESET,
                                        3
                                    )
                                }
                            }
                        }
                    }
                }

                override fun onCancel(view: View) {}

            })
        }
    }

    override fun startObserve() {
    }

    /**
     * 一键升级
     */
    override fun updateBlinkMeAllDevice() {
        // Same one-second guard as the other buttons. It then recomputes the need flag from the
        // pending-update list; unlike checkUpdateUi, this can set needUpdateAll back to false.
        if (System.currentTimeMillis() - updateClickTime < 1000) {
            updateClickTime = System.currentTimeMillis()
            return
        }
        updateClickTime = System.currentTimeMillis()
        var need = false
        DeviceUpdateUtils.deviceNeedUpdateList.forEach {
            it.cfDevice?.apply {
                if (0x01 == this.vid) {
                    if (this.pid == DeviceMsgConstant.GLink_RX_PID || this.pid == DeviceMsgConstant.GLink_TX_PID) {
                        need = true
                    }
                }
            }
        }
        mGLinkDetailViewModel.needUpdateAll.value = need
        // Without storage permission, the user is only sent to the permission dialog, and the
        // update does not start; a later click must try again.
        if (!checkPermissionStorage()) {
            requestPermissionStorage()
            return
        }
        if (need) {
            DeviceUpdateUtils.checkUpdateFirmware(this, true, null, 3)
        }
    }

    /**
     * isStop and isCheckProgressThread halt the watchdog (its loop exits within one second). The
     * callbacks are unregistered so no native result reaches a destroyed screen. The shared
     * DeviceUpdateUtils dialogs are dismissed and their references cleared. Exceptions from
     * dismissing are swallowed so super.onDestroy always runs.
     */
    override fun onDestroy() {
        isStop = true
        DeviceManager.setDeviceOfflineTimeOut(0)
        CfDeviceHelper.setDeviceAliasNameListenerList.remove(setDeviceAliasNameListener)
        CFDLinkNativeJni.removeGLinkProgressCallback(deviceUpdateProgressCallBack)
        dismissNameDialog()
        try {
            if (DeviceUpdateUtils.isUpdating) {
                DeviceUpdateUtils.isStop = true
                DeviceUpdateUtils.isCheckThread = false
            }
            isCheckProgressThread = false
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
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    var renameDialog: RenameCanClearNameDialog? = null
    /**
     * After the one-second guard, it opens a rename dialog unless one is already showing. The
     * dialog limits names to 20 characters. The new name is only sent to the native side; the
     * stored alias changes later, when updateDeviceAliasCb reports ack 0.
     */
    fun changeDeviceAliasName(bean: CFDLinkDevice) {
        if (System.currentTimeMillis() - changeDeviceAliasClickTime < 1000) {
            changeDeviceAliasClickTime = System.currentTimeMillis()
            return
        }
        changeDeviceAliasClickTime = System.currentTimeMillis()
        if (renameDialog != null && renameDialog!!.isShowing) {
            return
        }
        // txType 1 to 4 gives a "TXn" label. Any other txType, such as the receiver's, uses the
        // device's current alias as the prefix.
        val devicePrefix = when (bean.txType) {
            1 -> ("TX1 " + getString(R.string.device_name))
            2 -> ("TX2 " + getString(R.string.device_name))
            3 -> ("TX3 " + getString(R.string.device_name))
            4 -> ("TX4 " + getString(R.string.device_name))
            else -> bean.getDeviceAliasName() + (getString(R.string.device_name))
        }
        renameDialog =
            RenameCanClearNameDialog(
                this,
                bean.getDeviceAliasName(),
                devicePrefix,
                null,
                20
            ).apply {
                isCheckOnlyEnAndSpecialChar(true)
            }
        renameDialog?.show()
        renameDialog?.setSaveNameListener(object : RenameCanClearNameDialog.SaveNameListener {
            override fun onSaveName(newName: String) {
                // A name equal to bean.deviceName is not sent.
                if (newName == bean.deviceName)
                    return
                CFDLinkNativeJni.setDeviceAliasName(bean.vid, bean.pid, bean.ch_id, newName)
            }
        })
    }

    private fun dismissNameDialog() {
        if (renameDialog != null && renameDialog!!.isShowing) {
            renameDialog?.dismiss()
        }
    }

    /**
     * Rejects, in this order: an empty name, any two consecutive spaces ("ab  c"), emoji in names
     * of up to 20 characters, and names longer than 20 characters (21 fails). Each rejection shows
     * a toast and returns false.
     */
    fun checkAliNameLegitimate(newName: String): Boolean {
        if (newName.length == 0) {
            ToastUtil.showToast(getString(R.string.common_name_cannot_be_empty))
            return false
        }
        if (newName.contains("  ")) {
            ToastUtil.showToast(getString(R.string.common_tip_cannot_enter_two_spaces))
            return false
        }
        if (newName.length <= 20) {
            if (EmojiUtils.containsEmoji(newName)) {
                if (newName.length > 0) {
                    ToastUtil.showToast(getString(R.string.common_cannot_enter_illegal_characters))
                }
                return false
            }
            return true
        } else {
            ToastUtil.showToast(getString(R.string.tip_long_input_no_more_, 20))
            return false
        }
    }

    /**
     * From Android 11 (API 30, VERSION_CODES.R) it always reports true. Below that, both storage
     * permissions must be granted.
     */
    fun checkPermissionStorage(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }
        return PermissionUtils.checkPermissionAllGranted(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * Lists the still-missing storage permissions. The break adds the storage label once even when
     * both are missing, and the trailing comma is trimmed before the label goes into the message.
     * Confirming opens the app's system settings page, where the user grants the permission by
     * hand.
     */
    private fun requestPermissionStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return
        }
        var permissions = PermissionUtils.checkMorePermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        var builder = StringBuilder()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                continue
            }
            if (Manifest.permission.READ_EXTERNAL_STORAGE == permission ||
                Manifest.permission.WRITE_EXTERNAL_STORAGE == permission
            ) {
                builder.append(getString(R.string.permission_storage)).append(",")
                break
            }
        }
        builder.delete(builder.length - 1, builder.length)
        val title = getString(R.string.permission_grant)
        val content = getString(R.string.update_firmware_permission_needed)
        val replace = String.format(content, builder.toString())
        val btnCancel = getString(R.string.dialog_cancel)
        val btnNext = getString(R.string.forward)
        tipDialog = TipChooseDialog(this, title, replace, btnCancel, btnNext).apply {
            this.show()
        }
        tipDialog?.setEvent(object : TipDialog.Event {
            override fun onConfirm(view: View) {
                PermissionUtils.toAppSetting(this@GLinkDetailActivity)
            }

            override fun onCancel(view: View) {}
        })
    }

}
