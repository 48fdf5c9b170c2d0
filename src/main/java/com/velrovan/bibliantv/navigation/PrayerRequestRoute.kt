/*
 * Draws the prayer request screen as a four-argument function that SetUpNavigation calls with the
 * current composer. One Requestview call sits inside an optional trace section. No shared utils
 * screen values are written, so back handling sees whatever the previous destination stored.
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
import com.velrovan.bibliantv.view.PrayerRequest.Requestview
import kotlin.jvm.functions.Function4

/**
 * Holds only the activity and controller, which are passed unchanged to Requestview. A new
 * instance is made whenever the destination composes.
 */
internal class PrayerRequestRoute internal constructor(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Shows the prayer request screen for this route. The animation scope and back stack entry go
     * unread, so this destination takes no route arguments.
     */
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Both trace calls depend on isTraceInProgress, so nothing is recorded when no trace runs.
        // Keep start and end paired around the screen call.
        if (isTraceInProgress()) {
            traceEventStart(
                -1702118715, changed, -1,
                "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1004)"
            )
        }
        // Receives the composer given to invoke. The changed flags are used only by the trace
        // start and are not forwarded.
        Requestview(mainActivity, navController, composer, 72)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
