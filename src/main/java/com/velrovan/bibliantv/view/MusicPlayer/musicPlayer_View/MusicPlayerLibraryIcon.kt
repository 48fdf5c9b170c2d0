/*
 * Supplies the library icon for the music player's top bar outside search mode; MusicPlayerHome
 * wraps it in a "My library" button that opens the library route with "/0".
 */
package com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.bibliantv.R

object MusicPlayerLibraryIcon {
    /**
     * White tint paints every opaque pixel of the drawable one colour; null description skips
     * accessibility announcement.
     */
    @JvmField
    val icon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.n_mylibrary),
            contentDescription = null,
            tint = Color.White
        )
    }
}
