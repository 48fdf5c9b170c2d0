/*
 * Composable destination for the subscription screen; it records the subscription route and back
 * key in utils, then draws subscription.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.subscription.subscription
import com.velrovan.bibliantv.view.utils

/**
 * Unlike the other destinations here, this one holds no NavHostController; subscription gets only
 * the activity, after the route and back key are set.
 */
internal class SubscriptionRoute(private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // The entry's arguments are never read, so any values carried in the route are ignored
        // here.
        utils.setReadingplanScreenHandler(Screen.subscription.route)
        utils.setScreenBackCondition("subscription")
        subscription(mainActivity)
    }
}
