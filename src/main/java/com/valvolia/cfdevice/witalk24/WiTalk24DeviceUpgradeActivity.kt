/*
 * Shows a firmware-update screen for WiTalk 2.4 devices as two four-column grids: one for entries
 * whose progress falls in 1..100 and one for the rest, which are held for upgrade. initData fills
 * both lists once from WiTalk24Utils. After that, LiveEventBus events and the status listener
 * registered in create add, move, update or remove entries, matching a device by vid, pid and
 * txType. Each adapter holds the same list instance the activity mutates, so each change is
 * followed by notifyDataSetChanged and checkLayoutVisibility. The listener is removed in
 * onDestroy, and isStop is set there so later callbacks are dropped.
 */
package com.valvolia.cfdevice.witalk24

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.WiTalk24UpgradeFollowAdapter
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.cfdevice.bean.WiTalkUpgradeBean
import com.valvolia.cfdevice.constant.DeviceMsgConstant
import com.valvolia.cfdevice.databinding.ActivityWitalk24UpgradeBinding
import com.valvolia.cfdevice.listener.OnWiTalkStatusChanged
import com.valvolia.cfdevice.listener.WiTalk24UpgradeClick
import com.valvolia.cfdevice.listener.WiTalk24UpgradeItemListener
import com.valvolia.cfdevice.utils.GridSpacesItemDecoration
import com.valvolia.cfdevice.utils.WiTalk24Utils
import com.valvolia.cfdevice.viewmodel.WiTalk24UpgradeViewModel
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.device.bean.WiTalkPPDevice
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WiTalk24DeviceUpgradeActivity : BaseVMActivity(), WiTalk24UpgradeClick {
    /**
     * Set to true only in onDestroy; the status callback reads it and ignores every message after
     * that.
     */
    val TAG = "WiTalk24DeviceUpgradeActivity"
    var isStop = false
    /**
     * The layout is inflated and set as content view on the first read of binding, so whichever
     * lifecycle method touches binding first triggers setContentView; lifecycleOwner lets bound
     * LiveData such as titleName update the views.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityWitalk24UpgradeBinding>(
                this,
                R.layout.activity_witalk_24_upgrade
        ).apply {
            lifecycleOwner = this@WiTalk24DeviceUpgradeActivity
        }
    }

    /**
     * Resolved through Koin on first use and bound to the layout in initView.
     */
    val mWiTalkDetailsVM: WiTalk24UpgradeViewModel by lazy {
        getViewModel<WiTalk24UpgradeViewModel>()
    }

    override fun create(savedInstanceState: Bundle?) {
        // Event observers are tied to this activity's lifecycle, while the WiTalk status listener
        // is registered globally and must be unregistered in onDestroy.
        initLiveEventBus()
        //注册 wiTalk 状态监听
        WiTalk24Utils.onRegisterWiTalkStatusListener(onWiTalkStatusChanged)
    }

    override fun initView() {
        binding.blinkMeDetailsClick = this

        // The view model supplies bound fields; titleName is set here so the header shows the
        // firmware update string.
        binding.blinkMeDetailsVM = mWiTalkDetailsVM
        mWiTalkDetailsVM.titleName.value = getString(R.string.firmware_update)

    }

    /*
    * layout datas
    * */
    val mHoldUpgradeFollowList: MutableList<WiTalkUpgradeBean> = ArrayList()
    /**
     * The adapter is later given mHoldUpgradeFollowList itself, not a copy, so adding to or
     * removing from that list and then notifying the adapter is how the hold grid is refreshed.
     */
    var mHoldUpgradeAdapter: WiTalk24UpgradeFollowAdapter =
            WiTalk24UpgradeFollowAdapter()
    val mNewestFollowList: MutableList<WiTalkUpgradeBean> = ArrayList()
    /**
     * Shares mNewestFollowList the same way for the grid of entries whose progress falls in
     * 1..100.
     */
    var mNewestAdapter: WiTalk24UpgradeFollowAdapter =
            WiTalk24UpgradeFollowAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        // The newest grid is set up before the hold grid; only the hold setup writes the header
        // text and progress bar.
        setNewestLayoutList()
        setUpgradeLayoutList()
    }


    /**
     * 填充 Newest布局
     */
    private fun setNewestLayoutList() {
        /*
        * newest layout
        * */
        binding.apply {
            //遍历设备列表，
            val newestFollowNewList = WiTalk24Utils.gainNewestStatusList()
            // addAll appends to whatever the list already holds, so the list keeps its identity
            // for the adapter assigned below.
            mNewestFollowList.addAll(newestFollowNewList)
            // The section stays hidden while the list is empty; checkLayoutVisibility repeats this
            // test after later changes.
            if (mNewestFollowList.size > 0) rlCompleteUpgrade.visibility =
                    View.VISIBLE else rlCompleteUpgrade.visibility =
                    View.GONE
            mNewestAdapter.mContext = this@WiTalk24DeviceUpgradeActivity
            mNewestAdapter.wiTalkDetailFollowList = mNewestFollowList
            rvCompleteUpgrade.apply {
                adapter = mNewestAdapter
                layoutManager =
                        GridLayoutManager(this@WiTalk24DeviceUpgradeActivity, 4)
                // The dp3 dimension is converted to whole pixels for the grid spacing decoration.
                val spacingInPixels =
                        this.resources.getDimension(R.dimen.dp3).toInt()
                this.addItemDecoration(GridSpacesItemDecoration(spacingInPixels))
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
            mNewestAdapter.wiTalkDetailItemListener = object : WiTalk24UpgradeItemListener {
                override fun singleClick(position: Int) {
                    // The clicked entry is read by position from the adapter's list, which is the
                    // same list as mNewestFollowList.
                    val wiTalkBean = mNewestAdapter.wiTalkDetailFollowList[position]
                }

            }
        }
    }

    /**
     * 填充 Upgrade布局
     */
    private fun setUpgradeLayoutList() {
        binding.apply {
            //遍历设备列表，
            val newestFollowNewList = WiTalk24Utils.gainNeedUpgradeStatusList()
            // Same flow as the newest grid, with the list from gainNeedUpgradeStatusList.
            mHoldUpgradeFollowList.addAll(newestFollowNewList)
            if (mHoldUpgradeFollowList.size > 0) rlHoldUpgrade.visibility =
                    View.VISIBLE else rlHoldUpgrade.visibility =
                    View.GONE
            mHoldUpgradeAdapter.mContext = this@WiTalk24DeviceUpgradeActivity
            mHoldUpgradeAdapter.wiTalkDetailFollowList = mHoldUpgradeFollowList

            rvHoldUpgrade.apply {
                adapter = mHoldUpgradeAdapter
                layoutManager =
                        GridLayoutManager(this@WiTalk24DeviceUpgradeActivity, 4)
                val spacingInPixels =
                        this.resources.getDimension(R.dimen.dp3).toInt()
                this.addItemDecoration(GridSpacesItemDecoration(spacingInPixels))
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
            mHoldUpgradeAdapter.wiTalkDetailItemListener = object : WiTalk24UpgradeItemListener {
                override fun singleClick(position: Int) {
                    val wiTalkBean = mHoldUpgradeAdapter.wiTalkDetailFollowList[position]
                }

            }
            // The header starts out showing the first held entry: its alias, then two spaces, then
            // the progress and a percent sign. For example, a PP device at 0 shows "name  0%" and
            // the bar at 0.
            if (mHoldUpgradeFollowList.size > 0) {
                val wiTalkUpgradeBean = mHoldUpgradeFollowList[0]
                wiTalkUpgradeBean.deviceMsgBean?.cfDevice?.let {
                    var currentProgress = 0
                    // Only FP and PP devices carry an upgrade progress field; any other device
                    // type leaves the value at 0.
                    if (it is WiTalkFPDevice)
                        currentProgress = it.fpUpgradeProgress
                    else if (it is WiTalkPPDevice)
                        currentProgress = it.ppUpgradeProgress

                    //更新界面显示
                    tvPreparingFirmwareUpdate.text =
                            it.deviceAliasName + "  " + currentProgress + "%"
                    cvProgress.progress = currentProgress
                }
            }
        }
    }


    override fun onBackPressed() {
        finish()
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun startObserve() {

    }

    fun initLiveEventBus() {
        //监听设备的插拔
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java)
                .observe(this, androidx.lifecycle.Observer {
                    // Any plug or unplug change closes the screen once the RX device table is
                    // empty, whatever Boolean the event carries.
                    if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                        finish()
                    }
                })

        // The event's Int is compared with each device's txType. Every linked device with vid 1,
        // the WITALK9_2_4 pid and that txType is wrapped in a new entry and appended, without
        // first searching either list for it.
        LiveEventBus.get("DEVICE_WITALK_24_DEVICE_NEWEST_LINK_TO_DETAIL", Int::class.java)
                .observe(this, androidx.lifecycle.Observer {
                    val cfdLinkList = DeviceManager.getCFDLinkDeviceTable()
                    if (cfdLinkList.size > 0) {
                        cfdLinkList.forEach { device ->
                            if (device.vid == 1 && device.pid == DeviceMsgConstant.WITALK9_2_4_PID) {
                                val txType = device.txType
                                it?.let { integer ->
                                    if (txType == integer) {
                                        var currentProgress = 0
                                        if (device is WiTalkFPDevice)
                                            currentProgress = device.fpUpgradeProgress
                                        else if (device is WiTalkPPDevice)
                                            currentProgress = device.ppUpgradeProgress
                                        val wiTalkUpgradeBean = WiTalkUpgradeBean()
                                        wiTalkUpgradeBean.currentStatus = 1
                                        wiTalkUpgradeBean.currentProgress = currentProgress
                                        val deviceMsgBean = DeviceMsgBean()
                                        deviceMsgBean.cfDevice = device
                                        wiTalkUpgradeBean.deviceMsgBean = deviceMsgBean
                                        // The progress picks the grid. For example, 37 or 100 go
                                        // to the newest list, while 0 or any value outside 1..100
                                        // goes to the hold list.
                                        val isComplete = currentProgress in 1..100
                                        if (isComplete) {
                                            mNewestFollowList.add(wiTalkUpgradeBean)
                                            mNewestAdapter.notifyDataSetChanged()
                                        } else {
                                            mHoldUpgradeFollowList.add(wiTalkUpgradeBean)
                                            mHoldUpgradeAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs even when no device matched, so both sections always reflect the
                    // current list sizes.
                    checkLayoutVisibility()
                })

        // The Int names the txType of the PP device that went offline; at most one matching entry
        // is removed from each list.
        LiveEventBus.get("DEVICE_WITALK_24_PP_DEVICE_PLUGGING_OUT", Int::class.java)
                .observe(this, androidx.lifecycle.Observer {
                    //如果说完成的界面有一个 设备下线 那么这个界面需要刷新
                    it?.let { changeTx ->
                        if (mNewestFollowList.size > 0) {
                            // The loop range is fixed at the starting size, so the break right
                            // after removeAt is what keeps the loop from reading past the
                            // shortened list.
                            for (i in 0 until mNewestFollowList.size) {
                                val deviceMsgBean = mNewestFollowList[i].deviceMsgBean
                                var isContain = false
                                deviceMsgBean?.let { deviceMsg ->
                                    deviceMsg.cfDevice?.let { device ->
                                        if (device.vid == 1 && device.pid == DeviceMsgConstant.WITALK9_2_4_PID && device.txType == changeTx) {
                                            isContain = true
                                        }
                                    }
                                }
                                // Entries with a null deviceMsgBean or cfDevice never match and
                                // stay in the list.
                                if (isContain) {
                                    //移除界面
                                    mNewestFollowList.removeAt(i)
                                    mNewestAdapter.notifyDataSetChanged()
                                    break
                                }
                            }
                        }
                        //mHoldUpgrade 里面有升级完之后kicked out 这里需要更新界面
                        if (mHoldUpgradeFollowList.size > 0) {
                            for (i in 0 until mHoldUpgradeFollowList.size) {
                                val deviceMsgBean = mHoldUpgradeFollowList[i].deviceMsgBean
                                var isContain = false
                                deviceMsgBean?.let { deviceMsg ->
                                    deviceMsg.cfDevice?.let { device ->
                                        if (device.vid == 1 && device.pid == DeviceMsgConstant.WITALK9_2_4_PID && device.txType == changeTx) {
                                            isContain = true
                                        }
                                    }
                                }
                                if (isContain) {
                                    //移除界面
                                    mHoldUpgradeFollowList.removeAt(i)
                                    mHoldUpgradeAdapter.notifyDataSetChanged()
                                    break
                                }
                            }
                        }
                        // Runs only for a non-null payload; a null event skips both removals and
                        // this refresh.
                        checkLayoutVisibility()
                    }
                })

        // Leaving of the FP device ends the screen regardless of the event's Boolean value.
        LiveEventBus.get("DEVICE_WITALK_24_FP_DEVICE_PLUGGING_OUT", Boolean::class.java)
                .observe(this, androidx.lifecycle.Observer {
                    //这个是需要退出界面
                    finish()
                })
    }

    /**
     * Shows each section only while its list has at least one entry; called after every list
     * change made by the events and status updates.
     */
    private fun checkLayoutVisibility() {
        if (mNewestFollowList.size > 0) binding.rlCompleteUpgrade.visibility =
                View.VISIBLE else binding.rlCompleteUpgrade.visibility =
                View.GONE
        if (mHoldUpgradeFollowList.size > 0) binding.rlHoldUpgrade.visibility =
                View.VISIBLE else binding.rlHoldUpgrade.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消注册
        WiTalk24Utils.unRegisterWiTalkStatusListener(onWiTalkStatusChanged)
        // Set after unregistering, as a guard for any callback already on its way when the
        // activity is destroyed.
        isStop = true
    }

    /**
     * The stored progress is read from the device's own fp or pp progress field, not from the
     * status payload; for any other device type it keeps the bean's default.
     */
    private fun createCurrentWiTalkUpgradeBean(
            currentStatus: Int,
            currentDevice: CFDLinkDevice
    ): WiTalkUpgradeBean {
        val wiTalkUpgradeBean = WiTalkUpgradeBean()
        wiTalkUpgradeBean.currentStatus = currentStatus
        if (currentDevice is WiTalkFPDevice)
            wiTalkUpgradeBean.currentProgress = currentDevice.fpUpgradeProgress
        else if (currentDevice is WiTalkPPDevice)
            wiTalkUpgradeBean.currentProgress = currentDevice.ppUpgradeProgress

        val deviceMsgBean = DeviceMsgBean()
        deviceMsgBean.cfDevice = currentDevice
        wiTalkUpgradeBean.deviceMsgBean = deviceMsgBean
        return wiTalkUpgradeBean
    }

    /**
     * Receives status messages from WiTalk24Utils for as long as it is registered between create
     * and onDestroy.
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
            // An empty payload returns here, so the value[0] reads in refreshCurrentChangeUi and
            // updateDeviceList always have a byte to read.
            if (value.isEmpty()) return
            if (isStop) return
            // Messages for a vid, pid and channel that DeviceManager cannot resolve return a null
            // device and are ignored.
            val device = DeviceManager.getCFDLinkByID(vid, pid, chId)
            device?.let {
                refreshCurrentChangeUi(
                        it,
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
        // Only attrId 19 and 35 change the screen, and both take the same path; other ids fall
        // through with no effect.
        when (attrId) {
            17 -> {
                val responseCode = value[0].toInt()
            }
            19 -> {
                //固件升级显示编号
                launch(Dispatchers.Main) {
                    updateDeviceList(device, value)
                }
            }
            35 -> {
                launch(Dispatchers.Main) {
                    updateDeviceList(device, value)
                }
            }
        }
    }

    fun updateDeviceList(
            device: CFDLinkDevice,
            value: ByteArray
    ) {
        // The first payload byte is signed, so a byte above 127 gives a negative number; for
        // example 0xC8 becomes -56 and is treated as not in 1..100.
        val currentProgress = value[0].toInt()
        // The header always shows the device that reported last, whichever grid that device ends
        // up in.
        binding.tvPreparingFirmwareUpdate.text = device.deviceAliasName + "  " + currentProgress + "%"
        binding.cvProgress.progress = currentProgress
        val isComplete = currentProgress in 1..100
        // Progress in 1..100 moves the device into the newest grid; anything else moves it into
        // the hold grid. For example, a report of 100 for a device held with txType 2 removes it
        // from the hold list and adds or updates it in the newest list.
        if (isComplete) {
            //检查一下 是否在 HoldUpgrade里
            var isIn = false
            if (mHoldUpgradeFollowList.size > 0) {
                for (i in 0 until mHoldUpgradeFollowList.size) {
                    val deviceMsgBean = mHoldUpgradeFollowList[i].deviceMsgBean
                    deviceMsgBean?.let { deviceMsg ->
                        deviceMsg.cfDevice?.let { cfd ->
                            if (cfd.vid == device.vid && cfd.pid == device.pid && cfd.txType == device.txType)
                                isIn = true
                        }
                    }
                    // The break after removeAt keeps the index range, fixed at the list's starting
                    // size, from running past the shortened list; only the first match is removed.
                    if (isIn) {
                        mHoldUpgradeFollowList.removeAt(i)
                        mHoldUpgradeAdapter.notifyDataSetChanged()
                        break
                    }
                }
            }

            // Reset so the search of the newest list does not inherit a match found in the hold
            // list.
            isIn = false
            if (mNewestFollowList.size > 0) {
                for (i in 0 until mNewestFollowList.size) {
                    val deviceMsgBean = mNewestFollowList[i].deviceMsgBean
                    deviceMsgBean?.let { deviceMsg ->
                        deviceMsg.cfDevice?.let { cfd ->
                            if (cfd.vid == device.vid && cfd.pid == device.pid && cfd.txType == device.txType)
                                isIn = true
                        }
                    }
                    // An existing entry is updated in place from the device's progress field
                    // rather than from the payload byte, and its currentStatus is left unchanged.
                    if (isIn) {
                        if (device is WiTalkFPDevice)
                            mNewestFollowList[i].currentProgress = device.fpUpgradeProgress
                        else if (device is WiTalkPPDevice)
                            mNewestFollowList[i].currentProgress = device.ppUpgradeProgress
                        break
                    }
                }

                // The device is appended with status 1 only when no entry with the same vid, pid
                // and txType was found.
                if (!isIn) {
                    mNewestFollowList.add(createCurrentWiTalkUpgradeBean(1, device))
                }
            } else {
                mNewestFollowList.add(createCurrentWiTalkUpgradeBean(1, device))
            }
            // Notified once after either an in-place update or an append; removals from the hold
            // list were already notified inside the loop.
            mNewestAdapter.notifyDataSetChanged()
        } else {
            //检查一下 是否在  newListAdapter里
            var isIn = false
            if (mNewestFollowList.size > 0) {
                for (i in 0 until mNewestFollowList.size) {
                    val deviceMsgBean = mNewestFollowList[i].deviceMsgBean
                    deviceMsgBean?.let { deviceMsg ->
                        deviceMsg.cfDevice?.let { cfd ->
                            if (cfd.vid == device.vid && cfd.pid == device.pid && cfd.txType == device.txType)
                                isIn = true
                        }
                    }
                    // Removes the first matching entry from the newest list before the device is
                    // added to or updated in the hold list.
                    if (isIn) {
                        mNewestFollowList.removeAt(i)
                        mNewestAdapter.notifyDataSetChanged()
                        break
                    }
                }
            }


            // Reset for the same reason as in the branch above, this time before searching the
            // hold list.
            isIn = false
            if (mHoldUpgradeFollowList.size > 0) {
                for (i in 0 until mHoldUpgradeFollowList.size) {
                    val deviceMsgBean = mHoldUpgradeFollowList[i].deviceMsgBean
                    deviceMsgBean?.let { deviceMsg ->
                        deviceMsg.cfDevice?.let { cfd ->
                            if (cfd.vid == device.vid && cfd.pid == device.pid && cfd.txType == device.txType)
                                isIn = true
                        }
                    }
                    if (isIn) {
                        if (device is WiTalkFPDevice)
                            mHoldUpgradeFollowList[i].currentProgress = device.fpUpgradeProgress
                        else if (device is WiTalkPPDevice)
                            mHoldUpgradeFollowList[i].currentProgress = device.ppUpgradeProgress
                        break
                    }
                }

                // The device is appended to the hold list as a new entry with status 1 only when
                // no match was found.
                if (!isIn) {
                    mHoldUpgradeFollowList.add(createCurrentWiTalkUpgradeBean(1, device))
                }
            } else {
                mHoldUpgradeFollowList.add(createCurrentWiTalkUpgradeBean(1, device))
            }
            mHoldUpgradeAdapter.notifyDataSetChanged()
        }
        // A device that just moved may have emptied one list and filled the other, so both
        // sections are checked again here.
        checkLayoutVisibility()
    }
}
