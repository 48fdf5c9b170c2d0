/*
 * Binds the Bible story home screen to a navigation destination. Each invocation passes on the
 * controller and activity stored in the route.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.bible_story.bibleStoryHomeScreen

/**
 * Unlike the other routes, the constructor takes the controller before the activity, so positional
 * construction must follow that order.
 */
class BibleStoryHomeRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) : ScreenComposable {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        bibleStoryHomeScreen(
            navController = navController,
            mainActivity = mainActivity

        )

    }

}
