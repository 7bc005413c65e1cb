package com.valvolia.cfblinkme

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.project.matisse.Matisse
import com.valvolia.cfblinkme.activity.BlinkMeDetailsActivity
import com.valvolia.cfblinkme.activity.BlinkMeRxUcManagerActivity
import com.valvolia.cfblinkme.activity.PictureClipActivity
import com.valvolia.cfblinkme.activity.PictureSlideClipActivity
import com.valvolia.cfblinkme.activity.ThemePicSlideActivity
import com.valvolia.cfblinkme.activity.ThemeListActivity
import com.valvolia.cfblinkme.activity.ThemeChooseActivity
import com.valvolia.cfblinkme.bean.BlinkMeThemeBean
import com.valvolia.cfblinkme.db.BlinkMeThemeDBUtils
import com.valvolia.cfeco.UserPath
import com.valvolia.device.DeviceManager
import com.valvolia.device.DeviceTests
import com.valvolia.device.DeviceTests.dialogView
import com.valvolia.device.DeviceTests.row
import com.valvolia.device.DeviceTests.tap
import com.valvolia.device.DeviceTests.updateFirmware
import com.valvolia.device.standin.CfdFrame
import com.valvolia.device.standin.DeviceStandIn
import com.valvolia.uikit.widget.dialog.FirmwareUpdateDialog
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.ShadowRetrofitPlatform
import com.valvolia.uikit.R as UikitR

/** The RX-UC receiver and its two TX units, from the launcher and Home "Device manager". */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class])
class BlinkMeRxUcPathTest {
    @After
    fun tearDown() = DeviceTests.unplugAll()

