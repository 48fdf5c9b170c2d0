/*
 * Supplies the magnifier for the top bar outside search mode, inside MusicPlayerHome's "Search"
 * button that turns search mode on; SearchFieldIcon draws the same image once search is open.
 */
package com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object MusicPlayerSearchIcon {
    /**
     * With no size modifier, Icon falls back to its 24.dp default; null description keeps screen
     * readers silent.
     */
    @JvmField
    val icon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            tint = Color.White
        )
    }
}
