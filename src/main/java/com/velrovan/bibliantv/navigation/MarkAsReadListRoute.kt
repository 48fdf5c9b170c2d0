/*
 * Shows the mark-as-read list: on each composition it sets a back condition in utils, reads the
 * index argument, then composes markasread_list with the activity and controller.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.bible_story.markasread_list
import com.velrovan.bibliantv.view.utils

class MarkAsReadListRoute(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable

    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("markasread_list")
        // A missing arguments bundle or index key turns into the string "null" through toString,
        // not a null value.
        val index = backStackEntry.arguments?.getString("index").toString()
        markasread_list(mainActivity, navController, index)
    }
}
