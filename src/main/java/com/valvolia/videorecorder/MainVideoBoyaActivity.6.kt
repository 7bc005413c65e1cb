package com.valvolia.videorecorder

import android.hardware.camera2.CaptureRequest
import android.util.Log
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.uikit.centerRecycleView.CenterLayoutManager
import com.valvolia.videorecorder.adapter.FilterAdapter
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.listener.MainVideoClickListener
import com.valvolia.videorecorder.view.FloatSettingView
import com.valvolia.zbase.arch.BaseVMActivity

@ActivityTAG(tag = "p_videoRecord&&视频录制")
class MainVideoBoyaActivity : BaseVMActivity() ,MainVideoClickListener {
    lateinit var cameraView2Manager : CameraView2Manager
    lateinit var mFilterAdapter: FilterAdapter
    lateinit var centerLayoutManagerFilter: CenterLayoutManager
    lateinit var TAG: String

    fun initSettings(){
        // 闪光灯设置
        val flashLightItems = ArrayList<FloatSettingView.FloatItem>()
        flashLightItems.add(
            FloatSettingView.FloatItem(
                "on",
                com.valvolia.videorecorder.R.drawable.icon_2_light_on_unselect,
                com.valvolia.videorecorder.R.drawable.icon_2_light_on_select,
                false
            )
        )
        flashLightItems.add(
            FloatSettingView.FloatItem(
                "off",
                com.valvolia.videorecorder.R.drawable.icon_2_light_off_unselect,
                com.valvolia.videorecorder.R.drawable.icon_2_light_off_select,
                true
            )
        )
        binding.flashLightSetting.setItems(flashLightItems)
        // Stored value 1 selects "on" at index 0; 0 and any other value select "off" at index 1,
        // so list order must stay on, off.
        when (VideoRecorderSetting.INSTANCE.flashLightShow) {
            1 -> {
                binding.flashLightSetting.setSelect(0)
            }
            0 -> {
                binding.flashLightSetting.setSelect(1)
            }
            else -> {
                binding.flashLightSetting.setSelect(1)
            }
        }
        binding.flashLightSetting.setSelectEvent(object :
            FloatSettingView.SelectEvent {
            // Opening one menu closes the other four so only one menu is expanded at a time; each
            // menu's onOpen closes the rest, and a new menu must be added to every list.
            override fun onOpen() {
                binding.gridLineSetting.closeIt()
                binding.countDownSetting.closeIt()
                binding.pictureScaleSetting.closeIt()
                binding.resolutionSetting.closeIt()
            }

            override fun onSelect(position: Int, alias: String) {
                Log.e(TAG, "flashLightClick: ${position}--${alias}")
                if (alias == "on") {
                    VideoRecorderSetting.INSTANCE.flashLightShow = 1
                    // The flash mode is pushed to the camera only while recording; otherwise only
                    // the stored setting changes.
                    if (mMainVideoVM.isRecording().value == true) {
                        // "on" uses the auto-exposure constant CONTROL_AE_MODE_ON_ALWAYS_FLASH,
                        // while "off" below uses FLASH_MODE_OFF, so the two branches pass values
                        // from different capture request keys to setFlashMode.
                        cameraView2Manager.setFlashMode(CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH)
                    }
                    TrackAppViewClickUtils.saveClickMsgToDB("20_flashOn_click@@视频录制-闪光灯开")
                } else if (alias == "off") {
                    VideoRecorderSetting.INSTANCE.flashLightShow = 0
                    if (mMainVideoVM.isRecording().value == true) {
                        cameraView2Manager.setFlashMode(CaptureRequest.FLASH_MODE_OFF)
                    }
                    TrackAppViewClickUtils.saveClickMsgToDB("20_flashOff_click@@视频录制-闪光灯关")
                }
                // The selection is set before expanded() is called, so the menu redraws with the
                // tapped item chosen.
                binding.flashLightSetting.setSelect(position)
                binding.flashLightSetting.expanded()
            }
        })

        // 网格线设置
        val gridLineItems = ArrayList<FloatSettingView.FloatItem>()
        gridLineItems.add(
            FloatSettingView.FloatItem(
                "on",
                com.valvolia.videorecorder.R.drawable.ic_gird_video_on_unselect,
                com.valvolia.videorecorder.R.drawable.ic_gird_video_on_select,
                false
            )
        )
        gridLineItems.add(
            FloatSettingView.FloatItem(
                "off",
                com.valvolia.videorecorder.R.drawable.ic_gird_video_off_unselect,
                com.valvolia.videorecorder.R.drawable.ic_gird_video_off_select,
                true
            )
        )
        binding.gridLineSetting.setItems(gridLineItems)
        // The mapping matches the flash menu: 1 selects index 0 ("on"), and any other value
        // selects "off".
        when (VideoRecorderSetting.INSTANCE.gridLineShow) {
            1 -> {
                binding.gridLineSetting.setSelect(0)
            }
            0 -> {
                binding.gridLineSetting.setSelect(1)
            }
            else -> {
                binding.gridLineSetting.setSelect(1)
            }
        }
        binding.gridLineSetting.setSelectEvent(object :
            FloatSettingView.SelectEvent {
            override fun onOpen() {
                binding.flashLightSetting.closeIt()
                binding.countDownSetting.closeIt()
                binding.pictureScaleSetting.closeIt()
                binding.resolutionSetting.closeIt()
            }

            override fun onSelect(position: Int, alias: String) {
                Log.e(TAG, "gridLineClick: ${position}--${alias}")
                if (alias == "on") {
                    VideoRecorderSetting.INSTANCE.gridLineShow = 1
                    TrackAppViewClickUtils.saveClickMsgToDB("20_gridOn_click@@视频录制-网格线开")
                } else if (alias == "off") {
                    VideoRecorderSetting.INSTANCE.gridLineShow = 0
                    TrackAppViewClickUtils.saveClickMsgToDB("20_gridOff_click@@视频录制-网格线关")
                }
                binding.gridLineSetting.setSelect(position)
                binding.gridLineSetting.expanded()
                // This runs after gridLineShow is written so the overlay reflects the new value.
                setGridLineShow()
            }
        })

        // 倒计时设置
        val countDownItems = ArrayList<FloatSettingView.FloatItem>()
        countDownItems.add(
            FloatSettingView.FloatItem(
                "off",
                com.valvolia.videorecorder.R.drawable.ic_time_video_off_unselect,
                com.valvolia.videorecorder.R.drawable.ic_time_video_off_select,
                true
            )
        )
        countDownItems.add(
            FloatSettingView.FloatItem(
                "3s",
                com.valvolia.videorecorder.R.drawable.ic_time_video_3s_unselect,
                com.valvolia.videorecorder.R.drawable.ic_time_video_3s_select,
                false
            )
        )
        countDownItems.add(
            FloatSettingView.FloatItem(
                "5s",
                com.valvolia.videorecorder.R.drawable.ic_time_video_5s_unselect,
                com.valvolia.videorecorder.R.drawable.ic_time_video_5s_select,
                false
            )
        )
        countDownItems.add(
            FloatSettingView.FloatItem(
                "10s",
                com.valvolia.videorecorder.R.drawable.ic_time_video_10s_unselect,
                com.valvolia.videorecorder.R.drawable.ic_time_video_10s_select,
                false
            )
        )
        binding.countDownSetting.setItems(countDownItems)
        // Indexes follow item order: 0 off, 3 seconds, 5 seconds, 10 seconds; an unknown stored
        // value falls back to off.
        when (VideoRecorderSetting.INSTANCE.countDownTime) {
            0 -> {
                binding.countDownSetting.setSelect(0)
            }
            3 -> {
                binding.countDownSetting.setSelect(1)
            }
            5 -> {
                binding.countDownSetting.setSelect(2)
            }
            10 -> {
                binding.countDownSetting.setSelect(3)
            }
            else -> {
                binding.countDownSetting.setSelect(0)
            }
        }
        binding.countDownSetting.setSelectEvent(object : FloatSettingView.SelectEvent {
            override fun onOpen() {
                binding.flashLightSetting.closeIt()
                binding.gridLineSetting.closeIt()
                binding.pictureScaleSetting.closeIt()
                binding.resolutionSetting.closeIt()
            }

            override fun onSelect(position: Int, alias: String) {
                Log.e(TAG, "countDownClick: ${position}--${alias}")
                // An alias with no matching branch leaves countDownTime unchanged but still moves
                // the highlight to the tapped position.
                when (alias) {
                    "3s" -> {
                        VideoRecorderSetting.INSTANCE.countDownTime = 3
                        TrackAppViewClickUtils.saveClickMsgToDB("20_countdown3_click@@视频录制-倒计时3秒")
                    }
                    "5s" -> {
                        VideoRecorderSetting.INSTANCE.countDownTime = 5
                        TrackAppViewClickUtils.saveClickMsgToDB("20_countdown5_click@@视频录制-倒计时5秒")
                    }
                    "10s" -> {
                        VideoRecorderSetting.INSTANCE.countDownTime = 10
                        TrackAppViewClickUtils.saveClickMsgToDB("20_countdown10_click@@视频录制-倒计时10秒")
                    }
                    "off" -> {
                        VideoRecorderSetting.INSTANCE.countDownTime = 0
                        TrackAppViewClickUtils.saveClickMsgToDB("20_countdownOff_click@@视频录制-倒计时关")
                    }
                }
                binding.countDownSetting.setSelect(position)
                binding.countDownSetting.expanded()
            }
        })

        // 比例设置
        val pictureScaleItems = ArrayList<FloatSettingView.FloatItem>()
        pictureScaleItems.add(
            FloatSettingView.FloatItem(
                "16:9",
                com.valvolia.videorecorder.R.drawable.ic_frame_ratio_16_9_unselect,
                com.valvolia.videorecorder.R.drawable.ic_frame_ratio_16_9_select,
                false
            )
        )
        pictureScaleItems.add(
            FloatSettingView.FloatItem(
                "4:3",
                com.valvolia.videorecorder.R.drawable.ic_frame_ratio_4_3_unselect,
                com.valvolia.videorecorder.R.drawable.ic_frame_ratio_4_3_select,
                false
            )
        )
        pictureScaleItems.add(
            FloatSettingView.FloatItem(
                "1:1",
                com.valvolia.videorecorder.R.drawable.ic_frame_ratio_1_1_unselect,
                com.valvolia.videorecorder.R.drawable.ic_frame_ratio_1_1_select,
                false
            )
        )
        binding.pictureScaleSetting.setItems(pictureScaleItems)
        // Any stored ratio other than "1:1" or "4:3", including "full", highlights the 16:9 item
        // at index 0.
        when (VideoRecorderSetting.INSTANCE.frameRatio) {
            "1:1" -> {
                binding.pictureScaleSetting.setSelect(2)
            }
            "4:3" -> {
                binding.pictureScaleSetting.setSelect(1)
            }
            "16:9" -> {
                binding.pictureScaleSetting.setSelect(0)
            }
            else -> {
                binding.pictureScaleSetting.setSelect(0)
            }
        }
        binding.pictureScaleSetting.setSelectEvent(object : FloatSettingView.SelectEvent {
            override fun onOpen() {
                binding.flashLightSetting.closeIt()
                binding.gridLineSetting.closeIt()
                binding.countDownSetting.closeIt()
                binding.resolutionSetting.closeIt()
            }

            override fun onSelect(position: Int, alias: String) {
                // Ratio and resolution changes reconfigure the camera, so both permissions are
                // checked first; without them the tap only requests permission and the stored
                // setting and highlighted item stay unchanged.
                if (!checkPermissionRecord(arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA"))) {
                    requestPermissionRecord()
                    return
                }
                // Tapping the ratio already in use returns early, so the camera view is not
                // rebuilt and no click is logged for a no-op.
                if (alias == VideoRecorderSetting.INSTANCE.frameRatio) {
                    return
                }
                Log.e(TAG, "pictureScaleClick: ${position}--${alias}")
                // The "full" branch is never reached from this menu, since only "16:9", "4:3" and
                // "1:1" items are added above.
                when (alias) {
                    "full" -> {
                        VideoRecorderSetting.INSTANCE.frameRatio = "full"
                        TrackAppViewClickUtils.saveClickMsgToDB("20_full_click@@视频录制-比例全屏")
                    }
                    "4:3" -> {
                        VideoRecorderSetting.INSTANCE.frameRatio = "4:3"
                        TrackAppViewClickUtils.saveClickMsgToDB("20_4v3_click@@视频录制-比例4比3")
                    }
                    "16:9" -> {
                        VideoRecorderSetting.INSTANCE.frameRatio = "16:9"
                        // The 16:9 click is logged with the same "20_4v3_click" event key as 4:3,
                        // so the two are told apart only by the text after "@@".
                        TrackAppViewClickUtils.saveClickMsgToDB("20_4v3_click@@视频录制-比例16比9")
                    }
                    "1:1" -> {
                        VideoRecorderSetting.INSTANCE.frameRatio = "1:1"
                        TrackAppViewClickUtils.saveClickMsgToDB("20_1v1_click@@视频录制-比例1比1")
                    }
                }
                binding.pictureScaleSetting.setSelect(position)
                binding.pictureScaleSetting.expanded()
                // The stored frameRatio must be written before these calls so that they read the
                // new value; setRecordFrameRatio runs before changeCameraInitView.
                setRecordFrameRatio()
                changeCameraInitView()
            }
        })
    }

    /**
     * This rebuilds the resolution menu from the camera id and the recording mode, so it is meant
     * to be called again whenever either of them changes.
     */
    fun initResolutionSetting(){
        // 分辨率设置
        val resolutionItems = ArrayList<FloatSettingView.FloatItem>()
        // Three item lists are used: resolution1Items offers only 720P, resolutionOtherItems
        // offers 720P and 1080P, and resolutionItems adds 4K.
        val resolution1Items = ArrayList<FloatSettingView.FloatItem>()
        val resolutionOtherItems = ArrayList<FloatSettingView.FloatItem>()
        resolution1Items.add(
            FloatSettingView.FloatItem(
                "720P",
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_unselect,
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_select,
                true,
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_unselect_left
            )
        )
        resolutionOtherItems.add(
            FloatSettingView.FloatItem(
                "720P",
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_unselect,
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_select,
                true,
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_unselect_left
            )
        )
        resolutionOtherItems.add(
            FloatSettingView.FloatItem(
                "HD1080P",
                com.valvolia.videorecorder.R.drawable.ic_resolution_1080_unselect,
                com.valvolia.videorecorder.R.drawable.ic_resolution_1080_select,
                false,
                com.valvolia.videorecorder.R.drawable.ic_resolution_hd_select
            )
        )
        resolutionItems.add(
            FloatSettingView.FloatItem(
                "720P",
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_unselect,
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_select,
                true,
                com.valvolia.videorecorder.R.drawable.ic_resolution_720_unselect_left
            )
        )
        resolutionItems.add(
            FloatSettingView.FloatItem(
                "HD1080P",
                com.valvolia.videorecorder.R.drawable.ic_resolution_1080_unselect,
                com.valvolia.videorecorder.R.drawable.ic_resolution_1080_select,
                false,
                com.valvolia.videorecorder.R.drawable.ic_resolution_hd_select
            )
        )
        resolutionItems.add(
            FloatSettingView.FloatItem(
                "4K",
                com.valvolia.videorecorder.R.drawable.ic_resolution_4k_unselect,
                com.valvolia.videorecorder.R.drawable.ic_resolution_4k_select,
                false
            )
        )
        // The menu is closed before its items are replaced so it does not stay expanded over an
        // item list that has just changed.
        binding.resolutionSetting.closeIt()
        // When sCameraId is 1 the menu holds only 720P and index 0 is selected, whatever the
        // stored resolution is.
        if (VideoRecorderSetting.INSTANCE.sCameraId==1){
            binding.resolutionSetting.setItems(resolution1Items)
            binding.resolutionSetting.setSelect(0)
        }else {
            if (VideoRecorderSetting.INSTANCE.isVideoRecord){
                binding.resolutionSetting.setItems(resolutionItems)
                // 4K is stored as 4000, not 2160, so code that compares or sets resolution must
                // use 4000.
                when(VideoRecorderSetting.INSTANCE.resolution){
                    1080 -> {
                        binding.resolutionSetting.setSelect(1)
                    }
                    720 -> {
                        binding.resolutionSetting.setSelect(0)
                    }
                    4000 -> {
                        binding.resolutionSetting.setSelect(2)
                    }
                    else -> {
                        // Unknown values fall back to 1080P at index 1.
                        binding.resolutionSetting.setSelect(1)
                    }
                }
            }else{
                // Outside video recording, 4K is not offered; a stored 4000 falls into the else
                // branch and highlights 1080P, but the stored value itself is not rewritten here.
                binding.resolutionSetting.setItems(resolutionOtherItems)
                when(VideoRecorderSetting.INSTANCE.resolution){
                    1080 -> {
                        binding.resolutionSetting.setSelect(1)
                    }
                    720 -> {
                        binding.resolutionSetting.setSelect(0)
                    }
                    else -> {
                        binding.resolutionSetting.setSelect(1)
                    }
                }
            }

        }


        binding.resolutionSetting.setSelectEvent(object : FloatSettingView.SelectEvent {
            override fun onOpen() {
                binding.flashLightSetting.closeIt()
                binding.gridLineSetting.closeIt()
                binding.countDownSetting.closeIt()
                binding.pictureScaleSetting.closeIt()
            }

            override fun onSelect(position: Int, alias: String) {
                if (!checkPermissionRecord(arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA"))) {
                    requestPermissionRecord()
                    return
                }
                Log.e(TAG, "resolutionClick: ${position}--${alias}")
                // Aliases map to stored values: "720P" to 720, "HD1080P" to 1080 and "4K" to 4000;
                // setResolution then reads the value stored here.
                when (alias) {
                    "720P" -> {
                        VideoRecorderSetting.INSTANCE.resolution = 720
                        TrackAppViewClickUtils.saveClickMsgToDB("20_720P_click@@视频录制-720P分辨率")
                    }
                    "HD1080P" -> {
                        VideoRecorderSetting.INSTANCE.resolution = 1080
                        TrackAppViewClickUtils.saveClickMsgToDB("20_1080P_click@@视频录制-1080P分辨率")
                    }
                    "4K" -> {
                        VideoRecorderSetting.INSTANCE.resolution = 4000
                        TrackAppViewClickUtils.saveClickMsgToDB("20_4K_click@@视频录制-4K分辨率")
                    }
                }
                binding.resolutionSetting.setSelect(position)
                binding.resolutionSetting.expanded()
                setResolution()
            }
        })
    }
}
