/*
 * Opens one prayer post in detail from twelve path arguments. SetUpNavigation registers the
 * prayerDetail route with these keys as path segments, so every value arrives as a string. Invoke
 * keeps six of them as text and parses count_of_amen, count_of_praying, count_of_command,
 * fromprayerreq, edit_status and index into Int. It then passes all twelve, with the current
 * composer, to PrayerDetailview inside an optional trace section.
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
import com.velrovan.bibliantv.view.PrayerRequest.PrayerDetailview
import kotlin.jvm.functions.Function4

/**
 * Holds only the activity and controller. All per-post data comes from the back-stack entry on
 * each call.
 */
internal class PrayerDetailRoute internal constructor(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Reads every route argument as a string, then converts the counts, flags and index to Int
     * before drawing the prayer detail screen.
     */
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The trace section wraps argument parsing as well as the screen call. A
        // NumberFormatException or NullPointerException from the parsing leaves the section
        // unclosed, because the end call below is never reached.
        if (isTraceInProgress()) {
            traceEventStart(
                1704811044, changed, -1,
                "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1009)"
            )
        }
        // A missing string argument does not fail here. Calling toString() on null gives the text
        // "null", and that text reaches PrayerDetailview.
        val name: String = backStackEntry.arguments?.getString("name").toString()
        val postId = backStackEntry.arguments?.getString("post_id").toString()
        val timeOfPost = backStackEntry.arguments?.getString("time_of_post_status").toString()
        // Numeric arguments are strict. A missing value throws NullPointerException at !!, and
        // text such as "" or "12a" throws NumberFormatException.
        val countOfAmen = backStackEntry.arguments?.getString("count_of_amen")!!.toInt()
        // toInt accepts a leading sign and rejects values outside the Int range. For example, "-1"
        // gives -1, "+7" gives 7, and "2147483648" throws NumberFormatException. The same parsing
        // applies to the other five numeric arguments.
        val countOfPraying = backStackEntry.arguments?.getString("count_of_praying")!!.toInt()
        val countOfCommand = backStackEntry.arguments?.getString("count_of_command")!!.toInt()
        val postText = backStackEntry.arguments?.getString("post_text").toString()
        val tagsIds = backStackEntry.arguments?.getString("tags_ids").toString()
        val fromPrayerRequest = backStackEntry.arguments?.getString("fromprayerreq")!!.toInt()
        val editStatus = backStackEntry.arguments?.getString("edit_status")!!.toInt()
        val index = backStackEntry.arguments?.getString("index")!!.toInt()
        val userId: String = backStackEntry.arguments?.getString("user_id").toString()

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
            composer,
            72,
            0
        )

        // Closes the section opened above, under the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
