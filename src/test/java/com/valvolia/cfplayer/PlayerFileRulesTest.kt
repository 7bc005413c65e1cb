/*
 * Sets up the shared context, MMKV storage and directories before each test, then checks two
 * player file helpers. One saves marks to a file and reads them back in order. The other picks a
 * video name that no file in the record directory already uses.
 */
package com.valvolia.cfplayer

import com.valvolia.cfplayer.utils.readPoints4File
import com.valvolia.cfplayer.utils.resetVideoFileName
import com.valvolia.cfplayer.utils.savePoints2File
import com.valvolia.storagedb.bean.VideoBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.io.File
import java.util.LinkedList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Marks kept beside a recording, renaming a video without overwriting another file. */
@RunWith(RobolectricTestRunner::class)
class PlayerFileRulesTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        // Key-value storage lives in an mmkv folder under the app's files directory.
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        // Creates the app's directories after the context and storage are set up, so that the
        // record directory used below exists.
        DirUtils.createDir()
    }

    @Test
    fun marksSurviveASaveAndReloadAndABrokenFileLoadsNothing() {
        val marks = File(RuntimeEnvironment.getApplication().filesDir, "take1.marks").path
        var saved = false
        // Both helpers report through callbacks, and the captured values are checked after the
        // calls.
        savePoints2File(marks, listOf(10L, 250L, 90_000L)) { saved = it }
        var loaded: LinkedList<Long>? = null
        readPoints4File(marks) { loaded = it }

        assertEquals(true, saved)
        // The marks come back as the same values in the same order.
        assertEquals(listOf(10L, 250L, 90_000L), loaded)

        // Overwrites the file with text that cannot be read as marks.
        File(marks).writeText("10:oops:")
        loaded = null
        readPoints4File(marks) { loaded = it }
        // After a broken file, the callback value stays null.
        assertNull(loaded)
    }

    @Test
    fun aTakenVideoNameGetsTheNextFreeNumber() {
        val dir = DirSetting.getVideoRecordDir()
        File(dir, "clip.mp4").writeText("x")
        File(dir, "clip01.mp4").writeText("x")
        val video = VideoBean().apply { fileType = ".mp4" }

        // clip and clip01 already exist, so the next free number is 02. With the last flag true,
        // the name comes without the file type. A name that is still free comes back unchanged.
        assertEquals("clip02.mp4", resetVideoFileName("clip", video, false))
        assertEquals("clip02", resetVideoFileName("clip", video, true))
        assertEquals("fresh.mp4", resetVideoFileName("fresh", video, false))
    }
}
