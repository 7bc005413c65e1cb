/*
 * Drives the settings screen end to end under Robolectric. Each test reaches SystemSettingActivity
 * through its ARouter route, takes the intent that was started from AccountTestSupport.nextStarted
 * and builds the activity from it with launch, then reaches each sub-page the same way. Results
 * are checked in three places: the stored settings objects (SystemSetting, AccountSetting), the
 * pages' view models and bindings, and the test server through AccountTestSupport.post and
 * server.catalogue. setUp starts the support first and only then loads systemSettingModule.
 */
package com.valvolia.systemsetting

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ScrollView
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.account.AccountTestSupport
import com.valvolia.account.AccountTestSupport.click
import com.valvolia.account.AccountTestSupport.clickTagged
import com.valvolia.cfdevice.utils.AppUpgradeUtils
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.systemsetting.activity.AboutMitedex
import com.valvolia.systemsetting.activity.ClearCacheSettingActivity
import com.valvolia.systemsetting.activity.LanguageSettingActivity
import com.valvolia.systemsetting.activity.PermissionSettingActivity
import com.valvolia.systemsetting.activity.PrivacySettingActivity
import com.valvolia.systemsetting.activity.WebPagePrivacyActivity
import com.valvolia.systemsetting.base.systemSettingModule
import com.valvolia.uikit.widget.SettingOptionView
import com.valvolia.uikit.widget.SmartSwitch
import com.valvolia.uikit.widget.dialog.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The settings screen and the pages it opens, entered as Mine does, through ARouter. */
@RunWith(RobolectricTestRunner::class)
class SystemSettingJobsTest {

    @Before
    fun setUp() {
        AccountTestSupport.start()
        loadKoinModules(systemSettingModule)
        // appUpgradeCheckBackBean is held on AppUpgradeUtils itself, so it outlives a test.
        // Setting it to null lets versionCheckSaysTheAppIsNewest wait for this About page's own
        // check to fill it again.
        AppUpgradeUtils.appUpgradeCheckBackBean = null
    }

    @After
    fun tearDown() = AccountTestSupport.stop()

    /**
     * Navigates by the route string rather than an explicit intent, so the route table is
     * exercised as well. The intent ARouter started is turned into a live activity, and each call
     * yields a fresh one.
     */
    private fun openSettings(): SystemSettingActivity {
        ARouter.getInstance().build("/systemsetting/SystemSettingActivity").navigation()
        return AccountTestSupport.launch(SystemSettingActivity::class.java, AccountTestSupport.nextStarted())
    }

    /**
     * The SmartSwitch sits inside the SettingOptionView under the uikit id setting_switch. Clicks
     * and state reads therefore go to the switch, not to the option row.
     */
    private fun switchOf(option: View) = option.findViewById<SmartSwitch>(com.valvolia.uikit.R.id.setting_switch)

    /**
     * Creates the account on the test server and logs in with it. The logout and privacy tests
     * need this real token and an official login.
     */
    private fun loginOfficially() {
        AccountTestSupport.createAccount("13800000011", "secret123")
        AccountTestSupport.loginAs("13800000011", "secret123")
    }

