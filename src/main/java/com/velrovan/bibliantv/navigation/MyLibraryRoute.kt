/*
 * Opens the library screen at the tab named by the entry's TabIndex argument. Before that, it
 * marks the shared utils handler with the mylib route and the back condition with "libScreen".
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.myLibrary
import com.velrovan.bibliantv.view.utils

internal class MyLibraryRoute(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // A missing TabIndex argument becomes the text "null" through toString, and that text
        // reaches myLibrary as the tab id.
        val scrolltab_id = it.arguments?.getString("TabIndex").toString()
        utils.setReadingplanScreenHandler(Screen.mylib.route)
        utils.setScreenBackCondition("libScreen")
        // The tab id is passed on as text and is not parsed here, so any number conversion happens
        // inside myLibrary.
        myLibrary(mainActivity,navController,scrolltab_id)
    }
}
