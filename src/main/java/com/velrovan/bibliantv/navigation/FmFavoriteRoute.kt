/*
 * Draws the FM favourites destination by calling FMfavorite with the held activity and controller,
 * inside trace calls. It sets no utils screen state, so the reading-plan handler and back
 * condition remain whatever an earlier destination stored.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.FM.FMfavorite
import kotlin.jvm.functions.Function4

/**
 * Constructor order is activity, then controller.
 */
internal class FmFavoriteRoute internal constructor(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Shows the FM favourites screen. Neither the animation scope nor the back stack entry is
     * read, so the route carries no arguments.
     */
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Tracing runs only while isTraceInProgress is true. This start must stay matched by the
        // end call after FMfavorite.
        if (isTraceInProgress()) {
            traceEventStart(
                -797365975, changed, -1,
                "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1068)"
            )
        }

        // FMfavorite receives the fixed 72 as its changed value; the received changed reaches only
        // the trace start.
        FMfavorite(mainActivity, navController, composer, 72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
