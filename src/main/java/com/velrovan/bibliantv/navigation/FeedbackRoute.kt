/*
 * Draws the feedback destination and passes the screenName argument from the back-stack entry on
 * to feedback. Trace start and end calls surround the work and run only while tracing is active.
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
import com.velrovan.bibliantv.view.feedback
import com.velrovan.bibliantv.view.utils

/** Navigation destination that shows the feedback screen. */
internal class FeedbackRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Sets the screen state in utils before drawing the feedback screen, on each recomposition.
     */
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Paired with the end call at the bottom; the received changed is used here only and is
        // not forwarded.
        if (isTraceInProgress()) traceEventStart(118885530, changed, -1, "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:449)")
        utils.setReadingplanScreenHandler(Screen.feedback.route)
        utils.setScreenBackCondition("FeedbackScreen")
        // checkNotNull throws IllegalStateException when the entry has no arguments bundle, while
        // a missing screenName key becomes the text "null" through String.valueOf. The null that
        // follows it and the fixed 72 and 8 fill feedback's remaining parameters.
        feedback(
            navController,
            mainActivity,
            java.lang.String.valueOf(checkNotNull(it.arguments).getString("screenName")),
            null,
            composer,
            72,
            8
        )
        // Ends the trace section begun above; both calls check isTraceInProgress.
        if (isTraceInProgress()) traceEventEnd()
    }
}
