/*
 * An Android screen for renaming WiTalk 19 PP devices, shown as two lists: team A for channels 1
 * to 8 and team B for channels 9 to 16. Edits typed into a row are gathered in
 * mAliasNameUpdateList, one entry per device keyed by vid, pid and ch_id. On save, the entries are
 * sent one at a time to the native layer, paced by ack callbacks or by a one-second timer. Event
 * bus messages and device status callbacks add or remove rows while the page is open, or close it.
 * Listeners registered in create are removed in onDestroy, and back presses with unsaved names go
 * through a confirm dialog.
 */
package com.valvolia.cfdevice.witalk19

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.WiTalk19AliasNameUpdateFollowAdapter
import com.valvolia.cfdevice.bean.WiTalkAliasNameUpdateBean
import com.valvolia.cfdevice.constant.DeviceMsgConstant
import com.valvolia.cfdevice.databinding.ActivityWitalk19AliasNameUpdateBinding
import com.valvolia.cfdevice.listener.OnWiTalkStatusChanged
import com.valvolia.cfdevice.listener.WiTalk19AliasNameUpdateClick
import com.valvolia.cfdevice.listener.WiTalk19AliasNameUpdateItemListener
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.cfdevice.viewmodel.WiTalk19AliasNameUpdateViewModel
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.util.KeyboardUtils
import com.valvolia.zbase.arch.BaseVMActivity
import com.mitedex.common.ui.dialog.MitedexTipDialog
import com.mitedex.common.utils.CommonToastUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity hands itself to the layout as its click handler in initView, so the layout's
 * actions reach onBack, onSave and updateBlinkMeAllDevice here.
 */
class WiTalk19AliasNameUpdateActivity: BaseVMActivity(), WiTalk19AliasNameUpdateClick {
    val TAG: String = WiTalk19AliasNameUpdateActivity::class.java.simpleName
    /**
     * The layout is created on first access, and that also sets the content view, so the view
     * exists only after something reads binding, first in initView.
     */
    val binding: ActivityWitalk19AliasNameUpdateBinding by lazy {
        DataBindingUtil.setContentView<ActivityWitalk19AliasNameUpdateBinding>(
            this,
            R.layout.activity_witalk_19_alias_name_update
        ).apply {
            // Setting the lifecycle owner lets LiveData values bound in the layout, such as the
            // view model's fields, update the views.
            lifecycleOwner = this@WiTalk19AliasNameUpdateActivity
        }
    }

    /**
     * The view model is resolved by Koin; this activity writes titleName and isTeamBConnect into
     * it for the layout.
     */
    val mWiTalkDetailsVM by viewModel<WiTalk19AliasNameUpdateViewModel>()

    /// A組
    val mAliasTeamAList: MutableList<WiTalkAliasNameUpdateBean> = mutableListOf()
    /**
     * The adapter is given mAliasTeamAList itself as wiTalkDetailFollowList, so the list and the
     * adapter share the same rows. Every change to the list needs a notify call on the adapter
     * before it shows.
     */
    var mAliasTeamAAdapter = WiTalk19AliasNameUpdateFollowAdapter()

