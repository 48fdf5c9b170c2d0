/*
 * Binds the rate-us screen to a navigation destination. The route holds the activity and
 * controller and passes both to rateusscreen whenever it is invoked.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.rateusscreen

class RateUsRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : ScreenComposable {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The same stored pair goes to rateusscreen on every composition.
        rateusscreen(mainActivity = mainActivity, navController = navController)

    }

}
