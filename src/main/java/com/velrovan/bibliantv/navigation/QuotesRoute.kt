/*
 * Draws the quotes screen from a composable invoke. It marks the shared utils handler with the
 * quotes route and the back condition with "QuotesScreen". The animation scope and back-stack
 * entry are never read.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.image.quotes
import com.velrovan.bibliantv.view.utils

internal class QuotesRoute(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Route and back-condition key are set first, so the quotes screen composes with them
        // already pointing at this destination.
        utils.setReadingplanScreenHandler(Screen.quotes.route)
        utils.setScreenBackCondition("QuotesScreen")
        quotes(mainActivity,navController)
    }
}
