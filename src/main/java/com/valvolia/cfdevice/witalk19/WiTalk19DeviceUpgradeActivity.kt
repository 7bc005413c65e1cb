/*
 * Shows WiTalk19 firmware upgrade state in two four-column grids and a header with the current
 * device name, percent and a progress view. One grid is seeded from WiTalk19Utils' newest-status
 * list and the other from its needs-upgrade list in initData. After that, a status listener
 * registered in create and several LiveEventBus events keep both lists current. Status callbacks
 * for attributes 0x13 and 0x23 switch to the main dispatcher and move a device between the two
 * lists, matching on vid, pid and txType. Every change ends with checkLayoutVisibility, and
 * onDestroy unregisters the listener and sets isStop.
 */
package com.valvolia.cfdevice.witalk19

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.WiTalk19UpgradeFollowAdapter
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.cfdevice.bean.WiTalkUpgradeBean
import com.valvolia.cfdevice.constant.DeviceMsgConstant
import com.valvolia.cfdevice.databinding.ActivityWitalk19UpgradeBinding
import com.valvolia.cfdevice.listener.OnWiTalkStatusChanged
import com.valvolia.cfdevice.listener.WiTalk19UpgradeClick
import com.valvolia.cfdevice.listener.WiTalk19UpgradeItemListener
import com.valvolia.cfdevice.utils.GridSpacesItemDecoration
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.cfdevice.viewmodel.WiTalk19UpgradeViewModel
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.WiTalkFPDevice
import com.valvolia.device.bean.WiTalkPPDevice
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WiTalk19DeviceUpgradeActivity : BaseVMActivity(), WiTalk19UpgradeClick {

    /**
     * Set in onDestroy; the status callback checks it so callbacks that arrive after teardown
     * change nothing.
     */
    var isStop = false

    val TAG = "WiTalk19DeviceUpgradeActivity"
    /**
     * Lazy, so the first access to binding is what calls setContentView. The lifecycle owner lets
     * data-bound LiveData such as titleName update the layout.
     */
    val binding: ActivityWitalk19UpgradeBinding by lazy {
        DataBindingUtil.setContentView<ActivityWitalk19UpgradeBinding>(this, R.layout.activity_witalk_19_upgrade).apply {
            lifecycleOwner = this@WiTalk19DeviceUpgradeActivity
        }
    }

    val mWiTalkDetailsVM by viewModel<WiTalk19UpgradeViewModel>()
    /**
     * Pending-upgrade items shown in rvHoldUpgrade. The same list is handed to mHoldUpgradeAdapter
     * in setUpgradeLayoutList, so every edit here is followed by notifyDataSetChanged on that
     * adapter.
     */
    val mHoldUpgradeFollowList: MutableList<WiTalkUpgradeBean> = mutableListOf()
    var mHoldUpgradeAdapter: WiTalk19UpgradeFollowAdapter = WiTalk19UpgradeFollowAdapter()
    /**
     * Items shown in rvCompleteUpgrade through mNewestAdapter. updateDeviceList moves a device
     * here when its reported percent is 1 to 100.
     */
    val mNewestFollowList: MutableList<WiTalkUpgradeBean> = mutableListOf()
    var mNewestAdapter: WiTalk19UpgradeFollowAdapter = WiTalk19UpgradeFollowAdapter()


    /**
     * Registered with WiTalk19Utils in create and unregistered in onDestroy.
     */
    private val onWiTalkStatusChanged = object : OnWiTalkStatusChanged {
        override fun customWriteWiTalkCommandCallBack(
            vid: Int, pid: Int,
            chId: Int, attrId: Int, msgId: Int, ack: Int,
            type: Int, updateType: Int, value: ByteArray
        ) {
            // Empty payloads are dropped because the UI code reads value[0].
            if (value.isEmpty()) {
                return
            }
            if (isStop) return
            // Only devices that DeviceManager can resolve from vid, pid and chId reach the UI;
            // unknown ones are ignored.
            val cfdLinkDevice = DeviceManager.getCFDLinkByID(vid, pid, chId)
            if (cfdLinkDevice != null) {
                refreshCurrentChangeUi(
                    cfdLinkDevice, vid, pid, chId, attrId, msgId, ack,
                    type, updateType, value
                )
            }
        }


    }

    fun refreshCurrentChangeUi(
        device: CFDLinkDevice,
        vid: Int, pid: Int,
        chId: Int, attrId: Int, msgId: Int, ack: Int,
        type: Int, updateType: Int, value: ByteArray
    ) {
        // Only attributes 0x13 and 0x23 drive the lists, and for them the first payload byte is
        // the percent.
        when (attrId) {
            0x13, 0x23 -> {
                // Views and adapter lists are changed only on the main dispatcher, whatever thread
                // delivered the callback.
                launch(Dispatchers.Main) {
                    updateDeviceList(device, value)
                }
            }
            0x11 -> {
                val percent = value[0]
            }
        }
    }


    /**
     * The first byte is a signed Byte, shown as value[0].toInt(). For example, 45 shows "alias
     * 45%" and moves the device into the newest list, while 0 moves it back to the pending list.
     */
    fun updateDeviceList(device: CFDLinkDevice, value: ByteArray) {
        binding.tvPreparingFirmwareUpdate.text =
            "${device.deviceAliasName}" + "  " + "${value[0].toInt()}" + "%"
        binding.cvProgress.setProgress(value[0].toInt())

        // Range 1..100 counts as upgrading. Zero, or a negative byte (raw values above 127), takes
        // the else branch.
        if (value[0] in 1..100) {
            /*
            若當前設備是升級中，需要從待升級列表跑到完成升級列表
             */

            /*
                1. 從待完成列表剔除
             */
            if (mHoldUpgradeFollowList.size > 0) {
                // A device is identified by vid, pid and txType together. Entries whose
                // deviceMsgBean or cfDevice is null never match.
                var isMatched = false
                for (index in 0 until mHoldUpgradeFollowList.size) {
                    val deviceMsgBean = mHoldUpgradeFollowList[index].deviceMsgBean
                    val deviceItem = deviceMsgBean?.cfDevice

                    if (deviceItem != null) {
                        if (deviceItem.vid == device.vid &&
                            deviceItem.pid == device.pid &&
                            deviceItem.txType == device.txType
                        ) {
                            isMatched = true
                        }
                    }

                    // Stops at the first match, so removeAt cannot shift indices under a running
                    // loop, and only one duplicate is removed per call.
                    if (isMatched) {
                        mHoldUpgradeFollowList.removeAt(index)
                        mHoldUpgradeAdapter.notifyDataSetChanged()
                        break
                    }
                }
            }

            /*
                2. 與完成列表取交集，有則刷新進度，無則添加當前設備
             */
            val currentSavedFollowList = mNewestFollowList
            if (currentSavedFollowList.size > 0) {
                var isMatched = false
                for (index in 0 until currentSavedFollowList.size) {
                    val deviceMsgBean = currentSavedFollowList[index].deviceMsgBean
                    val deviceItem = deviceMsgBean?.cfDevice
                    if (deviceItem != null) {
                        if (deviceItem.vid == device.vid &&
                            deviceItem.pid == device.pid &&
                            deviceItem.txType == device.txType
                        ) {
                            isMatched = true
                        }
                    }

                    // On a match, progress is refreshed from the device object's fpUpgradeProgress
                    // or ppUpgradeProgress, not from value. Other CFDLinkDevice types keep their
                    // previous progress.
                    if (isMatched) {
                        if (device is WiTalkFPDevice) {
                            currentSavedFollowList[index].apply {
                                this.currentProgress = device.fpUpgradeProgress
                            }
                        } else if (device is WiTalkPPDevice) {
                            currentSavedFollowList[index].apply {
                                this.currentProgress = device.ppUpgradeProgress
                            }
                        }
                        break
                    }
                }
                // If no entry matched, the device is new to this list and a bean with status 1 is
                // appended.
                if (!isMatched) { //集合有數據，但是沒有重複的數據，添加當前設備
                    currentSavedFollowList.add(
                        createCurrentWiTalkUpgradeBean(
                            1, device
                        )
                    )
                }
            } else { //集合沒有數據，添加當前設備
                currentSavedFollowList.add(createCurrentWiTalkUpgradeBean(1, device))
            }
            // Called whether the list was updated or appended to, so the grid always redraws.
            mNewestAdapter.notifyDataSetChanged()
        } else {

            /*
                1. 從完成列表進行剔除
                */
            if (mNewestFollowList.size > 0) {
                // Mirror of the branch above: the device leaves the newest list first.
                var isMatched = false
                for (index in 0 until mNewestFollowList.size) {
                    val deviceMsgBean = mNewestFollowList[index].deviceMsgBean
                    val deviceItem = deviceMsgBean?.cfDevice
                    if (deviceItem != null) {
                        if (deviceItem.vid == device.vid &&
                            deviceItem.pid == device.pid &&
                            deviceItem.txType == device.txType
                        ) {
                            isMatched = true
                        }
                    }

                    if (isMatched) {
                        mNewestFollowList.removeAt(index)
                        mNewestAdapter.notifyDataSetChanged()
                        break
                    }
                }
            }

            /*
               2. 從待完成列表中取交集，有則更新數據，無則添加當前設備
            */
            val currentNeedUpgradeFollowList = mHoldUpgradeFollowList
            // Same match-or-append logic as for the newest list, applied to the pending list.
            if (currentNeedUpgradeFollowList.size > 0) {
                var isMatched = false
                for (index in 0 until currentNeedUpgradeFollowList.size) {
                    val deviceMsgBean = currentNeedUpgradeFollowList[index].deviceMsgBean
                    val deviceItem = deviceMsgBean?.cfDevice
                    if (deviceItem != null) {
                        if (deviceItem.vid == device.vid &&
                            deviceItem.pid == device.pid &&
                            deviceItem.txType == device.txType
                        ) {
                            isMatched = true
                        }
                    }

                    // As above, the stored progress comes from the device's FP or PP progress
                    // field.
                    if (isMatched) {
                        if (device is WiTalkFPDevice) {
                            currentNeedUpgradeFollowList[index].apply {
                                this.currentProgress = device.fpUpgradeProgress
                            }
                        } else if (device is WiTalkPPDevice) {
                            currentNeedUpgradeFollowList[index].apply {
                                this.currentProgress = device.ppUpgradeProgress
                            }
                        }
                        break
                    }
                }

                if (!isMatched) {  // 集合裏面有數據，但是沒有共同點，添加
                    currentNeedUpgradeFollowList.add(
                        createCurrentWiTalkUpgradeBean(
                            1, device
                        )
                    )
                }

            } else {
                currentNeedUpgradeFollowList.add(createCurrentWiTalkUpgradeBean(1, device))  // 集合裏面為空
            }

            // Redraws the pending grid after the update or append.
            mHoldUpgradeAdapter.notifyDataSetChanged()
        }

        // Runs after either branch, so a list emptied by the move hides its section.
        checkLayoutVisibility()
    }


    /**
     * 生成當前的wiTalkUpgrade對象
     */
    private fun createCurrentWiTalkUpgradeBean(
        currentStatus: Int,
        device: CFDLinkDevice
    ): WiTalkUpgradeBean {
        // Wraps the device in a DeviceMsgBean because every matching loop reads cfDevice through
        // deviceMsgBean. Progress stays at the bean's default unless the device is FP or PP.
        return WiTalkUpgradeBean().apply {
            this.currentStatus = currentStatus
            if (device is WiTalkFPDevice) {
                this.currentProgress = device.fpUpgradeProgress
            } else if (device is WiTalkPPDevice) {
                this.currentProgress = device.ppUpgradeProgress
            }

            val msgBean = DeviceMsgBean()
            msgBean.cfDevice = device
            this.deviceMsgBean = msgBean
        }
    }


    /**
     * Event observers follow this activity's lifecycle. The status listener stays registered until
     * onDestroy removes it.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()

        WiTalk19Utils.onRegisterWiTalkStatusListener(onWiTalkStatusChanged)
    }

    /**
     * Points the layout's click handler at this activity, binds the view model, and sets the title
     * shown through data binding.
     */
    override fun initView() {
        val mBinding = binding
        //設置點擊事件
        mBinding.blinkMeDetailsClick = this
        //設置viewModel
        mBinding.blinkMeDetailsVM = mWiTalkDetailsVM

        mWiTalkDetailsVM.titleName.value = getString(R.string.firmware_update)
    }

    /**
     * The newest grid is set up first. Each setup method calls checkLayoutVisibility itself.
     */
    override fun initData(savedInstanceState: Bundle?) {
        /*
            設置最新版本的list
         */
        setNewestLayoutList()

        /*
            設置待升級的list
         */
        setUpgradeLayoutList()
    }


    /*
        設置完成升級佈局
     */
    private fun setNewestLayoutList() {
        // Copies the current newest-status items into mNewestFollowList before the adapter
        // receives that list.
        val currentFollowList = WiTalk19Utils.gainNewestStatusList()
        mNewestFollowList.addAll(currentFollowList)  //將集合存到已完成的集合內，用來展示數據

        checkLayoutVisibility()

        val newestAdapter = mNewestAdapter
        val context = this
        newestAdapter.mContext = context
        newestAdapter.wiTalkDetailFollowList = mNewestFollowList
        val newestRecyclerView = binding.rvCompleteUpgrade

        newestRecyclerView.run {
            adapter = newestAdapter
            // Four columns per row, spaced by the dp3 dimension.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                GridSpacesItemDecoration(
                    resources.getDimension(R.dimen.dp3).toInt()
                )
            )
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // A click only reads the bean at that position.
        newestAdapter.wiTalkDetailItemListener = (object : WiTalk19UpgradeItemListener {
            override fun singleClick(position: Int) {
                val mBean = mNewestAdapter.wiTalkDetailFollowList[position]

            }
        })
    }


    /*
        設置待升級佈局
     */
    private fun setUpgradeLayoutList() {
        // Copies the items that need an upgrade into mHoldUpgradeFollowList before the adapter
        // receives that list.
        val currentFollowList = WiTalk19Utils.gainNeedUpgradeStatusList()
        mHoldUpgradeFollowList.addAll(currentFollowList)  //將集合存到待升級的集合內，用來展示數據

        checkLayoutVisibility()

        val adapter = mHoldUpgradeAdapter
        val context = this
        adapter.mContext = context
        adapter.wiTalkDetailFollowList = mHoldUpgradeFollowList
        val recyclerView = binding.rvHoldUpgrade

        recyclerView.run {
            this.adapter = adapter
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                GridSpacesItemDecoration(
                    resources.getDimension(R.dimen.dp3).toInt()
                )
            )
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // As in the newest grid, a click only reads the bean at that position.
        adapter.wiTalkDetailItemListener = (object : WiTalk19UpgradeItemListener {
            override fun singleClick(position: Int) {
                val mBean = mHoldUpgradeAdapter.wiTalkDetailFollowList[position]

            }
        })

        // The header starts with the first pending device's name and percent. For example, a PP
        // device with ppUpgradeProgress 30 shows "alias  30%". With an empty pending list the
        // header keeps its layout defaults.
        var currentProgress = 0
        if (mHoldUpgradeFollowList.size > 0) {
            val deviceMsgBean = mHoldUpgradeFollowList[0].deviceMsgBean
            val deviceItem = deviceMsgBean?.cfDevice
            if (deviceItem != null) {
                if (deviceItem is WiTalkFPDevice) {
                    currentProgress = deviceItem.fpUpgradeProgress
                } else if (deviceItem is WiTalkPPDevice) {
                    currentProgress = deviceItem.ppUpgradeProgress
                }

                /**
                 *  初始升級的佈局
                 */
                binding.tvPreparingFirmwareUpdate.text =
                    "${deviceItem.deviceAliasName}" + "  " + "${currentProgress}" + "%"
                binding.cvProgress.setProgress(currentProgress)
            }
        }
    }

    override fun startObserve() {

    }

    /**
     * The base class's back action and the system back press both just finish the activity.
     */
    override fun onBack() {
        onBackPressed()
    }

    override fun onBackPressed() {
        finish()
    }


    /**
     * All observers are bound to this activity as lifecycle owner.
     */
    fun initLiveEventBus() {
        LiveEventBus.get(
            "CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java
        ).observe(this, Observer<Boolean> { change ->
            if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                this@WiTalk19DeviceUpgradeActivity.finish()
            }
        })


        // Event key strings; they must equal the keys used when these events are posted.
        val KEY_WITALK_19_NEWEST_DEVICE_LINK_TO_DETAIL = "DEVICE_WITALK_19_DEVICE_NEWEST_LINK_TO_DETAIL"
        val KEY_WITALK_19_PP_DEVICE_PLUGGING_OUT = "DEVICE_WITALK_19_PP_DEVICE_PLUGGING_OUT"
        val KEY_WITALK_19_FP_DEVICE_PLUGGING_OUT = "DEVICE_WITALK_19_FP_DEVICE_PLUGGING_OUT"

        // The Int payload is a txType. Each device with vid 1, pid WITALK9_1_9_PP_PID and that
        // txType is wrapped in a status-1 bean and appended to one of the lists.
        LiveEventBus.get(
            KEY_WITALK_19_NEWEST_DEVICE_LINK_TO_DETAIL,
            Int::class.java
        ).observe(this, Observer<Int> { pos ->
            val currentDeviceArray = DeviceManager.getCFDLinkDeviceTable()
            if (currentDeviceArray.size > 0) {
                for (index in 0 until currentDeviceArray.size) {
                    val currentDevice = currentDeviceArray[index]
                    /*
                        判斷是否是WiTalkFPDevice設備
                     */
                    if (currentDevice.vid == 1 &&
                        currentDevice.pid == DeviceMsgConstant.WITALK9_1_9_PP_PID
                    ) {
                        /*
                            判斷當前設備的txType是否與事件一致
                         */
                        if (pos != null && currentDevice.txType == pos) {
                            var currentProgress = 0
                            if (currentDevice is WiTalkFPDevice) {
                                currentProgress = currentDevice.fpUpgradeProgress
                            } else if (currentDevice is WiTalkPPDevice) {
                                currentProgress = currentDevice.ppUpgradeProgress
                            }
                            /*
                                創建WiTalkUpgradeBean對象
                             */
                            val currentWiTalkUpgradeBean = WiTalkUpgradeBean().apply {
                                currentStatus = 1
                                this.currentProgress = currentProgress
                                val msgBean = DeviceMsgBean()
                                msgBean.cfDevice = currentDevice
                                deviceMsgBean = msgBean
                            }

                            // Same split as updateDeviceList: progress 1..100 goes to the newest
                            // list, anything else to the pending list.
                            if (currentProgress in 1..100)  // 說明正在升級中
                            {
                                mNewestFollowList.add(currentWiTalkUpgradeBean)

                                mNewestAdapter.notifyDataSetChanged()
                            } else {
                                mHoldUpgradeFollowList.add(currentWiTalkUpgradeBean)

                                mHoldUpgradeAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            // Runs even when no device matched, so visibility always reflects the lists.
            checkLayoutVisibility()
        })


        // For a non-null txType, removes from each list the first entry whose device has vid 1,
        // pid WITALK9_2_4_PID and that txType. A null payload changes nothing.
        LiveEventBus.get(
            KEY_WITALK_19_PP_DEVICE_PLUGGING_OUT,
            Int::class.java
        ).observe(this, Observer<Int> { txType ->
            if (null != txType) {
                val txTypeInt: Int = txType

                if (mNewestFollowList.size > 0) {
                    var isMatched = false
                    for (index in 0 until (mNewestFollowList.size)) {
                        val deviceMsgBean = mNewestFollowList[index].deviceMsgBean
                        val deviceItem = deviceMsgBean?.cfDevice
                        if (deviceItem != null) {
                            if (deviceItem.vid == 1 &&
                                deviceItem.pid == DeviceMsgConstant.WITALK9_2_4_PID &&
                                deviceItem.txType == txTypeInt
                            ) {
                                isMatched = true
                            }
                        }

                        // Stops at the first match in this list; the pending list is searched
                        // separately below.
                        if (isMatched) {
                            mNewestFollowList.removeAt(index)
                            mNewestAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }

                if (mHoldUpgradeFollowList.size > 0) {
                    var isMatched = false
                    for (index in 0 until mHoldUpgradeFollowList.size) {
                        val deviceMsgBean = mHoldUpgradeFollowList[index].deviceMsgBean
                        val deviceItem = deviceMsgBean?.cfDevice
                        if (deviceItem != null) {
                            if (deviceItem.vid == 1 &&
                                deviceItem.pid == DeviceMsgConstant.WITALK9_2_4_PID &&
                                deviceItem.txType == txTypeInt
                            ) {
                                isMatched = true
                            }
                        }

                        if (isMatched) {
                            mHoldUpgradeFollowList.removeAt(index)
                            mHoldUpgradeAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }

                checkLayoutVisibility()
            }
        })


        // Any FP unplug event closes the screen, whatever its payload.
        LiveEventBus.get(
            KEY_WITALK_19_FP_DEVICE_PLUGGING_OUT,
            Boolean::class.java
        ).observe(this, Observer<Boolean> { result ->
            finish()
        })

    }


    /**
     * Each section is visible only while its list has at least one item, and GONE when it is
     * empty.
     */
    private fun checkLayoutVisibility() {
        if (mNewestFollowList.size > 0) {
            binding.rlCompleteUpgrade.visibility = View.VISIBLE
        } else {
            binding.rlCompleteUpgrade.visibility = View.GONE
        }

        if (mHoldUpgradeFollowList.size > 0) {
            binding.rlHoldUpgrade.visibility = View.VISIBLE
        } else {
            binding.rlHoldUpgrade.visibility = View.GONE
        }
    }


    /**
     * After the listener is removed, isStop also blocks any callback still in flight.
     */
    override fun onDestroy() {
        super.onDestroy()
        WiTalk19Utils.unRegisterWiTalkStatusListener(onWiTalkStatusChanged)

        isStop = true
    }


}
