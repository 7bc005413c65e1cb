/*
 * Checks the article page and the chat page against the test server. Opening an article must raise
 * its read count, collecting and uncollecting must show in the server's listing, and sharing must
 * start a send chooser and raise the share count. The chat tile must open a page loading an
 * address built from a system property. article2 queries the server on every call, so awaits that
 * use it poll until the counters change. Articles are reached the way a user would reach them,
 * from Home through a category page.
 */
package com.valvolia.cfeco.pages

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.valvolia.account.AccountTestSupport
import com.valvolia.cfeco.R
import com.valvolia.cfeco.UserPath
import com.valvolia.cfeco.UserPath.await
import com.valvolia.cfeco.activity.ProductMediaActivity
import com.valvolia.cfeco.activity.ToChatActivity
import com.valvolia.cfeco.activity.WebPageActivity
import com.valvolia.cfeco.adapter.HomeMediaAdapter
import com.valvolia.cfeco.pages.PagesSupport.open
import com.valvolia.cfeco.pages.PagesSupport.rows
import com.valvolia.cfeco.pages.PagesSupport.view
import com.valvolia.cfeco.ui.main.home.HomeFragment
import com.valvolia.storagedb.config.AccountSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.ShadowRetrofitPlatform

/** Reading an article (click count, collect, uncollect), sharing it, the customer-service chat page, from the
 * launcher's main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class WebPageActivityTest {
    /** Article 2 as the server lists it now for this account. */
    private fun article2() = JsonParser.parseString(AccountTestSupport.post("/video/getVideoAndArticleList",
        "videoType" to "1", "sortType" to "2", "consumerName" to AccountSetting.consumerName))
        .asJsonObject["data"].asJsonObject["articleList"].asJsonArray.map { it.asJsonObject }.single { it["id"].asInt == 2 }

    /**
     * Starts a fresh main screen and returns its only Home fragment, failing if there is none or
     * more than one.
     */
    private fun home() = PagesSupport.main().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** Home, its first category (most read first), then that category's first row: article 2. */
    private fun openArticle(): WebPageActivity {
        val categories = home().binding.rvHomeProductMedias
        await("the home feed") { categories.adapter?.itemCount == 2 }
        val category = open<ProductMediaActivity>(categories.rows()[0])
        val list = category.view<RecyclerView>(R.id.rv_product_media_list)
        await("the category's media") { (list.adapter as? HomeMediaAdapter)?.itemCount == 3 }
        // Article 2 must head the most-read list, so the row opened below is the one article2
        // reads.
        assertEquals(2, (list.adapter as HomeMediaAdapter).homeMediaList[0].id)
        // Tapping the row's root starts the article page, whose type comes from the return type.
        return open(list.rows()[0].findViewById(R.id.rl_media_root))
    }

    @Test
    fun readingCountsTheClickAndCollectingIsKept() {
        PagesSupport.login("reader@example.com")
        // The count is read before opening, so the expected value is relative to whatever earlier
        // tests left.
        val seen = article2()["readNum"].asInt
        val page = openArticle()
        // A single opening must raise the count by exactly one.
        await("the read counted") { article2()["readNum"].asInt == seen + 1 }

        page.view<View>(R.id.iv_collect).performClick()
        // The label changing shows that the page got the collect reply. The server's flag is then
        // read back as the string 1.
        await("the collect") { page.view<TextView>(R.id.tv_collect).text == page.getString(R.string.had_collect) }
        assertEquals("1", article2()["isCollect"].asString)

        page.view<View>(R.id.iv_collect).performClick()
        // A second tap on the same control uncollects, and only the server's flag is awaited.
        await("the uncollect") { article2()["isCollect"].asString == "0" }
    }

    @Test
    fun sharingOpensTheShareSheetAndLogsTheShare() {
        PagesSupport.login("sharer@example.com")
        val page = openArticle()
        page.view<View>(R.id.iv_share).performClick()
        // The share tap starts a chooser. The send intent is taken from its EXTRA_INTENT, or is
        // the started intent itself when nothing is nested.
        val chooser = shadowOf(UserPath.app).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: chooser
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/media/guide.html"))
        // The article's share count must reach exactly one.
        await("the share counted") { article2()["shareNum"].asInt == 1 }
    }

    @Test
    fun chatPageOpensTheAddressFromTheSettingAndBackLeaves() {
        PagesSupport.login("asker@example.com")
        val home = home()
        // The user taps Home's customer-service tile; the chat page opens when the server answers
        // (the main screen's permission requests may come before it).
        home.requireView().findViewById<View>(R.id.rl_customer_service).performClick()
        var intent: Intent? = null
        await("the chat page") {
            // Pulls started intents in order until one targets the chat page. Each call removes an
            // intent from the queue, so the others it skips, such as permission requests, are
            // dropped.
            intent = generateSequence { shadowOf(UserPath.app).nextStartedActivity }.firstOrNull { it.component?.className == ToChatActivity::class.java.name }
            intent != null
        }
        // The captured intent is launched by hand, because Robolectric only records started
        // activities and does not start them.
        val chat = Robolectric.buildActivity(ToChatActivity::class.java, intent).setup().get()
        val url = shadowOf(chat.binding.articleWebPage).lastLoadedUrl
        // The loaded address must begin with the base address from the system property followed by
        // the text path. The address itself is the failure message.
        assertTrue(url, url.startsWith(System.getProperty("mitedex.chat.baseUrl") + "/im/text/"))
        // The base address points at the local machine.
        assertTrue(url.startsWith("http://127.0.0.1:"))
        chat.onBackPressed()
        assertTrue(chat.isFinishing)
    }
}
