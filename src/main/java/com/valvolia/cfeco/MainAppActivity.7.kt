package com.valvolia.cfeco

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valvolia.audiorecorder.config.AudioRecorderSetting
import com.valvolia.cfeco.listener.MainAppClickListener
import com.valvolia.cfeco.ui.main.home.HomeFragment
import com.valvolia.cfeco.ui.main.mine.MineFragment
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.bean.productbean.ProductUseBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.widget.dialog.CFDeviceConnectDialog
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainAppActivity : BaseVMActivity(), MainAppClickListener {
    private val TAG = MainAppActivity::class.java.name

    var cFDeviceConnectDialog: CFDeviceConnectDialog? = null
    var cFDeviceConnectDialogShow = false
    var cFDeviceConnectToastShow = false
    var tipDialog: TipChooseDialog? = null


    /**
     * 展示设备连接弹窗
     */
    fun showDeviceConnectToastDialog(connectDevice: CFDLinkDevice, delayTime: Long) {
        // Showing the dialog runs on the main dispatcher, so callers on any thread may use it; the
        // delay happens inside the launched coroutine without blocking the caller.
        launch(Dispatchers.Main) {
            showDeviceConnectToastDialogDelayed(connectDevice, this@MainAppActivity, delayTime)
        }

    }

    private fun initCFDeviceSetting() {
        AudioRecorderSetting.setIsHaveCFDeviceConnect(false)
        VideoRecorderSetting.setIsHaveCFDeviceConnect(false)
    }

    /**
     * 发送设备在线时长到服务器
     */
    fun sendDeviceOnLineTimeToServer(
        vid: Int? = null,
        pid: Int? = null,
        chId: Int? = null,
        device: CFDLinkDevice
    ) {

        // The key concatenates the values' strings with no separator, so a null part appends
        // "null" and distinct triples can yield the same key, such as 1,23 and 12,3.
        val productNum = StringBuilder().append(vid).append(pid).append(chId).toString()

        val beginTime = ProductSetting.deviceConnectTimeHashMap[productNum]

        // The start time is removed before the request is sent, so a retry after a token refresh
        // finds no start time and sends the record without timeLength.
        ProductSetting.deviceConnectTimeHashMap.remove(productNum)

        val productUseBean = ProductUseBean()

        productUseBean.apply {
            consumerName = AccountSetting.consumerName
            productSn = device.deviceSn
            productName = device.deviceName
            firmwareVersion = device.version

            beginTime?.let {
                // The elapsed milliseconds are narrowed to Int, which wraps after about 24.8 days
                // of connection; with no recorded start time, timeLength keeps the bean's default.
                timeLength = (System.currentTimeMillis() - it).toInt()

            }
            systemType = "0"
            deviceType = Utils.getMobileBrand(this@MainAppActivity) + " " + Utils.getMobileModel(
                this@MainAppActivity
            )
            deviceSystem =
                AccountConstant.MOBILE_SYSTEM + Utils.getMobileSDK(this@MainAppActivity)
        }



        AppRetrofit.getProductMSGRequest()
            .saveProductUseRecordDataCall(AccountSetting.token, productUseBean)
            .enqueue(object : MyRetrofitCallback<Any>() {
                override fun onSuccess(data: Any?) {
                }

                override fun onError(errorCode: Int, errorMsg: String?) {

                }

                override fun onFailed(t: Throwable) {
                }

                override fun refreshTokenSuccess(isSuccess: Boolean) {
                    super.refreshTokenSuccess(isSuccess)
                    if (isSuccess) {
                        // This resends the whole record once the token refresh succeeds; the other
                        // outcomes are ignored, so a failed upload is not retried.
                        sendDeviceOnLineTimeToServer(vid, pid, chId, device)
                    }
                }
            })
    }

    /**
     * 检查存储权限
     */
    fun checkPermissionStorage(): Boolean {
        //android R后及以上不需要存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android R the storage check always passes, and requestPermissionStorage returns
            // early for the same versions, so the two stay in step.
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
     * 请求存储权限
     */
    fun requestPermissionStorage(isGoSetting: Boolean = false) {
        //android R后及以上不需要存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return
        }

        Log.e(TAG, "requestPermissionStorage: requestPermissionStorage--false")

        val lackedPermissions = PermissionUtils.checkMorePermissions(
            this@MainAppActivity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )


        // Both storage permissions map to one label, so the loop stops at the first one still
        // missing and the label appears once.
        val permissionsName = with(StringBuilder()) {
            for (permission in lackedPermissions) {
                if (ContextCompat.checkSelfPermission(this@MainAppActivity, permission)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // 已授权，继续
                    continue
                }
                when (permission) {
                    //存储权限
                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        append(getString(R.string.permission_storage)).append(",")
                        break
                    }

                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        append(getString(R.string.permission_storage)).append(",")
                        break
                    }

                }

            }
            // This drops the trailing comma; if no permission was appended the builder is empty
            // and delete(-1, 0) throws.
            delete(length - 1, length)
        }


//权限申请提示弹窗
        tipDialog = TipChooseDialog(
            this,
            getString(R.string.permission_grant),
            String.format(
                getString(R.string.save_image_permission_needed),
                permissionsName.toString()
            ),
            getString(R.string.dialog_cancel), getString(R.string.forward)
        ).apply { show() }

        // The event gets the dialog itself along with isGoSetting, set after show() has already
        // displayed it.
        tipDialog?.setEvent(requestPermissionStorageEvent(isGoSetting, this))

    }

    override fun startObserve() {}

    /**
     * 首页与个人中心的页面适配器
     */
    internal class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        /**
         * Both fragments are created once with the adapter and returned on every createFragment
         * call, so the pager receives the same instances again when it rebuilds a page.
         */
        var homeFragment = HomeFragment()//我的设备、首页
        var mineFragment = MineFragment()//个人中心
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {

            return when (position) {
                0 -> homeFragment
                1 -> mineFragment
                else -> homeFragment
            }
        }
    }

    companion object

}
