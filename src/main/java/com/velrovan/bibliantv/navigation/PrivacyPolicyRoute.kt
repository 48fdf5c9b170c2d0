/*
 * Draws the privacy policy as a four-argument function that SetUpNavigation calls with the current
 * composer, inside an optional trace section. It writes three markers before the screen composes:
 * the utils screen handler and setFindPrevious_Screen both get the privacy route, and the utils
 * back condition gets "privacyScreen". The constructor takes the controller first, and
 * SetUpNavigation passes its arguments in that order.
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
import com.velrovan.bibliantv.view.Privacypolicy
import com.velrovan.bibliantv.view.image.setFindPrevious_Screen
import com.velrovan.bibliantv.view.utils

/** Navigation destination that shows the privacy policy. */
internal class PrivacyPolicyRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Updates the same three screen markers as the terms route before drawing the privacy policy.
     */
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Opens the trace section only while tracing runs. The end call is guarded by the same
        // check.
        if (isTraceInProgress()) traceEventStart(-1495253952, changed, -1, "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:515)")
        utils.setReadingplanScreenHandler(Screen.privacy.route)
        utils.setScreenBackCondition("privacyScreen")
        // Here setFindPrevious_Screen runs after the utils calls. The terms route runs it first.
        setFindPrevious_Screen(Screen.privacy.route)
        // Privacypolicy also takes the controller before the activity, matching this class's
        // constructor order.
        Privacypolicy(navController, mainActivity, composer, 72)
        // Ends the trace section opened at the top.
        if (isTraceInProgress()) traceEventEnd()
    }
}
