/*
 * Shows the in-memory comparedVerses rows on a "Compare Verse" screen. No verse arguments are
 * taken, so the same list shows for every verse.
 */
package com.velrovan.bibliantv.view.versecompare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.ItemRows
import com.velrovan.bibliantv.view.ScreenFrame

// Held in memory, empty unless filled.
val comparedVerses = mutableStateListOf<List<String>>()

@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Compare Verse") { ItemRows(navController, comparedVerses) }
