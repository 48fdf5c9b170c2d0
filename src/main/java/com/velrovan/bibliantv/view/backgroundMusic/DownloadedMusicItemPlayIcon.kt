/*
 * Draws the play or pause glyph for a downloaded-music row, without the buffering spinner the
 * online card uses. Pause shows only when this row is current and the shared playing flag is true.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.view.utils

internal class DownloadedMusicItemPlayIcon(
    private val isCurrent: Boolean,
    private val isDark: Boolean,
    private val isPlaying: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Reading isPlaying.value subscribes this icon to recomposition, for example when a
        // listener's onIsPlayingChanged updates the flag.
        Icon(
            painter = painterResource(
                if (isPlaying.value && isCurrent)
                    R.drawable.pause
                else
                    R.drawable.play
            ),
            contentDescription = "",
            modifier = Modifier.size(Dp(utils.size20)),
            tint = if (isDark) Color.White else Color.Black
        )
    }
}
