/*
 * Drives MainActivity under Robolectric through the home screen and the screens reached from it.
 * It checks routes, saved preferences and the platform calls each action makes. Every helper ends
 * with waitForIdle, so the next assertion sees the settled composition. Speech and sharing are
 * checked through Robolectric shadows of the last TextToSpeech instance and of the activity's next
 * started intent.
 */
package com.velrovan.bibliantv

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View.musicPlayerList
import com.velrovan.bibliantv.view.menuScreenBooks
import com.velrovan.bibliantv.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(AndroidJUnit4::class)
class HomeTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val act get() = rule.activity
    /**
     * Gives the route pattern of the current destination, or an empty string before the graph has
     * one.
     */
    private fun route() = act.navController.currentDestination?.route ?: ""
    private fun open(route: String) {
        rule.waitForIdle()
        // While the splash is still showing, advances the test clock by half a second at a time,
        // up to five seconds, so the splash has moved on before the test navigates.
        repeat(10) { if (route() == Screen.splash.route) rule.mainClock.advanceTimeBy(500) }
        rule.runOnUiThread { act.navController.navigate(route) }
        rule.waitForIdle()
    }
    /**
     * With desc set, the node is found by content description, which icon buttons such as Menu or
     * Share use instead of text.
     */
    private fun click(text: String, desc: Boolean = false) {
        (if (desc) rule.onNodeWithContentDescription(text) else rule.onNodeWithText(text)).performClick()
        rule.waitForIdle()
    }
    private fun menuClick(text: String) {
        // Scrolls first, because menu entries further down the list may be outside the laid-out
        // area and could not be clicked.
        rule.onNodeWithText(text).performScrollTo().performClick()
        rule.waitForIdle()
    }
    private fun shown(text: String) = rule.onNodeWithText(text).assertExists()
    /**
     * Home opened with counter 1, chapter 3, book Exodus and 2 verses, so the screen should show
     * "Exodus 3" and "Verses 2".
     */
    private fun openHome() = open(Screen.home.route + "/1/3/Exodus/2")

    @Test fun menuOpensEntriesAndBooksPanel() {
        open(Screen.menu.route)
        click("Books")
        menuClick("bible list")
        assertEquals(Screen.bibleList.route, route())
        // Choosing an entry must also close the books panel, whose transition target returns to
        // false.
        assertFalse(menuScreenBooks.targetState)
        open(Screen.hambarMenuScreen.route)
        menuClick("about us")
        assertEquals(Screen.AboutUs.route, route())
    }

    @Test fun homeShowsItsValuesAndOpensTheMenu() {
        openHome()
        shown("Exodus 3"); shown("Verses 2")
        click("Menu", true)
        assertEquals(Screen.menu.route, route())
    }

    @Test fun themeChoiceIsSavedAndHomeFollowsIt() {
        open(Screen.themeschange.route)
        click("Theme seven")
        // The chosen theme is stored as the route of its home screen under "home_theme", and home
        // is opened at once.
        assertEquals(Screen.themeSevenHome.route, utils.sharedHelper.getString(act, "home_theme"))
        assertTrue(route().startsWith(Screen.home.route))
        click("Play", true)
        assertEquals(Screen.musicPlayerHome.route, route())
    }

    @Test fun textToSpeechSpeaksAndStopsTheChapter() {
        openHome()
        click("Listen", true)
        shown("Exodus 3")
        click("Speak")
        // Robolectric keeps the last TextToSpeech the app created, so the spoken text and the stop
        // call can be read back from its shadow.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("Exodus 3", tts.lastSpokenText)
        click("Stop")
        assertTrue(tts.isStopped)
        click("Back", true)
        assertTrue(route().startsWith(Screen.home.route))
    }

    @Test fun shareStepsVersesWithinRangeAndSends() {
        openHome()
        click("Share", true)
        // Previous at the first verse stays on 3:1. The two Next taps reach 3:2 and stop there,
        // since home was opened with a verse count of 2.
        click("Previous verse", true)
        shown("Exodus 3:1")
        click("Next verse", true); click("Next verse", true)
        shown("Exodus 3:2")
        click("Share verse")
        // Sharing starts an ACTION_SEND intent whose text is the verse reference currently shown.
        val sent = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("Exodus 3:2", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun readingScreenOpensAllChapters() {
        open(Screen.readingScreen.route)
        click("All Chapters")
        assertEquals(Screen.bibleList.route, route())
    }

    @Test fun musicPlayerFromMenuListsAndSearches() {
        // The shared player list gets a known title before the screen opens, so both listing and
        // filtering can be checked against it.
        musicPlayerList.add("Psalm song")
        open(Screen.menu.route)
        menuClick("music player home")
        shown("Music"); shown("Psalm song")
        click("Search", true)
        // The search field is found as the only node accepting text input. "zzz" matches no title,
        // so the row must disappear.
        rule.onNode(hasSetTextAction()).performTextInput("zzz")
        rule.waitForIdle()
        rule.onNodeWithText("Psalm song").assertDoesNotExist()
        click("Close search", true)
        click("Back", true)
        assertEquals(Screen.menu.route, route())
    }
}
