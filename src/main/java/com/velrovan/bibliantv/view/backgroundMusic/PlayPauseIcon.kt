/*
 * Draws a white play or pause icon, with a CircularProgressIndicator beside it while isBuffering
 * is true. Tapping the icon, with no ripple, flips isPlaying, which also swaps the drawable;
 * isBuffering is only read here. The click lambda is remembered against the isPlaying state
 * object, so it is rebuilt only when a different MutableState is passed in.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View.noRippleClickable

internal class PlayPauseIcon(
    val isPlaying: MutableState<Boolean>,
    val isBuffering: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
            // The spinner can come and go as isBuffering flips; the if gets its own group.
            if (isBuffering.value) {
                // The spinner and the icon are emitted as siblings, so how they are laid out is up
                // to the caller's container.
                CircularProgressIndicator()
            }
            Icon(
                painter = painterResource(
                    id = if (isPlaying.value) R.drawable.pause else R.drawable.play
                ),
                contentDescription = "pause",
                modifier = Modifier
                    .padding(10.dp)
                    .noRippleClickable(
                        remember(isPlaying) {
                            // Toggles the play/pause state shown by this icon
                            { isPlaying.value = !isPlaying.value }
                        }
                    ),
                tint = Color.White
            )
    }

}
