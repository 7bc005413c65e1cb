package com.valvolia.videorecorder

import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfeco.UserPath
import com.valvolia.editor.webeditor.MainWebEditorActivity
import com.valvolia.videorecorder.VideoTests.bound
import com.valvolia.videorecorder.VideoTests.showPreview
import com.valvolia.videorecorder.VideoTests.touch
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.ShadowRetrofitPlatform

/** V4 and ED1 the user's way: logged in, from the launcher to the main screen's "Record video", touching the screen, on a phone's display. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowRetrofitPlatform::class], qualifiers = "w360dp-h640dp-xhdpi")
class RecorderUserPathTest {

    @Before
    fun setUp() {
        UserPath.reset()
        VideoTests.phone()
        UserPath.login()
    }

    private fun openRecorder(): MainVideoBoyaActivity {
        val main = UserPath.toMain()
        main.touch(main.findViewById(com.valvolia.cfeco.R.id.tv_bottom_video))
        return UserPath.next() as MainVideoBoyaActivity
    }

    /** Touches the item of a strip that reads [name], then lets the strip scroll and settle. */
    private fun MainVideoBoyaActivity.choose(list: RecyclerView, name: Int) {
        touch((0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_name).text == getString(name) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /** V4: the tapped filter and beauty item are the ones the renderer gets; whitening shows its slider. */
    @Test
    fun theTappedFilterAndBeautyAreRendered() {
        val screen = openRecorder()
        screen.showPreview()
        screen.touch(screen.bound(6))
        screen.choose(screen.binding.rvFilterList, R.string.oils)
        assertEquals(11, screen.cameraView2Manager.filter) // oil paint's shader
        screen.touch(screen.bound(7))
        screen.choose(screen.binding.rvBeautyList, R.string.skin_whitening)
        assertEquals(21, screen.cameraView2Manager.beauty) // whitening's
        assertTrue(screen.binding.sbSkinWhitening.isShown)
    }

    /** ED1: a new script written in the editor is saved, the editor closes and the recorder's teleprompter list shows it. */
    @Test
    fun aSavedScriptClosesTheEditorAndIsListed() {
        val screen = openRecorder()
        screen.touch(screen.bound(9))
        screen.touch(screen.binding.llAddPrompter)
        val editor = UserPath.next() as MainWebEditorActivity
        val page = editor.findViewById<WebView>(com.valvolia.editor.R.id.webview)
        val web = shadowOf(page)
        web.webViewClient.onPageFinished(page, web.lastLoadedUrl)
        editor.touch(editor.findViewById(com.valvolia.editor.R.id.toolbar_iv_save))
        // the page's editor.js answers getJson() and getText() (WebView scripts do not run here)
        for (answer in listOf("""{"textAlign":1,"backgroundColor":"#000000","speed":30,"align":2,"height":60,"alpha":40,"id":0,""" +
                """"content":"Good morning","textBack":"#00000000","fontSize":40,"textColor":"#FFFFFF","backType":2}""", "\"Good morning\"")) {
            web.lastEvaluatedJavascriptCallback.onReceiveValue(answer)
            shadowOf(Looper.getMainLooper()).idle()
        }
        UserPath.await("the editor closes") { editor.isFinishing }
        UserPath.await("the script is listed") {
            screen.binding.recyclerTxtbean.getChildAt(0)?.findViewById<TextView>(R.id.tv_content)?.run { isShown && text == "Good morning" } == true
        }
    }
}
