/*
 * Closes the given picture clip activity; run does nothing else.
 */
package com.valvolia.cfblinkme.activity

class FinishOnCheckThread(private val activity: PictureClipActivity) {
    suspend fun run() {
        activity.finish()
    }
}
