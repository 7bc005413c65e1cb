/*
 * Writes a theme store at schema version 1 by hand, with one row whose picture file exists and one
 * whose file does not. It then opens the theme list, which upgrades the store. It checks that the
 * missing-picture theme is dropped from both the list and the store, that the list adds a custom
 * entry and the built-in themes, and how the stored row is drawn.
 */
package com.valvolia.cfblinkme

import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfblinkme.ThemeTests.app
import com.valvolia.cfblinkme.activity.ThemeListActivity
import com.valvolia.cfblinkme.bean.BlinkMeThemeBean
import com.valvolia.cfblinkme.db.BlinkMeThemeDBUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The theme manager lists the stored themes (BlinkMe.db, brought up from schema 1) next to the built-in ones. */
@RunWith(RobolectricTestRunner::class)
class ThemeListTest {

    /**
     * Starts the app's dependencies before each test, and the matching `stopKoin` below stops
     * them.
     */
    @Before
    fun setUp() = ThemeTests.startApp()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun themeManagerListsStoredThemesWhosePictureIsStillThere() {
        // A store of schema version 1, from before slideshow themes: one picture still on disk, one gone.
        val kept = ThemeTests.picture("wallpaper.png")
        // The parent directory is created first because opening the database file needs its folder
        // to exist.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("BlinkMe.db").apply { parentFile!!.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE blinkMeTheme (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSystemTheme` INTEGER, `themeName` TEXT, `themeTypePosition` INTEGER, `themeColorType` INTEGER, `themeNameExplain` TEXT, `themePicturePath` TEXT, `themePictureSJPGPath` TEXT)")
            // Only `kept` points at a file that exists. `gone` points at a file that is never
            // created in the files directory.
            db.execSQL("INSERT INTO blinkMeTheme (isSystemTheme, themeName, themeTypePosition, themeColorType, themePicturePath) VALUES (0, ?, 1, 0, ?)", arrayOf("kept", kept.path))
            db.execSQL("INSERT INTO blinkMeTheme (isSystemTheme, themeName, themeTypePosition, themeColorType, themePicturePath) VALUES (0, ?, 1, 0, ?)", arrayOf("gone", File(app.filesDir, "gone.png").path))
            // Setting the version to 1 is what makes the app treat this store as old and upgrade
            // it when it opens.
            db.version = 1
        }

        val screen = ThemeTests.open(ThemeListActivity::class.java, Bundle())

        val names = screen.themeList.map { it.themeName }
        assertTrue(names.toString(), "kept" in names && "gone" !in names)
        // Custom picture first, then the stored theme, then the nine built-in ones.
        assertEquals(11, screen.themeList.size)
        // The row upgraded from schema 1 is expected to have `customThemeType` 1.
        assertEquals(1, screen.themeList[1].customThemeType)
        // The store now holds only `kept`, so the row with the missing picture was removed from
        // the database as well as from the list.
        assertEquals(listOf("kept"), BlinkMeThemeDBUtils.getAllBlinkMeThemeBean()!!.map(BlinkMeThemeBean::getThemeName))
        // The names read light on the black page.
        val keptRow = screen.findViewById<RecyclerView>(R.id.rv_theme_list).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(Color.WHITE, keptRow.findViewById<TextView>(R.id.tv_theme_name_text).currentTextColor)
    }
}
