/*
 * Supplies the white back arrow shown while the music player's search is open; MusicPlayerHome
 * wraps it in a button, labelled "Close search", that leaves search mode and clears the query.
 */
package com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibliantv.view.utils

/**
 * Draws the same arrow as MusicPlayerBackIcon; only the button around it differs.
 */
object CloseSearchIcon {
    /**
     * Arrow size follows utils.iconfortopbar in dp, like MusicPlayerBackIcon, so editing that value resizes
     * both; null description leaves it unannounced.
     */
    @JvmField
    val icon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
}
