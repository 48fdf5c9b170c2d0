/*
 * Navigation destination for the privacy and terms settings screen: Content passes the stored
 * activity and controller to settingMenuprivacyandterms.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.settingMenuprivacyandterms

class SettingsPrivacyRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
)
{
    @Composable
    fun Content(scope : AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // No utils route values are set before this screen is drawn.
        settingMenuprivacyandterms(mainActivity, navController)
    }
}
