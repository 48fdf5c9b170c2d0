/*
 * Builds the detail screen from navigation arguments: five named string arguments are read from
 * the back stack entry and passed, after the activity and NavHostController, to detailScreen in a
 * fixed order.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.bible_story.detailScreen

class DetailScreenRoute(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable

    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // When arguments are absent or a key is missing, toString on the null result gives the
        // text "null", so detailScreen receives that string rather than a Kotlin null.
        val qid = backStackEntry.arguments?.getString("qid").toString()
        val index = backStackEntry.arguments?.getString("index").toString()
        val is_sub_category_avalilable = backStackEntry.arguments?.getString("is_sub_category_avalilable").toString()
        val subcatindex = backStackEntry.arguments?.getString("subcatindex").toString()
        val question_version = backStackEntry.arguments?.getString("question_version").toString()
        detailScreen(mainActivity, navController,qid, index,is_sub_category_avalilable,subcatindex,question_version)
    }
}
