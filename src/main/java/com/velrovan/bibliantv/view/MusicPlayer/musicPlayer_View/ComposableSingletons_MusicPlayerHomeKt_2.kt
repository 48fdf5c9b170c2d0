package com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.bibliantv.R

object ComposableSingletons_MusicPlayerHomeKt_2 {
    /**
     * Same white-tinted library icon as lambda_14; the tint flattens the drawable's own colours to
     * white.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.n_mylibrary),
            contentDescription = null,
            tint = Color.White
        )
    }
}
