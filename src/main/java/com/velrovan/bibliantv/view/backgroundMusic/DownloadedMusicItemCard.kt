/*
 * Draws a circular selection marker for a downloaded-music row. A CircleShape Card wraps an empty
 * box sized by utils.size20, which gives the circle its diameter. There is 15 units of padding on
 * each side and no elevation. Selected rows get a blue fill with a matching blue border; other
 * rows get white with a dark grey border.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.velrovan.bibliantv.view.utils

/**
 * isSelected is fixed per instance, so showing a new selection means building a new instance.
 */
internal class DownloadedMusicItemCard(
    private val isSelected: Boolean
) {
    @Composable
    operator fun invoke() {
        // Round selection marker, filled when this item is the selected one
        Card(
            modifier = Modifier.Companion
                .padding(start = Dp(15f), end = Dp(15f)),
            shape = CircleShape,
            border = BorderStroke(
                width = Dp(1f),
                color = if (isSelected)
                    Color(0xFF195DDC)
                else
                    Color(0xFF3F3F3F)
            ),
            backgroundColor = if (isSelected) {
                // Same blue as the border, so a selected marker reads as one solid disc.
                Color(0xFF195DDC)
            } else {
                // A white fill plus the grey border makes the unselected state an outlined ring.
                Color.White
            },
            elevation = Dp(0f),
            content = {
                Box(modifier = Modifier.size(Dp(utils.size20)))
            }
        )
    }
}
