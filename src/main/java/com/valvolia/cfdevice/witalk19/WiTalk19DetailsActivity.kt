/*
 * Shows the firmware-update screen for WiTalk 19 devices as two lists: devices that still need an
 * upgrade and devices already on the newest firmware. Both lists are filled from WiTalk19Utils and
 * drawn by WiTalk19DetailFollowAdapter. create registers a WiTalk status listener, an FP-to-slave
 * timeout listener, an alias-name listener and several LiveEventBus observers, and onDestroy
 * undoes them and resets the shared DeviceUpdateUtils flags and dialogs. Device callbacks are
 * routed by attribute id to prune lists, push progress into
 * DeviceUpdateUtils.firmwareUpdateDialog, or finish on success. Two coroutine loops tick once a
 * second and, after 120 seconds without being reset or cleared, report a timeout.
 */
package com.valvolia.cfdevice.witalk19

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.WiTalk19DetailFollowAdapter
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.cfdevice.databinding.ActivityWitalk19DetailsBinding
import com.valvolia.cfdevice.listener.OnWiTalkStatusChanged
import com.valvolia.cfdevice.listener.WiTalk19DetailItemListener
import com.valvolia.cfdevice.listener.WiTalk19DetailsClick
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.cfdevice.viewmodel.WiTalk19DetailsViewModel
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.WiTalkPPDevice
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.utilskit.ui.DisplayUtils
import com.valvolia.zbase.arch.BaseVMActivity
import com.mitedex.common.ui.dialog.WiTalkDeviceInfoDialog
import com.mitedex.common.utils.CommonToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements WiTalk19DetailsClick so that the layout binding, which receives this activity in
 * initView, can route its back and update-all clicks to onBack and updateBlinkMeAllDevice.
 */
class WiTalk19DetailsActivity : BaseVMActivity(), WiTalk19DetailsClick {
    val TAG = "WiTalk19DetailsActivity"
    val binding: ActivityWitalk19DetailsBinding by binding(R.layout.activity_witalk_19_details)
    val mWiTalkDetailsVM by viewModel<WiTalk19DetailsViewModel>()
    /**
     * Last overall progress from DeviceUpdateUtils.calculateTotalProgress, stored on attribute 35.
     * Attribute 17 reads it and only reports success when it is above zero.
     */
    var progress = 0f
    /**
     * Start of the progress timeout window. It is reset whenever attribute 35 reports a changed
     * progress, so the 120 s limit counts time without progress, not total time.
     */
    var checkThreadTimeMillis = 0L
    /**
     * Loop condition of checkProgressThread. Clearing it stops that coroutine at its next
     * one-second tick.
     */
    var isCheckProgressThread = false
    /**
     * Set only in onDestroy. Callbacks and timeout loops check it so that they stop changing the
     * shared update state once the screen is gone.
     */
    var isStop = false
    /**
     * The same list object is handed to mHoldUpgradeAdapter in setUpgradeLayoutList, so any change
     * here needs a notify call on that adapter.
     */
    val mHoldUpgradeFollowList: MutableList<DeviceMsgBean> = ArrayList()
    var mHoldUpgradeAdapter = WiTalk19DetailFollowAdapter(true)
    /**
     * Shared by reference with mNewestAdapter in the same way as the hold-upgrade list.
     */
    val mNewestFollowList: MutableList<DeviceMsgBean> = ArrayList()
    var mNewestAdapter = WiTalk19DetailFollowAdapter(false)
    /**
     * Progress seen on the previous attribute 35 callback. It is compared with the new value to
     * decide whether the timeout window restarts.
     */
    var checkProgress = 0f
    var mWiTalkDeviceInfoDialog: WiTalkDeviceInfoDialog? = null
    /**
     * Loop condition of checkFpToSlaveUpgradeThread. Any attribute 17 callback clears it.
     */
    var isCheckFpToSlaveUpgradeThread = false
    /**
     * Starts true and is only ever set to false, so checkTimeout launches the FP-to-slave timeout
     * loop at most once per activity instance.
     */
    var isCheckFpToSlaveUpgradeEnable = true
    /**
     * Start time of the FP-to-slave timeout window. Unlike checkThreadTimeMillis, progress never
     * resets it.
     */
    var checkFpToSlaveUpgradeThreadTimeMillis = 0L
    /**
     * Each of the four registrations here has a matching removal in onDestroy. If one is added
     * without its removal, callbacks would reach a destroyed activity.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()
        WiTalk19Utils.onRegisterWiTalkStatusListener(onWiTalkStatusChanged)
        DeviceUpdateUtils.onRegisterFpToSlaveUpgradeListener(checkFpToSlaveUpgradeInterface)
        CfDeviceHelper.setDeviceAliasNameListenerList.add(setDeviceAliasNameListener)

    }

    /**
     * The binding variables carry blinkMe names but receive this activity as the click handler and
     * the WiTalk 19 view model.
     */
    override fun initView() {
        binding.blinkMeDetailsClick = this
        binding.blinkMeDetailsVM = mWiTalkDetailsVM
        mWiTalkDetailsVM.titleName.value = getString(R.string.firmware_update)
    }


