package com.valvolia.wifishare

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.net.wifi.WifiManager
import android.widget.TextView
import com.calsabex.wifishare.services.WifiShareService
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import com.valvolia.wifishare.base.wifiShareModule
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

/** W1: the Wi-Fi transfer page starts the share server on port 2222 and shows and copies its address. */
@RunWith(RobolectricTestRunner::class)
class WifiSharePageTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"))
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
        startKoin { modules(wifiShareModule) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun pageStartsTheServerAndCopiesItsAddress() {
        val controller = Robolectric.buildActivity(WifiShareActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(WifiShareService::class.java.name, started.component!!.className)
        assertEquals(2222, started.getIntExtra("port", 0))
        assertEquals("http://192.168.1.23:2222", activity.findViewById<TextView>(R.id.tv_wifi_http).text.toString())

        activity.findViewById<android.view.View>(R.id.rl_copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("http://192.168.1.23:2222", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
