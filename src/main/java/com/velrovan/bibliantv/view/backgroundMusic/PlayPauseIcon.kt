package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View.noRippleClickable
import kotlin.jvm.internal.Lambda

/**
 * Draws the play/pause icon, with a progress spinner shown while isBuffering is true.
 */
internal class PlayPauseIcon(
    val isPlaying: MutableState<Boolean>,
    val isBuffering: MutableState<Boolean>
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the change flags allow it and the composer is skipping, the whole body is skipped
        // and nothing below runs.
        if ((p2 and 0b1011 xor 0b0010) == 0 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1326162962,
                    p2,
                    -1,
                    "com.velrovan.bibliantv.view.backgroundMusic.musicpopup.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Background_music.kt:1906)"
                )
            }
            // The spinner sits in its own replaceable group so it can come and go as isBuffering
            // flips without shifting the icon's slots.
            p1.startReplaceableGroup(2102285099)
            if (isBuffering.value) {
                CircularProgressIndicator(
                    p1,
                    0,
                    31
                )
            }
            p1.endReplaceableGroup()
            // Tapping flips isPlaying only; the drawable switches between pause and play on the
            // next recomposition.
            Icon(
                painter = painterResource(
                    id = if (isPlaying.value) R.drawable.pause else R.drawable.play,
                    p1,
                    0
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
                tint = Color.White,
                p1,
                3128,
                0
            )
            // Pairs with the trace start above under the same guard.
            if (isTraceInProgress()) traceEventEnd()
        }
    }

}
