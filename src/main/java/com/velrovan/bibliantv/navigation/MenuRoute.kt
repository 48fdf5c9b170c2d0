/*
 * Draws the menu destination by writing three utils handlers and then calling menuscreen with the
 * held controller and activity.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.MenuScreenKt
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.functions.Function4

/**
 * Menu route entry. Its constructor also takes the controller before the activity.
 */
internal class MenuRoute(private val navController: NavHostController,
    private val mainActivity: MainActivity) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Neither tracing nor entry arguments are used here; the received changed is ignored and
     * menuscreen gets the fixed 72.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Three utils handlers are set before menuscreen runs, and every invocation rewrites them.
        // Only the reading-plan handler gets the menu route.
        utils.setReadingplanScreenHandler(Screen.menu.route)
        utils.setScreenBackCondition("MenuScreen")
        utils.setScreenBackHandler("Menu")
        MenuScreenKt.menuscreen(navController,mainActivity,composer, 72)
    }
}