    /**
     * Builds both lists once. Later refreshes go through updateAllList or the targeted removals
     * instead.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setUpgradeLayoutList()
    }

    override fun startObserve() {

    }

    /**
     * Reuses one dialog instance and fills it with the selected device's alias, version and SN.
     * The full alias is set first so that measureText measures it. The space left for the name is
     * the smaller of the screen width and 2 × dp151, minus the width of the tip label and dp120.
     * For example, with a 1080 px screen, dp151 = 450 px, dp120 = 360 px and a 100 px tip, the
     * limit is 900 − 100 − 360 = 440 px.
     */
    fun showWiTalkDeviceInfoDialog(selectDeviceMsgBean: DeviceMsgBean) {
        if (mWiTalkDeviceInfoDialog == null) {
            mWiTalkDeviceInfoDialog = WiTalkDeviceInfoDialog(this, true)
        }
        mWiTalkDeviceInfoDialog?.tvDeviceName?.text = selectDeviceMsgBean.cfDevice?.deviceAliasName
        var deviceNameWidth = mWiTalkDeviceInfoDialog?.tvDeviceName?.paint?.measureText(
            mWiTalkDeviceInfoDialog?.tvDeviceName?.text.toString()
        )
        var tipNameWidth = mWiTalkDeviceInfoDialog?.tvDeviceNameTip?.paint?.measureText(
            mWiTalkDeviceInfoDialog?.tvDeviceNameTip?.text.toString()
        )
        // Stays 0 only when either measurement is null, and in that case the full alias is kept.
        var maxDeviceNameWidth = 0f
        deviceNameWidth?.let { items ->
            tipNameWidth?.let { tipNames ->
                maxDeviceNameWidth = if (DisplayUtils.getScreenWidth(this).toFloat() < 2 * resources.getDimension(
                        R.dimen.dp151
                    )
                ) {
                    DisplayUtils.getScreenWidth(this).toFloat() - tipNames - resources.getDimension(R.dimen.dp120)
                } else {
                    2 * resources.getDimension(
                        R.dimen.dp151
                    ) - tipNames - resources.getDimension(R.dimen.dp120)
                }
                selectDeviceMsgBean.cfDevice?.deviceAliasName?.let { deviceName ->
                    if (items > maxDeviceNameWidth) {
                        if (deviceName.length > 6) {
                            // Keeps the first and last three characters. For example, "Living Room
                            // Mic" (15 characters) becomes "Liv···Mic".
                            val deviceNameHead = deviceName.substring(0, 3)
                            val deviceNameTail = deviceName.substring(deviceName.length - 3)
                            mWiTalkDeviceInfoDialog?.tvDeviceName?.text =
                                "$deviceNameHead···$deviceNameTail"
                        } else {
                            mWiTalkDeviceInfoDialog?.tvDeviceName?.text = deviceName
                        }
                    }
                }
            }
        }
        // Version and SN are shown exactly as stored on the device, with no fallback text.
        mWiTalkDeviceInfoDialog?.tvDeviceVersion?.text =
            selectDeviceMsgBean.cfDevice?.version
        mWiTalkDeviceInfoDialog?.tvDeviceSn?.text =
            selectDeviceMsgBean.cfDevice?.deviceSn
        mWiTalkDeviceInfoDialog?.show()
    }

