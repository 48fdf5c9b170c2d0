/*
 * Draws the 20 dp delete icon shown for a downloaded background-music item, with its colour chosen
 * by the theme flag given at construction.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.view.utils

class BackgroundMusicDeleteIcon(private val isDark:Boolean) : @Composable () -> Unit{
    @Composable
    override fun invoke() {
        // The empty content description means accessibility services get no label for this icon.
        // The tint is white in the dark theme and red otherwise.
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_delete_24), contentDescription = "",
            modifier = Modifier.size(Dp(utils.size20)),
            tint = if (isDark) Color.White else Color.Red
        )
    }
}
