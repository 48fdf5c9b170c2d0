/*
 * Shows popular verses on two screens. The category list comes from popularCategories, and each
 * row links to the popularverse route with its category and name. The verse screen is titled by
 * that name.
 */
package com.velrovan.bibliantv.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.ItemRows
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.routeOf

// Held in memory, empty unless filled. Category rows: category, category name.
val popularCategories = mutableStateListOf<List<String>>()
/**
 * popularverse lists this whole list; the category values go only to ScreenFrame.
 */
val popularVerses = mutableStateListOf<List<String>>()

@Composable
fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Popular Verses") {
    // Each row needs at least two entries, or row[1] throws; the row ["3", "Hope"] passes "3" and
    // "Hope".
    ItemRows(navController, popularCategories) { _, row -> routeOf(Screen.popularverse.route, row[0], row[1]) }
}

@Composable
fun popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryName: String) =
    ScreenFrame(navController, categoryName, listOf(category, categoryName)) { ItemRows(navController, popularVerses) }
