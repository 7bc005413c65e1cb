/*
 * Runs around each View.OnClickListener.onClick that AspectJ weaves, passes the clicked view's tag
 * to TrackAppViewClickUtils, then lets the original click proceed.
 */
package com.valvolia.datacollection

import android.util.Log
import android.view.View
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

@Aspect
class TrackAppViewClick {
    val TAG: String = "TrackAppViewClick"

    @Around("execution(* android.view.View.OnClickListener.onClick(android.view.View))")
    fun clickIntercept(joinPoint: ProceedingJoinPoint) {
        // Tracking errors are logged and dropped, so joinPoint.proceed() still runs and the click
        // handler is not skipped.
        try {
            val view = joinPoint.args[0] as View
            if (view.tag != null) {
                TrackAppViewClickUtils.saveClickMsgToDB(view.tag.toString())
            }
        } catch (e: Exception) {
            Log.e(TAG, "clickIntercept: error")
        }
        joinPoint.proceed()
    }
}
