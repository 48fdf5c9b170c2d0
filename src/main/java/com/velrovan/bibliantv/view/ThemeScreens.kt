/*
 * Offers the alternative home layouts and the Themes screen that chooses between them. Both home
 * layouts are built on ScreenFrame and reach their destinations through NavIcon or text buttons,
 * each a plain navigate push. Back on either home goes to the activity's back dispatcher rather
 * than popping. The Themes screen stores the chosen home route under "home_theme" before opening
 * home.
 */
package com.velrovan.bibliantv.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.ui.theme.topbar
import com.velrovan.bibliantv.view.home.homeDefaultRoute

/**
 * Label-to-route pairs in the order the Themes screen lists them; the route string itself is what
 * gets saved.
 */
private val homeLayouts = listOf("Default home" to Screen.home.route, "Theme six" to Screen.themesixhomeScreen.route, "Theme seven" to Screen.themeSevenHome.route)

/**
 * The label becomes the button's contentDescription, so the icon drawn inside needs none; the Menu
 * icon in themesixhomeScreen passes null.
 */
@Composable
private fun NavIcon(navController: NavHostController, label: String, route: String, icon: @Composable () -> Unit) =
    IconButton(onClick = { navController.navigate(route) }, Modifier.semantics { contentDescription = label }, content = icon)

/** Theme six home layout: the menu icon and the main destinations as buttons. */
@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // onBack goes to the activity's back dispatcher, so back here gets the same handling as the
    // system back key instead of a plain popBackStack.
    ScreenFrame(navController, "Home", onBack = { mainActivity.onBackPressedDispatcher.onBackPressed() }, actions = {
        NavIcon(navController, "Menu", Screen.hambarMenuScreen.route) { Icon(Icons.Default.Menu, null, tint = Color.White) }
    }) {
        // Each label maps to a Screen, whose route is read only on click.
        listOf("Read" to Screen.bibleList, "Images" to Screen.quotes, "Music" to Screen.musicPlayerHome, "Settings" to Screen.newSettingScreen)
            .forEach { (label, screen) -> TextButton(onClick = { navController.navigate(screen.route) }) { Text(label) } }
    }
}

/** Theme seven home layout: menu, images and settings icons on the top bar, home, read, search and play below. */
@Composable
fun ThemeSevenHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Three actions sit at the right of the top bar, after the weighted title.
    ScreenFrame(navController, "Home", backIcon = ThemeSevenHomeIcons.noBackIcon, onBack = { mainActivity.onBackPressedDispatcher.onBackPressed() }, actions = {
        NavIcon(navController, "Menu", Screen.hambarMenuScreen.route, ThemeSevenHomeIcons.menuIcon)
        NavIcon(navController, "Images", Screen.quotes.route, ThemeSevenHomeIcons.imagesIcon)
        NavIcon(navController, "Settings", Screen.newSettingScreen.route, ThemeSevenHomeIcons.settingsIcon)
    }) {
        // The icons are white, so their row has the top bar's colour.
        Row(Modifier.fillMaxWidth().background(topbar), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Home goes to homeDefaultRoute, the route the splash and the Themes screen also use,
            // rather than to a fixed Screen route.
            NavIcon(navController, "Home", homeDefaultRoute, ThemeSevenHomeIcons.homeIcon)
            NavIcon(navController, "Read", Screen.bibleList.route, ThemeSevenHomeIcons.readIcon)
            NavIcon(navController, "Search", Screen.bibleStorySearch.route, ThemeSevenHomeIcons.searchIcon)
            NavIcon(navController, "Play", Screen.musicPlayerHome.route, ThemeSevenHomeIcons.playIcon)
        }
    }
}

/** Lists the home layouts; a choice is saved under "home_theme" and the home then opens in it. */
fun themeschange(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) {
        ScreenFrame(navController, "Themes", backIcon = { ThemesBackIcon(navController) }) {
            // A tap saves the route first and then navigates. With no popUpTo, the Themes screen
            // stays on the back stack beneath home.
            homeLayouts.forEach { (label, route) ->
                TextButton(onClick = {
                    utils.sharedHelper.putString(mainActivity, "home_theme", route)
                    navController.navigate(homeDefaultRoute)
                }) { Text(label) }
            }
        }
    }
