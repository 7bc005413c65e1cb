package com.valvolia.cfeco.pages

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.valvolia.account.AccountTestSupport
import com.valvolia.cfeco.pages.PagesSupport.await
import com.valvolia.cfeco.R
import com.valvolia.cfeco.activity.ToChatActivity
import com.valvolia.cfeco.activity.WebPageActivity
import com.valvolia.cfeco.pages.PagesSupport.view
import com.valvolia.storagedb.bean.homepagebean.ArticleBean
import com.valvolia.storagedb.bean.homepagebean.HomeMediaBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** E6 reading an article (click count, collect, uncollect), E7 sharing it, E9 the customer-service chat page. */
@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {
    @Before
    fun setUp() = PagesSupport.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Article 2 as the server lists it now for this account. */
    private fun article2() = JsonParser.parseString(AccountTestSupport.post("/video/getVideoAndArticleList",
        "videoType" to "1", "sortType" to "2", "consumerName" to AccountSetting.consumerName))
        .asJsonObject["data"].asJsonObject["articleList"].asJsonArray.map { it.asJsonObject }.single { it["id"].asInt == 2 }

    private fun openArticle(): WebPageActivity {
        val bean = HomeMediaBean().getHomeMediaBean(Gson().fromJson(article2(), ArticleBean::class.java))
        return PagesSupport.open(WebPageActivity::class.java, "webPage", "webPageUrl" to bean.homeMediaUrl!!,
            "webPageMediaBean" to Gson().toJson(bean), "webPageType" to "p_main_article&&首页-文章浏览")
    }

    @Test
    fun readingCountsTheClickAndCollectingIsKept() {
        PagesSupport.login("reader@example.com")
        val seen = article2()["readNum"].asInt
        val page = openArticle()
        assertTrue(await { article2()["readNum"].asInt == seen + 1 })

        page.view<android.view.View>(R.id.iv_collect).performClick()
        assertTrue(await { article2()["isCollect"].asString == "1" })
        assertEquals(page.getString(R.string.had_collect), page.view<android.widget.TextView>(R.id.tv_collect).text.toString())

        page.view<android.view.View>(R.id.iv_collect).performClick()
        assertTrue(await { article2()["isCollect"].asString == "0" })
    }

    @Test
    fun sharingOpensTheShareSheetAndLogsTheShare() {
        PagesSupport.login("sharer@example.com")
        val page = openArticle()
        page.view<android.view.View>(R.id.iv_share).performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: chooser
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/media/guide.html"))
        assertTrue(await { article2()["shareNum"].asInt == 1 })
    }

    @Test
    fun chatPageOpensTheAddressFromTheSettingAndBackLeaves() {
        val url = System.getProperty("mitedex.chat.baseUrl") + "/im/text/app?userid=1&name=Ann"
        val chat = PagesSupport.open(ToChatActivity::class.java, "webPageToChat", "webPageToChatUrl" to url)
        assertEquals(url, shadowOf(chat.binding.articleWebPage).lastLoadedUrl)
        assertTrue(url.startsWith("http://127.0.0.1:"))
        chat.onBackPressed()
        assertTrue(chat.isFinishing)
    }
}
