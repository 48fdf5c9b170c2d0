/*
 * Tests the reading plan screens against three plans put into the global readingPlans before each
 * test: Psalms Daily (Poetry, active), Gospels (Gospel, completed) and Proverbs with only a Poetry
 * category set. Besides filtering, searching and opening a plan, it checks which routes each
 * screen writes into four utils fields on entry. recorded reads those fields back in a fixed
 * order.
 */
package com.velrovan.bibliantv.content

import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.readingplans.ReadingPlan
import com.velrovan.bibliantv.view.readingplans.readingPlans
import com.velrovan.bibliantv.view.utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ReadingPlansTest : ContentTest() {
    @Before fun hold() {
        readingPlans += listOf(ReadingPlan("Psalms Daily", "A psalm a day", "Poetry", 30, "active"),
            ReadingPlan("Gospels", "The four gospels", "Gospel", 40, "completed"), ReadingPlan("Proverbs", category = "Poetry"))
    }

    @After fun clear() = readingPlans.clear()

    private fun recorded() = with(utils) {
        listOf(readingplanScreenHandler, versereadscreenvalue, screenHandling_variableForReadingPlans, readingplan_search_screen_backHandler)
    }

    @Test fun homeListsPlansAndOpensSearch() {
        go(Screen.readingplanshome.route)
        see("Psalms Daily", "Gospels", "Proverbs")
        tap("Search")
        assertEquals(Screen.readingplansearchScreen.route, rule.activity.navController.currentDestination?.route)
    }

    @Test fun searchShowsMatchingTitlesAndCancelClears() {
        go(Screen.readingplansearchScreen.route)
        // The query "PS" matches the title "Psalms Daily", so the search ignores case.
        type("PS")
        see("Psalms Daily"); gone("Gospels"); gone("Proverbs")
        tap("Cancel")
        see("Psalms Daily", "Gospels", "Proverbs")
    }

    @Test fun planOpensItsDescriptionAndCloseGoesHome() {
        go(Screen.readingplanshome.route)
        click("Gospels")
        see("About this plan", "The four gospels", " 40 days", " Gospel", " Completed")
        assertEquals(Screen.readingplansdesc.route, utils.screenBackCondition)
        tap("Close")
        assertEquals(Screen.readingplanshome.route, rule.activity.navController.currentDestination?.route)
    }

    @Test fun listScreensShowTheirPlans() {
        go(Screen.readingplanshome.route)
        click("By Category")
        see("Poetry", "Gospel", "Proverbs")
        tap("Back"); click("Active")
        see("Psalms Daily"); gone("Gospels")
        tap("Back"); click("Completed")
        see("Gospels"); gone("Proverbs")
        tap("Back"); click("All Plans")
        see("Psalms Daily", "Gospels", "Proverbs")
    }

    @Test fun eachRouteRecordsItselfInUtils() {
        for (s in listOf(Screen.readingplanshome, Screen.overAllreadingPlans, Screen.plansbycategory, Screen.activePlanScreen, Screen.completedPlans)) {
            go(s.route)
            // Every list screen writes its own route into all four fields.
            assertEquals(List(4) { s.route }, recorded())
        }
        go(Screen.readingplansearchScreen.route)
        // The search screen writes only the first three fields. The fourth keeps completedPlans
        // from the loop's last route, so the order of these visits matters.
        assertEquals(List(3) { Screen.readingplansearchScreen.route } + Screen.completedPlans.route, recorded())
        go(Screen.readingplansdesc.route)
        // The description screen writes the first and fourth fields and leaves the middle two
        // holding the search route.
        assertEquals(listOf(Screen.readingplansdesc.route) + List(2) { Screen.readingplansearchScreen.route } + Screen.readingplansdesc.route, recorded())
    }
}
