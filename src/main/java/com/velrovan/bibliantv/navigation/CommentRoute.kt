/*
 * Draws the comment screen by calling Comment with the held activity and controller, between trace
 * calls. It writes no utils screen state, so back handling keeps whatever the previous destination
 * set.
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
import com.velrovan.bibliantv.view.PrayerRequest.Comment
import kotlin.jvm.functions.Function4

/**
 * The activity comes first and the controller second in the constructor.
 */
internal class CommentRoute internal constructor(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Shows the comment screen. Neither the animation scope nor the back stack entry is read, so
     * the route carries no arguments for it.
     */
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Tracing runs only while isTraceInProgress is true. The start call here must stay matched
        // by the end call below Comment.
        if (isTraceInProgress()) {
            traceEventStart(
                -71264030, changed, -1,
                "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1047)"
            )
        }

        // 72 is passed as the changed argument; the changed value received by invoke is used only
        // for tracing.
        Comment(mainActivity, navController,composer,72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
