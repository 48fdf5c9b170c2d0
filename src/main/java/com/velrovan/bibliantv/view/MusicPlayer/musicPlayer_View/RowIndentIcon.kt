/*
 * Supplies the invisible icon MusicPlayerHome puts before each song title; the library drawable is
 * used only for its size, which sets how far the titles are indented.
 */
package com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.bibliantv.R

object RowIndentIcon {
    /**
     * Transparent tint keeps the icon's full layout size while drawing nothing; null description
     * hides it from accessibility.
     */
    @JvmField
    val icon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.n_mylibrary),
            contentDescription = null,
            tint = Color.Transparent
        )
    }
}
