/*
 * Shows either the privacy policy or the user agreement in a WebView, with the choice taken from
 * the launching intent. initView wires the back button and configures the WebView. initData reads
 * the "webPageContent" value from the "bundle" extra, then sets the tracking tag, back-button tag,
 * title and a language-specific URL, and loads that URL. The binding is created lazily, and its
 * first access also sets the activity's content view.
 */
package com.valvolia.systemsetting.activity

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil

import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.systemsetting.R
import com.valvolia.systemsetting.databinding.ActivityWebPagePrivacyBinding
import com.valvolia.zbase.arch.BaseVMActivity

@ActivityTAG(tag = "p_account_privacy&&账号-隐私政策")
class WebPagePrivacyActivity : BaseVMActivity() {
    override fun initView() {
        binding.ivBack.setOnClickListener {
            // The tag is set only in initData and only for the two known content values, so with a
            // missing or unknown value no click is saved.
            if (binding.ivBack.tag != null) TrackAppViewClickUtils.saveClickMsgToDB(binding.ivBack.tag.toString())
            onBackPressed()
        }
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //设置此属性，可任意比例缩放。
        binding.webView.settings.useWideViewPort = true
        //缩放比例 1
        binding.webView.settings.loadWithOverviewMode = true
        //设置是否允许执行JavaScript脚本，默认为false
        binding.webView.settings.javaScriptEnabled = true
        //设置是否允许地理定位
        binding.webView.settings.setGeolocationEnabled(true)
        //设置是否允许localStorage
        binding.webView.settings.domStorageEnabled = true
        //设置显示文字的大小，默认100%
        binding.webView.settings.textZoom = 300
        binding.webView.requestFocus()
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding.webView.webViewClient = WebViewClient()
    }

    /**
     * The first access inflates and attaches the layout, so any later call to setContentView would
     * replace it.
     */
    val binding: ActivityWebPagePrivacyBinding by lazy {
        val binding = DataBindingUtil.setContentView<ActivityWebPagePrivacyBinding>(
            this,
            R.layout.activity_web_page_privacy
        )
        binding.lifecycleOwner = this
        return@lazy binding
    }

    override fun create(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }

    /**
     * This is the default when the intent has no bundle or an unrecognized content value, and it
     * is used whatever the language is.
     */
    var webURL = "http://www.vendor.example/app/brand/privacy_zh.html"//隐私政策的url（中文）

    override fun initData(savedInstanceState: Bundle?) {
        intent?.run {
            getBundleExtra("bundle")?.run {
                when (getString("webPageContent")) {
                    "webPagePrivacyPolicy" -> {//隐私政策
                        setActivityTAGString("p_account_privacy&&账号-隐私政策")
                        binding.ivBack.tag = "46_back_click@@账号-隐私政策-返回"
                        binding.tvTittle.text = getString(R.string.privacy_policy)
                        // Only the exact value "zh" selects the Chinese page; any other value, for
                        // example "en", gets the English one.
                        webURL = if (SystemSetting.language == "zh")
                            "http://www.vendor.example/app/brand/privacy_zh.html"
                        else "http://www.vendor.example/app/brand/privacy_en.html"
                    }

                    "webPageUserAgreement" -> {//用户协议
                        setActivityTAGString("p_account_agreement&&账号-用户协议")
                        binding.ivBack.tag = "47_back_click@@账号-用户协议-返回"
                        binding.tvTittle.text = getString(R.string.user_agreement)
                        webURL = if (SystemSetting.language == "zh")
                            "http://www.vendor.example/app/brand/userAgreement_zh.html"
                        else "http://www.vendor.example/app/brand/userAgreement_en.html"
                    }
                }
            }
        }
        // This runs after the when, so an unmatched content value still loads the current webURL.
        binding.webView.loadUrl(webURL)
    }

    /**
     * Calling finish directly means back closes the screen instead of stepping back through the
     * WebView's page history.
     */
    override fun onBackPressed() {
        finish()
    }
}
