/*
 * Tests the prayer list, the prayer detail, the comments page and how the detail route handles its
 * string arguments. Most tests fill the global prayerRequests, myPrayers or prayerComments lists,
 * navigate and tap. The detail text "Post …, index …, from …" shows which list and position the
 * detail was opened from. The last two tests compose the detail route alone, on a hand-built back
 * stack entry, to check that bad count arguments throw.
 */
package com.velrovan.bibliantv.content

import android.os.Bundle
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.navigation.PrayerDetailRoute
import com.velrovan.bibliantv.view.PrayerRequest.PrayerComment
import com.velrovan.bibliantv.view.PrayerRequest.PrayerItem
import com.velrovan.bibliantv.view.PrayerRequest.myPrayers
import com.velrovan.bibliantv.view.PrayerRequest.prayerComments
import com.velrovan.bibliantv.view.PrayerRequest.prayerRequests
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext

class PrayerRequestTest : ContentTest() {
    private val ann = PrayerItem("Ann", "p7", "1 h ago", 3, 4, 5, "Pray for rain", "t9", "u1", 1)
    /**
     * These are route arguments in the order of the keys in detail, not of PrayerItem's fields:
     * counts 3, 4 and 5, then fromprayerreq 1, edit_status 0 and index 2, with the user last.
     */
    private val args = arrayOf<Any>("Ann", "p7", "1 h ago", 3, 4, 5, "Pray for rain", "t9", 1, 0, 2, "u1")

    @After fun clear() { prayerRequests.clear(); myPrayers.clear(); prayerComments.clear() }

    @Test fun requestOpensItsDetail() {
        // Only the second entry is named Ann, so the detail opened below reports index 1; its tags
        // are empty.
        prayerRequests += listOf(ann.copy(name = "Bo"), ann.copy(tags = ""))
        go(Screen.requestview.route)
        click("Ann")
        see("Ann", "1 h ago", "Pray for rain", "Amen 3", "Praying 4", "Comments 5", "Post p7, user u1, edit 1, index 1, from 1")
    }

    @Test fun detailCommentCountOpensComments() {
        prayerComments += PrayerComment("Cy", "Amen to that")
        // Passes all twelve arguments as encoded path segments, including the spaces in the post
        // text.
        go(r(Screen.prayerDetail, *args))
        click("Comments 5")
        see("Cy", "Amen to that")
    }

    @Test fun myPrayerOpensItsDetail() {
        myPrayers += ann
        go(Screen.requestview.route)
        tap("My prayers")
        click("Ann")
        see("Post p7, user u1, edit 1, index 0, from 0")
    }

    @Test fun commentMenuEditsAndDeletes() {
        prayerComments += listOf(PrayerComment("Cy", "First"), PrayerComment("Di", "Second"))
        go(Screen.comment.route)
        rule.onAllNodesWithContentDescription("Menu")[0].performClick()
        click("Edit")
        rule.onNode(hasSetTextAction()).performTextReplacement("Changed")
        click("Save")
        // After the edit both comments remain, so the second menu still belongs to Di's comment.
        rule.onAllNodesWithContentDescription("Menu")[1].performClick()
        click("Delete")
        assertEquals(listOf(PrayerComment("Cy", "Changed")), prayerComments.toList())
        see("Changed"); gone("Second")
    }

    /** Composes the prayer detail route class alone (its own composition) on an entry with [args] changed by [edit]. */
    private fun detail(edit: Bundle.() -> Unit) {
        val keys = listOf("name", "post_id", "time_of_post_status", "count_of_amen", "count_of_praying", "count_of_command",
            "post_text", "tags_ids", "fromprayerreq", "edit_status", "index", "user_id")
        // Every value goes in as a string, so the route must parse the counts itself; edit runs
        // last so it can change or drop a single key.
        val bundle = Bundle().apply { keys.zip(args).forEach { (k, v) -> putString(k, v.toString()) }; edit() }
        val nav = rule.activity.navController
        // Picks the detail destination that takes path arguments; first throws if the graph has
        // none.
        val entry = NavBackStackEntry.create(rule.activity, nav.graph.first { it.route!!.startsWith(Screen.prayerDetail.route + "/") }, bundle)
        // The applier ignores every node change, so no UI is built and setContent only runs the
        // composable code. That lets the route's argument parsing throw straight out of this call.
        Composition(object : AbstractApplier<Unit>(Unit) {
            override fun insertTopDown(index: Int, instance: Unit) {}
            override fun insertBottomUp(index: Int, instance: Unit) {}
            override fun remove(index: Int, count: Int) {}
            override fun move(from: Int, to: Int, count: Int) {}
            override fun onClear() {}
        }, Recomposer(EmptyCoroutineContext)).setContent {
            // Density and layout direction have no defaults, and no Android view supplies them
            // here.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr, LocalDensity provides Density(1f)) {
                AnimatedContent(0) { PrayerDetailRoute(rule.activity, nav)(this, entry, currentComposer, 0) }
            }
        }
    }

    @Test fun nonNumericCountFails() {
        assertThrows(NumberFormatException::class.java) { detail { putString("count_of_amen", "3a") } }
    }

    @Test fun missingCountFails() {
        assertThrows(NullPointerException::class.java) { detail { remove("count_of_praying") } }
    }
}
