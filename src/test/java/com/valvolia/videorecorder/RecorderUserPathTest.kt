/*
 * Walks the recorder the way a user does, starting logged in from the launcher and opening the
 * main screen's video entry, with touches on a phone-sized display. UserPath supplies the steps:
 * reset, login, toMain, next for the activity most recently started, and await for polling. The
 * two choose helpers pick an item from a filter or beauty strip, or from a top-bar setting bar
 * that widens when opened. onScreen and belowTheTopBar compare window coordinates to check what
 * the screen actually shows. Results are read from VideoRecorderSetting, the view model, the
 * camera manager and the recorded file.
 */
package com.valvolia.videorecorder

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfeco.UserPath
import com.valvolia.editor.webeditor.MainWebEditorActivity
import com.valvolia.storagedb.DBUtils.MediaDBUtils
import com.valvolia.videorecorder.VideoTests.bound
import com.valvolia.videorecorder.VideoTests.place
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.view.FloatSettingView
import com.valvolia.videorecorder.VideoTests.showPreview
import com.valvolia.videorecorder.VideoTests.touch
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.ShadowRetrofitPlatform

/** The recorder's settings, filters and scripts and the script editor the user's way: logged in, from the launcher to the main screen's "Record video", touching the screen, on a phone's display. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = [ShadowRetrofitPlatform::class], qualifiers = "w360dp-h640dp-xhdpi")
class RecorderUserPathTest {

    @Before
    fun setUp() {
        // Reset first so that state left by an earlier test cannot affect the login and navigation
        // that follow.
        UserPath.reset()
        VideoTests.phone()
        UserPath.login()
    }

    private fun openRecorder(): MainVideoBoyaActivity {
        // openRecorder depends on setUp having logged in, because toMain starts from that state.
        val main = UserPath.toMain()
        main.touch(main.findViewById(com.valvolia.cfeco.R.id.tv_bottom_video))
        return UserPath.next() as MainVideoBoyaActivity
    }

    /** Touches the item of a strip that reads [name], then lets the strip scroll and settle. */
    private fun MainVideoBoyaActivity.choose(list: RecyclerView, name: Int) {
        // single() requires exactly one child of the strip to read that label. A label that is not
        // laid out yet, or one that appears twice, fails here rather than touching the wrong item.
        touch((0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_name).text == getString(name) })
        // Three seconds of virtual time let the strip finish scrolling before the next step reads
        // or touches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /**
     * Opens a settings bar of the top bar by touching it, then touches its item [alias] where the bar draws it, as soon as it shows;
     * gives whether the item, and Back and Device beside the open bar, lay whole within what the screen showed.
     */
    private fun MainVideoBoyaActivity.choose(bar: FloatSettingView, alias: String): Boolean {
        touch(bar)
        // The item's rectangle in the bar's own coordinates, as the bar draws it.
        val place = bar.place(alias)
        // The bar counts as open once it is wide enough to hold the item's right edge.
        UserPath.await("the bar opens to $alias") { bar.width > place.right }
        // Measured before the item is touched, while the bar is still open, because choosing the
        // item closes it.
        val onScreen = bar.onScreen(place) && bound(1).onScreen() && bound(10).onScreen()
        touch(bar, place.exactCenterX(), place.exactCenterY())
        // A closed bar is no wider than it is tall, the same test that
        // aSquare720pTakeAfterTheCountdownWithTheGrid applies to every bar.
        UserPath.await("the bar closes") { bar.width <= bar.height }
        return onScreen
    }

    /** [part] of this view (all of it unless told) lies within what the screen shows of the view. */
    private fun View.onScreen(part: Rect = Rect(0, 0, width, height)): Boolean {
        // The view's offset in the window shifts part into the same coordinates that
        // getGlobalVisibleRect reports.
        val (shown, at) = Rect() to IntArray(2).also { getLocationInWindow(it) }
        // getGlobalVisibleRect is false when nothing of the view is visible. Rect(part) copies the
        // rectangle, so offset leaves the caller's rectangle unchanged. For example, a view at
        // (100, 50) with its default part (0, 0, 40, 20) must have (100, 50, 140, 70) entirely
        // visible.
        return getGlobalVisibleRect(shown) && shown.contains(Rect(part).apply { offset(at[0], at[1]) })
    }

    /** The top of [view] lies below the top bar. */
    private fun MainVideoBoyaActivity.belowTheTopBar(view: View): Boolean {
        val bar = findViewById<View>(R.id.ll_top_bar)
        val (barAt, viewAt) = IntArray(2).also { bar.getLocationInWindow(it) } to IntArray(2).also { view.getLocationInWindow(it) }
        // For example, a top bar at y 0 that is 48 px tall requires the view's top to be at y 48
        // or lower on the screen.
        return viewAt[1] >= barAt[1] + bar.height
    }

    /** The tapped filter and beauty item are the ones the renderer gets; whitening shows its slider until Beauty closes; no panel covers the top bar. */
    @Test
    @Config(qualifiers = "w360dp-h568dp-xhdpi") // what a 720x1280 phone leaves under its system bars: the sound panel is taller than the room above the controls
    fun theTappedFilterAndBeautyAreRendered() {
        // The narrow window in @Config makes the sound panel taller than the space above the
        // controls, so the final assertion can fail if the panel grows upward.
        val screen = openRecorder()
        screen.showPreview()
        screen.touch(screen.bound(6))
        screen.choose(screen.binding.rvFilterList, R.string.oils)
        assertEquals(11, screen.cameraView2Manager.filter) // oil paint's shader
        assertFalse(screen.bound(8).isShown) // an open strip keeps only its own button
        // The filter strip is closed before Beauty is opened, since an open strip hides the other
        // buttons.
        screen.touch(screen.bound(6))
        screen.touch(screen.bound(7))
        screen.choose(screen.binding.rvBeautyList, R.string.skin_whitening)
        assertEquals(21, screen.cameraView2Manager.beauty) // whitening's
        assertTrue(screen.binding.sbSkinWhitening.isShown)
        // Touching Beauty again closes it, and the whitening slider must disappear with it.
        screen.touch(screen.bound(7))
        assertFalse(screen.binding.sbSkinWhitening.isShown)
        screen.touch(screen.bound(8))
        assertTrue(screen.binding.flVideoSoundSetting.isShown)
        assertTrue(screen.belowTheTopBar(screen.binding.flVideoSoundSetting))
    }

    /** The 3 s countdown, the grid, 1:1 and 720P chosen on the top bar's settings by touch give a square 720p take. */
    @Test
    fun aSquare720pTakeAfterTheCountdownWithTheGrid() {
        val screen = openRecorder()
        screen.showPreview()
        screen.choose(screen.binding.countDownSetting, "3s")
        screen.choose(screen.binding.gridLineSetting, "on")
        screen.choose(screen.binding.resolutionSetting, "720P")
        screen.choose(screen.binding.pictureScaleSetting, "1:1")
        // Each value comes from a touch on the bar, not from a direct assignment to the settings.
        assertEquals(listOf(3, 1, 720, "1:1"), listOf(VideoRecorderSetting.countDownTime, VideoRecorderSetting.gridLineShow,
            VideoRecorderSetting.resolution, VideoRecorderSetting.frameRatio))
        screen.showPreview()
        // Wall time is recorded before the touch, so the next assertion requires the countdown to
        // have taken at least 3000 ms.
        val start = System.currentTimeMillis()
        screen.touch(screen.binding.ivStartStopRecord)
        UserPath.await("the countdown shows 3") { screen.binding.ivUnit.isShown && screen.mMainVideoVM.unitSrcShow.value == R.drawable.number3 }
        UserPath.await("the take starts") { screen.mMainVideoVM.isRecording.value == true }
        assertTrue(System.currentTimeMillis() - start >= 3000)
        assertTrue(with(screen.binding) { listOf(countDownSetting, gridLineSetting, resolutionSetting, pictureScaleSetting) }.all { it.width <= it.height }) // each bar closed once an item was chosen
        val started = System.currentTimeMillis()
        UserPath.await("a take of over a second") { System.currentTimeMillis() - started > 1500 }
        screen.touch(screen.binding.ivStartStopRecord)
        var path: String? = null
        UserPath.await("the take is listed") {
            // lastModified >= started excludes a video listed by an earlier run, so only this take
            // satisfies the wait.
            path = MediaDBUtils.getInstance().firstVideo?.filePath?.takeIf { File(it).lastModified() >= started }; path != null
        }
        // ffprobe is started by name, so it has to be on the PATH. With csv=p=0 it prints only
        // "width,height" for the first video stream, which for a square 720p take is "720,720".
        val size = ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height", "-of", "csv=p=0", path)
            .start().inputStream.bufferedReader().readText().trim()
        assertEquals("720,720", size)
    }

    /**
     * The settings on the host's 320 dp window: the Quality bar opens wider than the room beside the other settings; 4K is touched where the
     * screen shows it, with Back and Device still there, and becomes the chosen quality (the legacy graphics give a word about a pixel
     * a letter, so here Device is what an open bar pushed off; on a phone it was 4K too).
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp-xhdpi")
    fun fourKIsChosenByTouchOn320dp() {
        val screen = openRecorder()
        screen.showPreview()
        val bar = screen.binding.resolutionSetting
        val inView = screen.choose(bar, "4K")
        // The bar's chosen item is held in a private field, so reflection reads it to check that
        // 4K itself was selected.
        val chosen = FloatSettingView::class.java.getDeclaredField("selectItem").apply { isAccessible = true }.get(bar) as FloatSettingView.FloatItem
        // 4K is stored as a resolution of 4000.
        assertEquals(listOf(4000, "4K", true), listOf(VideoRecorderSetting.resolution, chosen.alias, inView))
    }

    /** A new script written in the editor is saved, the editor closes and the recorder's teleprompter list shows it. */
    @Test
    fun aSavedScriptClosesTheEditorAndIsListed() {
        val screen = openRecorder()
        screen.touch(screen.bound(9))
        screen.touch(screen.binding.llAddPrompter)
        val editor = UserPath.next() as MainWebEditorActivity
        val page = editor.findViewById<WebView>(com.valvolia.editor.R.id.webview)
        val web = shadowOf(page)
        // The page never finishes loading under Robolectric, so the client is told it has, with
        // the URL the WebView last loaded.
        web.webViewClient.onPageFinished(page, web.lastLoadedUrl)
        editor.touch(editor.findViewById(com.valvolia.editor.R.id.toolbar_iv_save))
        // the page's editor.js answers getJson() and getText() (WebView scripts do not run here)
        for (answer in listOf("""{"textAlign":1,"backgroundColor":"#000000","speed":30,"align":2,"height":60,"alpha":40,"id":0,""" +
                """"content":"Good morning","textBack":"#00000000","fontSize":40,"textColor":"#FFFFFF","backType":2}""", "\"Good morning\"")) {
            // Each answer is JSON-encoded as evaluateJavascript delivers it, which is why the text
            // is quoted. The JSON answer goes first and the text second.
            web.lastEvaluatedJavascriptCallback.onReceiveValue(answer)
            // Idling runs whatever the current answer triggers before
            // lastEvaluatedJavascriptCallback is read for the next answer.
            shadowOf(Looper.getMainLooper()).idle()
        }
        UserPath.await("the editor closes") { editor.isFinishing }
        UserPath.await("the script is listed") {
            screen.binding.recyclerTxtbean.getChildAt(0)?.findViewById<TextView>(R.id.tv_content)?.run { isShown && text == "Good morning" } == true
        }

        // The script's Record starts a take that shows the script and has the prompter page scroll it; the switch hides and shows it
        screen.showPreview()
        screen.touch(screen.binding.recyclerTxtbean.getChildAt(0).findViewById(R.id.iv_more))
        val record = screen.binding.recyclerTxtbean.getChildAt(0).findViewById<View>(R.id.tv_record)
        UserPath.await("the script's menu") { record.isShown }
        screen.touch(record)
        UserPath.await("the take starts") { screen.mMainVideoVM.isRecording.value == true }
        // The prompter WebView's last loaded URL is the JavaScript call that begins scrolling.
        assertEquals("JavaScript:startScroll()", shadowOf(screen.binding.webview).lastLoadedUrl)
        assertTrue(screen.binding.webview.isShown)
        screen.touch(screen.binding.ivRecordingPrompterSetting)
        assertFalse(screen.binding.webview.isShown)
        screen.touch(screen.binding.ivRecordingPrompterSetting)
        assertTrue(screen.binding.webview.isShown)
        val started = System.currentTimeMillis()
        UserPath.await("a take of over a second") { System.currentTimeMillis() - started > 1500 }
        screen.touch(screen.binding.ivStartStopRecord)
        // Stopping the take hides the prompter page again.
        assertFalse(screen.binding.webview.isShown)
    }
}
