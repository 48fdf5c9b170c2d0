/*
 * Opens the favourite quotes screen. On each composition it first records the fav route and a back
 * condition in utils, then reads the index argument and composes favouritequotes.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.image.favouritequotes
import com.velrovan.bibliantv.view.utils

/**
 * Unlike the other routes here, the controller comes before the activity, both here and in the
 * favouritequotes call.
 */
class FavouriteQuotesRoute(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable

    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.fav.route)
        utils.setScreenBackCondition("FavScreen")
        // The !! throws a NullPointerException when the entry has no arguments bundle; a missing
        // index key alone gives the string "null".
        val index = backStackEntry.arguments!!.getString("index").toString()
        favouritequotes(navController, mainActivity, index)
    }
}
