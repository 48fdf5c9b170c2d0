/*
 * Every helper ends with waitForIdle, so the next find or assertion sees the composition after
 * recomposition and navigation have settled. started() then reads what the last action launched.
 */
package com.velrovan.bibliantv.content

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** What the content tests share: the app, opening a route and clicking as a user does. */
@RunWith(AndroidJUnit4::class)
abstract class ContentTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Appends each value as its own encoded path segment: r(s, "a b", 3) gives s.route +
     * "/a%20b/3", and no values give the route alone.
     */
    fun r(s: Screen, vararg v: Any) = s.route + v.joinToString("") { "/" + Uri.encode(it.toString()) }
    /**
     * Navigation runs on the UI thread, and only after the activity has finished starting.
     */
    fun go(route: String) { rule.waitForIdle(); rule.runOnUiThread { rule.activity.navController.navigate(route) }; rule.waitForIdle() }
    fun click(text: String) { rule.onNodeWithText(text).performClick(); rule.waitForIdle() }
    fun tap(desc: String) { rule.onNodeWithContentDescription(desc).performClick(); rule.waitForIdle() }
    fun type(text: String) { rule.onNode(hasSetTextAction()).performTextInput(text); rule.waitForIdle() }
    fun see(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertExists() }
    fun gone(text: String) = rule.onNodeWithText(text).assertDoesNotExist()
    /**
     * Each call takes the next launched intent off Robolectric's queue, so calls must match
     * launches one for one.
     */
    fun started(): Intent = shadowOf(rule.activity).nextStartedActivity
}
