/*
 * Terms and conditions destination written as a Function4, so it receives the Composer explicitly.
 * A call opens a trace section when tracing is on and stores the terms route through both
 * setFindPrevious_Screen and utils. It then sets the back key, draws TermsandCondition with the
 * passed Composer, and closes the trace section.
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
import com.velrovan.bibliantv.view.TermsandCondition
import com.velrovan.bibliantv.view.image.setFindPrevious_Screen
import com.velrovan.bibliantv.view.utils

/** Navigation destination that shows the terms and conditions. */
internal class TermsAndConditionRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Three screen markers are set before drawing, and each repeats on every recomposition.
     */
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The changed flags feed only this trace call and are not passed on to TermsandCondition.
        if (isTraceInProgress()) traceEventStart(-607216415, changed, -1, "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:508)")
        // This route is also stored through setFindPrevious_Screen, as the privacy route is; the
        // two destinations call it in a different order relative to the utils calls.
        setFindPrevious_Screen(Screen.termsandCondition.route)
        utils.setReadingplanScreenHandler(Screen.termsandCondition.route)
        utils.setScreenBackCondition("termsandConditionScreen")
        // The entry's arguments are not used.
        TermsandCondition(navController, mainActivity, composer, 72)
        // This call must stay after TermsandCondition so the section opened at the top spans the
        // whole screen draw.
        if (isTraceInProgress()) traceEventEnd()
    }
}
