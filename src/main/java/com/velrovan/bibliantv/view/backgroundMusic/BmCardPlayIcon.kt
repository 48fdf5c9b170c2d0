/*
 * Draws a background-music card's play control: a spinner while the current song buffers, and a
 * play or pause glyph. Both depend on shared state flags. Reading the MutableState values inside
 * invoke makes the composable recompose whenever something such as a player listener changes them.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.view.utils

internal class BmCardPlayIcon(
    private val isCurrent: Boolean,
    private val isDark: Boolean,
    private val isBuffering: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // When buffering, the spinner and the icon are both emitted as siblings, so their
        // placement depends on the caller's layout.
        if (isBuffering.value && isCurrent) {
            CircularProgressIndicator(
                modifier = Modifier.size(Dp(utils.size20))
            )
        }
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
