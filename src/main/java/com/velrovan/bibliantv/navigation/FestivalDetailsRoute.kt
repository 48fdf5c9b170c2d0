/*
 * Draws the festival-details destination by calling FestivalDetailsScreen with the held controller
 * and activity. Trace start and end calls surround the call, and each runs only while a trace is
 * active.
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
import com.velrovan.bibliantv.view.calendarScreen.FestivalDetailsScreen

/** Navigation destination that shows the details of a festival. */
internal class FestivalDetailsRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Unlike the other destinations, this one calls neither utils setter, so it leaves the
     * reading-plan handler and back condition unchanged.
     */
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Keep this start matched with the end after the screen call so no opened section stays
        // open. The received changed goes only here; FestivalDetailsScreen gets the fixed 72.
        if (isTraceInProgress()) traceEventStart(1023638270, changed, -1, "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:530)")
        // No arguments are read from the entry.
        FestivalDetailsScreen(navController, mainActivity, composer, 72)
        if (isTraceInProgress()) traceEventEnd()
    }
}
