/*
 * Runs the settings About screen: it shows the app version, handles the bound layout's taps
 * through the AboutMitedexListener callbacks, and swaps one screen between the about panel and an
 * embedded web view. Opening the official site, or fetching a guide or FAQ page, sets two
 * view-model flags and isOfficialWebsiteView. back() reads that flag, so both the back key and the
 * toolbar return to the about panel first and finish the activity only on the next press. Each
 * switch stores the time for the page being left, changes the activity tag string and restarts the
 * page timer. An upgrade event from LiveEventBus reveals a red dot by the version.
 */
package com.valvolia.systemsetting.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.utils.AppUpgradeUtils
import com.valvolia.cfdevice.utils.DeviceRepairUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.bean.otherbeans.GetInstructionsBean
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.systemsetting.R
import com.valvolia.systemsetting.databinding.ActivityAboutSmartBinding
import com.valvolia.systemsetting.listener.AboutMitedexListener
import com.valvolia.systemsetting.viewmodel.AboutSmartViewModel
import com.valvolia.utilskit.ShareUtils
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.launchAppDetail
import com.valvolia.zbase.arch.BaseVMActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.androidx.viewmodel.ext.android.viewModel

@ActivityTAG(tag = "p_set_about&&设置-关于")
class AboutMitedex: BaseVMActivity(), CoroutineScope by MainScope(), AboutMitedexListener {
    /**
     * The layout is inflated and set as the content view on the first access of binding, so
     * whichever method touches it first triggers setContentView. The lifecycle owner lets LiveData
     * bound from the view model update the views.
     */
    val binding: ActivityAboutSmartBinding by lazy {
        DataBindingUtil.setContentView<ActivityAboutSmartBinding>(this, R.layout.activity_about_smart)
            .apply { lifecycleOwner = this@AboutMitedex }
    }

    val mAboutSmartViewModel: AboutSmartViewModel by viewModel()

    override fun startObserve() {

    }

