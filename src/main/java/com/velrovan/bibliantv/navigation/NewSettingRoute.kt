/*
 * Shows the new settings screen for a navigation destination, after handing its own route string
 * to utils as the back condition.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.newSettingScreen
import com.velrovan.bibliantv.view.utils

class NewSettingRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : ScreenComposable {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Here the back condition is the route string from Screen.newSettingScreen rather than a
        // literal. It is set before the screen composes, on every composition.
        utils.setScreenBackCondition(Screen.newSettingScreen.route)

        newSettingScreen(mainActivity = mainActivity, navController = navController)


    }

}
