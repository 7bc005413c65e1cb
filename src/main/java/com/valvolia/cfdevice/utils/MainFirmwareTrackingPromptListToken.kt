/*
 * Gson TypeToken that keeps the generic type List<TrackingPromptResponseData>, so a JSON array can
 * be parsed into that list.
 */
package com.valvolia.cfdevice.utils

import com.google.gson.reflect.TypeToken
import com.valvolia.storagedb.bean.prompterbeans.TrackingPromptResponseData

class MainFirmwareTrackingPromptListToken : TypeToken<List<TrackingPromptResponseData>>() {
}
