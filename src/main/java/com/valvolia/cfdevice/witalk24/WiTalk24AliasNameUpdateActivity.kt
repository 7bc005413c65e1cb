/*
 * Lets the user rename the TeamA devices of a WiTalk 24 system and send the new names to the
 * hardware. Rows from WiTalk24Utils fill mAliasTeamAList, which the adapter shares, and each text
 * edit is recorded in mAliasNameUpdateList, a list of pending renames that is pruned whenever a
 * name matches the device's current alias again. Saving sends the pending names one at a time
 * through CFDLinkNativeJni from an IO coroutine. The next send waits for the alias acknowledgement
 * callback or for a one-second timer. LiveEventBus events and WiTalk status callbacks add or
 * remove rows as devices link or unplug, and close the page on several events; the listeners
 * registered in create are removed again in onDestroy.
 */
package com.valvolia.cfdevice.witalk24

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.WiTalk24AliasNameUpdateFollowAdapter
import com.valvolia.cfdevice.bean.WiTalkAliasNameUpdateBean
import com.valvolia.cfdevice.constant.DeviceMsgConstant
import com.valvolia.cfdevice.databinding.ActivityWitalk24AliasNameUpdateBinding
import com.valvolia.cfdevice.listener.OnWiTalkStatusChanged
import com.valvolia.cfdevice.listener.WiTalk24AliasNameUpdateClick
import com.valvolia.cfdevice.listener.WiTalk24AliasNameUpdateItemListener
import com.valvolia.cfdevice.utils.WiTalk24Utils
import com.valvolia.cfdevice.viewmodel.WiTalk24AliasNameUpdateViewModel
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

class WiTalk24AliasNameUpdateActivity : BaseVMActivity(), WiTalk24AliasNameUpdateClick {

    val TAG = "WiTalk24AliasNameUpdateActivity"

    /**
     * The first access inflates the layout through setContentView, so whichever code touches
     * binding first also sets the content view; initView does this. Setting the lifecycle owner
     * lets LiveData bound in the layout, such as titleName, refresh the views.
     */
    val binding: ActivityWitalk24AliasNameUpdateBinding by lazy {
        DataBindingUtil.setContentView<ActivityWitalk24AliasNameUpdateBinding>(
            this,
            R.layout.activity_witalk_24_alias_name_update
        ).apply {
            lifecycleOwner = this@WiTalk24AliasNameUpdateActivity
        }
    }

    val mWiTalkDetailsVM: WiTalk24AliasNameUpdateViewModel by viewModel()

    /**
     * TeamA
     */
    val mAliasTeamAList = mutableListOf<WiTalkAliasNameUpdateBean>()

    /**
     * Receives mAliasTeamAList by reference in setAliasTeamALayoutList, so every change to that
     * list must be followed by a notify call on this adapter for the view to match.
     */
    var mAliasTeamAAdapter = WiTalk24AliasNameUpdateFollowAdapter()

    /**
     * Pending renames, kept to one entry per vid/pid/ch_id by dealCurrentDeviceToUpdate; entries
     * are the same bean objects shown as rows, so row edits also change them.
     */
    val mAliasNameUpdateList = mutableListOf<WiTalkAliasNameUpdateBean>()

    /**
     * Built on the first back press that finds unsaved names, then reused; dismissed in onDestroy.
     */
    var mTipDialog: MitedexTipDialog? = null

    /**
     * True when the next alias may be sent; the save loop clears it after each pass and the alias
     * callback sets it again.
     */
    var isUpdateAliasNameStatus = true

    /**
     * Index of the next pending rename to send; counts down from the last entry to 0.
     */
    var currentIndex = 0

    /**
     * Start time of the current one-second resend window in the save loop.
     */
    var currentSystemTime = 0L

    /**
     * Registrations made here are undone in onDestroy; both listeners hold references to this
     * activity.
     */
    override fun create(savedInstanceState: Bundle?) {

        initLiveEventBus()

        CfDeviceHelper.setDeviceAliasNameListenerList.add(setDeviceAliasNameListener)

        WiTalk24Utils.onRegisterWiTalkStatusListener(onWiTalkStatusChanged)
    }

