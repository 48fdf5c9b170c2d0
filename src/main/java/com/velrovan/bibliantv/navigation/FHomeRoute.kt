/*
 * Exposes FHomeScreen as a callable route; invoke composes it with the activity and
 * NavHostController held since construction, reading no navigation arguments.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.nearbychurch.FHomeScreen

class FHomeRoute(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable

    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        FHomeScreen(mainActivity,navController)
    }
}
