/*
 * Draws the all-reading-plans screen as a four-argument function that SetUpNavigation calls with
 * the current composer. Before composing, it points four shared utils values at the
 * overAllreadingPlans route, and later screens and back handling read the route from those values.
 * No trace section is opened around the screen call.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.readingplans.OverAllreadingPlansKt
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.functions.Function4

/**
 * Holds only the activity and controller. In invoke, the scope, entry and changed flags go unused;
 * only the composer is forwarded.
 */
internal class OverAllReadingPlansRoute(private val mainActivity: MainActivity,
    private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Sets the same four handlers as ReadingPlansHomeRoute and PlansByCategoryRoute, starting
        // with setScreenHandling_variableForReadingPlans, all to the overAllreadingPlans route.
        utils.setScreenHandling_variableForReadingPlans(Screen.overAllreadingPlans.route)
        utils.setReadingplanScreenHandler(Screen.overAllreadingPlans.route)
        utils.setVersereadscreenvalue(Screen.overAllreadingPlans.route)
        utils.setReadingplan_search_screen_backHandler(Screen.overAllreadingPlans.route)

        // Runs only after all four handlers hold this route. No entry arguments are read.
        OverAllreadingPlansKt.overAllreadingPlans(mainActivity,navController ,composer, 72)
    }
}
