/*
 * Runs a screen that lists connected devices not yet bound to the signed-in account, lets the user
 * choose some, and saves those bindings on the server. Entries come from the shared
 * DeviceBindUtils.deviceBindMsgList: getAllNeedBindMsgBean copies the unbound ones into
 * needBindDeviceMsgList, and the item callbacks and bind results then change those same beans in
 * place. A bind runs in order through trueToBindDevice, openBindTerms, bindingDevice and the list
 * form of bindDeviceCall, whose reply sets each item's status and marks the shared entry as bound.
 * Event-bus observers close the screen or reload the list when devices are plugged, unplugged or
 * report their attributes.
 */
package com.valvolia.cfdevice.devicebind

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.DeviceBindItemAdapter
import com.valvolia.cfdevice.bean.DeviceBindMsgBean
import com.valvolia.cfdevice.databinding.ActivityDeviceBindBinding
import com.valvolia.cfdevice.listener.DeviceBindItemListener
import com.valvolia.cfdevice.listener.DeviceBindListener
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfdevice.utils.DeviceBindUtils
import com.valvolia.cfdevice.viewmodel.DeviceBindViewModel
import com.valvolia.device.DeviceManager
import com.valvolia.storagedb.DBUtils.product.UnTipBindDeviceDBUtils
import com.valvolia.storagedb.bean.productbean.DeviceBindFailedBean
import com.valvolia.storagedb.bean.productbean.ProductUseBean
import com.valvolia.storagedb.bean.productbean.UnTipBindDeviceBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.widget.dialog.TipChooseLongContentDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.DimenUtil
import com.valvolia.utilskit.ui.DisplayUtils
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceBindActivity : BaseVMActivity(), DeviceBindListener {

    val TAG = "DeviceBindActivity"
    /**
     * The first read of binding inflates the layout through setContentView, so whichever method
     * touches it first (initView or setDeviceBindList) sets the content view. Setting the
     * lifecycle owner lets LiveData-backed expressions in the layout refresh while the activity is
     * active.
     */
    val binding: ActivityDeviceBindBinding by lazy {
        DataBindingUtil.setContentView<ActivityDeviceBindBinding>(
            this,
            R.layout.activity_device_bind
        ).apply {
            lifecycleOwner = this@DeviceBindActivity
        }
    }
    val mDeviceBindVM: DeviceBindViewModel by viewModel()

    /**
     * Holds the same bean objects as DeviceBindUtils.deviceBindMsgList, not copies, so flags set
     * here (isChoice, bindStatus, isUnTip) also show on the shared list. The list instance is
     * handed to the adapter once and is later only cleared and refilled, never replaced.
     */
    val needBindDeviceMsgList = mutableListOf<DeviceBindMsgBean>()
    /**
     * Filled by trueToBindDevice from the chosen items and sent again unchanged by tryAgainBind,
     * so a retry resends the last confirmed selection.
     */
    val nowBindProductUseBeanList = mutableListOf<ProductUseBean>()
    var deviceBindItemAdapter = DeviceBindItemAdapter()

    override fun create(savedInstanceState: Bundle?) {
        // Each observer is tied to this activity's lifecycle through observe(this).
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java)
            .observe(this) {
                finish()
            }

        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java)
            .observe(this) {
                // With no linked device left there is nothing to bind, so the screen closes;
                // otherwise the list is rebuilt only while selectBindDevice is true.
                if (DeviceManager.CFDLinkDeviceTable.size == 0) {
                    onBackPressed()
                } else if (mDeviceBindVM.selectBindDevice.value == true) {
                    refreshSelectBindDeviceUI()
                }
            }

        LiveEventBus.get("CF_DEVICE_ALL_ATTRS_READY", Boolean::class.java)
            .observe(this) {
                if (mDeviceBindVM.selectBindDevice.value == true) {
                    refreshSelectBindDeviceUI()
                }
            }
    }

    override fun startObserve() {
    }

    override fun initView() {
        binding.deviceBindClick = this
        binding.deviceBindVM = mDeviceBindVM
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The list is built before the RecyclerView gets its adapter; if it comes out empty,
        // getAllNeedBindMsgBean already finishes the activity.
        getAllNeedBindMsgBean()
        setDeviceBindList()
        mDeviceBindVM.selectBindDevice()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun allSelectOrCancel() {
        // Flips the all-select flag: false becomes true, while true or null becomes false. Every
        // item's isChoice is then set to the new value so trueToBindDevice sees the same selection
        // the adapter shows.
        mDeviceBindVM.bindAllSelect.value = mDeviceBindVM.bindAllSelect.value == false
        needBindDeviceMsgList.forEach {
            it.isChoice = mDeviceBindVM.bindAllSelect.value == true
        }
        deviceBindItemAdapter.chooseAllDevice(mDeviceBindVM.bindAllSelect.value == true)
    }

    override fun cancelBindDevice() {
        onBackPressed()
    }

    override fun trueToBindDevice() {
        // Builds one ProductUseBean per chosen item; when an item has no device, its serial and
        // alias stay null. With three items and two chosen, two beans are added and the terms
        // dialog opens, while with none chosen only a toast appears.
        nowBindProductUseBeanList.clear()
        needBindDeviceMsgList.forEach {
            if (it.isChoice) {
                val productUseBean = ProductUseBean()
                productUseBean.consumerName = AccountSetting.consumerName
                productUseBean.productName = it.productName
                productUseBean.productSn = it.device?.deviceSn
                productUseBean.appName = AccountConstant.APP_NAME
                productUseBean.alias = it.device?.deviceAliasName
                nowBindProductUseBeanList.add(productUseBean)
            }
        }

        if (nowBindProductUseBeanList.size > 0) {
            openBindTerms()
        } else {
            ContinueToast.instance.show(
                this@DeviceBindActivity,
                getString(R.string.must_select_one_device),
                0
            )
        }
    }

    override fun gotoDeviceDetail() {
        // Official accounts get the device chooser dialog before the screen closes; other accounts
        // close the screen and post a cross-process event instead.
        if (AccountSetting.isOfficialLogin) {
            ChooseDeviceUtils.chooseDeviceDialogShow(this@DeviceBindActivity)
            finish()
        } else {
            finish()
            LiveEventBus.get<String>("NO_OFFICIAL_TO_LOGIN_ACTIVITY")
                .postAcrossProcess("NO_OFFICIAL_TO_LOGIN_ACTIVITY")
        }
    }

    override fun bindDeviceOver() {
        onBackPressed()
    }

    override fun continueBindDevice() {
        continueBindLessDevice()
    }

    override fun tryAgainBind() {
        bindingDevice()
    }

    /**
     * Binding starts only when the user agrees; cancelling closes the dialog and leaves every
     * selection as it was.
     */
    fun openBindTerms() {
        val tipChooseLongContentDialog = TipChooseLongContentDialog(
            this@DeviceBindActivity,
            getString(R.string.product_terms_of_use),
            getString(R.string.product_terms_of_use_context),
            getString(R.string.dialog_cancel),
            getString(R.string.agree)
        )
        tipChooseLongContentDialog.show()
        tipChooseLongContentDialog.setEvent(object : TipDialog.Event {
            override fun onCancel(view: View) {

            }

            override fun onConfirm(view: View) {
                bindingDevice()
            }
        })
    }

    fun bindingDevice() {
        // Every item in the list is shown as binding before the request is sent. The request goes
        // out after a one-second delay inside a coroutine, carrying nowBindProductUseBeanList as
        // trueToBindDevice left it.
        mDeviceBindVM.bindingDevice()
        // bind status: 0 not started, 1 binding, 2 success, 3 failed
        needBindDeviceMsgList.forEach {
            it.bindStatus = 1
        }
        deviceBindItemAdapter.notifyDataSetChanged()
        launch {
            delay(1000)
            bindDeviceCall(nowBindProductUseBeanList)
        }
    }

    /**
     * Saves one binding record, and on success marks only the first chosen item as bound, both
     * here and in the shared list. On a failed token refresh nothing is retried; on a successful
     * one the same bean is sent again, with AccountSetting.token read anew.
     */
    fun bindDeviceCall(productUseBean: ProductUseBean) {
        AppRetrofit.productMSGRequest.saveBindRecordCall(
            AccountSetting.token,
            productUseBean
        ).enqueue(object : MyRetrofitCallback<Any>(this@DeviceBindActivity) {
            override fun onSuccess(data: Any?) {
                mDeviceBindVM.bindSuccess()
                // only the first chosen device is marked as bound
                for (it in needBindDeviceMsgList) {
                    if (it.isChoice) {
                        for (networkDevice in DeviceBindUtils.deviceBindMsgList) {
                            if (networkDevice.device?.deviceSn == it.device?.deviceSn) {
                                networkDevice.isown = 1
                                networkDevice.isBind = 1
                                break
                            }
                        }
                        UnTipBindDeviceDBUtils.deleteUnTipBindDeviceBeanByDeviceSN(it.device?.deviceSn)
                        it.bindStatus = 2
                        break
                    }
                }
                // Computed after isBind is set to 1, so the device just bound no longer counts as
                // one still waiting to be bound.
                mDeviceBindVM.haveLessDeviceToBind.value = checkLessDeviceHaveNeedToBind()
                deviceBindItemAdapter.notifyDataSetChanged()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                Log.e(TAG, "onError: ")
                mDeviceBindVM.bindFailed()
            }

            override fun onFailed(t: Throwable) {
                Log.e(TAG, "onFailed: ")
                mDeviceBindVM.bindFailed()
            }

            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                if (isSuccess) {
                    bindDeviceCall(productUseBean)
                }
            }
        })
    }

    /**
     * Saves all chosen records in one request. The reply lists per-device results; a null reply
     * means every chosen item is treated as bound.
     */
    fun bindDeviceCall(productUseBeanList: MutableList<ProductUseBean>) {
        AppRetrofit.productMSGRequest.saveBindRecordListCall(
            AccountSetting.token,
            productUseBeanList
        ).enqueue(object :
            MyRetrofitCallback<MutableList<DeviceBindFailedBean>>(this@DeviceBindActivity) {
            override fun onSuccess(data: MutableList<DeviceBindFailedBean>?) {
                Log.e(TAG, "onSuccess: ")
                // The view model state moves to success before the item statuses are filled in
                // below; per-device failures show only as bindStatus 3 on their items.
                mDeviceBindVM.bindSuccess()
                needBindDeviceMsgList.forEach {
                    if (it.isChoice) {
                        if (data != null) {
                            var bind = true
                            // the first entry matching this device decides the result
                            run breaka@{
                                data.forEach { deviceBindFailed ->
                                    if (deviceBindFailed.productSn == it.device?.deviceSn) {
                                        // Only code 500 counts as a failure. Example: for serial
                                        // A, if the reply holds {A, 200} before {A, 500}, the scan
                                        // stops at the first entry and A is bound; a device
                                        // missing from the reply is also bound.
                                        if (deviceBindFailed.code != null
                                            && deviceBindFailed.code == 500
                                        ) {
                                            bind = false
                                            it.bindStatus = 3
                                            it.bindFailedMsg = deviceBindFailed.error
                                            return@breaka
                                        }
                                        return@breaka
                                    }
                                }
                            }

                            if (bind) {
                                // Setting isown and isBind to 1 on the shared entry keeps
                                // getAllNeedBindMsgBean and checkLessDeviceHaveNeedToBind from
                                // offering this device again, and the no-tip record for its serial
                                // is dropped.
                                for (networkDevice in DeviceBindUtils.deviceBindMsgList) {
                                    if (networkDevice.device?.deviceSn == it.device?.deviceSn) {
                                        networkDevice.isown = 1
                                        networkDevice.isBind = 1
                                        break
                                    }
                                }
                                UnTipBindDeviceDBUtils.deleteUnTipBindDeviceBeanByDeviceSN(it.device?.deviceSn)
                                it.bindStatus = 2
                            }
                        } else {
                            for (networkDevice in DeviceBindUtils.deviceBindMsgList) {
                                if (networkDevice.device?.deviceSn == it.device?.deviceSn) {
                                    networkDevice.isown = 1
                                    networkDevice.isBind = 1
                                    break
                                }
                            }
                            UnTipBindDeviceDBUtils.deleteUnTipBindDeviceBeanByDeviceSN(it.device?.deviceSn)
                            it.bindStatus = 2
                        }
                    }
                }
                // Failed items still have isBind 0 in the shared list, so any failure leaves this
                // true and allows continueBindLessDevice.
                mDeviceBindVM.haveLessDeviceToBind.value = checkLessDeviceHaveNeedToBind()
                deviceBindItemAdapter.notifyDataSetChanged()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                Log.e(TAG, "onError: ")
                mDeviceBindVM.bindFailed()
            }

            override fun onFailed(t: Throwable) {
                Log.e(TAG, "onFailed: ")
                mDeviceBindVM.bindFailed()
            }

            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                if (isSuccess) {
                    // After a successful token refresh the same list is resent; no status is
                    // changed until that second reply arrives.
                    bindDeviceCall(productUseBeanList)
                }
            }
        })
    }

    fun setDeviceBindList() {
        binding.rvBindDeviceList.layoutManager = LinearLayoutManager(
            binding.rvBindDeviceList.context,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvBindDeviceList.adapter = deviceBindItemAdapter

        // The item root is the screen width less dp2px(60), and minWidth is that less dp2px(80).
        // For example, on a 1080-pixel screen where dp2px gives 180 and 240, these come to 900 and
        // 660.
        deviceBindItemAdapter.llItemChooseRootWidth = DisplayUtils.getScreenWidth(this).toFloat()-
                DimenUtil.dp2px(this,60f)
        deviceBindItemAdapter.minWidth = deviceBindItemAdapter.llItemChooseRootWidth -
                DimenUtil.dp2px(this,80f)
        Log.e(TAG, "bindTo: llItemChooseRootWidth:"+deviceBindItemAdapter.llItemChooseRootWidth
                    +"--minWidth:"+deviceBindItemAdapter.minWidth+"--")

        deviceBindItemAdapter.deviceUnBindMsgList = needBindDeviceMsgList
        deviceBindItemAdapter.deviceBindItemListener = object : DeviceBindItemListener {
            override fun setNoTip(position: Int) {
                // Positions index needBindDeviceMsgList directly, so they are valid only while the
                // adapter shows this same list in the same order.
                needBindDeviceMsgList[position].isUnTip = true
                setUnBindDeviceToDB(needBindDeviceMsgList[position])
            }

            override fun closeNoTip(position: Int) {
                needBindDeviceMsgList[position].isUnTip = false
                cancelUnBindDeviceInDB(needBindDeviceMsgList[position])
            }

            override fun setChoice(position: Int, choice: Boolean) {
                needBindDeviceMsgList[position].isChoice = choice
                // All-select turns true only when every item is chosen; with items chosen as true,
                // false, true it stays false, and an empty list gives true.
                var isAllBind = true
                for (deviceBindMsgBean in needBindDeviceMsgList) {
                    if (!deviceBindMsgBean.isChoice) {
                        isAllBind = false
                        break
                    }
                }
                mDeviceBindVM.bindAllSelect.value = isAllBind
            }
        }
    }

    fun continueBindLessDevice() {
        // Keeps every item not bound in this round, failed ones included, and resets it to not
        // started and not chosen. The list is changed in place rather than replaced, and the
        // all-select flag goes back to false to match.
        val toBindList = mutableListOf<DeviceBindMsgBean>()
        needBindDeviceMsgList.forEach {
            if (it.bindStatus != 2) {
                it.bindStatus = 0
                it.isChoice = false
                toBindList.add(it)
            }
        }
        needBindDeviceMsgList.clear()
        needBindDeviceMsgList.addAll(toBindList)
        deviceBindItemAdapter.notifyDataSetChanged()
        mDeviceBindVM.bindAllSelect.value = false
        mDeviceBindVM.selectBindDevice()
    }

    fun refreshSelectBindDeviceUI() {
        getAllNeedBindMsgBean()
        deviceBindItemAdapter.notifyDataSetChanged()
    }

    fun getAllNeedBindMsgBean() {
        // Each kept bean has its choice and bind status reset, so reloading after a device change
        // drops any selection already made.
        needBindDeviceMsgList.clear()

        Log.e(
            TAG,
            "getAllNeedBindMsgBean: DeviceBindUtils.deviceBindMsgList.size:" + DeviceBindUtils.deviceBindMsgList.size
        )

        for (it in DeviceBindUtils.deviceBindMsgList) {
            // isBind == 0: not bound yet
            if (it.isBind != null && it.isBind == 0) {
                it.isChoice = false
                it.bindStatus = 0
                // The no-tip flag is read from the database by serial; an item without a serial
                // keeps whatever isUnTip it already had.
                it.device?.deviceSn?.let { sn ->
                    it.isUnTip = UnTipBindDeviceDBUtils
                            .queryUnTipBindDeviceBeanBySNExist(sn)
                }
                // Devices flagged noNeedToBind are skipped here but still get the resets above.
                if (!it.noNeedToBind) {
                    needBindDeviceMsgList.add(it)
                }
            }
        }

        Log.e(TAG, "getAllNeedBindMsgBean: needBindDeviceMsgList.size:" + needBindDeviceMsgList.size)

        // An empty result closes the screen, whether on first load or after a device event.
        if (needBindDeviceMsgList.size == 0) {
            onBackPressed()
        }
    }

    fun checkLessDeviceHaveNeedToBind(): Boolean {
        // Reads the shared list, not needBindDeviceMsgList, so a device left out by an earlier
        // continueBindLessDevice still counts while it is unbound and not flagged noNeedToBind.
        for (it in DeviceBindUtils.deviceBindMsgList) {
            if (it.isBind != null
                && it.isBind == 0
                && !it.noNeedToBind
            ) {
                return true
            }
        }
        return false
    }

    /**
     * add the not tip bind device in db
     */
    fun setUnBindDeviceToDB(deviceBindMsgBean: DeviceBindMsgBean) {
        // The record ties the serial and device name to the current consumer name;
        // getAllNeedBindMsgBean later reads it back by serial to set isUnTip.
        val unTipBindDeviceBean = UnTipBindDeviceBean()
        unTipBindDeviceBean.deviceSN = deviceBindMsgBean.device?.deviceSn
        unTipBindDeviceBean.deviceName = deviceBindMsgBean.device?.deviceName
        unTipBindDeviceBean.accountName = AccountSetting.consumerName
        UnTipBindDeviceDBUtils.insertUnTipBindDeviceBean(unTipBindDeviceBean)
    }

    /**
     * delete the not tip bind device from db
     */
    fun cancelUnBindDeviceInDB(deviceBindMsgBean: DeviceBindMsgBean) {
        // Nothing is deleted when the device or its serial is null.
        deviceBindMsgBean.device?.deviceSn?.let {
            UnTipBindDeviceDBUtils.deleteUnTipBindDeviceBeanByDeviceSN(it)
        }
    }
}
