package com.valvolia.videorecorder

import com.valvolia.videorecorder.dismissBrightBar as dismissBrightBarAfter
import kotlinx.coroutines.launch

/**
 * Hides the brightness bar after delayTime ms (DismissBrightBar.kt), started on the activity's scope when made.
 */
class DismissBrightBarAction(delayTime: Long, activity: MainVideoBoyaActivity) {
    /**
     * The delay starts when the object is made. It runs on the activity's coroutine scope, so it
     * is cancelled with that scope.
     */
    init {
        activity.launch { activity.dismissBrightBarAfter(delayTime) }
    }
}
