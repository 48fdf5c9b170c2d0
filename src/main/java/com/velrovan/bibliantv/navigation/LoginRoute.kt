/*
 * Makes loginscreen a callable route: invoke composes it with the activity and NavHostController
 * given at construction, taking nothing from the back stack entry.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.loginscreen.loginscreen

class LoginRoute(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable

    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        loginscreen(mainActivity, navController)
    }
}
