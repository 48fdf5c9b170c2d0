/*
 * Wraps a NavHostController in a no-argument callback that calls navigateBack on it each time it
 * runs.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.navigation.NavHostController
import com.velrovan.bibliantv.navigation.navigateBack

internal class NavigateBackAction(val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navigateBack(navController)
    }
}
