/*
 * Wraps the AppActivity composable in a route object: the activity and NavHostController are
 * captured at construction and forwarded unchanged every time invoke runs during composition.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.AppActivity.AppActivity

class AppActivityRoute(private val mainActivity: MainActivity, private val navController: NavHostController) {

    /**
     * Being an operator invoke, an instance can be called like a function with the navigation
     * scope and back stack entry.
     */
    @Composable

    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        AppActivity(mainActivity, navController)
    }
}
