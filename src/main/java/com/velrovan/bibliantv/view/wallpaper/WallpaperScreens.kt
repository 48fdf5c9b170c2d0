/*
 * Lists the rows held in favouriteWallpapers through ItemRows inside a Favourite Wallpapers frame,
 * and passes the given index on to the frame. Like videoplaydemo, it is drawn through
 * drawWithComposer with the composer and change flags it receives.
 */
package com.velrovan.bibliantv.view.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.ItemRows
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.drawWithComposer

// Held in memory, empty unless filled.
val favouriteWallpapers = mutableStateListOf<List<String>>()

fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) {
        ScreenFrame(navController, "Favourite Wallpapers", listOf(index)) { ItemRows(navController, favouriteWallpapers) }
    }
