/*
 * Shows two lists of WiTalk 2.4 devices, one of devices that still need a firmware upgrade and one
 * of devices already on the newest firmware, and runs the upgrade screen for them. Both lists are
 * filled from WiTalk24Utils at start. They are rebuilt or trimmed when LiveEventBus events, device
 * status callbacks and alias-name callbacks arrive. Status callbacks for attributes 17 and 35 push
 * progress into the shared DeviceUpdateUtils.firmwareUpdateDialog and can end the screen on
 * success. Two polling coroutines watch for stalled upgrades and post DEVICE_UPDATE_TIME_OUT.
 * Listeners registered in create are removed in onDestroy, which also sets the isStop flags that
 * every callback and watchdog checks before acting.
 */
package com.valvolia.cfdevice.witalk24

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.WiTalk24DetailFollowAdapter
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.cfdevice.constant.DeviceMsgConstant
import com.valvolia.cfdevice.databinding.ActivityWitalk24DetailsBinding
import com.valvolia.cfdevice.listener.OnWiTalkStatusChanged
import com.valvolia.cfdevice.listener.WiTalk24DetailItemListener
import com.valvolia.cfdevice.listener.WiTalk24DetailsClick
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfdevice.utils.WiTalk24Utils
import com.valvolia.cfdevice.viewmodel.WiTalk24DetailsViewModel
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
 * Implements WiTalk24DetailsClick, whose onBack and updateBlinkMeAllDevice are reached through the
 * click object bound in initView.
 */
class WiTalk24DetailsActivity:BaseVMActivity(), WiTalk24DetailsClick {

    val TAG: String = "WiTalk24DetailsActivity"
    /**
     * Data-binding object for the layout, supplied by the base class's binding delegate.
     */
    val binding: ActivityWitalk24DetailsBinding by binding(R.layout.activity_witalk_24_details)
    /**
     * View model obtained through Koin; it holds the title and the needUpdateAll flag read by the
     * layout.
     */
    val mWiTalkDetailsVM: WiTalk24DetailsViewModel by viewModel()

    /**
     * Backing list of the upgrade adapter; setUpgradeLayoutList hands this same list object to the
     * adapter, so every add or remove here must be followed by a notify call on
     * mHoldUpgradeAdapter.
     */
    val mHoldUpgradeFollowList: MutableList<DeviceMsgBean> = mutableListOf()
    /**
     * The two adapters are the same class and differ only in the Boolean passed to the
     * constructor.
     */
    var mHoldUpgradeAdapter: WiTalk24DetailFollowAdapter = WiTalk24DetailFollowAdapter(true)
    /**
     * Backing list of the newest adapter, shared with it the same way as mHoldUpgradeFollowList.
     */
    val mNewestFollowList: MutableList<DeviceMsgBean> = mutableListOf()
    var mNewestAdapter: WiTalk24DetailFollowAdapter = WiTalk24DetailFollowAdapter(false)

    /**
     * Latest total progress from DeviceUpdateUtils.calculateTotalProgress, set on attribute 35;
     * attribute 17 status 0 is ignored while it is still zero or less.
     */
    var progress: Float = 0f
    /**
     * Previous progress sample; only when a new sample differs is the stall timer reset, so a
     * repeated value does not keep the watchdog alive.
     */
    var checkProgress: Float = 0f
    /**
     * Time of the last progress change, or of the watchdog start; checkProgressThread compares the
     * clock against it.
     */
    var checkProgressThreadTimeMillis: Long = 0
    /**
     * Keeps the progress watchdog loop running; clearing it ends the loop within about one second.
     */
    var isCheckProgressThread: Boolean = false

    /**
     * Start time of the FP-to-slave watchdog; unlike the progress timer it is never reset after
     * the start.
     */
    var checkFpToSlaveUpgradeThreadTimeMillis: Long = 0
    /**
     * Keeps the FP-to-slave watchdog loop running; attribute 17 clears it, because that status
     * means the slaves have started.
     */
    var isCheckFpToSlaveUpgradeThread: Boolean = false
    /**
     * Cleared after the first start in checkTimeout and not set again here, so each instance of
     * this screen starts the FP-to-slave watchdog at most once.
     */
    var isCheckFpToSlaveUpgradeEnable: Boolean = true

    var tipDialog: TipChooseDialog? = null
    /**
     * Created on first use and then reused, so each call to showWiTalkDeviceInfoDialog overwrites
     * the fields set by the previous one.
     */
    var mWiTalkDeviceInfoDialog: WiTalkDeviceInfoDialog? = null

    /**
     * Set in onDestroy; the status callback, checkTimeout and the progress watchdog drop their
     * work once it is true.
     */
    var isStop: Boolean = false

