package com.velrovan.bibliantv.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.bibliantv.view.MessageBubble2

class ChruchAddressBubble(private val isDark: Boolean) {
    @Composable
    operator fun BoxScope.invoke(modifier: Modifier) {
        // The bubble is white in both themes. isDark only sets the text colour.
        MessageBubble2(
            modifier = modifier,
            color = Color.White
        )
        {
            ChruchAddressText(isDark)()
        }
    }
}
