/*
 * Drives the "mine" profile screen: it binds itself as the click handler and a Koin-provided
 * MineViewModel as the data source of the layout, then fills that view model from AccountSetting
 * and CfDeviceHelper. On every resume it refreshes the device-connection state, the account texts
 * and the avatar. Connection changes may arrive before the fragment has resumed, so they are
 * stored in a field and only pushed to the view model once a resume has happened. Most click
 * handlers check AccountSetting.isOfficialLogin and either open an ARouter path or show a
 * login-required toast or start the login flow.
 */
package com.valvolia.cfeco.ui.main.mine

import android.app.Activity
import android.text.ClipboardManager
import android.util.Log
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.account.utils.OneClickLoginUtils
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.FragmentMineBinding
import com.valvolia.cfeco.listener.MineEvent
import com.valvolia.cfeco.viewmodel.MineViewModel
import com.valvolia.datacollection.FragmentTAG
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.zbase.arch.BaseVMFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@FragmentTAG(tag = "p_mine&&我的")
class MineFragment : BaseVMFragment<FragmentMineBinding>(R.layout.fragment_mine),
    MineEvent {
    private val TAG = "MineFragment"

    /**
     * Holds the LiveData the layout reads; onResume and setHasCFDeviceConnecting both write to it.
     */
    val mMineVM : MineViewModel by viewModel()

    /**
     * Last value from setHasCFDeviceConnecting, kept so onResume can apply it even if it arrived
     * before the view existed.
     */
    var isCFDeviceConnect = false
    /**
     * Set true on the first onResume and never cleared here; until then setHasCFDeviceConnecting
     * only stores its argument.
     */
    var isHaveResume = false

    override fun startObserve() {

    }

    override fun initData() {

    }

    override fun initView() {
        binding.mineEvent = this
        binding.mineVM = mMineVM
    }

    override fun onResume() {
        super.onResume()
        isHaveResume = true
        // Applies the stored flag; the name comes from the current device only when connected,
        // otherwise it is cleared to an empty string.
        mMineVM.hasCFDeviceConnecting.value = isCFDeviceConnect
        if(isCFDeviceConnect){
            mMineVM.tvDeviceName.value = CfDeviceHelper.getDevice()?.deviceAliasName
        }else{
            mMineVM.tvDeviceName.value = ""
        }
        initConsumerMAG()
        initAvatarIMG()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    //设置 是否有设备连接 调用得比此 fragment 的周期回调早
    fun setHasCFDeviceConnecting(isCFDeviceConnect : Boolean){
        this.isCFDeviceConnect = isCFDeviceConnect
        // Before the first resume the view model is left alone; onResume will apply the stored
        // value instead.
        if(isHaveResume){
            mMineVM.hasCFDeviceConnecting.value = isCFDeviceConnect
            if(isCFDeviceConnect){
                mMineVM.tvDeviceName.value = CfDeviceHelper.getDevice()?.deviceAliasName
            }else{
                mMineVM.tvDeviceName.value = ""
            }
        }
    }

    /**
     * 点击我的设备
     */
    override fun onMyDeviceClick() {
        // Guests get a toast instead of navigation; the toast needs an attached activity, so
        // nothing happens when the fragment is detached.
        if(AccountSetting.isOfficialLogin){
            //跳转到我的设备界面
            ARouter.getInstance()
                .build("/app/activity/MineDeviceActivity")
                .navigation()
        }else{
            activity?.let {
                ContinueToast.getInstance()
                    .show(it,getString(R.string.you_must_login_then_enter), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * 点击我的收藏
     */
    override fun onMyCollectClick() {
        if(AccountSetting.isOfficialLogin){
            //跳转到我的收藏界面
            ARouter.getInstance()
                .build("/app/activity/MineCollectActivity")
                .navigation()
        }else{
            activity?.let {
                ContinueToast.getInstance()
                    .show(it,getString(R.string.you_must_login_then_enter), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * 频道
     */
    override fun onDeviceChannelClick() {

    }

    /**
     * 点击设备
     */
    override fun onDeviceClick() {
        // A null or false flag counts as not connected and opens the BLE connect screen; only a
        // true flag shows the device picker dialog.
        if(mMineVM.hasCFDeviceConnecting.value == true){
            activity?.let {
                ChooseDeviceUtils.chooseDeviceDialogShow(it)
            }
        }else{
            ARouter.getInstance().build("/cfdevice/connect/BLEDeviceConnectActivity").navigation()
        }
    }

    /**
     * 设备增益
     */
    override fun onDeviceGainClick() {

    }

    /**
     * 用户反馈
     */
    override fun onFeedBackClick() {
        // Logged-in users see their post list, while guests go straight to the post form.
        if(AccountSetting.isOfficialLogin){
            ARouter.getInstance().build("/systemsetting/activity/UserPostListActivity").navigation()
        }else{
            ARouter.getInstance().build("/systemsetting/activity/UserPostActivity").navigation()
        }
    }

    /**
     * 点击系统设置
     */
    override fun onSystemSettingClick() {
        ARouter.getInstance().build("/systemsetting/SystemSettingActivity").navigation()
    }

    /**
     * 点击头像
     */
    override fun onAvatarClick() {
        // Guests tapping the avatar start the same login flow as the login button.
        if (AccountSetting.isOfficialLogin) {
            ARouter.getInstance().build("/account/AccountActivity").navigation()
        } else {
            gotoLoginActivity()
        }
    }

    /**
     * 点击登录
     */
    override fun onLoginClick() {
        gotoLoginActivity()
    }

    /**
     * 点击用户 ID
     */
    override fun clickUserId() {
        // Does nothing when there is no user id or no activity.
        AccountSetting.consumerBean.userId?.let {
            activity?.let {act ->
                val clipboard: ClipboardManager =
                    act.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = it
                // The toast is shown only if reading the clipboard back returns the same text that
                // was just written.
                if (clipboard.text == it){
                    ContinueToast.getInstance().show(act,getString(R.string.copy_success),Toast.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * 前往登录界面
     */
    private fun gotoLoginActivity() {
        activity?.let {
            Log.e(TAG, "gotoLoginActivity: ----------------->")
            //1.隐私协议同意就初始化 mobSDK,并且调用 OneClickLogin
            if (AccountSetting.appPrivacyAgreed) {
                OneClickLoginUtils.initMobSDK(it)
                OneClickLoginUtils.oneClickLoginCall(it)
            } else {
                //2.没有同意就直接调用 OneClickLogin
                OneClickLoginUtils.oneClickLoginCall(it)
            }
        }
    }

    /**
     * 初始化消费者
     */
    fun initConsumerMAG() {
        Log.e(TAG, "initConsumerMAG: ")
        // Logged-in users get nickname, masked account and user id; guests get only the visitor
        // label, and the logged-in fields keep whatever values they held before.
        if (AccountSetting.isOfficialLogin) {
            mMineVM.isLoginOfficial.value = true
            mMineVM.tvNickName.value = AccountSetting.consumerBean.nickname

            val email = AccountSetting.accountNumber
            if (email != "") {
                // Keeps the first 3 characters and everything from index 7 on, for example
                // "abcdefghij" becomes "abc****hij"; input of 7 characters or fewer keeps just its
                // first 3 characters followed by "****".
                mMineVM.tvEmail.value = email.take(3) + "****" + email.drop(7)
            }
            mMineVM.tvUserId.value = AccountSetting.consumerBean.userId
        } else {
            mMineVM.isLoginOfficial.value = false
            // The visitor text is the localized prefix followed directly by the stored consumer
            // name.
            mMineVM.tvVisitor.value = getString(R.string.visitor) + AccountSetting.consumerName
        }
    }

    /**
     * 初始化头像图片
     */
    fun initAvatarIMG() {
        val avatarURL = AccountSetting.consumerBean.avatar
        avatarURL?.apply {
            // Loading the bitmap runs on the IO dispatcher; when the avatar URL is null nothing is
            // loaded and the current image stays.
            launch(Dispatchers.IO) {
                val bitmap = Utils.getBitmapFromURLGlide(avatarURL, DirSetting.otherCacheDir)
                bitmap?.apply {
                    // Switches back to Main because the ImageView may only be touched on the UI
                    // thread; a null bitmap leaves the image unchanged.
                    launch(Dispatchers.Main) {
                        binding.ivAccountAvatar.setImageBitmap(bitmap)
                    }
                }

            }
        }

    }
}
