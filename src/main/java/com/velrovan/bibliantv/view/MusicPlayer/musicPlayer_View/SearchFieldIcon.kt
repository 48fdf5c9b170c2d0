/*
 * Supplies the magnifier beside the search field in search mode; MusicPlayerHome draws it without
 * a button, so tapping it does nothing.
 */
package com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object SearchFieldIcon {
    /**
     * Unlike the arrow icons, no size is set, so the 24.dp Icon default applies here.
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
