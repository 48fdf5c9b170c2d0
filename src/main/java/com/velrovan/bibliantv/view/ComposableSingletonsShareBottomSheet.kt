package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import com.velrovan.bibliantv.ui.theme.topbar

@Suppress("ktlint:standard:function-naming")


object `ComposableSingletons$ShareBottomSheetKt` {

/**
 * An empty contentDescription differs from null: it still sets a description property, just one
 * with no words.
 */
internal val lambda_1: @Composable (RowScope.() -> Unit) = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = "",
        tint = topbar
    )
}

/**
 * Mirrors lambda_1 with the right arrow. Both take the topbar theme colour, so a theme change
 * moves them together.
 */
internal val lambda_2: @Composable (RowScope.() -> Unit) = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowRight,
        contentDescription = "",
        tint = topbar
    )
}
}
