/*
 * Draws the miracle prayer detail screen for one back-stack entry. It first stores this
 * destination's route and back-condition key in the shared utils values, then calls
 * MiraclePrayersDetailed with the entry's "index" argument. SetUpNavigation makes a new instance
 * inside the composable block and calls it as a four-argument function, passing the current
 * composer.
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
import com.velrovan.bibliantv.view.MiraclePrayersDetailed
import com.velrovan.bibliantv.view.utils

/** Navigation destination that shows a miracle prayer in detail. */
internal class MiraclePrayerDetailRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Records the description route and the "miracleprayerdescription" back condition before
     * drawing the detail screen.
     */
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Opens a trace section only while tracing runs, and the matching check below closes it.
        // Both checks must see the same tracing state, so no early return may sit between them.
        if (isTraceInProgress()) traceEventStart(307729080, changed, -1, "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:228)")
        utils.setReadingplanScreenHandler(Screen.description.route)
        utils.setScreenBackCondition("miracleprayerdescription")
        // String.valueOf on a null getString result gives the text "null", so a missing index
        // reaches the screen as that text instead of failing here.
        MiraclePrayersDetailed(
            mainActivity,
            navController,
            java.lang.String.valueOf(it.arguments?.getString("index")),
            composer,
            72
        )
        if (isTraceInProgress()) traceEventEnd()
    }
}
