/*
 * Supplies the second item of the music list, after ListTopSpacer, so the first song starts 14.dp
 * plus 12.dp, or 26.dp, below the list top.
 */
package com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListTopInnerSpacer {
    /**
     * 6.dp padding on every side of an empty Spacer makes a 12.dp square gap.
     */
    @JvmField
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.padding(6.dp)
        )
    }
}
