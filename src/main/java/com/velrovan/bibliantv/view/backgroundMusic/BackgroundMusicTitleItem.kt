/*
 * Draws the bold "Music" heading as one lazy list item. The text is white when dark mode is on and
 * black otherwise, in the app's regular font. The size comes from utils.size18 through
 * getNonScaledSp, and the padding from utils.size12 dp on every side.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.getNonScaledSp
import com.velrovan.bibliantv.view.utils

internal class BackgroundMusicTitleItem(private val isDark: Boolean) {
    /**
     * The item scope is accepted so the heading can be invoked like the other item holders from
     * inside an item block.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Text(
            text = "Music",
            modifier = Modifier.padding(utils.size12.dp),
            color = if (isDark) Color.White else Color.Black,
            fontSize = utils.size18.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

}
