/*
 * Composable destination for the theme seven home screen; it sets the back condition to this
 * route's own value and draws ThemeSevenHomeScreen.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.ThemeSevenHomeScreen
import com.velrovan.bibliantv.view.utils

// theme seven home screen
class ThemeSevenHomeRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun Content(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The scope and entry are ignored, so no arguments reach the screen.
        utils.setScreenBackCondition(Screen.themeSevenHome.route)
        ThemeSevenHomeScreen(mainActivity, navController)
    }
}