    override fun create(savedInstanceState: Bundle?) {
        // Any value posted to this event shows the red version marker and the payload is ignored.
        // Observing with this activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get("APP_NEED_UPGRADE", String::class.java).observe(this, Observer {
            binding.viewVersionRed.visibility=View.VISIBLE
        })
    }

    override fun initView() {
        binding.aboutSmartModel = mAboutSmartViewModel
        binding.aboutMitedexListener = this

        // A version name of 2.1.0 shows as "V 2.1.0" here, with a space, while gotoAppUseHelpView
        // sends "V2.1.0" without one.
        binding.tvVersion.text = "V ${Utils.getVersionName(this)}"

        // A long press on the FAQ row opens the repair tip dialog. Returning true consumes the
        // event, so no click follows.
        binding.rlUseFaqs.setOnLongClickListener {
            DeviceRepairUtils.openDeviceRepairTipDialog(this)
            return@setOnLongClickListener true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setActivityTAGString("p_set_about&&设置-关于")

        // Runs an upgrade check on entry. checkVersion later tests appUpgradeCheckBackBean to
        // choose between starting a new request and reusing the stored data.
        AppUpgradeUtils.checkAppUpgrade(this, false, false)
    }

    //保存图片到本地
    fun saveImage(bitmapId: Int): String {
        // When the PNG already exists in internal storage, its path is returned without decoding.
        // The file written on the first call therefore stays in use whatever bitmapId later calls
        // pass.
        if (File(filesDir.absolutePath + "/Smart_Share_QRCode.png").exists()) {
            return filesDir.absolutePath + "/Smart_Share_QRCode.png"
        } else {
            val bitmap = BitmapFactory.decodeResource(resources, bitmapId)

            var out: FileOutputStream? = null
            try {
                // MODE_PRIVATE writes under filesDir, which matches the path built above and
                // returned below. PNG is lossless, so the quality of 100 does not change the
                // output.
                out = openFileOutput("Smart_Share_QRCode.png", Context.MODE_PRIVATE)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } finally {
                // Flush and close run whether or not compress succeeded. The ?. calls cover the
                // case where openFileOutput threw and out is still null.
                try {
                    out?.flush()
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return filesDir.absolutePath + "/Smart_Share_QRCode.png"
        }
    }

    override fun onBack() {
        back()
    }

    override fun viewApplicationUserGuide() {
        gotoAppUseHelpView("1")
    }

    override fun viewUseFaqs() {
        gotoAppUseHelpView("2")
    }

    override fun recommendToFriends() {
        ShareUtils.shareText(this, "https://app.release.example/appdata/toDownloadSA", getString(R.string.share_to))
    }

    override fun gotoScore() {
        //应用市场评分
        if (Build.BRAND == "samsung") {
            // When Build.BRAND matches this brand string, the store scheme and then the web
            // app-detail link are both launched. Every other device uses the default market
            // lookup.
            launchAppDetail(this, "samsungapps://ProductDetail/")
            launchAppDetail(this, "http://www.samsungapps.com/appquery/appDetail.as?appId=")
        } else {
            launchAppDetail(this)
        }
    }

    override fun gotoOfficialWebsite() {
        // Only a language of exactly "zh" picks the Chinese site; every other value gets the
        // international one.
        if (SystemSetting.language == "zh") {
            binding.wbOfficialWebsite.initWebView(this, "https://cn.brand.example/")
        } else {
            binding.wbOfficialWebsite.initWebView(this, "https://www.brand.example/")
        }
        mAboutSmartViewModel.apply {
            rlAboutSmartShow.value = false
            rlOfficialWebsite.value = true
        }
        isOfficialWebsiteView = true
    }

    /**
     * True while the web view panel replaces the about panel. It is set by gotoOfficialWebsite and
     * by a successful guide or FAQ fetch, and only back() clears it.
     */
    var isOfficialWebsiteView = false
    override fun checkVersion() {
        (AppUpgradeUtils.appUpgradeCheckBackBean).apply {
            // Inside apply, this is the stored upgrade bean. When it is null, no earlier result is
            // stored and a fresh request runs; otherwise the stored data is shown.
            if (this == null) {
                AppUpgradeUtils.checkAppUpgrade(this@AboutMitedex, true, true)
            } else {
                AppUpgradeUtils.checkAppUpgradeData(this@AboutMitedex, true, true)
            }
        }
    }

    //重写手机返回按钮事件
    override fun onBackPressed() {
        // Sends the hardware back key through the same two-step back() as the toolbar.
        back()
    }

    fun back() {
        if (isOfficialWebsiteView) {
            mAboutSmartViewModel.apply {
                rlAboutSmartShow.value = true
                rlOfficialWebsite.value = false
            }
            isOfficialWebsiteView = false

            // The time is written to the DB while the previous page's tag is still set. Only then
            // are the activity tag, the toolbar back tag and the start time reset for the about
            // page, mirroring gotoAppUseHelpView.
            setPageStateTimeToDB()
            setActivityTAGString("p_set_about&&设置-关于")
            binding.toolbarBack.tag = "36_back_click@@关于-返回"
            setPageStartTime()
        } else {
            finish()
        }
    }

    /**
     * Builds the request from three values: the version with no space (for example "V2.1.0"),
     * languageType "1" for "zh" or "2" otherwise, and the instructionsType passed in. The user
     * guide row passes "1" and the FAQ row passes "2".
     */
    fun gotoAppUseHelpView(instructionsType: String) {
        val getInstructionsBean = GetInstructionsBean()
        getInstructionsBean.appVersion = "V${Utils.getVersionName(this)}"
        if (SystemSetting.language == "zh") {
            getInstructionsBean.languageType = "1"
        } else {
            getInstructionsBean.languageType = "2"
        }
        getInstructionsBean.instructionsType = instructionsType

        AppRetrofit.otherMSGRequest.getInstructionsCall(AccountConstant.APP_SIGN, getInstructionsBean)
            .enqueue(object : MyRetrofitCallback<String>(){

                override fun onSuccess(data: String?) {
                    // The panel switches only on success; on an error or failure the about panel
                    // stays visible.
                    binding.wbOfficialWebsite.initWebView(this@AboutMitedex, data)

                    mAboutSmartViewModel.apply {
                        rlAboutSmartShow.value = false
                        rlOfficialWebsite.value = true
                    }
                    isOfficialWebsiteView = true

                    // Any type other than "1" gets the FAQ tags.
                    if (instructionsType == "1") {
                        binding.toolbarBack.tag = "48_back_click@@应用用户指南-返回"
                        setPageStateTimeToDB()
                        setActivityTAGString("p_userGuide&&应用用户指南")
                        setPageStartTime()
                    } else {
                        binding.toolbarBack.tag = "49_back_click@@常见使用问题-返回"
                        setPageStateTimeToDB()
                        setActivityTAGString("p_FAQ&&常见使用问题")
                        setPageStartTime()
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }

                override fun onFailed(t: Throwable) {

                }
            })
    }

    override fun onDestroy() {
        // Ends the web view's Sonic session before the activity is torn down.
        binding.wbOfficialWebsite.onSonicSessionDestroy()
        super.onDestroy()
    }
}
