/*
 * Draws the hamburger menu. Each composition resets shared screen state in utils and the globals
 * oneTimeCall and demourl, then calls menuscreenHome with a remembered text state.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.demourl
import com.velrovan.bibliantv.view.menuscreenHome
import com.velrovan.bibliantv.view.oneTimeCall
import com.velrovan.bibliantv.view.utils

internal class HamburgerMenuRoute(private val navController: NavHostController, private val mainActivity: MainActivity){@Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry){
        // These shared values are set again on every composition of this destination, always
        // before menuscreenHome composes.
        utils.setReadingplanScreenHandler(Screen.hambarMenuScreen.route)
        // The back handler is set to "Menu", the same value MenuRoute sets.
        utils.setScreenBackHandler("Menu")
        oneTimeCall = false
        utils.setScreenBackCondition("menuscreenHome")
        // remember keeps this one state across recompositions, starting empty; demourl, by
        // contrast, is reset to empty on every recomposition.
        val demurl: MutableState<String> = remember { mutableStateOf("") }
        demourl = ""
        // Because demurl is remembered, a value menuscreenHome writes into it survives
        // recomposition of this destination but is lost once the destination leaves composition.
        menuscreenHome(navController = navController, mainActivity = mainActivity, toLoad = demurl)
    }
}
