/*
 * Shows cache sizes for six directories, grouped as audio/video, firmware and other, plus a total,
 * and clears each group on request. refreshCacheSize measures every directory, formats the sums
 * through getFileSizeStr and pushes the strings into ClearCacheViewModel for the bound layout.
 * Each clear callback raises its view-model flag, deletes its directories, measures them all again
 * and lowers the flag, all synchronously on the calling thread.
 */
package com.valvolia.systemsetting.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.systemsetting.R
import com.valvolia.systemsetting.databinding.ClearCacheSettingBinding
import com.valvolia.systemsetting.listener.ClearCacheClickListener
import com.valvolia.systemsetting.viewmodel.ClearCacheViewModel
import com.valvolia.utilskit.FileUtils
import com.valvolia.zbase.arch.BaseVMActivity
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

@ActivityTAG(tag = "p_set_cache&&设置-清理缓存")
class ClearCacheSettingActivity : BaseVMActivity(), ClearCacheClickListener {
    /**
     * The layout is inflated and set as the content view on the first access of binding. The
     * lifecycle owner lets the view model's LiveData drive the bound views.
     */
    val binding: ClearCacheSettingBinding by lazy {
        DataBindingUtil.setContentView<ClearCacheSettingBinding>(
            this,
            R.layout.clear_cache_setting
        )
            .apply { this.lifecycleOwner = this@ClearCacheSettingActivity }
    }

    val mClearCacheVM: ClearCacheViewModel by viewModel()

    override fun create(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }

    override fun initView() {
        binding.clearCacheVM = mClearCacheVM
        binding.clearCacheClickListener = this
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sizes are measured once on entry; after that, only the clear callbacks refresh them.
        refreshCacheSize()
    }

    override fun onBackPressed() {
        finish()
    }

    private fun refreshCacheSize() {
        // Each directory is measured once and the results are reused across all four sums, so the
        // raw total equals the three group sums combined. Floor rounding can still make the shown
        // group figures add up to less than the shown total.
        val audioEditCacheSize = FileUtils.getFolderSize(File(DirSetting.audioEditCacheDir))
        val videoEditCacheSize = FileUtils.getFolderSize(File(DirSetting.videoEditCacheDir))
        val otherVideoCacheSize = FileUtils.getFolderSize(File(DirSetting.otherVideoCacheDir))
        val firmwareFileCacheSize = FileUtils.getFolderSize(File(DirSetting.firmwareFileCacheDir))
        val otherCacheSize = FileUtils.getFolderSize(File(DirSetting.otherCacheDir))
        val productUseFileCacheSize =
            FileUtils.getFolderSize(File(DirSetting.productUseFileCacheDir))
        mClearCacheVM.audioVideoCacheNumb.value =
            getFileSizeStr(audioEditCacheSize + videoEditCacheSize + otherVideoCacheSize)
        mClearCacheVM.firmwareCacheNumb.value = getFileSizeStr(firmwareFileCacheSize)
        mClearCacheVM.otherCacheNumb.value = getFileSizeStr(otherCacheSize + productUseFileCacheSize)
        mClearCacheVM.allCacheNumb.value =
            getFileSizeStr(audioEditCacheSize + videoEditCacheSize + otherVideoCacheSize + firmwareFileCacheSize + otherCacheSize + productUseFileCacheSize)
    }

    private fun getFileSizeStr(fileSize: Long): String {
        // Keeps at most two decimals, rounded down. For example, 2,096,103 bytes is about 1.999 MB
        // and shows as "1.99MB", and 1,572,864 bytes shows as "1.5MB".
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        // Sizes below 1,073,741,824 bytes are shown in MB, so 1023.9 MB still reads as MB. Exactly
        // that many bytes gives "1GB", and zero gives "0MB".
        return if (fileSize < 1024 * 1024 * 1024) {
            "${decimalFormat.format(fileSize.toFloat() / 1024 / 1024)}MB"
        } else {
            "${decimalFormat.format(fileSize.toFloat() / 1024 / 1024 / 1024)}GB"
        }
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun clearAudioVideoCache() {
        // The flag is raised and lowered within this one call, so it is true only while the
        // deletions and the refresh run.
        mClearCacheVM.isClearingAVCache.value = true
        FileUtils.deleteFile(DirSetting.audioEditCacheDir)
        FileUtils.deleteFile(DirSetting.videoEditCacheDir)
        FileUtils.deleteFile(DirSetting.otherVideoCacheDir)
        // All six directories are measured again, not only the cleared ones, so the total updates
        // too.
        refreshCacheSize()
        mClearCacheVM.isClearingAVCache.value = false
    }

    override fun clearFirmwareCache() {
        mClearCacheVM.isClearingFirmwareCache.value = true
        FileUtils.deleteFile(DirSetting.firmwareFileCacheDir)
        refreshCacheSize()
        mClearCacheVM.isClearingFirmwareCache.value = false
    }

    override fun clearOtherCache() {
        mClearCacheVM.isClearingOtherCache.value = true
        FileUtils.deleteFile(DirSetting.otherCacheDir)
        // The other group covers both the other cache and the product-use file cache, matching
        // otherCacheNumb in refreshCacheSize.
        FileUtils.deleteFile(DirSetting.productUseFileCacheDir)
        refreshCacheSize()
        mClearCacheVM.isClearingOtherCache.value = false
    }

    override fun clearAllCache() {
        mClearCacheVM.isClearingAllCache.value = true
        // Deletes exactly the six directories that refreshCacheSize measures.
        FileUtils.deleteFile(DirSetting.audioEditCacheDir)
        FileUtils.deleteFile(DirSetting.videoEditCacheDir)
        FileUtils.deleteFile(DirSetting.otherVideoCacheDir)
        FileUtils.deleteFile(DirSetting.firmwareFileCacheDir)
        FileUtils.deleteFile(DirSetting.otherCacheDir)
        FileUtils.deleteFile(DirSetting.productUseFileCacheDir)
        refreshCacheSize()
        mClearCacheVM.isClearingAllCache.value = false
    }
}
