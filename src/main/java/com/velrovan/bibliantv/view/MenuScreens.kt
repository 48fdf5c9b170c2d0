/*
 * Builds a scrollable menu of app destinations, each labelled by its route with underscores shown
 * as spaces. A Books button toggles an animated panel of Bible destinations, and every other
 * argument-free destination follows below it. MenuList only reports the tapped route through open,
 * so its two entry points decide what a tap does: menuscreen navigates every time, while
 * menuscreenHome acts on the first tap only and saves the route in toLoad and demourl first. The
 * panel state sits at top level, so it survives the screen leaving and returning.
 */
package com.velrovan.bibliantv.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import kotlinx.coroutines.launch

/** Set once an entry of the home menu was opened, so that a second tap does not navigate again. */
var oneTimeCall = false

/** The route last opened from the home menu. */
var demourl = ""

/** Visibility of the menu's books panel (the Bible entries). */
val menuScreenBooks = MutableTransitionState(false)

/**
 * Listed only inside the Books panel, in this order.
 */
private val bibleEntries = listOf(Screen.bibleList, Screen.verseCompare, Screen.readingScreen, Screen.daily_verse, Screen.popularverseCategory)

// Every other destination that takes no arguments.
private val menuEntries = listOf(
    Screen.AboutUs, Screen.CalendarScreen, Screen.activePlanScreen, Screen.completedPlans, Screen.miracelHome,
    Screen.newSettingScreen, Screen.onboard, Screen.overAllreadingPlans, Screen.plansbycategory, Screen.privacy,
    Screen.quotes, Screen.readingplansdesc, Screen.readingplansearchScreen, Screen.readingplanshome, Screen.splash,
    Screen.subscription, Screen.termsandCondition, Screen.themesixhomeScreen, Screen.videocategory, Screen.alarmEdit,
    Screen.alarmHome, Screen.alarmTrigger, Screen.appActivity, Screen.bibleStoryHome, Screen.bibleStoryMyLibrary,
    Screen.bibleStorySearch, Screen.nearbyChurch, Screen.descriptionPage, Screen.nearbyChurchDescription,
    Screen.fontDecoration, Screen.fundDonation, Screen.login, Screen.notification, Screen.notificationHistory,
    Screen.rateUs, Screen.reset, Screen.settingsPrivacy, Screen.themeColorSelect, Screen.themeschange,
    Screen.themeSevenHome, Screen.festivalDetails, Screen.productHome, Screen.productFavourite, Screen.favouriteDetail,
    Screen.productDetails, Screen.praisesHome, Screen.praisesList, Screen.requestview, Screen.myPrayer, Screen.comment,
    Screen.fm, Screen.fmSelector, Screen.fmFavorite, Screen.backgroundMusic, Screen.musicPlayerHome
)

@Composable
private fun MenuList(navController: NavHostController, open: (String) -> Unit) {
    // The scope ends when MenuList leaves composition, which cancels a hide still in progress.
    val scope = rememberCoroutineScope()
    ScreenFrame(navController, "Menu") {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Flipping targetState lets AnimatedVisibility animate toward the new value, and a tap
            // during the animation turns it back.
            TextButton(onClick = { menuScreenBooks.targetState = !menuScreenBooks.targetState }) { Text("Books") }
            AnimatedVisibility(menuScreenBooks) {
                Column {
                    bibleEntries.forEach {
                        // The hide is launched, not awaited, so open runs at once while the panel
                        // may still be closing; a route such as daily_verse reads "daily verse".
                        TextButton(onClick = { scope.launch { hideMenuScreenBooks() }; open(it.route) }) { Text(it.route.replace('_', ' ')) }
                    }
                }
            }
            menuEntries.forEach { TextButton(onClick = { open(it.route) }) { Text(it.route.replace('_', ' ')) } }
        }
    }
}

/**
 * Takes the Composer and changed mask directly and hands them to drawWithComposer; here every tap
 * navigates, with no once-only check.
 */
object MenuScreenKt {
    fun menuscreen(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
        drawWithComposer(composer, changed) { MenuList(navController) { navController.navigate(it) } }
}

@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, toLoad: MutableState<String>) =
    MenuList(navController) {
        // The flag turns true before anything else and this file never sets it back, so only the
        // first tap from this screen navigates.
        if (!oneTimeCall) {
            oneTimeCall = true
            toLoad.value = it
            demourl = it
            navController.navigate(it)
        }
    }
