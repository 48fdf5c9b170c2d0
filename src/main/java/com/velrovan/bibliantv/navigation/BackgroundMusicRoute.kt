/*
 * Draws the background-music destination by calling Background_music with the held activity and
 * controller, wrapped in trace calls. It sets no utils screen state, so the reading-plan handler
 * and back condition stay as the previous destination left them.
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
import com.velrovan.bibliantv.view.backgroundMusic.Background_music
import kotlin.jvm.functions.Function4

/**
 * Takes the activity before the controller; callers must pass them in that order.
 */
internal class BackgroundMusicRoute internal constructor(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Shows the background music screen. The animation scope and back stack entry go unread, so
     * this route passes no arguments to it.
     */
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Both trace calls depend on isTraceInProgress. Keep start and end paired around
        // Background_music so every opened trace section is closed.
        if (isTraceInProgress()) {
            traceEventStart(
                -1685403512, changed, -1,
                "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1075)"
            )
        }

        // The fixed value 72 is passed as the changed argument; the changed received by invoke
        // reaches only the trace start.
        Background_music(mainActivity, navController,composer, 72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
