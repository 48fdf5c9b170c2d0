/*
 * Draws a close icon sized by utils.size20 and labelled "Cancel download" for accessibility. It is
 * tinted white on a dark theme and black otherwise.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.velrovan.bibliantv.view.utils

/**
 * isDark is fixed when the object is built, so following a theme switch takes a new instance.
 */
internal class BmCardCancelIcon(
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Cancel download",
            modifier = Modifier.size(Dp(utils.size20)),
            tint = if (isDark) Color.White else Color.Black
        )
    }
}
