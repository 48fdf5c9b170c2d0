/*
 * Provides the "Reset Settings" button label used by resetScreen, as a RowScope composable lambda
 * that fits Button's content slot.
 */
package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.getNonScaledSp

/**
 * The FontFamily is a local of the lambda body, so it is built again each time the label composes.
 * The text is white so it shows on the topbar-coloured button.
 */
@Suppress("ktlint:standard:function-naming")


object ResetSettingsLabel {

/**
 * The size is a fixed 18 rather than utils.default_fontSize, so it ignores the shared default. The
 * family holds only the regular font, so Bold has no separate bold file.
 */
internal val label: @Composable RowScope.() -> Unit = {
    val fontfamilyregular = FontFamily(Font(R.font.regular))
    Text(
        "Reset Settings",
        color = Color.White,
        fontSize = getNonScaledSp(18),
        fontFamily = fontfamilyregular,
        fontWeight = FontWeight.Bold
    )
}
}
