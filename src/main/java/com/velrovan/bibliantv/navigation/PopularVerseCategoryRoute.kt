/*
 * Draws the popular verse category list from a composable invoke. None of the shared utils screen
 * values are written, so the back condition keeps what the previous destination set.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.Popularverse.popularverse_category

/**
 * Ignores the animation scope and back-stack entry; popularverse_category receives the activity
 * first, then the controller held here.
 */
internal class PopularVerseCategoryRoute(private val mainActivity: MainActivity, private val navController: NavHostController){@Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry){popularverse_category(mainActivity, navController)
    }
}
