/*
 * Draws a reading plan's description screen as a four-argument function called with the current
 * composer. Before composing, three shared utils values receive the readingplansdesc route, and
 * the back condition here is set to that route string itself. The screen receives only the
 * activity, controller and composer.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.readingplans.ReadingplandescKt
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.functions.Function4

/**
 * Its only fields are the activity and controller. The scope and changed flags of invoke go
 * unused.
 */
internal class ReadingPlanDescriptionRoute(private val mainActivity: MainActivity,
    private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Sets three handlers to the readingplansdesc route. Unlike ReadingPlansHomeRoute,
        // OverAllReadingPlansRoute and PlansByCategoryRoute, it sets the back condition and leaves
        // the verse-read and screen-handling values as they were.
        utils.setReadingplanScreenHandler(Screen.readingplansdesc.route)
        utils.setScreenBackCondition(Screen.readingplansdesc.route)
        utils.setReadingplan_search_screen_backHandler(Screen.readingplansdesc.route)
        // No arguments are taken from the entry.
        ReadingplandescKt.readingplandesc(mainActivity,navController , composer, 72)
    }
}
