/*
 * Records a short take, opens it in the audio player, and follows the edit menu's View action to
 * the tutorial. It then checks the tutorial's title, its seven pages and where two tabs lead.
 * MediaPath supplies the recorder, the file list and the tap and dialog helpers; UserPath supplies
 * await and the next started activity.
 */
package com.valvolia.cfplayer

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.valvolia.cfeco.MediaPath
import com.valvolia.cfeco.MediaPath.dialogWith
import com.valvolia.cfeco.MediaPath.files
import com.valvolia.cfeco.MediaPath.open
import com.valvolia.cfeco.MediaPath.tap
import com.valvolia.cfeco.MediaPath.take
import com.valvolia.cfeco.UserPath
import com.valvolia.cfplayer.audioplayer.AudioPlayActivity
import com.valvolia.cfplayer.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.ShadowRetrofitPlatform

/** The player's edit menu offers the tutorial; "View" opens it, and its tabs page through the tools (mute skips the second mix page). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class EditTutorialTest {

    @Test
    fun tutorialOpensFromTheEditMenuAndItsTabsOpenTheirPages() {
        shadowOf(UserPath.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // allowed when the main screen asked
        // The recorder takes a 2500 take, whose file name is then looked up in the file list to
        // open the player.
        val recorder = MediaPath.recorder()
        val take = recorder.take(2500)
        val player = recorder.files().open(take.fileName) as AudioPlayActivity
        // The edit menu is opened only once playback has started.
        UserPath.await("the player ready") { player.isPlaying() }
        player.tap(R.id.ll_audio_edit)
        // The dialog holding the View control is found by that control's id, and then the control
        // is clicked.
        dialogWith(R.id.tv_look).findViewById<View>(R.id.tv_look).performClick()
        // UserPath.next is called only after an activity start is queued.
        UserPath.await("the tutorial started") { shadowOf(UserPath.app).peekNextStartedActivity() != null }
        val activity = UserPath.next() as TutorialActivity
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)

        assertEquals(activity.getString(R.string.turorial_title), activity.findViewById<TextView>(R.id.toolbar_txt).text.toString())
        // Seven pages start on page 0. The cut tab leads to page 1, and the mute tab to the last
        // page, index 6.
        assertEquals(7, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        activity.tap(R.id.ll_cut)
        assertEquals(1, pager.currentItem)
        activity.tap(R.id.ll_mute)
        assertEquals(6, pager.currentItem)
    }
}
