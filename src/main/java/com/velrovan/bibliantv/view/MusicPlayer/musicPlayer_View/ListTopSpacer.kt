/*
 * Supplies the first item of the music list in MusicPlayerHome, ahead of ListTopInnerSpacer and
 * the songs; its gap is the first part of the space above them.
 */
package com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListTopSpacer {
    /**
     * An unsized Spacer padded 7.dp per side takes a 14.dp by 14.dp gap.
     */
    @JvmField
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.padding(7.dp)
        )
    }
}
