/*
 * Checks the main screen: tab switching, the recorder buttons, leaving with two backs, Home's feed
 * from the app server and its cached copy once the server is stopped, a pull-up that reloads the
 * feed, and the Mine tab's header for a phone account and a short email account. Each test opens
 * MainAppActivity through its ARouter route, lets the main looper settle, and finds the tab
 * fragments in its fragment manager. Waits poll through AccountTestSupport.await or UserPath.await
 * because feed data and images load on background threads. setUp resets the user path and marks
 * privacy consent as given, so the screen starts without the consent step.
 */
package com.valvolia.cfeco

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.mitedex.appserver.AppServer
import com.valvolia.account.AccountTestSupport
import com.valvolia.cfeco.activity.FlashPageActivity
import com.valvolia.cfeco.pages.PagesSupport.rows
import com.valvolia.cfeco.ui.main.home.HomeFragment
import com.valvolia.cfeco.ui.main.mine.MineFragment
import com.valvolia.network.API
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import java.net.URI
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowProcess
import retrofit2.ShadowRetrofitPlatform

/** The main screen, its Home tab fed by the app server and cached, its Mine tab's header. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowRetrofitPlatform::class])
class MainAppActivityTest {
    /**
     * A getter rather than a stored value, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        UserPath.reset()
        // With consent already given, the main screen and the launcher do not stop at the privacy
        // dialog.
        AccountSetting.appPrivacyAgreed = true
        // The host's native graphics look up their NIO buffer classes on first use, and the lookup
        // can fail on a background thread, which aborts the JVM ("Class not found:
        // java/nio/FloatBuffer"). Home's image jobs run on IO threads, so a buffer is used here first.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
    }

    /** Opens the main screen by its route, as the launcher and the login do. */
    private fun openMain(): MainAppActivity {
        // navigation() only records a start on the shadow application; the activity is then built
        // from that recorded intent, so it carries whatever extras the route adds.
        ARouter.getInstance().build("/app/main").navigation()
        val main = Robolectric.buildActivity(MainAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Idling runs the work posted during setup, such as the first tab's layout, before the
        // test reads any views.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * single() fails the test if the fragment manager holds no fragment of type T, or more than
     * one.
     */
    private inline fun <reified T> MainAppActivity.tab(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Collects TextViews depth-first in child order, so header texts come out in layout order; a
     * view that is neither a TextView nor a ViewGroup adds nothing.
     */
    private fun textViews(v: View): List<TextView> = (v as? TextView)?.let { listOf(it) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textViews(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun tabsSwitch_recorderItemsAskForTheirScreens_backTwiceExits() {
        val main = openMain()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        main.findViewById<View>(R.id.tv_bottom_mine).performClick()
        // Mine is page 1 of the pager and Home is page 0.
        assertEquals(1, pager.currentItem)
        main.findViewById<View>(R.id.tv_bottom_home).performClick()
        assertEquals(0, pager.currentItem)

        // The audio recorder opens with the plugged devices, the video recorder through its route.
        main.findViewById<View>(R.id.tv_bottom_audio).performClick()
        val audio = shadowOf(app).nextStartedActivity
        assertEquals("com.valvolia.audiorecorder.MainAudioActivity", audio.component!!.className)
        // With no device plugged the list may be empty, so only its presence in the bundle is
        // checked.
        assertNotNull(audio.getBundleExtra("bundle")!!.getStringArrayList("devicePluggingList"))
        main.findViewById<View>(R.id.tv_bottom_video).performClick()
        assertEquals("com.valvolia.videorecorder.MainVideoBoyaActivity", shadowOf(app).nextStartedActivity.component!!.className)

        // The first back only keeps the screen open; the second finishes it and kills the process,
        // which ShadowProcess records instead of ending the test JVM.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    private fun categories(home: HomeFragment) =
        home.binding.rvHomeProductMedias.rows().map { it.findViewById<TextView>(R.id.tv_product_medias_name).text.toString() }

    /**
     * Home counts as loaded when the banner, the recommendations and the media list each hold two
     * items, the counts the server's feed is expected to give.
     */
    private fun shown(home: HomeFragment) = home.binding.bannerCarousel.realCount == 2 &&
        home.binding.rvRecommend.adapter?.itemCount == 2 && home.binding.rvHomeProductMedias.adapter?.itemCount == 2

    @Test
    fun homeShowsTheServersFeed_andItsCachedCopyWhenTheServerIsGone() {
        val home = openMain().tab<HomeFragment>()
        assertTrue(AccountTestSupport.await { shown(home) })
        assertEquals(listOf("Wireless microphones", "Intercom headsets"), categories(home))
        // The stored response for the home-page call is what the offline step below must fall back
        // on, so it has to exist first.
        assertNotNull(RetrofitDataUtils.findRetrofitData(RetrofitDataConstant.GET_HOME_PAGE_DATA_CALL))

        // The server is gone: a new main screen shows the copy kept in RetrofitData.db.
        val server = AppServer.shared()
        // The server's port goes into a system property before the stop, and shared() is called in
        // finally whether or not the offline checks pass.
        System.setProperty("mitedex.api.port", URI(server.baseUrl()).port.toString())
        server.stop()
        try {
            val offline = openMain().tab<HomeFragment>()
            assertTrue(AccountTestSupport.await { shown(offline) })
            assertEquals(listOf("Wireless microphones", "Intercom headsets"), categories(offline))
        } finally {
            AppServer.shared()
        }
    }

    @Test
    fun mineHeaderShowsTheAccount_andCopiesTheUserId() {
        // An official login with a nickname and an avatar on the server; the launcher reloads the account.
        val server = AppServer.shared()
        UserPath.login("13800000002")
        AccountTestSupport.post("/api/consumer/editSave", "nickname" to "Ann", "avatar" to server.baseUrl() + "/media/product.png",
            token = AccountSetting.token)
        // The route to the main screen goes through the launcher, which reloads the account, so
        // the nickname saved above shows up only after this.
        val main = UserPath.toMain()
        UserPath.await("the account reloaded") { AccountSetting.consumerBean.nickname == "Ann" }

        main.findViewById<View>(R.id.tv_bottom_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.tab<MineFragment>()
        // The avatar counts as loaded once the image view holds a BitmapDrawable.
        assertTrue(AccountTestSupport.await { mine.binding.ivAccountAvatar.drawable is BitmapDrawable })
        val userId = server.account("13800000002")!!["userId"].asString
        // Visible texts in layout order, minus the profile word, must begin with the nickname, the
        // masked phone and the user id.
        val texts = textViews(mine.requireView()).filter { it.visibility == View.VISIBLE && it.id != R.id.tv_profile_word }
        assertEquals(listOf("Ann", "138****0002", userId), texts.take(3).map { it.text.toString() })

        // Tapping the third text, the user id, copies it to the clipboard.
        texts[2].performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(userId, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun pullingUpPastTheFeedsEndLoadsItAgain() {
        val main = openMain()
        val home = main.tab<HomeFragment>()
        assertTrue(AccountTestSupport.await { shown(home) })
        // The second type's English name is changed in the live catalogue so that a reload can be
        // told apart from the first load; finally restores the old value for the other tests.
        val type = AppServer.shared().catalogue().getAsJsonArray("types")[1].asJsonObject
        val kept = type["typeNameEn"]
        type.addProperty("typeNameEn", "Cameras")
        try {
            // At the feed's end, a finger drawn up the screen, then lifted.
            home.binding.scrollViewMain.fullScroll(View.FOCUS_DOWN)
            val now = SystemClock.uptimeMillis()
            // Down at 1500, moves to 1200 and 900, up at 900: a 600-pixel upward drag at x 500,
            // with every event sharing one timestamp.
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 1500f, MotionEvent.ACTION_MOVE to 1200f,
                    MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f))
                // Events go through the activity's dispatch, so they reach the scroll view along
                // the normal touch path.
                main.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 500f, y, 0))
            assertTrue(AccountTestSupport.await { "Cameras" in categories(home) })
        } finally {
            type.add("typeNameEn", kept)
        }
    }

    @Test
    fun mineHeaderMasksAShortEmailAccount() {
        // The expected header text keeps the account's first three characters and then adds four
        // asterisks.
        AccountTestSupport.createAccount("j@a.io", "secret123")
        AccountTestSupport.loginAs("j@a.io", "secret123")
        val main = UserPath.toMain()
        main.findViewById<View>(R.id.tv_bottom_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = textViews(main.tab<MineFragment>().requireView()).map { it.text.toString() }
        // The whole text list is the failure message, so a different mask shows exactly what was
        // rendered.
        assertTrue(texts.toString(), "j@a****" in texts)
    }
}
