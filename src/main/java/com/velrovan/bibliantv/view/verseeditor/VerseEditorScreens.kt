/*
 * Provides the verse image picker and the image editing screen as functions on objects, which pass
 * a Composer and changed value to drawWithComposer. The picker lists verseImages and builds each
 * row's route from the row index plus the verse index, book and chapter.
 */
package com.velrovan.bibliantv.view.verseeditor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.ItemRows
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.drawWithComposer
import com.velrovan.bibliantv.view.routeOf

// Background images for a verse, held in memory, empty unless filled.
val verseImages = mutableStateListOf<List<String>>()

object VerseditorKt {
    /** [index] is the verse index (or its text); tapping image i opens the editor with it. */
    fun verseimage(mainActivity: MainActivity, navController: NavHostController, index: String?, booknum: String?, chapternum: String?, composer: Composer, changed: Int) =
        drawWithComposer(composer, changed) {
            ScreenFrame(navController, "Verse Image", listOf(index.toString(), booknum.toString(), chapternum.toString())) {
                // Route values go in this order: row index, index, booknum, chapternum. Row 2 for
                // index "5", book "1" and chapter "3" gives routeOf(imageedit route, "2", "5",
                // "1", "3"). A null argument becomes the text "null" through toString().
                ItemRows(navController, verseImages) { i, _ -> routeOf(Screen.imageedit.route, i.toString(), index.toString(), booknum.toString(), chapternum.toString()) }
            }
        }
}

object ImageeditingpageKt {
    fun Imageedit(navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?, booknum: String?, chapternum: String?, composer: Composer, changed: Int) =
        drawWithComposer(composer, changed) {
            // The four arguments go to ScreenFrame in parameter order, and any null becomes the
            // text "null".
            ScreenFrame(navController, "Edit Image", listOf(index, indextext, booknum, chapternum).map { it.toString() })
        }
}
