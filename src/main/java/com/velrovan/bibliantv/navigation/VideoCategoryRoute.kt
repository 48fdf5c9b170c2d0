/*
 * Composable destination for video categories; it records the videocategory route and back key in
 * utils, then draws videocategory with the controller and activity.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils
import com.velrovan.bibliantv.view.video.videocategory

/**
 * The constructor takes the controller before the activity, the reverse of most destinations here;
 * videocategory receives them in that same order.
 */
internal class VideoCategoryRoute(private val navController: NavHostController,private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Both utils calls run on every recomposition, before the screen draws, and no entry
        // arguments are read.
        utils.setReadingplanScreenHandler(Screen.videocategory.route)
        utils.setScreenBackCondition("videocategory")
        videocategory(navController,mainActivity)
    }
}
