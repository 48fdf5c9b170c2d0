/*
 * Navigation destination for the onboarding screen: Content records the onboard route and a back
 * condition on utils, then draws onboarding.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.onboarding
import com.velrovan.bibliantv.view.utils

//OnBoarding screen
class OnboardingRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
)
{
    @Composable
    fun Content(scope : AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        utils.setReadingplanScreenHandler(Screen.onboard.route)
        // The back condition is the literal text "SplashScreen", not a Screen route.
        utils.setScreenBackCondition("SplashScreen")
        // onboarding takes the controller first, matching this constructor's order.
        onboarding(navController, mainActivity)
    }
}
