/*
 * Draws the reading plans grouped by category as a four-argument function called with the current
 * composer. It sets four shared utils values to the plansbycategory route before composing, so any
 * reading-plan screen opened afterwards finds this route stored as the one to return to.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.readingplans.PlansbycategoryKt
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.functions.Function4

/**
 * A new instance is made whenever the destination's block composes. Its only fields are the
 * activity and controller passed to the screen.
 */
internal class PlansByCategoryRoute(private val mainActivity: MainActivity,
    private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Points all four reading-plan handlers at plansbycategory before the screen composes.
        // This replaces whatever route an earlier entry left in them.
        utils.setReadingplanScreenHandler(Screen.plansbycategory.route)
        utils.setVersereadscreenvalue(Screen.plansbycategory.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.plansbycategory.route)
        utils.setReadingplan_search_screen_backHandler(Screen.plansbycategory.route)

        // The back-stack entry's arguments are not read here.
        PlansbycategoryKt.plansbycategory(mainActivity,navController ,composer, 72)
    }
}
