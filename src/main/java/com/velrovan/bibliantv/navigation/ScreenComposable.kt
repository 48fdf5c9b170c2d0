/*
 * Declares a composable invoke(scope, entry), the two-argument shape SetUpNavigation uses for many
 * destinations.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** A destination drawn by calling the object with the NavHost's scope and entry. */
interface ScreenComposable {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry)
}
