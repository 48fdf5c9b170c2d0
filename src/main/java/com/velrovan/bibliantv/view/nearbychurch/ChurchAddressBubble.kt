/*
 * Wraps the selected church's address in a message bubble colored by isDark; invoke is a BoxScope
 * extension, so callers reach it through with(...) inside a Box.
 */
package com.velrovan.bibliantv.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.bibliantv.view.MessageBubble
import com.velrovan.bibliantv.view.bubbleColor

class ChurchAddressBubble(private val isDark: Boolean) {
    @Composable
    operator fun BoxScope.invoke(modifier: Modifier) {
        MessageBubble(
            modifier = modifier,
            color = bubbleColor(isDark)
        )
        {
            // The same isDark goes to the text, so text color and bubble color switch together.
            ChurchAddressText(isDark)()
        }
    }
}
