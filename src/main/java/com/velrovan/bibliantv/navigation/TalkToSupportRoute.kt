/*
 * Navigation destination for the support screen: Content reads the "screentype" argument from the
 * back stack entry and passes it to talktosupport as text.
 */
package com.velrovan.bibliantv.navigation

import android.os.Bundle

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.talktosupport

// talk to support screen
class TalkToSupportRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
)
{
    @Composable
    fun Content(scope : AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val screentype: Bundle? =
            backStackEntry.arguments
        // With no arguments or no key, toString on null yields "null", so talktosupport always
        // gets a non-null String.
        var screen_type =
            screentype?.getString("screentype")
                .toString()
        talktosupport(mainActivity, navController,  screen_type)
    }
}
