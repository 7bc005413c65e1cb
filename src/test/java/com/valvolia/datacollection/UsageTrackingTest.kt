/*
 * Robolectric tests that drive tracked pages, click saves and parameter saves, then read the
 * stored page, key and parameter logs back as they would be uploaded. `setUp` switches the plan
 * on, marks a user as logged in, fills the list of allowed identifiers and empties the three log
 * tables, so each test's `single()` sees only its own rows. Time on a page passes only through
 * `stay`, which moves the main looper's clock. The tests cover tag format, the identifier list,
 * the plan switch and how repeated saves merge into one row.
 */
package com.valvolia.datacollection

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.valvolia.datacollection.DBUtils.KeyOperationLogUtils
import com.valvolia.datacollection.DBUtils.PageOperationLogUtils
import com.valvolia.datacollection.DBUtils.ParameterSettingLogUtils
import com.valvolia.datacollection.tagconstant.ActivityTAGConstant
import com.valvolia.datacollection.tagconstant.FragmentTAGConstant
import com.valvolia.datacollection.tagconstant.OtherModelMSG
import com.valvolia.datacollection.tagconstant.ParameterTAGConstant
import com.valvolia.storagekit.MMKVHelper
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// so that the page timers read the test's clock
@Config(instrumentedPackages = ["com.valvolia.datacollection"])
class UsageTrackingTest {

