/*
 * Shows two grids of devices, one for devices bound to the signed-in account and one for devices
 * other users have authorized to it, each filled from a server request sent through AppRetrofit.
 * An entry is flagged as connected when its serial matches a deviceSn in
 * DeviceManager.getCFDLinkDeviceTable(), and those flags are rebuilt whenever a plug-change event
 * arrives. Taps on a grid can copy a serial, remove a device after a TipDialog confirmation, or
 * open a UserAuthorizeDialog to grant or revoke access by account. The two lists, the shared
 * clickHold debounce stamp and the userAuthorizeDialog reference are read by both grids' handlers
 * and by the request callbacks. initView installs both adapters before it starts the first
 * refreshes, so the callbacks always have an adapter to notify.
 */
package com.valvolia.cfeco.activity

import android.app.Dialog
import android.os.Bundle
import android.text.ClipboardManager
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfeco.R
import com.valvolia.cfeco.adapter.DeviceBindMineAdapter
import com.valvolia.cfeco.adapter.DeviceBindOthersAdapter
import com.valvolia.cfeco.databinding.ActivityDeviceMineBinding
import com.valvolia.cfeco.dialog.UserAuthorizeDialog
import com.valvolia.cfeco.dialog.UserAuthorizeDialog.UserAuthorizeMsgBean
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.device.DeviceManager
import com.valvolia.storagedb.bean.productbean.DeviceAuthorizedBean
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.storagedb.bean.productbean.ProductUseBean
import com.valvolia.storagedb.bean.productbean.UserAuthorizeBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.checkNetWork
import com.valvolia.zbase.arch.BaseVMActivity

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Declares the screen's collection tag and delegates CoroutineScope to MainScope(), so any
 * coroutine started from this activity runs on the main dispatcher.
 */
@ActivityTAG(tag = "p_mine_device&&我的-我的设备")
class MineDeviceActivity : BaseVMActivity(), CoroutineScope by MainScope() {

    val TAG = "MineDeviceActivity"
    private val binding: ActivityDeviceMineBinding by binding(R.layout.activity_device_mine)

    //我的已绑定设备
    var deviceMineList: MutableList<ProductBean> = arrayListOf()
    private var deviceMineAdapter: DeviceBindMineAdapter = DeviceBindMineAdapter()

    //其他授权设备
    var deviceOthersList: MutableList<DeviceAuthorizedBean> = arrayListOf()
    private var deviceOthersAdapter: DeviceBindOthersAdapter = DeviceBindOthersAdapter()


    /**
     * Time in milliseconds of the last unbind tap that was accepted, shared by both grids, so one
     * 1000 ms debounce window covers taps on either list.
     */
    var clickHold = 0L

    override fun create(savedInstanceState: Bundle?) {
        // Both subscriptions pass this activity as the lifecycle owner, so they only deliver while
        // the screen is alive and are released with it.
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java).observe(this) {
            //refresh token 失败了,界面关闭
            finish()
        }

