/*
 * Keeps the bold white "Rate Us" text as a RowScope composable lambda, so rateusscreen can hand it
 * straight to a Button's content slot.
 */
package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibliantv.getNonScaledSp

/**
 * The lambda object is created once, when the object is first used, and every caller reuses it.
 */
@Suppress("ktlint:standard:function-naming")


object RateUsButtonLabel {

/**
 * The label is a literal, not a string resource, so it is not localised with the other labels.
 */
internal val label: @Composable (RowScope.() -> Unit) = {
        Text(
            "Rate Us",fontWeight = FontWeight.Bold, fontSize = getNonScaledSp(utils.default_fontSize),color=Color.White)
    }
}
