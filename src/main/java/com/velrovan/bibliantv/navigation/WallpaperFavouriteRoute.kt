/*
 * Favourite wallpapers destination written as a Function4 that receives the Composer explicitly. A
 * call opens a trace section when tracing is on and records the wallapaperfav route and back key
 * in utils. It then turns the "index" argument into a string, draws wallpaperfavourite, and ends
 * the trace section.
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
import com.velrovan.bibliantv.view.utils
import com.velrovan.bibliantv.view.wallpaper.wallpaperfavourite

/** Navigation destination that shows the favourite wallpapers. */
internal class WallpaperFavouriteRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Sets the screen state in utils, then draws the favourite wallpapers for the given index.
     */
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The changed flags feed only this trace call and are not forwarded to wallpaperfavourite.
        if (isTraceInProgress()) traceEventStart(1168858659, changed, -1, "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:466)")
        utils.setReadingplanScreenHandler(Screen.wallapaperfav.route)
        utils.setScreenBackCondition("wallapaperfavScreen")
        // String.valueOf turns a missing "index" key into the text "null", so wallpaperfavourite
        // never receives null. A missing bundle still makes checkNotNull throw
        // IllegalStateException.
        wallpaperfavourite(
            navController,
            mainActivity,
            java.lang.String.valueOf(checkNotNull(it.arguments).getString("index")),
            composer,
            72
        )
        // Ends the trace section that traceEventStart opened.
        if (isTraceInProgress()) traceEventEnd()
    }
}
