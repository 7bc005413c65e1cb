/*
 * After a 1500 ms non-blocking delay, re-runs the activity's initData.
 */
package com.valvolia.cfblinkme.activity

import kotlinx.coroutines.delay

internal class KeyDefinitionOnSetAttrsCb(private val activity: KeyDefinitionActivity) {
    suspend operator fun invoke() {
        delay(1500)
        // Cleared first so initData runs with the flag false.
        activity.isResetDefault = false
        activity.initData()
    }
}
