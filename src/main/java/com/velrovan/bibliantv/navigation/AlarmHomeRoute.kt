/*
 * Navigation destination for the alarm home screen: Content passes the stored MainActivity and
 * NavHostController straight to alarmHomeScreen.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.AlarmScreens.alarmHomeScreen

//alarm home screen
class AlarmHomeRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
)
{
    @Composable
    fun Content(scope : AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Unlike the reading plan routes, nothing is recorded on utils before drawing.
        alarmHomeScreen(mainActivity, navController)
    }
}
