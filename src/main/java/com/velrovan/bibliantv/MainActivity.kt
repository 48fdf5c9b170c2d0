/*
 * Starts the app: before any UI is set, it restores the saved top-bar color and font size into
 * shared globals, then hands this activity to SetUpNavigation. It also routes the file chooser's
 * result back to the callback stored in utils and then clears that callback.
 */
package com.velrovan.bibliantv

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.navigation.SetUpNavigation
import com.velrovan.bibliantv.ui.theme.DefaultTopbar
import com.velrovan.bibliantv.ui.theme.topbar
import com.velrovan.bibliantv.view.utils

class MainActivity : ComponentActivity() {
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved settings are read back at start.
        topbar = Color(utils.sharedHelper.getString(this, "topbar_color", DefaultTopbar.value.toString()).toULong())
        // Both settings are stored as text: the color as the decimal form of Color's packed ULong
        // value, read back with toULong, and the size read back with toInt.
        utils.default_fontSize = utils.sharedHelper.getString(this, "font_size", utils.DEFAULT_FONT_SIZE.toString()).toInt()
        setContent { SetUpNavigation(this) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The copyright page's file chooser (CopyRightChromeClient) asks with request 100.
        if (requestCode == 100) {
            val clip = data?.clipData
            // A result other than RESULT_OK gives null. Otherwise clipData yields one URI per
            // picked item; with no clipData, a single data.data becomes a one-element array, and
            // with neither the result is null.
            val uris = if (resultCode != RESULT_OK) null
                else clip?.let { c -> Array(c.itemCount) { c.getItemAt(it).uri } } ?: data?.data?.let { arrayOf(it) }
            utils.mFilePathCallback?.onReceiveValue(uris)
            // Cleared so the same callback is never answered twice.
            utils.mFilePathCallback = null
        }
    }
}
