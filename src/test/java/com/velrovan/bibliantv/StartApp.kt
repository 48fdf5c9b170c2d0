/*
 * Steps MainActivity through the splash and onboarding, or to one chosen route. After each step it
 * prints the unmerged semantics tree and writes a numbered picture of the window.
 */
package com.velrovan.bibliantv

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not a test: launches MainActivity under Robolectric, opens the route
 * given as -Droute=... (with none, the start through the splash) and prints the texts and content
 * descriptions of each screen it shows, saving a picture of it under target/screens.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * Counts pictures taken in this run, so files are named 1.png, 2.png and so on in the order
     * shown.
     */
    private var shown = 0

    @Test
    fun start() {
        // A missing property reads as empty, which selects the walk from the splash.
        val route = System.getProperty("route").orEmpty()
        if (route.isEmpty()) {
            show("start")
            settle()
            show("after the splash")
            rule.onNodeWithText("Get Started").performClick()
            show("after Get Started")
        } else {
            // Navigation must run on the UI thread; the route string is used as given, with no
            // encoding.
            rule.runOnUiThread { rule.activity.navController.navigate(route) }
            show(route)
        }
    }

    /**
     * Four rounds of one second, on both the compose clock and the main looper, carry the app past
     * the splash timer.
     */
    private fun settle() {
        repeat(4) {
            rule.mainClock.advanceTimeBy(1000)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            rule.waitForIdle()
        }
    }

    private fun show(name: String) {
        rule.waitForIdle()
        println("===== $name: ${rule.activity.navController.currentDestination?.route} =====")
        // The unmerged tree keeps each text and description on its own node instead of folded into
        // a parent.
        print(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        val view = rule.activity.window.decorView
        // The bitmap takes the decor view's laid-out size, and drawing happens on the UI thread
        // into that bitmap.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        val file = File("target/screens/${++shown}.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(picture: ${file.absolutePath})")
    }

    /**
     * Prints a node's texts, field content and content descriptions, then its children in order,
     * depth first.
     */
    private fun print(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("[field] $it") }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("[$it]") }
        node.children.forEach { print(it) }
    }
}
