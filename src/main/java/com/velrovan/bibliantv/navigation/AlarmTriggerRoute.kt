/*
 * Navigation destination for the alarm trigger screen: Content passes the stored MainActivity and
 * NavHostController straight to alarmTriggerScreen.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.AlarmScreens.alarmTriggerScreen

//alarm trigger screen
class AlarmTriggerRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
)
{
    @Composable
    fun Content(scope : AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The screen is drawn directly, with no route value stored on utils first.
        alarmTriggerScreen(mainActivity, navController)
    }
}
