/*
 * Draws the praises list from a composable invoke. None of the shared utils screen values are
 * written, so the back condition stays as the previous destination set it.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.praises.ParisesList

/**
 * Ignores the animation scope and back-stack entry; ParisesList receives the activity first, then
 * the controller held here.
 */
internal class PraisesListRoute(private val mainActivity: MainActivity, private val navController: NavHostController){@Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry){ParisesList(mainActivity, navController)}
}
