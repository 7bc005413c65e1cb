package com.valvolia.videorecorder

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.util.Range
import android.util.Size
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import com.valvolia.cfeco.UserPath
import com.valvolia.videorecorder.view.FloatSettingView
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** Shared by the video recorder tests: the phone the recorder runs on, and a user's taps on the recorder. */
object VideoTests {

    /** The phone's media store as far as the album needs it: a new image gets a file under DCIM, a query gives its path. */
    class MediaProvider : ContentProvider() {
        /**
         * Keyed by the id that insert appends to the uri, so query can find the file again.
         */
        private val files = mutableMapOf<String, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Ids run "1", "2" and on; nothing is ever removed from the map, so an id is never
            // reused.
            val id = (files.size + 1).toString()
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
            // Needs values with DISPLAY_NAME; its extension becomes .jpg, so "IMG_7.png" is stored
            // as DCIM/IMG_7.jpg.
            files[id] = File(dir, File(values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).nameWithoutExtension + ".jpg")
            // Writes through the content resolver to the returned uri go to this file.
            return Uri.withAppendedPath(uri, id).also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(files[id]) } }
        }
        /**
         * Answers one DATA row whatever the projection or selection; an id that insert never gave
         * throws.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(files.getValue(uri.lastPathSegment!!).path)) }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Camera and microphone allowed, free storage, the media store, and the phone's back and front cameras. */
    fun phone() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // All one million blocks are free and available, so a free-space check passes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000)
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val cameras = app.getSystemService(CameraManager::class.java)
        // Camera "0" faces back and "1" front; both get the same sizes and ranges below.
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
            // Off, auto, continuous video and continuous picture; no macro.
            shadowOf(c).set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(0, 1, 3, 4))
            shadowOf(c).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, facing == CameraCharacteristics.LENS_FACING_BACK)
            shadowOf(c).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
            shadowOf(cameras).addCamera(id, c)
        }
    }

    /** One of the screen's bound buttons (binding_1..10: back, album, flip, photo, video, filter, beauty, sound, teleprompter, device). */
    fun MainVideoBoyaActivity.bound(n: Int) =
        binding.javaClass.getDeclaredField("mboundView$n").apply { isAccessible = true }.get(binding) as View

    /**
     * Calls the click listener directly: unlike touch, it passes even for a hidden or covered
     * view.
     */
    fun MainVideoBoyaActivity.tap(n: Int) = bound(n).performClick()

    /** Touches [view] as a finger would, at its middle (or at [inX], [inY] in it) through the window: a view off the screen or under another misses it. */
    fun Activity.touch(view: View, inX: Float = view.width / 2f, inY: Float = view.height / 2f) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Window coordinates: a view at 100, 200 sized 40 by 20 is touched at 120, 210.
        val (x, y) = at[0] + inX to at[1] + inY
        val window = window.decorView
        // A hidden view, or one past the window's right or bottom edge, fails here rather than
        // silently missing.
        assertTrue("$view is off the screen at $x, $y", view.isShown && x < window.width && y < window.height)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        // A view posts its click on ACTION_UP, so the main looper runs it before this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Where a settings bar draws its item [alias] (the user sees it there). */
    fun FloatSettingView.place(alias: String): Rect {
        @Suppress("UNCHECKED_CAST")
        val items = FloatSettingView::class.java.getDeclaredField("list").apply { isAccessible = true }.get(this) as List<FloatSettingView.FloatItem>
        // single fails unless exactly one item has this alias.
        return items.single { it.alias == alias }.rect
    }

    /** The window shows the preview: the system creates the camera view's surface, then the camera opens and previews. */
    fun MainVideoBoyaActivity.showPreview() {
        val view = binding.flCamera2view.getChildAt(0) as SurfaceView
        val holder = shadowOf(view).fakeSurfaceHolder
        // Copied first, so a callback that adds or removes callbacks cannot disturb the loop.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // Waits on isStartPreView rather than assuming the preview started inside surfaceCreated.
        UserPath.await("preview", 10_000) { isStartPreView }
    }
}
