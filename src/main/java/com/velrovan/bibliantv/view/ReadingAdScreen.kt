/*
 * Builds the reading screen on the shared ScreenFrame: a top bar titled "Reading", then a button
 * and an ad slot stacked in its content column.
 */
package com.velrovan.bibliantv.view

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.ui.theme.topbar

/** Reading screen with its ad slot: "All Chapters" opens the Bible list. */
@Composable
fun ReadingScreenad(mainActivity: MainActivity, navController: NavHostController) {
    ScreenFrame(navController, "Reading") {
        // The button takes the current topbar colour, so it follows the colour picked on the Theme
        // Colour screen.
        Button(onClick = { navController.navigate(Screen.bibleList.route) }, colors = ButtonDefaults.buttonColors(backgroundColor = topbar),
            content = ReadingScreenAdParts.allChaptersLabel)
        ReadingScreenAdParts.nativeAd()
    }
}
