/*
 * Checks that the config objects keep values in the MMKV store opened in setUp and read them back.
 * It also covers what they return before anything is written, and how the login, password and
 * privacy flags depend on one another. setUp only opens the store; directories are created by the
 * test that needs them.
 */
package com.valvolia.storagedb.config

import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.accountbean.ConsumerBean
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings kept through the config objects and read back. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
    }

    @Test
    fun settingsAreKeptAndReadBack() {
        DirUtils.createDir()
        SystemSetting.language = "ru"
        SystemSetting.voiceToText = true
        AccountSetting.consumerBean = ConsumerBean().apply { id = 5; nickname = "Ann" }
        PlayBeanSetting.saveCurrentAudioBean(AudioBean().apply { fileName = "take.wav" })

        // The record dir path ends in the app's folder for audio recordings, and createDir has
        // made the recycler dir.
        assertTrue(DirSetting.audioRecordDir.endsWith("/Mitedex/RecordFiles/audio/"))
        assertTrue(File(DirSetting.audioRecyclerDir).isDirectory)
        assertEquals("ru", SystemSetting.language)
        assertTrue(SystemSetting.voiceToText)
        assertEquals("Ann", AccountSetting.consumerBean.nickname)
        // The id is set as 5 and read back as the Long 5L.
        assertEquals(5L, AccountSetting.consumerBean.id)
        assertEquals("take.wav", PlayBeanSetting.currentAudioBean!!.fileName)
    }

    @Test
    fun freshInstallDefaults() {
        // Before anything is written, -1 marks no consumer for both the stored bean and the id,
        // and the account type is phone.
        assertEquals(-1L, AccountSetting.consumerBean.id)
        assertEquals(-1L, AccountSetting.consumerId)
        assertEquals(AccountConstant.ACCOUNT_TYPE_PHONE, AccountSetting.accountType)
        assertFalse(AccountSetting.isLogin)
        assertNull(PlayBeanSetting.currentAudioBean)
        // Automatic Bluetooth connection is on until turned off.
        assertTrue(ProductSetting.getIsAutoConnectBle())
    }

    @Test
    fun officialLoginEndsTheVisitorLogin() {
        AccountSetting.isVisitorLogin = true
        assertTrue(AccountSetting.isLogin)

        // Setting official login clears visitor login. isLogin is true while either flag is set
        // and false once both are off.
        AccountSetting.isOfficialLogin = true
        assertFalse(AccountSetting.isVisitorLogin)
        assertTrue(AccountSetting.isLogin)

        AccountSetting.isOfficialLogin = false
        assertFalse(AccountSetting.isLogin)
    }

    @Test
    fun passwordIsKeptOnlyWhenAskedTo() {
        // Until isSaveLoginPassword is set, the setter keeps nothing and the getter returns an
        // empty string.
        AccountSetting.loginPassword = "secret1"
        assertEquals("", AccountSetting.loginPassword)

        AccountSetting.isSaveLoginPassword = true
        AccountSetting.loginPassword = "secret2"
        assertEquals("secret2", AccountSetting.loginPassword)
    }

    @Test
    fun privacyConsentIsTheImprovementPlanSetting() {
        // Both names reach one stored flag, so writing either one is seen through the other.
        AccountSetting.appPrivacyAgreed = true
        assertTrue(SystemSetting.productImprovementPlan)
        SystemSetting.productImprovementPlan = false
        assertFalse(AccountSetting.appPrivacyAgreed)
    }
}