    /**
     * Registers three listeners with shared singletons; each one is removed again in onDestroy.
     * The LiveEventBus observers are tied to this lifecycle owner and are not removed by hand.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()
        WiTalk24Utils.onRegisterWiTalkStatusListener(onWiTalkStatusChanged)
        DeviceUpdateUtils.onRegisterFpToSlaveUpgradeListener(checkFpToSlaveUpgradeInterface)
        CfDeviceHelper.setDeviceAliasNameListenerList.add(setDeviceAliasNameListener)
    }

    /**
     * Binding the click object and the view model lets the layout call back into this screen and
     * read view-model values.
     */
    override fun initView() {
        binding.blinkMeDetailsClick = this
        binding.blinkMeDetailsVM = mWiTalkDetailsVM
        mWiTalkDetailsVM.titleName.value = getString(R.string.firmware_update)
    }

    /**
     * Newest list is built first; the upgrade list is built second because it ends with
     * refreshDeviceUI, which reads its size.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setNewestLayoutList()
        setUpgradeLayoutList()
    }

    override fun startObserve() {

    }

    /**
     * Appends rather than replaces, so this relies on being called once, while mNewestFollowList
     * is still empty; an empty result hides the whole section.
     */
    private fun setNewestLayoutList() {
        val newestList: List<DeviceMsgBean> = WiTalk24Utils.gainNewestList()
        mNewestFollowList.addAll(newestList)
        if (mNewestFollowList.size > 0) {
            binding.rlNewestDevice.visibility = View.VISIBLE
        } else {
            binding.rlNewestDevice.visibility = View.GONE
        }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mNewestAdapter.wiTalkDetailFollowList = mNewestFollowList
        mNewestAdapter.mContext = this
        // Disabling nested scrolling keeps this RecyclerView out of nested scroll handling with
        // its parent.
        binding.rvNewestDevice.apply {
            this.layoutManager = linearLayoutManager
            adapter = mNewestAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // Reads the row from the adapter's list, which is the same object as mNewestFollowList, so
        // the index matches the displayed row.
        mNewestAdapter.wiTalkDetailItemListener = object : WiTalk24DetailItemListener {
            override fun singleClick(position: Int) {
                showWiTalkDeviceInfoDialog(mNewestAdapter.wiTalkDetailFollowList[position])
            }
        }
    }

    /**
     * The alias is put in the dialog first so its real pixel width can be measured. The room for
     * it is min(screen width, 2 × dp151) minus the tip label width minus dp120. Example: screen
     * 1080 px, 2 × dp151 = 906 px, tip 150 px, dp120 = 360 px gives 906 − 150 − 360 = 396 px. A
     * wider name longer than six characters is cut to its first three and last three characters,
     * so "LivingRoom1" becomes "Liv···om1"; a name of six or fewer characters is kept whole even
     * when it overflows.
     */
    fun showWiTalkDeviceInfoDialog(selectDeviceMsgBean: DeviceMsgBean) {
        if (mWiTalkDeviceInfoDialog == null) {
            mWiTalkDeviceInfoDialog = WiTalkDeviceInfoDialog(this@WiTalk24DetailsActivity, true)
        }
        mWiTalkDeviceInfoDialog?.tvDeviceName?.text = selectDeviceMsgBean.cfDevice?.deviceAliasName
        val mTvDeviceNameWidth: Float? =
            mWiTalkDeviceInfoDialog?.tvDeviceName?.paint?.measureText("${mWiTalkDeviceInfoDialog?.tvDeviceName?.text}")
        val mTvDeviceNameTipWidth: Float? =
            mWiTalkDeviceInfoDialog?.tvDeviceNameTip?.paint?.measureText("${mWiTalkDeviceInfoDialog?.tvDeviceNameTip?.text}")
        // Both widths are null only when the dialog or one of its text views is missing; the name
        // is then left untrimmed.
        if (mTvDeviceNameWidth != null && mTvDeviceNameTipWidth != null) {
            val mTvDeviceNameAfterWidth: Float =
                if (DisplayUtils.getScreenWidth(this).toFloat() < resources.getDimension(R.dimen.dp151) * 2) {
                    (DisplayUtils.getScreenWidth(this)
                        .toFloat() - mTvDeviceNameTipWidth) - resources.getDimension(R.dimen.dp120)
                } else {
                    (resources.getDimension(R.dimen.dp151) * 2 - mTvDeviceNameTipWidth) - resources.getDimension(R.dimen.dp120)
                }

            val mCutDeviceNameString: String? = selectDeviceMsgBean.cfDevice?.deviceAliasName
            if (mCutDeviceNameString != null && mTvDeviceNameWidth > mTvDeviceNameAfterWidth) {
                if (mCutDeviceNameString.length > 6) {
                    mWiTalkDeviceInfoDialog?.tvDeviceName?.text =
                        mCutDeviceNameString.substring(
                            0,
                            3
                        ) + "···" + mCutDeviceNameString.substring(mCutDeviceNameString.length - 3)
                } else {
                    mWiTalkDeviceInfoDialog?.tvDeviceName?.text = mCutDeviceNameString
                }
            }
        }
        // Version and serial are taken from the device object as they are, without the width check
        // used for the name.
        mWiTalkDeviceInfoDialog?.tvDeviceVersion?.text = selectDeviceMsgBean.cfDevice?.version
        mWiTalkDeviceInfoDialog?.tvDeviceSn?.text = selectDeviceMsgBean.cfDevice?.deviceSn

        mWiTalkDeviceInfoDialog?.show()
    }

    /**
     * Same setup as setNewestLayoutList, for devices that need an upgrade; it then calls
     * refreshDeviceUI so the upgrade-all button matches whether the list is empty.
     */
    private fun setUpgradeLayoutList() {
        val needUpgradeList: List<DeviceMsgBean> = WiTalk24Utils.gainNeedUpgradeList()
        mHoldUpgradeFollowList.addAll(needUpgradeList)
        if (mHoldUpgradeFollowList.size > 0) {
            binding.rlHoldUpgrade.visibility = View.VISIBLE
        } else {
            binding.rlHoldUpgrade.visibility = View.GONE
        }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mHoldUpgradeAdapter.wiTalkDetailFollowList = mHoldUpgradeFollowList
        mHoldUpgradeAdapter.mContext = this
        binding.rvHoldUpgrade.apply {
            this.layoutManager = linearLayoutManager
            adapter = mHoldUpgradeAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        mHoldUpgradeAdapter.wiTalkDetailItemListener = object : WiTalk24DetailItemListener {
            override fun singleClick(position: Int) {
                showWiTalkDeviceInfoDialog(mHoldUpgradeAdapter.wiTalkDetailFollowList[position])
            }
        }
        refreshDeviceUI()
    }

    /**
     * Back press goes straight to finish, so no confirmation or other back handling runs here.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onBack() {
        finish()
    }

    /**
     * All observers use this activity as lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    fun initLiveEventBus() {
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java)
            .observe(this, {
                // The Boolean payload is ignored; the screen closes as soon as DeviceManager
                // reports no CFDLink RX device left.
                if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                    finish()
                }
            })
        // Payload ignored; any update notice rebuilds both lists from WiTalk24Utils.
        LiveEventBus.get("DEVICE_WITALK_24_DEVICE_UPDATE_LINK_TO_DETAIL", Int::class.java)
            .observe(this, {
                updateAllList()
            })
        LiveEventBus.get("DEVICE_WITALK_24_DEVICE_NEWEST_LINK_TO_DETAIL", Int::class.java)
            .observe(this, {
                updateAllList()
            })
        // Payload is the txType of the unplugged PP device. The first entry with that txType is
        // removed from each list. The loop breaks right after the remove because its index range
        // was fixed from the old size, and going on would read past the shortened list.
        LiveEventBus.get("DEVICE_WITALK_24_PP_DEVICE_PLUGGING_OUT", Int::class.java)
            .observe(this, {
                it?.let { txType ->
                    if (mHoldUpgradeFollowList.size > 0) {
                        for (pos in 0 until mHoldUpgradeFollowList.size) {
                            if (mHoldUpgradeFollowList.get(pos).cfDevice?.txType == txType) {
                                mHoldUpgradeFollowList.remove(mHoldUpgradeFollowList.get(pos))
                                mHoldUpgradeAdapter.notifyDataSetChanged()
                                break
                            }
                        }
                    }

                    if (mNewestFollowList.size > 0) {
                        for (pos in 0 until mNewestFollowList.size) {
                            if (mNewestFollowList.get(pos).cfDevice?.txType == txType) {
                                mNewestFollowList.remove(mNewestFollowList.get(pos))
                                mNewestAdapter.notifyDataSetChanged()
                                break
                            }
                        }
                    }

                    // Removes the unplugged device from the shared update queue, then sets the
                    // total to 100 per remaining entry whenever any WiTalkPPDevice is still
                    // queued. Example: three queued, one unplugged, the total becomes 2 × 100 =
                    // 200. If no PP device remains, the total keeps its old value.
                    if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size > 0) {
                        for (pos in 0 until DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size) {
                            if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList[pos].cfDevice is WiTalkPPDevice) {
                                if ((DeviceUpdateUtils.nowWiTalkDeviceUpdateList[pos].cfDevice as WiTalkPPDevice).txType == txType) {
                                    DeviceUpdateUtils.nowWiTalkDeviceUpdateList.removeAt(pos)
                                    break
                                }
                            }
                        }
                        for (pos in DeviceUpdateUtils.nowWiTalkDeviceUpdateList.indices) {
                            if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList[pos].cfDevice is WiTalkPPDevice) {
                                DeviceUpdateUtils.currentWiTalkTotalProgress =
                                    DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size * 100
                            }
                        }
                    }
                }
            })
        // Payload ignored; losing the FP device closes the screen.
        LiveEventBus.get("DEVICE_WITALK_24_FP_DEVICE_PLUGGING_OUT", Boolean::class.java)
            .observe(this, {
                finish()
            })
    }

    /**
     * The lock is held only while the coroutine is launched; the rebuild itself runs later on the
     * main thread. Each list is cleared and refilled, and its section is hidden when empty. The 20
     * ms pause splits the two rebuilds across separate main-thread turns.
     */
    private fun updateAllList() {
        synchronized("updateAllList") {
            launch(Dispatchers.Main) {
                val mDeviceList = WiTalk24Utils.gainNeedUpgradeList()
                mHoldUpgradeFollowList.clear()
                if (mDeviceList.size > 0) {
                    mHoldUpgradeFollowList.addAll(mDeviceList)
                }
                mHoldUpgradeAdapter.notifyDataSetChanged()
                if (mHoldUpgradeFollowList.size > 0) {
                    binding.rlHoldUpgrade.visibility = View.VISIBLE
                } else {
                    binding.rlHoldUpgrade.visibility = View.GONE
                }
                delay(20)

                val newestDeviceList = WiTalk24Utils.gainNewestList()
                mNewestFollowList.clear()
                if (newestDeviceList.size > 0) {
                    mNewestFollowList.addAll(newestDeviceList)
                }
                mNewestAdapter.notifyDataSetChanged()
                if (mNewestFollowList.size > 0) {
                    binding.rlNewestDevice.visibility = View.VISIBLE
                } else {
                    binding.rlNewestDevice.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Drops empty payloads, so later handlers can read value[0] without a size check, and drops
     * everything after destroy. Updates from a vid/pid/chId that DeviceManager cannot resolve are
     * ignored.
     */
    private val onWiTalkStatusChanged: OnWiTalkStatusChanged = object : OnWiTalkStatusChanged {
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
            if (value.isEmpty()) {
                return
            }
            if (isStop) {
                return
            }

            DeviceManager.getCFDLinkByID(vid, pid, chId)?.let { cfdLinkDevice ->
                refreshCurrentChangeUi(
                    cfdLinkDevice,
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
     * Acts only for upgradeType 2. When exactly one device is queued and it matches vid 1,
     * WITALK9_2_4_PID and attribute type 0, it becomes the current device, the progress watchdog
     * and queue are stopped, the button is shown disabled and the FP watchdog is not started. With
     * more than one queued, the dialog progress is reset to 0 of the current total. Every other
     * case, including an empty queue or a single non-matching device, falls through to the
     * one-time FP watchdog start.
     */
    private val checkFpToSlaveUpgradeInterface: DeviceUpdateUtils.CheckFpToSlaveUpgradeInterface =
        object : DeviceUpdateUtils.CheckFpToSlaveUpgradeInterface {
            override fun checkTimeout(upgradeType: Int) {
                Log.e(TAG, "checkTimeout isCheckFpToSlaveUpgradeEnable:$isCheckFpToSlaveUpgradeEnable")
                if (upgradeType == 2) {
                    if (isStop) {
                        return
                    }
                    // The size > 0 test is covered by size == 1, so this branch runs for exactly
                    // one queued device.
                    if (DeviceUpdateUtils.wiTalkDeviceNeedUpdateList.size > 0 && DeviceUpdateUtils.wiTalkDeviceNeedUpdateList.size == 1) {
                        if (DeviceUpdateUtils.wiTalkDeviceNeedUpdateList[0].cfDevice?.vid == 1 && DeviceUpdateUtils.wiTalkDeviceNeedUpdateList[0].cfDevice?.pid == DeviceMsgConstant.WITALK9_2_4_PID && DeviceUpdateUtils.wiTalkDeviceNeedUpdateList[0].cfDevice?.deviceAttributeType == 0) {
                            DeviceUpdateUtils.currentWiTalkDeviceMsgBean =
                                DeviceUpdateUtils.wiTalkDeviceNeedUpdateList[0]
                            isCheckProgressThread = false
                            DeviceUpdateUtils.wiTalkDeviceNeedUpdateList.clear()
                            launch(Dispatchers.Main) {
                                binding.tvBlinkMeAllUpdate.background =
                                    resources.getDrawable(R.drawable.common_fill_track, null)
                                binding.tvBlinkMeAllUpdate.text =
                                    resources.getString(R.string.common_with_preparation)
                                binding.tvBlinkMeAllUpdate.setTextColor(
                                    resources.getColor(
                                        R.color.white,
                                        null
                                    )
                                )
                                binding.rlBlinkMeAllUpdate.background =
                                    resources.getDrawable(R.color.gray_F5, null)
                                binding.rlBlinkMeAllUpdate.isEnabled = false
                            }
                            return
                        }
                    } else if (DeviceUpdateUtils.wiTalkDeviceNeedUpdateList.size > 1) {
                        // Calling toString on a null firmwareVersion yields the text "null", not
                        // an empty string; the empty string is used only when the update queue is
                        // empty.
                        val version: String = if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size > 0) {
                            DeviceUpdateUtils.nowWiTalkDeviceUpdateList[0].productBean?.firmwareVersion.toString()
                        } else {
                            ""
                        }
                        if (null != DeviceUpdateUtils.firmwareUpdateDialog) {
                            DeviceUpdateUtils.firmwareUpdateDialog?.setWiTalkUpdateProgress(
                                getString(R.string.firmware_update),
                                version,
                                0f,
                                DeviceUpdateUtils.currentWiTalkTotalProgress.toFloat(),
                                13
                            )
                        }
                    }
                    // The flag is cleared after the start, so later timeouts on this screen never
                    // start a second FP watchdog.
                    if (isCheckFpToSlaveUpgradeEnable) {
                        checkFpToSlaveUpgradeThread()
                        isCheckFpToSlaveUpgradeEnable = false
                    }
                }
            }
        }

    /**
     * Dispatches on attrId; only 5, 17 and 35 are handled and every other attribute is ignored.
     */
    fun refreshCurrentChangeUi(
        device: CFDLinkDevice,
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
        when (attrId) {
            5 -> {
                controlPPNetworkStatus(value)
            }
            17 -> {
                Log.e(TAG, "fpToSlaveUpgrade status:${value[0]}")
                // An attribute 17 status means the FP has begun talking to the slaves, so the FP
                // watchdog loop is told to stop and the progress watchdog is started unless it is
                // already running.
                isCheckFpToSlaveUpgradeThread = false
                if (!isCheckProgressThread) {
                    checkProgressThread()
                }
                when (value[0].toInt()) {
                    0x00 -> {
                        // The return leaves refreshCurrentChangeUi entirely; success is not judged
                        // until the dialog, the total and the local progress are all above zero.
                        if ((DeviceUpdateUtils.firmwareUpdateDialog?.progress ?: 0f) <= 0 || DeviceUpdateUtils.currentWiTalkTotalProgress <= 0 || progress <= 0) {
                            return
                        }
                        // The dialog progress is compared elsewhere against progress / total, so
                        // it is a 0–1 fraction; × 100 turns it into a percent. Example: 0.96 → 96
                        // counts as done, while 0.90 → 90 is ignored.
                        val pro: Float = (DeviceUpdateUtils.firmwareUpdateDialog?.progress
                            ?: 0f) * 100
                        if (pro >= 95.toFloat()) {
                            isCheckProgressThread = false
                            launch(Dispatchers.Main) {
                                DeviceUpdateUtils.isUpdating =false
                                DeviceUpdateUtils.firmwareUpdateDialog?.updateSuccess(null, true)
                                if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size > 0) {
                                    if (DeviceUpdateUtils.currentWiTalkDeviceMsgBean == null) {
                                        DeviceUpdateUtils.currentWiTalkDeviceMsgBean =
                                            DeviceUpdateUtils.nowWiTalkDeviceUpdateList[0]
                                    }
                                }
                                // The timeout is reset before the pause; after 2000 ms success is
                                // posted across processes only if devices were queued, and the
                                // screen always finishes.
                                DeviceManager.deviceOfflineTimeOut = 0
                                delay(2000)
                                if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size > 0) {
                                    LiveEventBus.get<String>("DEVICE_UPDATE_SUCCESS")
                                        .postAcrossProcess(ProductSetting.PRODUCT_WITALK_24_DEVICE)
                                }
                                finish()
                            }
                        }
                    }
                }
            }
            35 -> {
                launch(Dispatchers.Main) {
                    // Runs on the main thread so the dialog and binding are touched there; a
                    // changed total restarts the 120 s stall timer.
                    progress = DeviceUpdateUtils.calculateTotalProgress().toFloat()
                    if (checkProgress != progress) {
                        checkProgressThreadTimeMillis = System.currentTimeMillis()
                    }
                    checkProgress = progress
                    var currentVersion = device.version
                    if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size > 0) {
                        // The queued PP device with the same vid, pid and txType as the reporting
                        // device becomes current, and its target firmware version replaces the
                        // device's own version when it is not empty.
                        for (deviceMsgBean in DeviceUpdateUtils.nowWiTalkDeviceUpdateList) {
                            if (deviceMsgBean.cfDevice is WiTalkPPDevice) {
                                val cfDevice = deviceMsgBean.cfDevice as WiTalkPPDevice
                                if (device is WiTalkPPDevice) {
                                    if (cfDevice.vid == device.vid && cfDevice.pid == device.pid && cfDevice.txType == device.txType) {
                                        DeviceUpdateUtils.currentWiTalkDeviceMsgBean = deviceMsgBean
                                        if (!TextUtils.isEmpty(deviceMsgBean.productBean?.firmwareVersion)) {
                                            currentVersion = deviceMsgBean.productBean?.firmwareVersion
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Log.e(
                        TAG,
                        "DeviceUpdateUtils.currentWiTalkDeviceMsgBean:" +
                                Gson().toJson(DeviceUpdateUtils.currentWiTalkDeviceMsgBean)
                    )
                    // A total of zero or less, or progress above the total, means the sample does
                    // not fit the current queue and is skipped.
                    if (DeviceUpdateUtils.currentWiTalkTotalProgress <= 0) {
                        return@launch
                    }
                    if (progress > DeviceUpdateUtils.currentWiTalkTotalProgress) {
                        return@launch
                    }
                    // Keeps the bar from moving backwards: with total 300 and progress 150 the
                    // ratio is 0.5, so a dialog already at 0.6 is left alone and one at 0.4 is
                    // moved forward.
                    if ((DeviceUpdateUtils.firmwareUpdateDialog?.progress
                            ?: 0f) > progress / DeviceUpdateUtils.currentWiTalkTotalProgress
                    ) {
                        return@launch
                    }
                    DeviceUpdateUtils.firmwareUpdateDialog?.setWiTalkUpdateProgress(
                        getString(R.string.firmware_update),
                        currentVersion,
                        progress,
                        DeviceUpdateUtils.currentWiTalkTotalProgress.toFloat(),
                        13
                    )
                }
            }
        }
    }

    /**
     * Only ack 0 is applied. The new alias is written onto the DeviceManager device. For vid 1
     * with WITALK9_2_4_PID, the first row in each list with the same vid, pid and txType is
     * redrawn on the main thread; the loop variable pos is fixed per iteration, so the coroutine
     * redraws the row that matched.
     */
    private val setDeviceAliasNameListener: CfDeviceHelper.SetDeviceAliasNameListener = object : CfDeviceHelper.SetDeviceAliasNameListener {
        override fun updateDeviceAliasCb(vid: Int, pid: Int, ch_id: Int, ack: Int, aliasName: String?) {
            if (ack == 0) {
                DeviceManager.getCFDLinkByID(vid, pid, ch_id)?.let { device ->
                    device.deviceAliasName = aliasName
                    if (vid == 1 && pid == DeviceMsgConstant.WITALK9_2_4_PID) {
                        if (mHoldUpgradeFollowList.size > 0) {
                            for (pos in 0 until mHoldUpgradeFollowList.size) {
                                if (mHoldUpgradeFollowList[pos].cfDevice?.vid == device.vid
                                    && mHoldUpgradeFollowList[pos].cfDevice?.pid == device.pid
                                    && mHoldUpgradeFollowList[pos].cfDevice?.txType == device.txType) {
                                    launch(Dispatchers.Main) {
                                        mHoldUpgradeAdapter.notifyItemChanged(pos)
                                    }
                                    break
                                }
                            }
                        }

                        if (mNewestFollowList.size > 0) {
                            for (pos in 0 until mNewestFollowList.size) {
                                if (mNewestFollowList[pos].cfDevice?.vid == device.vid
                                    && mNewestFollowList[pos].cfDevice?.pid == device.pid
                                    && mNewestFollowList[pos].cfDevice?.txType == device.txType) {
                                    launch(Dispatchers.Main) {
                                        mNewestAdapter.notifyItemChanged(pos)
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
     * Needs a payload of exactly two bytes and reads only the second. Index i of the list from
     * gainPPIntArray belongs to the device with txType i + 1; a 0 there removes that device from
     * each list. Example: a 0 at index 2 removes the entry with txType 3. The break after each
     * remove keeps the fixed index range from running past the shortened list.
     */
    fun controlPPNetworkStatus(netWorkArr: ByteArray) {
        if (netWorkArr.size != 2) {
            return
        }
        val netValue: Byte = netWorkArr[1]
        val netArray: List<Int> = WiTalk24Utils.gainPPIntArray(netValue.toInt())
        for (i in netArray.indices) {
            val network: Int = netArray[i]
            if (network == 0) {
                if (mHoldUpgradeFollowList.size > 0) {
                    for (holdIndex in 0 until mHoldUpgradeFollowList.size) {
                        if (mHoldUpgradeFollowList[holdIndex].cfDevice?.vid == 1
                            && mHoldUpgradeFollowList[holdIndex].cfDevice?.pid == DeviceMsgConstant.WITALK9_2_4_PID
                            && mHoldUpgradeFollowList[holdIndex].cfDevice?.txType == i + 1) {
                            mHoldUpgradeFollowList.remove(mHoldUpgradeFollowList[holdIndex])
                            mHoldUpgradeAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }

                if (mNewestFollowList.size > 0) {
                    for (newestIndex in 0 until mNewestFollowList.size) {
                        if (mNewestFollowList[newestIndex].cfDevice?.vid == 1
                            && mNewestFollowList[newestIndex].cfDevice?.pid == DeviceMsgConstant.WITALK9_2_4_PID
                            && mNewestFollowList[newestIndex].cfDevice?.txType == i + 1) {
                            mNewestFollowList.remove(mNewestFollowList[newestIndex])
                            mNewestAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
        }
    }

    // Watchdog: reports a timeout when the upgrade progress has not changed for 120 s
    private fun checkProgressThread() {
        // Flag and start time are set before the coroutine is launched, so the loop's first check
        // already sees them.
        isCheckProgressThread = true
        checkProgressThreadTimeMillis = System.currentTimeMillis()
        launch(Dispatchers.IO) {
            while (isCheckProgressThread) {
                // Polls once a second on the IO dispatcher; 120 × 1000 = 120 000 ms without a
                // progress change ends the loop by clearing the flag. A destroyed screen exits
                // without posting anything.
                if (System.currentTimeMillis() - checkProgressThreadTimeMillis > 120 * 1000) {
                    isCheckProgressThread = false
                    if (isStop) return@launch
                    // The first queued device is filled in as current only when none is set, so
                    // listeners of the timeout event see a device.
                    if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size>0) {
                        if (DeviceUpdateUtils.currentWiTalkDeviceMsgBean == null) {
                            DeviceUpdateUtils.currentWiTalkDeviceMsgBean =
                                DeviceUpdateUtils.nowWiTalkDeviceUpdateList[0]
                        }
                    }
                    DeviceManager.deviceOfflineTimeOut = 0
                    DeviceUpdateUtils.isUpdating = false
                    LiveEventBus.get<String>("DEVICE_UPDATE_TIME_OUT").postAcrossProcess("DEVICE_UPDATE_TIME_OUT")
                    // View changes are sent to the main thread and skipped when the activity is
                    // already finishing.
                    launch(Dispatchers.Main) {
                        if (!isFinishing) {
                            binding.tvBlinkMeAllUpdate.background =
                                resources.getDrawable(R.drawable.common_fill_track, null)
                            binding.tvBlinkMeAllUpdate.text = resources.getString(R.string.common_with_preparation)
                            binding.tvBlinkMeAllUpdate.setTextColor(resources.getColor(R.color.white, null))
                            binding.rlBlinkMeAllUpdate.background = resources.getDrawable(R.color.gray_F5, null)
                            binding.rlBlinkMeAllUpdate.isEnabled = false
                        }
                    }
                } else {
                    delay(1 * 1000)
                }
            }
        }
    }

    // Watchdog: reports a timeout when the FP does not start upgrading the slaves within 120 s
    private fun checkFpToSlaveUpgradeThread() {
        // Unlike the progress watchdog, the start time here never moves, and the flag is cleared
        // after the timeout whether or not the screen was stopped; attribute 17 can end the loop
        // earlier.
        isCheckFpToSlaveUpgradeThread = true
        checkFpToSlaveUpgradeThreadTimeMillis = System.currentTimeMillis()
        launch(Dispatchers.IO) {
            while (isCheckFpToSlaveUpgradeThread) {
                if (System.currentTimeMillis() - checkFpToSlaveUpgradeThreadTimeMillis > 120 * 1000) {
                    // After destroy the timeout is still reached but nothing is posted and no view
                    // is touched.
                    if (!isStop) {
                        if (DeviceUpdateUtils.nowWiTalkDeviceUpdateList.size > 0) {
                            if (DeviceUpdateUtils.currentWiTalkDeviceMsgBean == null) {
                                DeviceUpdateUtils.currentWiTalkDeviceMsgBean = DeviceUpdateUtils.nowWiTalkDeviceUpdateList[0]
                            }
                        }
                        DeviceManager.deviceOfflineTimeOut = 0
                        DeviceUpdateUtils.isUpdating = false
                        LiveEventBus.get<String>("DEVICE_UPDATE_TIME_OUT").postAcrossProcess("DEVICE_UPDATE_TIME_OUT")
                        launch(Dispatchers.Main) {
                            if (!isFinishing) {
                                binding.tvBlinkMeAllUpdate.background =
                                    resources.getDrawable(R.drawable.common_fill_track, null)
                                binding.tvBlinkMeAllUpdate.text =
                                    resources.getString(R.string.common_with_preparation)
                                binding.tvBlinkMeAllUpdate.setTextColor(
                                    resources.getColor(R.color.white, null)
                                )
                                binding.rlBlinkMeAllUpdate.background = resources.getDrawable(R.color.gray_F5, null)
                                binding.rlBlinkMeAllUpdate.isEnabled = false
                            }
                        }
                    }
                    isCheckFpToSlaveUpgradeThread = false
                } else {
                    delay(1 * 1000)
                }
            }
        }
    }

    /**
     * Listeners are removed first so no callback arrives during teardown. The shared
     * DeviceUpdateUtils flags are cleared, both watchdogs are stopped through their flags, and the
     * shared dialogs are dismissed and nulled. Any exception in that block is caught and dropped,
     * so super.onDestroy always runs.
     */
    override fun onDestroy() {
        CfDeviceHelper.setDeviceAliasNameListenerList.remove(setDeviceAliasNameListener)
        WiTalk24Utils.unRegisterWiTalkStatusListener(onWiTalkStatusChanged)
        DeviceUpdateUtils.unRegisterFpToSlaveUpgradeListener(checkFpToSlaveUpgradeInterface)
        DeviceManager.deviceOfflineTimeOut = 0
        try {
            DeviceUpdateUtils.isStop = true
            DeviceUpdateUtils.isCheckThread = false
            DeviceUpdateUtils.isUpdating = false
            isStop = true
            isCheckProgressThread = false
            isCheckFpToSlaveUpgradeThread = false
            if (mWiTalkDeviceInfoDialog?.isShowing == true) {
                mWiTalkDeviceInfoDialog?.dismiss()
                mWiTalkDeviceInfoDialog = null
            }
            if (null != DeviceUpdateUtils.firmwareUpdateDialog) {
                DeviceUpdateUtils.firmwareUpdateDialog?.dismiss()
                DeviceUpdateUtils.firmwareUpdateDialog = null
            }
            if (null != DeviceUpdateUtils.oneFirmwareUpdateDialog) {
                DeviceUpdateUtils.oneFirmwareUpdateDialog?.dismiss()
                DeviceUpdateUtils.oneFirmwareUpdateDialog = null
            }
            if (null != DeviceUpdateUtils.chooseFirmwareUpdateDialog) {
                DeviceUpdateUtils.chooseFirmwareUpdateDialog?.dismiss()
                DeviceUpdateUtils.chooseFirmwareUpdateDialog = null
            }
        } catch (e: Exception) { }
        super.onDestroy()
    }

    /**
     * Returns early when nothing needs upgrading, when there is no network (with a toast), or when
     * storage permission is missing, which opens the permission request instead. Otherwise the
     * upgrade starts with type 2, the same value checkTimeout acts on.
     */
    override fun updateBlinkMeAllDevice() {
        if (mHoldUpgradeFollowList.size <= 0) {
            return
        }
        if (!checkNetWork(this)) {
            CommonToastUtil.getInstance().show(this, getString(R.string.network_error_check_network), 0)
            return
        }
        if (!checkPermissionStorage()) {
            requestPermissionStorage()
            return
        }
        if (mHoldUpgradeFollowList.size > 0) {
            DeviceUpdateUtils.checkUpdateFirmware(this, null, null, 2)
        }
    }

    /**
     * Posted to the UI thread so it can be called from any thread; needUpdateAll mirrors whether
     * the upgrade list has entries.
     */
    fun refreshDeviceUI() {
        runOnUiThread {
            with(mWiTalkDetailsVM){
                if (mHoldUpgradeFollowList.size > 0) {
                    binding.rlBlinkMeAllUpdate.background =
                        resources.getDrawable(R.drawable.bg_white_5, null)
                    binding.tvBlinkMeAllUpdate.text =
                        resources.getString(R.string.common_firmware_upgrade)
                    binding.tvBlinkMeAllUpdate.setTextColor(
                        resources.getColor(
                            R.color.gray_39,
                            null
                        )
                    )
                    needUpdateAll.value = true
                } else {
                    binding.rlBlinkMeAllUpdate.background =
                        resources.getDrawable(R.drawable.common_bg_gray_22_5, null)
                    binding.tvBlinkMeAllUpdate.text =
                        resources.getString(R.string.common_device_upgrade_latest)
                    binding.tvBlinkMeAllUpdate.setTextColor(
                        resources.getColor(
                            R.color.color_767676,
                            null
                        )
                    )
                    needUpdateAll.value = false
                }
            }
        }
    }

    /*
     * 检查Storage权限
     * */
    private fun checkPermissionStorage(): Boolean {
        // On Android 11 (API 30) and above the check always passes without asking for either
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }
        if (!PermissionUtils.checkPermissionAllGranted(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        ) {
            return false
        }
        return true
    }

    /*
     * 未授予的Storage权限，申请权限
     * */
    private fun requestPermissionStorage() {
        // Nothing is requested on Android 11 and above, matching checkPermissionStorage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return
        }
        Log.e(TAG, "requestPermissionStorage: requestPermissionStorage--false")
        val denied = PermissionUtils.checkMorePermissions(
            this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        val deMsg = StringBuilder()

        // Granted entries are skipped; the first missing read or write permission adds the storage
        // label once and stops the loop, because both map to the same text.
        for (strVal in denied) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    strVal
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                continue
            }
            if (strVal == Manifest.permission.READ_EXTERNAL_STORAGE) {
                deMsg.append(getString(R.string.permission_storage)).append(",")
                break
            }
            if (strVal == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                deMsg.append(getString(R.string.permission_storage)).append(",")
                break
            }
        }

        // Drops the trailing comma added after the label.
        deMsg.delete(deMsg.length - 1, deMsg.length)
        val title = getString(R.string.permission_grant)
        val message =
            String.format(getString(R.string.update_firmware_permission_needed), deMsg.toString())
        val cancel = getString(R.string.dialog_cancel)
        val ok = getString(R.string.forward)

        // The dialog is only informational: confirm opens this app's system settings page and
        // cancel does nothing.
        tipDialog = TipChooseDialog(this, title, message, cancel, ok)

        tipDialog?.show()
        tipDialog?.setEvent(object : TipDialog.Event {
            override fun onConfirm(view: View) {
                PermissionUtils.toAppSetting(this@WiTalk24DetailsActivity)
            }

            override fun onCancel(view: View) {
            }
        })
    }
}
