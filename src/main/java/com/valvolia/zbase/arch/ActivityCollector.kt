/*
 * Keeps a process-wide list of activities in the order they were added, so the newest is treated
 * as current and all of them can be finished at once. BaseVMActivity adds itself in onCreate and
 * removes itself in onDestroy.
 */
package com.valvolia.zbase.arch

import android.app.Activity

object ActivityCollector {


    var activities: MutableList<Activity> = ArrayList()

    fun addActivity(activity: Activity) {
        if (!activities.contains(activity)) {
            activities.add(activity)
        }
    }

    /**
     * 获当前 Activity
     */
    fun gainCurrentActivity(): Activity? {
        // Returns the most recently added entry, or null when the list is empty.
        return if (activities.size > 0) {
            activities[activities.size - 1]
        } else null
    }

    fun removeActivity(activity: Activity) {
        if (activities.contains(activity)) {
            activities.remove(activity)
        }
    }

    ///关闭指定Activity
    fun killCurrentActivity(activity: Activity) {
        // The entry is removed first, so it leaves the list even when finish is skipped for an
        // activity that is already finishing.
        activities.remove(activity)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    fun finishAll() {
        for (activity in activities) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activities.clear()
    }
}