        // For every bound device, checks the whole link table and sets isChoose to true only if
        // some linked serial matches. Then it does the same for the authorized list with
        // isConnect. Each adapter is refreshed through runOnUiThread after its flags are rebuilt.
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java).observe(this) {
            //刷新设备连接
            for (mBean in deviceMineList) {
                var isChoose = false
                for (deviceBean in DeviceManager.getCFDLinkDeviceTable()) {
                    if (mBean.productSn == deviceBean.deviceSn) {
                        isChoose = true
                    }
                }
                mBean.isChoose = isChoose
            }
            runOnUiThread {
                deviceMineAdapter.notifyDataSetChanged()
            }

            for (mBean in deviceOthersList) {
                var isConnect = false
                for (deviceBean in DeviceManager.getCFDLinkDeviceTable()) {
                    if (mBean.productSn == deviceBean.deviceSn) {
                        isConnect = true
                    }
                }
                mBean.isConnect = isConnect
            }
            runOnUiThread {
                deviceOthersAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        //获取已绑定的设备信息
        clickHold = 0L

        // The adapters must be installed before the refresh calls below, because those requests
        // finish by notifying the adapters.
        initDeviceMineUI()

        initDeviceOthersUI()

        refreshDeviceMineData()
        refreshDeviceOthersData()

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initDeviceMineUI() {
        // Resetting to 0 means the first unbind tap on this screen always passes the 1000 ms
        // check.
        clickHold = 0L
        //一行显示两个设备
        val rvLayoutManager = GridLayoutManager(this, 2)
        binding.rvDeviceBindMine.layoutManager = rvLayoutManager
        // Replaces the adapter created at field initialisation and hands it deviceMineList. The
        // refresh methods later change flags on the beans in that list and then call
        // notifyDataSetChanged.
        deviceMineAdapter = DeviceBindMineAdapter()
        binding.rvDeviceBindMine.adapter = deviceMineAdapter
        deviceMineAdapter.productList = deviceMineList
        deviceMineAdapter.deviceBindMineClickListener = object :
            DeviceBindMineAdapter.DeviceBindMineClickListener {
            override fun onUnBindClick(position: Int) {
                val unbindDeviceClickTime = System.currentTimeMillis()
                // Worked example: with clickHold at 0, a tap at time T passes and stores T. A
                // second tap at T+600 is rejected and leaves clickHold unchanged, so a third tap
                // at T+1100 passes.
                if ((unbindDeviceClickTime - clickHold) > 1000) {
                    clickHold = unbindDeviceClickTime
                } else {
                    return
                }
                val bean = deviceMineList[position]
                // A null isChoose counts as not connected. A device that is currently linked
                // cannot be unbound, and the user is told to disconnect it first.
                val isDeviceConnected = bean.isChoose ?: false
                if (isDeviceConnected) {
                    ContinueToast.getInstance().show(
                        this@MineDeviceActivity,
                        getString(R.string.disconnect_device_to_continue), Toast.LENGTH_SHORT
                    )
                    return
                }
                TipDialog(this@MineDeviceActivity,
                    String.format(
                        getString(R.string.is_sure_to_unbind_device),
                        bean.productAlias
                    ),
                    getString(R.string.sure_to_unbind_device_context),
                    getString(R.string.dialog_cancel),
                    getString(R.string.relieve)
                ).apply {
                    show()
                    // The confirmation event receives the bean itself, not its position, so it
                    // works on the device the user tapped.
                    setEvent(UnBindDeviceMineEvent(this@MineDeviceActivity, this, bean))
                }
            }

            override fun onDeviceSnClick(position: Int): Boolean {
                // Puts the serial on the system clipboard and returns to the adapter whether the
                // clipboard's text now compares equal to that serial.
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = deviceMineList[position].productSn
                return cmb.text == deviceMineList[position].productSn
            }

            override fun onDeviceAuthorizationClick(position: Int) {
                // Passing true makes openUserAuthorizeDialog build a fresh dialog rather than
                // update an existing one.
                getAuthorizedUserList(position, true)
            }
        }
    }


    fun initDeviceOthersUI() {
        //一行显示两个设备
        val rvLayoutManager = GridLayoutManager(this, 2)
        binding.rvDeviceBindOthers.layoutManager = rvLayoutManager
        // Mirrors initDeviceMineUI for the authorized list, but it has no authorization-click
        // handler and does not reset clickHold.
        deviceOthersAdapter = DeviceBindOthersAdapter()
        binding.rvDeviceBindOthers.adapter = deviceOthersAdapter
        deviceOthersAdapter.productList = deviceOthersList
        deviceOthersAdapter.deviceBindOthersClickListener = object :
            DeviceBindOthersAdapter.DeviceBindOthersClickListener {
            override fun onUnBindClick(position: Int) {
                val unbindDeviceClickTime = System.currentTimeMillis()
                if ((unbindDeviceClickTime - clickHold) > 1000) {
                    clickHold = unbindDeviceClickTime
                } else {
                    return
                }
                val bean = deviceOthersList[position]
                // A device authorized by someone else is checked with isConnect, and the same
                // connected-device block applies.
                val isDeviceConnected = bean.isConnect ?: false
                if (isDeviceConnected) {
                    ContinueToast.getInstance().show(
                        this@MineDeviceActivity,
                        getString(R.string.disconnect_device_to_continue), Toast.LENGTH_SHORT
                    )
                    return
                }
                TipDialog(this@MineDeviceActivity,
                    String.format(
                        getString(R.string.is_sure_to_unlicense_device),
                        bean.productAlias
                    ),
                    getString(R.string.sure_to_unlicense_device_context),
                    getString(R.string.dialog_cancel),
                    getString(R.string.relieve)
                ).apply {
                    show()
                    // Unlike the bound-device event, this one is given the list position rather
                    // than the bean.
                    setEvent(UnBindOthersEvent(this@MineDeviceActivity, this, position))
                }
            }

            override fun onDeviceSnClick(position: Int): Boolean {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = deviceOthersList[position].productSn
                return cmb.text == deviceOthersList[position].productSn
            }
        }
    }

    fun refreshDeviceMineData() {
        // When offline, a toast appears only if nothing has been loaded yet. A list that already
        // has entries is kept on screen without a message.
        if (!checkNetWork()) {
            if (deviceMineList.size == 0) {
                ContinueToast.getInstance().show(
                    this,
                    getString(R.string.network_error_check_network),
                    Toast.LENGTH_SHORT
                )
            }
            return
        }
        // The activity is passed as the loading context only on the first load, when the list is
        // empty. Later refreshes pass null.
        val loadingContext = if (deviceMineList.size == 0)
            this@MineDeviceActivity
        else null
        // The request carries a language code: "1" when the app language equals
        // Locale.CHINESE.language, and "2" for any other language.
        val langStr = if (SystemSetting.getLanguage() == Locale.CHINESE.language) {
            "1"
        } else {
            "2"
        }
        AppRetrofit.getProductMSGRequest().selectBindProductListCall(
            AccountSetting.getToken(),
            AccountSetting.getConsumerName(), AccountConstant.APP_NAME, langStr
        )
            .enqueue(RefreshDeviceMineCallback(loadingContext, this))
    }

    fun refreshDeviceOthersData() {
        if (!checkNetWork()) {
            if (deviceOthersList.size == 0) {
                ContinueToast.getInstance().show(
                    this,
                    getString(R.string.network_error_check_network),
                    Toast.LENGTH_SHORT
                )
            }
            return
        }
        val loadingContext = if (deviceOthersList.size == 0)
            this@MineDeviceActivity
        else null

        val langStr = if (SystemSetting.getLanguage() == Locale.CHINESE.language) {
            "1"
        } else {
            "2"
        }
        // Unlike the bound-device refresh, this one always shows its own loading dialog, which is
        // handed to the callback along with the optional loading context.
        val loadingDialog =
            LoadDialogUtils.createLoadingDialog(this, getString(R.string.getting_ver_code))
        loadingDialog.show()
        AppRetrofit.getProductMSGRequest()
            .getAuthorizedListCall(
                AccountSetting.getToken(),
                AccountSetting.getConsumerName(), langStr
            )
            .enqueue(RefreshDeviceOthersCallback(loadingContext, this, loadingDialog))
    }

    /**
     * Each isChoose is cleared first and then set by serial match. For example, with bound devices
     * A and B and only B in the link table, A ends false and B ends true.
     */
    fun refreshDeviceMineUI() {
        //遍历绑定的设备，序列号与已连接设备相同的标记为已连接
        for (mBean in deviceMineList) {
            mBean.isChoose = false
            for (deviceBean in DeviceManager.getCFDLinkDeviceTable()) {
                if (mBean.productSn == deviceBean.deviceSn) {
                    mBean.isChoose = true
                }
            }
        }
        deviceMineAdapter.notifyDataSetChanged()

        // Runs after every list refresh, so the empty-state view follows the latest contents of
        // both lists.
        checkDevcieListEmpty()
    }

    fun refreshDeviceOthersUI() {
        for (mBean in deviceOthersList) {
            mBean.isConnect = false
            for (deviceBean in DeviceManager.getCFDLinkDeviceTable()) {
                if (mBean.productSn == deviceBean.deviceSn) {
                    mBean.isConnect = true
                }
            }
        }
        deviceOthersAdapter.notifyDataSetChanged()

        checkDevcieListEmpty()
    }

    fun checkDevcieListEmpty() {
        // The empty placeholder shows only when both lists are empty. If either list has entries,
        // the scrollable device list is shown instead.
        if (deviceMineList.size == 0 && deviceOthersList.size == 0) {
            binding.ivMyDeviceEmpty.visibility = View.VISIBLE
            binding.tvMyDeviceEmpty.visibility = View.VISIBLE
            binding.scrollDeviceList.visibility = View.GONE
        } else {
            binding.ivMyDeviceEmpty.visibility = View.GONE
            binding.tvMyDeviceEmpty.visibility = View.GONE
            binding.scrollDeviceList.visibility = View.VISIBLE
        }
    }

    /**
     * Holds the open authorization dialog so later fetches can refresh its account list in place
     * instead of opening a new one.
     */
    var userAuthorizeDialog: UserAuthorizeDialog? = null

    /**
     * Asks the server which accounts the owner has authorized on the device at this position.
     * Error and failure callbacks are empty, so a failed request neither opens nor updates the
     * dialog.
     */
    fun getAuthorizedUserList(position: Int, createDialog: Boolean? = false) {
        val authUserListRequest = UserAuthorizeBean().apply {
            productSn = deviceMineList[position].productSn
            belong = AccountSetting.getConsumerName()
        }
        AppRetrofit.getProductMSGRequest()
            .getAuthorizedUserListCall(AccountSetting.getToken(), authUserListRequest)
            .enqueue(object : MyRetrofitCallback<List<String>>() {
                override fun onSuccess(data: List<String>?) {
                    openUserAuthorizeDialog(data, position, createDialog)
                }

                override fun onError(code: Int, errMsg: String?) {
                }

                override fun onFailed(throwable: Throwable) {
                }
            })
    }

    fun openUserAuthorizeDialog(
        authorizedUserList: List<String>?,
        position: Int, createDialog: Boolean? = false
    ) {
        val userAuthorizeMsgList = arrayListOf<UserAuthorizeMsgBean>()
        // A null server list produces an empty account list, and the dialog still opens.
        if (authorizedUserList != null) {
            for (userAccount in authorizedUserList) {
                userAuthorizeMsgList.add(UserAuthorizeMsgBean(userAccount))
            }
        }

        runOnUiThread {
            // createDialog is a nullable Boolean, so only an explicit true rebuilds the dialog.
            // Null or false only refreshes an existing dialog, and does nothing if none is open.
            if (createDialog == true) {
                // Any earlier dialog is dismissed before being replaced, so at most one
                // authorization dialog is open at a time.
                userAuthorizeDialog?.dismiss()
                userAuthorizeDialog = null
                userAuthorizeDialog = UserAuthorizeDialog(
                    this@MineDeviceActivity,
                    deviceMineList[position].alias ?: deviceMineList[position].productName,
                    userAuthorizeMsgList, UserAuthorizeListener(this, position)
                ).apply {
                    show()
                }
            } else {
                userAuthorizeDialog?.refreshUserAccountList(userAuthorizeMsgList)
            }
        }
    }

    fun unBindDeviceCall(productUseBean: ProductUseBean, dialog: Dialog) {
        // Shows a loading dialog, then hands both it and the confirmation dialog to the callback.
        val loadingDialog =
            LoadDialogUtils.createLoadingDialog(this, getString(R.string.getting_ver_code))
        loadingDialog.show()
        AppRetrofit.getProductMSGRequest()
            .removeBindCall(AccountSetting.getToken(), productUseBean)
            .enqueue(MineDeviceUnBindCallback(this, productUseBean, loadingDialog, dialog))
    }

    fun authorizeClick(userAccount: String, dialog: Dialog, position: Int) {
        //按输入内容判断账号类型后发起授权
        val bean = UserAuthorizeBean().apply {
            productSn = deviceMineList[position].productSn
            belong = AccountSetting.getConsumerName()
        }
        when {
            userAccount.contains("@") -> {//当做邮箱
                bean.apply {
                    email = userAccount
                }
            }
            (userAccount.length == 11 && !userAccount.startsWith("saraid_")) -> {//当做手机号
                bean.apply {
                    phone = userAccount
                }
            }
            (userAccount.startsWith("saraid_")) -> {//当做账号
                bean.apply {
                    username = userAccount
                }
            }
            else -> {//当做用户id
                bean.apply {
                    userId = userAccount
                }
            }
        }
        // The language code follows the same rule as in the list refreshes.
        bean.apply {
            languageType = if (SystemSetting.getLanguage() == Locale.CHINESE.language) {
                "1"
            } else {
                "2"
            }
        }
        val loadingDialog =
            LoadDialogUtils.createLoadingDialog(this, getString(R.string.getting_ver_code))
        loadingDialog.show()
        AppRetrofit.getProductMSGRequest()
            .authorizedCall(AccountSetting.getToken(), bean)
            .enqueue(AuthorizeCallback(this, position, loadingDialog, dialog))
    }

    fun unAuthorizeClick(
        userAccount: String,
        dialog: Dialog,
        isOwnUnAuthorize: Boolean,
        position: Int
    ) {
        // isOwnUnAuthorize selects which list the position refers to: the bound list when the
        // owner revokes someone, and the authorized list when the user removes their own access.
        val productSN = if (isOwnUnAuthorize) {
            deviceMineList[position].productSn.toString()
        } else {
            deviceOthersList[position].productSn.toString()
        }
        val loadingDialog =
            LoadDialogUtils.createLoadingDialog(this, getString(R.string.getting_ver_code))
        loadingDialog.show()
        // The two requests differ only in the last argument, which is null when the owner revokes
        // another account and repeats userAccount when the user removes themselves. Both use the
        // same callback type with the same arguments.
        if (isOwnUnAuthorize) {
            AppRetrofit.getProductMSGRequest()
                .removeAuthCall(AccountSetting.getToken(), userAccount, productSN, null)
                .enqueue(
                    UnAuthorizeClickCallback(
                        this,
                        isOwnUnAuthorize,
                        position,
                        loadingDialog,
                        dialog
                    )
                )
        } else {//删除我自己(授权给我)
            AppRetrofit.getProductMSGRequest()
                .removeAuthCall(
                    AccountSetting.getToken(),
                    userAccount,
                    productSN,
                    userAccount
                )
                .enqueue(
                    UnAuthorizeClickCallback(
                        this,
                        isOwnUnAuthorize,
                        position,
                        loadingDialog,
                        dialog
                    )
                )
        }
    }

    /**
     * Both hooks are left empty, because loading and event subscriptions happen in initView and
     * create.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }
}
