/*
 * Draws a check icon sized by utils.size20 with an empty content description. It is tinted white
 * on a dark theme and a fixed blue otherwise.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.velrovan.bibliantv.view.utils

/**
 * The tint follows the isDark value given at construction, so a theme change needs a new instance.
 */
internal class BmCardCheckIcon(
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = "",
            modifier = Modifier.size(Dp(utils.size20)),
            tint = if (isDark) Color.White else Color(0xFF196BFD)
        )
    }
}
