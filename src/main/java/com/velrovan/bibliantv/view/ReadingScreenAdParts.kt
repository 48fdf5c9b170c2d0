/*
 * Stores the two content pieces of ReadingScreenad as composable lambdas: the "All Chapters"
 * button label and the native ad loader shown below it.
 */
package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Callers use these lambdas as values, either passing them into slots or invoking them like
 * functions.
 */
@Suppress("ktlint:standard:function-naming")


object ReadingScreenAdParts {

/**
 * No fontSize is set, so the size comes from the surrounding text style.
 */
internal val allChaptersLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        "All Chapters", color = Color.White,
        fontWeight = FontWeight.ExtraBold,
    )
}

/**
 * Takes no receiver, so it fits a plain () -> Unit slot.
 */
internal val nativeAd: @Composable (() -> Unit) = {
    SearchViewNativeAdLoading()
}
}
