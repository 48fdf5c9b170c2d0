/*
 * Video screens, each drawn inside a ScreenFrame with a title. Each lists rows from an in-memory
 * state list through ItemRows, whose lambda turns a tapped row and its position into the next
 * route. A category row leads to videoshow with its id and name, and a video row leads to
 * videoplay with its position, video id and category name.
 */
package com.velrovan.bibliantv.view.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.ItemRows
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.drawWithComposer
import com.velrovan.bibliantv.view.routeOf

// Held in memory, empty unless filled. Category rows: id, name. Video rows: video id, title.
val videoCategories = mutableStateListOf<List<String>>()
val categoryVideos = mutableStateListOf<List<String>>()
val favouriteVideos = mutableStateListOf<List<String>>()

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) = ScreenFrame(navController, "Videos") {
    // Each category row needs at least two entries: row[0] becomes the route's category id and
    // row[1] its name.
    ItemRows(navController, videoCategories) { _, row -> routeOf(Screen.videoshow.route, row[0], row[1]) }
}

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, categoryId: String?, categoryName: String?) =
    ScreenFrame(navController, categoryName.toString(), listOf(categoryId.toString(), categoryName.toString())) {
        // The route carries the row's position first. For example, the second row ["v9", "Hymn"]
        // in category Choir builds videoplay with "1", "v9", "Choir". A null categoryName reaches
        // the title and the route as the text "null".
        ItemRows(navController, categoryVideos) { i, row -> routeOf(Screen.videoplay.route, i.toString(), row[0], categoryName.toString()) }
    }

/**
 * Not marked composable: the composer and change flags it is handed go to drawWithComposer, which
 * draws the frame with the index and category name and no row list.
 */
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, categoryName: String?, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) { ScreenFrame(navController, "Video", listOf(index.toString(), categoryName.toString())) }

@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Favourite Videos") { ItemRows(navController, favouriteVideos) }
