/*
 * Draws the reading screen with its ad through a composable Content method. Only the shared back
 * condition is set, to this screen's route string.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.ReadingScreenad
import com.velrovan.bibliantv.view.utils

// reading screen with its ad
class ReadingScreenRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun Content(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The utils screen handler is not written here and keeps its earlier value.
        utils.setScreenBackCondition(Screen.readingScreen.route)
        ReadingScreenad(mainActivity, navController)
    }
}
