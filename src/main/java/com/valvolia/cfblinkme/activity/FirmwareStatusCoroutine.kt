/*
 * Handles a status code for the picture clip screen. Status 5 changes nothing. Status 0 with the
 * sub-attribute flag set waits 500 ms, clears both flags and closes the activity. Any other case
 * clears both flags and shows the next-step button on the main thread.
 */
package com.valvolia.cfblinkme.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FirmwareStatusCoroutine(
    private val statusCode: Int,
    private val activity: PictureClipActivity
) {
    suspend fun run(scope: CoroutineScope) {
        when (statusCode) {
            5 -> return
            // Status 0 without the flag set falls through to the default path below.
            0 -> {
                if (activity.mThemePictureClipViewModule.isThemeOnSubAttrsCb.value == true) {
                    delay(500)
                    activity.mThemePictureClipViewModule.isThemeOnSubAttrsCb.value = (false)
                    activity.mThemePictureClipViewModule.themeChooseApplying.value = (false)
                    activity.finish()
                    return
                }
            }
        }

        activity.mThemePictureClipViewModule.themeChooseApplying.value = (false)
        activity.mThemePictureClipViewModule.isThemeOnSubAttrsCb.value = (false)
        scope.launch(Dispatchers.Main) {
            ShowNextStepOnFirmwareStatus(activity).run()
        }
    }
}
