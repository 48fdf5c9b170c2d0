package com.velrovan.bibliantv.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.bibliantv.view.MessageBubble

class ChurchAddressBubble(private val isDark: Boolean) {
    @Composable
    operator fun BoxScope.invoke(modifier: Modifier) {
        // The bubble is dark grey under the dark theme's white text, white otherwise.
        MessageBubble(
            modifier = modifier,
            color = if (isDark) Color(0xFF3F3F3F) else Color.White
        )
        {
            ChurchAddressText(isDark)()
        }
    }
}
