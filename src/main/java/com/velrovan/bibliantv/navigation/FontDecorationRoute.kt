package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.fontDecorationScreen

/**
 * Binds the font decoration screen to a navigation destination. Each invocation passes on the
 * activity and controller stored at construction.
 */
class FontDecorationRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : ScreenComposable {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The screen receives the controller itself, not a copy of its state, so the screen and
        // this route share one navigation object.
        fontDecorationScreen(mainActivity = mainActivity, navController = navController)

    }

}