    @Test
    fun switchesAreStoredAndShownOnTheNextVisit() {
        val settings = openSettings()
        // Each click flips one switch away from its default. The firmware switch is never touched,
        // so autoUploadFirmware must still read false.
        switchOf(settings.findViewById<SettingOptionView>(R.id.sw_mobile_network)).performClick()
        switchOf(settings.findViewById<SettingOptionView>(R.id.sw_voice_to_text)).performClick()

        assertTrue(SystemSetting.useDataFlow)
        assertTrue(SystemSetting.voiceToText)
        assertFalse(SystemSetting.autoUploadFirmware)
        assertEquals(settings.getString(R.string.allow_use_mobile_data_to_play_video), AccountTestSupport.lastToast())
        // A second activity builds its switches from the stored values. So the mobile-data switch
        // showing on proves the value came from SystemSetting, not from the first activity's
        // views.
        val again = openSettings()
        assertTrue(switchOf(again.findViewById(R.id.sw_mobile_network)).switchState)
        assertFalse(switchOf(again.findViewById(R.id.sw_auto_upload_firmware)).switchState)
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndReturnsToLogin() {
        loginOfficially()
        // The token and the id are captured before logout clears them, so the server can still be
        // queried as the old session afterwards.
        val token = AccountSetting.token
        val id = AccountSetting.consumerId.toString()
        val settings = openSettings()

        // Below the switches, off the host's screen: the list scrolls to it.
        val logout = settings.findViewById<View>(R.id.tv_logout)
        // Walks up the parents to the nearest ScrollView and scrolls it to the bottom. idle then
        // lets the scroll run, so the visibility check sees the final position.
        generateSequence(logout.parent) { it.parent }.filterIsInstance<ScrollView>().first().fullScroll(View.FOCUS_DOWN)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        // The visible rectangle must span the button's full height, so it is wholly on screen and
        // not merely scrolled partly into view.
        assertTrue(logout.getGlobalVisibleRect(shown) && shown.height() == logout.height)
        settings.click(R.id.tv_logout)
        // Idling lets the click's TipDialog appear before the latest dialog is fetched and its OK
        // button pressed.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TipDialog).binding.dialogOk.performClick()

        // Locally, logout leaves an empty token and drops the official-login flag.
        assertEquals("", AccountSetting.token)
        assertFalse(AccountSetting.isOfficialLogin)
        assertTrue(AccountTestSupport.started("com.valvolia.account.loginandregister.LoginActivity"))
        // Polls getConsumerById with the old token until the reply carries code 4003. await is
        // needed because the server side of logout is not finished when the click returns.
        assertTrue(AccountTestSupport.await {
            AccountTestSupport.post("/api/consumer/getConsumerById", "id" to id, token = token).contains("\"code\":4003")
        })
    }

    @Test
    fun clearingOneCacheLeavesTheOthersAndClearingAllEmptiesThem() {
        // createDir makes the cache directories before any file is written into them.
        DirUtils.createDir()
        // A 1 MB file in the audio edit cache and a 512 KB file in the firmware cache give easy
        // sums: audio/video shows 1MB and all caches 1 + 0.5 = 1.5MB.
        val edit = File(DirSetting.audioEditCacheDir, "cut.wav").apply { writeBytes(ByteArray(1024 * 1024)) }
        val firmware = File(DirSetting.firmwareFileCacheDir, "fw.bin").apply { writeBytes(ByteArray(512 * 1024)) }
        // Clicks the view tagged with this string on the settings page, then builds the
        // clear-cache page from the intent that click started.
        openSettings().clickTagged("31_clear_click")
        val cache = AccountTestSupport.launch(ClearCacheSettingActivity::class.java, AccountTestSupport.nextStarted())
        assertEquals("1MB", cache.mClearCacheVM.audioVideoCacheNumb.value)
        assertEquals("1.5MB", cache.mClearCacheVM.allCacheNumb.value)

        // Clearing audio/video deletes only the edit file. The firmware file stays, so audio/video
        // drops to 0MB and the total falls from 1.5MB to 0.5MB.
        cache.binding.ivAudioVideoCache.performClick()
        assertFalse(edit.exists())
        assertTrue(firmware.exists())
        assertEquals("0MB", cache.mClearCacheVM.audioVideoCacheNumb.value)
        assertEquals("0.5MB", cache.mClearCacheVM.allCacheNumb.value)

        // Clear-all also removes the firmware file, leaving 0MB in total.
        cache.binding.ivAllCache.performClick()
        assertFalse(firmware.exists())
        assertEquals("0MB", cache.mClearCacheVM.allCacheNumb.value)
    }

    @Test
    fun choosingRussianStoresItAndRestartsThroughTheFlashPage() {
        openSettings().clickTagged("31_language_click")
        val language = AccountTestSupport.launch(LanguageSettingActivity::class.java, AccountTestSupport.nextStarted())

        // Tapping the Russian row alone only selects it; the OK button is what stores and applies
        // it.
        language.binding.rlRu.performClick()
        language.binding.tvChangeLanguageOk.performClick()

        assertEquals("ru", SystemSetting.language)
        // The page's own resources are switched to Russian as well, before it finishes and hands
        // over to the flash page.
        assertEquals("ru", language.resources.configuration.locales[0].language)
        assertTrue(language.isFinishing)
        assertTrue(AccountTestSupport.started("com.valvolia.cfeco.activity.FlashPageActivity"))
    }

    @Test
    fun permissionPageShowsWhatIsGranted() {
        // Only CAMERA is granted, so the page must show the camera switch on and the audio switch
        // off, following the real grant state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The handler is called directly here, not through a tagged click.
        openSettings().permissionManageClick()
        val page = AccountTestSupport.launch(PermissionSettingActivity::class.java, AccountTestSupport.nextStarted())

        assertTrue(switchOf(page.binding.cameraPermission).switchState)
        assertFalse(switchOf(page.binding.audioPermission).switchState)
    }

    @Test
    fun privacyCentreOpensThePolicyPasswordChangeAndCancellation() {
        loginOfficially()
        openSettings().clickTagged("31_privacy_click")
        val privacy = AccountTestSupport.launch(PrivacySettingActivity::class.java, AccountTestSupport.nextStarted())

        // The policy row opens WebPagePrivacyActivity with the privacy_policy title.
        // ShadowWebView's lastLoadedUrl records the page its web view was asked to load.
        privacy.binding.accountPrivacyPolicy.performClick()
        val web = AccountTestSupport.launch(WebPagePrivacyActivity::class.java, AccountTestSupport.nextStarted())
        assertEquals(web.getString(R.string.privacy_policy), web.binding.tvTittle.text.toString())
        assertEquals("http://www.vendor.example/app/brand/privacy_en.html", shadowOf(web.binding.webView).lastLoadedUrl)

        // Reset password and cancellation start account activities by class name. Only the fact
        // that each one started is checked.
        privacy.binding.resetPassword.performClick()
        assertTrue(AccountTestSupport.started("com.valvolia.account.loginandregister.ResetPassword"))
        privacy.binding.accountCancellation.performClick()
        assertTrue(AccountTestSupport.started("com.valvolia.account.loginandregister.CancellationAccountActivity"))
    }

    @Test
    fun cancellationIsRefusedWithoutAnOfficialLogin() {
        // Without a login the privacy page is reached by its own route, and the cancellation row
        // must be hidden.
        ARouter.getInstance().build("/systemsetting/activity/PrivacySettingActivity").navigation()
        val privacy = AccountTestSupport.launch(PrivacySettingActivity::class.java, AccountTestSupport.nextStarted())

        assertEquals(View.GONE, privacy.binding.accountCancellation.visibility)
        // Calling the handler directly shows the refusal toast even though the row cannot be
        // tapped. nextStarted then returning null shows that nothing was started.
        privacy.cancellationClick()
        assertEquals(privacy.getString(R.string.this_account_is_not_official_no_logoff), AccountTestSupport.lastToast())
        assertEquals(null, AccountTestSupport.nextStarted())
    }

    /**
     * Opens About from the settings page's tagged entry and returns the live activity.
     */
    private fun openAbout(): AboutMitedex {
        openSettings().clickTagged("31_about_click")
        return AccountTestSupport.launch(AboutMitedex::class.java, AccountTestSupport.nextStarted())
    }

    @Test
    fun aboutRecommendsRatesAndShowsTheWebsite() {
        val app = RuntimeEnvironment.getApplication()
        // Registers a package under the market's name with the shadow package manager, so the rate
        // click has an app to target.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        val about = openAbout()

        about.binding.rlRecommendToFriends.performClick()
        // Recommend starts a chooser that wraps a send intent. The download link is read from the
        // wrapped intent's EXTRA_TEXT, not from the chooser itself.
        val share = AccountTestSupport.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("https://app.release.example/appdata/toDownloadSA",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        about.binding.rlToScore.performClick()
        val market = AccountTestSupport.nextStarted()!!
        assertEquals("com.android.vending", market.`package`)
        // The rate intent is pinned to the market package and points at this app's details page,
        // built from its own package name.
        assertEquals("market://details?id=" + app.packageName, market.dataString)

        about.binding.rlOfficialWebsite.performClick()
        assertEquals("https://www.brand.example/", shadowOf(about.binding.wbOfficialWebsite).lastLoadedUrl)
        // The website click also sets the view model's rlOfficialWebsite flag to true.
        assertEquals(true, about.mAboutSmartViewModel.rlOfficialWebsite.value)
    }

    @Test
    fun versionCheckSaysTheAppIsNewest() {
        val about = openAbout()
        // Waits for the About page's version check to store its result, which setUp cleared. With
        // the server's default version, no red dot shows.
        assertTrue(AccountTestSupport.await { AppUpgradeUtils.appUpgradeCheckBackBean != null })
        assertEquals(View.GONE, about.binding.viewVersionRed.visibility)

        about.binding.tvVersion.performClick()
        // With nothing newer available, tapping the version only toasts that the app is up to
        // date.
        assertEquals(about.getString(com.valvolia.cfdevice.R.string.app_is_newest_version), AccountTestSupport.lastToast())
    }

    @Test
    fun aNewerVersionOnTheServerMarksTheVersionAndOffersTheUpgrade() {
        // Edits the server's catalogue in place, raising appUpgrade.newVersion so the check sees a
        // newer version. The finally block puts the old element back so later tests see the
        // catalogue unchanged.
        val upgrade = AccountTestSupport.server.catalogue().getAsJsonObject("appUpgrade")
        val newest = upgrade["newVersion"]
        upgrade.addProperty("newVersion", "V9.1")
        try {
            val about = openAbout()
            // The red dot appears only after the check answers, hence the await.
            assertTrue(AccountTestSupport.await { about.binding.viewVersionRed.visibility == View.VISIBLE })

            about.binding.tvVersion.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // With an upgrade pending, the tap opens AppUpgradeChooseDialog instead of a toast.
            assertTrue(dialog is com.valvolia.uikit.widget.dialog.AppUpgradeChooseDialog && dialog.isShowing)
        } finally {
            upgrade.add("newVersion", newest)
        }
    }
}
