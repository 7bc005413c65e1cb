/*
 * Shows privacy settings: switches for product improvement and personalized push stored in
 * SystemSetting, camera and audio permission switches, and links to password reset, the policy
 * pages and account cancellation. create registers sign-out and log-out observers that close the
 * screen, and initView wires the switches and links. onStart refreshes the permission switches
 * each time the screen is shown. Clicks on the policy and cancellation entries arrive through the
 * PrivacySettingClickListener methods bound in the layout.
 */
package com.valvolia.systemsetting.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.systemsetting.R
import com.valvolia.systemsetting.databinding.PrivacySettingBinding
import com.valvolia.systemsetting.listener.PrivacySettingClickListener
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.zbase.arch.BaseVMActivity

@ActivityTAG(tag = "p_set_privacy&&设置-隐私")
class PrivacySettingActivity : BaseVMActivity(), PrivacySettingClickListener {
    private val TAG = "PrivacySettingActivity"
    /**
     * The first access inflates the layout and sets it as the content view, and the lifecycle
     * owner lets bound LiveData drive the layout.
     */
    val binding: PrivacySettingBinding by lazy {
        DataBindingUtil.setContentView<PrivacySettingBinding>(this, R.layout.privacy_setting)
            .apply {
                lifecycleOwner = this@PrivacySettingActivity
            }
    }

    fun initLiveEventBus() {
        // These observers are tied to this activity's lifecycle, so they stop with it. The payload
        // of either event is ignored, and the screen simply finishes.
        LiveEventBus.get("CONSUMER_SIGN_OUT", String::class.java)
            .observe(this){
                finish()
            }
        LiveEventBus.get("CONSUMER_LOG_OUT", String::class.java)
            .observe(this){
                finish()
            }
    }
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()
    }

    override fun initView() {
        binding.setPrivacySettingClick(this)
        TrackAppViewClickUtils.saveClickMsgToDB("34_permission_click@@设置-隐私-隐私权限")
        // Each switch starts from the stored value, and its callback writes the new checked state
        // straight back, so no separate save step is needed.
        binding.privacyRights.initSettingSwitch(SystemSetting.getProductImprovementPlan())
        binding.privacyRights.setOnSettingClickListener {
            SystemSetting.setProductImprovementPlan(it)
        }
        TrackAppViewClickUtils.saveClickMsgToDB("34_push_click@@设置-隐私-个性化推送")
        binding.pushSwitch.initSettingSwitch(SystemSetting.getPersonalizedPush())
        binding.pushSwitch.setOnSettingClickListener {
            SystemSetting.setPersonalizedPush(it)
        }
        // These switches only open the app's system settings page, and their displayed state is
        // refreshed in onStart rather than by the click.
        binding.cameraPermission.setOnSettingClickListener {
            TrackAppViewClickUtils.saveClickMsgToDB("34_push_click@@设置-隐私-个性化推送")
            PermissionUtils.toAppSetting(this@PrivacySettingActivity)
        }
        binding.audioPermission.setOnSettingClickListener {
            TrackAppViewClickUtils.saveClickMsgToDB("34_push_click@@设置-隐私-个性化推送")
            PermissionUtils.toAppSetting(this@PrivacySettingActivity)
        }
        binding.resetPassword.setOnClickListener {
            // Outside the system setting module the reset route is not opened, and only a toast is
            // shown.
            if (SystemSetting.isSystemSettingModule()){
                ARouter.getInstance().build("/account/loginandregister/ResetPassword").navigation()
            }else{
                ContinueToast.getInstance().show(this,"修改密码", Toast.LENGTH_SHORT)
            }
        }
        // The cancellation entry is hidden for accounts without official login, and
        // cancellationClick repeats the same check.
        if (!AccountSetting.getIsOfficialLogin()){
            binding.accountCancellation.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onStart() {
        super.onStart()
        // The permissions are re-read on every start so the switches match any changes made in
        // system settings while this screen was hidden.
        binding.cameraPermission.initSettingSwitch(
            PermissionUtils.checkPermission(
                this,
                Manifest.permission.CAMERA
            )
        )
        binding.audioPermission.initSettingSwitch(
            PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO))
    }

    override fun onBackPressed() {
        finish()
    }
    /**
     * Sends the layout's back action down the same path as the back key.
     */
    override fun onBack() {
        onBackPressed()
    }

    override fun privacyPolicyClick() {
        val bundle = Bundle()
        // Both policy links open the same page route, and only the webPageContent value in the
        // bundle passed under the key bundle differs.
        bundle.putString("webPageContent", "webPagePrivacyPolicy")
        ARouter.getInstance()
            .build("/systemsetting/activity/WebPagePrivacyActivity")
            .withBundle("bundle", bundle)
            .navigation()
    }

    override fun userAgreementClick() {
        val bundle = Bundle()
        bundle.putString("webPageContent", "webPageUserAgreement")
        ARouter.getInstance()
            .build("/systemsetting/activity/WebPagePrivacyActivity")
            .withBundle("bundle", bundle)
            .navigation()
    }
    override fun cancellationClick() {
        if (AccountSetting.getIsOfficialLogin()){
            ARouter.getInstance().build("/account/loginandregister/CancellationAccountActivity").navigation()
        }else{
            ContinueToast.getInstance().show(this,
                getString(R.string.this_account_is_not_official_no_logoff), Toast.LENGTH_SHORT)
        }
    }
}
