/*
 * Draws the gray "may be later" label in the regular font at a size from
 * getNonScaledSp(utils.default_fontSize). It is offered twice so it fits both plain content slots
 * and Row content slots. Each lambda builds its FontFamily from R.font.regular inside its own
 * body, so a new one is made on every run.
 */
package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.getNonScaledSp

/**
 * Annotations attach to the next declaration even across blank lines, so this suppression applies
 * to the object below.
 */
@Suppress("ktlint:standard:function-naming")


object MaybeLaterLabel {

/**
 * Same label and style as rowLabel, but with no RowScope receiver, so it fits slots typed () ->
 * Unit. Keep the two in step when changing either.
 */
internal val label: @Composable (() -> Unit) = {
    val fontfamilyregular = FontFamily(Font(R.font.regular))
    Text(text = stringResource(R.string.label_may_be_later),
        color = Color.Gray,
        fontSize = getNonScaledSp(utils.default_fontSize),
        fontFamily=fontfamilyregular)
}

/**
 * The RowScope receiver lets this be passed to content slots that run inside a Row.
 */
internal val rowLabel: @Composable (RowScope.() -> Unit) = {
    val fontfamilyregular = FontFamily(Font(R.font.regular))
    Text(text = stringResource(R.string.label_may_be_later),
        color = Color.Gray,
        fontSize = getNonScaledSp(utils.default_fontSize),
        fontFamily=fontfamilyregular)
}
}