    /// B組
    val mAliasTeamBList: MutableList<WiTalkAliasNameUpdateBean> = mutableListOf()
    /**
     * This adapter shares mAliasTeamBList in the same way as team A.
     */
    var mAliasTeamBAdapter = WiTalk19AliasNameUpdateFollowAdapter()
    /// 所有需要更改名稱device
    val mAliasNameUpdateList: MutableList<WiTalkAliasNameUpdateBean> = mutableListOf()
    /**
     * This flag gates the send loop in onSave. While true, the loop sends the next name on its
     * next pass. The loop clears the flag after each pass, and each ack callback sets it again. It
     * starts true and is reset to true after a save, so the first name goes out at once.
     */
    var isUpdateAliasNameStatus: Boolean = true
    /**
     * The dialog is built once in onBackPressed and reused; onDestroy dismisses it and clears it.
     */
    var mTipDialog: MitedexTipDialog? = null
    /**
     * This is the index in mAliasNameUpdateList of the next entry to send. settingDeviceAliasName
     * steps it down, so names go out from the last entry to the first. It is reset to 0 after a
     * save.
     */
    var currentIndex: Int = 0
    /**
     * This holds the time of the last timed check in the send loop. When more than 1000 ms have
     * passed and no ack has reopened the gate, the loop sends the next entry anyway.
     */
    var currentSystemTime = 0L
    /**
     * This status listener is registered in create and removed in onDestroy. It drops empty
     * payloads and messages whose vid, pid and channel don't resolve to a device in DeviceManager,
     * and passes the rest on.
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
            if (value.isEmpty()) return
            val device = DeviceManager.getCFDLinkByID(vid, pid, chId)
            if (device == null) return
            refreshCurrentChangeUi(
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

    /**
     * Only attrId and value are read. attrId 0x05 goes to controlPPNetworkStatus, and attrId 0x11
     * closes the page when its first byte is 1. Other ids are ignored. value is known to be
     * non-empty here, which makes value[0] readable.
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
        when (attrId) {
            0x05 -> {
                controlPPNetworkStatus(value)
            }

            0x11 -> {
                if (value[0].toInt() == 1) {
                    finish()
                }
            }
        }
    }
    /// 處理PP設備線網路狀況
    fun controlPPNetworkStatus(netWorkArr: ByteArray) {
        // Only a two-byte payload is handled; the first byte is not read, and the second is
        // expanded into flags.
        if (netWorkArr.size != 2) {
            return
        }
        //先理清目前PP網路
        val netWork: Byte = netWorkArr[1]
        // Index i of the expanded list stands for channel i + 1. Indexes 0..7 search team A, 8..15
        // search team B, and a flag of 0 removes the PP row for that channel. Example: a 0 at
        // index 9 removes the team B row with vid 1, the PP pid and ch_id 10.
        val netWorkFitList = WiTalk19Utils.gainPPIntArray(netWork.toInt())
        for (index1 in netWorkFitList.indices) {
            if (netWorkFitList[index1] == 0) {
                ///收回輸入法
                KeyboardUtils.hideSoftInput(this)
                if (index1 in 0..7) {
                    if (mAliasTeamAList.size > 0) {
                        for (index in mAliasTeamAList.indices) {
                            // The loop stops at the first match, so at most one row per channel is
                            // removed. The break is also needed because removeAt shifts the
                            // indices the loop is walking.
                            if (mAliasTeamAList[index].device?.vid == 1
                                && mAliasTeamAList[index].device?.pid == DeviceMsgConstant.WITALK9_1_9_PP_PID
                                && mAliasTeamAList[index].device?.ch_id == (index1 + 1)
                            ) {
                                mAliasTeamAList.removeAt(index)
                                mAliasTeamAAdapter.notifyDataSetChanged()
                                break
                            }
                        }
                    }
                } else if (index1 in 8..15) {
                    if (mAliasTeamBList.size > 0) {
                        for (index in mAliasTeamBList.indices) {
                            if (mAliasTeamBList[index].device?.vid == 1
                                && mAliasTeamBList[index].device?.pid == DeviceMsgConstant.WITALK9_1_9_PP_PID
                                && mAliasTeamBList[index].device?.ch_id == (index1 + 1)
                            ) {
                                mAliasTeamBList.removeAt(index)
                                mAliasTeamBAdapter.notifyDataSetChanged()
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both listeners registered here are removed in onDestroy. The event bus observers stop with
     * this activity's lifecycle.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()
        CfDeviceHelper.setDeviceAliasNameListenerList.add(setDeviceAliasNameListener)
        WiTalk19Utils.onRegisterWiTalkStatusListener(onWiTalkStatusChanged)
    }

    override fun initView() {
        binding.blinkMeDetailsClick = this
        binding.blinkMeDetailsVM = mWiTalkDetailsVM
        // The title is set through the view model, so the layout shows it through binding.
        mWiTalkDetailsVM.titleName.value = getString(R.string.common_device_slave_name)
        refreshDeviceUI()
    }

    /**
     * Both lists are filled once here. After that, the event bus observers and the status listener
     * keep them in step with PP devices linking and dropping.
     */
    override fun initData(savedInstanceState: Bundle?) {
        /// 進來後，先刷新進入進來的數據。
        //設置A裝置清單
        setAliasTeamALayoutList()
        //設置B裝置清單
        setAliasTeamBLayoutList()
    }

