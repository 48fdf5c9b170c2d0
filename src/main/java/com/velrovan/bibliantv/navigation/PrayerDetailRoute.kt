package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.PrayerRequest.PrayerDetailview
import kotlin.jvm.functions.Function4

internal class PrayerDetailRoute internal constructor(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Reads every route argument as a string, then converts the counts, flags and index to Int
     * before drawing the prayer detail screen.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                1704811044, p4, -1,
                "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1009)"
            )
        }
        // A missing string argument does not fail here. Calling toString() on null gives the text
        // "null", and that text reaches PrayerDetailview.
        val name: String = p2.arguments?.getString("name").toString()
        val postId = p2.arguments?.getString("post_id").toString()
        val timeOfPost = p2.arguments?.getString("time_of_post_status").toString()
        val countOfAmenArg = p2.arguments?.getString("count_of_amen")
        // Numeric arguments are strict. A missing value throws NullPointerException at !!, and
        // text such as "" or "12a" throws NumberFormatException.
        val countOfAmen = countOfAmenArg!!.toInt()
        val countOfPrayingArg = p2.arguments?.getString("count_of_praying")
        val countOfPraying = countOfPrayingArg!!.toInt()
        val countOfCommandArg = p2.arguments?.getString("count_of_command")
        val countOfCommand = countOfCommandArg!!.toInt()
        val postText = p2.arguments?.getString("post_text").toString()
        val tagsIds = p2.arguments?.getString("tags_ids").toString()
        val fromPrayerRequestArg = p2.arguments?.getString("fromprayerreq")
        val fromPrayerRequest = fromPrayerRequestArg!!.toInt()
        val editStatusArg = p2.arguments?.getString("edit_status")
        val editStatus = editStatusArg!!.toInt()
        val indexArg = p2.arguments?.getString("index")
        val index = indexArg!!.toInt()
        val userId: String = p2.arguments?.getString("user_id").toString()

        // Arguments are positional, so userId comes before editStatus, index and
        // fromPrayerRequest. Keep this order in step with PrayerDetailview's parameters.
        PrayerDetailview(
            mainActivity,
            navController,
            name,
            postId,
            timeOfPost,
            countOfAmen,
            countOfPraying,
            countOfCommand,
            postText,
            tagsIds,
            userId,
            editStatus,
            index,
            fromPrayerRequest,
            p3,
            72,
            0
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
