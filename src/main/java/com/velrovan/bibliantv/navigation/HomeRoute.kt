/*
 * Draws the home destination. It sets the back condition and sets the back handler unless a
 * reading plan is the active handler. It then reads four text arguments, passes them to home, and
 * runs the interstitial ad loader. Trace start and end calls surround all of this and run only
 * while tracing is active.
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
import com.velrovan.bibliantv.view.home.AutoInterstitialAdsLoader
import com.velrovan.bibliantv.view.home.home
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.functions.Function4

/**
 * Built with the activity before the controller.
 */
internal class HomeRoute internal constructor(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Writes the utils fields directly, rather than through the setters the other routes call.
     */
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -725528846, changed, -1,
                "com.velrovan.bibliantv.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:282)"
            )
        }

        // This is written before home is called, so any read inside home on this pass already sees
        // HomeScreen.
        utils.screenBackCondition = "HomeScreen"
        // Keep the reading plan back target; otherwise back returns to home
        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
            // Example: when readingplanScreenHandler equals the readingplansdesc route, the back
            // handler keeps its earlier value; with any other value, such as the menu route, it
            // becomes "Home".
            utils.screenBackHandler = "Home"
        }
        // Absent arguments arrive as the text "null" from toString(). They never arrive as an
        // empty string or an exception.
        val counter: String = backStackEntry.arguments?.getString("counter").toString()
        val chapter: String = backStackEntry.arguments?.getString("chap").toString()
        val bookName: String = backStackEntry.arguments?.getString("bookname").toString()
        val verseCount: String = backStackEntry.arguments?.getString("versecount").toString()
        // Arguments go positionally as counter, chap, bookname, versecount, and the fixed 72 is
        // passed as changed in place of the one received.
        home(mainActivity, navController, counter, chapter, bookName, verseCount, composer, 72)
        // The ad loader is called after home in the same composition, so it always follows the
        // home screen in call order.
        AutoInterstitialAdsLoader(composer, 0)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
