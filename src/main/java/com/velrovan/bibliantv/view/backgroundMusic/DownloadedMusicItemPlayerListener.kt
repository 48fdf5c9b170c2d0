/*
 * Copies ExoPlayer's playing changes into a Compose state flag. Buffering and other playback
 * states are ignored.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player

internal class DownloadedMusicItemPlayerListener(
    private val isPlaying: MutableState<Boolean>
) : Player.Listener {
    override fun onIsPlayingChanged(playing: Boolean) {
        isPlaying.value = playing
    }
}