    /**
     * Called once from initData. addAll appends to lists that start empty, and each adapter then
     * receives the list object itself rather than a copy. Row clicks read back through the
     * adapter's list at the clicked position, which therefore is the same entry shown on screen.
     */
    private fun setUpgradeLayoutList() {
        val newestArray = WiTalk19Utils.gainNewestList()
        mNewestFollowList.addAll(newestArray)
        // The section header and list are hidden when empty, so an empty section takes no space.
        if (mNewestFollowList.size > 0) {
            binding.rlNewestDevice.visibility = View.VISIBLE
        } else {
            binding.rlNewestDevice.visibility = View.GONE
        }

        val newestLayoutManager = LinearLayoutManager(this)
        newestLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mNewestAdapter.wiTalkDetailFollowList = mNewestFollowList
        mNewestAdapter.mContext = this
        binding.rvNewestDevice.layoutManager = newestLayoutManager
        binding.rvNewestDevice.adapter = mNewestAdapter
        binding.rvNewestDevice.setHasFixedSize(true)
        // Turns off nested scrolling so the RecyclerView does not take part in nested scrolling
        // with an enclosing scrolling parent.
        binding.rvNewestDevice.isNestedScrollingEnabled = false
        mNewestAdapter.wiTalkDetailItemListener = (object : WiTalk19DetailItemListener {
            override fun singleClick(position: Int) {
                // position indexes the adapter's list, which is the same object as
                // mNewestFollowList. Removals elsewhere are therefore reflected here once the
                // adapter is notified.
                val selectDeviceMsgBean = mNewestAdapter.wiTalkDetailFollowList[position]
                showWiTalkDeviceInfoDialog(selectDeviceMsgBean)
            }
        })

        // Filled in the same way as the newest list, but from WiTalk19Utils.gainNeedUpgradeList.
        val holdUpgradeList = WiTalk19Utils.gainNeedUpgradeList()
        mHoldUpgradeFollowList.addAll(holdUpgradeList)
        if (mHoldUpgradeFollowList.size > 0) {
            binding.rlHoldUpgrade.visibility = View.VISIBLE
        } else {
            binding.rlHoldUpgrade.visibility = View.GONE
        }
        val holdUpgradeLayoutManager = LinearLayoutManager(this)
        holdUpgradeLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mHoldUpgradeAdapter.wiTalkDetailFollowList = mHoldUpgradeFollowList
        mHoldUpgradeAdapter.mContext = this
        binding.rvHoldUpgrade.layoutManager = holdUpgradeLayoutManager
        binding.rvHoldUpgrade.adapter = mHoldUpgradeAdapter
        binding.rvHoldUpgrade.setHasFixedSize(true)
        binding.rvHoldUpgrade.isNestedScrollingEnabled = false
        mHoldUpgradeAdapter.wiTalkDetailItemListener = (object : WiTalk19DetailItemListener {
            override fun singleClick(position: Int) {
                val selectDeviceMsgBean = mHoldUpgradeAdapter.wiTalkDetailFollowList[position]
                showWiTalkDeviceInfoDialog(selectDeviceMsgBean)
            }
        })
        // Must run after mHoldUpgradeFollowList is filled, because the update-all button state
        // depends on its size.
        refreshDeviceUI()
    }

