package com.valvolia.cfeco.utils

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 全局异常监听: an uncaught exception is written to files/crash/ and then handed on to the handler
 * that was installed before, so the process still ends as it would have.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    private var context: Context? = null
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun getInstance(): CrashHandler = instance

    fun init(context: Context) {
        // Only the first call installs the handler. A second one would save this handler as the
        // default and pass each crash back to itself.
        if (this.context != null) return
        this.context = context.applicationContext ?: context
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // A failure while writing is swallowed, so the previous handler still runs and the process
        // ends as before.
        try {
            val dir = File(context!!.filesDir, "crash").apply { mkdirs() }
            val time = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
            File(dir, "crash-$time.txt").writeText("thread: ${t.name}\n" + Log.getStackTraceString(e))
        } catch (_: Exception) {
        }
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        private val instance = CrashHandler()
    }
}
