/*
 * Checks the settings screens of MainActivity under Robolectric: each entry's route, values saved
 * to shared preferences and read back after recreation, and what reset clears and keeps. It also
 * covers the store and app-settings intents, the privacy web view, billing answers and the local
 * login. As in the home tests, open waits out the splash before navigating and every click waits
 * for idle. Tests that change global values in utils, topbar or BillingStandIn restore them
 * themselves.
 */
package com.velrovan.bibliantv

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.ui.theme.DefaultTopbar
import com.velrovan.bibliantv.ui.theme.topbar
import com.velrovan.bibliantv.view.developmentUrl
import com.velrovan.bibliantv.view.subscription.BillingStandIn
import com.velrovan.bibliantv.view.themeColours
import com.velrovan.bibliantv.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val act get() = rule.activity
    /**
     * Reads a saved string preference through the same helper the app uses.
     */
    private fun pref(key: String) = utils.sharedHelper.getString(act, key)
    private fun route() = act.navController.currentDestination?.route ?: ""
    private fun open(route: String) {
        rule.waitForIdle()
        // Waits up to five seconds of test clock for the splash to move on, so its own navigation
        // cannot replace the one made here.
        repeat(10) { if (route() == Screen.splash.route) rule.mainClock.advanceTimeBy(500) }
        rule.waitForIdle()
        rule.runOnUiThread { act.navController.navigate(route) }
        rule.waitForIdle()
    }
    private fun click(text: String, scroll: Boolean = false) {
        // Scrolls only when asked, because the settings list is longer than the screen.
        rule.onNodeWithText(text).apply { if (scroll) performScrollTo() }.performClick()
        rule.waitForIdle()
    }

    @Test fun settingsEntriesOpenTheirScreens() {
        open(Screen.newSettingScreen.route)
        // Each settings label paired with the screen its click must open.
        listOf(
            "Theme Colour" to Screen.themeColorSelect, "Themes" to Screen.themeschange, "Font Size" to Screen.fontDecoration,
            "Notifications" to Screen.notification, "Reset" to Screen.reset, "Rate Us" to Screen.rateUs,
            "Privacy and Terms" to Screen.settingsPrivacy, "Talk to Support" to Screen.talkToSupport,
            "Feedback" to Screen.feedback, "Subscription" to Screen.subscription, "Login" to Screen.login,
            "About Us" to Screen.AboutUs,
        ).forEach { (label, screen) ->
            click(label, true)
            // Compared by prefix, because some of these destinations carry arguments after the
            // screen name. The label is the assertion message.
            assertTrue(label, route().startsWith(screen.route))
            // Popping returns to the settings list before the next label is clicked.
            rule.runOnUiThread { act.navController.popBackStack() }
            rule.waitForIdle()
        }
    }

    @Test fun colourAndTextSizeAreSavedAndReadBackAtStart() {
        open(Screen.themeColorSelect.route)
        click("Green")
        // themeColours pairs a colour name with its colour.
        val green = themeColours.first { it.first == "Green" }.second
        assertEquals(green, topbar)
        // The colour is saved as its packed value written as a decimal string.
        assertEquals(green.value.toString(), pref("topbar_color"))
        open(Screen.fontDecoration.route)
        click("Size 20")
        assertEquals(20, utils.default_fontSize)
        assertEquals("20", pref("font_size"))
        // The globals are put back to their defaults before recreating, so the checks after it can
        // only pass if the start-up code reads them from preferences again.
        topbar = DefaultTopbar
        utils.default_fontSize = utils.DEFAULT_FONT_SIZE
        rule.activityRule.scenario.recreate()
        rule.waitForIdle()
        assertEquals(green, topbar)
        assertEquals(20, utils.default_fontSize)
    }

    @Test fun resetClearsSavedSettings() {
        open(Screen.themeColorSelect.route)
        click("Red")
        // Besides the colour, the font size and home theme are set; the user id and onboarding
        // flag are set too, to check that reset leaves them alone.
        utils.sharedHelper.putString(act, "font_size", "22")
        utils.sharedHelper.putString(act, "home_theme", "6")
        utils.sharedHelper.putString(act, "user_id", "7")
        utils.sharedHelper.putBoolean(act, "onboarding_seen", true)
        utils.default_fontSize = 22
        open(Screen.reset.route)
        click("Reset Settings")
        // Each key is its own assertion message, so a failure names the key that was not cleared.
        listOf("topbar_color", "font_size", "home_theme").forEach { assertEquals(it, "", pref(it)) }
        assertEquals("7", pref("user_id"))
        // Reset keeps the account and the onboarding flag, only the look and text size go back.
        assertTrue(utils.sharedHelper.getBoolean(act, "onboarding_seen"))
        assertEquals(DefaultTopbar, topbar)
        assertEquals(utils.DEFAULT_FONT_SIZE, utils.default_fontSize)
    }

    @Test fun rateUsOpensTheStorePage() {
        open(Screen.rateUs.route)
        click("Rate Us")
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=" + act.packageName, intent.dataString)
    }

    /**
     * Walks the view tree depth first and collects every WebView, since the Compose page hosts it
     * inside the window's views.
     */
    private fun webViews(v: View): List<WebView> =
        if (v is WebView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList()

    @Test fun privacyPageOpensBlankWithItsHiddenUrlAbsent() {
        open(Screen.settingsPrivacy.route)
        click("Privacy Policy")
        assertEquals(Screen.privacy.route, route())
        rule.onNodeWithText("Privacy Policy").assertExists()
        assertEquals("", developmentUrl { getBiblePrivacyPolicy() })
        // single() also asserts that exactly one web view is on screen.
        val page = webViews(act.window.decorView).single()
        assertNull(shadowOf(page).lastLoadedUrl)
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()
        click("Terms and Conditions")
        assertEquals(Screen.termsandCondition.route, route())
    }

    @Test fun aboutUsShowsNameAndVersion() {
        open(Screen.AboutUs.route)
        rule.onNodeWithText(act.getString(R.string.app_name)).assertExists()
        rule.onNodeWithText("Version 1.0").assertExists()
    }

    @Test fun subscribeAsksBillingWhichAnswersUnpaid() {
        open(Screen.subscription.route)
        click("Subscribe")
        rule.onNodeWithText("Unpaid").assertExists()
        // Switched back in finally, so later tests always see the unpaid answer.
        BillingStandIn.setPaidForTest(true)
        try {
            click("Subscribe")
            rule.onNodeWithText("Paid").assertExists()
        } finally {
            BillingStandIn.setPaidForTest(false)
        }
    }

    @Test fun loginSavesTheUserIdAndSignOutClearsIt() {
        open(Screen.newSettingScreen.route)
        click("Login", true)
        rule.onNodeWithText("Name").performTextInput("Ruth Ann")
        click("Sign in")
        // The id is built from the typed name: "Ruth Ann" becomes lower case with the space turned
        // into an underscore and "local-" in front.
        assertEquals("local-ruth_ann", pref("user_id"))
        // Signing in returns to the settings screen.
        assertEquals(Screen.newSettingScreen.route, route())
        click("Login", true)
        click("Sign out")
        // Signing out empties the saved user id.
        assertEquals("", pref("user_id"))
    }
}
