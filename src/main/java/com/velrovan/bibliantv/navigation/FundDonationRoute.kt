/*
 * Makes fundDonation a callable route; invoke composes it with the activity and NavHostController
 * passed to the constructor, using no navigation arguments.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.fundDonation

class FundDonationRoute(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable

    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        fundDonation(mainActivity, navController)
    }
}
