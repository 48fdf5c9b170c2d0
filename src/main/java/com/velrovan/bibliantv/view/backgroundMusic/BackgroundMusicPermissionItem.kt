/*
 * Builds a centered column for a lazy list item that tells the user the app needs storage
 * permission and gives a button that opens this app's system settings page. The activity supplies
 * the string resources and the package name, and it starts the settings screen. The dark flag
 * picks white or black for the message text. Calling the instance with an item scope emits the
 * whole column, so a list can show it as a single entry.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.getNonScaledSp
import com.velrovan.bibliantv.view.utils

/**
 * The activity is used both while composing, to read strings, and later inside the click handler,
 * so it has to stay valid for as long as this item is on screen.
 */
internal class BackgroundMusicPermissionItem(
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) {
    /**
     * Because this is an operator, a holder can call the instance like a function with the item
     * scope it receives from an item block.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding on a zero-size Spacer becomes its size, so 50 dp on every side leaves a
            // blank square of about 100 dp above the message.
            Spacer(Modifier.padding(50.dp))
            // The message is the app name and the storage permission text joined by one space.
            // Both are read from resources on each composition, so they follow the current
            // configuration.
            val permission = mainActivity.resources.getString(R.string.app_name) + " " +
                    mainActivity.resources.getString(R.string.storage_permission)
            Text(
                text = permission,
                color = if (isDark) Color.White else Color.Black,
                fontSize = utils.size18.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center,
            )
            // The button sits utils.size15 dp below the text with no horizontal margin. Its
            // "Settings" label is a literal and is always white on the fixed blue background,
            // whatever the isDark setting.
            Button(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = utils.size15.dp),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF196BFD)),
                contentPadding = PaddingValues(start = 17.dp, top = 8.dp, end = 17.dp, bottom = 8.dp),
                onClick = {
                    // Opens this app's system settings page so the user can grant the permission
                    val appSettingsIntent = Intent()
                    appSettingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    appSettingsIntent.data = Uri.fromParts("package", mainActivity.packageName, null)
                    mainActivity.startActivity(appSettingsIntent)
                }
            ) { Text("Settings", color = Color.White) }
        }
    }

}
