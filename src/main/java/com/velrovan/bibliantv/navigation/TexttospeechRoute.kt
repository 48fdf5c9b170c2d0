/*
 * Text to speech destination: it sets the back condition, reads "bookname" and "chap", and passes
 * both with the activity and controller to Texttospeech.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.Texttospeech
import com.velrovan.bibliantv.view.utils

// text to speech of a book and chapter
class TexttospeechRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun Content(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Unlike most routes here, no reading plan route is set, and the back condition is the
        // route value itself.
        utils.setScreenBackCondition(Screen.texttospeech.route)
        // A missing bundle or key yields the text "null", so Texttospeech always gets a non-null
        // string.
        val bookName: String = backStackEntry.arguments?.getString("bookname").toString()
        val chapter: String = backStackEntry.arguments?.getString("chap").toString()
        Texttospeech(mainActivity, navController, bookName, chapter)
    }
}
