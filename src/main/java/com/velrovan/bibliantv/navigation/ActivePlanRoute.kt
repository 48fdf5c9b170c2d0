/*
 * Navigation destination for the active reading plans screen: Content stores this screen's route
 * through four utils setters, then draws activePlanScreen with the constructor's activity and
 * controller.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.readingplans.activePlanScreen
import com.velrovan.bibliantv.view.utils

//active plans screen
class ActivePlanRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
)
{
    @Composable
    fun Content(scope : AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // All four setters get the same route and run before the screen is drawn, on every
        // composition of Content.
        utils.setReadingplanScreenHandler(Screen.activePlanScreen.route)
        utils.setVersereadscreenvalue(Screen.activePlanScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.activePlanScreen.route)
        utils.setReadingplan_search_screen_backHandler(Screen.activePlanScreen.route)
        activePlanScreen(mainActivity, navController)
    }
}
