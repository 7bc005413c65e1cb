package com.valvolia.cfplayer

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.valvolia.cfplayer.tutorial.TutorialActivity
import com.valvolia.storagekit.MMKVHelper
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P6: the audio-editing tutorial pages through its tools from the tabs; the mute tab skips the second mix page. */
@RunWith(RobolectricTestRunner::class)
class EditTutorialTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        MMKVHelper.encodeBool("tutorial_guild", true)
    }

    @Test
    fun tabsOpenTheirPages() {
        val controller = Robolectric.buildActivity(TutorialActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)

        assertEquals(activity.getString(R.string.turorial_title), activity.findViewById<TextView>(R.id.toolbar_txt).text.toString())
        assertEquals(7, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)

        activity.findViewById<android.view.View>(R.id.ll_cut).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)

        activity.findViewById<android.view.View>(R.id.ll_mute).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, pager.currentItem)
    }
}