    private fun setAliasTeamALayoutList() {
        // addAll appends to the list the adapter already shares, so each call adds rows.
        val list = WiTalk19Utils.gainTeamAAliasNameUpdateList()
        mAliasTeamAList.addAll(list)
        mAliasTeamAAdapter.mContext = this
        mAliasTeamAAdapter.wiTalkDetailFollowList = mAliasTeamAList
        val linearLayoutManager = LinearLayoutManager(this)
        //設置為垂直布局，這也是默認的
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvAliasTeamA.run {
            adapter = mAliasTeamAAdapter
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // The adapter calls onTextChangeCallBack when a row's text changes, and the other two
        // callbacks to hide the keyboard or show an error text. The size check ignores positions
        // past the end of the list.
        mAliasTeamAAdapter.wiTalkDetailItemListener = (object : WiTalk19AliasNameUpdateItemListener {
            override fun onTextChangeCallBack(position: Int, changeText: String) {
                if (mAliasTeamAList.size > position) {
                    // Empty text is always recorded as a change. onSave later finds the empty
                    // entry and refuses the save with a toast.
                    if (TextUtils.isEmpty(changeText)) {
                        mAliasTeamAList[position].updateAliasName = changeText
                        mAliasTeamAList[position].isUpdate = true
                        // The row bean itself is passed on, so the first edit of a device puts
                        // this same object into mAliasNameUpdateList.
                        dealCurrentDeviceToUpdate(
                            mAliasTeamAList[position],
                            position,
                            changeText
                        )
                    } else {
                        // Text that matches the pending edit is not recorded again. Text that
                        // matches the current alias name is recorded only over a pending edit,
                        // so saving drops it.
                        if (mAliasTeamAList[position].updateAliasName == changeText
                            || (mAliasTeamAList[position].isUpdate != true
                                && mAliasTeamAList[position].device?.deviceAliasName == changeText)) {
                            return
                        }
                        mAliasTeamAList[position].updateAliasName = changeText
                        mAliasTeamAList[position].isUpdate = true
                        dealCurrentDeviceToUpdate(
                            mAliasTeamAList[position],
                            position,
                            changeText
                        )
                    }
                }
            }

            override fun onHideSoftInputBack(position: Int) {
                KeyboardUtils.hideSoftInput(this@WiTalk19AliasNameUpdateActivity)
            }

            override fun onErrorBack(position: Int, error: String) {
                CommonToastUtil.getInstance().show(this@WiTalk19AliasNameUpdateActivity, error, Toast.LENGTH_SHORT)
            }
        })
    }

    private fun setAliasTeamBLayoutList() {
        val list = WiTalk19Utils.gainTeamBAliasNameUpdateList()
        mAliasTeamBList.addAll(list)
        // isTeamBConnect is set only here, from whether team B starts with any rows; later
        // additions or removals don't change it.
        mWiTalkDetailsVM.isTeamBConnect.value = mAliasTeamBList.size > 0
        mAliasTeamBAdapter.mContext = this
        mAliasTeamBAdapter.wiTalkDetailFollowList = mAliasTeamBList
        val linearLayoutManager = LinearLayoutManager(this)
        //設置為垂直布局，這也是默認的
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvAliasTeamB.run {
            adapter = mAliasTeamBAdapter
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // This listener follows the same rules as team A's listener, applied to mAliasTeamBList.
        mAliasTeamBAdapter.wiTalkDetailItemListener = (object : WiTalk19AliasNameUpdateItemListener {
            override fun onTextChangeCallBack(position: Int, changeText: String) {
                if (mAliasTeamBList.size > position) {
                    if (TextUtils.isEmpty(changeText)) {
                        mAliasTeamBList[position].updateAliasName = changeText
                        mAliasTeamBList[position].isUpdate = true
                        dealCurrentDeviceToUpdate(
                            mAliasTeamBList[position],
                            position,
                            changeText
                        )
                    } else {
                        // Text equal to the pending edit is skipped. Text equal to the current
                        // alias is skipped only while the row has no pending edit.
                        if (mAliasTeamBList[position].updateAliasName == changeText
                            || (mAliasTeamBList[position].isUpdate != true
                                && mAliasTeamBList[position].device?.deviceAliasName == changeText)
                        ) {
                            return
                        }
                        mAliasTeamBList[position].updateAliasName = changeText
                        mAliasTeamBList[position].isUpdate = true
                        dealCurrentDeviceToUpdate(
                            mAliasTeamBList[position],
                            position,
                            changeText
                        )
                    }
                }
            }

            override fun onHideSoftInputBack(position: Int) {
                KeyboardUtils.hideSoftInput(this@WiTalk19AliasNameUpdateActivity)
            }

            override fun onErrorBack(position: Int, error: String) {
                CommonToastUtil.getInstance().show(this@WiTalk19AliasNameUpdateActivity, error, Toast.LENGTH_SHORT)
            }
        })
    }

    /// 處理目前的設備清單
    fun dealCurrentDeviceToUpdate(
        wiTalkAliasNameUpdateBean: WiTalkAliasNameUpdateBean,
        position: Int,
        changeText: String
    ) {
        // A device is keyed by vid, pid and ch_id, so repeated edits of one row update its entry
        // instead of adding another. forEach keeps going after a match, so every matching entry
        // gets the text. Example: typing "Desk" and then "Desk 2" in the same row leaves one entry
        // holding "Desk 2".
        var isExit = false
        mAliasNameUpdateList.forEach { bean ->
            if (bean.device?.vid == wiTalkAliasNameUpdateBean.device?.vid
                && bean.device?.pid == wiTalkAliasNameUpdateBean.device?.pid
                && bean.device?.ch_id == wiTalkAliasNameUpdateBean.device?.ch_id
            ) {
                isExit = true
                bean.updateAliasName = changeText
                bean.isUpdate = true
            }
        }
        if (!isExit) {
            mAliasNameUpdateList.add(wiTalkAliasNameUpdateBean)
        }
    }

    /**
     * This drops pending entries whose new name equals the row device's current deviceAliasName,
     * matched by vid, pid and ch_id. The inner loops run backwards so that removeAt does not shift
     * entries not yet checked. Entries for devices no longer in either list are kept. Example: a
     * row typed away from "Mic 3" and back to "Mic 3" is dropped.
     */
    fun checkAliasNameUpdateList() {
        if (mAliasTeamAList.size > 0 && mAliasNameUpdateList.size > 0) {
            for (index in mAliasTeamAList.indices) {
                for (index1 in mAliasNameUpdateList.indices.reversed()) {
                    ///名字有換但是與UI顯示名字一致，則為不需要名字，從清單中移除
                    if (mAliasTeamAList[index].device?.vid == mAliasNameUpdateList[index1].device?.vid
                        && mAliasTeamAList[index].device?.pid == mAliasNameUpdateList[index1].device?.pid
                        && mAliasTeamAList[index].device?.ch_id == mAliasNameUpdateList[index1].device?.ch_id
                        && mAliasTeamAList[index].device?.deviceAliasName == mAliasNameUpdateList[index1].updateAliasName
                    ) {
                        mAliasNameUpdateList.removeAt(index1)
                    }
                }
            }
        }
        if (mAliasTeamBList.size > 0 && mAliasNameUpdateList.size > 0) {
            for (index in mAliasTeamBList.indices) {
                for (index1 in mAliasNameUpdateList.indices.reversed()) {
                    ///名字有換但是與UI顯示名字一致，則為不需要名字，從清單中移除
                    if (mAliasTeamBList[index].device?.vid == mAliasNameUpdateList[index1].device?.vid
                        && mAliasTeamBList[index].device?.pid == mAliasNameUpdateList[index1].device?.pid
                        && mAliasTeamBList[index].device?.ch_id == mAliasNameUpdateList[index1].device?.ch_id
                        && mAliasTeamBList[index].device?.deviceAliasName == mAliasNameUpdateList[index1].updateAliasName
                    ) {
                        mAliasNameUpdateList.removeAt(index1)
                    }
                }
            }
        }
    }

    /**
     * The page closes at once when dealTeamAWhetherHavePP returns false. Otherwise, unchanged
     * names are pruned, and if any names remain the unsaved-changes dialog opens: cancel closes
     * the page, and confirm runs onSave(1).
     */
    override fun onBackPressed() {
        val isHasPP = WiTalk19Utils.dealTeamAWhetherHavePP()
        if (!isHasPP) {
            finish()
            return
        }
        checkAliasNameUpdateList()
        ///加入狀況判定
        if (mAliasNameUpdateList.size > 0) {
            // The dialog is built once, and its event is set again on each show.
            if (mTipDialog == null) {
                val title = getString(R.string.common_no_save_device_name)
                val content = getString(R.string.common_no_save_device_name_process)
                val cancelText = getString(R.string.common_cancel)
                val confirmText = getString(R.string.common_save)
                mTipDialog = MitedexTipDialog(this, title, content, cancelText, confirmText)
            }
            mTipDialog?.show()
            mTipDialog?.setEvent(object : MitedexTipDialog.Event {
                override fun onCancel(v: View) {
                    finish()
                }

                override fun onConfirm(v: View) {
                    onSave(1)
                }
            })
        } else {
            finish()
        }
    }

    /**
     * Every observer here is bound to this activity, so none outlives it.
     */
    fun initLiveEventBus() {
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java)
            .observe(this) {
                // A plugging change that leaves DeviceManager's RX table empty closes the page;
                // the payload is not read.
                val txNumber: Int = DeviceManager.getCFDLinkRXDeviceTable().size
                if (txNumber == 0) {
                    finish()
                }
            }
        // The payload is a channel number: 1..8 goes to team A, 9..16 to team B, and other values
        // are ignored. When the team list already has rows, a bean from gainAliasNameOnlineBean is
        // added unless a PP row with that txType exists. When the list is empty, the whole team
        // list is fetched again. Example: channel 3 with no team A row of txType 3 adds one row,
        // sorts the list and refreshes it.
        LiveEventBus.get("DEVICE_WITALK_19_PP_DEVICE_LINK", Int::class.java)
            .observe(this) {
                if (it != null) {
                    var isExit = false
                    when (it) {
                        in 1..8 -> {
                            if (mAliasTeamAList.size > 0) {
                                val bean = WiTalk19Utils.gainAliasNameOnlineBean(it)
                                for (index in mAliasTeamAList.indices) {
                                    if (mAliasTeamAList[index].device?.vid == 1
                                        && mAliasTeamAList[index].device?.pid == DeviceMsgConstant.WITALK9_1_9_PP_PID
                                        && mAliasTeamAList[index].device?.txType == it
                                    ) {
                                        isExit = true
                                        break
                                    }
                                }
                                if (!isExit) {
                                    mAliasTeamAList.add(bean)
                                }
                            } else {
                                val list = WiTalk19Utils.gainTeamAAliasNameUpdateList()
                                mAliasTeamAList.addAll(list)
                            }
                            if (!isExit) {
                                // sort uses the bean's own ordering. The adapter is refreshed only
                                // when a row was added or the list was refilled.
                                mAliasTeamAList.sort()
                                mAliasTeamAAdapter.notifyDataSetChanged()
                                ///收回輸入法
                                KeyboardUtils.hideSoftInput(this)
                            }
                        }
                        in 9..16 -> {
                            if (mAliasTeamBList.size > 0) {
                                val bean = WiTalk19Utils.gainAliasNameOnlineBean(it)
                                for (index in mAliasTeamBList.indices) {
                                    if (mAliasTeamBList[index].device?.vid == 1
                                        && mAliasTeamBList[index].device?.pid == DeviceMsgConstant.WITALK9_1_9_PP_PID
                                        && mAliasTeamBList[index].device?.txType == it
                                    ) {
                                        isExit = true
                                        break
                                    }
                                }
                                if (!isExit) {
                                    mAliasTeamBList.add(bean)
                                }
                            } else {
                                val list = WiTalk19Utils.gainTeamBAliasNameUpdateList()
                                mAliasTeamBList.addAll(list)
                            }
                            if (!isExit) {
                                mAliasTeamBList.sort()
                                mAliasTeamBAdapter.notifyDataSetChanged()
                                ///收回輸入法
                                KeyboardUtils.hideSoftInput(this)
                            }
                        }
                    }
                }
            }
        // The first row whose ch_id equals the channel number is removed, without checking vid or
        // pid. 1..8 searches team A and 9..16 searches team B.
        LiveEventBus.get("DEVICE_WITALK_19_PP_DEVICE_PLUGGING_OUT", Int::class.java)
            .observe(this) {
                ///收回輸入法
                KeyboardUtils.hideSoftInput(this)
                if (it != null) {
                    when (it) {
                        in 1..8 -> {
                            if (mAliasTeamAList.size > 0) {
                                //判定是否存在清單中
                                for (index in mAliasTeamAList.indices) {
                                    // The break after removeAt keeps the loop from reading indices
                                    // that have shifted.
                                    if (mAliasTeamAList[index].device?.ch_id == it) {
                                        mAliasTeamAList.removeAt(index)
                                        mAliasTeamAAdapter.notifyDataSetChanged()
                                        break
                                    }
                                }
                            }
                        }
                        in 9..16 -> {
                            if (mAliasTeamBList.size > 0) {
                                //判定是否存在清單中
                                for (index in mAliasTeamBList.indices) {
                                    if (mAliasTeamBList[index].device?.ch_id == it) {
                                        mAliasTeamBList.removeAt(index)
                                        mAliasTeamBAdapter.notifyDataSetChanged()
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // Unplugging the FP device closes the page whatever the payload is.
        LiveEventBus.get("DEVICE_WITALK_19_FP_DEVICE_PLUGGING_OUT", Boolean::class.java)
            .observe(this) {
                finish()
            }
        ///設備更新超時
        LiveEventBus.get("DEVICE_UPDATE_TIME_OUT", String::class.java).observe(this@WiTalk19AliasNameUpdateActivity) {
            // Only this exact string payload closes the page.
            if (it == "DEVICE_UPDATE_TIME_OUT") {
                finish()
            }
        }
        ///设备更新完成
        LiveEventBus.get("DEVICE_UPDATE_SUCCESS", String::class.java).observe(this@WiTalk19AliasNameUpdateActivity) {
            // The page closes only when the payload equals
            // ProductSetting.PRODUCT_WITALK_19_DEVICE.
            if (it == ProductSetting.PRODUCT_WITALK_19_DEVICE) {
                finish()
            }
        }
    }

    /**
     * The layout's back action takes the same path as a system back press.
     */
    override fun onBack() {
        onBackPressed()
    }

    /**
     * status 1 is passed by the back dialog's confirm, after onBackPressed has already pruned
     * unchanged names; any other status prunes here first.
     */
    override fun onSave(status: Int) {
        //刷新對照表
        if (status == 0) {
            checkAliasNameUpdateList()
        }
        // Any entry with null or empty text blocks the whole save.
        if (mAliasNameUpdateList.size > 0) {
            var isEmpty = false
            for (index in mAliasNameUpdateList.indices) {
                if (mAliasNameUpdateList[index].updateAliasName.isNullOrEmpty()) {
                    isEmpty = true
                    break
                }
            }
            // An empty name stops the save. With status 0 the page stays open; with status 1, the
            // save-from-back-dialog path, the page closes and nothing is sent.
            if (isEmpty) {
                CommonToastUtil.getInstance().show(this, resources.getString(R.string.common_name_cannot_be_empty), Toast.LENGTH_SHORT)
                if (status != 1) return
                finish()
                return
            }
            //給予開始儲存中提示
            launch(Dispatchers.Main) {
                val saveChange = getString(R.string.common_save_change_wait)
                showChangeLoadingDialog(saveChange)
            }
            //開始連續發指令
            launch(Dispatchers.IO) {
                // Sending runs from the last entry down to index 0. Each pass sends when the gate
                // is open, or when more than 1000 ms have passed since the last timed check and
                // the gate is still closed, and then closes the gate. Example: with 3 entries,
                // index 2 goes out at once. Index 1 goes when an ack arrives or after about one
                // second, whichever is first. The loop ends once index 0 is sent, without waiting
                // for its ack.
                currentIndex = mAliasNameUpdateList.size - 1
                currentSystemTime = System.currentTimeMillis()
                while (currentIndex >= 0) {
                    //每秒讀取一次是否已經修改命令
                    if (isUpdateAliasNameStatus) {
                        settingDeviceAliasName()
                    }
                    if (System.currentTimeMillis() - currentSystemTime > 1000) {
                        currentSystemTime = System.currentTimeMillis()
                        if (!isUpdateAliasNameStatus) {
                            settingDeviceAliasName()
                        }
                    }
                    isUpdateAliasNameStatus = false
                }
                // After the loop, the dialog is dismissed, the pending list is emptied, and the
                // gate and index are reset, so a later save starts fresh. With status 1,
                // onBackPressed runs again, finds no pending names and closes the page.
                launch(Dispatchers.Main) {
                    dismissChangeLoadingDialog()
                }
                //清除名字暫存清單
                mAliasNameUpdateList.clear()
                //初始化清單數據
                isUpdateAliasNameStatus = true
                currentIndex = 0
                if (status == 1) {
                    onBackPressed()
                }
            }
        } else {
            // This branch runs when no names differ, including when pruning has emptied the list.
            CommonToastUtil.getInstance().show(this, getString(R.string.common_names_have_not_changed), Toast.LENGTH_SHORT)
        }
    }

    /**
     * This sends the entry at currentIndex to the native layer and moves the index down by one.
     * Callers must keep currentIndex inside the list, and each entry's device must be non-null, or
     * !! throws.
     */
    fun settingDeviceAliasName() {
        CFDLinkNativeJni.setDeviceAliasNameOnCh(
            mAliasNameUpdateList[currentIndex].device!!.vid,
            mAliasNameUpdateList[currentIndex].device!!.pid,
            mAliasNameUpdateList[currentIndex].device!!.ch_id,
            mAliasNameUpdateList[currentIndex].updateAliasName
        )
        currentIndex--
    }
    ///設置device名稱
    private val setDeviceAliasNameListener = object : CfDeviceHelper.SetDeviceAliasNameListener {
        // This is the callback for each sent name, registered in create; every call reopens the
        // send gate. With ack 0 the new alias is stored on the DeviceManager device, so later
        // pruning compares against it. Any other ack leaves the alias as it was and redraws the
        // matching PP row, in team A for ch_id 1..8 or team B for 9..16.
        override fun updateDeviceAliasCb(
            vid: Int,
            pid: Int,
            ch_id: Int,
            ack: Int,
            aliasName: String?
        ) {
            isUpdateAliasNameStatus = true
            if (ack == 0) {
                val device = DeviceManager.getCFDLinkByID(vid, pid, ch_id)
                device?.deviceAliasName = aliasName
                return
            }
            try {
                when (vid) {
                    1 -> {
                        if (pid == DeviceMsgConstant.WITALK9_1_9_PP_PID && ch_id in 1..8) {
                            if (mAliasTeamAList.size > 0) {
                                for (index in mAliasTeamAList.indices) {
                                    if (mAliasTeamAList[index].device?.vid == 1
                                        && mAliasTeamAList[index].device?.pid == DeviceMsgConstant.WITALK9_1_9_PP_PID
                                        && mAliasTeamAList[index].device?.ch_id == ch_id
                                    ) {
                                        mAliasTeamAAdapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        } else if (pid == DeviceMsgConstant.WITALK9_1_9_PP_PID && ch_id in 9..16) {
                            if (mAliasTeamBList.size > 0) {
                                for (index in mAliasTeamBList.indices) {
                                    if (mAliasTeamBList[index].device?.vid == 1
                                        && mAliasTeamBList[index].device?.pid == DeviceMsgConstant.WITALK9_1_9_PP_PID
                                        && mAliasTeamBList[index].device?.ch_id == ch_id
                                    ) {
                                        mAliasTeamBAdapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * This undoes the two registrations from create and dismisses the tip dialog if it is still
     * showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        CfDeviceHelper.setDeviceAliasNameListenerList.remove(setDeviceAliasNameListener)
        WiTalk19Utils.unRegisterWiTalkStatusListener(onWiTalkStatusChanged)
        if (mTipDialog != null && mTipDialog?.isShowing == true) {
            mTipDialog?.dismiss()
            mTipDialog = null
        }
    }

    override fun startObserve() { }

    /**
     * This action only checks the network and shows a toast when it is down; nothing is sent.
     */
    override fun updateBlinkMeAllDevice() {
        val isFlag = checkNetWork(this@WiTalk19AliasNameUpdateActivity)
        if (!isFlag) {
            CommonToastUtil.getInstance().show(this@WiTalk19AliasNameUpdateActivity, getString(R.string.network_error_check_network), Toast.LENGTH_SHORT)
        }
    }

    /// 刷新設備UI
    fun refreshDeviceUI() {
        runOnUiThread {
            mWiTalkDetailsVM
        }
    }
}
