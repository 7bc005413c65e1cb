/*
 * Checks what the application does at start under Robolectric, which creates the manifest's
 * application for each test. The dependency container must be up. The stored account area, account
 * type and language must follow the locale given by the test's qualifiers. A SIM country decides
 * the area only while no area is stored. Losing the network must show a toast. Each test reads
 * only the settings written during its own start, so the assertions hold only for the locale in
 * that test's Config.
 */
package com.valvolia.cfeco.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.telephony.TelephonyManager
import com.valvolia.cfeco.MitedexApp
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The application class from the manifest sets the app up and decides the area and the language. */
@RunWith(RobolectricTestRunner::class)
class AppInitTest {

    /**
     * A getter, so every use calls getApplication again and gets the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MitedexApp

    @Test
    @Config(qualifiers = "zh-rCN")
    fun chineseSystemWithoutSim_isCnAreaInChinese() {
        // A non-null Koin global context shows that dependency injection was started while the
        // application was created.
        assertTrue(GlobalContext.getOrNull() != null)
        assertEquals(AccountConstant.ACCOUNT_AREA_CN, AccountSetting.accountArea)
        assertEquals(AccountConstant.ACCOUNT_TYPE_PHONE, AccountSetting.accountType)
        assertEquals("zh", SystemSetting.language)
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    fun chineseOutsideChina_isAbroad_andSimCountryDecidesOnlyOnce() {
        assertEquals(AccountConstant.ACCOUNT_AREA_ABROAD, AccountSetting.accountArea)
        assertEquals(AccountConstant.ACCOUNT_TYPE_EMAIL, AccountSetting.accountType)
        assertEquals("zh", SystemSetting.language)

        // The stored area is kept, whatever SIM comes later.
        val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The SIM now reports China, but an area is already stored from start, so the first
        // initIsCN call below must leave it unchanged.
        shadowOf(tm).setSimCountryIso("cn")
        app.initIsCN()
        assertEquals(AccountConstant.ACCOUNT_AREA_ABROAD, AccountSetting.accountArea)

        // With nothing stored, a Chinese SIM wins over the locale.
        AccountSetting.accountArea = ""
        // With the stored area emptied, the same call takes the area from the SIM and gives CN
        // even though the locale is Taiwan.
        app.initIsCN()
        assertEquals(AccountConstant.ACCOUNT_AREA_CN, AccountSetting.accountArea)
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun otherLanguage_fallsBackToEnglish() {
        assertEquals(AccountConstant.ACCOUNT_AREA_ABROAD, AccountSetting.accountArea)
        // French is neither Chinese nor English, so the stored language falls back to English.
        assertEquals("en", SystemSetting.language)
    }

    @Test
    fun aNetworkLostAfterStartIsReported() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Runs pending main-looper work first, so that the network callbacks registered during
        // start are in place before they are fired.
        shadowOf(Looper.getMainLooper()).idle()
        // Calls onLost on every registered callback, passing the currently active network.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        // Runs the main looper again so that the toast posted from the callback is shown before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(com.valvolia.zbase.R.string.can_not_use_network), ShadowToast.getTextOfLatestToast())
    }
}
