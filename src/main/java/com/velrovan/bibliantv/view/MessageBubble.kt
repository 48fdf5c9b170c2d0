/*
 * Draws content in a rounded, slightly raised card and picks the card colour from a dark-theme
 * flag.
 */
package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A rounded bubble of [color] around [content]. */
@Composable
fun MessageBubble(modifier: Modifier = Modifier, color: Color, content: @Composable () -> Unit) {
    // Padding follows fillMaxWidth and sits outside the Surface's background, so the bubble is the
    // parent width less 8.dp, with 12.dp corners.
    Surface(modifier.fillMaxWidth().padding(4.dp), shape = RoundedCornerShape(12.dp), color = color, elevation = 2.dp) {
        content()
    }
}

/** A bubble's colour: dark grey under the dark theme's white text, white otherwise. */
fun bubbleColor(isDark: Boolean) = if (isDark) Color(0xFF3F3F3F) else Color.White
