/*
 * Suspending helper that simply closes the given activity with finish.
 */
package com.valvolia.cfblinkme.activity

suspend fun checkThread(activity: ThemeChooseActivity) {
    activity.finish()
}
