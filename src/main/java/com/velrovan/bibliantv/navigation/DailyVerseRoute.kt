/*
 * Draws the daily-verse destination after storing its route and back key in utils.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.daily_verse
import com.velrovan.bibliantv.view.utils

/**
 * Its invoke is a plain composable with no Composer or changed parameter, so it emits no trace
 * events, and it reads no arguments from the entry.
 */
internal class DailyVerseRoute(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Registers the daily verse route and its back-condition key before daily_verse composes,
        // on every recomposition of this destination.
        utils.setReadingplanScreenHandler(Screen.daily_verse.route)
        utils.setScreenBackCondition("DailyVersScreen")
        daily_verse(mainActivity,navController)
    }
}
