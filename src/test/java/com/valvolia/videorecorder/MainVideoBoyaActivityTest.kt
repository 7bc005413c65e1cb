/*
 * Robolectric tests, with native graphics and a shadowed Retrofit platform, of the video recorder
 * screen. Each test opens MainVideoBoyaActivity through its ARouter route and usually shows the
 * camera preview. It then taps bottom-bar buttons with the VideoTests helpers or calls screen
 * methods directly. Background work such as saving a photo or fetching and saving scripts is
 * awaited with waitUntil, which keeps the main looper moving. setUp prepares the context, MMKV,
 * directories, the test account support, the video Koin module and a phone from VideoTests.
 * tearDown closes the activity that openFromRoute made and stops the account support.
 */
package com.valvolia.videorecorder

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import com.valvolia.cfeco.MainAppActivity
import com.valvolia.editor.webeditor.PostToVideoPrompterMSG
import com.valvolia.editor.webeditor.PrompterMSG
import com.valvolia.filelist.FileListActivity
import com.valvolia.videorecorder.VideoTests.showPreview
import com.valvolia.videorecorder.VideoTests.tap
import kotlin.concurrent.thread
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.storagedb.DBUtils.PhotoUtils
import com.valvolia.storagedb.bean.PhotoBean
import java.io.File
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.bean.prompterbeans.PrompterMSGBean
import com.valvolia.storagedb.constant.RetrofitDataConstant
import retrofit2.ShadowRetrofitPlatform
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import org.koin.core.context.loadKoinModules
import com.valvolia.videorecorder.adapter.PrompterVideoAdapter
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.editor.webeditor.MainWebEditorActivity
import com.valvolia.account.AccountTestSupport
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import com.valvolia.videorecorder.base.videoModule
import com.valvolia.videorecorder.config.VideoRecorderSetting
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The video recorder screen as the audio recorder and the main screen's bottom bar open it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowRetrofitPlatform::class])
class MainVideoBoyaActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Kept so tearDown can close the activity. It stays null when a test never calls
     * openFromRoute.
     */
    private var controller: ActivityController<MainVideoBoyaActivity>? = null

    @Before
    fun setUp() {
        Application.context = app
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        DirUtils.createDir()
        AccountTestSupport.start()
        loadKoinModules(videoModule)
        VideoTests.phone()
        // Starts on camera 0; the flip test expects 1 afterwards. The countdown is zero.
        VideoRecorderSetting.sCameraId = 0
        VideoRecorderSetting.countDownTime = 0
    }

    @After
    fun tearDown() {
        // Safe calls skip closing when no activity was opened.
        controller?.pause()?.stop()?.destroy()
        AccountTestSupport.stop()
    }

    private fun openFromRoute(): MainVideoBoyaActivity {
        // The route starts the activity from the application, and Robolectric only records that
        // intent. The test checks it and builds the activity from that same intent.
        ARouter.getInstance().build("/videorecorder/MainVideoBoyaActivity").navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainVideoBoyaActivity::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(MainVideoBoyaActivity::class.java, intent).setup()
        return controller!!.get()
    }

    /**
     * Polls done every 20 ms, sleeping for real and moving the main looper's clock 20 ms each
     * time. After timeoutMs it fails through check with the given description.
     */
    private fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting until $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** The shutter takes a picture of the preview, keeps it in the phone's album and lists it in the photo library. */
    @Test
    fun aPhotoIsTakenAndListed() {
        val screen = openFromRoute()
        screen.showPreview()
        screen.tap(4)
        // After tap(4) the view model must be in photo mode, not video mode, before the shutter is
        // pressed.
        assertEquals(false, screen.mMainVideoVM.isVideoRecorder.value)
        screen.binding.ivStartTakePhoto.performClick()
        var photos: List<PhotoBean> = emptyList()
        // Each poll reads the photo table on a separate thread and joins it.
        waitUntil("the photo is listed") { thread { photos = PhotoUtils.getInstance().allPhoto }.join(); photos.isNotEmpty() }
        val photo = photos.single()
        // The file must exist with content; its path is the failure message.
        assertTrue(photo.photoPath, File(photo.photoPath!!).length() > 0)
        assertEquals(File(photo.photoPath!!).name, photo.photoName)
    }

    /** Flipping to the front camera reopens it at 720p only (the settings bars: RecorderUserPathTest). */
    @Test
    fun flipToTheFrontCamera() {
        // Set to 1080 first, so the flip's drop to 720 is visible.
        VideoRecorderSetting.resolution = 1080
        val screen = openFromRoute()
        screen.showPreview()
        screen.tap(3)
        assertEquals(1, VideoRecorderSetting.sCameraId)
        assertEquals(720, VideoRecorderSetting.resolution)
        assertEquals(true, screen.mMainVideoVM.isCameraFront.value)
        // The preview is shown again on the reopened front camera.
        screen.showPreview()
    }

    /** A script saved from the editor is listed, saving it again changes it, delete asks first and removes it. */
    @Test
    fun teleprompterScriptsAreSavedChangedAndDeleted() {
        AccountTestSupport.createAccount("anna@example.com", "secret123")
        AccountTestSupport.loginAs("anna@example.com", "secret123")
        // Cleared before the screen opens, so only scripts saved here are listed.
        VideoRecorderSetting.prompterMSGBeanList.clear()
        val screen = openFromRoute()
        val scripts = VideoRecorderSetting.prompterMSGBeanList
        screen.tap(9)
        assertEquals(true, screen.mMainVideoVM.teleprompterShow.value)
        // The cached fetch is stored under the call's key joined with "_" and the logged-in
        // consumer's name.
        val kept = RetrofitDataConstant.GET_PROMPTER_VIDEO_PAGE_DATA_CALL + "_" + AccountSetting.consumerName
        waitUntil("the account's scripts are fetched") { var found = false; thread { found = RetrofitDataUtils.findRetrofitData(kept) != null }.join(); found }
        screen.binding.llAddPrompter.performClick()
        assertEquals(MainWebEditorActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // what the editor sends back on save
        fun save(text: String) = LiveEventBus.get<String>("SAVE_PROMPTER_MSG").post(Gson().toJson(
            PostToVideoPrompterMSG().apply { textContent = text; prompterMSG = PrompterMSG() }))
        save("Good morning")
        waitUntil("the script is listed") { scripts.map { it.textContent } == listOf("Good morning") }
        // Saving the same script again must replace the single entry, not add a second one.
        save("Good morning, all")
        waitUntil("the script is changed") { scripts.map { it.textContent } == listOf("Good morning, all") }

        // Lays the list out so its first row's view holder exists.
        val row = screen.binding.recyclerTxtbean.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
            shadowOf(Looper.getMainLooper()).idle()
            (getChildViewHolder(getChildAt(0)) as PrompterVideoAdapter.PrompterViewHolder).binding!!
        }
        assertEquals("Good morning, all", row.tvContent.text.toString())
        row.tvDelete.performClick()
        val ask = ShadowDialog.getLatestDialog() as TipDialog
        assertEquals(app.getString(R.string.sure_to_delete_prompter), ask.binding.dialogTitle2.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        ask.binding.dialogOk.performClick()
        // Both the settings list and the adapter must end up empty.
        waitUntil("the script is gone") { scripts.isEmpty() && screen.prompterVideoAdapter.itemCount == 0 }
    }

    /** Scripts without an official login: after one local script is deleted, editing the other changes it. */
    @Test
    fun aLocalScriptIsChangedAfterAnotherIsDeleted() {
        AccountSetting.isOfficialLogin = false
        val screen = openFromRoute()
        val scripts = VideoRecorderSetting.prompterMSGBeanList
        scripts.clear()
        // Two local scripts with ids 2 and 1, in that order.
        scripts.addAll(listOf(2L, 1L).map { n -> PrompterMSGBean().apply { id = n; textContent = "Script $n" } })
        // Deletes the script with id 1.
        screen.deletePrompter(scripts[1])
        // Saving with id 2 must change the remaining script in place, leaving one entry.
        screen.savePrompter(PostToVideoPrompterMSG().apply { textContent = "Script 2, changed"; prompterMSG = PrompterMSG().apply { id = 2 } })
        assertEquals(listOf("Script 2, changed"), scripts.map { it.textContent })
    }

    /** Two fingers [apart] pixels apart across the middle of [view]. */
    private fun twoFingers(view: View, action: Int, apart: Float) {
        // Two finger pointers with ids 0 and 1.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // The fingers sit at the centre's height, half of apart to either side of the centre.
        val coords = Array(2) { MotionEvent.PointerCoords().apply { x = view.width / 2f + (it - 0.5f) * apart; y = view.height / 2f } }
        // A two-pointer event with no meta state, buttons or flags, and unit precision.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    /** Spreading two fingers on the preview (the camera manager's own touch handling) zooms in by each move in turn. */
    @Test
    fun spreadingTwoFingersZoomsIn() {
        val screen = openFromRoute()
        screen.showPreview()
        val manager = screen.cameraView2Manager
        manager.setOnTouchListener()
        val view = manager.cameraView2
        assertTrue(view.width > 0 && view.height > 0)
        // A quarter of zoom per move: max zoom 4 (VideoTests.phone) per half of the view's diagonal.
        val quarter = (Math.hypot(view.width.toDouble(), view.height.toDouble()) / 2 / manager.maxZoom / 4).toFloat()
        // A pointer-down for pointer index 1: the second finger lands.
        twoFingers(view, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f)
        // Each move widens the gap by one quarter-step, so from zoom 1 three moves give 1 + 3 ×
        // 0.25 = 1.75.
        for (move in 1..3) twoFingers(view, MotionEvent.ACTION_MOVE, 100f + move * quarter)
        assertEquals(1.75f, manager.cameraZoom, 0.01f)
    }

    /** The album opens the file list and closes the recorder; back goes to the main screen. */
    @Test
    fun albumAndBackLeaveTheRecorder() {
        // Video mode is set before the screen opens.
        VideoRecorderSetting.setIsVideoRecord(true)
        val screen = openFromRoute()
        screen.tap(2)
        val files = shadowOf(app).nextStartedActivity
        assertEquals(FileListActivity::class.java.name, files.component!!.className)
        // The file list is told it was opened from the video recorder.
        assertEquals("fromVideoRecorder", files.getBundleExtra("bundle")!!.getString("fromWhere"))
        assertTrue(screen.isFinishing)

        // A second screen built directly, without the route. It is not stored in controller, so
        // tearDown does not close it.
        val again = Robolectric.buildActivity(MainVideoBoyaActivity::class.java).setup().get()
        again.tap(1)
        // Back starts the main screen and finishes the recorder.
        assertEquals(MainAppActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }
}
