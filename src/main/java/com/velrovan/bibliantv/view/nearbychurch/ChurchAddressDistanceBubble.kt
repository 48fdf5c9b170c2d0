/*
 * Draws the selected church's distance inside a message bubble colored by isDark; like
 * ChurchAddressBubble, invoke extends BoxScope and is called through with(...) { invoke(Modifier)
 * }.
 */
package com.velrovan.bibliantv.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.bibliantv.view.MessageBubble
import com.velrovan.bibliantv.view.bubbleColor

class ChurchAddressDistanceBubble(private val isDark: Boolean) {
    @Composable
    operator fun BoxScope.invoke(modifier: Modifier) {
        // The bubble is drawn even when the distance text is hidden, so it can appear empty.
        MessageBubble(
            modifier = modifier,
            color = bubbleColor(isDark)
        )
        {
            // A new ChurchAddressDistanceText is built on each composition and invoked at once.
            ChurchAddressDistanceText(isDark)()
        }
    }
}
