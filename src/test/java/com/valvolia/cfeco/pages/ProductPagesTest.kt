package com.valvolia.cfeco.pages

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valvolia.cfeco.pages.PagesSupport.await
import com.valvolia.cfeco.R
import com.valvolia.cfeco.activity.DeviceDetailsActivity
import com.valvolia.cfeco.activity.PDFReadActivity
import com.valvolia.cfeco.activity.ProductListActivity
import com.valvolia.cfeco.activity.ProductMediaActivity
import com.valvolia.cfeco.adapter.HomeMediaAdapter
import com.valvolia.cfeco.adapter.ProductAdapter
import com.valvolia.cfeco.pages.PagesSupport.rows
import com.valvolia.cfeco.pages.PagesSupport.view
import com.valvolia.storagedb.bean.homepagebean.HomeProductMedias
import com.valvolia.storagedb.bean.productbean.ProductBean
import com.valvolia.uikit.widget.PDFView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E5 product media lists and E8 product library, details and manual, against the app-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductPagesTest {
    @Before
    fun setUp() = PagesSupport.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun mediaTitles(activity: ProductMediaActivity): List<String?> {
        val list = activity.view<RecyclerView>(R.id.rv_product_media_list)
        return (list.adapter as? HomeMediaAdapter)?.homeMediaList?.map { it.homeMediaTitle } ?: emptyList()
    }

    private fun openCategory(typeNo: String) = PagesSupport.open(ProductMediaActivity::class.java, "productMediaList",
        "productMediaListType" to Gson().toJson(HomeProductMedias().apply { this.typeNo = typeNo; typeNameEn = "Wireless microphones" }))

    @Test
    fun categoryListsHotThenNewestAndVideosOnly() {
        val activity = openCategory("1")
        // hot: the category's article and video, most seen first
        assertTrue(await { mediaTitles(activity).size == 3 })
        assertEquals(listOf("Updating your microphone's firmware", "Recording a two-person interview", "Choosing a noise-reduction level"), mediaTitles(activity))
        val first = activity.view<RecyclerView>(R.id.rv_product_media_list).rows()[0]
        assertEquals("Updating your microphone's firmware", first.findViewById<TextView>(R.id.tv_article_tittle).text.toString())

        activity.view<android.view.View>(R.id.rl_choose_newest).performClick()
        assertTrue(await { mediaTitles(activity).firstOrNull() == "Recording a two-person interview" })

        activity.view<android.view.View>(R.id.rl_choose_video).performClick()
        assertTrue(await { mediaTitles(activity) == listOf("Recording a two-person interview") })
    }

    @Test
    fun recommendedCategoryHidesTheSortBar() {
        val activity = openCategory("0")
        assertTrue(await { mediaTitles(activity).isNotEmpty() })
        assertEquals(android.view.View.GONE, activity.view<android.view.View>(R.id.rl_product_media_sort_type).visibility)
    }

    @Test
    fun libraryDetailsAndManual() {
        val list = PagesSupport.open(ProductListActivity::class.java, "productList", "productListType" to "productListLibrary")
        val rv = list.view<RecyclerView>(R.id.rv_product_list)
        assertTrue(await { (rv.adapter as? ProductAdapter)?.productList?.size == 8 })
        val product: ProductBean = (rv.adapter as ProductAdapter).productList[0]
        assertEquals("Blink Me-TX", product.productName)
        // a library row offers no unbinding
        assertEquals(android.view.View.GONE, rv.rows()[0].findViewById<android.view.View>(R.id.tv_unbind_device).visibility)

        val details = PagesSupport.open(DeviceDetailsActivity::class.java, "productDetails", "productBean" to Gson().toJson(product))
        val media = details.view<RecyclerView>(R.id.rv_device_media_list)
        assertTrue(await { (media.adapter as HomeMediaAdapter).homeMediaList.size == 3 })
        // the other products of the library, without this one
        assertEquals(7, (details.view<RecyclerView>(R.id.rv_other_devices).adapter as ProductAdapter).itemCount)

        // the manual is downloaded first, then opened on the next tap
        details.view<TextView>(R.id.tv_download_pdf).performClick()
        assertTrue(await { details.view<TextView>(R.id.tv_download_pdf).text == details.getString(R.string.look_up) })
        val pdf = File(com.valvolia.storagedb.config.DirSetting.productUseFileCacheDir).listFiles()!!.single { it.name.endsWith(".pdf") }
        assertTrue(pdf.readBytes().decodeToString(0, 5) == "%PDF-")

        val reader = PagesSupport.open(PDFReadActivity::class.java, "productPDFRead", "productPDFReadPath" to pdf.path)
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=file://" + pdf.path,
            shadowOf(reader.view<PDFView>(R.id.pdf_read_view)).lastLoadedUrl)
    }
}
