/*
 * Binds the verse comparison screen to a navigation destination. The route forwards the activity
 * and controller it holds whenever it is invoked as a ScreenComposable.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.versecompare.versecompare

class VerseCompareRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : ScreenComposable {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The stored pair goes to versecompare unchanged on each composition.
        versecompare(mainActivity = mainActivity, navController = navController)

    }

}
