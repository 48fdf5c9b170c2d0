/*
 * Draws the popular verses of one category. The category and its display name come from the path
 * arguments that SetUpNavigation registers as "category" and "categoryname".
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.Popularverse.popularverse

/**
 * Reads "category" and "categoryname" from the route arguments; toString turns a missing argument,
 * or an absent bundle, into the text "null".
 */
internal class PopularVerseRoute(private val mainActivity: MainActivity, private val navController: NavHostController){@Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry){val category = backStackEntry.arguments?.getString("category").toString()
        val categoryName = backStackEntry.arguments?.getString("categoryname").toString()
        // Both values reach popularverse as strings. Neither is parsed or checked for the "null"
        // text here.
        popularverse(mainActivity, navController, category, categoryName) }
}
