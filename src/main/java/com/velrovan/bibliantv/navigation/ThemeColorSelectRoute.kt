/*
 * Binds the theme colour selection screen to a navigation destination. Each invocation passes on
 * the activity and controller stored at construction.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.themeColorSelectScreen

class ThemeColorSelectRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : ScreenComposable {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The screen gets the controller this route was built with, so the screen and this route
        // share one navigation object.
        themeColorSelectScreen(mainActivity = mainActivity, navController = navController)

    }

}
