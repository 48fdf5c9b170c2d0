/*
 * Pops one back-stack entry and ignores whether anything was popped.
 */
package com.velrovan.bibliantv.navigation

import androidx.navigation.NavHostController

fun navigateBack(navController: NavHostController) {
    navController.popBackStack()
}
