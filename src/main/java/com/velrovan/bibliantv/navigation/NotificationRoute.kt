/*
 * Binds the notification screen to a navigation destination. The activity and controller given at
 * construction are passed on unchanged at each invocation.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.notificationScreen

class NotificationRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : ScreenComposable {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {


        // The screen receives the controller itself, so the screen and this route share one
        // navigation object.
        notificationScreen(mainActivity = mainActivity, navController = navController)

    }

}
