/*
 * Draws the images of one category, after storing this route as both the previous screen and the
 * reading-plan handler and setting the back condition.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.image.images
import com.velrovan.bibliantv.view.image.setFindPrevious_Screen
import com.velrovan.bibliantv.view.utils

/**
 * A plain composable invoke: it has no Composer or changed parameter and emits no trace events.
 */
internal class ImageShowRoute(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Records this route as the previous screen for the image views; the back condition
        // "ImageScreen" is shared with the single-image destination.
        setFindPrevious_Screen(Screen.imageshow.route)
        utils.setReadingplanScreenHandler(Screen.imageshow.route)
        utils.setScreenBackCondition("ImageScreen")
        // Missing category arguments turn into the text "null" rather than null.
        val imageid = it.arguments?.getString("imagecategoryid").toString()
        val imagename = it.arguments?.getString("imagecategoryname").toString()

        // The id is passed before the name, matching imagecategoryid then imagecategoryname.
        images(mainActivity, navController,imageid, imagename)
    }
}
