/*
 * Supplies the empty gap MusicPlayerHome adds right after the last song and before
 * ListBottomSpacer, so together the two leave 28.dp below the list.
 */
package com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListBottomInnerSpacer {
    /**
     * The LazyItemScope receiver limits this to lazy list items; 7.dp per side gives 14.dp.
     */
    @JvmField
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.padding(7.dp)
        )
    }
}
