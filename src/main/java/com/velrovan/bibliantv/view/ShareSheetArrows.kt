/*
 * Holds the left and right arrow icons of ShareBottomSheet as RowScope composable lambdas, which
 * that sheet passes as TextButton content.
 */
package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import com.velrovan.bibliantv.ui.theme.topbar

/**
 * The buttons that carry these arrows set their own contentDescription through semantics, as
 * "Previous verse" and "Next verse".
 */
@Suppress("ktlint:standard:function-naming")


object ShareSheetArrows {

/**
 * An empty contentDescription differs from null: it still sets a description property, just one
 * with no words.
 */
internal val previous: @Composable (RowScope.() -> Unit) = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = "",
        tint = topbar
    )
}

/**
 * Mirrors previous with the right arrow. Both take the topbar theme colour, so a theme change
 * moves them together.
 */
internal val next: @Composable (RowScope.() -> Unit) = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowRight,
        contentDescription = "",
        tint = topbar
    )
}
}
