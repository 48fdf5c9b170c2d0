/*
 * Draws the download drawable as an icon sized by utils.size20 with an empty content description.
 * It is white on a dark theme and a fixed blue otherwise.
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

/**
 * isDark is captured at construction, so the tint cannot change without building a new instance.
 */
internal class BmCardDownloadIcon(
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.download),
            contentDescription = "",
            modifier = Modifier.size(Dp(utils.size20)),
            tint = if (isDark) Color.White else Color(0xFF196BFD)
        )
    }
}
