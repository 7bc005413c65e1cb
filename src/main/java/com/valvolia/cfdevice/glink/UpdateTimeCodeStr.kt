package com.valvolia.cfdevice.glink

/**
 * Writes mmcStr into mGLinkManagerVM.timeCodeStr; it never suspends.
 */
suspend fun GLinkManagerActivity.updateTimeCodeStr(mmcStr: String) {
    mGLinkManagerVM.timeCodeStr.value = mmcStr
}