    /** The view of the dialog shown last that reads [text]. */
    private fun dialogText(text: String): View {
        // The views found are the ones under the content view of the dialog `dialogView` returns.
        val found = ArrayList<View>()
        dialogView<View>(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // `single()` throws if no view or more than one view carries the text, so the tap always
        // reaches one definite control.
        return found.single()
    }

    /** The user allows the photo library and picks [photos] in the picker [screen] opens after [click]. */
    private fun pickPhotos(screen: Activity, click: () -> Unit, vararg photos: String) {
        // Both media permissions are granted before the click, so the app opens the picker
        // directly instead of asking first.
        shadowOf(UserPath.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        click()
        // `peek` waits without consuming the start. The next line then takes that same picker
        // intent from the queue.
        UserPath.await("the photo picker") { shadowOf(UserPath.app).peekNextStartedActivity() != null }
        val picker = shadowOf(UserPath.app).nextStartedActivity
        // The same file name may appear more than once: each name becomes its own entry in the
        // selection.
        val picked = ArrayList(photos.map { Uri.fromFile(ThemeTests.picture(it)) })
        // The chosen files are delivered as the picker's result to the screen that started it,
        // under the extra key the app reads.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked))
    }

    @Test
    fun croppedWallpaperAndSlideshowReachTheTx() {
        val manager = DeviceTests.open("hid:3") as BlinkMeRxUcManagerActivity
        val tx1 = (DeviceStandIn.plugged().single() as DeviceStandIn).units()[0]
        UserPath.await("TX1 shown") { manager.mBlinkMeVM.isDeviceTX1connect.value == true }
        // TX1's quick wallpaper: a photo picked and cropped.
        pickPhotos(manager, manager.binding.rlTx1DeviceFastThemeSetting::performClick, "wallpaper.png")
        val clip = UserPath.next() as PictureClipActivity
        // The crop is framed only after the photo's bitmap is there, so the crop has an image to
        // measure.
        UserPath.await("the photo shown for cropping") { clip.binding.ivPicture.bitmap != null }
        ThemeTests.frame(clip.window.decorView)
        clip.binding.tvNextStep.performClick()
        UserPath.await("the wallpaper on TX1") { tx1.acceptedImage(CfdFrame.KIND_PICTURE) != null }
        // The titled picture holds the crop as a 360 x 360 PNG with a palette (colour type 3), as pngquant leaves it.
        val sent = tx1.acceptedImage(CfdFrame.KIND_PICTURE)!!
        // Decoding as ISO-8859-1 maps each byte to exactly one character, so the index found in
        // the string is the byte offset where the PNG signature starts.
        val png = sent.copyOfRange(String(sent, Charsets.ISO_8859_1).indexOf("\u0089PNG"), sent.size)
        // By the PNG layout, the width is the 4 big-endian bytes at offset 16, after the 8-byte
        // signature and the IHDR length and type. The colour type is the byte at offset 25, so 360
        // and 3 mean 360 pixels wide with a palette.
        assertEquals(listOf(360, 3), listOf(java.nio.ByteBuffer.wrap(png, 16, 4).int, png[25].toInt()))

        // TX1's theme list, a custom slideshow of three photos, each cropped.
        val themes = tap(manager::onTX1ThemeChangeClick) as ThemeListActivity
        // The custom slideshow entry is the one whose `customThemeType` is 2 and which has no
        // built-in position (-1).
        val custom = themes.themeList.indexOfFirst { it.customThemeType == 2 && it.systemThemePosition == -1 }
        val slideshow = tap(row(themes.findViewById(R.id.rv_theme_list), custom).findViewById<View>(R.id.iv_theme_picture)::performClick) as ThemePicSlideActivity
        // Three photos are picked, the second file twice, which is why three cropped bitmaps are
        // awaited below.
        pickPhotos(slideshow, slideshow.binding.ivThemeAdd::performClick, "wallpaper.png", "slide2.png", "slide2.png")
        // The crop views read their size when each photo has loaded: the screen is laid out first, as a phone does.
        val controller = Robolectric.buildActivity(PictureSlideClipActivity::class.java, shadowOf(UserPath.app).nextStartedActivity)
        ThemeTests.frame(controller.create().get().window.decorView)
        val crops = controller.start().postCreate(null).resume().visible().get()
        // All three entries must have their `ovalBitmap` before moving on. A count of 2 would mean
        // one photo was never cropped.
        UserPath.await("each photo cropped") { crops.picturePathList.count { it.ovalBitmap != null } == 3 }
        val applying = tap(crops.binding.tvNextStep::performClick) as ThemePicSlideActivity
        // The styles ("None", "Style 1"), scrolled to, show whole above the apply control.
        val styles = applying.findViewById<View>(R.id.rv_theme_choose_list)
        ThemeTests.frame(applying.window.decorView)
        // The request asks for an immediate scroll to the whole list. The frame after it applies
        // that scroll before the visible area is measured.
        styles.requestRectangleOnScreen(Rect(0, 0, styles.width, styles.height), true)
        ThemeTests.frame(applying.window.decorView)
        val shown = Rect().also { styles.getGlobalVisibleRect(it) }
        // The styles must be fully visible (the visible height equals the full height) and must
        // end at or above the top of the apply control.
        assertTrue(shown.height() == styles.height && shown.bottom <= Rect().also { applying.findViewById<View>(R.id.tv_slide_apply).getGlobalVisibleRect(it) }.top)
        applying.findViewById<View>(R.id.tv_slide_apply).performClick()
        // The TX's firmware takes a wall type: the first one.
        dialogText(applying.getString(UikitR.string.wall_type_tip_custom_one)).performClick()
        UserPath.await("the slideshow on TX1") { tx1.acceptedImage(CfdFrame.KIND_FILE) != null }
    }

    /** The photo library refused outright: the app asks for it in the settings instead of opening the picker. */
    @Test
    fun refusedPhotoLibraryLeadsToTheSettingsPrompt() {
        // The test waits for TX1 before denying, so the click below reaches the permission check
        // and not an unready screen.
        val manager = DeviceTests.open("hid:3") as BlinkMeRxUcManagerActivity
        UserPath.await("TX1 shown") { manager.mBlinkMeVM.isDeviceTX1connect.value == true }
        shadowOf(UserPath.app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // This drains every start recorded so far, so the check below sees only what the click
        // started.
        while (shadowOf(UserPath.app).nextStartedActivity != null) Unit
        manager.binding.rlTx1DeviceFastThemeSetting.performClick()
        val asked = shadowOf(manager).lastRequestedPermission
        // The request the activity made is answered as refused, with one denial for each requested
        // permission.
        manager.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Running the queued main-thread work lets any dialog the refusal posts actually show.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the permission request itself was started, no picker.
        val started = generateSequence { shadowOf(UserPath.app).nextStartedActivity }.toList()
        // `all` is also true when nothing was started. The test then requires the latest dialog to
        // be the settings prompt.
        assertTrue(started.toString(), started.all { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS })
        assertTrue(ShadowDialog.getLatestDialog() is TipChooseDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    /** A theme renamed, then deleted; leaving edit mode again without typing leaves the other themes' names alone. */
    @Test
    fun renamedThemeDeletedLeavesTheNextThemesName() {
        val manager = DeviceTests.open("hid:3") as BlinkMeRxUcManagerActivity
        UserPath.await("TX1 shown") { manager.mBlinkMeVM.isDeviceTX1connect.value == true }
        // Two stored wallpapers; the newer ("Forest") is listed first.
        for (name in listOf("Beach", "Forest")) BlinkMeThemeDBUtils.insertBlinkMeThemeBean(BlinkMeThemeBean().apply {
            themeName = name; systemTheme = false; customThemeType = 1; themeTypePosition = 0; themeColorType = 0
            themePicturePath = ThemeTests.picture("wallpaper.png").path
        })
        val themes = tap(manager::onTX1ThemeChangeClick) as ThemeListActivity
        val list = themes.findViewById<RecyclerView>(R.id.rv_theme_list)
        val edit = themes.findViewById<View>(R.id.tv_edit_complete)
        // The row position is found by name, not assumed, because the list order comes from the
        // screen.
        val forest = themes.themeList.indexOfFirst { it.themeName == "Forest" }
        // Taps into edit mode, types into the row's name field and taps out again, which saves
        // "Woods".
        edit.performClick()
        row(list, forest).findViewById<EditText>(R.id.tv_theme_name).setText("Woods")
        edit.performClick()
        assertTrue(BlinkMeThemeDBUtils.getAllBlinkMeThemeBean()!!.any { it.themeName == "Woods" })
        // "Woods" deleted in edit mode, then edit mode left without typing.
        edit.performClick()
        // The delete is called through the adapter's listener at Forest's position, then confirmed
        // in the dialog.
        themes.themeListAdapter.onThemeClickListener!!.onThemeDelete(forest)
        dialogView<View>(UikitR.id.dialog_ok).performClick()
        // After the delete, Beach can move into the position Forest had. If the earlier edit text
        // were applied again, Beach would be saved as "Woods", so the test requires "Beach" to
        // remain and "Woods" to be gone.
        edit.performClick()
        val names = BlinkMeThemeDBUtils.getAllBlinkMeThemeBean()!!.map { it.themeName }
        assertTrue(names.toString(), "Beach" in names && "Woods" !in names)
    }

    @Test
    fun detailsRenameTheUnitsAndUpdateTheReceiver() {
        val manager = DeviceTests.open("hid:3") as BlinkMeRxUcManagerActivity
        val rx = DeviceStandIn.plugged().single() as DeviceStandIn
        UserPath.await("TX1 shown") { manager.mBlinkMeVM.isDeviceTX1connect.value == true }
        val details = tap(manager.binding.rlFirmwareVersion::performClick) as BlinkMeDetailsActivity
        // The RX and TX1 renamed (their rows' taps), TX1 formatted, the RX's newer firmware installed.
        for ((rename, name) in listOf(details::changeBlinkMeNameRX to "Studio", details::changeBlinkMeNameTX1 to "Host")) {
            rename()
            dialogView<EditText>(UikitR.id.dialog_rename_name).setText(name)
            dialogView<View>(UikitR.id.dialog_rename_ok).performClick()
        }
        UserPath.await("the new names on the units") { rx.alias() == "Studio" && rx.units()[0].alias() == "Host" }
        // TX1's memory formatted, as the receiver confirms.
        details.formatBlinkMeTx1()
        dialogView<View>(UikitR.id.dialog_ok).performClick()
        UserPath.await("format confirmed") { ShadowToast.getTextOfLatestToast() == details.getString(R.string.set_value_format_successfully) }
        assertEquals(2, rx.simpleAttribute(5)[0].toInt())
        updateFirmware(details.binding.rlBlinkMeAllUpdate::performClick)
        UserPath.await("the firmware on the receiver", 60_000) { rx.acceptedImage(CfdFrame.KIND_FIRMWARE) != null }
        // The update dialog's title uses the name just set, "Studio", so the rename has reached
        // the update flow too.
        assertEquals("Studio Firmware update", (ShadowDialog.getLatestDialog() as FirmwareUpdateDialog).tvDeviceName)
        DeviceTests.awaitUpdateSuccess()
        // The receiver restarts into its new firmware; read anew, back on Home, its details show it.
        UserPath.await("the receiver read again after its restart") { DeviceManager.getCFDLinkByID(1, 0x29, 0)?.version == "V1.3" }
        // `managerAgain` supplies the manager reached again from Home, and its firmware row opens
        // new details.
        val again = tap((DeviceTests.managerAgain() as BlinkMeRxUcManagerActivity).binding.rlFirmwareVersion::performClick) as BlinkMeDetailsActivity
        // The test waits here because the new details screen fills its version only after it
        // opens.
        UserPath.await("the new version on the details") { again.mBlinkMeDetailsVM.deviceVisionRX.value == "V1.3" }
    }

    @Test
    fun managerSettingsAndABuiltInThemeReachTheUnits() {
        val manager = DeviceTests.open("hid:3") as BlinkMeRxUcManagerActivity
        val rx = DeviceStandIn.plugged().single() as DeviceStandIn
        val tx1 = rx.units()[0]
        // Both units must be shown, because the mute and gain controls act on a fully read
        // receiver.
        UserPath.await("both TX units shown") { manager.mBlinkMeVM.isDeviceTX1connect.value == true && manager.mBlinkMeVM.isDeviceTX2connect.value == true }
        // TX1 muted, the RX gain locked.
        manager.binding.ivTx1Mute.performClick()
        // The muted state is judged by the first byte of the receiver's attribute 3 becoming 1.
        UserPath.await("TX1 muted on the receiver") { rx.simpleAttribute(3)[0].toInt() == 1 }
        // The gain lock is a toggle, so the test records its current value and expects the
        // opposite: 0 becomes 1, and 1 becomes 0.
        val locked = rx.simpleAttribute(1)[0].toInt()
        manager.onRxGainLockOrOpenClick()
        UserPath.await("the gain lock on the receiver") { rx.simpleAttribute(1)[0].toInt() == 1 - locked }

        // TX1's theme list, a built-in theme applied.
        val themes = tap(manager::onTX1ThemeChangeClick) as ThemeListActivity
        val builtIn = themes.themeList.indexOfFirst { it.systemThemePosition == 3 }
        // The theme is chosen through the adapter's listener, not by tapping a row, and the theme
        // page it starts is then awaited.
        themes.themeListAdapter.onThemeClickListener!!.onThemeClick(builtIn)
        UserPath.await("the theme page") { shadowOf(UserPath.app).peekNextStartedActivity() != null }
        val choose = UserPath.next() as ThemeChooseActivity
        choose.binding.root.findViewWithTag<View>("56_apply_click@@BlinkMe-主题设置-应用").performClick()
        UserPath.await("the theme on TX1") { tx1.attribute("Theme") == 3 }
    }
}
