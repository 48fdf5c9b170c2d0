/*
 * Draws the verse-comment view, reading book, chapter and verse numbers from the back-stack entry
 * and passing them on with the held activity and controller.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.versecomment.commentview

/**
 * Passes booknum, chapternum and versenum on as unparsed strings; toString makes a missing
 * argument, or an absent bundle, the text "null", never a Kotlin null.
 */
internal class CommentViewRoute(private val mainActivity: MainActivity, private val navController: NavHostController){@Composable
    /**
     * A plain composable: it takes no Composer or changed, emits no trace events and sets no utils
     * screen state.
     */
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry){val bookNum = backStackEntry.arguments?.getString("booknum").toString()
        val chapterNum = backStackEntry.arguments?.getString("chapternum").toString()
        val verseNum = backStackEntry.arguments?.getString("versenum").toString()
        commentview(mainActivity, navController, bookNum, chapterNum, verseNum)}
}
