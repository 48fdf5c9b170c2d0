/*
 * Adds four composable destinations. Each builds a new route object on every run of its content
 * lambda and draws it through Content.
 */
package com.velrovan.bibliantv.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.velrovan.bibliantv.MainActivity

/** Registers the home's own destinations: theme seven home, text to speech, the music player and the reading screen. */
fun NavGraphBuilder.homeRoutes(mainActivity: MainActivity, navController: NavHostController) {
    composable(Screen.themeSevenHome.route) { ThemeSevenHomeRoute(mainActivity, navController).Content(this, it) }
    // Only this route has path arguments, so navigating here needs a book-name segment and a
    // chapter segment after the base route.
    composable(Screen.texttospeech.route + "/{bookname}/{chap}") { TexttospeechRoute(mainActivity, navController).Content(this, it) }
    composable(Screen.musicPlayerHome.route) { MusicPlayerHomeRoute(mainActivity, navController).Content(this, it) }
    composable(Screen.readingScreen.route) { ReadingScreenRoute(mainActivity, navController).Content(this, it) }
}
