/*
 * Checks the About page's user guide: the guide click loads into the page's web view the address
 * the test server names. Back then shows the About content again rather than finishing. The await
 * is needed because the flag turns true only after the server replies.
 */
package com.valvolia.systemsetting.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.account.AccountTestSupport
import com.valvolia.systemsetting.base.systemSettingModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The About page shows the user guide the server names, and back returns to the page. */
@RunWith(RobolectricTestRunner::class)
class AboutMitedexTest {

    @Before
    fun setUp() {
        AccountTestSupport.start()
        loadKoinModules(systemSettingModule)
    }

    @After
    fun tearDown() = AccountTestSupport.stop()

    @Test
    fun theUserGuideOpensTheServersPageAndBackReturnsToAbout() {
        ARouter.getInstance().build("/systemsetting/activity/AboutMitedexActivity").navigation()
        val about = AccountTestSupport.launch(AboutMitedex::class.java, AccountTestSupport.nextStarted())

        about.binding.aplicationUserGuide.performClick()
        assertTrue(AccountTestSupport.await { about.mAboutSmartViewModel.rlOfficialWebsite.value == true })
        assertEquals(AccountTestSupport.server.baseUrl() + "/media/guide.html", shadowOf(about.binding.wbOfficialWebsite).lastLoadedUrl)

        // Back while the web view is showing returns to the About section and keeps the activity
        // open.
        about.onBackPressed()
        assertEquals(true, about.mAboutSmartViewModel.rlAboutSmartShow.value)
        assertFalse(about.isFinishing)
    }
}
