/*
 * Text Quotes route that shows its three arguments as lines under a "Text Quotes" title.
 */
package com.velrovan.bibliantv.view.TextQuotes

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.drawWithComposer

object TextquoteseditorKt {
    /**
     * Takes the composer and change bits from its caller and draws through drawWithComposer, like
     * the settings web pages.
     */
    fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String, index: String, composer: Composer, changed: Int) =
        drawWithComposer(composer, changed) { ScreenFrame(navController, "Text Quotes", listOf(imagecategoryid, imagecategoryname, index)) }
}
