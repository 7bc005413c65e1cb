/*
 * Exercises the feedback pages against the test server. Forms are filled and sent, and the
 * logged-in user's list is read back through myFeedback to check what arrived. The media tests
 * grant the read-media permissions and hand the picker's result back through the shadow activity.
 * They also lay out the tile list, so its children exist to click. Other tests cover
 * FeedBackIMGAdapter's holder reuse, the guard on an empty form, how the list shows feedback saved
 * on the server, and FeedBackBean's time sort.
 */
package com.valvolia.systemsetting.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.valvolia.account.AccountTestSupport
import com.valvolia.account.AccountTestSupport.click
import com.mitedex.appserver.AppServer
import com.project.matisse.Matisse
import com.valvolia.storagedb.bean.accountbean.FeedBackBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.systemsetting.R
import com.valvolia.systemsetting.adapter.FeedBackIMGAdapter
import com.valvolia.systemsetting.base.systemSettingModule
import com.valvolia.systemsetting.bean.FeedBackIMGBean
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Feedback sent from the form (with a picked photo) reaches the server; the user's list shows it and opens its video. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Before
    fun setUp() {
        AccountTestSupport.start()
        loadKoinModules(systemSettingModule)
    }

    @After
    fun tearDown() = AccountTestSupport.stop()

    /**
     * The list and send tests need a real token, since the server files feedback under the
     * logged-in user.
     */
    private fun login() {
        AccountTestSupport.createAccount("13800000021", "secret123")
        AccountTestSupport.loginAs("13800000021", "secret123")
    }

    /**
     * Each call asks the server afresh with the current token and returns the data array, so await
     * can poll it until the sent item shows up.
     */
    private fun myFeedback() = JsonParser.parseString(AccountTestSupport.post("/api/feedback/getFeedbackList",
        "appName" to com.valvolia.storagedb.constant.AccountConstant.APP_NAME, token = AccountSetting.token)).asJsonObject["data"].asJsonArray

    @Test
    fun feedbackFromTheListReachesTheServerAndTheFormIsCleared() {
        login()
        ARouter.getInstance().build("/systemsetting/activity/UserPostListActivity").navigation()
        val list = AccountTestSupport.launch(UserPostListActivity::class.java, AccountTestSupport.nextStarted())
        list.click(R.id.rl_add_feedback)
        val post = AccountTestSupport.launch(UserPostActivity::class.java, AccountTestSupport.nextStarted())

        // This row selects the type that reaches the server as "3".
        post.click(R.id.rl_app_problems)
        post.findViewById<EditText>(R.id.edit_detailes).setText("The recorder stops after ten minutes")
        post.findViewById<EditText>(R.id.edit_email_tel).setText("tester@example.com")
        post.click(R.id.tv_send)

        // Sending is asynchronous, so the server list is polled. The detail field is polled too,
        // since it is emptied after the send.
        assertTrue(AccountTestSupport.await { myFeedback().size() == 1 })
        val sent = myFeedback()[0].asJsonObject
        assertEquals("The recorder stops after ten minutes", sent["feedbackContent"].asString)
        assertEquals("3", sent["feedbackType"].asString)
        assertEquals("tester@example.com", sent["email"].asString)
        assertTrue(AccountTestSupport.await { post.findViewById<EditText>(R.id.edit_detailes).text.isEmpty() })
    }

    @Test
    fun aPickedPhotoIsUploadedWithTheFeedback() {
        login()
        val post = openPostWithMediaAccess()
        val tiles = post.findViewById<RecyclerView>(R.id.gv_pic_list)
        // Without a layout pass the RecyclerView has no children. getChildAt(0), the only tile at
        // this point, would not exist.
        layOut(tiles)

        tiles.getChildAt(0).performClick()
        // The tile starts the picker for a result; its intent is needed to route the fake result
        // back to the form.
        val picker = shadowOf(post).nextStartedActivityForResult
        val photo = photo(post)
        // The result carries the photo's file Uri under Matisse.EXTRA_RESULT_SELECTION. The list
        // then holds the photo plus the tile that was tapped: two items.
        shadowOf(post).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(photo))))
        assertTrue(AccountTestSupport.await { tiles.adapter!!.itemCount == 2 })
        post.findViewById<EditText>(R.id.edit_detailes).setText("Photo of the broken clip")
        post.findViewById<EditText>(R.id.edit_email_tel).setText("13800000021")
        post.click(R.id.tv_send)

        assertTrue(AccountTestSupport.await { myFeedback().size() == 1 })
        val sent = myFeedback()[0].asJsonObject
        // The upload is stored under the server's /files/ path and keeps its .jpg name. A phone
        // number typed in the contact field is sent as phone, whereas the first test's address
        // arrived as email.
        assertTrue(sent["imgFile"].asString.startsWith(AccountTestSupport.server.baseUrl() + "/files/"))
        assertTrue(sent["imgName"].asString.endsWith(".jpg"))
        assertEquals("13800000021", sent["phone"].asString)
    }

    @Test
    fun aPickedVideoWithoutAPreviewClosesTheCompressingDialog() {
        val post = openPostWithMediaAccess()
        val tiles = post.findViewById<RecyclerView>(R.id.gv_pic_list)
        val photo = photo(post)
        // the host's retriever gives no frames, so the clip has no preview
        val clip = File(post.cacheDir, "clip.mp4").apply { writeBytes(AppServer::class.java.getResourceAsStream("media/clip.mp4")!!.readBytes()) }
        // Lays the list out again before each pick, since picks add items. It then taps the last
        // child, which after the photo is still the tile that opens the picker.
        fun pick(picked: File) {
            layOut(tiles)
            tiles.getChildAt(tiles.childCount - 1).performClick()
            shadowOf(post).receiveResult(shadowOf(post).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(picked))))
        }
        pick(photo)
        assertTrue(AccountTestSupport.await { tiles.adapter!!.itemCount == 2 })
        pick(clip)
        // Picking the video shows the compressing dialog at once. With no preview frame it must
        // still close by itself, which the await checks.
        assertTrue(post.mDialog.isShowing)
        assertTrue(AccountTestSupport.await { !post.mDialog.isShowing })
    }

    @Test
    fun aRecycledMediaTileDropsTheImageOfItsEarlierEntry() {
        DirUtils.createDir()
        val media = AccountTestSupport.server.baseUrl() + "/media/"
        // Built by hand with two entries: one image the server serves and one it does not.
        val adapter = FeedBackIMGAdapter().apply {
            feedBackIMGList = mutableListOf(FeedBackIMGBean().apply { imgURL = media + "product.png" },
                FeedBackIMGBean().apply { imgURL = media + "missing.png" })
        }
        // A bare FrameLayout is enough as the parent for inflating the holder.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        // The first bind loads the image asynchronously into the holder's view.
        assertTrue(AccountTestSupport.await { holder.binding.ivImg.drawable != null })

        // Rebinding the same holder to the missing image must end the earlier load. The await
        // waits until the holder's Job has no child coroutines, and the view must then hold no
        // image from the first entry.
        adapter.onBindViewHolder(holder, 1)
        assertTrue(AccountTestSupport.await { holder.coroutineContext[Job]!!.children.none() })
        assertNull(holder.binding.ivImg.drawable)
    }

    @Test
    fun feedbackWithoutTextOrMediaIsNotSent() {
        // No login and no text or media, only a contact: send must be refused with the
        // tx_post_input toast.
        ARouter.getInstance().build("/systemsetting/activity/UserPostActivity").navigation()
        val post = AccountTestSupport.launch(UserPostActivity::class.java, AccountTestSupport.nextStarted())

        post.findViewById<EditText>(R.id.edit_email_tel).setText("tester@example.com")
        post.click(R.id.tv_send)

        assertEquals(post.getString(R.string.tx_post_input), AccountTestSupport.lastToast())
    }

    /** Feedback kept on the server for the user, as the app's save call sends it (JSON). */
    private fun saveOnServer(json: String) {
        // Posts straight to the server, bypassing the app, so the list test starts from known
        // data. The token header files the entry under the logged-in user.
        val c = URL(AccountTestSupport.server.baseUrl() + "/api/feedback/saveFeedback").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
        c.setRequestProperty("token", AccountSetting.token)
        c.outputStream.use { it.write(json.toByteArray()) }
        // Reading the reply completes the request. HttpURLConnection throws here on an error
        // status, so a rejected save fails the test.
        c.inputStream.use { it.readBytes() }
    }

    @Test
    fun theListShowsMyFeedbackAndOpensItsVideo() {
        login()
        val video = AccountTestSupport.server.baseUrl() + "/files/clip.mp4"
        // feedbackType "1" must show as product_quality_use_problems, and videoFile gives the row
        // exactly one media tile.
        saveOnServer("""{"consumerName":"${AccountSetting.consumerName}","appName":"${com.valvolia.storagedb.constant.AccountConstant.APP_NAME}",
            "feedbackType":"1","feedbackContent":"No sound on channel two","feedbackTime":"2026-12-01 10:00","videoFile":"$video"}""")
        ARouter.getInstance().build("/systemsetting/activity/UserPostListActivity").navigation()
        val list = AccountTestSupport.launch(UserPostListActivity::class.java, AccountTestSupport.nextStarted())

        val rows = list.binding.rvFeedbackList
        // The list fills only after its own server call, so the adapter count is awaited before
        // the layout pass.
        assertTrue(AccountTestSupport.await { rows.adapter?.itemCount == 1 })
        layOut(rows)
        assertEquals(1, rows.childCount)
        val row = rows.getChildAt(0)
        assertTrue(texts(row).contains("No sound on channel two"))
        assertTrue(texts(row).contains(list.getString(R.string.product_quality_use_problems)))

        val media = row.findViewById<RecyclerView>(R.id.rl_feekback_image)
        layOut(media)
        assertEquals(1, media.childCount)
        // The video tile starts WebPageActivity by class name, passing the video address inside
        // the webPage bundle.
        media.getChildAt(0).findViewById<View>(R.id.iv_img).performClick()
        val web = AccountTestSupport.nextStarted()!!
        assertEquals("com.valvolia.cfeco.activity.WebPageActivity", web.component?.className)
        assertEquals(video, web.getBundleExtra("webPage")!!.getString("webPageVideoOUrl"))
    }

    @Test
    fun feedbackWithoutATimeStillSorts() {
        val older = FeedBackBean().apply { feedbackTime = "2026-11-01 10:00" }
        val undated = FeedBackBean()
        val newer = FeedBackBean().apply { feedbackTime = "2026-12-01 10:00" }

        // getListByTime orders newest first and puts a bean with no feedbackTime last, without
        // failing on it.
        assertEquals(listOf(newer, older, undated), FeedBackBean().getListByTime(mutableListOf(older, undated, newer)))
    }

    /** Lays the list out as a full-screen pass would. */
    /** Opens the form by its route, with the media permissions granted. */
    private fun openPostWithMediaAccess(): UserPostActivity {
        // createDir prepares the app's directories before any media is handled. The permissions
        // are granted up front, so the form has media access without asking.
        DirUtils.createDir()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        ARouter.getInstance().build("/systemsetting/activity/UserPostActivity").navigation()
        return AccountTestSupport.launch(UserPostActivity::class.java, AccountTestSupport.nextStarted())
    }

    /** A small JPEG in the form's cache, for the picker to hand back. */
    private fun photo(post: UserPostActivity) = File(post.cacheDir, "shot.jpg").apply {
        // An 8 by 8 bitmap compressed to JPEG at quality 90: a real, decodable image that stays
        // tiny.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Measures exactly 1080 by 1920 and lays out at that size, so the RecyclerView binds and
     * attaches the children that fit.
     */
    private fun layOut(v: RecyclerView) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    /**
     * Collects the text of every TextView under a view, depth first, so a row's content can be
     * checked without knowing its ids.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
