/*
 * Navigation destination for the completed reading plans screen: Content stores the completedPlans
 * route through four utils setters, then draws completedPlans with the constructor's activity and
 * controller.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.readingplans.completedPlans
import com.velrovan.bibliantv.view.utils

//completed plans screen

class CompletedPlansRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
)
{
    @Composable
    fun Content(scope : AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // Every setter gets the same route and runs before the screen is drawn, again on each
        // composition of Content.
        utils.setReadingplanScreenHandler(Screen.completedPlans.route)
        utils.setVersereadscreenvalue(Screen.completedPlans.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.completedPlans.route)
        utils.setReadingplan_search_screen_backHandler(Screen.completedPlans.route)
        completedPlans(mainActivity, navController)
    }
}
