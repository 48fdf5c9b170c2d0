/*
 * Copies ExoPlayer events into two Compose states for a detail screen. The buffering flag is true
 * only in STATE_BUFFERING and false in every other state, and the playing flag follows
 * onIsPlayingChanged. Reaching the end pauses the shared utils.BM_temp_exoPlayer.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player
import com.velrovan.bibliantv.view.utils

class DetailPlayerListener(
    private val isBufferingState: MutableState<Boolean>,
    private val isPlayingState: MutableState<Boolean>
) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_BUFFERING -> isBufferingState.value = true
            Player.STATE_READY -> isBufferingState.value = false
            Player.STATE_IDLE -> isBufferingState.value = false
            Player.STATE_ENDED -> {
                isBufferingState.value = false
                utils.BM_temp_exoPlayer?.pause()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        isPlayingState.value = isPlaying
    }
}
