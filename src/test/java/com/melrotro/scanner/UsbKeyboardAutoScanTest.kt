/*
 * Drives UsbKeyboardAutoScan with synthetic key events shaped like a keyboard-mode scanner, then
 * checks the codes handed to its listener. Each Enter yields one code, with letter case taken from
 * the Shift meta state. An Enter alone yields nothing, and keys typed before cancel do not carry
 * over.
 */
package com.melrotro.scanner

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsbKeyboardAutoScanTest {

    private val codes = mutableListOf<String>()
    private val scan = UsbKeyboardAutoScan()

    /** What a keyboard-style scanner sends for a code: each key down and up, then Enter. */
    private fun type(text: String) {
        for (c in text) {
            val shift = c.isUpperCase()
            // Only digits and ASCII letters map: 'C' gives KEYCODE_A + 2 (KEYCODE_C), and '7'
            // gives KEYCODE_0 + 7.
            val keyCode = if (c.isDigit()) KeyEvent.KEYCODE_0 + (c - '0') else KeyEvent.KEYCODE_A + (c.lowercaseChar() - 'a')
            // Uppercase letters carry Shift in both down and up events; this is the only thing
            // that tells 'C' from 'c'.
            val meta = if (shift) KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON else 0
            scan.analysisKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta))
            scan.analysisKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, meta))
        }
        // Enter is sent with no meta state, ending the code.
        scan.analysisKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        scan.analysisKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun keyEventsOfTheScannerBecomeOneCodePerEnter() {
        scan.setOnScanListener { codes.add(it) }
        assertTrue(scan.isIntercept)
        type("CF2024sn07")
        type("A1")
        assertEquals(listOf("CF2024sn07", "A1"), codes)
    }

    @Test
    fun enterAloneGivesNoCodeAndCancelStopsTheScanner() {
        scan.setOnScanListener { codes.add(it) }
        // An empty string sends only the Enter pair.
        type("")
        assertTrue(codes.isEmpty())
        // A key down with no Enter leaves a half-read code for cancel to drop.
        scan.analysisKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_7))
        scan.cancel()
        assertFalse(scan.isIntercept)
        // The listener is set again after cancel before more keys are fed.
        scan.setOnScanListener { codes.add(it) }
        type("9")
        // The half-read "7" went with the cancel.
        assertEquals(listOf("9"), codes)
    }
}
