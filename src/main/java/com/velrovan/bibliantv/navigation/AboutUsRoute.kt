/*
 * Draws the about-us destination. Each composition stores this route and a back-condition key in
 * utils and then calls AboutUs. Trace start and end calls surround this work, and each runs only
 * while a trace is active.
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
import com.velrovan.bibliantv.view.AboutUs
import com.velrovan.bibliantv.view.utils

/** Navigation destination that shows the about-us screen. */
internal class AboutUsRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The back-stack entry is not read, since this route takes no arguments.
     */
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // This start and the end at the bottom each check isTraceInProgress on their own; keep
        // them paired so no opened section is left unclosed.
        if (isTraceInProgress()) traceEventStart(-769152007, changed, -1, "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:458)")
        // The route and the back-condition text are set on each recomposition, before AboutUs is
        // drawn.
        utils.setReadingplanScreenHandler(Screen.AboutUs.route)
        utils.setScreenBackCondition("AboutUsScreen")
        // AboutUs gets the fixed value 72 as its changed argument, not the changed received here,
        // which goes only to the trace start.
        AboutUs(navController, mainActivity, composer, 72)
        // Ends the trace section opened above.
        if (isTraceInProgress()) traceEventEnd()
    }
}
