/*
 * Starts or pauses the shared utils.BM_temp_exoPlayer based on the listener-fed playing flag; a
 * null player does nothing.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.velrovan.bibliantv.view.utils

internal class MusicTogglePlayback(
    private val isPlayingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isPlayingState.value) utils.BM_temp_exoPlayer?.pause()
        else utils.BM_temp_exoPlayer?.play()
    }
}
