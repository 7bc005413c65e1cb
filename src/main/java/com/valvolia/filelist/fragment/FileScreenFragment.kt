/*
 * Shows the file filter panel: a two-thumb length selector for duration, plus indexed choices for
 * creation time, media type, recording device and source, each held in FileScreenViewModel and
 * bound through data binding, with this fragment as the click handler. Duration edits stay in this
 * fragment's two fields until setOkClick copies them into FileListSetting, translates the indexes
 * into stored values, and notifies the registered FileScreenChangedListener. initLastData does the
 * reverse, mapping stored settings back onto the thumbs and indexes, and it reads the binding, so
 * it must run after the view exists. resetClick restores the controls' defaults without writing to
 * FileListSetting.
 */
package com.valvolia.filelist.fragment

import android.view.MotionEvent
import com.valvolia.filelist.R
import com.valvolia.filelist.config.FileListSetting
import com.valvolia.filelist.databinding.FileScreenBinding
import com.valvolia.filelist.listener.FileScreenClickListener
import com.valvolia.filelist.viewmodel.FileScreenViewModel
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.Constant
import com.valvolia.storagedb.utils.FileCreateTimeNeedUtils
import com.valvolia.uikit.widget.LengthSelector
import com.valvolia.zbase.arch.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FileScreenFragment : BaseVMFragment<FileScreenBinding>(R.layout.file_screen),
    FileScreenClickListener {
    val screenViewModel: FileScreenViewModel by viewModel()

    var fileScreenChangedListener: FileScreenChangedListener?=null
        private set

    fun setFileScreenChangedListener(listener: FileScreenChangedListener?) {
        fileScreenChangedListener = listener
    }

    /**
     * Working copies in milliseconds, taken from FileListSetting when the fragment is constructed;
     * slider moves change only these, and setOkClick is what commits them.
     */
    var shortFileDuration: Long? = FileListSetting.shortFileDuration
    var longFileDuration: Long? = FileListSetting.longFileDuration

    override fun initView() {
        binding.screenVM = screenViewModel
        binding.screenClick = this

        screenViewModel.fileDurationRange.value = getString(R.string.file_duration_length_min)

        //默认选择：全部
        screenViewModel.fileCreateTimeNumb.value = 0
        screenViewModel.filetypeNumb.value = 0
        screenViewModel.fileRecordDeviceNumb.value = 0
        screenViewModel.sourceOfFilesNumb.value = 0

        // While a finger is on the selector, the scroll view is told not to steal the gesture, so
        // horizontal thumb drags are not turned into vertical scrolls; ACTION_UP hands scrolling
        // back.
        binding.fileLengthSelector.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    binding.scrollView.requestDisallowInterceptTouchEvent(false)
                }
                else -> {
                    binding.scrollView.requestDisallowInterceptTouchEvent(true)
                }
            }
            // Returning false leaves the event unconsumed, so the selector still receives it and
            // moves its thumbs.
            false
        }

        // English labels for these four options get a smaller text size.
        if (SystemSetting.language == "en") {
            binding.tvFileNearThreeDays.textSize = 11f
            binding.tvFileSevenDaysAgo.textSize = 11f
            binding.tvMobilePhone.textSize = 11f
            binding.tvOtherDevices.textSize = 11f
        }
    }

    override fun initData() {
        binding.fileLengthSelector.setOnLengthChangeListener(object :
            LengthSelector.OnLengthChangeListener {
            override fun onLeftThumbChanged(progress: Float) {
                // The left thumb gives whole minutes. For example, progress 5.7 truncates to 5,
                // which becomes 300000 ms and displays as 5 in the label.
                shortFileDuration = progress.toInt() * 60 * 1000.toLong()
                // The label's upper half depends on whether the right thumb has set a real limit
                // or the no-limit constant.
                if (longFileDuration != Constant.NEED_NO_LONG_FILE_DURATION) {
                    screenViewModel.fileDurationRange.value =
                        "${shortFileDuration!! / 60000}${getString(R.string.tv_min)}-${longFileDuration!! / 60000}${
                            getString(R.string.tv_min)
                        }"
                } else {
                    screenViewModel.fileDurationRange.value =
                        "${shortFileDuration!! / 60000}${getString(R.string.tv_min)}-${
                            getString(
                                R.string.tv_min_more_longer,
                                "120"
                            )
                        }"
                }
            }

            override fun onRightThumbChanged(progress: Float) {
                // Adding one makes the right thumb's lowest position mean 1 minute. For example,
                // progress 29.3 gives min 30, which is 1800000 ms.
                val min = progress.toInt() + 1
                longFileDuration = min * 60 * 1000.toLong()
                screenViewModel.fileDurationRange.value =
                    "${shortFileDuration!! / 60000}${getString(R.string.tv_min)}-${longFileDuration!! / 60000}${
                        getString(R.string.tv_min)
                    }"
                // Reaching 120 minutes (progress 119 or more) switches to the no-upper-limit
                // constant and overwrites the label just set with the more-than-120 text.
                if (min >= 120) {
                    longFileDuration = Constant.NEED_NO_LONG_FILE_DURATION
                    screenViewModel.fileDurationRange.value =
                        "${shortFileDuration!! / 60000}${getString(R.string.tv_min)}-${
                            getString(
                                R.string.tv_min_more_longer,
                                "120"
                            )
                        }"
                }
            }

            override fun onLeftThumbTouchStart(progress: Float) {}
            override fun onLeftThumbTouchEnd(progress: Float) {}
            override fun onRightThumbTouchStart(progress: Float) {}
            override fun onRightThumbTouchEnd(progress: Float) {}
        })
    }

    override fun startObserve() {}

    override fun fileCreateTimeClick(numb: Int) {
        screenViewModel.fileCreateTimeNumb.value = numb
    }

    override fun filetypeClick(numb: Int) {
        screenViewModel.filetypeNumb.value = numb
    }

    override fun fileRecordDeviceClick(numb: Int) {
        screenViewModel.fileRecordDeviceNumb.value = numb
    }

    override fun fileSourceClick(numb: Int) {
        screenViewModel.sourceOfFilesNumb.value = numb
    }

    override fun resetClick() {
        screenViewModel.fileDurationRange.value = getString(R.string.file_duration_length_min)
        // Resets to 0 ms and 7200000 ms, which is 0 to 120 minutes, matching the selector's reset
        // position.
        shortFileDuration = 0L
        longFileDuration = 7200000L
        binding.fileLengthSelector.resetProgress()

        //默认选择：全部
        screenViewModel.fileCreateTimeNumb.value = 0
        screenViewModel.filetypeNumb.value = 0
        screenViewModel.fileRecordDeviceNumb.value = 0
        screenViewModel.sourceOfFilesNumb.value = 0
    }

    override fun setOkClick() {
        FileListSetting.shortFileDuration = shortFileDuration
        FileListSetting.longFileDuration = longFileDuration
        // Index 0 means any date, 1 starts at FileCreateTimeNeedUtils.todayTime(), 2 starts three
        // days back, and 3 ends seven days back. A null or unlisted index leaves the stored dates
        // unchanged.
        when (screenViewModel.fileCreateTimeNumb.value) {
            0 -> {
                FileListSetting.fileCreateDateNeedShort = Constant.NEED_NO_LONG_FILE_DATETIME
                FileListSetting.fileCreateDateNeedLong = System.currentTimeMillis()
            }
            1 -> {
                FileListSetting.fileCreateDateNeedShort = FileCreateTimeNeedUtils.todayTime()
                FileListSetting.fileCreateDateNeedLong = System.currentTimeMillis()
            }
            2 -> {
                FileListSetting.fileCreateDateNeedShort = FileCreateTimeNeedUtils.moreDaysAgoTime(3)
                FileListSetting.fileCreateDateNeedLong = System.currentTimeMillis()
            }
            3 -> {
                FileListSetting.fileCreateDateNeedShort = Constant.NEED_NO_LONG_FILE_DATETIME
                FileListSetting.fileCreateDateNeedLong = FileCreateTimeNeedUtils.moreDaysAgoTime(7)
            }
        }

        // Index 0 stores null, which clears that filter; the same scheme holds for device and
        // source below.
        when (screenViewModel.filetypeNumb.value) {
            0 -> FileListSetting.mediaType = null
            1 -> FileListSetting.mediaType = "video"
            2 -> FileListSetting.mediaType = "audio"
        }

        when (screenViewModel.fileRecordDeviceNumb.value) {
            0 -> FileListSetting.deviceType = null
            1 -> FileListSetting.deviceType = "mobilePhone"
            2 -> FileListSetting.deviceType = "otherDevice"
        }

        when (screenViewModel.sourceOfFilesNumb.value) {
            0 -> FileListSetting.sourceOfFiles = null
            1 -> FileListSetting.sourceOfFiles = "source_recordInApp"
            2 -> FileListSetting.sourceOfFiles = "source_wifiTransfer"
        }

        // Called only after every setting has been written, so the listener reads a complete
        // filter.
        fileScreenChangedListener?.onFileScreenChanged()
    }

    fun initLastData() {
        // This inverts the slider conversion. For example, a stored 300000 ms becomes 5f for the
        // left thumb.
        binding.fileLengthSelector.setLeftThumbLength(FileListSetting.shortFileDuration!! / 60 / 1000f)
        // This undoes the +1 offset in onRightThumbChanged. A stored 1800000 ms (30 minutes) sets
        // the right thumb to 29, and values of 120 minutes or more pin it at 119.
        if (FileListSetting.longFileDuration!! / 60 / 1000f >= 120) binding.fileLengthSelector.setRightThumbLength(
            119f
        )
        else binding.fileLengthSelector.setRightThumbLength(FileListSetting.longFileDuration!! / 60 / 1000f - 1)

        // The stored start time is matched against freshly computed boundaries. If none match,
        // fileCreateTimeNumb keeps its current value.
        when (FileListSetting.fileCreateDateNeedShort) {
            Constant.NEED_NO_LONG_FILE_DATETIME -> {
                if (FileListSetting.fileCreateDateNeedLong == FileCreateTimeNeedUtils.moreDaysAgoTime(7))
                    screenViewModel.fileCreateTimeNumb.value = 3
                else screenViewModel.fileCreateTimeNumb.value = 0
            }
            FileCreateTimeNeedUtils.todayTime() -> screenViewModel.fileCreateTimeNumb.value = 1
            FileCreateTimeNeedUtils.moreDaysAgoTime(3) -> screenViewModel.fileCreateTimeNumb.value = 2
        }

        when (FileListSetting.mediaType) {
            null -> screenViewModel.filetypeNumb.value = 0
            "video" -> screenViewModel.filetypeNumb.value = 1
            "audio" -> screenViewModel.filetypeNumb.value = 2
        }

        when (FileListSetting.deviceType) {
            null -> screenViewModel.fileRecordDeviceNumb.value = 0
            "mobilePhone" -> screenViewModel.fileRecordDeviceNumb.value = 1
            "otherDevice" -> screenViewModel.fileRecordDeviceNumb.value = 2
        }

        when (FileListSetting.sourceOfFiles) {
            null -> screenViewModel.sourceOfFilesNumb.value = 0
            "source_recordInApp" -> screenViewModel.sourceOfFilesNumb.value = 1
            "source_wifiTransfer" -> screenViewModel.sourceOfFilesNumb.value = 2
        }
    }

    /**
     * Receives filter confirmations from this screen; within this class only onFileScreenChanged
     * is called.
     */
    interface FileScreenChangedListener{
        fun onFileScreenChanged()
        fun onFileScreenChangedReset()
    }
}
