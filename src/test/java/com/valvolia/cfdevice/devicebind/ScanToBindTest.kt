package com.valvolia.cfdevice.devicebind

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.valvolia.account.AccountTestSupport
import com.valvolia.camerascan.standin.ShadowStandInCamera
import com.valvolia.cfeco.R
import com.valvolia.cfeco.UserPath
import com.valvolia.cfeco.activity.MineDeviceActivity
import com.valvolia.cfeco.activity.ProductListActivity
import com.valvolia.cfeco.pages.PagesSupport
import com.valvolia.cfeco.pages.PagesSupport.open
import com.valvolia.cfeco.pages.PagesSupport.rows
import com.valvolia.storagedb.config.AccountSetting
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.ShadowRetrofitPlatform

/** A product's QR code shown to the camera binds it (My devices lists it, unbind removes it); an unknown code is told not recognised and offers a retry. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class ScanToBindTest {

    @After
    fun tearDown() {
        System.clearProperty(ShadowStandInCamera.SETTING)
    }

    /** Points the camera at a QR code of [text], taps the list's scan icon and hands the scanner's answer back. */
    private fun scan(list: ProductListActivity, text: String) {
        // The code is requested at 240 by 240, but the loops below use the matrix's own width and
        // height.
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val picture = BufferedImage(code.width, code.height, BufferedImage.TYPE_INT_RGB)
        // Set modules are drawn black (0) and clear ones white (0xFFFFFF), which is what a scanner
        // expects to read.
        for (x in 0 until code.width) for (y in 0 until code.height) picture.setRGB(x, y, if (code[x, y]) 0 else 0xFFFFFF)
        // The PNG only has to outlive this test run, so the file is deleted when the JVM exits.
        val file = File.createTempFile("code", ".png").apply { deleteOnExit() }
        ImageIO.write(picture, "png", file)
        System.setProperty(ShadowStandInCamera.SETTING, file.path)

        val scanner = open<DeviceScanCodeActivity>(list.findViewById(R.id.iv_connect_device))
        // The request is kept because its intent is needed to route the scanner's result back to
        // the list.
        val request = shadowOf(list).nextStartedActivityForResult
        // The scanner finishes itself once it has read a code, so `isFinishing` marks the moment
        // its result is set.
        UserPath.await("the code read") { scanner.isFinishing }
        // Robolectric does not deliver results between activities by itself, so the scanner's
        // result code and intent are handed to the list here.
        shadowOf(list).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    @Test
    fun scannedProductIsBoundListedAndUnbound_unknownCodeOffersARetry() {
        // The camera permission is granted before the scanner opens, since the scanner needs it to
        // read.
        shadowOf(UserPath.app).grantPermissions(Manifest.permission.CAMERA)
        UserPath.reset()
        UserPath.login("13800000031")
        val main = PagesSupport.main()
        val list = main.open<ProductListActivity>("0_productList_click")

        scan(list, "BMRX00000001")
        // The binding is polled on the server's own bind list, not on the app's copy of it.
        UserPath.await("bound on the server") {
            AccountTestSupport.post("/api/bind/selectBindProductList", "consumerName" to AccountSetting.consumerName,
                token = AccountSetting.token).contains("BMRX00000001")
        }
        main.findViewById<View>(R.id.tv_bottom_mine).performClick()
        // Idling the main looper lets the Mine tab finish switching before its entry is opened.
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.open<MineDeviceActivity>("24_device_click")
        val rows = mine.findViewById<RecyclerView>(R.id.rv_device_bind_mine)
        UserPath.await("listed in My devices") { rows.adapter?.itemCount == 1 }
        assertEquals("BMRX00000001", rows.rows()[0].findViewById<TextView>(R.id.tv_device_sn).text.toString())
        rows.rows()[0].findViewById<View>(R.id.iv_unBind).performClick()
        val confirm = ShadowDialog.getLatestDialog().findViewById<View>(com.valvolia.uikit.R.id.dialog_ok)
        // The dialog's OK gets its listener later than the dialog is shown, so the click waits
        // until a listener exists.
        UserPath.await("the unbind asked") { confirm.hasOnClickListeners() }
        confirm.performClick()
        // Unbinding must both empty the page's list and show the empty-state image.
        UserPath.await("unbound") { mine.deviceMineList.isEmpty() && mine.findViewById<View>(R.id.iv_my_device_empty).visibility == View.VISIBLE }

        // The same product list is reused, so the retry panel shows up on the page that scanned
        // the code.
        scan(list, "NOT-A-PRODUCT")
        UserPath.await("the retry panel") { list.findViewById<View>(R.id.rl_scan_failed).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.findViewById<View>(R.id.rl_my_product_list).visibility)
        assertTrue(list.findViewById<View>(R.id.tv_scan_not_recognised).isShown)
    }
}
