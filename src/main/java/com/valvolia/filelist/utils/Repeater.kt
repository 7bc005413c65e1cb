package com.valvolia.filelist.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs the repeat listener on the main thread every repeater delay (ms) between start() and stop(),
 * e.g. to move a play position bar.
 */
class Repeater {
    private val handler = Handler(Looper.getMainLooper())
    private var delay = 50L
    private var listener: (() -> Unit)? = null
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // This is checked on every tick, so a tick already queued when stop() runs ends the
            // loop instead of posting another.
            if (!running) return
            listener?.invoke()
            handler.postDelayed(this, delay)
        }
    }

    fun setRepeaterDelay(delayMs: Int) {
        delay = delayMs.toLong()
    }

    fun setRepeatListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun start() {
        // This keeps a second tick loop from starting, which would call the listener twice per
        // delay.
        if (running) return
        running = true
        handler.post(tick)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }
}