    /**
     * The first test expects this tag to be stored as page mark p_audioEdit_fade with page name
     * 音频编辑-渐变.
     */
    @ActivityTAG(tag = ActivityTAGConstant.P_AUDIO_EDIT_FADE)
    class FadePage : TrackAppActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so it is already in place while the base
            // class's onCreate runs.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
    }

    /** Like the login page: one annotated activity that reports as the mode it shows. */
    @ActivityTAG(tag = "p_account_codeLogin&&账号-验证码登录")
    class LoginPage : TrackAppActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
            // This is set after super.onCreate, yet the last activity test expects
            // p_account_pwLogin and not the annotation's codeLogin mark, so this field overrides
            // the annotation when the visit is logged.
            activityTAGString = "p_account_pwLogin&&账号-密码登录"
        }
    }

    /**
     * The fragment test expects this tag to be stored as page mark p_main.
     */
    @FragmentTAG(tag = FragmentTAGConstant.P_MAIN)
    class HomePage : TrackAppFragment(0)

    /**
     * The mark and the name are split at "@@": the first test expects key mark 9_enhance_click and
     * key name 音频录制-人声增强开关.
     */
    private val click = "9_enhance_click@@音频录制-人声增强开关"

    @Before
    fun setUp() {
        Application.context = RuntimeEnvironment.getApplication()
        initMMKV(Application.context, File(Application.context.filesDir, "mmkv").path, "")
        // With the plan off, nothing is stored; the second test switches it off partway through.
        MMKVHelper.encodeBool("ProductImprovementPlan", true)
        MMKVHelper.encodeBool("IsOfficialLogin", true)
        // The first test expects this name in the page log's consumerName.
        MMKVHelper.encodeString("ConsumerName", "ann@example.com")
        // The list is cleared before it is refilled because it lives in a shared object that keeps
        // its contents from one test to the next; a tag whose mark is missing from it, such as
        // unknown_click, is not stored.
        OtherModelMSG.dataIdentifierList.clear()
        OtherModelMSG.dataIdentifierList.addAll(
            listOf("p_audioEdit_fade", "p_account_pwLogin", "p_main", "9_enhance_click", "SystemSets_language")
        )
        PageOperationLogUtils.deleteAllPageOperationLogBeans()
        KeyOperationLogUtils.deleteAllKeyOperationLogBeans()
        ParameterSettingLogUtils.deleteAllParameterSettingLogBeans()
    }

    /**
     * Advances the main looper's clock by whole seconds and runs the tasks that fall due; three
     * seconds here show up as a timeLength of 3000.
     */
    private fun stay(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun pageKeyAndParameterLogsAreStoredAndReadBackForUpload() {
        val page = Robolectric.buildActivity(FadePage::class.java).create().start().resume()
        stay(3)
        // Pausing ends the timed visit and writes its page row.
        page.pause()
        TrackAppViewClickUtils.saveClickMsgToDB(click)
        // The same click saved twice gives one row with clickNum 2, not two rows.
        TrackAppViewClickUtils.saveClickMsgToDB(click)
        TrackParameterUtils.saveParameterMsgToDB(ParameterTAGConstant.SystemSets_language, "zh")

        val pageLog = PageOperationLogUtils.allPageOperationLogBeans.single()
        assertEquals("p_audioEdit_fade", pageLog.pageMark)
        assertEquals("音频编辑-渐变", pageLog.pageName)
        assertEquals(3000, pageLog.timeLength)
        assertEquals("ann@example.com", pageLog.consumerName)
        assertEquals("0", pageLog.userType)
        assertEquals("Mitedex", pageLog.appName)
        val keyLog = KeyOperationLogUtils.allKeyOperationLogBeans.single()
        assertEquals("9_enhance_click", keyLog.keyMark)
        assertEquals("音频录制-人声增强开关", keyLog.keyName)
        assertEquals(2, keyLog.clickNum)
        val parameterLog = ParameterSettingLogUtils.allParameterSettingLogBeans.single()
        assertEquals("SystemSets_language", parameterLog.parameterMark)
        assertEquals("zh", parameterLog.parameterValue)

        KeyOperationLogUtils.deleteAllKeyOperationLogBeans()
        assertTrue(KeyOperationLogUtils.allKeyOperationLogBeans.isEmpty())
    }

    @Test
    fun tagsOutsideTheRulesOrThePlanAreNotStored() {
        TrackAppViewClickUtils.saveClickMsgToDB("9_enhance_click")
        // Each of these calls breaks a rule (no "@@", too many "@@" parts, an unlisted mark, a raw
        // mark&&name parameter tag), and none of them may be stored.
        TrackAppViewClickUtils.saveClickMsgToDB("9_enhance_click@@a@@b")
        TrackAppViewClickUtils.saveClickMsgToDB("unknown_click@@未登记")
        TrackParameterUtils.saveParameterMsgToDB("SystemSets_language&&使用语言类型值", "zh")
        // From here on even valid tags must not be stored, because the plan is now off.
        MMKVHelper.encodeBool("ProductImprovementPlan", false)
        TrackAppViewClickUtils.saveClickMsgToDB(click)
        TrackParameterUtils.saveParameterAddNumbToDB(ParameterTAGConstant.SystemSets_language)

        assertTrue(KeyOperationLogUtils.allKeyOperationLogBeans.isEmpty())
        assertTrue(ParameterSettingLogUtils.allParameterSettingLogBeans.isEmpty())
    }

    @Test
    fun parameterUseCountGoesUpInOneRow() {
        // The three saves collapse into one row whose parameterValue counts the uses, stored as
        // the string "3".
        repeat(3) { TrackParameterUtils.saveParameterAddNumbToDB(ParameterTAGConstant.SystemSets_language) }

        assertEquals("3", ParameterSettingLogUtils.allParameterSettingLogBeans.single().parameterValue)
    }

    @Test
    fun activityLogsOnlyTimedVisitsUnderTheNameItSets() {
        val page = Robolectric.buildActivity(LoginPage::class.java).create().start().resume()
        // A visit paused with no looper time in between adds no row.
        page.pause()
        assertEquals(0, PageOperationLogUtils.getCountPageOperationLogBeans())

        // A second visit with two seconds on the page is logged as 2000 ms, under the name set in
        // onCreate.
        page.resume()
        stay(2)
        page.pause()

        val log = PageOperationLogUtils.allPageOperationLogBeans.single()
        assertEquals("p_account_pwLogin", log.pageMark)
        assertEquals(2000, log.timeLength)
    }

    @Test
    fun fragmentVisitsAreLoggedWithAOneSecondFloorWhileThePlanIsOn() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(HomePage(), "home").commitNow()
        host.pause()
        // The plan is switched off before the second visit, so only the first visit may be stored.
        MMKVHelper.encodeBool("ProductImprovementPlan", false)
        host.resume()
        stay(5)
        host.pause()

        // The one row is the first visit, made while the plan was on and paused without any looper
        // time, and it is stored at the one-second floor of 1000 ms. The 5 s visit after the plan
        // went off adds nothing.
        val log = PageOperationLogUtils.allPageOperationLogBeans.single()
        assertEquals("p_main", log.pageMark)
        assertEquals(1000, log.timeLength)
    }
}
