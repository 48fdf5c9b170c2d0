/*
 * Adapts biblestory_mylibrary to a callable route object; the activity and NavHostController
 * captured by the constructor are passed straight through whenever invoke runs during composition.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.bible_story.biblestory_mylibrary

class BibleStoryMyLibraryRoute(private val mainActivity: MainActivity, private val navController: NavHostController) {

    /**
     * The parameters match what a Navigation Compose destination supplies, so the instance can be
     * called like a function.
     */
    @Composable

    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        biblestory_mylibrary(mainActivity, navController)
    }
}
