/*
 * Splash destination written as a Function4 over the scope, back stack entry, Composer and change
 * flags, so it receives the Composer explicitly. A call opens a trace section when tracing is on,
 * stores the splash route and back key in utils, and draws AnimationScreen with the same Composer.
 * It then closes the trace section.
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
import com.velrovan.bibliantv.view.AnimationScreen
import com.velrovan.bibliantv.view.utils

/** Navigation destination that shows the splash animation. */
internal class SplashRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Takes no arguments from the entry; it only updates utils and draws the splash animation.
     */
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) traceEventStart(280821122, changed, -1, "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:499)")
        // Sets the splash route and the "SplashScreen" back condition each time this body
        // recomposes.
        utils.setReadingplanScreenHandler(Screen.splash.route)
        utils.setScreenBackCondition("SplashScreen")
        // The incoming Composer is passed straight through, while the changed flags received by
        // invoke feed only the trace call and are not forwarded.
        AnimationScreen(navController, mainActivity, composer, 72)
        // Pairs with traceEventStart above.
        if (isTraceInProgress()) traceEventEnd()
    }
}
