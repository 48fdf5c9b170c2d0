/*
 * Draws the user's own prayer list as a four-argument function that SetUpNavigation calls with the
 * current composer. The body wraps a single MyPrayer call in an optional trace section. No shared
 * utils screen values are written, so the back condition and handlers keep whatever the previous
 * destination stored.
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
import com.velrovan.bibliantv.view.PrayerRequest.MyPrayer
import kotlin.jvm.functions.Function4

/**
 * Holds only the activity and controller, both handed straight to MyPrayer. A fresh instance is
 * built each time the destination's block composes, so it keeps no state between compositions.
 */
internal class MyPrayerRoute internal constructor(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Shows the user's own prayer list. The animation scope and back stack entry go unread, so
     * this route passes no arguments to the screen.
     */
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Trace start and end both depend on isTraceInProgress. Keep them paired around MyPrayer
        // so every opened section is closed.
        if (isTraceInProgress()) {
            traceEventStart(
                816773507, changed, -1,
                "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1043)"
            )
        }
        // Uses the composer passed to invoke. The changed flags go only to the trace call and are
        // not forwarded to MyPrayer.
        MyPrayer(mainActivity, navController, composer, 72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
