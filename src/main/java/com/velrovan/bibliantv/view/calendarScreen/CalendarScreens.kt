/*
 * Defines the calendar and festival detail screens as plain functions that take a Composer and a
 * changed flag and draw through drawWithComposer. Festival rows come from a shared in-memory list,
 * and all of them open the same details route. A module-level flag is also kept here and changed
 * only through setCalenderAppinfocall.
 */
package com.velrovan.bibliantv.view.calendarScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.ItemRows
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.drawWithComposer

// Held in memory, empty unless filled.
val festivals = mutableStateListOf<List<String>>()

/** Whether the calendar still has to fetch its app info. */
var calenderAppinfocall = true
    /**
     * The setter is private, so code outside this file changes the flag only through
     * setCalenderAppinfocall.
     */
    private set
fun setCalenderAppinfocall(value: Boolean) { calenderAppinfocall = value }

fun sample_calendar(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) {
        // Every row opens festivalDetails, whichever festival was tapped.
        ScreenFrame(navController, "Calendar") { ItemRows(navController, festivals) { _, _ -> Screen.festivalDetails.route } }
    }

fun FestivalDetailsScreen(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) { ScreenFrame(navController, "Festival Details") }
