/*
 * Two praise screens, each listing rows from an in-memory state list through ItemRows inside a
 * ScreenFrame.
 */
package com.velrovan.bibliantv.view.praises

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.ItemRows
import com.velrovan.bibliantv.view.ScreenFrame

// Held in memory, empty unless filled.
val praiseCategories = mutableStateListOf<List<String>>()
val praises = mutableStateListOf<List<String>>()

/**
 * Every category row routes to Screen.praisesList.route. The lambda ignores both its arguments, so
 * all categories open the same list.
 */
@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Praises") { ItemRows(navController, praiseCategories) { _, _ -> Screen.praisesList.route } }

@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Praises List") { ItemRows(navController, praises) }
