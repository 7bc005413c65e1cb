/*
 * Adds no state or behaviour beyond what BaseModel provides.
 */
package com.valvolia.videorecorder.model

import com.valvolia.zbase.arch.BaseModel

class VideoSoundSettingModel : BaseModel() {
}
