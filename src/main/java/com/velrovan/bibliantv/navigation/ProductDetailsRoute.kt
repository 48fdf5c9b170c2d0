/*
 * Draws the product details screen from a composable invoke. It gives the screen only the
 * navigation controller, takes no activity, and sets no shared utils screen values.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.view.bibleProduct.ProductDetails

/**
 * Ignores the animation scope and back-stack entry; ProductDetails receives only the controller
 * held here.
 */
internal class ProductDetailsRoute(private val navController: NavHostController){@Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry){ProductDetails(navController)
    }
}
