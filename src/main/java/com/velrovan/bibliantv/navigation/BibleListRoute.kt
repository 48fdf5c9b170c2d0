/*
 * Binds the Bible list screen to a navigation destination. It keeps the activity and controller
 * given at construction, and each invocation hands them on.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.bibleListScreen

class BibleListRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : ScreenComposable {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Named arguments keep the activity and controller matched to the screen's parameters,
        // whatever order they are declared in.
        bibleListScreen(mainActivity = mainActivity, navController = navController)

    }

}
