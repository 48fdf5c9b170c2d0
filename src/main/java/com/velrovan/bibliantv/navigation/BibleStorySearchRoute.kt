/*
 * Binds the Bible story search screen to a navigation destination, storing the activity and
 * controller it is built with.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.bible_story.bibleStorySearchScreen

class BibleStorySearchRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : ScreenComposable {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Each composition of invoke calls bibleStorySearchScreen with the same stored pair, so
        // the screen always works against the controller this route was built with.
        bibleStorySearchScreen(mainActivity = mainActivity, navController = navController)

    }

}