    override fun initView() {

        val mOriAppCompatActivity = this@WiTalk24AliasNameUpdateActivity

        // This is the first use of binding, so the layout is inflated here before the click
        // handler and view model are bound.
        with(binding) {

            blinkMeDetailsClick = mOriAppCompatActivity

            blinkMeDetailsVM = mWiTalkDetailsVM

            mWiTalkDetailsVM.titleName.value =
                getString(R.string.common_device_slave_name)

            refreshDeviceUI()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        setAliasTeamALayoutList()

    }

    /**
     * 设置TeamA 初始化列表
     */
    private fun setAliasTeamALayoutList() {

        val remoteList = WiTalk24Utils.gainTeamAAliasNameUpdateList()

        mAliasTeamAList.addAll(remoteList)

        with(mAliasTeamAAdapter) {

            mContext = this@WiTalk24AliasNameUpdateActivity

            // Shares the list instance, so the adds, removes and sorts done elsewhere in this
            // class are what the adapter shows.
            wiTalkDetailFollowList = mAliasTeamAList
        }

        // 线性布局
        val manager = LinearLayoutManager(this@WiTalk24AliasNameUpdateActivity)
        manager.orientation = LinearLayoutManager.VERTICAL

        with(binding.rvAliasTeamA) {
            adapter = mAliasTeamAAdapter
            layoutManager = manager
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        mAliasTeamAAdapter.wiTalkDetailItemListener = (object :
            WiTalk24AliasNameUpdateItemListener {
            override fun onTextChangeCallBack(position: Int, changeText: String) {

                // Ignores positions that fall outside the current row list.
                if (mAliasTeamAList.size > position) {

                    // An empty name is always recorded as a pending edit, so onSave can reject it
                    // with a toast. Non-empty text is recorded when it differs from the pending
                    // name and either the row already has an edit or it differs from the device's
                    // current alias.
                    if (TextUtils.isEmpty(changeText)) {

                        mAliasTeamAList[position].updateAliasName = changeText

                        mAliasTeamAList[position].isUpdate = true

                        // Passes the row bean itself, so if it is newly added to
                        // mAliasNameUpdateList, later edits to this row change the pending entry
                        // directly.
                        dealCurrentDeviceToUpdate(mAliasTeamAList[position], position, changeText)

                    } else if (mAliasTeamAList[position].updateAliasName != changeText && (mAliasTeamAList[position].isUpdate == true || mAliasTeamAList[position].device?.deviceAliasName != changeText)) {

                        mAliasTeamAList[position].updateAliasName = changeText

                        mAliasTeamAList[position].isUpdate = true

                        dealCurrentDeviceToUpdate(mAliasTeamAList[position], position, changeText)
                    }

                }
            }

            override fun onHideSoftInputBack(position: Int) {

                KeyboardUtils.hideSoftInput(this@WiTalk24AliasNameUpdateActivity)

            }

            // Shows the adapter's error text as a toast.
            override fun onErrorBack(position: Int, error: String) {

                CommonToastUtil.getInstance()
                    .show(this@WiTalk24AliasNameUpdateActivity, error, 0)

            }

        })
    }

    /**
     * 设置
     */
    private val setDeviceAliasNameListener = object : CfDeviceHelper.SetDeviceAliasNameListener {
        // Handles the device's answer to setDeviceAliasNameOnCh; registered in create and removed
        // in onDestroy.
        override fun updateDeviceAliasCb(
            vid: Int,
            pid: Int,
            ch_id: Int,
            ack: Int,
            aliasName: String?
        ) {
            // Set on every answer, success or failure, so the save loop in onSave can send the
            // next name.
            isUpdateAliasNameStatus = true
            if (ack == 0) {
                // On success the new name becomes the link's deviceAliasName, which
                // checkAliasNameUpdateList later compares against pending edits.
                DeviceManager.getCFDLinkByID(vid, pid, ch_id)?.deviceAliasName = aliasName
            } else {
                // On failure, rows for this channel are re-bound only when the link has
                // deviceAttributeType 1 and vid 1 with the WiTalk 2.4 pid; any exception here is
                // caught and ignored.
                try {
                    val mCFDLink = DeviceManager.getCFDLinkByID(vid, pid, ch_id)

                    if (mCFDLink != null) {
                        if (vid == 1
                            && pid == DeviceMsgConstant.WITALK9_2_4_PID
                        ) {
                            if (mCFDLink.deviceAttributeType == 1) {
                                if (mAliasTeamAList.size > 0) {
                                    for (i in 0 until mAliasTeamAList.size) {
                                        if (mAliasTeamAList[i].device?.vid == 1 && mAliasTeamAList[i].device?.pid == DeviceMsgConstant.WITALK9_2_4_PID && mAliasTeamAList[i].device?.ch_id == ch_id) {
                                            mAliasTeamAAdapter.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (exception: Exception) {

                }
            }
        }
    }

    /**
     * 监听返回的状态
     */
    private val onWiTalkStatusChanged = object : OnWiTalkStatusChanged {

        // Ignores empty payloads and links that DeviceManager does not know, then hands the rest
        // to refreshCurrentChangeUi.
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

            val mLinkBean: CFDLinkDevice? = DeviceManager.getCFDLinkByID(vid, pid, chId)
            if (mLinkBean != null) {

                refreshCurrentChangeUi(
                    vid,
                    pid,
                    chId,
                    attrId,
                    msgId,
                    ack,
                    type,
                    updateType,
                    value,
                )
            }

        }
    }

    /**
     * 刷新设置成功后UI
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
        // attrId 5 goes to controlPPNetworkStatus; attrId 17 closes the page when its first byte
        // is 1; other ids are ignored.
        when (attrId) {
            5 -> controlPPNetworkStatus(value)
            17 -> {
                if (value[0].toInt() == 1) {

                    finish()

                }
            }
        }
    }

    /**
     * PP网络变化
     */
    fun controlPPNetworkStatus(netWorkArr: ByteArray) {

        // Only 2-byte payloads are handled, and only the second byte is used.
        if (netWorkArr.size != 2) return

        val ppIntArray = WiTalk24Utils.gainPPIntArray(netWorkArr[1].toInt())

        for (k in ppIntArray.indices) {
            // 说明链接断开
            if (ppIntArray[k] == 0) {

                KeyboardUtils.hideSoftInput(this@WiTalk24AliasNameUpdateActivity)

                // Slot k maps to channel k + 2, so a 0 in slot 1 removes the row whose device has
                // ch_id 3; slots above 3 only hide the keyboard.
                if (k in 0..3) {
                    if (mAliasTeamAList.size > 0) {
                        for (i in 0 until mAliasTeamAList.size) {
                            if (mAliasTeamAList[i].device?.vid == 1 && mAliasTeamAList[i].device?.pid == DeviceMsgConstant.WITALK9_2_4_PID && mAliasTeamAList[i].device?.ch_id == k + 2) {
                                // Breaking right after removeAt removes at most one row per slot
                                // and stops before the shifted indices are read.
                                mAliasTeamAList.removeAt(i)
                                mAliasTeamAAdapter.notifyDataSetChanged()
                                break
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 处理当前的修改
     */
    fun dealCurrentDeviceToUpdate(
        wiTalkAliasNameUpdateBean: WiTalkAliasNameUpdateBean,
        position: Int,
        changeText: String
    ) {

        // Looks for an existing pending entry with the same vid, pid and ch_id and updates its
        // name; only when none matches is the row bean appended.
        var isExist = false
        for (i in mAliasNameUpdateList.indices){

            if (mAliasNameUpdateList[i].device?.vid == wiTalkAliasNameUpdateBean.device?.vid && mAliasNameUpdateList[i].device?.pid == wiTalkAliasNameUpdateBean.device?.pid && mAliasNameUpdateList[i].device?.ch_id == wiTalkAliasNameUpdateBean.device?.ch_id){

                isExist = true

                mAliasNameUpdateList[i].updateAliasName = changeText

                mAliasNameUpdateList[i].isUpdate = true

            }
        }

        if (!isExist){
            mAliasNameUpdateList.add(wiTalkAliasNameUpdateBean)
        }
    }

    /**
     * 检查修改名字列表
     */
    fun checkAliasNameUpdateList() {

        // Drops pending entries whose new name equals the device's current alias; for example,
        // renaming "A" to "B" and back to "A" leaves nothing to save, so back exits without the
        // dialog.
        if (mAliasTeamAList.size > 0 && mAliasNameUpdateList.size > 0) {

            for (i in mAliasTeamAList.indices) {
                for (k in mAliasNameUpdateList.indices) {
                    if (mAliasTeamAList[i].device?.vid == mAliasNameUpdateList[k].device?.vid && mAliasTeamAList[i].device?.pid == mAliasNameUpdateList[k].device?.pid && mAliasTeamAList[i].device?.ch_id == mAliasNameUpdateList[k].device?.ch_id) {

                        if (mAliasTeamAList[i].device?.deviceAliasName == mAliasNameUpdateList[k].updateAliasName) {
                            // Breaks after removeAt, so at most one entry is removed per row, and
                            // the loop does not go on reading the shortened list.
                            mAliasNameUpdateList.removeAt(k)
                            break
                        }
                    }
                }
            }
        }
    }


    override fun onBackPressed() {

        // When TeamA has no PP, the page closes without checking for unsaved names.
        if (!WiTalk24Utils.dealTeamAWhetherHavePP()) {

            finish()

        } else {
            checkAliasNameUpdateList()

            if (mAliasNameUpdateList.size > 0) {

                if (mTipDialog == null) {
                    val message = getString(R.string.common_no_save_device_name)
                    val tip = getString(R.string.common_no_save_device_name_process)
                    val cancel = getString(R.string.common_cancel)
                    val Save = getString(R.string.common_save)
                    mTipDialog =
                        MitedexTipDialog(this@WiTalk24AliasNameUpdateActivity, message, tip, cancel, Save)
                }

                mTipDialog?.show()
                // The event is set again on each show; confirm saves with status 1, which closes
                // the page after sending, and cancel discards the edits.
                mTipDialog?.setEvent(object : MitedexTipDialog.Event {
                    override fun onConfirm(view: View) {
                        onSave(1)
                    }

                    override fun onCancel(view: View) {
                        finish()
                    }
                })

            } else {

                finish()

            }

        }
    }

    /**
     * 监听
     */
    fun initLiveEventBus() {
        // Closes the page once DeviceManager's RX device table is empty after any plugging change.
        LiveEventBus
            .get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java)
            .observe(this@WiTalk24AliasNameUpdateActivity, Observer {
                // 当RX设备表为空的时候，关闭页面
                if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                    finish()
                }
            })

        // The payload is a txType. With rows present, one new row is built for it and added only
        // if no vid 1 WiTalk 2.4 row has that txType; with no rows, the whole list is reloaded
        // from WiTalk24Utils.
        LiveEventBus.get("DEVICE_WITALK_24_PP_DEVICE_LINK", Int::class.java)
            .observe(this@WiTalk24AliasNameUpdateActivity, Observer { txType ->

                if (txType != null) {
                    var isDeviceExist = false
                    if (mAliasTeamAList.size > 0) {

                        val mLinkBean: WiTalkAliasNameUpdateBean =
                            WiTalk24Utils.gainAliasNameOnlineBean(txType)

                        for (k in mAliasTeamAList.indices) {
                            if (mAliasTeamAList[k].device?.vid == 1 && mAliasTeamAList[k].device?.pid == DeviceMsgConstant.WITALK9_2_4_PID && mAliasTeamAList[k].device?.txType == txType) {
                                // 存在设备
                                isDeviceExist = true
                                break
                            }
                        }

                        if (!isDeviceExist) {
                            mAliasTeamAList.add(mLinkBean)
                        }

                    } else {
                        /**
                         * 说明目前还没有PP
                         */
                        val remoteList = WiTalk24Utils.gainTeamAAliasNameUpdateList()

                        mAliasTeamAList.addAll(remoteList)

                    }

                    // isDeviceExist stays false in the reload branch, so the list is sorted and
                    // refreshed in that case as well.
                    if (!isDeviceExist) {

                        // Orders rows by WiTalkAliasNameUpdateBean's own compareTo, which sort()
                        // requires.
                        mAliasTeamAList.sort()

                        mAliasTeamAAdapter.notifyDataSetChanged()

                        KeyboardUtils.hideSoftInput(this@WiTalk24AliasNameUpdateActivity)
                    }
                }
            })

        // Removes the first row whose device ch_id equals the unplugged channel; the keyboard is
        // hidden even if nothing matched.
        LiveEventBus.get("DEVICE_WITALK_24_PP_DEVICE_PLUGGING_OUT", Int::class.java).observe(this) {

            if (it != null) {

                if (mAliasTeamAList.size > 0) {
                    for (i in mAliasTeamAList.indices) {
                        if (mAliasTeamAList[i].device?.ch_id == it) {
                            mAliasTeamAList.removeAt(i)
                            mAliasTeamAAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }

            }

            KeyboardUtils.hideSoftInput(this@WiTalk24AliasNameUpdateActivity)

        }

        // Any FP unplug event closes the page, whatever its value.
        LiveEventBus.get("DEVICE_WITALK_24_FP_DEVICE_PLUGGING_OUT", Boolean::class.java).observe(this) {

            finish()

        }

        /**
         * 接受升级超时 退出当前页面
         */
        LiveEventBus.get("DEVICE_UPDATE_TIME_OUT", String::class.java).observe(this) {

            // Only the exact timeout string closes the page.
            if (it == "DEVICE_UPDATE_TIME_OUT") {
                finish()
            }

        }


        /**
         * 升级成功 退出当前页面
         */
        LiveEventBus.get("DEVICE_UPDATE_SUCCESS", String::class.java).observe(this) {

            // Closes the page only when the updated product is the WiTalk 24 device.
            if (it == ProductSetting.PRODUCT_WITALK_24_DEVICE) {
                finish()
            }

        }
    }

    override fun startObserve() {}

    /**
     * 返回
     */
    override fun onBack() {
        onBackPressed()
    }

    /**
     * 保存
     */
    override fun onSave(status: Int) {

        // Status 0 prunes unchanged entries first; status 1 comes from the back dialog, after
        // onBackPressed has already pruned.
        if (status == 0) checkAliasNameUpdateList()

        if (mAliasNameUpdateList.size > 0) {

            for (i in mAliasNameUpdateList.indices){

                if (mAliasNameUpdateList[i].updateAliasName.isNullOrEmpty()){

                    CommonToastUtil.getInstance()
                        .show(this@WiTalk24AliasNameUpdateActivity, resources.getString(R.string.common_name_cannot_be_empty), 0)

                    // An empty pending name cancels the whole save; with status 1 the page still
                    // closes without saving, otherwise it stays open for correction.
                    if (status != 1) return
                    finish()
                    return

                }
            }

            launch (Dispatchers.Main) {
                showChangeLoadingDialog(getString(R.string.common_save_change_wait))
            }

            // Sends entries from the last index down; with 3 entries it sends index 2, then 1,
            // then 0, and the loop ends when currentIndex reaches -1.
            launch (Dispatchers.IO) {

                currentIndex = mAliasNameUpdateList.size - 1
                currentSystemTime = System.currentTimeMillis()
                while (currentIndex >= 0) {

                    if (isUpdateAliasNameStatus) {

                        settingDeviceAliasName()

                    }

                    // If more than 1000 ms pass without an acknowledgement, the next entry is sent
                    // anyway and the window restarts.
                    if (System.currentTimeMillis() - currentSystemTime > 1000) {
                        currentSystemTime = System.currentTimeMillis()
                        if (!isUpdateAliasNameStatus) {
                            settingDeviceAliasName()
                        }
                    }

                    // Cleared after every pass, so the next send waits for updateDeviceAliasCb or
                    // the timer.
                    isUpdateAliasNameStatus = false
                }

                launch (Dispatchers.Main) {
                    dismissChangeLoadingDialog()
                }

                // After all names are sent, the pending list and send state are reset so a later
                // save starts fresh.
                mAliasNameUpdateList.clear()

                isUpdateAliasNameStatus = true

                currentIndex =0

                if (status == 1) finish()
            }

        } else {

            CommonToastUtil.getInstance()
                .show(this@WiTalk24AliasNameUpdateActivity, getString(R.string.common_names_have_not_changed), 0)

        }
    }

    /**
     * Sends the entry at currentIndex and moves the index down by one; the entry's device must be
     * non-null, since !! throws otherwise.
     */
    fun settingDeviceAliasName() {
        CFDLinkNativeJni
            .setDeviceAliasNameOnCh(
                mAliasNameUpdateList[currentIndex].device!!.vid,
                mAliasNameUpdateList[currentIndex].device!!.pid,
                mAliasNameUpdateList[currentIndex].device!!.ch_id,
                mAliasNameUpdateList[currentIndex].updateAliasName
            )
        currentIndex--
    }

    /**
     * Unregisters the two listeners added in create and closes any loading or tip dialog still
     * showing.
     */
    override fun onDestroy() {
        super.onDestroy()

        CfDeviceHelper.setDeviceAliasNameListenerList.remove(setDeviceAliasNameListener)

        WiTalk24Utils.unRegisterWiTalkStatusListener(onWiTalkStatusChanged)

        dismissChangeLoadingDialog()

        if (mTipDialog?.isShowing == true){
            mTipDialog?.dismiss()
            mTipDialog = null
        }
    }

    /**
     * Shows a network-error toast only when checkNetWork reports no connection.
     */
    override fun updateBlinkMeAllDevice() {

        // 检查网络
        if (!checkNetWork(this@WiTalk24AliasNameUpdateActivity)) {

            CommonToastUtil.getInstance()
                .show(this@WiTalk24AliasNameUpdateActivity, getString(R.string.network_error_check_network), 0)

        }

    }

    /**
     * 在UI线程上获取 ViewModel
     */
    fun refreshDeviceUI() {

        runOnUiThread {
            mWiTalkDetailsVM
        }

    }
}
