/*
 * Navigation destination for the reading plan search screen: Content stores its route through
 * three utils setters, then draws readingplansearchScreen with the constructor's activity and
 * controller.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.readingplans.readingplansearchScreen
import com.velrovan.bibliantv.view.utils

class ReadingplansearchRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
)
{
    @Composable
    fun Content(scope : AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // setReadingplan_search_screen_backHandler is not called here, so this route leaves that
        // value unchanged.
        utils.setReadingplanScreenHandler(Screen.readingplansearchScreen.route)
        utils.setVersereadscreenvalue(Screen.readingplansearchScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplansearchScreen.route)
        readingplansearchScreen(mainActivity, navController)
    }
}
