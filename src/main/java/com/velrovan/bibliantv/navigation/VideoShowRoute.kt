/*
 * Composable destination listing the videos of one category. It records the videoshow route and
 * back key in utils, reads category_id and category_name from the entry, and passes both with the
 * controller and activity to video_show.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils
import com.velrovan.bibliantv.view.video.video_show

internal class VideoShowRoute(private val navController: NavHostController,private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        utils.setReadingplanScreenHandler(Screen.videoshow.route)
        utils.setScreenBackCondition("videoshow")
        // The !! throws when the entry has no arguments bundle; a bundle lacking category_id or
        // category_name still yields null, which video_show then receives.
        val videocategoryid = it.arguments!!.getString("category_id")
        val videocategoryname = it.arguments!!.getString("category_name")
        // The controller goes before the activity, the same order as the constructor parameters.
        video_show(navController,mainActivity,videocategoryid,videocategoryname)
    }
}
