/*
 * Handles an ack value for the sub-attribute check. Ack 0 with the sub-attribute flag set waits
 * 500 ms, clears both flags and closes the activity. Otherwise the next-step button is shown on
 * the main thread and both flags are cleared.
 */
package com.valvolia.cfblinkme.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThemeSubAttrsCheckCoroutine(
    private val ack: Int,
    private val activity: PictureClipActivity
) {
    suspend fun run(scope: CoroutineScope) {
        if (ack == 0) {
            if (activity.mThemePictureClipViewModule.isThemeOnSubAttrsCb.value == true) {
                delay(500)
                activity.mThemePictureClipViewModule.isThemeOnSubAttrsCb.value = (false)
                activity.mThemePictureClipViewModule.themeChooseApplying.value = (false)
                activity.finish()
                return
            }
        }

        scope.launch(Dispatchers.Main) {
            ShowNextStepOnSubAttrsCb(activity).run()
        }

        // The flags are cleared as soon as the launch is scheduled, not after the UI update has
        // run.
        activity.mThemePictureClipViewModule.themeChooseApplying.value = (false)
        activity.mThemePictureClipViewModule.isThemeOnSubAttrsCb.value = (false)
    }
}
