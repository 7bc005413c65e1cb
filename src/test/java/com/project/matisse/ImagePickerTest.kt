/*
 * Runs the image and video picker from start to result under Robolectric, with an in-memory SQLite
 * table served as MediaStore so the picker sees a fixed set of six media rows. Each test calls an
 * ImagePickerUtils helper on the host, and openPicker takes the intent the host started and builds
 * MatisseActivity from it. The test then clicks grid cells, which are laid out first so they
 * exist. Last, the picker's result is handed back to the host's onActivityResult. The companion db
 * lives from media() to close(); request is set by openPicker and read by answer, so a picker must
 * be opened before apply or answer.
 */
package com.project.matisse

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.project.imagepicker.ImagePickerUtils
import com.project.matisse.ui.activity.MatisseActivity
import com.project.matisse.utils.PathUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The image and video picker started through ImagePickerUtils, answered like a user, its result read by the caller. */
@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {

    /** The caller: reads the picker's answer the way the app's screens do. */
    class HostActivity : Activity() {
        /**
         * Both lists stay null until an accepted result arrives; tests read them only after answer
         * has delivered one.
         */
        var paths: List<String>? = null
        var ids: List<String>? = null

        /**
         * Only request code 26 with RESULT_OK and data fills the lists; any other result leaves
         * earlier values in place.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == 26 && resultCode == RESULT_OK && data != null) {
                // Each returned Uri is turned into a file path through PathUtils, which queries
                // MediaProvider; the !! turns a path that can't be resolved into an exception
                // inside the result callback.
                paths = Matisse.obtainResult(data)?.map { PathUtils.getPath(this, it)!! }
                // The ids come from a separate extra; in the first test they are the _id values of
                // the clicked rows, in click order.
                ids = Matisse.obtainPathIdResult(data)
            }
        }
    }

    /** MediaStore's files table on SQLite, answering the picker's queries. */
    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * A second path segment of "file" marks the collection query, whose projection, filter and
         * sort go to SQLite unchanged; any other URI is looked up by its last segment as _id, so a
         * URI ending in "3" returns the c.png row. A URI with fewer than two segments throws.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
            if (uri.pathSegments[1] == "file") db.query("files", projection, selection, args, null, null, sortOrder)
            else db.query("files", projection, "_id=?", arrayOf(uri.lastPathSegment), null, null, null)
        /**
         * Only queries are served; type lookups, inserts, deletes and updates do nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * A nested class can't reach the test instance, so the provider reads the table through
         * this companion field; a query before media() has run would throw.
         */
        lateinit var db: SQLiteDatabase
    }

    private lateinit var host: HostActivity
    /**
     * Set by openPicker and passed back unchanged in answer, so the host sees the same request
     * that started the picker.
     */
    private lateinit var request: Intent

    @Before
    fun media() {
        // An in-memory database is made fresh before each test, so rows and selections never carry
        // over between tests.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, mime_type TEXT, _size INTEGER, duration INTEGER, date_added INTEGER, _data TEXT)")
        // date_added sets the newest-first order, and the grids the tests see never show row 5
        // (size 0) or row 6 (audio). With the camera shown and all types allowed, positions are
        // camera, d.gif, b.mp4, c.png, a.jpg.
        listOf(
            "1, 'image/jpeg', 10, 0, 100, '/sdcard/DCIM/a.jpg'",
            "2, 'video/mp4', 10, 65000, 300, '/sdcard/DCIM/b.mp4'",
            "3, 'image/png', 10, 0, 200, '/sdcard/DCIM/c.png'",
            "4, 'image/gif', 10, 0, 400, '/sdcard/DCIM/d.gif'",
            "5, 'image/jpeg', 0, 0, 500, '/sdcard/DCIM/empty.jpg'",
            "6, 'audio/mpeg', 10, 1000, 600, '/sdcard/Music/e.mp3'"
        ).forEach { db.execSQL("INSERT INTO files VALUES ($it)") }
        // Registered under the MediaStore authority, so every media query the picker makes reaches
        // this provider; this has to happen before any picker is built.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        // setup() brings the host through create, start and resume, so it can start the picker for
        // a result.
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    @After
    fun close() {
        db.close()
    }

    /** Opens the picker the caller asked for. */
    private fun openPicker(): MatisseActivity {
        // Pops the intent the host most recently started for a result; the ImagePickerUtils call
        // just before must have started one, and 26 is the code the host accepts.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(26, started.requestCode)
        request = started.intent
        assertEquals(MatisseActivity::class.java.name, request.component!!.className)
        // The picker is built from the very intent the host sent, so it reads the limits and types
        // the helper put in it.
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, request).setup().get()
        // Runs work the picker posted to the main thread while starting, so the grid is filled
        // before it is counted or clicked.
        shadowOf(Looper.getMainLooper()).idle()
        return picker
    }

    /**
     * Robolectric does not lay views out by itself, and without a measure and layout the
     * RecyclerView binds no view holders. The 4000-pixel height leaves room for every cell of
     * these grids to be bound.
     */
    private fun layout(grid: RecyclerView) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 4000)
    }

    private fun grid(picker: Activity) = picker.findViewById<RecyclerView>(R.id.matisse_grid)

    /**
     * Positions count the camera cell when it is shown; the !! fails the test when no cell is
     * bound at that position.
     */
    private fun click(picker: Activity, position: Int) {
        val grid = grid(picker)
        layout(grid)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Apply, then the picker's answer goes back to the caller. */
    private fun apply(picker: MatisseActivity) {
        picker.findViewById<View>(R.id.matisse_apply).performClick()
        answer(picker)
    }

    /**
     * isFinishing shows the picker has set its result and called finish. Its result code and
     * intent are then delivered to the host together with the original request, which runs
     * onActivityResult.
     */
    private fun answer(picker: MatisseActivity) {
        val answer = shadowOf(picker)
        assertTrue(picker.isFinishing)
        shadowOf(host).receiveResult(request, answer.resultCode, answer.resultIntent)
    }

    @Test
    fun returnsTheChosenImagesToTheCaller() {
        ImagePickerUtils.pickMoreImage(host, 2)
        val picker = openPicker()
        // camera cell, then the images newest first: d.gif, c.png, a.jpg
        assertEquals(4, grid(picker).adapter!!.itemCount)
        // Positions 2 and 3 are c.png and a.jpg, and the answer keeps them in click order.
        click(picker, 2)
        click(picker, 3)
        apply(picker)

        assertEquals(listOf("/sdcard/DCIM/c.png", "/sdcard/DCIM/a.jpg"), host.paths)
        assertEquals(listOf("3", "1"), host.ids)
    }

    @Test
    fun keepsToTheLimitAndTheTypes() {
        // at most one item of any type
        ImagePickerUtils.pickOneImageOrVideo(host)
        var picker = openPicker()
        // In this grid position 2 is b.mp4 and position 3 is c.png, so the second click goes over
        // the limit of one and is refused.
        click(picker, 2)
        click(picker, 3)
        assertEquals("最多只能选择 1 个", ShadowToast.getTextOfLatestToast())
        apply(picker)
        assertEquals(listOf("/sdcard/DCIM/b.mp4"), host.paths)

        // images and videos apart
        ImagePickerUtils.pickCustomImage(host, MimeTypeManager.ofAll(), mediaTypeExclusive = true, isOpenCamera = false, maxVideoCount = 3)
        picker = openPicker()
        // Without the camera, position 0 is d.gif and position 1 is b.mp4; selecting the video
        // after an image is refused.
        click(picker, 0)
        click(picker, 1)
        assertEquals("不能同时选择图片和视频", ShadowToast.getTextOfLatestToast())

        // still images only, without the camera
        ImagePickerUtils.pickCustomImage(host, MimeTypeManager.ofMotionlessImage(), isOpenCamera = false)
        picker = openPicker()
        // Only c.png and a.jpg remain, so the gif is left out as not still.
        assertEquals(2, grid(picker).adapter!!.itemCount)
        click(picker, 0)
        apply(picker)
        assertEquals(listOf("/sdcard/DCIM/c.png"), host.paths)
    }

    @Test
    fun returnsAPhotoTakenFromThePicker() {
        // as on a device, the public Pictures folder lies in the external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        ImagePickerUtils.pickMoreImage(host)
        val picker = openPicker()
        // Cell 0 is the camera, which starts a capture instead of selecting.
        click(picker, 0)
        val camera = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The picker chooses the output file itself and passes it to the camera through a
        // FileProvider Uri.
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.mitedex.eco.fileprovider", output.authority)
        // A successful capture with no data intent is enough, because the picker uses the file it
        // named in EXTRA_OUTPUT.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // After a capture the picker finishes by itself, so the answer is read without pressing
        // apply.
        answer(picker)

        val photo = File(host.paths!!.single())
        assertTrue(photo.name, photo.name.startsWith("JPEG_") && photo.name.endsWith(".jpg"))
        // The returned path names the same file the camera was asked to write.
        assertEquals(output.lastPathSegment, photo.name)
    }
}
