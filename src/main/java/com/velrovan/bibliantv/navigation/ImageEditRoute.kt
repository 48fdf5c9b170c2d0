/*
 * Draws the image editor: it sets the back condition and forwards the index, indextext, booknum
 * and chapternum arguments to Imageedit.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils
import com.velrovan.bibliantv.view.verseeditor.ImageeditingpageKt
import kotlin.jvm.functions.Function4

/**
 * The constructor takes the controller first, the reverse of VerseImageRoute and
 * VerseImageTextRoute, so callers must supply arguments in this order.
 */
internal class ImageEditRoute(private val navController: NavHostController,
    private val mainActivity: MainActivity) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Unlike most sibling routes it emits no trace events, and the received changed is unused;
     * Imageedit gets the fixed 72.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Only the back condition is written; the back handler and the reading-plan handler keep
        // the values they held before.
        utils.setScreenBackCondition("Imageeditor")
        // Forwards both "index" and "indextext". arguments!! throws if the entry has no bundle,
        // while absent keys pass null.
        ImageeditingpageKt.Imageedit(
            navController,mainActivity,
            it.arguments!!.getString("index"),
            it.arguments!!.getString("indextext"),
            it.arguments!!.getString("booknum"),
            it.arguments!!.getString("chapternum"),
            composer,
            72
        )
    }
}
