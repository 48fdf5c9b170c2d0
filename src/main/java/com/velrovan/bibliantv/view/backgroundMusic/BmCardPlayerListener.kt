/*
 * Mirrors ExoPlayer callbacks into Compose state flags. The buffering flag follows the playback
 * state, and the playing flag follows onIsPlayingChanged.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player
import com.velrovan.bibliantv.view.utils

internal class BmCardPlayerListener(
    private val isBuffering: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Other state values leave both flags unchanged.
        when (playbackState) {
            Player.STATE_IDLE -> this.isBuffering.value = false
            Player.STATE_BUFFERING -> this.isBuffering.value = true
            Player.STATE_READY -> this.isBuffering.value = false
            // On end, the shared utils.BM_temp_exoPlayer is paused; the safe call skips this when
            // it is null.
            Player.STATE_ENDED -> {
                isBuffering.value = false
                utils.BM_temp_exoPlayer?.pause()
            }
        }
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        // Forwarded unchanged, so any icon reading this state swaps between play and pause.
        isPlaying.value = playing
    }
}
