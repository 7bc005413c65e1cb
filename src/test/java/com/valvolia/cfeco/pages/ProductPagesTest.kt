/*
 * Drives the launcher's main screen under Robolectric, with the retrofit platform shadowed,
 * through product media lists, the product library, a product's details and its PDF manual. Each
 * test starts logged in through logIn. mainWithFeed waits until Home's product media list holds
 * two entries before a test taps into it. mediaTitles reads titles from the adapter's data rather
 * than from drawn rows, so await can poll it while loading goes on. The last test calls
 * HomeMediaBean's hot ordering directly, with no screen at all.
 */
package com.valvolia.cfeco.pages

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfeco.MainAppActivity
import com.valvolia.cfeco.R
import com.valvolia.cfeco.UserPath.await
import com.valvolia.cfeco.activity.DeviceDetailsActivity
import com.valvolia.cfeco.activity.PDFReadActivity
import com.valvolia.cfeco.activity.ProductListActivity
import com.valvolia.cfeco.activity.ProductMediaActivity
import com.valvolia.cfeco.adapter.HomeMediaAdapter
import com.valvolia.cfeco.adapter.ProductAdapter
import com.valvolia.cfeco.pages.PagesSupport.open
import com.valvolia.cfeco.pages.PagesSupport.rows
import com.valvolia.cfeco.pages.PagesSupport.view
import com.valvolia.cfeco.ui.main.home.HomeFragment
import com.valvolia.storagedb.bean.homepagebean.ArticleBean
import com.valvolia.storagedb.bean.homepagebean.HomeMediaBean
import com.valvolia.storagedb.bean.homepagebean.HomeVideoBean
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.uikit.widget.PDFView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.ShadowRetrofitPlatform

