/*
 * Relaunches the app from its own launcher intent, clearing the existing task so the new start has
 * a fresh back stack.
 */
package com.valvolia.appkit

import android.app.Activity
import android.content.Intent

fun Activity.restartApp() {
    val mStartActivity = baseContext.packageManager
        .getLaunchIntentForPackage(baseContext.packageName)
    mStartActivity?.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    )
    startActivity(mStartActivity)
}
