/*
 * Routes the home screen. home adapts the entry point that takes a Composer to HomeScreen.
 * HomeScreen picks a layout from the saved home_theme preference. Values equal to the theme six or
 * theme seven routes draw those screens. Anything else, including no saved value, draws the
 * default frame with menu, listen and share actions. In the default frame, a remembered flag
 * toggles the share sheet.
 */
package com.velrovan.bibliantv.view.home

import com.velrovan.bibliantv.view.routeOf
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.ShareBottomSheet
import com.velrovan.bibliantv.view.ThemeSevenHomeScreen
import com.velrovan.bibliantv.view.drawWithComposer
import com.velrovan.bibliantv.view.themesixhomeScreen
import com.velrovan.bibliantv.view.utils

/** The home route with its default arguments (counter, chap, bookname, versecount). */
val homeDefaultRoute = Screen.home.route + "/1/1/Genesis/31"

/**
 * The four strings come from the route. For homeDefaultRoute they are counter 1, chapter 1,
 * Genesis and 31 verses.
 */
fun home(
    mainActivity: MainActivity, navController: NavHostController, counter: String, chapter: String,
    bookName: String, verseCount: String, composer: Composer, changed: Int
) = drawWithComposer(composer, changed) { HomeScreen(mainActivity, navController, counter, chapter, bookName, verseCount) }

/** Shows the home layout saved by the themes screen; the default one shows the book, chapter and verse count. */
@Composable
fun HomeScreen(mainActivity: MainActivity, navController: NavHostController, counter: String, chapter: String, bookName: String, verseCount: String) {
    // The preference is read on every recomposition, so a theme saved elsewhere takes effect the
    // next time this recomposes.
    when (utils.sharedHelper.getString(mainActivity, "home_theme")) {
        Screen.themesixhomeScreen.route -> themesixhomeScreen(mainActivity, navController)
        Screen.themeSevenHome.route -> ThemeSevenHomeScreen(mainActivity, navController)
        else -> {
            // share is remembered only inside this branch. Switching to another theme and back
            // therefore starts it as false.
            var share by remember { mutableStateOf(false) }
            // With the default arguments the subtitle lines read "Book 1", "Genesis 1" and "Verses
            // 31". Back goes through the activity's back dispatcher instead of popping the nav
            // controller here.
            ScreenFrame(navController, bookName, listOf("Book $counter", "$bookName $chapter", "Verses $verseCount"), onBack = { mainActivity.onBackPressedDispatcher.onBackPressed() }, actions = {
                IconButton(onClick = { navController.navigate(Screen.menu.route) }) { Icon(Icons.Default.Menu, "Menu", tint = Color.White) }
                IconButton(onClick = {
                    navController.navigate(routeOf(Screen.texttospeech.route, bookName, chapter))
                }) { Icon(Icons.Default.PlayArrow, "Listen", tint = Color.White) }
                IconButton(onClick = { share = !share }) { Icon(Icons.Default.Share, "Share", tint = Color.White) }
            }) {
                // The sheet hides on a second tap of Share, because the button flips the same
                // flag.
                if (share) ShareBottomSheet(bookName, chapter, verseCount)
            }
        }
    }
}
