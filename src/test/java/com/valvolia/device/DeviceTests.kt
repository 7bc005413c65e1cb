package com.valvolia.device

import android.os.Looper
import com.valvolia.device.standin.DeviceStandIn
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Shared by the device tests: waiting on the app's threads, and pulling the stand-ins out. */
object DeviceTests {

    /** Runs the main looper until the condition holds. */
    fun await(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Unplugs every stand-in and lets the app handle the detach before the next test. */
    fun unplugAll() {
        DeviceStandIn.unplugAll()
        await("USB detach handled") { CFDLinkHidManager.getInstance().mountHidPortNum == -1 }
        DeviceManager.clear()
    }
}
