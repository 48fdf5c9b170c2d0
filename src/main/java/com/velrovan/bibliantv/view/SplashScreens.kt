/*
 * Handles the start of the app: a splash that waits, then either the onboarding screen or home.
 * The "onboarding_seen" flag, set by onboarding's button, picks the branch. Every exit clears the
 * earlier screens from the back stack, so back never returns to them.
 */
package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.home.homeDefaultRoute
import kotlinx.coroutines.delay

/** Opens home at its default place, leaving nothing behind it. */
private fun openHome(navController: NavHostController) =
    navController.navigate(homeDefaultRoute) { popUpTo(navController.graph.id) { inclusive = true } }

/** Splash: the app name, then onboarding on the first start, else home. */
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) {
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) { Text(stringResource(R.string.app_name)) }
        // Keyed on Unit, the effect starts once when the splash enters composition. If the splash
        // leaves composition before the delay ends, the effect is cancelled and no navigation
        // happens.
        LaunchedEffect(Unit) {
            delay(1500)
            // The home branch pops the whole graph; the onboarding branch pops only up to and
            // including splash.
            if (utils.sharedHelper.getBoolean(mainActivity, "onboarding_seen")) openHome(navController)
            else navController.navigate(Screen.onboard.route) { popUpTo(Screen.splash.route) { inclusive = true } }
        }
    }

@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text("Read the Bible, verse by verse, every day.")
        // The flag is saved before navigating, so the next start goes straight to home.
        Button(onClick = {
            utils.sharedHelper.putBoolean(mainActivity, "onboarding_seen", true)
            openHome(navController)
        }) { Text("Get Started") }
    }
}
