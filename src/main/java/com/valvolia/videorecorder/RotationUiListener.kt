/*
 * Sorts orientation-sensor angles into four UI rotations. The result is stored in the activity's
 * rotationFlag and the view model's viewRotation and passed to setSettingsRotation. While
 * recording, it also moves the recording-time label to the matching screen edge. Work happens only
 * when the rotation bucket changes, so repeated readings within one quadrant do nothing. Callbacks
 * arrive only after the listener has been enabled.
 */
package com.valvolia.videorecorder

import android.view.OrientationEventListener

class RotationUiListener(
    private val owner: MainVideoBoyaActivity
) : OrientationEventListener(owner) {
    override fun onOrientationChanged(rotation: Int) {
        // Readings 46 to 314 are treated as sideways or upside down. Everything else, including 0
        // to 45, 315 to 359 and ORIENTATION_UNKNOWN (-1), counts as upright.
        if (rotation > 45 && rotation < 315) {
            // Boundaries go to the first matching branch: 250 and 225 yield 90, 180 and 135 yield
            // 180, and 100 yields 270.
            if (225 <= rotation && rotation < 316) {
                //横屏 顺时针 90度
                if (owner.rotationFlag != 90) {
                    owner.rotationFlag = 90
                    owner.mMainVideoVM.viewRotation.value = 90
                    // The label moves only while recording. Of its three visibility flags, exactly
                    // one is set true in each branch: right for 90, left for 270, and the middle
                    // one for 0 and 180.
                    if (owner.mMainVideoVM.isVideoRecorder.value == true) {
                        owner.mMainVideoVM.vf_rl_video_record_time.value = false
                        owner.mMainVideoVM.vf_rl_video_record_time_left.value = false
                        owner.mMainVideoVM.vf_rl_video_record_time_right.value = true
                    }
                    owner.setSettingsRotation(owner.rotationFlag)
                }

            } else if (135 <= rotation && rotation < 226) {
                //顺时针 180度
                if (owner.rotationFlag != 180) {
                    owner.rotationFlag = 180
                    owner.mMainVideoVM.viewRotation.value = 180
                    if (owner.mMainVideoVM.isVideoRecorder.value == true) {
                        owner.mMainVideoVM.vf_rl_video_record_time.value = true
                        owner.mMainVideoVM.vf_rl_video_record_time_left.value = false
                        owner.mMainVideoVM.vf_rl_video_record_time_right.value = false
                    }
                    owner.setSettingsRotation(owner.rotationFlag)
                }
            } else if (45 <= rotation && rotation < 136) {
                //横屏 顺时针 270度
                if (owner.rotationFlag != 270) {
                    owner.rotationFlag = 270
                    owner.mMainVideoVM.viewRotation.value = 270
                    if (owner.mMainVideoVM.isVideoRecorder.value == true) {
                        owner.mMainVideoVM.vf_rl_video_record_time.value = false
                        owner.mMainVideoVM.vf_rl_video_record_time_left.value = true
                        owner.mMainVideoVM.vf_rl_video_record_time_right.value = false
                    }
                    owner.setSettingsRotation(owner.rotationFlag)
                }
            }
        }
        //正常的竖屏
        else {
            // Skipping when already upright means the view model and settings are written only on
            // an actual change.
            if (owner.rotationFlag != 0) {
                owner.rotationFlag = 0
                owner.mMainVideoVM.viewRotation.value = 0
                if (owner.mMainVideoVM.isVideoRecorder.value == true) {
                    owner.mMainVideoVM.vf_rl_video_record_time.value = true
                    owner.mMainVideoVM.vf_rl_video_record_time_left.value = false
                    owner.mMainVideoVM.vf_rl_video_record_time_right.value = false
                }
                owner.setSettingsRotation(owner.rotationFlag)
            }
        }
    }
}