/** Product media lists and the product library, details and manual, from the launcher's main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class ProductPagesTest {
    /**
     * Runs before every test, so each one begins from a logged-in session.
     */
    @Before
    fun logIn() = PagesSupport.login("viewer@example.com")

    /**
     * Returns an empty list while the adapter is missing or is not a HomeMediaAdapter, so await
     * predicates can call it before data arrives without throwing.
     */
    private fun mediaTitles(activity: ProductMediaActivity): List<String?> {
        val list = activity.view<RecyclerView>(R.id.rv_product_media_list)
        return (list.adapter as? HomeMediaAdapter)?.homeMediaList?.map { it.homeMediaTitle } ?: emptyList()
    }

    /**
     * single() throws if the main activity holds no HomeFragment or more than one, so the tests
     * fail at once if the fragment set changes.
     */
    private fun home(main: MainAppActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** The main screen from the launcher, once Home shows the server's feed. */
    private fun mainWithFeed(): MainAppActivity = PagesSupport.main().also { main ->
        await("the home feed") { home(main).binding.rvHomeProductMedias.adapter?.itemCount == 2 }
    }

    @Test
    fun categoryListsHotThenNewestAndVideosOnly() {
        // Taps the first entry of Home's product media list, which opens a ProductMediaActivity
        // for that category.
        val activity = open<ProductMediaActivity>(home(mainWithFeed()).binding.rvHomeProductMedias.rows()[0])
        // hot: the category's article and video, most seen first
        await("the category's media") { mediaTitles(activity).size == 3 }
        // Three titles in this order: the two videos' counts and the article's place check the hot
        // sort.
        assertEquals(listOf("Updating your microphone's firmware", "Recording a two-person interview", "Choosing a noise-reduction level"), mediaTitles(activity))
        // Checks that the first drawn row shows the same title in tv_article_tittle, not only that
        // the adapter holds it.
        val first = activity.view<RecyclerView>(R.id.rv_product_media_list).rows()[0]
        assertEquals("Updating your microphone's firmware", first.findViewById<TextView>(R.id.tv_article_tittle).text.toString())

        // Switching to newest only needs the head of the list to change to the video, so the await
        // checks just the first title.
        activity.view<View>(R.id.rl_choose_newest).performClick()
        await("the newest first") { mediaTitles(activity).firstOrNull() == "Recording a two-person interview" }

        // The video filter leaves one entry of the three.
        activity.view<View>(R.id.rl_choose_video).performClick()
        await("the videos only") { mediaTitles(activity) == listOf("Recording a two-person interview") }
    }

    @Test
    fun recommendedCategoryHidesTheSortBar() {
        // Waits for Home's feed, then reaches the recommended category through the
        // "0_recommend_click" key rather than a list row.
        val activity = mainWithFeed().open<ProductMediaActivity>("0_recommend_click")
        await("the recommended media") { mediaTitles(activity).isNotEmpty() }
        // GONE rather than INVISIBLE: the sort bar takes no space in this category.
        assertEquals(View.GONE, activity.view<View>(R.id.rl_product_media_sort_type).visibility)
    }

    /**
     * Depth-first search that returns this view if its String tag starts with [tag], or else the
     * first match among its children in order. A view whose tag is not a String never matches, and
     * a leaf that does not match gives null.
     */
    private fun View.tagged(tag: String): View? = if ((this.tag as? String)?.startsWith(tag) == true) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).tagged(tag) } }

    /** The word shown beside the picture control tagged [tag] (its neighbour in the same bar). */
    private fun MainAppActivity.wordBeside(tag: String): String {
        // The !! throws when no view under the window carries a tag with this prefix.
        val control = window.decorView.tagged(tag)!!
        val bar = control.parent as ViewGroup
        val at = bar.indexOfChild(control)
        // Tries the next sibling first, then the previous one; getChildAt returns null out of
        // range, so for a control at index 0 the check of index -1 is skipped. Example: control at
        // 2 checks 3, then 1. firstNotNullOf throws if neither is a TextView.
        return listOf(at + 1, at - 1).firstNotNullOf { bar.getChildAt(it) as? TextView }.text.toString()
    }

    @Test
    fun libraryDetailsAndManualInThePdfViewer() {
        // Uses main() rather than mainWithFeed, because this test needs only the title bar and the
        // library screen.
        val main = PagesSupport.main()
        // Home's two picture controls in the title bar are told apart by their words.
        assertEquals(listOf("Bluetooth", "Products"), listOf("0_bluetooth_click", "0_productList_click").map { main.wordBeside(it) })
        // The control checked above as "Products" opens the library.
        val list = main.open<ProductListActivity>("0_productList_click")
        val rv = list.view<RecyclerView>(R.id.rv_product_list)
        // Polls until the library's adapter holds all eight products.
        await("the library") { (rv.adapter as? ProductAdapter)?.productList?.size == 8 }
        assertEquals("Blink Me-TX", (rv.adapter as ProductAdapter).productList[0].productName)
        // a library row offers no unbinding
        assertEquals(View.GONE, rv.rows()[0].findViewById<View>(R.id.tv_unbind_device).visibility)

        // Taps the first row's root layout, which opens the details of that product.
        val details = open<DeviceDetailsActivity>(rv.rows()[0].findViewById(R.id.rl_product_root))
        val media = details.view<RecyclerView>(R.id.rv_device_media_list)
        // Unlike mediaTitles, this casts without a fallback, so the adapter must already be a
        // HomeMediaAdapter when the predicate first runs.
        await("the product's media") { (media.adapter as HomeMediaAdapter).homeMediaList.size == 3 }
        // the other products of the library, without this one
        assertEquals(7, (details.view<RecyclerView>(R.id.rv_other_devices).adapter as ProductAdapter).itemCount)

        // the manual is downloaded first, then opened on the next tap in PDF.js's viewer from the app's assets
        val download = details.view<TextView>(R.id.tv_download_pdf)
        // The first tap only downloads. The label changes to look_up once the file is stored, and
        // that label is what the await watches.
        download.performClick()
        await("the download") { download.text == details.getString(R.string.look_up) }
        // single() throws unless exactly one .pdf lies in the product cache directory, and !!
        // throws if that directory does not exist.
        val pdf = File(DirSetting.productUseFileCacheDir).listFiles()!!.single { it.name.endsWith(".pdf") }
        // The first five bytes are the PDF header, so the stored file is a real PDF and not an
        // error page.
        assertEquals("%PDF-", pdf.readBytes().decodeToString(0, 5))

        // A second tap on the same label now opens the reader instead of downloading again.
        val reader = open<PDFReadActivity>(download)
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=file://" + pdf.path,
            shadowOf(reader.view<PDFView>(R.id.pdf_read_view)).lastLoadedUrl)
        // Reads the bundled viewer page to check that it has the container element and loads the
        // build script by its relative path.
        val viewer = reader.assets.open("pdfjs/web/viewer.html").use { it.readBytes().decodeToString() }
        assertTrue(viewer.contains("id=\"viewerContainer\"") && viewer.contains("../build/pdf.js"))
        // Opening and closing the script asset throws if it is not bundled, which is all this line
        // checks.
        reader.assets.open("pdfjs/build/pdf.js").close()
    }

    @Test
    fun hotListTakesAnArticleWhoseReadCountTheServerLeftOut() {
        // A video whose play count is 5.
        val seen = HomeMediaBean().getHomeMediaBean(HomeVideoBean().apply { videoTitle = "seen"; playNum = 5 })
        // An article whose read count is never set.
        val uncounted = HomeMediaBean().getHomeMediaBean(ArticleBean().apply { articleTitle = "uncounted" })
        // The unset count goes in first and still comes out after the counted video, so the sort
        // ranks a missing count below 5 instead of failing on it.
        assertEquals(listOf("seen", "uncounted"), HomeMediaBean().getListByPlayNum(mutableListOf(uncounted, seen)).map { it.homeMediaTitle })
    }
}
