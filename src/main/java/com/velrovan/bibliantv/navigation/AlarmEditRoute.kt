/*
 * Navigation destination for the alarm edit screen: Content passes the stored MainActivity and
 * NavHostController straight to alarmEditScreen.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.AlarmScreens.alarmEditScreen

//alarm edit  screen
class AlarmEditRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
)
{
    @Composable
    fun Content(scope : AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // No route value is stored on utils before this screen is drawn.
        alarmEditScreen(mainActivity, navController)
    }
}
