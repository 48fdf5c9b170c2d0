/*
 * Navigation destination for the theme six home screen: Content sets a back condition and back
 * handler on utils, then draws themesixhomeScreen.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.themesixhomeScreen
import com.velrovan.bibliantv.view.utils

//theme six home screen
class ThemesixhomeRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
)
{
    @Composable
    fun Content(scope : AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // The condition takes the Screen route while the handler takes the literal
        // "themeSixHomeScreen"; both are set before drawing.
        utils.setScreenBackCondition(Screen.themesixhomeScreen.route)
        utils.setScreenBackHandler("themeSixHomeScreen")
        themesixhomeScreen(mainActivity, navController)
    }
}
