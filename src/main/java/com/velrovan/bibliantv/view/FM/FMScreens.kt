/*
 * FM screens drawn through drawWithComposer with an explicit Composer. The main and selector
 * screens both list fmStations, and the favorites screen lists fmFavorites, each inside a titled
 * ScreenFrame. No row can be tapped, because ItemRows gets no open function, and the activity
 * parameter is unused.
 */
package com.velrovan.bibliantv.view.FM

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.ItemRows
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.drawWithComposer

// Held in memory, empty unless filled.
val fmStations = mutableStateListOf<List<String>>()
val fmFavorites = mutableStateListOf<List<String>>()

fun FM(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) { ScreenFrame(navController, "FM") { ItemRows(navController, fmStations) } }

/**
 * This shows the same list as FM; only the title differs.
 */
fun FMselector(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) { ScreenFrame(navController, "FM Stations") { ItemRows(navController, fmStations) } }

fun FMfavorite(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) { ScreenFrame(navController, "FM Favorites") { ItemRows(navController, fmFavorites) } }
