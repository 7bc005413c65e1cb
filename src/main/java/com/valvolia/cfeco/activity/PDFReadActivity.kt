/*
 * Shows a downloaded PDF. initData takes its path from the intent, titles the screen with the file
 * name and loads the file into the PDF view.
 */
package com.valvolia.cfeco.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.ActivityPdfReadBinding
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.zbase.arch.BaseVMActivity
import java.io.File

/**
 * @description:产品说明书：显示下载好的 PDF（DeviceDetailsActivity 传入 productPDFRead 里的 productPDFReadPath）
 */
@ActivityTAG(tag = "p_main_productList_pdf&&产品列表-说明书")
class PDFReadActivity : BaseVMActivity() {
    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val binding: ActivityPdfReadBinding by lazy {
        DataBindingUtil.setContentView<ActivityPdfReadBinding>(this, R.layout.activity_pdf_read).apply {
            lifecycleOwner = this@PDFReadActivity
        }
    }

    override fun create(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without the bundle or the path, the screen stays empty.
        val path = intent.getBundleExtra("productPDFRead")?.getString("productPDFReadPath") ?: return
        // A path of "/files/manual.pdf" gives the title "manual".
        binding.tvPdfName.text = File(path).nameWithoutExtension
        binding.pdfReadView.loadLocalPDF(path)
    }
}