    /**
     * Finishes directly without calling super, so the result is the same as pressing the screen's
     * own back control.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Each observer is bound to this activity's lifecycle, so LiveEventBus drops them when the
     * activity is destroyed and they need no manual removal.
     */
    fun initLiveEventBus() {
        // The Boolean payload is ignored. The screen closes as soon as DeviceManager's RX device
        // table is empty.
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java)
            .observe(this, androidx.lifecycle.Observer<Boolean> {
                if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                    finish()
                }
            })

        // The vid payload is unused. Any update-link event reloads both lists from WiTalk19Utils.
        LiveEventBus.get(
            "DEVICE_WITALK_19_DEVICE_UPDATE_LINK_TO_DETAIL",
            Int::class.java
        ).observe(this, androidx.lifecycle.Observer<Int?> { vid ->
            updateAllList()
        })

        // Handled the same way as the update-link event: the payload is ignored and both lists are
        // reloaded.
        LiveEventBus.get(
            "DEVICE_WITALK_19_DEVICE_NEWEST_LINK_TO_DETAIL",
            Int::class.java
        ).observe(this, androidx.lifecycle.Observer<Int?> { vid ->
            updateAllList()
        })

        // Removes a disconnected PP device, matched by txType, from both lists and from
        // DeviceUpdateUtils.nowWiTalkDeviceUpdateList. It then recomputes the shared total
        // progress. A null payload does nothing.
        LiveEventBus.get(
            "DEVICE_WITALK_19_PP_DEVICE_PLUGGING_OUT",
            Int::class.java
        ).observe(this, androidx.lifecycle.Observer<Int?> { txType ->
            txType?.let {
                //刷新更新中列表
                if (mHoldUpgradeFollowList.size > 0) {
                    // Only the first entry with the matching txType is removed. The break right
                    // after remove keeps the index loop from reading past the now shorter list.
                    for (i in 0 until mHoldUpgradeFollowList.size) {
                        val followNewest = mHoldUpgradeFollowList[i]
                        val device = followNewest.cfDevice
                        if (device != null && device.txType == txType) {
                            mHoldUpgradeFollowList.remove(mHoldUpgradeFollowList[i])
                            mHoldUpgradeAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }

                //刷新最新列表
                if (mNewestFollowList.size > 0) {
                    // Same single-removal rule for the newest list.
                    for (i in 0 until mNewestFollowList.size) {
                        val followNewest = mNewestFollowList[i]
                        val device = followNewest.cfDevice
                        if (device != null && device.txType == txType) {
                            mNewestFollowList.remove(mNewestFollowList[i])
                            mNewestAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }

                //刷新UpdateUtils
                if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.isNotEmpty()) {
                    DeviceUpdateUtils.nowWiTalkDeviceUpdateList.let { oldList ->
                        for (i in 0 until oldList.size) {
                            // Only WiTalkPPDevice entries can match, because txType is compared on
                            // the cast PP device.
                            if (oldList[i].cfDevice != null && oldList[i].cfDevice is WiTalkPPDevice) {
                                val pp = oldList[i].cfDevice as WiTalkPPDevice
                                if (pp.txType == txType) {
                                    DeviceUpdateUtils.nowWiTalkDeviceUpdateList.removeAt(i)
                                    break
                                }
                            }
                        }
                        // Every remaining PP entry sets the total to 100 per entry left in the
                        // list, so the value is the same however many PP entries there are. For
                        // example, if two of three entries remain, the total becomes 200. If no PP
                        // entry remains, the total is left unchanged.
                        for (deviceMsg in DeviceUpdateUtils.nowWiTalkDeviceUpdateList) {
                            deviceMsg.cfDevice?.let { device ->
                                if (device is WiTalkPPDevice) {
                                    DeviceUpdateUtils.currentWiTalkTotalProgress =
                                        100 * DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size
                                }
                            }
                        }
                    }
                }
            }
        })

        // An FP unplug closes the screen whatever the payload is.
        LiveEventBus.get(
            "DEVICE_WITALK_19_FP_DEVICE_PLUGGING_OUT",
            Boolean::class.java
        ).observe(this, androidx.lifecycle.Observer<Boolean?> { isFP ->
            finish()
        })

    }

    /**
     * Runs on the main dispatcher. The hold-upgrade list is always cleared and refilled, so it can
     * become empty. The newest list is only replaced when the new result is non-empty, so an empty
     * result keeps the old entries on screen. Visibility follows each list's size after the
     * update.
     */
    private fun updateAllList() {
        launch(Dispatchers.Main) {
            val holdUpgradeList: List<DeviceMsgBean> = WiTalk19Utils.gainNeedUpgradeList()
            mHoldUpgradeFollowList.clear()
            if (holdUpgradeList.size > 0) {
                mHoldUpgradeFollowList.addAll(holdUpgradeList)
            }
            mHoldUpgradeAdapter.notifyDataSetChanged()
            if (mHoldUpgradeFollowList.size > 0) {
                binding.rlHoldUpgrade.visibility = View.VISIBLE
            } else {
                binding.rlHoldUpgrade.visibility = View.GONE
            }
            // A 20 ms suspend between the two refreshes. It does not block the main thread.
            delay(20)
            val newestList: List<DeviceMsgBean> = WiTalk19Utils.gainNewestList()
            if (newestList.size > 0) {
                mNewestFollowList.clear()
                mNewestFollowList.addAll(newestList)
            }
            mNewestAdapter.notifyDataSetChanged()
            if (mNewestFollowList.size > 0) {
                binding.rlNewestDevice.visibility = View.VISIBLE
            } else {
                binding.rlNewestDevice.visibility = View.GONE
            }
        }

    }

    /**
     * Called through WiTalk19DetailsClick from the layout's back control.
     */
    override fun onBack() {
        finish()
    }

    /**
     * Listeners are removed first so that no device callback arrives in the middle of teardown.
     * The flags then stop both timeout loops at their next tick, and isStop blocks any late
     * callback.
     */
    override fun onDestroy() {
        WiTalk19Utils.unRegisterWiTalkStatusListener(onWiTalkStatusChanged)
        DeviceUpdateUtils.unRegisterFpToSlaveUpgradeListener(checkFpToSlaveUpgradeInterface)
        DeviceManager.setDeviceOfflineTimeOut(0)
        CfDeviceHelper.setDeviceAliasNameListenerList.remove(setDeviceAliasNameListener)
        try {
            DeviceUpdateUtils.isStop = true
            DeviceUpdateUtils.isCheckThread = false
            DeviceUpdateUtils.isUpdating = false
            isStop = true
            isCheckProgressThread = false
            isCheckFpToSlaveUpgradeThread = false
            // These dialogs are shared fields of DeviceUpdateUtils. Nulling them makes the null
            // checks in refreshCurrentChangeUi and the timeout loops skip them afterwards.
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
            // The info dialog is only dismissed and released when it is currently showing.
            // Otherwise the field keeps its instance.
            if (mWiTalkDeviceInfoDialog?.isShowing == true){
                mWiTalkDeviceInfoDialog?.dismiss()
                mWiTalkDeviceInfoDialog = null
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Starts the bulk upgrade only when there is something to upgrade, the network is up and
     * storage access is available. When permission is missing it only shows the settings prompt
     * and returns, so the user has to tap again after granting it.
     */
    override fun updateBlinkMeAllDevice() {
        if (mHoldUpgradeFollowList.isEmpty()) {
            return
        }
        if (!checkNetWork(this)) {
            CommonToastUtil.getInstance().show(
                this, getString(R.string.network_error_check_network), Toast.LENGTH_SHORT
            )
            return
        }
        if (!checkPermissionStorage()) {
            requestPermissionStorage()
        } else {
            if (mHoldUpgradeFollowList.isNotEmpty()) {
                // Hands the whole flow to DeviceUpdateUtils.checkUpdateFirmware with this
                // activity, two null arguments and mode value 1.
                DeviceUpdateUtils.checkUpdateFirmware(
                    this, null, null, 1
                )
            }
        }
    }

    /**
     * Posted through runOnUiThread, which runs at once when already on the UI thread. A non-empty
     * hold-upgrade list gives the active white button, the upgrade label and needUpdateAll = true.
     * An empty list gives the gray button, the "latest" label and false.
     */
    fun refreshDeviceUI() {
        runOnUiThread(kotlinx.coroutines.Runnable {
            if (mHoldUpgradeFollowList.size > 0) {
                binding.rlBlinkMeAllUpdate.background = resources.getDrawable(
                    R.drawable.bg_white_5, null
                )
                binding.tvBlinkMeAllUpdate.text =
                    resources.getString(R.string.common_firmware_upgrade)
                binding.tvBlinkMeAllUpdate.setTextColor(
                    resources.getColor(
                        R.color.gray_39,
                        null
                    )
                )
                mWiTalkDetailsVM.needUpdateAll.value = true
            } else {
                binding.rlBlinkMeAllUpdate.background = resources.getDrawable(
                    R.drawable.common_bg_gray_22_5, null
                )
                binding.tvBlinkMeAllUpdate.text =
                    resources.getString(R.string.common_device_upgrade_latest)
                binding.tvBlinkMeAllUpdate.setTextColor(
                    resources.getColor(
                        R.color.color_767676,
                        null
                    )
                )
                mWiTalkDetailsVM.needUpdateAll.value = false
            }
        })
    }

    /**
     * 检查存储权限
     *
     * @return true 权限通过，false 权限没通过
     */
    private fun checkPermissionStorage(): Boolean {
        // Android 11 及以上不检查存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }
        // Below Android 11, both read and write storage must be granted for this to return true.
        val permissionList =
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        return PermissionUtils.checkPermissionAllGranted(this, permissionList)
    }

    /**
     * Holds the most recent permission prompt. Each call to requestPermissionStorage replaces it
     * with a new dialog.
     */
    var tipDialog: TipChooseDialog? = null
    /**
     * Does not launch the system permission request. It builds a label for the missing permissions
     * and shows a dialog whose confirm button opens the app settings.
     */
    private fun requestPermissionStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return
        }
        val permissionList =
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        Log.e(TAG, "requestPermissionStorage: requestPermissionStorage--false")
        // checkMorePermissions supplies the candidate list, and each entry is checked again with
        // ContextCompat before it is labelled.
        val notGranted: List<String> =
            PermissionUtils.checkMorePermissions(this, permissionList)
        val stringBuilder = java.lang.StringBuilder()
        for (nf in notGranted) {
            if (ContextCompat.checkSelfPermission(
                    this, nf
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                continue
            }
            // Both storage permissions map to the same label, and the break after the first match
            // means the label is added once. For example, the text becomes "Storage,".
            when (nf) {
                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    stringBuilder.append(getString(R.string.permission_storage))
                        .append(",")
                    break
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    stringBuilder.append(getString(R.string.permission_storage))
                        .append(",")
                    break
                }
            }
        }
        // Drops the trailing comma, so "Storage," becomes "Storage" before it is formatted into
        // the message.
        stringBuilder.delete(stringBuilder.length - 1, stringBuilder.length)
        tipDialog = TipChooseDialog(
            this,
            getString(R.string.permission_grant),
            String.format(
                getString(R.string.update_firmware_permission_needed),
                stringBuilder.toString()
            ),
            getString(R.string.dialog_cancel),
            getString(R.string.forward)
        )
        tipDialog?.show()
        // The event handler is attached after show. Cancel leaves the upgrade unstarted.
        tipDialog?.setEvent(object : TipDialog.Event {
            override fun onConfirm(view: View) {
                // Only opens the settings page. Nothing here rechecks the permission when the user
                // returns.
                PermissionUtils.toAppSetting(this@WiTalk19DetailsActivity)
            }

            override fun onCancel(view: View) {
                //do nothing
            }
        })
    }

    /**
     * Progress timeout loop. It runs on IO, checks once per second and ends either when
     * isCheckProgressThread is cleared or when 120 000 ms pass since the last progress change. On
     * timeout, unless the screen is stopped, it picks the first queued device as current if none
     * is set, clears isUpdating, resets the offline timeout, posts DEVICE_UPDATE_TIME_OUT across
     * processes and shows the failure text in the update dialog on Main.
     */
    private fun checkProgressThread() {
        isCheckProgressThread = true
        checkThreadTimeMillis = System.currentTimeMillis()
        launch(Dispatchers.IO) {
            while (isCheckProgressThread) {
                // 1000 × 120 = 120 000 ms. With progress stuck from t = 0, the first tick after
                // 120 s ends the loop.
                if (System.currentTimeMillis() - checkThreadTimeMillis > 1000 * 120) {
                    isCheckProgressThread = false
                    if (!isStop) {
                        if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size > 0 && DeviceUpdateUtils.currentWiTalkDeviceMsgBean == null) {
                            DeviceUpdateUtils.currentWiTalkDeviceMsgBean =
                                DeviceUpdateUtils.nowWiTalkDeviceUpdateList[0]
                        }
                        DeviceUpdateUtils.isUpdating = false
                        DeviceManager.setDeviceOfflineTimeOut(0)
                        LiveEventBus.get<String>("DEVICE_UPDATE_TIME_OUT")
                            .postAcrossProcess("DEVICE_UPDATE_TIME_OUT")
                        // Dialog changes are moved to the main dispatcher because this loop runs
                        // on IO.
                        launch(Dispatchers.Main) {
                            DeviceUpdateUtils.firmwareUpdateDialog?.updateFailed(getString(R.string.common_above_device_need_power_on_to_update))
                        }
                    }
                    break
                } else {
                    delay(1000)
                }
            }
        }
    }

    /**
     * Same timeout handling as checkProgressThread, but its window starts when the loop starts and
     * is never extended by progress. It only ends early when an attribute 17 callback clears
     * isCheckFpToSlaveUpgradeThread.
     */
    private fun checkFpToSlaveUpgradeThread() {
        isCheckFpToSlaveUpgradeThread = true
        checkFpToSlaveUpgradeThreadTimeMillis = System.currentTimeMillis()
        launch(Dispatchers.IO) {
            while (isCheckFpToSlaveUpgradeThread) {
                if (System.currentTimeMillis() - checkFpToSlaveUpgradeThreadTimeMillis > 1000 * 120) {
                    if (!isStop) {
                        if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size > 0 && DeviceUpdateUtils.currentWiTalkDeviceMsgBean == null) {
                            DeviceUpdateUtils.currentWiTalkDeviceMsgBean =
                                DeviceUpdateUtils.nowWiTalkDeviceUpdateList[0]
                        }
                        DeviceUpdateUtils.isUpdating = false
                        DeviceManager.setDeviceOfflineTimeOut(0)
                        LiveEventBus.get<String>("DEVICE_UPDATE_TIME_OUT")
                            .postAcrossProcess("DEVICE_UPDATE_TIME_OUT")
                        launch(Dispatchers.Main) {
                            DeviceUpdateUtils.firmwareUpdateDialog?.updateFailed(getString(R.string.common_above_device_need_power_on_to_update))
                        }
                    }
                    isCheckFpToSlaveUpgradeThread = false
                    break
                } else {
                    delay(1000)
                }
            }
        }
    }

    /**
     * DeviceUpdateUtils calls checkTimeout, and only upgradeType 1 is handled here. A single
     * queued device matching vid 0x0001, pid 0x0056 and attribute type 0 is marked current, the
     * progress loop and the need-update list are cleared, the single-device dialog shows the
     * failure, and the method returns before any FP loop starts. With several queued devices, the
     * bulk dialog is reset to 0 of the current total instead.
     */
    private val checkFpToSlaveUpgradeInterface =
        object : DeviceUpdateUtils.CheckFpToSlaveUpgradeInterface {
            override fun checkTimeout(upgradeType: Int) {
                Log.e(TAG, "checkTimeout isCheckFpToSlaveUpgradeEnable:$isCheckFpToSlaveUpgradeEnable")
                if (upgradeType == 1) {
                    if (!isStop) {
                        if (DeviceUpdateUtils.wiTalkDeviceNeedUpdateList.size > 0) {
                            if (DeviceUpdateUtils.wiTalkDeviceNeedUpdateList.size == 1) {
                                val firstDeviceMsgBean =
                                    DeviceUpdateUtils.wiTalkDeviceNeedUpdateList[0]
                                firstDeviceMsgBean.cfDevice?.let { device ->
                                    if (device.vid == 0x0001 && device.pid == 0x0056 && device.deviceAttributeType == 0) {
                                        DeviceUpdateUtils.currentWiTalkDeviceMsgBean = firstDeviceMsgBean
                                        isCheckProgressThread = false
                                        DeviceUpdateUtils.wiTalkDeviceNeedUpdateList.clear()
                                        launch(Dispatchers.Main) {
                                            DeviceUpdateUtils.oneFirmwareUpdateDialog?.updateFail(getString(R.string.common_above_device_need_power_on_to_update))
                                        }
                                        return
                                    }
                                }
                            } else if (DeviceUpdateUtils.wiTalkDeviceNeedUpdateList.size > 1) {
                                // If productBean or its firmwareVersion is null, toString() on the
                                // safe-call result gives the text "null".
                                var beforeVersion = ""
                                if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size > 0) {
                                    beforeVersion =
                                        DeviceUpdateUtils.nowWiTalkDeviceUpdateList[0].productBean?.firmwareVersion.toString()
                                }
                                // 13 goes in the same argument position as netSpeed in
                                // refreshCurrentChangeUi.
                                DeviceUpdateUtils.firmwareUpdateDialog?.let { dialog ->
                                    dialog.setWiTalkUpdateProgress(
                                        getString(R.string.firmware_update),
                                        beforeVersion,
                                        0f,
                                        DeviceUpdateUtils.currentWiTalkTotalProgress.toFloat(),
                                        13
                                    )
                                }
                            }
                        }
                        // Reached in every upgradeType 1 case except the single-device early
                        // return. The enable flag makes sure the FP loop starts once.
                        if (isCheckFpToSlaveUpgradeEnable) {
                            checkFpToSlaveUpgradeThread()
                            isCheckFpToSlaveUpgradeEnable = false
                        }
                    }
                }
            }
        }


    /**
     * Drops empty payloads, because attribute handlers index value[0] and value[1]. It also drops
     * everything after isStop. Callbacks for devices that DeviceManager cannot find by vid, pid
     * and chId are ignored.
     */
    private val onWiTalkStatusChanged = object : OnWiTalkStatusChanged {
        override fun customWriteWiTalkCommandCallBack(
            vid: Int, pid: Int, chId: Int, attrId: Int, msgId: Int,
            ack: Int, type: Int, updateType: Int, value: ByteArray
        ) {
            if (value.isEmpty()) {
                return
            }
            if (isStop) {
                return
            }
            val device: CFDLinkDevice? = DeviceManager.getCFDLinkByID(vid, pid, chId)
            if (device != null) {
                refreshCurrentChangeUi(
                    device,
                    vid,
                    pid,
                    chId,
                    attrId,
                    msgId,
                    ack,
                    type,
                    updateType,
                    value
                )
            }
        }
    }


    /**
     * Dispatches by attrId. Only 5, 35 and 17 have handlers, and the other ids do nothing. Apart
     * from attrId, only device and value are read.
     */
    fun refreshCurrentChangeUi(
        device: CFDLinkDevice, vid: Int, pid: Int, chId: Int,
        attrId: Int, msgId: Int, ack: Int, type: Int, updateType: Int, value: ByteArray
    ) {
        when (attrId) {
            5 -> {
                controlPPNetworkStatus(value)
            }
            // Recomputes overall progress on Main and restarts the timeout window when it changed.
            // The version shown is taken from the matching PP entry in nowWiTalkDeviceUpdateList,
            // matched by vid, pid and txType, with the device's own version as fallback. That
            // entry also becomes the current device.
            35 -> {
                launch(Dispatchers.Main) {
                    progress = DeviceUpdateUtils.calculateTotalProgress().toFloat()
                    if (checkProgress != progress) {
                        checkThreadTimeMillis = System.currentTimeMillis()
                    }
                    checkProgress = progress
                    var beforeVersion = device.version
                    if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size > 0) {
                        for (data in DeviceUpdateUtils.nowWiTalkDeviceUpdateList) {
                            data.cfDevice?.let { nowItem ->
                                if (nowItem is WiTalkPPDevice) {
                                    if (device is WiTalkPPDevice) {
                                        if (nowItem.vid == device.vid && nowItem.pid == device.pid
                                            && nowItem.txType == device.txType
                                        ) {
                                            DeviceUpdateUtils.currentWiTalkDeviceMsgBean = data
                                            data.productBean?.let { productBean ->
                                                if (!TextUtils.isEmpty(productBean.firmwareVersion)) {
                                                    beforeVersion =
                                                        productBean.firmwareVersion
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Log.e(
                        TAG,
                        "DeviceUpdateUtils.currentWiTalkDeviceMsgBean:" + Gson().toJson(
                            DeviceUpdateUtils.currentWiTalkDeviceMsgBean
                        )
                    )
                    // The dialog is only updated when the total is positive, progress does not
                    // exceed it, and the dialog's stored fraction is not above the new one, so the
                    // bar never moves back. For example, with a total of 300, progress 150 gives
                    // 0.5 and updates a dialog sitting at 0.4.
                    if (DeviceUpdateUtils.currentWiTalkTotalProgress > 0 && progress <= DeviceUpdateUtils.currentWiTalkTotalProgress) {
                        if (DeviceUpdateUtils.firmwareUpdateDialog != null && DeviceUpdateUtils.firmwareUpdateDialog?.progress!! <= progress / DeviceUpdateUtils.currentWiTalkTotalProgress) {
                            // The total is integer-divided by 100 before the 1.5 factor. A total
                            // of 300 gives 3 × 1.5 = 4.5, truncated to 4, plus 1 = 5. A total of
                            // 250 gives 2 × 1.5 = 3, plus 1 = 4.
                            val netSpeed: Int =
                                (DeviceUpdateUtils.currentWiTalkTotalProgress / 100 * 1.5).toInt() + 1
                            DeviceUpdateUtils.firmwareUpdateDialog?.setWiTalkUpdateProgress(
                                getString(R.string.firmware_update), beforeVersion, progress,
                                DeviceUpdateUtils.currentWiTalkTotalProgress.toFloat(), netSpeed
                            )
                        }
                    }
                }
            }
            // Every status report ends the FP-to-slave loop. Status 1 starts the progress timeout
            // loop if it is not already running. Status 0 counts as success only when the dialog's
            // fraction times 100 is at least 95, with a positive total and positive progress. For
            // example, 0.96 finishes the screen, while 0.90 leaves everything as it is.
            17 -> {
                Log.e(TAG, "fpToSlaveUpgrade status:" + value[0].toInt())
                isCheckFpToSlaveUpgradeThread = false
                if (value[0].toInt() == 0x01) {
                    if (!isCheckProgressThread) {
                        checkProgressThread()
                    }
                } else if (value[0].toInt() == 0x00) {
                    DeviceUpdateUtils.firmwareUpdateDialog?.let { dialog ->
                        val currentProgress: Float = dialog.progress
                        if (DeviceUpdateUtils.currentWiTalkTotalProgress > 0 && progress > 0) {
                            if ((currentProgress * 100 >= 95.0f)) {
                                isCheckProgressThread = false
                                launch(Dispatchers.Main) {
                                    DeviceUpdateUtils.isUpdating = false
                                    DeviceUpdateUtils.firmwareUpdateDialog?.updateSuccess(null, true)
                                    if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size > 0 && DeviceUpdateUtils.currentWiTalkDeviceMsgBean == null) {
                                        DeviceUpdateUtils.currentWiTalkDeviceMsgBean =
                                            DeviceUpdateUtils.nowWiTalkDeviceUpdateList[0]
                                    }
                                    DeviceManager.setDeviceOfflineTimeOut(0)
                                    // After a 2 s suspend on Main, DEVICE_UPDATE_SUCCESS is posted
                                    // only if devices are still queued, and the screen then
                                    // finishes in either case.
                                    delay(2000)
                                    if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size > 0) {
                                        LiveEventBus.get<String>("DEVICE_UPDATE_SUCCESS")
                                            .postAcrossProcess(ProductSetting.PRODUCT_WITALK_19_DEVICE)
                                    }
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts only a two-byte payload and reads the second byte. WiTalk19Utils.gainPPIntArray
     * turns it into one value per slot, and slot index i is matched to txType i + 1. For example,
     * a zero at index 2 removes the vid 0x0001, pid 0x0057 device with txType 3.
     */
    fun controlPPNetworkStatus(netWorkArr: ByteArray) {
        if (netWorkArr.size != 2) {
            return
        }
        val networkStatus = netWorkArr[1]
        val netWorkID = WiTalk19Utils.gainPPIntArray(networkStatus.toInt())
        for (i in netWorkID.indices) {
            val netNum = netWorkID[i]
            if (netNum == 0) {
                if (mHoldUpgradeFollowList.size > 0) {
                    // At most one entry per list is removed for each zero slot. The break keeps
                    // the index loop within the shortened list.
                    for (j in 0 until mHoldUpgradeFollowList.size) {
                        val followNewest = mHoldUpgradeFollowList[j]
                        val device = followNewest.cfDevice
                        if (device != null && device.vid == 0x0001 && device.pid == 0x0057 &&
                            device.txType == i + 1
                        ) {
                            mHoldUpgradeFollowList.remove(mHoldUpgradeFollowList[j])
                            mHoldUpgradeAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }

                if (mNewestFollowList.size > 0) {
                    for (j in 0 until mNewestFollowList.size) {
                        val followNewest = mNewestFollowList[j]
                        val device = followNewest.cfDevice
                        if (device != null && device.vid == 0x0001 && device.pid == 0x0057 &&
                            device.txType == i + 1
                        ) {
                            mNewestFollowList.remove(mNewestFollowList[j])
                            mNewestAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles alias-change results. Only ack 0 updates the cached device's deviceAliasName. Rows
     * are only refreshed for vid 0x0001, pid 0x0059, where the first entry in each list with the
     * same vid, pid and txType is rebound. notifyItemChanged is posted to the main dispatcher,
     * with the index captured at lookup time.
     */
    private val setDeviceAliasNameListener =
        object : CfDeviceHelper.SetDeviceAliasNameListener {
            override fun updateDeviceAliasCb(
                vid: Int,
                pid: Int,
                ch_id: Int,
                ack: Int,
                aliasName: String?
            ) {
                if (ack == 0) {
                    val cfDevice: CFDLinkDevice? = DeviceManager.getCFDLinkByID(vid, pid, ch_id)
                    if (cfDevice != null) {
                        cfDevice.deviceAliasName = aliasName
                        if (vid == 0x0001 && pid == 0x0059) {
                            if (mHoldUpgradeFollowList.size > 0) {
                                for (i in 0 until mHoldUpgradeFollowList.size) {
                                    if (mHoldUpgradeFollowList[i].cfDevice?.vid == cfDevice.vid &&
                                        mHoldUpgradeFollowList[i].cfDevice?.pid == cfDevice.pid &&
                                        mHoldUpgradeFollowList[i].cfDevice?.txType == cfDevice.txType
                                    ) {
                                        launch(Dispatchers.Main) {
                                            mHoldUpgradeAdapter.notifyItemChanged(i)
                                        }
                                        break
                                    }
                                }
                            }
                            if (mNewestFollowList.size > 0) {
                                for (i in 0 until mNewestFollowList.size) {
                                    if (mNewestFollowList[i].cfDevice?.vid == cfDevice.vid &&
                                        mNewestFollowList[i].cfDevice?.pid == cfDevice.pid &&
                                        mNewestFollowList[i].cfDevice?.txType == cfDevice.txType
                                    ) {
                                        launch(Dispatchers.Main) {
                                            mNewestAdapter.notifyItemChanged(i)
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

}
