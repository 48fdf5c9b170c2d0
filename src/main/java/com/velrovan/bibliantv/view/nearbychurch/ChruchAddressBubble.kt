package com.velrovan.bibliantv.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.bibliantv.view.MessageBubble2

class ChruchAddressBubble(private val isDark: Boolean) {
    @Composable
    operator fun BoxScope.invoke(modifier: Modifier) {
        // The bubble is dark grey under the dark theme's white text, white otherwise.
        MessageBubble2(
            modifier = modifier,
            color = if (isDark) Color(0xFF3F3F3F) else Color.White
        )
        {
            ChruchAddressText(isDark)()
        }
    }
}
