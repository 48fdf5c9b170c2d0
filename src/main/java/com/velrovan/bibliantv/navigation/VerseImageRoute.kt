/*
 * Verse image destination written as a Function4 that receives the Composer explicitly. Each call
 * sets the back condition to "quotesImagecategory". It then forwards index, booknum and
 * chapternum, read as nullable strings, to verseimage with the activity, controller and Composer.
 * VerseImageTextRoute calls the same verseimage with a different first key and back condition.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils
import com.velrovan.bibliantv.view.verseeditor.VerseditorKt
import kotlin.jvm.functions.Function4

/**
 * Route entry for the verse image screen. It holds the activity and controller and passes them on
 * each time it is invoked.
 */
internal class VerseImageRoute(private val mainActivity: MainActivity, 
    private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * No reading plan route is set here, only the back condition, and the changed flags are not
     * forwarded to verseimage.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // This back condition is rewritten on every invocation, before verseimage runs.
        utils.setScreenBackCondition("quotesImagecategory")
        // arguments!! throws NullPointerException when the entry has no bundle. A key absent from
        // the bundle passes null on instead.
        VerseditorKt.verseimage(mainActivity,navController,
            it.arguments!!.getString("index"),
            it.arguments!!.getString("booknum"),
            it.arguments!!.getString("chapternum"),
            composer,
            72
        )
    }
}
