/*
 * Tests the nearby church list and description screens, which read the global utils.homeScreenList
 * and utils.selectedImagePosition rather than route arguments. Each test fills the list through
 * hold and picks an entry by tapping it or by setting the position. It then checks the shown
 * texts, the dialler intents, the hidden distance, the text size for each screen width and the
 * colours under the text in the dark theme.
 */
package com.velrovan.bibliantv.content

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import com.velrovan.bibliantv.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

class NearbyChurchTest : ContentTest() {
    /**
     * Every field is derived from the name, so hold("Hope", "3.4") gives "Hope Street", "Hope
     * story", "555Hope" and "044Hope", which the tests then look for.
     */
    private fun hold(name: String, km: String = "2.5") {
        utils.homeScreenList += Data(name, "$name Street", "$name story", km, "555$name", "044$name")
    }

    private fun fontSize(text: String) = mutableListOf<TextLayoutResult>().also {
        // Runs the node's text layout action, which fills the list, and reads the size the text
        // was actually laid out with. The !! fails if the node has no such action.
        rule.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(it)
    }[0].layoutInput.style.fontSize

    @After fun clear() = utils.homeScreenList.clear()

    @Test fun listOpensTheTappedChurch() {
        hold("Grace", "1.2"); hold("Hope", "3.4")
        go(Screen.nearbyChurch.route)
        see("Grace", "Grace Street", "1.2 km", "Hope Street")
        click("Hope")
        // Hope was held second, so tapping it selects index 1.
        assertEquals(1, utils.selectedImagePosition)
        see("Hope story", "Hope Street", " 3.4 km from your location", "555Hope", "044Hope")
    }

    @Test fun descriptionFromMyLibraryShowsTheSelectedChurchAtPhoneSize() {
        hold("Grace"); hold("Hope"); utils.selectedImagePosition = 1
        go(Screen.nearbyChurchDescription.route)
        see("Hope story", "Hope Street", " 2.5 km from your location", "555Hope", "044Hope")
        assertEquals(15.sp, fontSize("Hope story"))
    }

    @Test fun phoneAndLandlineOpenTheDialler() {
        hold("Grace"); utils.selectedImagePosition = 0
        go(Screen.descriptionPage.route)
        click("555Grace")
        started().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:555Grace", it.dataString) }
        click("044Grace")
        assertEquals("tel:044Grace", started().dataString)
    }

    @Test fun unknownDistanceIsHidden() {
        hold("Grace", "0.0"); utils.selectedImagePosition = 0
        go(Screen.descriptionPage.route)
        see("Grace Street")
        // Matching on a substring catches any text that still carries km for a distance of 0.0.
        rule.onNodeWithText("km", substring = true).assertDoesNotExist()
    }

    @Config(qualifiers = "sw600dp")
    @Test fun tabletDescriptionIsLarger() {
        hold("Grace"); utils.selectedImagePosition = 0
        go(Screen.descriptionPage.route)
        assertEquals(19.sp, fontSize("Grace story"))
    }

    /**
     * The night qualifier picks the dark theme, and native graphics is needed for draw to paint
     * real pixels into the bitmap.
     */
    @Config(qualifiers = "night")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun darkThemeDrawsItsWhiteTextsOnDark() {
        hold("Grace"); utils.selectedImagePosition = 0
        go(Screen.descriptionPage.route)
        val view = rule.activity.window.decorView
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(shot)) }
        listOf("Grace story", "Grace Street", " 2.5 km from your location", "555Grace", "044Grace").forEach {
            // A corner of the text's box shows the page or bubble behind it.
            val at = rule.onNodeWithText(it).fetchSemanticsNode().boundsInWindow
            // A luminance below 0.5 counts as dark, and the text itself names the failing
            // assertion.
            assertTrue(it, Color.luminance(shot.getPixel(at.left.toInt() + 1, at.top.toInt() + 1)) < 0.5f)
        }
    }
}
