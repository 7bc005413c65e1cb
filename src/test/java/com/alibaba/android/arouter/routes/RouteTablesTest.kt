/*
 * Checks under Robolectric that ARouter, once initialised on the test application, resolves each
 * listed path to the activity class paired with it.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.audioeditor.edit.TrimAudioEditorActivity
import com.valvolia.audiorecorder.MainAudioActivity
import com.valvolia.cfplayer.audioplayer.AudioPlayActivity
import com.valvolia.filelist.FileListActivity
import com.valvolia.systemsetting.activity.AboutMitedex
import com.valvolia.wifishare.WifiShareActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The route tables of the parts in the build: a path the app builds in each group opens its screen. */
@RunWith(RobolectricTestRunner::class)
class RouteTablesTest {

    @Test
    fun aRouteOfEachGroupOpensItsActivity() {
        val app = RuntimeEnvironment.getApplication()
        // Must run before getInstance builds any route, or navigation has no tables to look up.
        ARouter.init(app)
        val routes = mapOf(
            "/audiorecorder/MainAudioActivity" to MainAudioActivity::class.java,
            "/audioeditor/edit/TrimAudioEditorActivity" to TrimAudioEditorActivity::class.java,
            "/cfplayer/audioplayer/AudioPlayActivity" to AudioPlayActivity::class.java,
            "/filelist/FileListActivity" to FileListActivity::class.java,
            "/systemsetting/activity/AboutMitedexActivity" to AboutMitedex::class.java,
            "/wifishare/WifiShareActivity" to WifiShareActivity::class.java,
        )
        for ((path, screen) in routes) {
            ARouter.getInstance().build(path).navigation()
            // nextStartedActivity consumes one recorded start, so with one navigation per pass
            // each check reads its own launch; if nothing started, the null fails the assert with
            // the path as its message.
            assertEquals(path, screen.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }
}
