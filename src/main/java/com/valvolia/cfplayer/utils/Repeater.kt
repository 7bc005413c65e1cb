package com.valvolia.cfplayer.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs [repeatListener] on the main thread every [repeaterDelay] ms between start() and stop(),
 * e.g. to move the play position bar.
 */
class Repeater {
    private val handler = Handler(Looper.getMainLooper())
    var repeaterDelay: Int = 50
    var repeatListener: (() -> Unit)? = null
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // If repeatListener calls stop(), the postDelayed below still queues one more tick.
            // This check ends it.
            if (!running) return
            repeatListener?.invoke()
            handler.postDelayed(this, repeaterDelay.toLong())
        }
    }

    fun start() {
        // A second start would post a second chain of ticks and double the rate.
        if (running) return
        running = true
        handler.post(tick)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }
}
