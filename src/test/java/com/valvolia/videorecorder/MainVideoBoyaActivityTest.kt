package com.valvolia.videorecorder

import android.Manifest
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Environment
import android.os.Looper
import android.util.Range
import android.util.Size
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import com.google.gson.Gson
import com.valvolia.cfeco.MainAppActivity
import com.valvolia.editor.webeditor.PostToVideoPrompterMSG
import com.valvolia.editor.webeditor.PrompterMSG
import com.valvolia.filelist.FileListActivity
import com.valvolia.videorecorder.view.FloatSettingView
import kotlin.concurrent.thread
import com.alibaba.android.arouter.launcher.ARouter
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import com.valvolia.storagedb.DBUtils.PhotoUtils
import com.valvolia.storagedb.bean.PhotoBean
import java.io.File
import java.io.FileOutputStream
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.config.AccountSetting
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** V2, V3, V6, V7: the video recorder screen as the audio recorder and the main screen's bottom bar open it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowRetrofitPlatform::class])
class MainVideoBoyaActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The phone's media store as far as the album needs it: a new image gets a file under DCIM, a query gives its path. */
    class MediaProvider : ContentProvider() {
        private val files = mutableMapOf<String, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val id = (files.size + 1).toString()
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
            files[id] = File(dir, File(values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).nameWithoutExtension + ".jpg")
            return Uri.withAppendedPath(uri, id).also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(files[id]) } }
        }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(files.getValue(uri.lastPathSegment!!).path)) }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private var controller: ActivityController<MainVideoBoyaActivity>? = null

    @Before
    fun setUp() {
        Application.context = app
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        DirUtils.createDir()
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000)
        AccountTestSupport.start()
        loadKoinModules(videoModule)
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        // the phone's back and front cameras
        val cameras = app.getSystemService(CameraManager::class.java)
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
            val c = ShadowCameraCharacteristics.newCameraCharacteristics()
            val map = StreamConfigurationMapBuilder.newBuilder()
            for (size in listOf(Size(3840, 2160), Size(1920, 1080), Size(1280, 720))) {
                map.addOutputSize(ImageFormat.PRIVATE, size).addOutputSize(ImageFormat.YUV_420_888, size)
            }
            shadowOf(c).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
            shadowOf(c).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(c).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            shadowOf(c).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
            shadowOf(c).set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, Range(-4, 4))
            shadowOf(c).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(30, 30), Range(60, 60)))
            shadowOf(c).set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(0, 1, 3, 4))
            shadowOf(c).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, facing == CameraCharacteristics.LENS_FACING_BACK)
            shadowOf(c).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
            shadowOf(cameras).addCamera(id, c)
        }
        VideoRecorderSetting.sCameraId = 0
        VideoRecorderSetting.countDownTime = 0
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AccountTestSupport.stop()
    }

    private fun openFromRoute(): MainVideoBoyaActivity {
        ARouter.getInstance().build("/videorecorder/MainVideoBoyaActivity").navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainVideoBoyaActivity::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(MainVideoBoyaActivity::class.java, intent).setup()
        return controller!!.get()
    }

    private fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting until $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Taps one of the screen's bound buttons (binding_1..10: back, album, flip, photo, video, filter, beauty, sound, teleprompter, device). */
    private fun MainVideoBoyaActivity.tap(n: Int) =
        (binding.javaClass.getDeclaredField("mboundView$n").apply { isAccessible = true }.get(binding) as View).performClick()

    /** The window shows the preview: the system creates the camera view's surface, then the camera opens and previews. */
    private fun MainVideoBoyaActivity.showPreview() {
        val view = binding.flCamera2view.getChildAt(0) as SurfaceView
        val holder = shadowOf(view).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        waitUntil("preview") { isStartPreView }
    }

    /** Taps the item of a settings bar as a finger would, at the middle of its icon. */
    private fun FloatSettingView.tapItem(alias: String) {
        @Suppress("UNCHECKED_CAST")
        val items = FloatSettingView::class.java.getDeclaredField("list").apply { isAccessible = true }.get(this) as List<FloatSettingView.FloatItem>
        val r = items.single { it.alias == alias }.rect
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
    }

    /** V2: the shutter takes a picture of the preview, keeps it in the phone's album and lists it in the photo library. */
    @Test
    fun aPhotoIsTakenAndListed() {
        val screen = openFromRoute()
        screen.showPreview()
        screen.tap(4)
        assertEquals(false, screen.mMainVideoVM.isVideoRecorder.value)
        screen.binding.ivStartTakePhoto.performClick()
        var photos: List<PhotoBean> = emptyList()
        waitUntil("the photo is listed") { thread { photos = PhotoUtils.getInstance().allPhoto }.join(); photos.isNotEmpty() }
        val photo = photos.single()
        assertTrue(photo.photoPath, File(photo.photoPath!!).length() > 0)
        assertEquals(File(photo.photoPath!!).name, photo.photoName)
    }

    /** V3: flipping to the front camera reopens it at 720p only; the grid bar turns the grid on. */
    @Test
    fun flipToTheFrontCameraAndShowTheGrid() {
        VideoRecorderSetting.resolution = 1080
        VideoRecorderSetting.gridLineShow = 0
        val screen = openFromRoute()
        screen.showPreview()
        screen.tap(3)
        assertEquals(1, VideoRecorderSetting.sCameraId)
        assertEquals(720, VideoRecorderSetting.resolution)
        assertEquals(true, screen.mMainVideoVM.isCameraFront.value)
        screen.showPreview()

        screen.binding.gridLineSetting.tapItem("on")
        assertEquals(1, VideoRecorderSetting.gridLineShow)
    }

    /** V6: a script saved from the editor is listed, saving it again changes it, delete asks first and removes it. */
    @Test
    fun teleprompterScriptsAreSavedChangedAndDeleted() {
        AccountTestSupport.createAccount("anna@example.com", "secret123")
        AccountTestSupport.loginAs("anna@example.com", "secret123")
        VideoRecorderSetting.prompterMSGBeanList.clear()
        val screen = openFromRoute()
        val scripts = VideoRecorderSetting.prompterMSGBeanList
        screen.tap(9)
        assertEquals(true, screen.mMainVideoVM.teleprompterShow.value)
        val kept = RetrofitDataConstant.GET_PROMPTER_VIDEO_PAGE_DATA_CALL + "_" + AccountSetting.consumerName
        waitUntil("the account's scripts are fetched") { var found = false; thread { found = RetrofitDataUtils.findRetrofitData(kept) != null }.join(); found }
        screen.binding.llAddPrompter.performClick()
        assertEquals(MainWebEditorActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // what the editor sends back on save
        fun save(text: String) = LiveEventBus.get<String>("SAVE_PROMPTER_MSG").post(Gson().toJson(
            PostToVideoPrompterMSG().apply { textContent = text; prompterMSG = PrompterMSG() }))
        save("Good morning")
        waitUntil("the script is listed") { scripts.map { it.textContent } == listOf("Good morning") }
        save("Good morning, all")
        waitUntil("the script is changed") { scripts.map { it.textContent } == listOf("Good morning, all") }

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
        waitUntil("the script is gone") { scripts.isEmpty() && screen.prompterVideoAdapter.itemCount == 0 }
    }

    /** V7: the album opens the file list and closes the recorder; back goes to the main screen. */
    @Test
    fun albumAndBackLeaveTheRecorder() {
        VideoRecorderSetting.setIsVideoRecord(true)
        val screen = openFromRoute()
        screen.tap(2)
        val files = shadowOf(app).nextStartedActivity
        assertEquals(FileListActivity::class.java.name, files.component!!.className)
        assertEquals("fromVideoRecorder", files.getBundleExtra("bundle")!!.getString("fromWhere"))
        assertTrue(screen.isFinishing)

        val again = Robolectric.buildActivity(MainVideoBoyaActivity::class.java).setup().get()
        again.tap(1)
        assertEquals(MainAppActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }
}
