/*
 * Binds the reset screen to a navigation destination. The route holds the activity and controller
 * it was built with and hands both to resetScreen on each invocation.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.resetScreen

class ResetRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : ScreenComposable {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The stored pair goes to resetScreen unchanged each time invoke composes.
        resetScreen(mainActivity = mainActivity, navController = navController)

    }

}
