/*
 * Opens the search page: each composition sets a back condition in utils, reads the qid and index
 * arguments, then composes search_page with them after the activity and controller.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.bible_story.search_page
import com.velrovan.bibliantv.view.utils

class SearchPageRoute(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable

    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // This runs before search_page is composed.
        utils.setScreenBackCondition("search_page")
        // A missing arguments bundle or key makes toString return the text "null", so search_page
        // can receive "null" for qid or index.
        val qid = backStackEntry.arguments?.getString("qid").toString()
        val index = backStackEntry.arguments?.getString("index").toString()
        search_page(mainActivity, navController,qid, index)
    }
}
