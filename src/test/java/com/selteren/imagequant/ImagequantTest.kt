/*
 * Runs the PNG quantizer on a colour test image made by ffmpeg and on a file of plain text.
 * compress collects status callbacks in the order they arrive and returns the list straight after
 * compressPngFile. The expected lists are therefore complete only if the callbacks have all run
 * before compressPngFile returns.
 */
package com.selteren.imagequant

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImagequantTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private fun compress(input: File, output: File): List<Pair<Int, String>> {
        val status = mutableListOf<Pair<Int, String>>()
        // Each callback adds a code and reason pair; the first report is always -1 with "start".
        Imagequant.compressPngFile(input.path, output.path) { code, reason -> status.add(code to reason) }
        return status
    }

    @Test
    fun compressWritesASmallerPalettedPng() {
        val input = File(tmp.root, "in.png")
        ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-f", "lavfi", "-i", "testsrc2=size=200x200", "-frames:v", "1",
            "-pix_fmt", "rgb24", input.path).inheritIO().start().waitFor()
        val output = File(tmp.root, "out_8.PNG")

        assertEquals(listOf(-1 to "start", 0 to "success"), compress(input, output))
        assertTrue(output.length() < input.length())
        // IHDR colour type 3: indexed colour
        assertEquals(3, output.readBytes()[25].toInt())
    }

    @Test
    fun unreadablePngReportsItsError() {
        val input = File(tmp.root, "bad.png").apply { writeText("not a png") }
        // A file that is not a PNG gives a start report and then one error pair, with no success.
        assertEquals(listOf(-1 to "start", 25 to "libpng fatal error"), compress(input, File(tmp.root, "out.png")))
    }
}
