/*
 * Hosts a customer service web page inside a WebView. initView sets up scripting, storage and the
 * toolbar buttons, and initData loads the URL passed in the intent. Back steps through the page
 * history before leaving.
 */
package com.valvolia.cfeco.activity

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.ActivityToChatBinding
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.zbase.arch.BaseVMActivity

/**
 * @description:在线客服：打开首页传入的客服页面（webPageToChat 里的 webPageToChatUrl）
 */
@ActivityTAG(tag = "p_main_service&&首页-在线客服")
class ToChatActivity : BaseVMActivity() {
    /**
     * The first access inflates the layout and makes it the content view.
     */
    val binding: ActivityToChatBinding by lazy {
        DataBindingUtil.setContentView<ActivityToChatBinding>(this, R.layout.activity_to_chat).apply {
            lifecycleOwner = this@ToChatActivity
        }
    }

    override fun create(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }

    override fun initView() {
        // The page may run scripts and use DOM storage.
        binding.articleWebPage.settings.javaScriptEnabled = true
        binding.articleWebPage.settings.domStorageEnabled = true
        // The chat's links stay in this page.
        binding.articleWebPage.webViewClient = WebViewClient()
        // Routed through onBackPressed, so the icon steps back through the page history just like
        // the system back key.
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivRefresh.setOnClickListener { binding.articleWebPage.reload() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without a URL nothing is loaded, and the page stays blank.
        intent.getBundleExtra("webPageToChat")?.getString("webPageToChatUrl")?.let {
            binding.articleWebPage.loadUrl(it)
        }
    }

    override fun onBackPressed() {
        // Back goes through the chat's own pages first.
        if (binding.articleWebPage.canGoBack()) {
            binding.articleWebPage.goBack()
        } else {
            finish()
        }
    }
}
