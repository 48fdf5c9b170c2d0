/*
 * Draws the reading plans home screen as a four-argument function called with the current
 * composer. Four shared utils values are set to the readingplanshome route before the screen
 * composes, so a later reading-plan screen finds home stored as its return point.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.readingplans.ReadingplanshomeKt
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.functions.Function4

/**
 * Reading plans home entry. It reads none of the back-stack entry's arguments.
 */
internal class ReadingPlansHomeRoute(private val mainActivity: MainActivity,
    private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Only the composer is forwarded. The scope and changed flags are accepted to fit the
     * four-argument shape SetUpNavigation calls.
     */
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // All four utils setters get the same readingplanshome route before the screen composes,
        // replacing any route an earlier entry stored.
        utils.setReadingplanScreenHandler(Screen.readingplanshome.route)
        utils.setVersereadscreenvalue(Screen.readingplanshome.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplanshome.route)
        utils.setReadingplan_search_screen_backHandler(Screen.readingplanshome.route)
        // Composes after all four setters have run, so the screen reads the updated values on its
        // first frame.
        ReadingplanshomeKt.readingplanshome(mainActivity,navController ,composer, 72)
    }
}
