/*
 * Draws the miracle prayers home list. The composable invoke marks the shared utils handler with
 * the miracelHome route and the back condition with "miracleprayerhome", then hands the activity
 * and controller to MiraclePrayers. The animation scope and back-stack entry are never read.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.MiraclePrayers
import com.velrovan.bibliantv.view.utils

internal class MiraclePrayersRoute(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Runs on each composition, so the shared handler and back condition name this screen
        // before MiraclePrayers draws.
        utils.setReadingplanScreenHandler(Screen.miracelHome.route)
        utils.setScreenBackCondition("miracleprayerhome")
        MiraclePrayers(mainActivity, navController)
    }
}
