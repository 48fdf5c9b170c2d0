/*
 * Text variant of the verse image destination, written as a Function4 that receives the Composer
 * explicitly. Each call sets the back condition and reads indextext, booknum and chapternum from
 * the entry. It hands those values, with the activity, controller and Composer, to verseimage.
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
 * Same shape as VerseImageRoute, but it records "quotesImage" and takes the first argument
 * from the "indextext" key.
 */
internal class VerseImageTextRoute(private val mainActivity: MainActivity, 
    private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // This is the only utils call, so the reading plan route keeps whatever value it already
        // had.
        utils.setScreenBackCondition("quotesImage")
        // An entry without a bundle throws here. A key that is absent passes null on to
        // verseimage.
        VerseditorKt.verseimage(mainActivity,navController,
            it.arguments!!.getString("indextext"),
            it.arguments!!.getString("booknum"),
            it.arguments!!.getString("chapternum"),
            composer,
            72
        )
    }
}
