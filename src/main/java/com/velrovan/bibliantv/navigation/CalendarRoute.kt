/*
 * Draws the calendar destination. On every composition it stores the calendar route and back key
 * in utils, clears the app-info flag, and then calls sample_calendar. Trace start and end calls
 * surround the work and run only while tracing is active.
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
import com.velrovan.bibliantv.view.calendarScreen.sample_calendar
import com.velrovan.bibliantv.view.calendarScreen.setCalenderAppinfocall
import com.velrovan.bibliantv.view.utils

/** Navigation destination that shows the calendar. */
internal class CalendarRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Sets the calendar route and back condition in utils before the calendar is drawn.
     */
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Matched by the end call at the bottom; both check isTraceInProgress separately, and the
        // received changed is used only here.
        if (isTraceInProgress()) traceEventStart(1911675807, changed, -1, "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:523)")
        utils.setReadingplanScreenHandler(Screen.CalendarScreen.route)
        utils.setScreenBackCondition("CalendarScreen")
        // Resets the flag to false on every recomposition, before sample_calendar runs, so the
        // calendar always starts from false.
        setCalenderAppinfocall(false)
        // Gets 72 as its changed argument rather than the changed received by invoke, and takes
        // the activity before the controller.
        sample_calendar(mainActivity, navController, composer, 72)
        // Ends the trace section that was opened above.
        if (isTraceInProgress()) traceEventEnd()
    }
}
