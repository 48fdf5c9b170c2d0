/*
 * Video player destination written as a Function4 that receives the Composer explicitly. A call
 * opens a trace section when tracing is on and records the videoplay route and back key in utils.
 * It then reads index, video_id and category_name1 from the entry's bundle. Index and the category
 * name go, with the activity, controller and Composer, to videoplaydemo before the trace section
 * closes.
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
import com.velrovan.bibliantv.view.video.videoplaydemo

/** Navigation destination that shows the video player screen. */
internal class VideoPlayRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Runs as the composable body of this route, so the calls below repeat on every recomposition,
     * not only on first arrival.
     */
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) traceEventStart(1006923067, changed, -1, "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:419)")
        // The utils calls come before the bundle is read, so they still take effect when
        // checkNotNull throws below.
        utils.setReadingplanScreenHandler(Screen.videoplay.route)
        utils.setScreenBackCondition("videoplay")
        // checkNotNull throws IllegalStateException when the entry has no arguments bundle; a
        // missing "index" key still yields null here.
        val index = checkNotNull(it.arguments).getString("index")
        // video_id is read but not passed on to the player
        checkNotNull(it.arguments).getString("video_id")
        // The key is "category_name1"; a missing key gives null, which is handed to the player as
        // is.
        val categoryName = checkNotNull(it.arguments).getString("category_name1")
        // Argument order matters here: index comes before the category name. The changed flags
        // received by invoke are not forwarded, and a fixed flag value is passed instead.
        videoplaydemo(
            mainActivity,
            navController,
            index,
            categoryName,
            composer,
            72
        )
        // Closes the trace section opened at the top; keep the two calls paired.
        if (isTraceInProgress()) traceEventEnd()
    }
}
