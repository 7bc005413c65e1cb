/*
 * Helpers for overriding the font scale on a Context or Resources, recreating an activity and
 * measuring the spread of a two-finger touch.
 */
package com.valvolia.utilskit

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.MotionEvent

object DisplayUtil {

    fun attachBaseContext(context: Context, fontScale: Float): Context {
        // The configuration taken from resources is modified in place before the new context is
        // built from it.
        val configuration: Configuration = context.resources.configuration
        configuration.fontScale = fontScale
        return context.createConfigurationContext(configuration)
    }

    fun getResources(context: Context, resources: Resources, fontScale: Float): Resources {
        val configuration: Configuration = resources.configuration
        // A new context is built only when the scale differs; otherwise the given Resources is
        // returned unchanged.
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale
            val newContext = context.createConfigurationContext(configuration)
            return newContext.resources
        }
        return resources
    }

    fun recreate(activity: Activity) {
        activity.recreate()
    }

    fun twoPointDistance(event: MotionEvent?): Double {
        if (event == null) {
            return 0.0
        }
        // Needs at least two pointers; pointers at (0,0) and (3,4) give 5.0.
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return Math.sqrt((x * x + y * y).toDouble())
    }
}
