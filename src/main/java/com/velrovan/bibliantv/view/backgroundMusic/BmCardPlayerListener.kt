package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player
import com.velrovan.bibliantv.view.utils

internal class BmCardPlayerListener(
    private val isBuffering: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>
) : Player.Listener {
    // 1 idle, 2 buffering, 3 ready, 4 ended
    override fun onPlaybackStateChanged(playbackState: Int) {
        // State values other than 1 to 4 leave both flags unchanged.
        when (playbackState) {
            1 -> this.isBuffering.value = false
            2 -> this.isBuffering.value = true
            3 -> this.isBuffering.value = false
            4 -> {
                isBuffering.value = false
                // When a track ends, the shared temp player is paused rather than stopped. The
                // call is skipped when that player is null.
                utils.BM_temp_exoPlayer?.pause()
            }
        }
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        isPlaying.value = playing
    }
}
