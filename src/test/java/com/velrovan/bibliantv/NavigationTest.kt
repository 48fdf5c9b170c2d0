/*
 * Tests MainActivity's navigation graph under Robolectric. It covers the splash start to
 * onboarding or home, a table-driven pass over every destination, handing a held item to its
 * detail route, and home's back behaviour. Navigation always runs on the UI thread through the
 * activity's navController and is followed by waitForIdle. Routes are compared by their patterns,
 * which is why home is checked against homeRoute rather than the filled-in path.
 */
package com.velrovan.bibliantv

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.bibliantv.model.ImageCategoriesData
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.image.categoryImages
import com.velrovan.bibliantv.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class NavigationTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val nav get() = rule.activity.navController
    /**
     * Builds a filled-in route by appending each value Uri-encoded after a slash. For example,
     * r(Screen.home, "3", "44", "Song of Songs", "17") yields home/3/44/Song%20of%20Songs/17.
     */
    private fun r(s: Screen, vararg v: String) = s.route + v.joinToString("") { "/" + Uri.encode(it) }
    private fun go(route: String) { rule.runOnUiThread { nav.navigate(route) }; rule.waitForIdle() }
    private fun back() { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }; rule.waitForIdle() }
    /**
     * Matches on substrings and returns a boolean instead of asserting, so callers can collect
     * several failures or assert either way.
     */
    private fun shown(t: String) = rule.onAllNodesWithText(t, substring = true).fetchSemanticsNodes().isNotEmpty()
    /**
     * This is the destination's pattern with placeholders such as {bookname}, not the values it
     * was opened with.
     */
    private fun route() = nav.currentBackStackEntry?.destination?.route
    /**
     * Moves both the compose clock and the main looper, so delayed work runs whichever of the two
     * the splash timer is posted on.
     */
    private fun pass(ms: Long) {
        rule.mainClock.advanceTimeBy(ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        rule.waitForIdle()
    }
    /**
     * The pattern home is registered under; its four arguments are read back from the back stack
     * entry when needed.
     */
    private val homeRoute = Screen.home.route + "/{counter}/{chap}/{bookname}/{versecount}"

    @Test
    fun splashShowsAppNameThenOnboardingAtFirstStart() {
        // With the clock frozen, the splash stays put while its text, recorded screen and route
        // are checked.
        rule.mainClock.autoAdvance = false
        assertTrue(shown(rule.activity.getString(R.string.app_name)))
        assertEquals("SplashScreen", utils.screenBackCondition)
        assertEquals(Screen.splash.route, route())
        // Two seconds is enough for the splash to leave on a first start, which goes to
        // onboarding.
        pass(2000)
        assertEquals(Screen.onboard.route, route())
        // Automatic advance is switched back on so the click and the navigation after it can
        // finish.
        rule.mainClock.autoAdvance = true
        rule.onNodeWithText("Get Started").performClick()
        rule.waitForIdle()
        assertTrue(utils.sharedHelper.getBoolean(rule.activity, "onboarding_seen"))
        assertEquals(homeRoute, route())
        // Onboarding opens home at Genesis.
        assertEquals("Genesis", nav.currentBackStackEntry?.arguments?.getString("bookname"))
        // No previous entry means splash and onboarding were removed from the back stack, so back
        // from home cannot return to them.
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun splashOpensHomeOnceOnboardingWasSeen() {
        // With onboarding already seen, the same two seconds must lead straight to home.
        utils.sharedHelper.putBoolean(rule.activity, "onboarding_seen", true)
        go(Screen.splash.route)
        pass(2000)
        assertEquals(homeRoute, route())
        assertNull(nav.previousBackStackEntry)
    }

    /** A route with sample arguments, the values its screen must show, and what it records in utils ("-": untouched). */
    private class Case(val route: String, val shown: List<String> = emptyList(), val sbc: String = "-", val rph: String = "-", val sbh: String = "-")

    @Test
    fun everyRouteOpensWithItsArgumentsAndRecordsItsScreen() {
        /**
         * A single image entry whose fields are percent-encoded inside the JSON. r encodes the
         * whole string once more, and the screen must show the values decoded as the expected list
         * gives them.
         */
        val json = """[{"copyright":"c%C2%A9 Ann","image":"http%3A%2F%2Fx%2Fa.png","image_id":"i7","image_name":"Sun%20rise"}]"""
        /**
         * One case per destination. Destinations that are only checked for opening are appended at
         * the end with every recorded value left at "-".
         */
        val cases = listOf(
            Case(Screen.splash.route, listOf(rule.activity.getString(R.string.app_name)), "SplashScreen", Screen.splash.route),
            Case(Screen.onboard.route, listOf("Get Started"), "SplashScreen", Screen.onboard.route),
            Case(r(Screen.home, "3", "44", "Song of Songs", "17"), listOf("Song of Songs", "44", "17"), "HomeScreen", sbh = "Home"),
            Case(Screen.menu.route, sbc = "MenuScreen", rph = Screen.menu.route, sbh = "Menu"),
            Case(Screen.hambarMenuScreen.route, sbc = "menuscreenHome", rph = Screen.hambarMenuScreen.route, sbh = "Menu"),
            Case(r(Screen.description, "51"), listOf("51"), "miracleprayerdescription", Screen.description.route),
            Case(r(Screen.videoplay, "61", "v62", "Hymns Cat"), listOf("61", "Hymns Cat"), "videoplay", Screen.videoplay.route),
            Case(r(Screen.feedback, "fbScreen"), listOf("fbScreen"), "FeedbackScreen", Screen.feedback.route),
            Case(Screen.AboutUs.route, sbc = "AboutUsScreen", rph = Screen.AboutUs.route),
            Case(r(Screen.wallapaperfav, "71"), listOf("71"), "wallapaperfavScreen", Screen.wallapaperfav.route),
            Case(Screen.termsandCondition.route, sbc = "termsandConditionScreen", rph = Screen.termsandCondition.route),
            Case(Screen.privacy.route, sbc = "privacyScreen", rph = Screen.privacy.route),
            Case(Screen.CalendarScreen.route, sbc = "CalendarScreen", rph = Screen.CalendarScreen.route),
            Case(r(Screen.popularverse, "pc8", "Psalms Of Joy"), listOf("pc8", "Psalms Of Joy")),
            Case(r(Screen.commentview, "b9", "c10", "v11"), listOf("b9", "c10", "v11")),
            Case(Screen.miracelHome.route, sbc = "miracleprayerhome", rph = Screen.miracelHome.route),
            Case(r(Screen.mylib, "tab3"), listOf("tab3"), "libScreen", Screen.mylib.route),
            Case(Screen.daily_verse.route, sbc = "DailyVersScreen", rph = Screen.daily_verse.route),
            Case(Screen.quotes.route, sbc = "QuotesScreen", rph = Screen.quotes.route),
            Case(r(Screen.imageshow, "ic4", "Sunsets"), listOf("ic4", "Sunsets"), "ImageScreen", Screen.imageshow.route),
            Case(r(Screen.singleimage, json, "27", "keyv"), listOf("Sun rise", "http://x/a.png", "c© Ann", "i7", "27", "keyv"), "ImageScreen", Screen.singleimage.route),
            Case(Screen.subscription.route, sbc = "subscription", rph = Screen.subscription.route),
            Case(Screen.videocategory.route, sbc = "videocategory", rph = Screen.videocategory.route),
            Case(r(Screen.videoshow, "vc5", "Choir"), listOf("vc5", "Choir"), "videoshow", Screen.videoshow.route),
            Case(r(Screen.prayerDetail, "Anna", "p12", "2 h ago", "13", "14", "15", "Pray for rain", "t16", "1", "0", "2", "u17"),
                listOf("Anna", "p12", "2 h ago", "13", "14", "15", "Pray for rain", "t16", "u17")),
            Case(r(Screen.copyright_web_view, "m18"), listOf("m18")),
            Case(r(Screen.verseimage, "19", "b20", "c21"), listOf("19", "b20", "c21"), "quotesImagecategory"),
            Case(r(Screen.verseimageText, "t22 text", "b20", "c21"), listOf("t22 text", "b20", "c21"), "quotesImage"),
            Case(r(Screen.imageedit, "23", "t24", "b25", "c26"), listOf("23", "t24", "b25", "c26"), "Imageeditor"),
            Case(r(Screen.textquoteseditor, "ic27", "Hope", "28"), listOf("ic27", "Hope", "28"), "textquoteseditor", Screen.textquoteseditor.route),
            Case(Screen.readingplanshome.route, rph = Screen.readingplanshome.route),
            Case(Screen.readingplansdesc.route, sbc = Screen.readingplansdesc.route, rph = Screen.readingplansdesc.route),
            Case(Screen.overAllreadingPlans.route, rph = Screen.overAllreadingPlans.route),
            Case(Screen.plansbycategory.route, rph = Screen.plansbycategory.route),
            Case(Screen.activePlanScreen.route, rph = Screen.activePlanScreen.route),
            Case(Screen.completedPlans.route, rph = Screen.completedPlans.route),
            Case(Screen.readingplansearchScreen.route, rph = Screen.readingplansearchScreen.route),
            Case(r(Screen.talkToSupport, "help29"), listOf("help29")),
            Case(Screen.themesixhomeScreen.route, sbc = Screen.themesixhomeScreen.route, sbh = "themeSixHomeScreen"),
            Case(r(Screen.bibleStoryDetail, "q30", "31", "yes32", "33", "v34"), listOf("q30", "31", "yes32", "33", "v34")),
            Case(r(Screen.markasreadList, "35"), listOf("35"), "markasread_list"),
            Case(r(Screen.searchPage, "q36", "37"), listOf("q36", "37"), "search_page"),
            Case(r(Screen.videofav, "http://img/v.png", "38"), sbc = "videofavScreen", rph = Screen.videofav.route),
            Case(r(Screen.fav, "39"), listOf("39"), "FavScreen", Screen.fav.route),
            Case(Screen.newSettingScreen.route, sbc = Screen.newSettingScreen.route),
            Case(Screen.themeSevenHome.route, sbc = Screen.themeSevenHome.route),
            Case(r(Screen.texttospeech, "Ruth", "40"), listOf("Ruth", "40"), Screen.texttospeech.route),
            Case(Screen.musicPlayerHome.route, sbc = Screen.musicPlayerHome.route),
            Case(Screen.readingScreen.route, sbc = Screen.readingScreen.route),
        ) + listOf(Screen.festivalDetails, Screen.productHome, Screen.productFavourite, Screen.favouriteDetail, Screen.productDetails,
            Screen.praisesHome, Screen.praisesList, Screen.notificationHistory, Screen.popularverseCategory, Screen.requestview,
            Screen.myPrayer, Screen.comment, Screen.themeschange, Screen.fm, Screen.fmSelector, Screen.fmFavorite, Screen.backgroundMusic,
            Screen.alarmEdit, Screen.alarmHome, Screen.alarmTrigger, Screen.settingsPrivacy, Screen.appActivity, Screen.bibleList,
            Screen.bibleStoryHome, Screen.bibleStoryMyLibrary, Screen.bibleStorySearch, Screen.nearbyChurch, Screen.descriptionPage,
            Screen.nearbyChurchDescription, Screen.fontDecoration, Screen.fundDonation, Screen.login, Screen.notification, Screen.rateUs,
            Screen.reset, Screen.themeColorSelect, Screen.verseCompare).map { Case(it.route) }
        /**
         * Compares route names before the first slash, sorted, between the graph and the table. A
         * destination added without a case, or a case left for a removed one, fails here. Every
         * destination needs a non-null route for this.
         */
        assertEquals(nav.graph.map { it.route!!.substringBefore("/") }.sorted(), cases.map { it.route.substringBefore("/") }.sorted())
        /**
         * Failures are collected instead of asserted one by one, so a single run reports every
         * broken route.
         */
        val bad = mutableListOf<String>()
        for (c in cases) {
            // The screen left behind may recompose while it fades out, so a screen that records nothing comes first.
            go(Screen.alarmHome.route)
            // The three recorded values are reset to "-", so a screen that sets none of them reads
            // back exactly "-".
            utils.screenBackCondition = "-"; utils.screenBackHandler = "-"; utils.setReadingplanScreenHandler("-")
            go(c.route)
            // Compared by name before the first slash, because the destination's route is its
            // pattern, not the filled path.
            val opened = nav.currentBackStackEntry?.destination?.route?.substringBefore("/")
            if (opened != c.route.substringBefore("/")) bad += "${c.route} opened $opened"
            c.shown.filterNot(::shown).forEach { bad += "${c.route} does not show $it" }
            // The order matches the case fields sbc, rph and sbh.
            val rec = listOf(utils.screenBackCondition, utils.readingplanScreenHandler, utils.screenBackHandler)
            if (rec != listOf(c.sbc, c.rph, c.sbh)) bad += "${c.route} recorded $rec"
        }
        /**
         * Comparing with an empty list prints every collected failure in the assertion message.
         */
        assertEquals(emptyList<String>(), bad)
    }

    @Test
    fun tappingAHeldItemOpensItsDetailWithItsValues() {
        // The item holds a slash, a percent sign, an ampersand and spaces, all of which must
        // survive the trip into singleimage's route and back onto the screen.
        categoryImages += ImageCategoriesData("© Ann & Co", "http://x/a b.png", "i7", "Sun/rise 100%")
        // The image list is shared top-level state, so it is emptied again even when an assertion
        // fails.
        try {
            go(r(Screen.imageshow, "ic4", "Sunsets"))
            rule.onNodeWithText("Sun/rise 100%", substring = true).performClick()
            rule.waitForIdle()
            assertEquals(Screen.singleimage.route + "/{imageList}/{index}/{value}", route())
            listOf("Sun/rise 100%", "http://x/a b.png", "© Ann & Co", "i7").forEach { assertTrue(it, shown(it)) }
        } finally {
            categoryImages.clear()
        }
    }

    @Test
    fun backOnHomeAsksRateUsElsewhereGoesBackOneScreen() {
        go(r(Screen.home, "1", "2", "Exodus", "22"))
        go(Screen.bibleList.route) // records no back values: home's are still there
        // The first back leaves bibleList for home without asking anything.
        back()
        assertEquals(homeRoute, route())
        assertFalse(shown("May be later"))
        // Back on home itself stays on home and opens the rate-us dialog instead.
        back()
        assertEquals(homeRoute, route())
        assertTrue(shown("May be later"))
        // Requiring a click action picks the dialog's button among any nodes with the same text.
        rule.onNode(hasText("Rate Us") and hasClickAction()).performClick()
        val store = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Rate Us opens the app's own store page through a market URI.
        assertEquals("market://details?id=" + rule.activity.packageName, store.dataString)
        rule.onNodeWithContentDescription("Back").performClick() // home's arrow asks as back does
        assertEquals(homeRoute, route())
        rule.onNodeWithText("May be later").performClick()
        // "May be later" on the dialog finishes the activity.
        assertTrue(rule.activity.isFinishing)
    }
}
